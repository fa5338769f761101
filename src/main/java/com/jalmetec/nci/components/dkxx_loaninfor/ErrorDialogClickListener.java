/*
 * Handles the confirm button of the network error dialog: it dismisses the fragment's dialog and
 * then finishes the host activity, leaving the loan screen.
 */
package com.jalmetec.nci.components.dkxx_loaninfor;

import android.view.View;

class ErrorDialogClickListener implements View.OnClickListener {
  final LoanQueryCallback callback;
  
  ErrorDialogClickListener(LoanQueryCallback callback) {
    this.callback = callback;
  }
  
  @Override
  public void onClick(View v) {
    callback.fragment.dialog.dismiss();
    callback.fragment.hostActivity.finish();
  }
}
