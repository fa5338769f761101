/*
 * Follows a policy detail's universal-account button to its own screen. It reuses
 * MyPoliciesTest.openFromAccountMenu, opens the fifth category 其他类保单, takes policy 1000000002 from
 * its list and opens the detail. The button starts UniversalQueActivity with the policy number as
 * extra, and the test waits for its fragment to show the main and additional accounts with their
 * amounts.
 */
package com.jalmetec.nci.components.wnx_forquery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;

import com.jalmetec.nci.R;
import com.jalmetec.nci.components.wdbd_policyinforquery.ClassifyPolicyListView;
import com.jalmetec.nci.components.wdbd_policyinforquery.MyPoliciesTest;
import com.jalmetec.nci.components.wdbd_policyinforquery.PolicyInforQuery;
import com.jalmetec.nci.components.wdbd_policyinforquery.PolicyInforQueryActivity;
import com.jalmetec.nci.testsupport.ChangeFlow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 万能险账户查询 (a policy detail's button): the main and the additional risk's universal accounts of the policy. */
@RunWith(RobolectricTestRunner.class)
public class UniversalQueryTest {
    @Test
    public void mainAndAdditionalAccountsShow() {
        final PolicyInforQueryActivity policies = MyPoliciesTest.openFromAccountMenu();
        final ListView kinds = (ListView) policies.findViewById(R.id.wdbd_classify_list);
        // The adapter may not be set when the screen first shows, so it is checked for null before
        // its count.
        ChangeFlow.waitFor(() -> kinds.getAdapter() != null && kinds.getAdapter().getCount() == 5);
        assertTrue(ChangeFlow.texts(kinds.getAdapter().getView(4, null, kinds)).contains("其他类保单"));
        // Position 4 is the last of the five categories.
        kinds.performItemClick(null, 4, 4);
        ChangeFlow.idle();
        ListView rows = (ListView) ChangeFlow.showing(policies, ClassifyPolicyListView.class).getView().findViewById(R.id.policyListView);
        // As in the first category, the policy is at row 1 of the list.
        assertTrue(ChangeFlow.texts(rows.getAdapter().getView(1, null, rows)).contains("1000000002"));
        rows.performItemClick(null, 1, 1);
        ChangeFlow.idle();
        final PolicyInforQuery detail = ChangeFlow.showing(policies, PolicyInforQuery.class);
        ChangeFlow.waitFor(() -> ChangeFlow.button(detail.getView(), "万能险账户信息查询") != null);
        ChangeFlow.tap(ChangeFlow.button(detail.getView(), "万能险账户信息查询"));
        // peek leaves the intent in place, so started can still build the activity from it below.
        ChangeFlow.waitFor(() -> shadowOf(policies).peekNextStartedActivity() != null);
        assertEquals("1000000002", shadowOf(policies).peekNextStartedActivity().getStringExtra("policyNo"));
        UniversalQueActivity screen = ChangeFlow.started(policies, UniversalQueActivity.class);
        final UniversalQueryFragment query = ChangeFlow.showing(screen, UniversalQueryFragment.class);
        // The additional account is waited for before the main policy and both amounts are
        // checked.
        ChangeFlow.waitFor(() -> ChangeFlow.texts(query.getView()).contains("附加示例万能账户"));
        String shown = ChangeFlow.texts(query.getView());
        assertTrue(shown, shown.contains("示例万能型终身寿险") && shown.contains("19000.00") && shown.contains("1800.00"));
    }
}
