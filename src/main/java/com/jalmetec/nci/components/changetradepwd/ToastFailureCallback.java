package com.jalmetec.nci.components.changetradepwd;

import android.widget.Toast;

import com.jalmetec.nci.common.session.ErrorCallback;

/**
 * Shows the failure message as a short toast (0 is LENGTH_SHORT). It is used while reading the
 * coreCid value for the request.
 */
class ToastFailureCallback implements ErrorCallback
{
  final ChangeTradePwdActivity activity;

  ToastFailureCallback(ChangeTradePwdActivity paramChangeTradePwdActivity)
  {
    this.activity = paramChangeTradePwdActivity;
  }

  public void onFailure(int paramInt, String paramString)
  {
    Toast.makeText(this.activity.activity, paramString, 0)
      .show();
  }
}
