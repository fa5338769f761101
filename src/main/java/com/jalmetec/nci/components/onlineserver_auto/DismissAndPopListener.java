/*
 * Confirm-button handler for a dialog raised through AnswerCallback. If that fragment's dialog is
 * set, it dismisses it and then pops one back-stack entry. Otherwise it does nothing.
 */
package com.jalmetec.nci.components.onlineserver_auto;

import android.view.View;

class DismissAndPopListener implements View.OnClickListener {
    final AnswerCallback callback;

    DismissAndPopListener(AnswerCallback answerCallback) {
        this.callback = answerCallback;
    }

    @Override
    public void onClick(View v) {
        if (this.callback.fragment.dialog != null) {
            this.callback.fragment.dialog.dismiss();
            this.callback.fragment.fragmentManager.popBackStack();
        }
    }
}
