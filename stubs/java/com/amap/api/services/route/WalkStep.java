package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import java.util.List;

/** Stand-in (see RouteSearch): a walking leg. */
public class WalkStep {
    private final String instruction;
    private final float distance;
    private final List<LatLonPoint> polyline;

    WalkStep(String instruction, float distance, List<LatLonPoint> polyline) {
        this.instruction = instruction;
        this.distance = distance;
        this.polyline = polyline;
    }

    public String getInstruction() {
        return instruction;
    }

    public float getDistance() {
        return distance;
    }

    public List<LatLonPoint> getPolyline() {
        return polyline;
    }

    /**
     * getAction and getRoad always return an empty string here, whereas AMap gives the step's
     * manoeuvre and road name.
     */
    public String getAction() {
        return "";
    }

    public String getRoad() {
        return "";
    }
}
