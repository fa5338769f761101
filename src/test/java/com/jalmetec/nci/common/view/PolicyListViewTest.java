/*
 * Opens module 6002 after a ChangeFlow login and works directly on the PolicyListView fields
 * adapter, policies, pageNo and refreshLayout. Load-more is driven by calling
 * PolicyListLoadMoreListener.loadMore with a total given as a string, so both sides of the page
 * check run without scrolling. The notice test only fetches TestServer pages and needs no screen.
 */
package com.jalmetec.nci.common.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ListView;

import com.jalmetec.nci.R;
import com.jalmetec.nci.components.bdgs_information.PolicyDetails;
import com.jalmetec.nci.components.bdgs_information.PolicyLossActivity;
import com.jalmetec.nci.framework.AppConfig;
import com.jalmetec.nci.testsupport.ChangeFlow;
import com.jalmetec.nci.testsupport.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The policy list a business opens (保单挂失, module 6002): rows, service person, paging, tap. */
@RunWith(RobolectricTestRunner.class)
public class PolicyListViewTest {

    @Test
    public void listsPoliciesDialsServicePersonAndOpensTheTappedPolicy() {
        PolicyLossActivity screen = ChangeFlow.open(ChangeFlow.loggedIn(), "6002", null, PolicyLossActivity.class);
        final PolicyListView list = ChangeFlow.showing(screen, PolicyListView.class);
        // The wait ends only once the adapter holds both of the first page's policies.
        ChangeFlow.waitFor(() -> list.adapter != null && list.adapter.getCount() == 2);
        ListView rows = (ListView) screen.findViewById(R.id.policyListView);
        assertTrue(ChangeFlow.texts(rows.getAdapter().getView(1, null, rows)).contains("1000000002"));

        rows.getAdapter().getView(1, null, rows).findViewById(R.id.policy_detail_button).performClick();
        // Waits for a dialog that actually has the call button, since the latest dialog can be a
        // different one until the tap is handled.
        ChangeFlow.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.layout_callButton) != null);
        Dialog person = ShadowDialog.getLatestDialog();
        assertTrue(ChangeFlow.texts(person.getWindow().getDecorView()).contains("王服务"));
        person.findViewById(R.id.layout_callButton).performClick();
        Intent dial = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900139000", dial.getDataString());
        person.dismiss();

        // A total of 2, with two policies already listed, leaves nothing to load, so a toast says
        // so and pageNo stays at 1.
        new PolicyListLoadMoreListener(list, "2").loadMore(list.refreshLayout);
        assertEquals("没有更多了！", ShadowToast.getTextOfLatestToast());
        assertEquals("1", list.pageNo);

        ChangeFlow.pickPolicy(screen, "1000000002");
        PolicyDetails details = ChangeFlow.showing(screen, PolicyDetails.class);
        // Equal ids show that PolicyDetails is shown where the list was.
        assertEquals(list.getId(), details.getId());
    }

    /** Each business's notice, and the telephone change's list header, is a page of the server with its text. */
    @Test
    public void noticePagesAreTheServers() {
        TestServer.start();
        // PolicyListNotice.tipName turns each business type into a page name under /html5/tips/,
        // and that page's text must contain the type followed by 须知.
        for (String type : new String[] { "保单复效", "年金/满期金领取", "累计生息领取", "贷款续贷", "贷款清偿", "整单退保", "万能险领取", "保单贷款" }) {
            assertTrue(type, TestServer.page(AppConfig.baseUrl + "/html5/tips/" + PolicyListNotice.tipName(type) + ".html").contains(type + "须知"));
        }
        assertTrue(TestServer.page(AppConfig.baseUrl + "/html5/tips/ApplicationTelchangeTip.html").contains("投保人电话变更须知"));
    }

    @Test
    public void anotherPageIsAskedForWhileTheTotalIsNotReached() {
        PolicyLossActivity screen = ChangeFlow.open(ChangeFlow.loggedIn(), "6002", null, PolicyLossActivity.class);
        final PolicyListView list = ChangeFlow.showing(screen, PolicyListView.class);
        ChangeFlow.waitFor(() -> list.adapter != null && list.adapter.getCount() == 2);

        final PolicyListAdapter firstPage = list.adapter;
        // A total of 13 is above the two policies loaded, so pageNo moves to 2 and another request
        // goes out. Its answer replaces the adapter, while policies still holds 2 entries.
        new PolicyListLoadMoreListener(list, "13").loadMore(list.refreshLayout);
        assertEquals("2", list.pageNo);
        ChangeFlow.waitFor(() -> list.adapter != firstPage);
        assertEquals(2, list.policies.size());
    }
}
