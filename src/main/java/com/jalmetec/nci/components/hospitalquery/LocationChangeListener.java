package com.jalmetec.nci.components.hospitalquery;

import android.location.Location;
import android.os.Bundle;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;

/**
 * The page's location listener: the first fix becomes both the phone's position and the centre
 * the rows' distances and routes start from, then locating stops.
 */
class LocationChangeListener implements AMapLocationListener {
    final Hospitalquery outer;

    LocationChangeListener(Hospitalquery fragment) {
        outer = fragment;
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        if (location != null) {
            outer.gpsLatitude = outer.centerLatitude = location.getLatitude();
            outer.gpsLongitude = outer.centerLongitude = location.getLongitude();
            outer.stopLocation();
        }
    }

    @Override
    public void onLocationChanged(Location location) {
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
