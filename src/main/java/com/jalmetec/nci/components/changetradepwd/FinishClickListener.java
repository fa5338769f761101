/*
 * Handles the success dialog's button: it closes the trade password screen by calling finish on
 * the activity reference it was given.
 */
package com.jalmetec.nci.components.changetradepwd;

import android.view.View;

class FinishClickListener implements View.OnClickListener
{
  final ChangeTradePwdActivity activity;
  
  FinishClickListener(ChangeTradePwdActivity activity)
  {
    this.activity = activity;
  }
  
  public void onClick(View v)
  {
    this.activity.activity.finish();
  }
}
