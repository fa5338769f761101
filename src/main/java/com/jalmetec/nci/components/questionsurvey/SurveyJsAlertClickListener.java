/*
 * OK handler for a page alert shown by SurveyWebChromeClient; in both branches it confirms the
 * JsResult so the page's script resumes, then dismisses the fragment's dialog.
 */
package com.jalmetec.nci.components.questionsurvey;

import android.content.Intent;
import android.view.View;
import android.webkit.JsResult;

import com.jalmetec.nci.components.break_eggs.NewActivityActivity;

class SurveyJsAlertClickListener implements View.OnClickListener
{
    final SurveyWebChromeClient chromeClient;
    private final String message;
    private final JsResult result;

    SurveyJsAlertClickListener(SurveyWebChromeClient theChromeClient, String theMessage, JsResult theResult)
    {
        this.chromeClient = theChromeClient;
        this.message = theMessage;
        this.result = theResult;
    }

    public void onClick(View v)
    {
        // When the alert text contains the marker string 提交成功, the handler also opens
        // NewActivityActivity and finishes the host activity; any other alert only closes the
        // dialog.
        if (message.contains("提交成功"))
        {
            result.confirm();// 调用alert以便继续JS上下文
            Intent intent =
                new Intent(chromeClient.fragment.getActivity(),
                    NewActivityActivity.class);
            chromeClient.fragment.startActivity(intent);
            chromeClient.fragment.dialog.dismiss();
            chromeClient.fragment.hostActivity.finish();
        }
        else
        {
            result.confirm();// 调用alert以便继续JS上下文
            chromeClient.fragment.dialog.dismiss();
        }
    }
}
