/*
 * OK-button handler for the dialog that shows the query's ResultMsg when the code is neither "0"
 * nor "99"; it closes the dialog and pops the top back-stack entry immediately.
 */
package com.jalmetec.nci.components.bg_bdjfxx_applicationforchange;

import android.view.View;

class ResultDismissListener
  implements View.OnClickListener
{
  final PayQueryCallback callback;

  ResultDismissListener(PayQueryCallback callback)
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
