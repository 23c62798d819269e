/* Stand-in for AMap search services (com.amap.api.services): a planned route's length and time. */
package com.amap.api.services.route;

public class Path {
    private float distance;
    private long duration;

    Path(float distance, long duration) {
        this.distance = distance;
        this.duration = duration;
    }

    /** Metres. */
    public float getDistance() {
        return distance;
    }

    /** Seconds. */
    public long getDuration() {
        return duration;
    }
}
