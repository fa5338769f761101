/*
 * Runs the city picker with a simulated GPS fix. The test enables the GPS provider on the shadow
 * location manager and opens the picker from the home menu. It builds the started activity from
 * the recorded intent and stubs the geocoder that LocationManagerProxy keeps in a static field. It
 * then reports a fix and idles the main looper. Finally it filters the cities by typed text and
 * picks a row, expecting the pick in shared preferences and the activity finishing.
 */
package com.jalmetec.nci.components.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.widget.EditText;
import android.widget.ListView;

import com.amap.api.location.LocationManagerProxy;
import com.jalmetec.nci.R;
import com.jalmetec.nci.components.welcomepage.StartTest;
import com.jalmetec.nci.framework.TabActivity;
import com.jalmetec.nci.testsupport.ChangeFlow;
import com.jalmetec.nci.testsupport.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class LocationTest {

    /**
     * 城市选择 (put on the home menu from 更多精彩): the located 上海市 is among the cities to pick, and
     * a typed 杭 lists 杭州市 alone; clearing it brings back the list, whose 上海市 is kept as the pick.
     */
    @Test
    public void locatesThenSearchesAndKeepsThePick() throws ReflectiveOperationException {
        TestServer.start();
        TabActivity tabs = StartTest.toTabScreen();
        LocationManager locations = (LocationManager) tabs.getSystemService(Context.LOCATION_SERVICE);
        // The provider is enabled before the picker starts, and it is the provider the fix below
        // is reported on.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        ChangeFlow.homeMenu(tabs, "城市选择");
        // The recorded intent becomes a live activity through buildActivity(...).setup(), which
        // takes it through create, start and resume.
        LocationActivity activity = Robolectric.buildActivity(LocationActivity.class, shadowOf(tabs).getNextStartedActivity()).setup().get();
        LocationFragment picker = (LocationFragment) activity.fragmentManager.findFragmentById(R.id.content_frame);
        assertEquals(2, picker.hotCityContainer.getChildCount());
        Address shanghai = new Address(Locale.CHINA);
        shanghai.setLocality("上海市");
        // Reverse geocoding through that Geocoder now returns this one address, whatever
        // coordinates are asked for.
        shadowOf(deviceGeocoder()).setFromLocation(Collections.singletonList(shanghai));

        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(31.23);
        fix.setLongitude(121.47);
        fix.setTime(System.currentTimeMillis());
        shadowOf(locations).simulateLocation(fix);
        // Idling the main looper runs the posted callbacks, so the fix has reached the picker
        // before the city text is read.
        ShadowLooper.idleMainLooper();
        assertEquals("上海市", picker.cityText.getText().toString());

        EditText search = (EditText) picker.getView().findViewById(R.id.editText);
        search.setText("杭");
        ListView list = picker.cityListView;
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("杭州市", list.getAdapter().getItem(0));
        search.setText("");
        // The list holds one row ahead of the city names, so a city's row is its index in
        // cityNames plus one.
        int shanghaiRow = picker.cityNames.indexOf("上海市") + 1;
        list.performItemClick(list.getAdapter().getView(shanghaiRow, null, list), shanghaiRow, shanghaiRow);
        // The pick is stored under the key "position" in the private preferences file
        // "position_address".
        assertEquals("上海市", activity.getSharedPreferences("position_address", Context.MODE_PRIVATE).getString("position", null));
        assertTrue(activity.isFinishing());
    }

    /** The geocoder the location stand-in asks for place names (the device's, as Robolectric gives it). */
    private static Geocoder deviceGeocoder() throws ReflectiveOperationException {
        // The geocoder is a private static field, so it is read by reflection and field.get(null).
        // If no such field exists, a NoSuchFieldException is thrown, which the test declares.
        Field field = LocationManagerProxy.class.getDeclaredField("geocoder");
        field.setAccessible(true);
        return (Geocoder) field.get(null);
    }
}
