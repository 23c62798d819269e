/* Stand-in for AMap search services (com.amap.api.services): reverse geocoding with the platform's
 * android.location.Geocoder; without its answer, the address is built from the coordinates. */
package com.amap.api.services.geocoder;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;

import java.util.List;
import java.util.Locale;

public class GeocodeSearch {
    public static final String AMAP = "autonavi";
    public static final String GPS = "gps";
    /** AMap's success code. */
    private static final int CODE_OK = 1000;

    private final Context context;
    private OnGeocodeSearchListener listener;

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    public GeocodeSearch(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    /** Looks the point up on a background thread and answers on the main thread. */
    public void getFromLocationAsyn(final RegeocodeQuery query) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final RegeocodeResult result = new RegeocodeResult(query, lookUp(query.getPoint()));
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            // Always CODE_OK here, even when lookUp fell back to bare coordinates;
                            // AMap reports an error code when its lookup fails.
                            listener.onRegeocodeSearched(result, CODE_OK);
                        }
                    }
                });
            }
        }, "GeocodeSearch").start();
    }

    /**
     * Uses only the point: the query's radius and latLonType are ignored, so GPS coordinates are
     * not converted as AMap does.
     */
    private RegeocodeAddress lookUp(LatLonPoint point) {
        RegeocodeAddress a = new RegeocodeAddress();
        Address found = null;
        try {
            if (Geocoder.isPresent()) {
                List<Address> list = new Geocoder(context, Locale.CHINA)
                        .getFromLocation(point.getLatitude(), point.getLongitude(), 1);
                if (list != null && !list.isEmpty()) {
                    found = list.get(0);
                }
            }
        } catch (Exception ignored) {
            // no answer from the platform: fall back to the coordinates
        }
        if (found != null) {
            a.province = text(found.getAdminArea());
            a.city = text(found.getLocality() != null ? found.getLocality() : found.getSubAdminArea());
            a.district = text(found.getSubLocality());
            a.streetNumber.street = text(found.getThoroughfare());
            a.formatAddress = found.getMaxAddressLineIndex() >= 0 ? text(found.getAddressLine(0))
                    : a.province + a.city + a.district + a.streetNumber.street;
            if (found.getFeatureName() != null && !found.getFeatureName().equals(found.getSubThoroughfare())) {
                AoiItem aoi = new AoiItem();
                aoi.aoiName = found.getFeatureName();
                a.aois.add(aoi);
            }
        } else {
            String coords = String.format(Locale.US, "%.6f,%.6f", point.getLatitude(), point.getLongitude());
            a.streetNumber.street = coords;
            a.formatAddress = coords;
        }
        return a;
    }

    private static String text(String s) {
        return s == null ? "" : s;
    }
}
