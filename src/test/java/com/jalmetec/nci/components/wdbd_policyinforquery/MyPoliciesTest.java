/*
 * Robolectric tests of the policy query screen reached from the logged-in account tab.
 * openFromAccountMenu logs in, picks 我的保单 from the account menu and builds the activity that
 * starts; UniversalQueryTest reuses it. The first test walks the categories, one category's policy
 * list, a policy's dialog, its detail and its applicant page, and waits each time for the
 * fragment's text to arrive before asserting. The second test builds the activity through a
 * controller so it can be recreated, then checks that only the categories page is left.
 */
package com.jalmetec.nci.components.wdbd_policyinforquery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;

import com.jalmetec.nci.R;
import com.jalmetec.nci.framework.TabActivity;
import com.jalmetec.nci.testsupport.ChangeFlow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** 我的保单 (the account menu's row): categories, one category's policies, a policy's detail, its applicant. */
@RunWith(RobolectricTestRunner.class)
public class MyPoliciesTest {
    /** The logged-in customer's account tab, its menu's 我的保单. */
    public static PolicyInforQueryActivity openFromAccountMenu() {
        TabActivity tabs = ChangeFlow.loggedIn();
        ChangeFlow.accountMenu(tabs, "我的保单");
        return ChangeFlow.started(tabs, PolicyInforQueryActivity.class);
    }

    @Test
    public void categoryPolicyDetailAndApplicant() {
        PolicyInforQueryActivity screen = openFromAccountMenu();
        final ClassifyPolicyInfoQuery classify = ChangeFlow.showing(screen, ClassifyPolicyInfoQuery.class);
        // The category counts load after the fragment shows, so the rows are read only once the
        // adapter holds all five.
        ChangeFlow.waitFor(() -> classify.classifyAdapter.getCount() == 5);
        // The expected strings show the form texts gives: each shown text between bars, here the
        // category name and its count of one policy.
        assertEquals("|理财类保单|1份|", ChangeFlow.texts(classify.classifyAdapter.getView(0, null, null)));
        assertEquals("|养老类保单|0份|", ChangeFlow.texts(classify.classifyAdapter.getView(1, null, null)));
        assertEquals("|保障类保单|0份|", ChangeFlow.texts(classify.classifyAdapter.getView(2, null, null)));
        assertTrue(ChangeFlow.texts(classify.getView()).contains("示例少儿教育金保险"));

        ListView kinds = (ListView) classify.getView().findViewById(R.id.wdbd_classify_list);
        // Position 0 is the 理财类 row with one policy, yet the list that opens holds two rows and
        // the policy itself sits at position 1.
        kinds.performItemClick(null, 0, 0);
        ChangeFlow.idle();
        ClassifyPolicyListView list = ChangeFlow.showing(screen, ClassifyPolicyListView.class);
        ListView rows = (ListView) list.getView().findViewById(R.id.policyListView);
        assertEquals(2, rows.getAdapter().getCount());
        assertTrue(ChangeFlow.texts(rows.getAdapter().getView(1, null, rows)).contains("1000000001"));

        // The row's button is tapped rather than the row; it brings up a CustomViewDialog whose
        // view holds the phone number checked next.
        rows.getAdapter().getView(1, null, rows).findViewById(R.id.wdbd_classify_listview_item_button).performClick();
        ChangeFlow.waitFor(() -> ShadowDialog.getLatestDialog() instanceof CustomViewDialog);
        assertTrue(ChangeFlow.texts(((CustomViewDialog) ShadowDialog.getLatestDialog()).getCustomView()).contains("13900139000"));

        rows.performItemClick(null, 1, 1);
        ChangeFlow.idle();
        final PolicyInforQuery detail = ChangeFlow.showing(screen, PolicyInforQuery.class);
        // The detail fills in after loading; 附加险信息 is waited for before the bank, rider and
        // dividend texts are checked together.
        ChangeFlow.waitFor(() -> ChangeFlow.texts(detail.getView()).contains("附加险信息"));
        String shown = ChangeFlow.texts(detail.getView());
        assertTrue(shown, shown.contains("中国工商银行") && shown.contains("示例附加意外伤害保险") && shown.contains("分红信息查询"));

        // The first child of the detail's container is the entry that opens the applicant page.
        ChangeFlow.tap(((android.view.ViewGroup) detail.getView().findViewById(R.id.container)).getChildAt(0));
        final PolicyQuePh applicant = ChangeFlow.showing(screen, PolicyQuePh.class);
        ChangeFlow.waitFor(() -> ChangeFlow.texts(applicant.getView()).contains("受益人"));
        assertTrue(ChangeFlow.texts(applicant.getView()).contains("110101198707070022"));
    }

    /** Turning the phone makes the screen again: it starts from the categories, not over the page it showed. */
    @Test
    public void screenMadeAgainStartsFromTheCategories() {
        TabActivity tabs = ChangeFlow.loggedIn();
        ChangeFlow.accountMenu(tabs, "我的保单");
        // Built through an ActivityController from the intent the menu started, so the test can
        // recreate it.
        ActivityController<PolicyInforQueryActivity> screen =
                Robolectric.buildActivity(PolicyInforQueryActivity.class, shadowOf(tabs).getNextStartedActivity()).setup();
        final ClassifyPolicyInfoQuery classify = ChangeFlow.showing(screen.get(), ClassifyPolicyInfoQuery.class);
        ChangeFlow.waitFor(() -> classify.classifyAdapter.getCount() == 5);
        ((ListView) classify.getView().findViewById(R.id.wdbd_classify_list)).performItemClick(null, 0, 0);
        ChangeFlow.showing(screen.get(), ClassifyPolicyListView.class);
        // Recreated while the policy list is on top; the idle pass lets the rebuilt screen place
        // its fragments.
        screen.recreate();
        ChangeFlow.idle();
        ChangeFlow.showing(screen.get(), ClassifyPolicyInfoQuery.class);
        // One back-stack entry means the list page was not restored over the categories.
        assertEquals(1, screen.get().fragmentManager.getBackStackEntryCount());
    }
}
