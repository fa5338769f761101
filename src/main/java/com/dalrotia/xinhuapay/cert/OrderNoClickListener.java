package com.dalrotia.xinhuapay.cert;

import android.view.View;

class OrderNoClickListener
  implements android.view.View.OnClickListener
{

  OrderNoClickListener(ResultCallback resultcallback)
  {
    listener = resultcallback;
  }

  /**
   * Reports code 1 to the callback, then clears the shared ActivityStack.resultCallback after
   * delivery.
   */
  public void onClick(View view)
  {
    CallbackResult callbackresult = new CallbackResult();
    callbackresult.code = 1;
    callbackresult.message = "\u8BF7\u4F20\u5165\u8BA2\u5355\u53F7";
    listener.onResult(callbackresult);
    ActivityStack.resultCallback = null;
  }

  private final ResultCallback listener;
}
