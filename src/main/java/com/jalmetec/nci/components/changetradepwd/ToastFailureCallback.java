package com.jalmetec.nci.components.changetradepwd;

import android.widget.Toast;

import com.jalmetec.nci.common.session.ErrorCallback;

/**
 * Shows the failure message as a short toast. It is used while reading the
 * coreCid value for the request.
 */
class ToastFailureCallback implements ErrorCallback
{
  final ChangeTradePwdActivity activity;

  ToastFailureCallback(ChangeTradePwdActivity activity)
  {
    this.activity = activity;
  }

  public void onFailure(int code, String msg)
  {
    Toast.makeText(this.activity.activity, msg, Toast.LENGTH_SHORT)
      .show();
  }
}
