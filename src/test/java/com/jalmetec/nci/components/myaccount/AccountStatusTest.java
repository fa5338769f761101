/*
 * Covers the account tab for a certified and an uncertified customer: the header, the wallet, the
 * menu grid, the menu editing and the order-count strip. Tests log in through TestServer and the
 * start screen or through ChangeFlow.loggedIn. They then switch to the fourth tab and wait for the
 * name view, because the profile loads asynchronously. The order test goes into MyOrderActivity,
 * cancels an order there and comes back to the tab to watch the counts refresh. The menu test
 * edits the grid through the 更多精彩 choices and reads it back with menu().
 */
package com.jalmetec.nci.components.myaccount;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.jalmetec.nci.R;
import com.jalmetec.nci.components.khxxgl_customerinforassociated.CustomerInforAssociatedActivity;
import com.jalmetec.nci.components.myorder.MyOrderActivity;
import com.jalmetec.nci.components.welcomepage.StartTest;
import com.jalmetec.nci.framework.TabActivity;
import com.jalmetec.nci.testsupport.ChangeFlow;
import com.jalmetec.nci.testsupport.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AccountStatusTest {

    /**
     * Returns the text of a TextView found on the tab screen by its id.
     */
    private static String text(TabActivity tabs, int id) {
        return ((TextView) tabs.findViewById(id)).getText().toString();
    }

    /** The account tab: the certified customer's header, wallet and menu. */
    @Test
    public void accountTabShowsTheCertifiedCustomer() {
        TestServer.start();
        TestServer.login();
        final TabActivity tabs = StartTest.toTabScreen();
        tabs.findViewById(R.id.tab_fourth).performClick();
        // The null check comes first because the tab's content may not be inflated yet when the
        // wait begins.
        TestServer.waitFor(() -> tabs.findViewById(R.id.name_tv) != null && "张三".equals(text(tabs, R.id.name_tv)));
        // The mobile number is masked, keeping its first three and last four digits.
        assertEquals("138****8000", text(tabs, R.id.mobile_tv));
        assertEquals("钱包：100.00", text(tabs, R.id.wallet_bt));
        // Eight cells, the same count as the eight names the menu test reads back when 乐生活 is
        // present.
        assertEquals(8, ((GridView) tabs.findViewById(R.id.connectGridView)).getAdapter().getCount());
    }

    /** 更多精彩, last on the account menu, opens its choices; 乐生活 taken off there and put on again shows before it. */
    @Test
    public void moreChoicesEditTheMenu() {
        TabActivity tabs = ChangeFlow.loggedIn();
        ChangeFlow.accountMenu(tabs, "更多精彩");
        GridView choices = ChangeFlow.showing(tabs, VerifyMenuMore.class).getView().findViewById(R.id.menu_more_grid);
        // One view at one position is clicked twice: the first click takes 乐生活 off the menu and
        // the second puts it back.
        View cell = choices.getAdapter().getView(6, null, choices); // 乐生活
        choices.performItemClick(cell, 6, 6);
        // Each name is followed by a space, as menu() builds it; without 乐生活, 更多精彩 moves up to
        // seventh place.
        assertEquals("交保费 贷点款 领点钱 我的保单 关联保单 赚点钱 更多精彩 ", menu(tabs));
        choices.performItemClick(cell, 6, 6);
        // The item put back goes in before 更多精彩, which stays last.
        assertEquals("交保费 贷点款 领点钱 我的保单 关联保单 赚点钱 乐生活 更多精彩 ", menu(tabs));
    }

    /**
     * Asks the adapter for each cell's view and joins their menu_title texts, so the result
     * follows the adapter's data and not what is laid out on screen.
     */
    private static String menu(TabActivity tabs) {
        GridView grid = (GridView) tabs.findViewById(R.id.connectGridView);
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            names.append(((TextView) grid.getAdapter().getView(i, null, grid).findViewById(R.id.menu_title)).getText()).append(' ');
        }
        return names.toString();
    }

    /** The order strip counts the customer's orders: an unfinished one cancelled from its cell counts as lapsed when the tab shows again. */
    @Test
    public void orderCountsFollowACancelledOrder() {
        final TabActivity tabs = ChangeFlow.loggedIn();
        tabs.findViewById(R.id.tab_fourth).performClick();
        TestServer.waitFor(() -> tabs.findViewById(R.id.name_tv) != null && "张三".equals(text(tabs, R.id.name_tv)));
        // Both counts are recorded before the cancel, so the final checks compare against them and
        // not against fixed numbers.
        final int undone = Integer.parseInt(text(tabs, R.id.undoneCountView));
        final int lapsed = Integer.parseInt(text(tabs, R.id.failureCountView));
        // The tap goes to the count's parent, the strip cell, which opens the order list.
        ChangeFlow.tap((View) tabs.findViewById(R.id.undoneCountView).getParent());
        ChangeFlow.waitFor(() -> shadowOf(tabs).peekNextStartedActivity() != null);
        final ViewPager pages = (ViewPager) ChangeFlow.started(tabs, MyOrderActivity.class).findViewById(R.id.order_list);
        // The fragment on the pager's current page is taken from the adapter to reach its list.
        final View page = ((FragmentStatePagerAdapter) pages.getAdapter()).getItem(pages.getCurrentItem()).getView();
        ChangeFlow.waitFor(() -> ((ListView) page.findViewById(R.id.list_view)).getAdapter() != null);
        ListView list = (ListView) page.findViewById(R.id.list_view);
        // Presses the cancel button in the first order's cell.
        list.getAdapter().getView(0, null, list).findViewById(R.id.bt_cancel_order).performClick();
        ChangeFlow.message(null);
        // The question is answered with the dialog's negative button, and the next dialog must
        // report the order as lapsed.
        ShadowDialog.getLatestDialog().findViewById(R.id.message_dialog_negative_button).performClick();
        assertEquals("本订单已失效！", ChangeFlow.message(ShadowDialog.getLatestDialog()));
        ChangeFlow.confirm();

        // Switching to the home tab and back makes the account tab load its counts again.
        tabs.findViewById(R.id.tab_home).performClick();
        tabs.findViewById(R.id.tab_fourth).performClick();
        // If undone was 3, the wait ends at "2", and lapsed must then have gone up by one.
        TestServer.waitFor(() -> text(tabs, R.id.undoneCountView).equals(String.valueOf(undone - 1)));
        assertEquals(String.valueOf(lapsed + 1), text(tabs, R.id.failureCountView));
    }

    /** 李四 (lisi01) is not yet certified: the wallet's, the loans' and the menu's prompts each go on (继续) to real-name certification. */
    @Test
    public void uncertifiedCustomerIsLedToCertification() {
        TestServer.start();
        TestServer.login("lisi01");
        final TabActivity tabs = StartTest.toTabScreen();
        tabs.findViewById(R.id.tab_fourth).performClick();
        // For a customer who is not certified, the name view shows 实名认证 instead of a name.
        TestServer.waitFor(() -> tabs.findViewById(R.id.name_tv) != null && "实名认证".equals(text(tabs, R.id.name_tv)));

        GridView menu = (GridView) tabs.findViewById(R.id.connectGridView);
        // The three prompts are the wallet button, the loan button and a click on the first menu
        // cell.
        for (Runnable prompt : new Runnable[] {() -> tabs.findViewById(R.id.wallet_bt).performClick(),
                () -> tabs.findViewById(R.id.loan_bt).performClick(), () -> menu.performItemClick(null, 0, 0)}) {
            prompt.run();
            ChangeFlow.confirm();
            // Each pass checks only its own prompt's intent, because getNextStartedActivity
            // removes the intent it returns.
            assertEquals(CustomerInforAssociatedActivity.class.getName(),
                    shadowOf(tabs).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
