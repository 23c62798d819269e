/*
 * Draws a walking route as a RouteOverlay with its own line color and no through points, so the
 * line runs directly from start to end.
 */
package com.ixrotra.bowl.business.map.overlay;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.WalkPath;

/**
 * A walking route.
 */
public class WalkRouteOverlay extends RouteOverlay {

    public WalkRouteOverlay(Context context, AMap aMap, WalkPath path, LatLonPoint start, LatLonPoint end) {
        super(context, aMap, start, end, null, 0xFFE8463B);
    }
}
