package com.jalmetec.nci.components.myaccount;

import android.os.Bundle;
import android.view.View;

import com.jalmetec.nci.framework.ModuleLauncher;

/**
 * "orderapproved" button: opens the order module with queryStatus "1".
 */
class ApprovedOrdersClickListener implements View.OnClickListener {
    final VerifyOrder order;

    ApprovedOrdersClickListener(VerifyOrder verifyOrder) {
        order = verifyOrder;
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putString("queryStatus", "1");
        ModuleLauncher.launchActivity(order.hostActivity, "10009", bundle);

    }
}
