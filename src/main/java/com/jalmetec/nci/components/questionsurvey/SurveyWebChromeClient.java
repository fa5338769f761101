/*
 * Turns each JavaScript alert from the survey page into a one-button MessageDialog stored in the
 * fragment's dialog field.
 */
package com.jalmetec.nci.components.questionsurvey;

import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.jalmetec.nci.common.view.MessageDialog;

class SurveyWebChromeClient extends WebChromeClient
{
    final QuestionSurveyFragment fragment;

    SurveyWebChromeClient(QuestionSurveyFragment theFragment)
    {
        this.fragment = theFragment;
    }

    // 获取提问框中数据
    @Override
    public boolean onJsAlert(WebView view, String url, String message,
        JsResult result)
    {
        fragment.dialog =
            new MessageDialog(fragment.hostActivity, 1,
                "确定", null, new SurveyJsAlertClickListener(this, message, result), null,
                "提示", message);
        fragment.dialog.show();
        // Returning true tells the WebView the alert is handled here, so the page waits until
        // SurveyJsAlertClickListener confirms the result.
        return true;
    }
}
