/*
 * Click listener that pops the top entry of the receive screen's fragment back stack at once,
 * without closing any dialog.
 */
package com.jalmetec.nci.components.lq_ljsx_toreceive;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * 点击返回事件
 */
class PopBackClick implements OnClickListener {
    final AccumulatedInterestReceive receive;

    PopBackClick(AccumulatedInterestReceive accumulatedInterestReceive) {
        receive = accumulatedInterestReceive;
    }

    @Override
    public void onClick(View v) {
        receive.fragmentManager.popBackStackImmediate();
    }
}
