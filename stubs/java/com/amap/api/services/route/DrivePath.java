package com.amap.api.services.route;

import java.util.List;

/** Stand-in (see RouteSearch): a drive path, its steps. */
public class DrivePath {
    private final List<DriveStep> steps;

    DrivePath(List<DriveStep> steps) {
        this.steps = steps;
    }

    public List<DriveStep> getSteps() {
        return steps;
    }
}
