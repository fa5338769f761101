/*
 * Confirm handler for the server error dialog: it dismisses the fragment's dialog, then finishes
 * the host activity so the loan screen closes.
 */
package com.jalmetec.nci.components.dkxx_loaninfor;

import android.view.View;

class ExitDialogClickListener implements View.OnClickListener {
  final LoanInforFragment fragment;
  
  ExitDialogClickListener(LoanInforFragment fragment) {
    this.fragment = fragment;
  }
  
  @Override
  public void onClick(View v) {
    fragment.dialog.dismiss();
    fragment.hostActivity.finish();
  }
}
