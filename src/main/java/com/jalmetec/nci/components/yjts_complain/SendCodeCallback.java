/*
 * Handles the reply to a request that sends a verification code for a Setting_Complaint page. On
 * success it decodes the body, logs it under the page's TAG, and reads ResultCode. "0" starts a
 * VerifyCodeTimer stored on the page, "99" is passed over, and any other code shows ResultMsg in a
 * plain dialog. Failures are handled only by RequestCallback.
 */
package com.jalmetec.nci.components.yjts_complain;

import android.support.v4.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.jalmetec.nci.common.image.DebugLog;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;
import com.jalmetec.nci.common.view.MessageDialog;

class SendCodeCallback extends RequestCallback {
    final Setting_Complaint complaint;

    SendCodeCallback(Setting_Complaint complaint, FragmentActivity activity) {
        super(activity);
        this.complaint = complaint;
    }

    public void onFailure(HttpException exception, String message) {
        super.onFailure(exception, message);
    }

    public void onSuccess(ResponseInfo<String> responseInfo) {
        super.onSuccess(responseInfo);
        String decoded = null;
        try {
          decoded = ResponseDecoder.decode(responseInfo.result.toString());
      } catch (Exception e) {
          // A decode error is only printed. decoded stays null, is logged as null, and the reply
          // is otherwise ignored.
          e.printStackTrace();
      }
        DebugLog.Log(this.complaint.TAG, "result------>" + decoded);
        if ((decoded != null) && (JSONObject.parseObject(decoded) != null)) {
            JSONObject jsonObject = JSONObject.parseObject(decoded);
            String resultCode = jsonObject.getString("ResultCode");
            String resultMsg = jsonObject.getString("ResultMsg");
            if ("0".equals(resultCode)) {
                // The timer gets a 120000 ms total, which is two minutes, and a 1000 ms interval.
                // It is stored on the page so other code there can reach it.
                this.complaint.verifyCodeTimer = new VerifyCodeTimer(this.complaint, 120000L, 1000L);
                this.complaint.verifyCodeTimer.start();
            }else if(!"99".equals(resultCode)){
            	// This dialog has no button listener and is not kept in a field, unlike the
            	// dialogs in ConfirmResultCallback.
            	new MessageDialog(this.complaint.hostActivity, 1, "确定",null, null,null,"提示", resultMsg).show();
            }
        }
    }
}
