/*
 * Dialog button handler that closes the callback's dialog and then finishes the host activity. The
 * callback must assign dialog before the button can be clicked.
 */
package com.jalmetec.nci.components.bdbg_information;

import android.view.View;

class DialogDismissListener implements View.OnClickListener
{
  final SecurityInfoCallback callback;

  DialogDismissListener(SecurityInfoCallback callback)
  {
    this.callback = callback;
  }

  @Override
  public void onClick(View v)
  {
    this.callback.dialog.dismiss();
    this.callback.owner.hostActivity.finish();
  }
}
