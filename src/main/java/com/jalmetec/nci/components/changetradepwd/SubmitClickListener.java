/*
 * Checks both password fields when submit is clicked and, when they are valid and equal, starts
 * the worker thread that leads to the request.
 */
package com.jalmetec.nci.components.changetradepwd;

import android.view.View;
import android.widget.Toast;

import com.lidroid.xutils.util.LogUtils;

class SubmitClickListener implements View.OnClickListener
{
  final ChangeTradePwdActivity activity;
  
  SubmitClickListener(ChangeTradePwdActivity activity)
  {
    this.activity = activity;
  }
  
  public void onClick(View v)
  {
    // Both values are copied into the activity first, because requestTradePwdPut later reads
    // tradePwd from there.
    this.activity.tradePwd = this.activity.firstPwdInput.getString();
    this.activity.confirmPwd = this.activity.confirmPwdInput.getString();
    // Length 6 already rules out the empty string, and any six characters pass, e.g. "123456" or
    // "abcdef".
    if (!this.activity.tradePwd.equals("") && this.activity.tradePwd.length() == 6)
    {
      if (!this.activity.confirmPwd.equals("") && this.activity.confirmPwd.length() == 6)
      {
        // A mismatch only shows a toast, so the thread starts only when both values are six long
        // and equal.
        if (!this.activity.confirmPwd.equals(this.activity.tradePwd))
        {
          Toast.makeText(this.activity.activity, "两次交易密码不相同", Toast.LENGTH_SHORT)
            .show();
        }
        else
        {
          LogUtils.e("调用设置交易密码接口");
          // Each valid click starts a new thread.
          new Thread(new SetPwdRunnable(this)).start();
        }
      }
      else
      {
        Toast.makeText(this.activity.activity, "请确认6位交易密码", Toast.LENGTH_SHORT)
          .show();
      }
    }
    else
    {
      Toast.makeText(this.activity.activity, "请输入6位交易密码", Toast.LENGTH_SHORT).show();
    }
  }
}
