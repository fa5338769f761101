package com.amap.api.services.route;

import java.util.List;

/** Stand-in (see RouteSearch): the walking part of a bus leg. */
public class RouteBusWalkItem {
    private final List<WalkStep> steps;

    RouteBusWalkItem(List<WalkStep> steps) {
        this.steps = steps;
    }

    public List<WalkStep> getSteps() {
        return steps;
    }
}
