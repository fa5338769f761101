package com.amap.api.services.route;

/** Stand-in (see RouteSearch): a leg of a bus path; no bus lines are known, so each is walked. */
public class BusStep {
    private final RouteBusWalkItem walk;

    BusStep(RouteBusWalkItem walk) {
        this.walk = walk;
    }

    public RouteBusWalkItem getWalk() {
        return walk;
    }

    public RouteBusLineItem getBusLine() {
        return null;
    }
}
