package com.amap.api.services.route;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the AMap search SDK's route planning (a web service that can't be had here, and the
 * served SDK has another form): each query is answered on the main thread with one path computed
 * from its two points, a straight leg from the start to the target with its distance (a bus query
 * answers that leg on foot, as no bus lines are known).
 */
public class RouteSearch {

    public static final int BusDefault = 0;
    public static final int DrivingDefault = 0;
    public static final int WalkDefault = 0;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnRouteSearchListener listener;

    public RouteSearch(Context context) {
    }

    public void setRouteSearchListener(OnRouteSearchListener listener) {
        this.listener = listener;
    }

    /**
     * The answer is a single walked leg with no bus ride, so getBusLine is null, whereas AMap
     * plans transit rides.
     */
    public void calculateBusRouteAsyn(final BusRouteQuery query) {
        final FromAndTo ft = query.fromAndTo;
        final BusPath path = new BusPath(Collections.singletonList(
                new BusStep(new RouteBusWalkItem(Collections.singletonList(walk(ft))))));
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onBusRouteSearched(new BusRouteResult(ft, path), 0);
            }
        });
    }

    public void calculateDriveRouteAsyn(final DriveRouteQuery query) {
        final FromAndTo ft = query.fromAndTo;
        final WalkStep leg = walk(ft);
        final DrivePath path = new DrivePath(Collections.singletonList(
                new DriveStep("驾车" + Math.round(leg.getDistance()) + "米到达终点", leg.getPolyline())));
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onDriveRouteSearched(new DriveRouteResult(ft, path), 0);
            }
        });
    }

    public void calculateWalkRouteAsyn(final WalkRouteQuery query) {
        final FromAndTo ft = query.fromAndTo;
        final WalkPath path = new WalkPath(Collections.singletonList(walk(ft)));
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onWalkRouteSearched(new WalkRouteResult(ft, path), 0);
            }
        });
    }

    /**
     * Returns one straight segment whose length is the great-circle distance, instead of a route
     * along real roads as AMap gives.
     */
    private static WalkStep walk(FromAndTo ft) {
        float[] meters = new float[1];
        Location.distanceBetween(ft.getFrom().getLatitude(), ft.getFrom().getLongitude(),
                ft.getTo().getLatitude(), ft.getTo().getLongitude(), meters);
        List<LatLonPoint> line = new ArrayList<LatLonPoint>();
        line.add(ft.getFrom());
        line.add(ft.getTo());
        return new WalkStep("步行" + Math.round(meters[0]) + "米到达终点", meters[0], line);
    }

    public interface OnRouteSearchListener {
        void onBusRouteSearched(BusRouteResult result, int rCode);

        void onDriveRouteSearched(DriveRouteResult result, int rCode);

        void onWalkRouteSearched(WalkRouteResult result, int rCode);
    }

    public static class FromAndTo {
        private final LatLonPoint from;
        private final LatLonPoint to;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }

        public LatLonPoint getFrom() {
            return from;
        }

        public LatLonPoint getTo() {
            return to;
        }
    }

    public static class BusRouteQuery {
        final FromAndTo fromAndTo;

        /**
         * The mode, city and night flag are ignored here, and so are the drive query's mode,
         * pass-by points, avoid areas and avoid road, which AMap uses to plan.
         */
        public BusRouteQuery(FromAndTo fromAndTo, int mode, String city, int nightFlag) {
            this.fromAndTo = fromAndTo;
        }
    }

    public static class DriveRouteQuery {
        final FromAndTo fromAndTo;

        public DriveRouteQuery(FromAndTo fromAndTo, int mode, List<LatLonPoint> passedBy,
                List<List<LatLonPoint>> avoidPolygons, String avoidRoad) {
            this.fromAndTo = fromAndTo;
        }
    }

    public static class WalkRouteQuery {
        final FromAndTo fromAndTo;

        public WalkRouteQuery(FromAndTo fromAndTo, int mode) {
            this.fromAndTo = fromAndTo;
        }
    }
}
