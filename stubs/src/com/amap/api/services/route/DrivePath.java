/* Stand-in for AMap search services (com.amap.api.services): a drive route. */
package com.amap.api.services.route;

public class DrivePath extends Path {
    DrivePath(float distance, long duration) {
        super(distance, duration);
    }
}
