package com.amap.api.services.route;

import java.util.Collections;
import java.util.List;

/** Stand-in (see RouteSearch): the bus paths found, one. */
public class BusRouteResult extends RouteResult {
    private final List<BusPath> paths;

    BusRouteResult(RouteSearch.FromAndTo fromAndTo, BusPath path) {
        super(fromAndTo);
        // There is only ever one path here; AMap may return several bus plans.
        paths = Collections.singletonList(path);
    }

    public List<BusPath> getPaths() {
        return paths;
    }
}
