package com.amap.api.maps.model;

/**
 * Stand-in for an AMap circle's settings (see com.amap.api.maps.MapView).
 */
public final class CircleOptions {

    /**
     * Each setter here ignores its argument, unlike AMap, which keeps it.
     */
    public CircleOptions center(LatLng center) {
        return this;
    }

    public CircleOptions radius(double radius) {
        return this;
    }

    public CircleOptions strokeColor(int color) {
        return this;
    }

    public CircleOptions fillColor(int color) {
        return this;
    }

    public CircleOptions strokeWidth(float width) {
        return this;
    }
}
