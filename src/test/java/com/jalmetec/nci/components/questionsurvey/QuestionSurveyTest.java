/*
 * Exercises the questionnaire screen against the stub server with a logged-in customer. In the
 * first test, the first banner advert is launched through the module launcher. The test then reads
 * the URL the web view loaded, confirms from the served page itself that it raises a "提交成功" alert,
 * and feeds that alert to the web chrome client, after which confirming the dialog starts the
 * prize activity and finishes the survey. In the second test, an advert the customer has already
 * answered gets a message dialog instead, and confirming it closes the screen.
 */
package com.jalmetec.nci.components.questionsurvey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.webkit.JsResult;
import android.webkit.WebView;
import android.widget.TextView;

import com.jalmetec.nci.R;
import com.jalmetec.nci.components.break_eggs.NewActivityActivity;
import com.jalmetec.nci.framework.AppConfig;
import com.jalmetec.nci.framework.ModuleLauncher;
import com.jalmetec.nci.testsupport.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

@RunWith(RobolectricTestRunner.class)
public class QuestionSurveyTest {
    /**
     * A bare activity used only to launch from and to capture started intents.
     */
    private FragmentActivity host;

    @Before
    public void setUp() {
        TestServer.start();
        TestServer.login();
        // The host has to exist before initDate, which takes it as its context.
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AppConfig.initDate(host);
    }

    /** The banner's questionnaire (type 5) loads the survey page; its "提交成功" leads on to the prize game. */
    @Test
    public void surveyIsAnsweredThenThePrizeGameOpens() throws Exception {
        // Advert 0 is the type-5 questionnaire banner; branch records the started intent on the
        // host, and the next line replays it.
        ModuleLauncher.branch(host, AppConfig.adverts.get(0));
        final QuestionSurveyActivity activity = Robolectric.buildActivity(QuestionSurveyActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        final WebView web = (WebView) activity.findViewById(R.id.wv_activity_download);
        TestServer.waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);
        String url = shadowOf(web).getLastLoadedUrl();
        // The survey page is requested from the external host, with the request parameters as JSON
        // in "para".
        assertTrue(url.startsWith(AppConfig.protocol + AppConfig.externalHost + "/ncihhtml/questionSurvey.do?para="));
        assertTrue(url.contains("\"moduleId\":\"8001\""));
        // The quotes and braces of the JSON parameter are percent-encoded before the URL is
        // fetched from the stub server directly.
        InputStream page = new URL(url.replace("\"", "%22").replace("{", "%7B").replace("}", "%7D")).openStream();
        // The \A delimiter makes the Scanner return the whole page as one token, so the check
        // covers the full response body.
        assertTrue(new Scanner(page, "UTF-8").useDelimiter("\\A").next().contains("alert('提交成功')"));

        // A JsResult needs a receiver to be constructed; a no-op one is enough because only the
        // app's handling of the alert is under test.
        JsResult result = new JsResult(new JsResult.ResultReceiver() {
            @Override
            public void onJsResultComplete(JsResult result) {
            }
        });
        // This simulates the page raising its success alert, which the app turns into its own
        // message dialog instead of a browser alert.
        shadowOf(web).getWebChromeClient().onJsAlert(web, url, "提交成功", result);
        // Confirming that dialog is what moves on to the prize game and closes the survey.
        ShadowDialog.getLatestDialog().findViewById(R.id.message_dialog_positive_button).performClick();
        assertEquals(NewActivityActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    /** A questionnaire already answered says so and closes. */
    @Test
    public void answeredSurveyIsNotShownAgain() {
        // Advert "8003" is passed directly as the "advert" extra; the stub server reports that
        // this questionnaire has already been answered.
        Intent intent = new Intent(host, QuestionSurveyActivity.class).putExtra("advert", "8003");
        final QuestionSurveyActivity activity = Robolectric.buildActivity(QuestionSurveyActivity.class, intent).setup().get();
        // The already-answered check is a server round trip, so the dialog appears only after
        // waiting.
        TestServer.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("您已参与过本次问卷", ((TextView) dialog.findViewById(R.id.message_dialog_content)).getText().toString());
        dialog.findViewById(R.id.message_dialog_positive_button).performClick();
        assertTrue(activity.isFinishing());
    }
}
