/*
 * Turns message 0 from SetPwdRunnable into a requestTradePwdPut call on the thread this handler
 * was created on.
 */
package com.jalmetec.nci.components.changetradepwd;

import android.os.Handler;
import android.os.Message;

class TradePwdHandler extends Handler
{
  final ChangeTradePwdActivity activity;
  
  TradePwdHandler(ChangeTradePwdActivity activity)
  {
    this.activity = activity;
  }
  
  public void handleMessage(Message msg)
  {
    super.handleMessage(msg);
    switch (msg.what)
    {
    case 0:
      // An exception from building or sending the request is caught here, so it shows no toast or
      // dialog.
      try
      {
        this.activity.requestTradePwdPut();
      }
      catch (Exception e)
      {
        // request errors are ignored
      }
      break;
    // Any message code other than 0 does nothing.
    default:
      break;
    }
  }
}
