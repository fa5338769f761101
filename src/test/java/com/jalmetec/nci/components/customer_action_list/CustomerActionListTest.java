package com.jalmetec.nci.components.customer_action_list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.jalmetec.nci.R;
import com.jalmetec.nci.components.etx_ehousekeeper.EhousekeeperActivity;
import com.jalmetec.nci.components.sy_home_pager.BaseAutoScrollUpTextView;
import com.jalmetec.nci.components.webview.WebviewActivity;
import com.jalmetec.nci.framework.TabActivity;
import com.jalmetec.nci.testsupport.ChangeFlow;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** 活动列表 (its module row): the campaigns a page at a time, pulled to refresh and to load more, opened. */
@RunWith(RobolectricTestRunner.class)
public class CustomerActionListTest {

    /** Lets the layout draw, and a finished refresh or load slide back. */
    private static void settle(final PullToRefreshLayout layout) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        ChangeFlow.waitFor(() -> layout.state == 0 && layout.pullDistance == 0 && layout.pushDistance == 0);
        assertTrue(layout.getMeasuredHeight() > 0);
    }

    private static void drag(PullToRefreshLayout view, float fromY, float toY) {
        settle(view);
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, fromY, 0));
        for (int i = 1; i <= 30; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 100, fromY + (toY - fromY) * i / 30, 0));
        }
        // past 8 px the layout hands the list a cancel, so the lift reaches the layout alone
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 310, MotionEvent.ACTION_UP, 100, toY, 0));
        ChangeFlow.idle();
    }

    @Test
    public void campaignsArePagedRefreshedAndOpened() {
        TabActivity tabs = ChangeFlow.loggedIn();
        // The home tab stays under this screen. Its headline ticker starts a 2 s scroll every 2 s,
        // each just before the last frame of the one before, so from its second scroll on a frame
        // is always due, and a looper call that gets there never returns. Stopped once its titles
        // are in, it starts no scroll.
        final BaseAutoScrollUpTextView<?> ticker = (BaseAutoScrollUpTextView<?>) tabs.findViewById(R.id.lay_11_advertl);
        ChangeFlow.waitFor(() -> ticker.getAdapter() != null);
        ticker.stop();
        CustomerActionListActivity screen = ChangeFlow.open(tabs, "9007", null, CustomerActionListActivity.class);
        final ListView list = (ListView) screen.findViewById(R.id.action_view);
        ChangeFlow.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 5);
        assertEquals("1", CustomerActionListFragment.hasMore);

        PullToRefreshLayout pull = (PullToRefreshLayout) screen.findViewById(R.id.refresh_view);
        final Object first = list.getAdapter();
        drag(pull, 50, 250);
        ChangeFlow.waitFor(() -> list.getAdapter() != first);
        assertEquals(5, list.getAdapter().getCount());

        final Object refreshed = list.getAdapter();
        drag(pull, 400, 200);
        ChangeFlow.waitFor(() -> list.getAdapter() != refreshed);
        assertEquals(6, list.getAdapter().getCount());
        assertEquals("0", CustomerActionListFragment.hasMore);

        ActionListAdapter rows = (ActionListAdapter) list.getAdapter();
        ChangeFlow.tap(rows.getView(2, null, list).findViewById(R.id.image_view));
        assertEquals("该活动已失效", ShadowToast.getTextOfLatestToast());
        ChangeFlow.tap(rows.getView(0, null, list).findViewById(R.id.image_view));
        Intent page = shadowOf(screen).getNextStartedActivity();
        assertEquals(WebviewActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("url").endsWith("/engage2/activity1.html"));
        ChangeFlow.tap(rows.getView(1, null, list).findViewById(R.id.image_view));
        ChangeFlow.started(screen, EhousekeeperActivity.class);
    }
}
