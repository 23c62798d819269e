/*
 * Reports whether at least 1000 ms have passed since the previous call, using one static timestamp
 * shared by all callers.
 */
package com.ixrotra.bowl.business.util;

public class ClickThrottle {
    private static final int MIN_INTERVAL_MS = 1000;
    private static long lastClickTime;

    public static boolean passesInterval() {
        long now = System.currentTimeMillis();
        boolean ok = now - lastClickTime >= MIN_INTERVAL_MS;
        // The timestamp updates even when a call is rejected, so taps every 600 ms keep failing.
        lastClickTime = now;
        return ok;
    }
}
