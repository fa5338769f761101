/*
 * Closes bindCardDialog and then finishes the host activity.
 */
package com.jalmetec.nci.components.lq_ljsx_toreceive;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * 弹出框消失 关闭Activity事件
 */
class DialogDismissFinishClick implements OnClickListener {

    private final AccumulatedInterestReceiveHandler holder;

    DialogDismissFinishClick(AccumulatedInterestReceiveHandler holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Dismissing before finish keeps the dialog window from outliving its activity.
        holder.receive.bindCardDialog.dismiss();
        holder.receive.hostActivity.finish();
    }
}
