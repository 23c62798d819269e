/* Stand-in for AMap search services (com.amap.api.services): a bus route. */
package com.amap.api.services.route;

public class BusPath extends Path {
    BusPath(float distance, long duration) {
        super(distance, duration);
    }
}
