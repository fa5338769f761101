/*
 * Checks the assistant and discovery tabs of the logged-in tab screen. Each test taps a bottom tab
 * and finds that tab's fragment in the activity's fragment manager by its tag. It then taps tiles,
 * headers or list rows, and opened reports which activity the tab activity asked to start. The
 * second test checks that the discovery list's footer row starts nothing.
 */
package com.jalmetec.nci.components.listassistant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.jalmetec.nci.R;
import com.jalmetec.nci.components.customer_action_list.CustomerActionListActivity;
import com.jalmetec.nci.components.listfound.ListFound;
import com.jalmetec.nci.components.rightsmanual.RightsManualActivity;
import com.jalmetec.nci.components.slxh_strengthnci.StrengthNciActivity;
import com.jalmetec.nci.components.sz_set.SetActivity;
import com.jalmetec.nci.components.yjts_complain.ComplainActivity;
import com.jalmetec.nci.framework.TabActivity;
import com.jalmetec.nci.testsupport.ChangeFlow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The 助手 and 发现 tabs: their modules from the module table, each row opening its screen. */
@RunWith(RobolectricTestRunner.class)
public class HomeListsTest {

    /**
     * Polls until Robolectric has recorded a started intent on the tab activity, then pops it with
     * getNextStartedActivity. Each call therefore consumes one start, and the next call sees only
     * the following one. The result is the target activity's class name.
     */
    private static String opened(TabActivity tabs) {
        ChangeFlow.waitFor(() -> shadowOf(tabs).peekNextStartedActivity() != null);
        return shadowOf(tabs).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void assistantAndDiscoveryTabsOpenTheirModules() {
        TabActivity tabs = ChangeFlow.loggedIn();
        ChangeFlow.tap(tabs.findViewById(R.id.tab_second));
        // The tab fragments are found by tag: "2" for the second tab here and "3" for the third
        // further on.
        ListAssistant assistant = (ListAssistant) tabs.fragmentManager.findFragmentByTag("2");
        String tiles = ChangeFlow.texts(assistant.getView());
        // The expected string puts a bar after each tile label, so this checks that the four tiles
        // appear together and in this order.
        assertEquals(true, tiles.contains("一键投诉|E贴心好管家|扫一扫|客户宝典|"));
        ListView list = (ListView) assistant.getView().findViewById(R.id.menu_listView);
        assertEquals(2, list.getAdapter().getCount());

        // The tile gets a raw touch pair at point (1,1): a down and an up stamped from the current
        // uptime, the up 50 ms later. Together they make a tap handled by the tile's own touch
        // handling.
        View tile = assistant.getView().findViewById(R.id.layout_1);
        long t = SystemClock.uptimeMillis();
        tile.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        tile.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        assertEquals(ComplainActivity.class.getName(), opened(tabs));
        // With a null view, only position 1 and id 1 reach the item listener, and that row must
        // open the rights manual.
        list.performItemClick(null, 1, 1);
        assertEquals(RightsManualActivity.class.getName(), opened(tabs));

        ChangeFlow.tap(tabs.findViewById(R.id.tab_third));
        ListFound found = (ListFound) tabs.fragmentManager.findFragmentByTag("3");
        ListView rows = (ListView) found.getView().findViewById(R.id.listfound_list);
        // The header is its own view, so it is tapped directly instead of through
        // performItemClick.
        ChangeFlow.tap(found.getView().findViewById(R.id.listfound_header_layout));
        assertEquals(CustomerActionListActivity.class.getName(), opened(tabs));
        // The header counts as position 0, so positions 1 and 2 are the two module rows.
        rows.performItemClick(null, 1, 1);
        assertEquals(StrengthNciActivity.class.getName(), opened(tabs));
        rows.performItemClick(null, 2, 2);
        assertEquals(SetActivity.class.getName(), opened(tabs));
    }

    @Test
    public void theDiscoveryFooterRowOpensNoModule() {
        TabActivity tabs = ChangeFlow.loggedIn();
        ChangeFlow.tap(tabs.findViewById(R.id.tab_third));
        ListFound found = (ListFound) tabs.fragmentManager.findFragmentByTag("3");
        ListView rows = (ListView) found.getView().findViewById(R.id.listfound_list);
        // header, 实力恒远, 设置, then the 搜索 footer
        assertEquals(4, rows.getCount());
        // Position 3 is the footer after the header and the two rows. peekNextStartedActivity
        // checks that nothing was started without consuming anything.
        rows.performItemClick(null, 3, 3);
        assertNull(shadowOf(tabs).peekNextStartedActivity());
    }
}
