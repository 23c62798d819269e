/* Stand-in for AMap search services (com.amap.api.services): the answer to a cycling route search (the
 * app asks for none, it only implements the callback). */
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

public class RideRouteResult extends RouteResult {
    RideRouteResult(LatLonPoint startPos, LatLonPoint targetPos) {
        super(startPos, targetPos);
    }
}
