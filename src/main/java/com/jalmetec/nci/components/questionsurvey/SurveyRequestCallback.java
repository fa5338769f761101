/*
 * Handles the reply to the fragment's getSurvey request. A network failure shows a dialog whose
 * button, via SurveyBackDialogListener, leaves the screen. A decoded reply with ResultCode "0"
 * either loads the survey page (isPartake "0") or shows ResultMsg with a button that finishes the
 * screen (isPartake "1"). Any other code except "99" shows ResultMsg in a plain dialog. The dialog
 * field is shared with the two listener classes, which read it to dismiss the dialog.
 */
package com.jalmetec.nci.components.questionsurvey;

import android.support.v4.app.FragmentActivity;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;
import com.jalmetec.nci.common.session.UserSession;
import com.jalmetec.nci.common.view.MessageDialog;
import com.jalmetec.nci.framework.AppConfig;

class SurveyRequestCallback extends RequestCallback
{
    final QuestionSurveyFragment fragment;
    /**
     * Holds the dialog shown most recently by this callback so the listener classes can dismiss
     * it.
     */
    MessageDialog dialog;

    SurveyRequestCallback(QuestionSurveyFragment theFragment, FragmentActivity hostActivity)
    {
        super(hostActivity);
        this.fragment = theFragment;
    }

    public void onFailure(HttpException error, String msg)
    {
        super.onFailure(error, msg);
        dialog =
            new MessageDialog(fragment.hostActivity, 1,
                "确定", null, new SurveyBackDialogListener(this), null,
                "提示",
                fragment.getResources()
                    .getString(
                        R.string.sorry_activity_download));
        dialog.show();
    }

    public void onSuccess(ResponseInfo result)
    {
        super.onSuccess(result);
        // Stays null if decoding throws, which skips all handling below so nothing is shown.
        String responseString = null;
        try
        {
            responseString = ResponseDecoder.decode(result.result.toString());
            Log.e("请求成功", responseString);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        // With ResultCode "0" but isPartake neither "0" nor "1", and with ResultCode "99", no
        // dialog or page is shown.
        if (responseString != null
            && JSONObject.parseObject(responseString) != null)
        {
            JSONObject jsonObject = JSONObject.parseObject(responseString);
            String resultMsg = (String) jsonObject.get("ResultMsg");
            String resultCode = (String) jsonObject.get("ResultCode");
            //0可调用接口
            if ("0".equals(resultCode))
            {
                String isPartake = jsonObject.getString("isPartake");
                if ("0".equals(isPartake))
                {
                    // The para value is JSON built by string concatenation from the module id,
                    // user name and session id and appended to the query as is; e.g. moduleId m1
                    // gives para={"moduleId":"m1","loginId":"...","sessionId":"..."}.
                    String url =
                        (AppConfig.protocol
                            + AppConfig.externalHost
                            + "/ncihhtml/questionSurvey.do?para="
                            + "{"
                            + "\"moduleId\":" + "\"" + fragment.moduleId
                            + "\",\"loginId\":" + "\""
                            + UserSession.getInstance().getUserName()
                            + "\",\"sessionId\":" + "\""
                            + UserSession.getInstance().getSessionId() + "\"" + "}");
                    fragment.init(url);
                }
                else if ("1".equals(isPartake))
                {
                    dialog =
                        new MessageDialog(fragment.hostActivity, 1,
                            "确定", null,
                            new SurveyFinishDialogListener(this), null,
                            "提示", resultMsg);
                    dialog.show();
                }
            }else if(!"99".equals(resultCode)){
                new MessageDialog(fragment.hostActivity, 1,
                    "确定", null, null, null, "请求失败",
                    resultMsg).show();
            }
        }
    }
}
