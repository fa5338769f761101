/*
 * Drives the hospital-query module through Robolectric from a logged-in tab screen. It grants
 * location access, opens module 8104 and waits for the list, then fixes a position and checks four
 * things: a row's distance text, the call confirmation that starts a dial intent, the address
 * filter, and the route button that brings up the map fragment. A second test calls the distance
 * helper directly. Known lengths on a sphere fix its argument order as longitude, latitude,
 * longitude, latitude.
 */
package com.jalmetec.nci.components.hospitalquery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.jalmetec.nci.R;
import com.jalmetec.nci.components.netsearch.MapGaoDe;
import com.jalmetec.nci.testsupport.ChangeFlow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** 定点医院查询 (module 8104): a city's hospitals with their distance from here, the address search, a call, the route map. */
@RunWith(RobolectricTestRunner.class)
public class HospitalqueryTest {

    @Test
    public void hospitalsOfTheCityNearHere() {
        // Both location permissions are granted on the application's shadow before the module
        // opens, so the screen starts with them already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        HospitalqueryActivity screen = ChangeFlow.open(ChangeFlow.loggedIn(), "8104", null, HospitalqueryActivity.class);
        final Hospitalquery page = ChangeFlow.showing(screen, Hospitalquery.class);
        // The adapter exists only once the hospital query has answered, so waitFor polls for it.
        // The count of 2 is the city's full list before any address filter.
        ChangeFlow.waitFor(() -> page.resultList.getAdapter() != null);
        assertEquals(2, page.resultList.getAdapter().getCount());

        // The position is set after the list loads, and the row views are built afterwards, so the
        // distance in the first row comes from this position. ChangeFlow.texts joins a view's
        // texts with "|", as the expected string shows.
        ChangeFlow.locateAt(screen, 39.9042, 116.4074);
        ListView list = page.resultList;
        View first = list.getAdapter().getView(0, null, list);
        assertTrue(ChangeFlow.texts(first), ChangeFlow.texts(first).contains("示例协和医院|1千米|"));

        // The phone icon of the second row opens a confirmation dialog, and only its positive
        // button leads to the call. idle() runs the main looper so that the started ACTION_CALL
        // intent is recorded before it is read.
        ChangeFlow.tap(list.getAdapter().getView(1, null, list).findViewById(R.id.hos_row_tel_open));
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ChangeFlow.idle();
        Intent call = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:10086", call.getDataString());

        // Searching for an address fragment narrows the same ListView's adapter to a single
        // matching hospital. The list reference taken earlier therefore still sees the live rows.
        page.addressInput.setText("朝阳");
        ChangeFlow.tap(page.getView().findViewById(R.id.search));
        assertEquals(1, page.resultList.getAdapter().getCount());

        // The route button of the remaining row swaps in the map fragment, and that fragment shows
        // its route bar.
        ChangeFlow.tap(list.getAdapter().getView(0, null, list).findViewById(R.id.hos_row_rou));
        MapGaoDe map = ChangeFlow.showing(screen, MapGaoDe.class);
        assertEquals(View.VISIBLE, map.getView().findViewById(R.id.route_bar).getVisibility());
    }

    @Test
    public void distanceTakesLongitudeFirst() {
        // The fragment is built bare, with no activity, because GetShortDistance needs only its
        // four coordinates.
        Hospitalquery page = new Hospitalquery();
        // 1 degree of latitude along a meridian, and 1 degree of longitude on the equator
        assertEquals(111190, Math.round(page.GetShortDistance(116.4, 39.9, 116.4, 40.9)));
        // A degree of latitude and a degree of longitude on the equator both give 111190 m, as on
        // a sphere. Swapping which argument changes between these two calls shows the first and
        // third arguments are longitudes.
        assertEquals(111190, Math.round(page.GetShortDistance(0, 0, 1, 0)));
        // east-west lengths shrink with the latitude: cos(39.9°) of a degree
        assertEquals(85301, Math.round(page.GetShortDistance(116.4, 39.9, 117.4, 39.9)));
    }
}
