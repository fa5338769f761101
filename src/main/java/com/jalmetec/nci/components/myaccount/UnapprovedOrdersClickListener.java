package com.jalmetec.nci.components.myaccount;

import android.os.Bundle;
import android.view.View;

import com.jalmetec.nci.framework.ModuleLauncher;

/**
 * "orderunapproved" button: opens the order module with queryStatus "2".
 */
class UnapprovedOrdersClickListener implements View.OnClickListener {
    final VerifyOrder order;

    UnapprovedOrdersClickListener(VerifyOrder verifyOrder) {
        order = verifyOrder;
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putString("queryStatus","2");
        ModuleLauncher.launchActivity(order.hostActivity, "10009", bundle);
    }
}
