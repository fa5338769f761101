package com.amap.api.services.route;

import java.util.List;

/** Stand-in (see RouteSearch): a bus path, its steps. */
public class BusPath {
    private final List<BusStep> steps;

    BusPath(List<BusStep> steps) {
        this.steps = steps;
    }

    public List<BusStep> getSteps() {
        return steps;
    }
}
