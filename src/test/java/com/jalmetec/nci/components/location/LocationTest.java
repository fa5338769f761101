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
import com.jalmetec.nci.common.data.MyApplication;
import com.jalmetec.nci.components.welcomepage.StartTest;
import com.jalmetec.nci.framework.ModuleLauncher;
import com.jalmetec.nci.framework.ModuleRegistry;
import com.jalmetec.nci.framework.TabActivity;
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

    /** 城市选择 (its module row): the located city is shown; a typed prefix lists cities, and a pick is kept. */
    @Test
    public void locatesThenSearchesAndKeepsThePick() throws ReflectiveOperationException {
        TestServer.start();
        TabActivity tabs = StartTest.toTabScreen();
        LocationManager locations = (LocationManager) tabs.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        ModuleLauncher.branch(tabs, ModuleRegistry.findByModuleId(((MyApplication) tabs.getApplication()).frameworks, "8203"));
        LocationActivity activity = Robolectric.buildActivity(LocationActivity.class, shadowOf(tabs).getNextStartedActivity()).setup().get();
        LocationFragment picker = (LocationFragment) activity.fragmentManager.findFragmentById(R.id.content_frame);
        assertEquals(1, picker.hotCityContainer.getChildCount());
        Address beijing = new Address(Locale.CHINA);
        beijing.setLocality("北京市");
        shadowOf(deviceGeocoder()).setFromLocation(Collections.singletonList(beijing));

        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(39.9);
        fix.setLongitude(116.4);
        fix.setTime(System.currentTimeMillis());
        shadowOf(locations).simulateLocation(fix);
        ShadowLooper.idleMainLooper();
        assertEquals("北京市", picker.cityText.getText().toString());

        ((EditText) picker.getView().findViewById(R.id.editText)).setText("广");
        ListView list = picker.cityListView;
        assertEquals(1, list.getAdapter().getCount());
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        assertEquals("广州市", activity.getSharedPreferences("position_address", Context.MODE_PRIVATE).getString("position", null));
        assertTrue(activity.isFinishing());
    }

    /** The geocoder the location stand-in asks for place names (the device's, as Robolectric gives it). */
    private static Geocoder deviceGeocoder() throws ReflectiveOperationException {
        Field field = LocationManagerProxy.class.getDeclaredField("geocoder");
        field.setAccessible(true);
        return (Geocoder) field.get(null);
    }
}
