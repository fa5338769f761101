/*
 * Drives the bonus-information module through the ChangeFlow helpers. The screen opens for a
 * logged-in user with a policy number in its Bundle, and a date range is queried in the history
 * fragment. The test then taps through to the notice fragment, whose WebView receives the page as
 * data rather than a URL, and asks for the next page in that same WebView. Each ChangeFlow.waitFor
 * holds the test until its condition is true, so each assertion runs only after the data it reads
 * has arrived.
 */
package com.jalmetec.nci.components.fhxx_bonusinforquery;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import com.jalmetec.nci.R;
import com.jalmetec.nci.testsupport.ChangeFlow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** 分红信息 (module 10003): bonus history of a date range, then the latest year's notice page and its next page. */
@RunWith(RobolectricTestRunner.class)
public class BonusInforTest {
    @Test
    public void historyThenTheYearlyNoticeAndItsNextPage() {
        Bundle policy = new Bundle();
        policy.putString("policyNo", "1000000001");
        ShaQueActivity screen = ChangeFlow.open(ChangeFlow.loggedIn(), "10003", policy, ShaQueActivity.class);
        final ShaQueFragment history = ChangeFlow.showing(screen, ShaQueFragment.class);
        ((TextView) history.getView().findViewById(R.id.from_date)).setText("2024-01-01");
        ((TextView) history.getView().findViewById(R.id.end_date)).setText("2024-12-31");
        ChangeFlow.tap(history.getView().findViewById(R.id.query_btn));
        ChangeFlow.waitFor(() -> ChangeFlow.texts(history.getView()).contains("320.00"));
        // The range ends in 2024, so no 2022 row may be listed; this shows the dates really filter
        // the history and do not just decorate the form.
        assertFalse(ChangeFlow.texts(history.getView()).contains("2022"));

        ChangeFlow.tap(ChangeFlow.button(screen, "查看最近一期完整红利信息"));
        final RecentBonusInfor recent = ChangeFlow.showing(screen, RecentBonusInfor.class);
        final WebView page = (WebView) recent.getView().findViewById(R.id.recentbonusinfor_webview);
        ChangeFlow.waitFor(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        String yearly = shadowOf(page).getLastLoadDataWithBaseURL().data;
        // No '{' may be left in the page, meaning no braced field stayed unfilled. Passing the
        // page as the assertion message prints it on failure.
        assertTrue(yearly, yearly.contains("2023年度红利通知") && yearly.contains("320.00元") && !yearly.contains("{"));

        // The shadow WebView never fires its client's callbacks itself, so onPageFinished is
        // called by hand. The main looper is then advanced 100 ms so work posted by that callback
        // runs before the next-page tap.
        shadowOf(page).getWebViewClient().onPageFinished(page, null);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        ChangeFlow.tap(recent.nextPageButton);
        // The second page replaces the first in the same WebView, so the wait is on the new text
        // and not just on a non-null load.
        ChangeFlow.waitFor(() -> shadowOf(page).getLastLoadDataWithBaseURL().data.contains("分红业务说明"));
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("960000000.00"));
    }
}
