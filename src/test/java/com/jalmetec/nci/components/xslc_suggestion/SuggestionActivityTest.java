/*
 * Tests the suggestion screen opened as module 10040 from a logged-in tab screen. A too-short text
 * brings up the length message; an accepted one brings the success message and, once confirmed,
 * closes the screen and starts the egg game. The second test calls SuggestionRequestCallback
 * directly with an encoded server reply, so the campaign-dates case runs without a real request.
 */
package com.jalmetec.nci.components.xslc_suggestion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.jalmetec.nci.R;
import com.jalmetec.nci.common.net.ResponseDecoder;
import com.jalmetec.nci.components.break_eggs_xslc.BreakEggsForxslcActivity;
import com.jalmetec.nci.framework.ModuleLauncher;
import com.jalmetec.nci.framework.TabActivity;
import com.jalmetec.nci.testsupport.ChangeFlow;
import com.jalmetec.nci.testsupport.TestServer;
import com.lidroid.xutils.http.ResponseInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 线上良策 (module 10040): a suggestion of 10 to 300 characters earns an egg draw. */
@RunWith(RobolectricTestRunner.class)
public class SuggestionActivityTest {
    /**
     * A fresh logged-in tab screen for each test, made before it runs.
     */
    private TabActivity tabs;

    @Before
    public void setUp() {
        tabs = ChangeFlow.loggedIn();
    }

    private SuggestionActivity open() {
        ModuleLauncher.launchActivity(tabs, "10040");
        return ChangeFlow.started(tabs, SuggestionActivity.class);
    }

    @Test
    public void aSuggestionIsSubmittedAndLeadsToTheEggGame() {
        SuggestionActivity activity = open();
        SuggestionFragment suggestion = ChangeFlow.showing(activity, SuggestionFragment.class);
        EditText opinion = (EditText) suggestion.getView().findViewById(R.id.suggestion_opinion);
        // Three characters, below the ten-character minimum the message names.
        opinion.setText("太短了");
        // The top bar's right button submits.
        ChangeFlow.tap(suggestion.topBar.rightButton);
        assertEquals("您好！意见建议录入字数须在10（含）以上！", ChangeFlow.message(null));
        // The message dialog is dismissed before the next try.
        ChangeFlow.confirm();

        opinion.setText("建议在首页增加保单到期提醒功能，方便客户及时续保。");
        ChangeFlow.tap(suggestion.topBar.rightButton);
        assertEquals("意见建议提交成功，感谢您的参与，您已获得一次抽奖机会！", ChangeFlow.message(null));
        ChangeFlow.confirm();
        assertTrue(activity.isFinishing());
        Intent eggs = shadowOf(activity).getNextStartedActivity();
        assertEquals(BreakEggsForxslcActivity.class.getName(), eggs.getComponent().getClassName());
    }

    /** Outside the campaign's dates the server says so, and the screen closes with the dialog. */
    @Test
    public void outsideTheCampaignTheScreenClosesWithTheServersMessage() throws Exception {
        SuggestionActivity activity = open();
        ChangeFlow.showing(activity, SuggestionFragment.class);
        // The reply is encoded as the server's would be; ResultCode 1 carries the message the
        // dialog shows.
        new SuggestionRequestCallback(activity, activity).onSuccess(new ResponseInfo<String>(ResponseDecoder.encode(
                "{\"ResultCode\":\"1\",\"ResultMsg\":\"活动时间为2024-01-01至2024-12-31\"}")));
        assertEquals("活动时间为2024-01-01至2024-12-31", ChangeFlow.message(null));
        ChangeFlow.confirm();
        assertTrue(activity.isFinishing());
    }
}
