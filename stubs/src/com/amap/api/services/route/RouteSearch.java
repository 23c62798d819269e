/* Stand-in for AMap search services (com.amap.api.services): route planning computed from the two
 * points: the straight-line (haversine) distance times a factor for the mode, at the mode's speed. */
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

public class RouteSearch {
    /** AMap's success code. */
    private static final int CODE_OK = 1000;
    private static final double EARTH_RADIUS_M = 6371000d;
    // Road distance against straight-line distance, and average speed in m/s, per mode.
    private static final double BUS_FACTOR = 1.3d, BUS_SPEED = 20d / 3.6d;
    private static final double DRIVE_FACTOR = 1.4d, DRIVE_SPEED = 30d / 3.6d;
    private static final double WALK_FACTOR = 1.2d, WALK_SPEED = 4.5d / 3.6d;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnRouteSearchListener listener;

    public interface OnRouteSearchListener {
        void onBusRouteSearched(BusRouteResult result, int errorCode);

        void onDriveRouteSearched(DriveRouteResult result, int errorCode);

        void onWalkRouteSearched(WalkRouteResult result, int errorCode);

        void onRideRouteSearched(RideRouteResult result, int errorCode);
    }

    public static class FromAndTo {
        private LatLonPoint from;
        private LatLonPoint to;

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
        private FromAndTo fromAndTo;
        private int mode;
        private String city;
        private int nightFlag;

        public BusRouteQuery(FromAndTo fromAndTo, int mode, String city, int nightFlag) {
            this.fromAndTo = fromAndTo;
            this.mode = mode;
            this.city = city;
            this.nightFlag = nightFlag;
        }

        public FromAndTo getFromAndTo() {
            return fromAndTo;
        }
    }

    public static class DriveRouteQuery {
        private FromAndTo fromAndTo;
        private int mode;
        private List<LatLonPoint> passedByPoints;
        private List<List<LatLonPoint>> avoidPolygons;
        private String avoidRoad;

        public DriveRouteQuery(FromAndTo fromAndTo, int mode, List<LatLonPoint> passedByPoints,
                               List<List<LatLonPoint>> avoidPolygons, String avoidRoad) {
            this.fromAndTo = fromAndTo;
            this.mode = mode;
            this.passedByPoints = passedByPoints;
            this.avoidPolygons = avoidPolygons;
            this.avoidRoad = avoidRoad;
        }

        public FromAndTo getFromAndTo() {
            return fromAndTo;
        }
    }

    public static class WalkRouteQuery {
        private FromAndTo fromAndTo;

        public WalkRouteQuery(FromAndTo fromAndTo) {
            this.fromAndTo = fromAndTo;
        }

        public FromAndTo getFromAndTo() {
            return fromAndTo;
        }
    }

    /**
     * The context is ignored in this stub.
     */
    public RouteSearch(Context context) {
    }

    public void setRouteSearchListener(OnRouteSearchListener listener) {
        this.listener = listener;
    }

    /**
     * Unlike AMap's online planning, which can fail with an error code, this stub ignores mode,
     * city and nightFlag, always answers CODE_OK with one path, and posts it to the main thread
     * without a network request.
     */
    public void calculateBusRouteAsyn(BusRouteQuery query) {
        final LatLonPoint from = query.getFromAndTo().getFrom(), to = query.getFromAndTo().getTo();
        double d = straightLine(from, to) * BUS_FACTOR;
        final List<BusPath> paths = new ArrayList<>();
        paths.add(new BusPath((float) d, Math.round(d / BUS_SPEED)));
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onBusRouteSearched(new BusRouteResult(from, to, paths), CODE_OK);
                }
            }
        });
    }

    /**
     * Mode, passed-by points, avoid polygons and avoid road are ignored in this stub; AMap plans
     * around them.
     */
    public void calculateDriveRouteAsyn(DriveRouteQuery query) {
        final LatLonPoint from = query.getFromAndTo().getFrom(), to = query.getFromAndTo().getTo();
        double d = straightLine(from, to) * DRIVE_FACTOR;
        final List<DrivePath> paths = new ArrayList<>();
        paths.add(new DrivePath((float) d, Math.round(d / DRIVE_SPEED)));
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onDriveRouteSearched(new DriveRouteResult(from, to, paths), CODE_OK);
                }
            }
        });
    }

    /**
     * As with bus and drive, this stub gives one estimated path and CODE_OK, whatever the points.
     */
    public void calculateWalkRouteAsyn(WalkRouteQuery query) {
        final LatLonPoint from = query.getFromAndTo().getFrom(), to = query.getFromAndTo().getTo();
        double d = straightLine(from, to) * WALK_FACTOR;
        final List<WalkPath> paths = new ArrayList<>();
        paths.add(new WalkPath((float) d, Math.round(d / WALK_SPEED)));
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onWalkRouteSearched(new WalkRouteResult(from, to, paths), CODE_OK);
                }
            }
        });
    }

    /** Haversine distance in metres. */
    private static double straightLine(LatLonPoint a, LatLonPoint b) {
        double lat1 = Math.toRadians(a.getLatitude()), lat2 = Math.toRadians(b.getLatitude());
        double dLat = lat2 - lat1;
        double dLon = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * EARTH_RADIUS_M * Math.asin(Math.min(1d, Math.sqrt(h)));
    }
}
