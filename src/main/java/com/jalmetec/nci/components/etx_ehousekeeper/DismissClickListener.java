/*
 * Closes the memo popup it was built with when the attached view is clicked.
 */
package com.jalmetec.nci.components.etx_ehousekeeper;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final MemoPopupWindow popup;

    DismissClickListener(MemoPopupWindow popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View view) {
        this.popup.dismiss();
    }
}
