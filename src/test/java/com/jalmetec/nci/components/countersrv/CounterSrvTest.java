/*
 * Tests the counter service screen of module 8105. The first tab shows two groups and the second
 * tab one. Expanding group 0 and clicking one of its items opens a Detail fragment with the item's
 * requirements. From there, the file button starts RequiredFileQueryActivity with flag "1", and
 * the net search button starts NetSearchActivity.
 */
package com.jalmetec.nci.components.countersrv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ExpandableListView;

import com.jalmetec.nci.R;
import com.jalmetec.nci.components.netsearch.NetSearchActivity;
import com.jalmetec.nci.components.required_file_query.RequiredFileQueryActivity;
import com.jalmetec.nci.testsupport.ChangeFlow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 柜面服务 (module 8105): the tabs' groups and items, an item's requirements, the required files and the service points. */
@RunWith(RobolectricTestRunner.class)
public class CounterSrvTest {

    @Test
    public void tabsItemsAndLinks() {
        final CounterSrvActivity screen = ChangeFlow.open(ChangeFlow.loggedIn(), "8105", null, CounterSrvActivity.class);
        CounterSrv counter = ChangeFlow.showing(screen, CounterSrv.class);
        assertEquals("个人业务", counter.firstTabText.getText().toString());
        ExpandableListView list = counter.channelList;
        assertEquals(2, list.getExpandableListAdapter().getGroupCount());
        ChangeFlow.tap(counter.secondTabText);
        assertEquals(1, list.getExpandableListAdapter().getGroupCount());
        // The test switches back to the first tab so that the two-group list it expands is the
        // personal one.
        ChangeFlow.tap(counter.firstTabText);

        // Expanding group 0 gives its children flat positions, so position 2 is its second item.
        list.expandGroup(0);
        ChangeFlow.idle();
        // flat positions: group 0, its two items, group 1
        list.performItemClick(list.getAdapter().getView(2, null, list), 2, 2);
        ChangeFlow.idle();
        Detail detail = ChangeFlow.showing(screen, Detail.class);
        // The expected string is the item's title followed by its requirement text, as
        // ChangeFlow.texts renders the fragment's views.
        assertTrue(ChangeFlow.texts(detail.getView()).contains("受益人变更|办理须知：\n1. 投保人、被保险人的有效身份证件；"));

        ChangeFlow.tap(detail.getView().findViewById(R.id.fragment_counter_service_detail_file_btn));
        // The file query screen receives "1" in its "flag" extra.
        assertEquals("1", ChangeFlow.started(screen, RequiredFileQueryActivity.class).getIntent().getStringExtra("flag"));
        ChangeFlow.tap(detail.getView().findViewById(R.id.fragment_counter_service_detail_net_search_btn));
        ChangeFlow.started(screen, NetSearchActivity.class);
    }
}
