/*
 * Draws a driving route as a RouteOverlay with its own line color, passing throughPoints to the
 * base so the line runs start, then each through point in order, then end.
 */
package com.ixrotra.bowl.business.map.overlay;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;

import java.util.List;

/**
 * A driving route, through the given points if any.
 */
public class DriveRouteOverlay extends RouteOverlay {

    /**
     * Holds a traffic-lights setting, true unless changed through setTrafficLightsVisible.
     */
    protected boolean trafficLightsVisible = true;

    /**
     * A null throughPoints is accepted and gives a two-point line.
     */
    public DriveRouteOverlay(Context context, AMap aMap, DrivePath path, LatLonPoint start, LatLonPoint end, List<LatLonPoint> throughPoints) {
        super(context, aMap, start, end, throughPoints, 0xFF1890FF);
    }

    public void setTrafficLightsVisible(boolean visible) {
        this.trafficLightsVisible = visible;
    }
}
