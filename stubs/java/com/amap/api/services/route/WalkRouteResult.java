/*
 * Lacks AMap's getWalkQuery; holds exactly one path.
 */
package com.amap.api.services.route;

import java.util.Collections;
import java.util.List;

/** Stand-in (see RouteSearch): the walk paths found, one. */
public class WalkRouteResult extends RouteResult {
    private final List<WalkPath> paths;

    WalkRouteResult(RouteSearch.FromAndTo fromAndTo, WalkPath path) {
        super(fromAndTo);
        paths = Collections.singletonList(path);
    }

    public List<WalkPath> getPaths() {
        return paths;
    }
}
