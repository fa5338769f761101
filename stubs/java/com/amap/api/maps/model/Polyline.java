package com.amap.api.maps.model;

import java.util.List;

/**
 * Stand-in for a line on the AMap map (see com.amap.api.maps.MapView).
 */
public final class Polyline {

    private final PolylineOptions options;

    public Polyline(PolylineOptions options) {
        this.options = options;
    }

    public List<LatLng> getPoints() {
        return options.points;
    }
}
