/*
 * Error-dialog button that closes bindCardDialog and pops the back stack down to and including the
 * PolicyListView entry.
 */
package com.jalmetec.nci.components.lq_ljsx_toreceive;

import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.View.OnClickListener;

/**
 * 关闭dialog，返回
 */
class ReceiveErrorRetryClick implements OnClickListener {
    final ReceiveResultCallback parent;

    ReceiveErrorRetryClick(ReceiveResultCallback receiveResultCallback) {
        parent = receiveResultCallback;
    }

    @Override
    public void onClick(View v) {
        parent.receive.bindCardDialog.dismiss();
        // popBackStack is queued rather than run at once, unlike the immediate pops elsewhere.
        parent.receive.fragmentManager.popBackStack("PolicyListView",
                FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

}
