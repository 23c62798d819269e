/* Stand-in for AMap search services (com.amap.api.services): a walk route. */
package com.amap.api.services.route;

public class WalkPath extends Path {
    WalkPath(float distance, long duration) {
        super(distance, duration);
    }
}
