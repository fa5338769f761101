/*
 * Closes the dialog showing the query's result message, then finishes the host activity, the same
 * as FailureFinishClickListener.
 */
package com.jalmetec.nci.components.scmq_receiveinforquery;

import android.view.View;

class ResultFinishClickListener implements View.OnClickListener {

    final ExpiryQueryCallback callback;

    ResultFinishClickListener(ExpiryQueryCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        callback.dialog.dismiss();
        callback.fragment.hostActivity.finish();
    }

}
