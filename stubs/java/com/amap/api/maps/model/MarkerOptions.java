package com.amap.api.maps.model;

/**
 * Stand-in for an AMap marker's settings (see com.amap.api.maps.MapView).
 */
public final class MarkerOptions {

    /**
     * Only position is kept in this stub; AMap keeps every setting.
     */
    LatLng position;

    public MarkerOptions anchor(float u, float v) {
        return this;
    }

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions title(String title) {
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        return this;
    }

    public MarkerOptions perspective(boolean perspective) {
        return this;
    }

    public MarkerOptions draggable(boolean draggable) {
        return this;
    }
}
