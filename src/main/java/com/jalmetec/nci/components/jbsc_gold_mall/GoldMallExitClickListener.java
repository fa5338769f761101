/*
 * Exit handler that closes the activity's dialog, leaves two back-stack levels and clears the
 * static LotteryRecieverAddress.active flag.
 */
package com.jalmetec.nci.components.jbsc_gold_mall;

import android.view.View;

class GoldMallExitClickListener implements View.OnClickListener {

    final GoldMallActivity activity;

    GoldMallExitClickListener(GoldMallActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dialog.dismiss();
        activity.fragmentManager.popBackStackImmediate();
        // popBackStackImmediate runs each pop at once, so this second call acts on the stack the
        // first call left.
        activity.fragmentManager.popBackStackImmediate();
        LotteryRecieverAddress.active = false;
    }
}
