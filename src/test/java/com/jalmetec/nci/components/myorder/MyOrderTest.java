package com.jalmetec.nci.components.myorder;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;

import com.jalmetec.nci.R;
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
        assertEquals(0, orders.viewPager.getCurrentItem());
        assertEquals(View.VISIBLE, orders.tabStatus5Indicator.getVisibility());
        final OrderPagerAdapter pages = (OrderPagerAdapter) orders.viewPager.getAdapter();
        ChangeFlow.waitFor(() -> ((MyOrder) pages.getItem(0)).orders != null);
        assertEquals(3, ((MyOrder) pages.getItem(0)).orders.size());

        ChangeFlow.tap(orders.tabStatus2Text);
        assertEquals(3, orders.viewPager.getCurrentItem());
        assertEquals(View.VISIBLE, orders.tabStatus2Indicator.getVisibility());
        assertEquals(View.INVISIBLE, orders.tabStatus5Indicator.getVisibility());
        final MyOrder lapsed = (MyOrder) pages.getItem(3);
        ChangeFlow.waitFor(() -> lapsed.orders != null);
        ListView list = (ListView) lapsed.getView().findViewById(R.id.list_view);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("2", lapsed.orders.get(0).getIndentStatus());
    }
}
