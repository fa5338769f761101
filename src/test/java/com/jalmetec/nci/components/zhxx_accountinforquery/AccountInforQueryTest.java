/*
 * Robolectric tests open the account query of module 10017 for policy 1000000002 and check the
 * account's value, then its history for a typed date range. They also open the same screen from
 * the policy detail page and check the default range it offers. The value page and the history
 * page are separate fragments; the query button leads from the first to the second.
 */
package com.jalmetec.nci.components.zhxx_accountinforquery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.widget.TextView;

import com.jalmetec.nci.R;
import com.jalmetec.nci.components.wdbd_policyinforquery.PolicyInforQuery;
import com.jalmetec.nci.testsupport.ChangeFlow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

/** 账户信息查询 (module 10017): the account's value, then its history in a date range. */
@RunWith(RobolectricTestRunner.class)
public class AccountInforQueryTest {
    @Test
    public void accountValueThenItsHistory() {
        Bundle policy = new Bundle();
        policy.putString("policyNo", "1000000002");
        // The policy number travels in the bundle under the key policyNo, which is how the screen
        // knows which account to query.
        AccountInforQueryActivity screen = ChangeFlow.open(ChangeFlow.loggedIn(), "10017", policy, AccountInforQueryActivity.class);
        final AccQueFragment account = ChangeFlow.showing(screen, AccQueFragment.class);
        // The query button exists only once the value page has loaded, so the test waits for it
        // before reading or typing.
        ChangeFlow.waitFor(() -> account.getView().findViewById(R.id.btn_query) != null);
        assertTrue(ChangeFlow.texts(account.getView()).contains("20000.00"));
        ((TextView) account.getView().findViewById(R.id.tv_sdate)).setText("2023-01-01");
        ((TextView) account.getView().findViewById(R.id.tv_edate)).setText("2023-12-31");
        ChangeFlow.tap(account.getView().findViewById(R.id.btn_query));
        final AccQueHisFragment history = ChangeFlow.showing(screen, AccQueHisFragment.class);
        ChangeFlow.waitFor(() -> ChangeFlow.texts(history.getView()).contains("保单管理费"));
        assertTrue(ChangeFlow.texts(history.getView()).contains("-40.00"));
        // A history entry dated outside the typed year must be left out, which shows the typed
        // range reaches the request.
        assertFalse(ChangeFlow.texts(history.getView()).contains("2024-05-31"));
    }

    /** From 我的保单's policy 1000000002: the history range offered runs from a year back to today. */
    @Test
    public void historyRangeStartsAYearBack() {
        final PolicyInforQuery detail = ChangeFlow.policyDetail(ChangeFlow.loggedIn(), 4, "1000000002");
        ChangeFlow.tap(ChangeFlow.button(detail.getActivity(), "账户信息查询"));
        ChangeFlow.waitFor(() -> shadowOf(detail.getActivity()).peekNextStartedActivity() != null);
        // The query screen is started from the detail page's activity, so it is fetched from there
        // rather than from the tab screen.
        final AccQueFragment account = ChangeFlow.showing(ChangeFlow.started(detail.getActivity(), AccountInforQueryActivity.class), AccQueFragment.class);
        ChangeFlow.waitFor(() -> account.getView().findViewById(R.id.tv_sdate) != null);
        // LocalDate.toString gives the ISO form yyyy-MM-dd, so the start field must hold the date
        // one year before today in that exact form.
        assertEquals(LocalDate.now().minusYears(1).toString(), ((TextView) account.getView().findViewById(R.id.tv_sdate)).getText().toString());
        assertEquals(LocalDate.now().toString(), ((TextView) account.getView().findViewById(R.id.tv_edate)).getText().toString());
    }
}
