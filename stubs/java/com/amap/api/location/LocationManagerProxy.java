package com.amap.api.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in for the AMap location SDK v1 manager (a device service): it hands the requests on to
 * Android's LocationManager ("gps" to its GPS provider, "lbs" to its network provider, or to GPS
 * when that is enabled) and passes each fix on as an AMapLocation, with the place names that
 * Android's Geocoder gives for it (the address line in extra "desc").
 */
public class LocationManagerProxy {

    /** The device's geocoder, one for the process. */
    private static Geocoder geocoder;
    private final LocationManager manager;
    private final Map<AMapLocationListener, LocationListener> listeners = new HashMap<AMapLocationListener, LocationListener>();
    private boolean gpsEnable;

    private LocationManagerProxy(Context context) {
        manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (geocoder == null) {
            geocoder = new Geocoder(context.getApplicationContext(), Locale.CHINA);
        }
    }

    public static LocationManagerProxy getInstance(Context context) {
        return new LocationManagerProxy(context);
    }

    public void setGpsEnable(boolean enable) {
        gpsEnable = enable;
    }

    public void requestLocationData(String provider, long minTime, float minDistance, AMapLocationListener listener) {
        requestLocationUpdates(provider, minTime, minDistance, listener);
    }

    public void requestLocationUpdates(String provider, long minTime, float minDistance, final AMapLocationListener listener) {
        String androidProvider = LocationManager.GPS_PROVIDER;
        // In this stub "lbs" goes to Android's network provider, or to GPS when GPS is switched on
        // here and enabled on the device; AMap serves "lbs" through its own network positioning.
        if (LocationProviderProxy.AMapNetwork.equals(provider)
                && !(gpsEnable && manager.isProviderEnabled(LocationManager.GPS_PROVIDER))) {
            androidProvider = LocationManager.NETWORK_PROVIDER;
        }
        LocationListener forward = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                listener.onLocationChanged(toAMapLocation(location));
            }

            @Override
            public void onStatusChanged(String p, int status, Bundle extras) {
                listener.onStatusChanged(p, status, extras);
            }

            @Override
            public void onProviderEnabled(String p) {
                listener.onProviderEnabled(p);
            }

            @Override
            public void onProviderDisabled(String p) {
                listener.onProviderDisabled(p);
            }
        };
        removeUpdates(listener);
        listeners.put(listener, forward);
        manager.requestLocationUpdates(androidProvider, minTime, minDistance, forward);
    }

    public void removeUpdates(AMapLocationListener listener) {
        LocationListener forward = listeners.remove(listener);
        if (forward != null) {
            manager.removeUpdates(forward);
        }
    }

    public void destroy() {
        for (LocationListener forward : listeners.values()) {
            manager.removeUpdates(forward);
        }
        listeners.clear();
    }

    public void destory() {
        destroy();
    }

    /**
     * In this stub the place names and "desc" come from Android's Geocoder and stay unset when it
     * finds nothing or fails; AMap fills them from its own lookup.
     */
    private AMapLocation toAMapLocation(Location location) {
        AMapLocation fix = new AMapLocation(location);
        Bundle extras = new Bundle();
        if (Geocoder.isPresent()) {
            try {
                List<Address> found = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                if (found != null && !found.isEmpty()) {
                    Address a = found.get(0);
                    fix.setPlace(a.getAdminArea(), a.getLocality(), a.getSubLocality());
                    extras.putString("desc", a.getAddressLine(0));
                }
            } catch (Exception e) {
                // no place names for this fix
            }
        }
        fix.setExtras(extras);
        return fix;
    }
}
