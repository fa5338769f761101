/*
 * Button handler for the message dialog in SaveResultCallback; a click calls the popup's
 * openLauncher.
 */
package com.jalmetec.nci.components.etx_ehousekeeper;

import android.view.View;

class DialogConfirmListener implements View.OnClickListener {
    final SaveResultCallback parent;

    DialogConfirmListener(SaveResultCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View view) {
        this.parent.popup.openLauncher();
    }
}
