/*
 * Handles the confirm button of the keyword-load error dialog. If SearchKeyCallback's fragment
 * still holds a dialog, it dismisses it and pops one fragment back-stack entry.
 */
package com.jalmetec.nci.components.onlineserver_auto;

import android.view.View;

class DialogDismissListener implements View.OnClickListener {
    final SearchKeyCallback callback;

    DialogDismissListener(SearchKeyCallback searchKeyCallback) {
        this.callback = searchKeyCallback;
    }

    @Override
    public void onClick(View v) {
        if (this.callback.fragment.dialog != null) {
            this.callback.fragment.dialog.dismiss();
            this.callback.fragment.fragmentManager.popBackStack();
        }
    }
}
