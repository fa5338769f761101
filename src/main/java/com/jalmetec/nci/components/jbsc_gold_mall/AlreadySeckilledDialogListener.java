/*
 * Closes the already-seckilled notice and leaves the detail screen by popping one back-stack
 * entry.
 */
package com.jalmetec.nci.components.jbsc_gold_mall;

import android.view.View;

class AlreadySeckilledDialogListener implements View.OnClickListener {
    final SeckillButtonListener seckillButtonListener;

    AlreadySeckilledDialogListener(SeckillButtonListener seckillButtonListener){
        this.seckillButtonListener = seckillButtonListener;
    }

    @Override
    public void onClick(View view) {
        // loadingDialog is read at click time, so this closes whichever dialog was last stored
        // there, which SeckillButtonListener sets to this notice.
        seckillButtonListener.countdownHandler.killDetail.loadingDialog.dismiss();
        seckillButtonListener.countdownHandler.killDetail.fragmentManager.popBackStackImmediate();
    }
}
