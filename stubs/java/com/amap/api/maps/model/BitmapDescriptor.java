package com.amap.api.maps.model;

/**
 * Stand-in for an AMap marker icon (see com.amap.api.maps.MapView), which the stand-in map does
 * not draw.
 */
public final class BitmapDescriptor {
}
