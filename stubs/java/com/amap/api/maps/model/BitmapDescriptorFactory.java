package com.amap.api.maps.model;

/**
 * Stand-in for AMap's marker icons (see com.amap.api.maps.MapView).
 */
public final class BitmapDescriptorFactory {

    public static final float HUE_RED = 0.0f;

    /**
     * In this stub the resource id is ignored; AMap loads that image.
     */
    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor();
    }

    public static BitmapDescriptor defaultMarker(float hue) {
        return new BitmapDescriptor();
    }
}
