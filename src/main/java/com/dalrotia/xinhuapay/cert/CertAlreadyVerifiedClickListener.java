/*
 * On click, reports code 3 with a fixed message to the ResultCallback. AcctStatusCallback picks
 * this listener when statusFlag is "Y" and otcCerStatus is "G". It then clears the static
 * ActivityStack.resultCallback.
 */
package com.dalrotia.xinhuapay.cert;

import android.view.View;

class CertAlreadyVerifiedClickListener
  implements android.view.View.OnClickListener
{

  final AcctStatusCallback owner;
  private final ResultCallback callback;

  CertAlreadyVerifiedClickListener(AcctStatusCallback owner, ResultCallback callback)
  {
    this.owner = owner;
    this.callback = callback;
  }

  public void onClick(View view)
  {
    CallbackResult result = new CallbackResult();
    result.code = 3;
    result.message = "\u8BC1\u4EF6\u53F7\u7801\u5DF2\u8BA4\u8BC1";
    callback.onResult(result);
    ActivityStack.resultCallback = null;
  }
}
