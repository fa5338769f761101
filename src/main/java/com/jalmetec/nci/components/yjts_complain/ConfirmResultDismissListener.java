/*
 * Button handler for the success dialog made by ConfirmResultCallback. It dismisses
 * complaint.confirmDialog, then pops the top back-stack entry at once to leave the page.
 */
package com.jalmetec.nci.components.yjts_complain;

import android.view.View;

class ConfirmResultDismissListener implements View.OnClickListener {
    final ConfirmResultCallback callback;

    ConfirmResultDismissListener(ConfirmResultCallback callback) {
      this.callback = callback;
    }

    public void onClick(View view) {
      this.callback.complaint.confirmDialog.dismiss();
      this.callback.complaint.fragmentManager.popBackStackImmediate();
    }
}
