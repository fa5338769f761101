/*
 * Handles the server reply to a feedback submission and reports it with MessageDialog popups on
 * the host activity. A network failure shows a dialog with the network_error string. A success
 * response is decoded, parsed as JSON and routed by its ResultCode field. Code "0" stores a
 * success dialog in feedback.messageDialog, whose button leaves the page through
 * FeedbackDialogDismissListener, while other codes except "99" show the server's ResultMsg.
 */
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

    public void onFailure(HttpException error, String msg)
    {
        super.onFailure(error, msg);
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

    public void onSuccess(ResponseInfo responseInfo)
    {
        super.onSuccess(responseInfo);
        String result = null;
        try
        {
            result = ResponseDecoder.decode(responseInfo.result.toString());
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        // If decoding throws, result stays null and no dialog appears.
        if(result != null && JSONObject.parseObject(result) != null)
        {
            JSONObject json = JSONObject.parseObject(result);
            String resultCode = null;
            String resultMsg = null;
            resultCode = json.getString("ResultCode");
            resultMsg = json.getString("ResultMsg");
            // The success dialog is kept on the form because FeedbackDialogDismissListener
            // dismisses it from feedback.messageDialog.
            if("0".equals(resultCode))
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
            if(!"99".equals(resultCode))
            {
                // Code "99" shows nothing; any other non-zero code, or a missing one (null is not
                // "99"), shows ResultMsg.
                MessageDialog messageDialog = new MessageDialog(
                        feedback.hostActivity,
                        1,
                        "确定",
                        null,
                        null,
                        null,
                        "提示",
                        resultMsg);
                messageDialog.show();
            }
        }
    }
}
