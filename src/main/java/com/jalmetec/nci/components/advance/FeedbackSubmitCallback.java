package com.jalmetec.nci.components.advance;

import android.support.v4.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;
import com.jalmetec.nci.common.view.MessageDialog;

class FeedbackSubmitCallback extends RequestCallback {

    final Setting_Feedback feedback;

    FeedbackSubmitCallback(Setting_Feedback feedback, FragmentActivity activity)
    {
        super(activity);
        this.feedback = feedback;
    }

    /**
     * On a network failure, shows a one-button 确定 dialog with the network_error text after the
     * base callback has run.
     */
    public void onFailure(HttpException httpexception, String s)
    {
        super.onFailure(httpexception, s);
        // 错误提示框
        MessageDialog messageDialog = new MessageDialog(
                feedback.hostActivity,
                1,
                "确定",
                null,
                null,
                null,
                "提示",
                feedback.getResources().getString(R.string.network_error));
        messageDialog.show();
    }

    public void onSuccess(ResponseInfo responseinfo)
    {
        super.onSuccess(responseinfo);
        String s1 = null;
        try
        {
            // If decoding throws, s1 stays null and no dialog is shown.
            s1 = ResponseDecoder.decode(responseinfo.result.toString());
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        // Responses that decode or parse to null are dropped without any message to the user.
        if(s1 != null && JSONObject.parseObject(s1) != null)
        {
            JSONObject jsonobject = JSONObject.parseObject(s1);
            String s = null;
            String s2 = null;
            s = jsonobject.getString("ResultCode");
            s2 = jsonobject.getString("ResultMsg");
            // ResultCode 0 means success; the dialog is stored on feedback so the dismiss listener
            // can close it and go back.
            if("0".equals(s))
            {
                //弹出成功提示框
                feedback.messageDialog = new MessageDialog(
                        feedback.hostActivity,
                        1,
                        "确定",
                        null,
                        new FeedbackDialogDismissListener(this),
                        null,
                        "提示",
                        "提交成功!");
                feedback.messageDialog.show();

            } else
            if(!"99".equals(s))
            {
                MessageDialog messageDialog = new MessageDialog(
                        feedback.hostActivity,
                        1,
                        "确定",
                        null,
                        null,
                        null,
                        "提示",
                        s2);
                messageDialog.show();
            }
        }
    }
}
