package com.jalmetec.nci.components.myaccount;

import android.os.Bundle;
import android.view.View;

import com.jalmetec.nci.framework.ModuleLauncher;

/**
 * "orderpend" button: opens the order module with queryStatus "4".
 */
class PendingOrdersClickListener implements View.OnClickListener {
    final VerifyOrder order;

    PendingOrdersClickListener(VerifyOrder verifyOrder) {
        order = verifyOrder;
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putString("queryStatus", "4");
        ModuleLauncher.launchActivity(order.hostActivity, "10009", bundle);

    }
}
