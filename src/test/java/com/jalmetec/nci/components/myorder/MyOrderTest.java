/*
 * Tests the order screen's pager. Tapping a tab caption selects its page, moves the indicator and
 * shows the orders in that state. The account tab's strip cells each open the screen at the page
 * that matches them. MyOrder pages load their orders asynchronously, so each check waits for the
 * page's orders to become non-null before counting them.
 */
package com.jalmetec.nci.components.myorder;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.jalmetec.nci.R;
import com.jalmetec.nci.framework.TabActivity;
import com.jalmetec.nci.testsupport.ChangeFlow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 我的订单 (module 10009, from the account page): the four order lists behind their tabs. */
@RunWith(RobolectricTestRunner.class)
public class MyOrderTest {

    @Test
    public void tabsShowTheOrdersOfTheirState() {
        MyOrderActivity screen = ChangeFlow.open(ChangeFlow.loggedIn(), "10009", null, MyOrderActivity.class);
        final MyOrderFragment orders = ChangeFlow.showing(screen, MyOrderFragment.class);
        // The screen opens on page 0, and tabStatus5's indicator is the one shown.
        assertEquals(0, orders.viewPager.getCurrentItem());
        assertEquals(View.VISIBLE, orders.tabStatus5Indicator.getVisibility());
        final OrderPagerAdapter pages = (OrderPagerAdapter) orders.viewPager.getAdapter();
        ChangeFlow.waitFor(() -> ((MyOrder) pages.getItem(0)).orders != null);
        assertEquals(3, ((MyOrder) pages.getItem(0)).orders.size());

        // tabStatus2's caption leads to page 3, so caption numbers and page indexes differ; only
        // the indicator of the chosen caption stays visible.
        ChangeFlow.tap(orders.tabStatus2Text);
        assertEquals(3, orders.viewPager.getCurrentItem());
        assertEquals(View.VISIBLE, orders.tabStatus2Indicator.getVisibility());
        assertEquals(View.INVISIBLE, orders.tabStatus5Indicator.getVisibility());
        final MyOrder lapsed = (MyOrder) pages.getItem(3);
        ChangeFlow.waitFor(() -> lapsed.orders != null);
        ListView list = (ListView) lapsed.getView().findViewById(R.id.list_view);
        assertEquals(1, list.getAdapter().getCount());
        // The one order on this page has an indentStatus of "2".
        assertEquals("2", lapsed.orders.get(0).getIndentStatus());
    }

    /** The account tab's order strip: each cell opens the tab its label names, whose list holds as many orders as the cell counts. */
    @Test
    public void orderStripCellsOpenTheTabTheyName() {
        final TabActivity tabs = ChangeFlow.loggedIn();
        tabs.findViewById(R.id.tab_fourth).performClick();
        ChangeFlow.waitFor(() -> tabs.findViewById(R.id.name_tv) != null && "张三".equals(((TextView) tabs.findViewById(R.id.name_tv)).getText().toString()));
        for (int cell : new int[] {R.id.orderpend, R.id.orderapproved, R.id.orderunapproved}) {
            // Split on "|", the cell's texts give its count first and its label second.
            String[] shown = ChangeFlow.texts(tabs.findViewById(cell)).split("\\|");
            ChangeFlow.tap(tabs.findViewById(cell));
            // ChangeFlow.started reads the started intent, so the loop waits until the tap has
            // queued it.
            ChangeFlow.waitFor(() -> shadowOf(tabs).peekNextStartedActivity() != null);
            MyOrderFragment orders = ChangeFlow.showing(ChangeFlow.started(tabs, MyOrderActivity.class), MyOrderFragment.class);
            // Captions in page order: page 0 tabStatus5, 1 tabStatus4, 2 tabStatus1, 3 tabStatus2;
            // the current page index picks the caption that must match the cell's label.
            TextView[] names = {orders.tabStatus5Text, orders.tabStatus4Text, orders.tabStatus1Text, orders.tabStatus2Text};
            assertEquals(shown[1], names[orders.viewPager.getCurrentItem()].getText().toString());
            final MyOrder page = (MyOrder) ((OrderPagerAdapter) orders.viewPager.getAdapter()).getItem(orders.viewPager.getCurrentItem());
            ChangeFlow.waitFor(() -> page.orders != null);
            // The page's order count must equal the number the cell showed.
            assertEquals(shown[0], String.valueOf(page.orders.size()));
        }
    }
}
