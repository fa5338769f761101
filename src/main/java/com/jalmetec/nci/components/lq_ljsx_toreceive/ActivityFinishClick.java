/*
 * Click listener that finishes the host activity of the receive object reached through the
 * handler. It leaves bindCardDialog as it is, unlike DialogDismissFinishClick.
 */
package com.jalmetec.nci.components.lq_ljsx_toreceive;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * 关闭Activity事件
 */
class ActivityFinishClick implements OnClickListener {

    private final AccumulatedInterestReceiveHandler holder;

    ActivityFinishClick(AccumulatedInterestReceiveHandler accumulatedInterestReceiveHandler) {
        holder = accumulatedInterestReceiveHandler;
    }

    @Override
    public void onClick(View v) {
        holder.receive.hostActivity.finish();
    }

}
