/*
 * On click, reports code 4 with a fixed message to the ResultCallback. AcctStatusCallback picks
 * this listener when remoteCerStatus is "R". It then sets the static ActivityStack.resultCallback
 * to null.
 */
package com.dalrotia.xinhuapay.cert;

import android.view.View;

class CertAlreadyVerifiedAltListener
  implements android.view.View.OnClickListener
{

  final AcctStatusCallback owner;
  private final ResultCallback callback;

  CertAlreadyVerifiedAltListener(AcctStatusCallback owner, ResultCallback callback)
  {
    this.owner = owner;
    this.callback = callback;
  }

  public void onClick(View view)
  {
    CallbackResult result = new CallbackResult();
    result.code = 4;
    result.message = "\u8BC1\u4EF6\u53F7\u7801\u5DF2\u8BA4\u8BC1";
    callback.onResult(result);
    ActivityStack.resultCallback = null;
  }
}
