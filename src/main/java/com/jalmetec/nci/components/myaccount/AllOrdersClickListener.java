package com.jalmetec.nci.components.myaccount;

import android.os.Bundle;
import android.view.View;

import com.jalmetec.nci.framework.ModuleLauncher;

/**
 * "orderall" button: opens the order module with queryStatus "5".
 */
class AllOrdersClickListener implements View.OnClickListener {
    final VerifyOrder order;

    AllOrdersClickListener(VerifyOrder verifyOrder) {
        order = verifyOrder;
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putString("queryStatus", "5");
        ModuleLauncher.launchActivity(order.hostActivity, "10009", bundle);
    }
}
