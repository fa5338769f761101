package com.jalmetec.nci.components.onlineserver_auto;

import android.view.View;

/**
 * Confirm handler for the search error dialog.
 */
class ConfirmDialogListener implements View.OnClickListener {
    final SearchAnswerCallback callback;
    private final int popOnConfirm;

    /**
     * A value of 0 pops the back stack on confirm; any other value only dismisses.
     */
    ConfirmDialogListener(SearchAnswerCallback searchAnswerCallback, int i) {
        this.callback = searchAnswerCallback;
        this.popOnConfirm = i;
    }

    @Override
    public void onClick(View v) {
        if (this.callback.fragment.dialog != null) {
            this.callback.fragment.dialog.dismiss();
            // Only leave the screen when the search was not started from its own input
            if (this.popOnConfirm == 0) {
                this.callback.fragment.fragmentManager.popBackStack();
            }
        }
    }
}
