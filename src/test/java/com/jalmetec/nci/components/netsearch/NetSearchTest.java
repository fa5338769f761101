/*
 * Exercises the service-point search module with location permission granted. The point list
 * loads, and a set location gives each point its distance. A street search narrows the list, and a
 * point's route button opens the map fragment, whose popup offers navigation apps. When the chosen
 * app is not installed, the module asks the user to download it. The second test checks that a
 * search with no results hides the list and that a later search with results shows it again.
 */
package com.jalmetec.nci.components.netsearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.jalmetec.nci.R;
import com.jalmetec.nci.common.view.MessageDialog;
import com.jalmetec.nci.testsupport.ChangeFlow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** 网点查询 (module 23): the city's service points and their distance, the route map, the hand-over to a navigation app. */
@RunWith(RobolectricTestRunner.class)
public class NetSearchTest {

    @Test
    public void servicePointsRouteAndNavigation() {
        // Granted before the module opens, so its permission checks report granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        NetSearchActivity screen = ChangeFlow.open(ChangeFlow.loggedIn(), "23", null, NetSearchActivity.class);
        final NetSearch search = ChangeFlow.showing(screen, NetSearch.class);
        ChangeFlow.waitFor(() -> search.resultList.getAdapter() != null);
        assertEquals(2, search.resultList.getAdapter().getCount());
        // The device location is set after the list has loaded, and the distances shown below are
        // measured from this point.
        ChangeFlow.locateAt(screen, 39.9042, 116.4074);
        ListView list = search.resultList;
        View second = list.getAdapter().getView(1, null, list);
        // The message argument prints the row's texts if the check fails; the second point is
        // shown at 4千米.
        assertTrue(ChangeFlow.texts(second), ChangeFlow.texts(second).contains("北京市客服中心|4千米|"));

        search.searchInput.setText("示例大街");
        ChangeFlow.tap(search.getView().findViewById(R.id.mapservicenet_search_fragment_search_button));
        // The street search narrows the list to its one matching point.
        assertEquals(1, search.resultList.getAdapter().getCount());

        // list still refers to search.resultList, so the route button comes from the single row
        // left by the search.
        ChangeFlow.tap(list.getAdapter().getView(0, null, list).findViewById(R.id.route));
        MapGaoDe map = ChangeFlow.showing(screen, MapGaoDe.class);
        assertEquals(View.VISIBLE, map.getView().findViewById(R.id.route_bar).getVisibility());
        ChangeFlow.tap(map.getView().findViewById(R.id.popup_map_show));
        // The latest popup is the navigation-app chooser opened by popup_map_show.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ChangeFlow.tap(popup.getContentView().findViewById(R.id.gaode));
        // No such app is installed under Robolectric, so picking it brings up a MessageDialog.
        assertTrue(ShadowDialog.getLatestDialog() instanceof MessageDialog);
        assertEquals("请先下载该地图应用", ChangeFlow.message(null));
    }

    @Test
    public void aSearchWithResultsAfterOneWithoutShowsThem() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        NetSearchActivity screen = ChangeFlow.open(ChangeFlow.loggedIn(), "23", null, NetSearchActivity.class);
        final NetSearch search = ChangeFlow.showing(screen, NetSearch.class);
        ChangeFlow.waitFor(() -> search.resultList.getAdapter() != null);
        View searchButton = search.getView().findViewById(R.id.mapservicenet_search_fragment_search_button);
        search.searchInput.setText("没有这条路");
        ChangeFlow.tap(searchButton);
        // A search that finds nothing leaves the list invisible.
        assertEquals(View.INVISIBLE, search.resultList.getVisibility());

        search.searchInput.setText("示例大街");
        ChangeFlow.tap(searchButton);
        assertEquals(1, search.resultList.getAdapter().getCount());
        // The later search must make the list visible again, not only fill its adapter.
        assertEquals(View.VISIBLE, search.resultList.getVisibility());
    }
}
