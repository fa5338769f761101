/*
 * Click listener that only dismisses the receive object's bindCardDialog, leaving the activity and
 * the fragment back stack untouched.
 */
package com.jalmetec.nci.components.lq_ljsx_toreceive;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * 弹出框消失事件
 */
class DialogDismissClick implements OnClickListener {

    final AccumulatedInterestReceive receive;

    DialogDismissClick(AccumulatedInterestReceive accumulatedInterestReceive) {
        receive = accumulatedInterestReceive;
    }

    @Override
    public void onClick(View v) {
        receive.bindCardDialog.dismiss();
    }

}
