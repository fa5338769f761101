package com.amap.api.services.route;

import java.util.List;

/** Stand-in (see RouteSearch): a walk path, its steps. */
public class WalkPath {
    private final List<WalkStep> steps;

    WalkPath(List<WalkStep> steps) {
        this.steps = steps;
    }

    public List<WalkStep> getSteps() {
        return steps;
    }
}
