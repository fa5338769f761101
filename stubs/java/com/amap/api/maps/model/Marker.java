package com.amap.api.maps.model;

/**
 * Stand-in for a marker on the AMap map (see com.amap.api.maps.MapView).
 */
public final class Marker {

    private final MarkerOptions options;

    public Marker(MarkerOptions options) {
        this.options = options;
    }

    public LatLng getPosition() {
        return options.position;
    }
}
