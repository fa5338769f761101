package com.amap.api.location;

import android.location.LocationListener;

/**
 * Stand-in for the AMap location SDK v1 listener (the SDK is not served in this form): Android's
 * LocationListener plus the AMap fix callback that LocationManagerProxy calls.
 */
public interface AMapLocationListener extends LocationListener {

    void onLocationChanged(AMapLocation location);
}
