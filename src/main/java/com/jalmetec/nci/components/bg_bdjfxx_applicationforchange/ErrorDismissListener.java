/*
 * OK-button handler for ChangeInfor's server-error dialog: it closes the dialog, then pops the top
 * back-stack entry immediately.
 */
package com.jalmetec.nci.components.bg_bdjfxx_applicationforchange;

import android.view.View;

class ErrorDismissListener
  implements View.OnClickListener
{
  final PayQueryCallback callback;

  ErrorDismissListener(PayQueryCallback callback)
  {
    this.callback = callback;
  }

  @Override
  public void onClick(View v)
  {
    this.callback.fragment.alertDialog.dismiss();
    this.callback.fragment.fragmentManager.popBackStackImmediate();
  }
}
