package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import java.util.List;

/** Stand-in (see RouteSearch): a driving leg. */
public class DriveStep {
    private final String instruction;
    private final List<LatLonPoint> polyline;

    DriveStep(String instruction, List<LatLonPoint> polyline) {
        this.instruction = instruction;
        this.polyline = polyline;
    }

    public String getInstruction() {
        return instruction;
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
