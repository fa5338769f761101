package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

/**
 * Stand-in for the AMap 3D map's distance helper: the served 2D map library does the work.
 */
public class AMapUtils {

    /** The straight-line distance between two points, in metres. */
    public static float calculateLineDistance(LatLng a, LatLng b) {
        return com.amap.api.maps2d.AMapUtils.calculateLineDistance(
                new com.amap.api.maps2d.model.LatLng(a.latitude, a.longitude),
                new com.amap.api.maps2d.model.LatLng(b.latitude, b.longitude));
    }
}
