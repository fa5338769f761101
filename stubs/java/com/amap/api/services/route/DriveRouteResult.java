package com.amap.api.services.route;

import java.util.Collections;
import java.util.List;

/** Stand-in (see RouteSearch): the drive paths found, one. */
public class DriveRouteResult extends RouteResult {
    private final List<DrivePath> paths;

    DriveRouteResult(RouteSearch.FromAndTo fromAndTo, DrivePath path) {
        super(fromAndTo);
        // There is only ever one path here; AMap may return several drive plans.
        paths = Collections.singletonList(path);
    }

    public List<DrivePath> getPaths() {
        return paths;
    }
}
