/*
 * Closes the receive object's errorDialog and pops the top fragment back-stack entry.
 * popBackStackImmediate runs the pop synchronously instead of scheduling it.
 */
package com.jalmetec.nci.components.lq_ljsx_toreceive;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * 关闭弹出框并返回
 */
class DismissPopBackClick implements OnClickListener {
    final AccumulatedInterestReceive receive;

    DismissPopBackClick(AccumulatedInterestReceive accumulatedInterestReceive) {
        receive = accumulatedInterestReceive;
    }

    @Override
    public void onClick(View v) {
        receive.errorDialog.dismiss();
        receive.fragmentManager.popBackStackImmediate();
    }

}
