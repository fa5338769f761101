/*
 * On click, reports code 1 with a fixed message to the given ResultCallback and then sets the
 * static ActivityStack.resultCallback to null. A null listener makes onClick throw.
 */
package com.dalrotia.xinhuapay.cert;

import android.view.View;

class OrderNoClickListener
  implements android.view.View.OnClickListener
{

  OrderNoClickListener(ResultCallback listener)
  {
    this.listener = listener;
  }

  public void onClick(View view)
  {
    CallbackResult result = new CallbackResult();
    result.code = 1;
    result.message = "\u8BF7\u4F20\u5165\u8BA2\u5355\u53F7";
    listener.onResult(result);
    ActivityStack.resultCallback = null;
  }

  private final ResultCallback listener;
}
