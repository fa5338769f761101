/*
 * The worker-thread step of the submit flow: it calls CustomerInfo.getInstance with a callback
 * that drops failures, then posts message 0 so that the handler sends the request.
 */
package com.jalmetec.nci.components.changetradepwd;

import com.jalmetec.nci.common.session.CustomerInfo;

class SetPwdRunnable implements Runnable
{
  final SubmitClickListener clickListener;
  
  SetPwdRunnable(SubmitClickListener clickListener)
  {
    this.clickListener = clickListener;
  }
  
  public void run()
  {
    CustomerInfo.getInstance(this.clickListener.activity.activity, 
      new NoopFailureCallback(this));
    // This is sent only after getInstance returns, so requestTradePwdPut runs after that call has
    // finished.
    this.clickListener.activity.handler.sendEmptyMessage(0);
  }
}
