/*
 * Handles the reply to a verify-code request. The body is decoded by ResponseDecoder and parsed as
 * JSON, and ResultCode picks the action. "0" starts a 120-second countdown on the register
 * activity, "99" is ignored, and any other code shows ResultMsg in a one-button dialog. Failures
 * go to the base RequestCallback.
 */
package com.jalmetec.nci.framework;

import android.support.v4.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.jalmetec.nci.common.image.DebugLog;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;
import com.jalmetec.nci.common.view.MessageDialog;

class VerifyCodeCallback extends RequestCallback {

    final RegisterActivity registerActivity;

    VerifyCodeCallback(final RegisterActivity registerActivity,final FragmentActivity activity) {
        super(activity);
        this.registerActivity = registerActivity;
    }

    @Override
    public void onFailure(com.lidroid.xutils.exception.HttpException error, String msg) {
        super.onFailure(error, msg);

    }

    @Override
    public void onSuccess(com.lidroid.xutils.http.ResponseInfo responseInfo) {
        super.onSuccess(responseInfo);

        String result = null;
        // A decode exception is printed and leaves result null, which skips all handling below.
        try {
            result = ResponseDecoder.decode(responseInfo.result.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        DebugLog.Log("RegisterActivity", "result------>" + result);
        if (result != null) {
            if (JSONObject.parseObject(result) != null) {
                JSONObject jsonObject = JSONObject.parseObject(result);
                String resultCode = jsonObject.getString("ResultCode");
                String resultMsg = jsonObject.getString("ResultMsg");
                if ("0".equals(resultCode)) {
                    // A 120000 ms span with 1000 ms ticks gives about 120 ticks. The timer is
                    // stored on the activity so the confirm handler can cancel it.
                    registerActivity.countDownTimer = new VerifyCountdownTimer(registerActivity, 120 * 1000, 1000);
                    registerActivity.countDownTimer.start();
                } else if (!"99".equals(resultCode)) {
                    new MessageDialog(registerActivity.hostActivity, 1, "确定", null, null, null, "提示", resultMsg).show();
                }

            }
        }
    }

}
