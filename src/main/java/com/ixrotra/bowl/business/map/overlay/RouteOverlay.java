/*
 * Holds a route as an ordered list of map points and draws it on an AMap. The constructor builds
 * the list as start, then any through points, then end; addToMap places markers on the first and
 * last points and adds the line hidden, showRouteLine then reveals it, and zoomToSpan fits the
 * camera to all points. showRouteLine has an effect only after addToMap has created the line.
 */
package com.ixrotra.bowl.business.map.overlay;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.ixrotra.bowl.business.map.AmapUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A planned route on the map: start and end markers and a line through the route's points. The
 * line is added hidden and shown by showRouteLine.
 */
public class RouteOverlay {

    protected Context context;
    protected AMap aMap;
    /**
     * Always holds at least two points, start first and end last, which addToMap relies on for the
     * two markers.
     */
    protected List<LatLng> points = new ArrayList<>();
    protected boolean nodeIconVisible = true;
    private int lineColor;
    private Polyline routeLine;

    /**
     * Converts each LatLonPoint to a map LatLng; a null throughPoints adds nothing between start
     * and end.
     */
    RouteOverlay(Context context, AMap aMap, LatLonPoint start, LatLonPoint end, List<LatLonPoint> throughPoints, int lineColor) {
        this.context = context;
        this.aMap = aMap;
        this.lineColor = lineColor;
        points.add(AmapUtils.toLatLng(start));
        if (throughPoints != null) {
            for (LatLonPoint point : throughPoints) {
                points.add(AmapUtils.toLatLng(point));
            }
        }
        points.add(AmapUtils.toLatLng(end));
    }

    public void addToMap() {
        aMap.addMarker(new MarkerOptions().position(points.get(0)).title("起点"));
        aMap.addMarker(new MarkerOptions().position(points.get(points.size() - 1)).title("终点"));
        // The line is added invisible, so it stays hidden until showRouteLine is called.
        routeLine = aMap.addPolyline(new PolylineOptions().addAll(points).width(18).color(lineColor).visible(false));
    }

    /**
     * Before addToMap, routeLine is null and this does nothing.
     */
    public void showRouteLine() {
        if (routeLine != null) {
            routeLine.setVisible(true);
        }
    }

    /**
     * Moves the camera so the whole route is in view.
     */
    public void zoomToSpan() {
        // Uses the stored points, not the drawn line, so it works whether or not addToMap has run;
        // 100 is the padding around the bounds.
        LatLngBounds.Builder builder = LatLngBounds.builder();
        for (LatLng point : points) {
            builder.include(point);
        }
        aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 100));
    }

    public void setNodeIconVisible(boolean visible) {
        this.nodeIconVisible = visible;
    }
}
