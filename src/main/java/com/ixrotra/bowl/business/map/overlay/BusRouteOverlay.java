/*
 * Draws a bus route as a RouteOverlay with its own line color and no through points, so the line
 * runs directly from the start to the end marker.
 */
package com.ixrotra.bowl.business.map.overlay;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusPath;

/**
 * A bus route.
 */
public class BusRouteOverlay extends RouteOverlay {

    public BusRouteOverlay(Context context, AMap aMap, BusPath path, LatLonPoint start, LatLonPoint end) {
        super(context, aMap, start, end, null, 0xFF1AAD19);
    }
}
