/*
 * Shows a destination, passed in through the intent's title, address, latitude and longitude
 * extras, on an AMap map, and plans bus, drive and walk routes to it from the device's location.
 * After the coarse-location permission is granted, initMap wires up the map and search listeners,
 * and enableMyLocation starts location updates. Each location change starts a reverse geocode.
 * Each successful geocode stores the city code and, unless a user request is pending, reruns all
 * three route searches in the background. The busRequested, driveRequested and walkRequested flags
 * decide how each route callback treats its result: a set flag means the user tapped that route,
 * so the map is cleared and the first path is drawn, while a clear flag only refreshes labels. The
 * activity forwards its lifecycle calls to the map view.
 */
package com.ixrotra.bowl.business.map;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkRouteResult;
import com.luck.picture.lib.dialog.PictureDialog;
import com.ixrotra.bowl.business.R;
import com.ixrotra.bowl.business.baseclass.BaseActivity;
import com.ixrotra.bowl.business.map.overlay.BusRouteOverlay;
import com.ixrotra.bowl.business.map.overlay.DriveRouteOverlay;
import com.ixrotra.bowl.business.map.overlay.WalkRouteOverlay;
import com.ixrotra.bowl.business.util.ActivityUtils;

import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * The activity itself is the listener for the map, route search, geocode and permission events.
 * The ride, forward-geocode, map-click and info-window-click callbacks have empty bodies, so those
 * events change nothing here.
 */
public class RouteActivity extends BaseActivity implements
        AMap.OnMapClickListener, AMap.OnMarkerClickListener, AMap.OnInfoWindowClickListener, AMap.InfoWindowAdapter, RouteSearch.OnRouteSearchListener, AMap.OnMyLocationChangeListener, GeocodeSearch.OnGeocodeSearchListener, EasyPermissions.PermissionCallbacks {
    @BindView(R.id.btn_back)
    FrameLayout btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btn_menu)
    FrameLayout btnMenu;
    /**
     * Stays null until initMap runs, which happens only after the location permission is granted;
     * the route callbacks and enableMyLocation dereference it without a check.
     */
    private AMap aMap;
    private Context context;
    /**
     * Each result field keeps the last result whose first path was read, whether it came from a
     * user request or from a background refresh.
     */
    private DriveRouteResult driveRouteResult;
    private BusRouteResult busRouteResult;
    private WalkRouteResult walkRouteResult;
    private RouteSearch routeSearch;
    /**
     * Null until the first location fix, and replaced on every fix; searchRoute uses it as the
     * start point and refuses to search while it is null.
     */
    private LatLonPoint currentLocation;
    /**
     * Built once in onCreate from the intent extras, so a missing latitude or longitude extra
     * becomes 0.
     */
    private LatLonPoint targetLocation;
    private double targetLatitude;
    private double targetLongitude;
    @BindView(R.id.img_menu)
    ImageView imgMenu;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.route_map)
    MapView routeMap;
    /**
     * Boxed and null until onMyLocationChange first runs.
     */
    private Double currentLatitude;
    private Double currentLongitude;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_btn)
    TextView tvBtn;
    @BindView(R.id.bottom_layout)
    LinearLayout bottomLayout;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.tv_route_bus)
    TextView tvRouteBus;
    @BindView(R.id.tv_route_drive)
    TextView tvRouteDrive;
    @BindView(R.id.tv_route_walk)
    TextView tvRouteWalk;
    @BindView(R.id.route_drive)
    ImageView routeDrive;
    @BindView(R.id.route_bus)
    ImageView routeBus;
    @BindView(R.id.route_walk)
    ImageView routeWalk;
    @BindView(R.id.routemap_choose)
    LinearLayout routemapChoose;
    String title;
    String address;
    @BindView(R.id.ly_route_drive)
    FrameLayout lyRouteDrive;
    @BindView(R.id.ly_route_bus)
    FrameLayout lyRouteBus;
    @BindView(R.id.ly_route_walk)
    FrameLayout lyRouteWalk;
    /**
     * True from a route tap until that route's callback runs; false means the callback treats its
     * result as a background refresh that redraws nothing on the map.
     */
    private boolean busRequested;
    private boolean driveRequested;
    private boolean walkRequested;
    private GeocodeSearch geocodeSearch;
    /**
     * These values are passed to searchRoute to pick the query kind and are stored in
     * shownRouteType.
     */
    private final int routeTypeBus = 1;
    private final int routeTypeDrive = 2;
    private final int routeTypeWalk = 3;
    /**
     * Created on the first showProgressDialog call and reused for every later one.
     */
    private PictureDialog progressDialog = null;
    /**
     * Read only by bus queries and overwritten on each successful reverse geocode, so it holds its
     * initial value until the first geocode succeeds.
     */
    private String cityCode = "";
    /**
     * Keeps its default of 0, matching none of the three types, until a user-requested callback
     * runs. It is set even when that search fails.
     */
    private int shownRouteType;


    /**
     * Called from onCreate. If the permission is missing, EasyPermissions requests it, and the
     * annotation makes it call this method again after request code 1000 is granted, this time
     * taking the first branch. If the permission is denied, the map is never initialised.
     */
    @AfterPermissionGranted(1000)
    private void CheckPermissions() {
        if (EasyPermissions.hasPermissions(
                this, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            initMap();
            enableMyLocation();
        } else {
            EasyPermissions.requestPermissions(
                    this, "位置获取需要开启定位权限", 1000, Manifest.permission.ACCESS_COARSE_LOCATION);
        }
    }


    /**
     * Each route callback calls this whether or not a dialog was shown, and it does nothing before
     * the first dialog exists.
     */
    private void dismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * The map is fetched only once, but initSearch creates new search objects on every call and
     * replaces the earlier ones and their listeners.
     */
    private void initMap() {
        if (aMap == null) {
            aMap = routeMap.getMap();
        }
        initSearch();
    }

    /**
     * Must run before location updates start, because onMyLocationChange uses geocodeSearch and
     * searchRoute uses routeSearch.
     */
    private void initSearch() {
        geocodeSearch = new GeocodeSearch(this);
        geocodeSearch.setOnGeocodeSearchListener(this);

        routeSearch = new RouteSearch(this);
        routeSearch.setRouteSearchListener(this);
        aMap.setOnMapClickListener(this);// 对amap添加单击地图事件监听器
        aMap.setOnMarkerClickListener(this);// 对amap添加单击marker事件监听器
        aMap.setOnInfoWindowClickListener(this);// 对amap添加单击infowindow事件监听器
        aMap.setInfoWindowAdapter(this);// 设置自定义InfoWindow样式
    }




    private void enableMyLocation() {
        // The target marker is removed again by aMap.clear() in any user-requested route callback.
        aMap.addMarker(new MarkerOptions().position(AmapUtils.toLatLng(targetLocation)));
        aMap.getUiSettings().setZoomControlsEnabled(true);
        // The camera is centred on the target first and then set to zoom level 12 in a second,
        // separate update.
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(AmapUtils.toLatLng(targetLocation)));
        aMap.moveCamera(CameraUpdateFactory.zoomTo(12));
        MyLocationStyle myLocationStyle = new MyLocationStyle();//初始化定位蓝点样式类
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_SHOW);
        myLocationStyle.interval(5000); //定位间隔，单位为毫秒
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.getUiSettings().setMyLocationButtonEnabled(true);// 显示默认定位按钮
        aMap.setMyLocationEnabled(true);// 启动显示定位蓝点
        // Registering this listener starts the chain from location change to reverse geocode to
        // route searches.
        aMap.setOnMyLocationChangeListener(this);
    }

    @Override
    public View getInfoContents(Marker marker) {
        // A null return gives the marker no custom content view.
        return null;
    }


    @Override
    public View getInfoWindow(Marker marker) {
        // A null return gives the marker no custom info window view.
        return null;
    }

    private void showProgressDialog() {
        if (progressDialog == null) {
            progressDialog = new PictureDialog(this);
        }
        // Cancelable, so the user can close the dialog if no route callback arrives to dismiss it.
        progressDialog.setCancelable(true);
        progressDialog.setTitle("正在搜索");
        progressDialog.show();
    }


    @Override
    public void onGeocodeSearched(GeocodeResult arg0, int arg1) {

    }

    @Override
    public void onInfoWindowClick(Marker arg0) {

    }

    @Override
    public void onMapClick(LatLng arg0) {

    }

    @Override
    public boolean onMarkerClick(final Marker marker) {
        // Returning false leaves the click unconsumed, so the map's default marker handling still
        // runs.
        return false;
    }

    @Override
    public void onMyLocationChange(Location location) {
        // Each fix overwrites the start point, so every later route search starts from the latest
        // location.
        currentLatitude = location.getLatitude();
        currentLongitude = location.getLongitude();
        currentLocation = new LatLonPoint(currentLatitude, currentLongitude);
        // Asks for the address around the fix with a search radius of 100 and the AMap coordinate
        // type. The answer comes back in onRegeocodeSearched.
        RegeocodeQuery query = new RegeocodeQuery(currentLocation, 100,GeocodeSearch.AMAP);
        geocodeSearch.getFromLocationAsyn(query);
    }




    /**
     * This starts no search until a location fix has set currentLocation, so route buttons pressed
     * before then have no effect. The dialog is shown only while a user-picked route is pending;
     * any routeType other than 1, 2 or 3 then starts no search, so the dialog stays until the user
     * cancels it.
     */
    public void searchRoute(int routeType, int routeMode) {
        // If the user taps before the first fix, the flag is cleared here. The caller still
        // switches the route icons.
        if (currentLocation == null) {
            busRequested = false;
            driveRequested = false;
            walkRequested = false;
            return;
        }
        // Background refreshes reach this point with every flag false, so they show no dialog.
        if (busRequested || driveRequested || walkRequested) {
            showProgressDialog();
        }
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
                currentLocation, targetLocation);
        if (routeType == routeTypeBus) {// 公交路径规划
            RouteSearch.BusRouteQuery query = new RouteSearch.BusRouteQuery(fromAndTo, routeMode, cityCode, 0);// 第一个参数表示路径规划的起点和终点，第二个参数表示公交查询模式，第三个参数表示公交查询城市区号，第四个参数表示是否计算夜班车，0表示不计算
            // If the user taps after a fix but before the first reverse geocode succeeds, cityCode
            // still holds its initial value.
            routeSearch.calculateBusRouteAsyn(query);
        }else if (routeType == routeTypeDrive) {// 驾车路径规划
            RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, routeMode, null,
                    null, "");// 第一个参数表示路径规划的起点和终点，第二个参数表示驾车模式，第三个参数表示途经点，第四个参数表示避让区域，第五个参数表示避让道路
            routeSearch.calculateDriveRouteAsyn(query);

        } else if (routeType == routeTypeWalk) {// 步行路径规划
            RouteSearch.WalkRouteQuery query = new RouteSearch.WalkRouteQuery(fromAndTo);
            routeSearch.calculateWalkRouteAsyn(query);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The map view keeps its own state, so it gets the same bundle the activity saves into.
        routeMap.onSaveInstanceState(outState);
    }


    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Request code 1000 is handled by the annotated CheckPermissions method.
        if (requestCode != 1000) {
            initMap();
            enableMyLocation();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding here is what lets EasyPermissions call onPermissionsGranted or
        // onPermissionsDenied and rerun the annotated CheckPermissions.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Runs on any denial, and the map stays uninitialised, so no location or route search ever
        // starts.
        ToastHelper.show(this,"暂未开启定位权限");
    }

    //公交线路查询
    public void searchBusRoute(){
        // Once set, the flag stays true until a bus result arrives, and periodic refreshes wait
        // for it, so the result is handled as a user request.
        busRequested = true;
        searchRoute(routeTypeBus, 0);
        // The icons switch even if searchRoute returned early. The chosen mode gets its plain
        // image (here gj), and the other two get the variants ending in an underscore.
        routeDrive.setImageResource(R.mipmap.qch_);
        routeBus.setImageResource(R.mipmap.gj);
        routeWalk.setImageResource(R.mipmap.bx_);
    }

    //搜索驾车路线
    public void searchDriveRoute(){
        driveRequested = true;
        searchRoute(routeTypeDrive, 0);
        // The drive image qch is shown as selected, and the bus and walk images get their
        // underscore variants.
        routeDrive.setImageResource(R.mipmap.qch);
        routeBus.setImageResource(R.mipmap.gj_);
        routeWalk.setImageResource(R.mipmap.bx_);
    }

    //搜索步行路线
    public void searchWalkRoute(){
        walkRequested = true;
        searchRoute(routeTypeWalk, 0);
        // The walk image bx is shown as selected, and the drive and bus images get their
        // underscore variants.
        routeDrive.setImageResource(R.mipmap.qch_);
        routeBus.setImageResource(R.mipmap.gj_);
        routeWalk.setImageResource(R.mipmap.bx);
    }



    /**
     * 公交路径规划结果回调
     */
    @Override
    public void onBusRouteSearched(BusRouteResult result, int errorCode) {
        // The dialog is dismissed before the flag is checked, so a background bus result can also
        // close a dialog opened for a drive or walk request.
        dismissProgressDialog();
        if (busRequested) {
            busRequested = false;
            shownRouteType = routeTypeBus;
            // Clearing happens before the error code is checked, so a failed request still leaves
            // the map without the target marker or any earlier route.
            aMap.clear();// 清理地图上的所有覆盖物
            // 1000 is the code the SDK returns for a successful search; any other code writes the
            // zero distance and the no-route text.
            if (errorCode == 1000) {
                if (result != null&&result.getPaths()!= null) {
                    if (result.getPaths().size() > 0) {
                        busRouteResult = result;
                        // Only the first path is used, even when the search returns alternatives.
                        BusPath busPath = busRouteResult.getPaths().get(0);
                        // Returning here leaves the map cleared and the labels unchanged.
                        if (busPath == null) {
                            return;
                        }
                        // The casts truncate, so a distance of 1234.9 becomes 1234 before it is
                        // formatted.
                        int allDis = (int)busPath.getDistance();
                        int allDur = (int)busPath.getDuration();
                        tvDistance.setText("距离"+AmapUtils.formatDistance(allDis));
                        tvRouteBus.setText(AmapUtils.formatDuration(allDur));
                        // The overlay uses the context stored in onCreate and the start and end
                        // points the result reports.
                        BusRouteOverlay busRouteOverlay = new BusRouteOverlay(
                                context, aMap, busPath,
                                busRouteResult.getStartPos(),
                                busRouteResult.getTargetPos());
                        busRouteOverlay.setNodeIconVisible(true);//设置节点marker是否显示
                        busRouteOverlay.addToMap();
                        busRouteOverlay.zoomToSpan();
                        busRouteOverlay.showRouteLine();

                    } else if (result != null&&result.getPaths() == null) {
                        tvDistance.setText("距离"+ 0 + "km");
                        tvRouteBus.setText("暂无");
                    }
                } else {
                    tvDistance.setText("距离"+ 0 + "km");
                    tvRouteBus.setText("暂无");

                }
            } else {
                tvDistance.setText("距离"+ 0 + "km");
                tvRouteBus.setText("暂无");
            }

        }else {
            // A background result touches only the bus duration label, never the map or
            // tvDistance.
            if (errorCode == 1000) {
                if (result != null&&result.getPaths()!= null) {
                    if (result.getPaths().size() > 0) {
                        busRouteResult = result;
                        BusPath busPath = busRouteResult.getPaths().get(0);
                        if (busPath == null) {
                            return;
                        }
                        int allDis = (int)busPath.getDistance();
                        int allDur = (int)busPath.getDuration();
                        tvRouteBus.setText(AmapUtils.formatDuration(allDur));
                    } else if (result != null&&result.getPaths() == null) {
                        tvRouteBus.setText("暂无");
                    }
                } else {
                    tvRouteBus.setText("暂无");

                }
            } else {
                tvRouteBus.setText("暂无");
            }
        }

    }


    /**
     * 驾车路线搜索回调
     */
    @Override
    public void onDriveRouteSearched(DriveRouteResult result, int errorCode) {
        dismissProgressDialog();
        if (driveRequested) {
            driveRequested = false;
            // Recorded even on failure, which the background drive branch later checks before
            // writing tvDistance.
            shownRouteType = routeTypeDrive;
            // As in the bus callback, clearing comes before the result checks, so a failed drive
            // request also leaves an empty map.
            aMap.clear();// 清理地图上的所有覆盖物
            if (errorCode == 1000) {
                if (result != null&&result.getPaths()!= null) {
                    if (result.getPaths().size() > 0) {
                        driveRouteResult = result;
                        DrivePath drivePath = driveRouteResult.getPaths().get(0);
                        if(drivePath == null) {
                            return;
                        }
                        int allDis =  (int)drivePath.getDistance();
                        int allDur = (int) drivePath.getDuration();
                        tvDistance.setText("距离"+AmapUtils.formatDistance(allDis));
                        tvRouteDrive.setText(AmapUtils.formatDuration(allDur));
                        DriveRouteOverlay drivingRouteOverlay = new DriveRouteOverlay(
                                context, aMap, drivePath,
                                driveRouteResult.getStartPos(),
                                driveRouteResult.getTargetPos(), null);
                        drivingRouteOverlay.setNodeIconVisible(true);//是否显示节点图标
                        // Unlike the bus and walk overlays, the drive overlay is also told to show
                        // traffic lights.
                        drivingRouteOverlay.setTrafficLightsVisible(true);
                        drivingRouteOverlay.addToMap();
                        drivingRouteOverlay.zoomToSpan();
                        drivingRouteOverlay.showRouteLine();

                    } else if (result != null&&result.getPaths() == null) {
                        tvDistance.setText("距离"+ 0 + "km");
                        tvRouteDrive.setText("暂无");
                    }
                } else {
                    tvDistance.setText("距离"+ 0 + "km");
                    tvRouteDrive.setText("暂无");
                }
            } else {
                tvDistance.setText("距离"+ 0 + "km");
                tvRouteDrive.setText("暂无");
            }
        }else{
            // Unlike the bus and walk prefetch, the drive prefetch also writes tvDistance, so
            // after the three startup searches the shown distance comes from driving whenever that
            // search succeeds, unless a bus or walk route is on the map.
            if (errorCode == 1000) {
                if (result != null&&result.getPaths()!= null) {
                    if (result.getPaths().size() > 0) {
                        // The background branch also keeps the result, replacing any stored from
                        // an earlier user request.
                        driveRouteResult = result;
                        DrivePath busPath = driveRouteResult.getPaths().get(0);
                        if (busPath == null) {
                            return;
                        }
                        int allDis =  (int)busPath.getDistance();
                        int allDur = (int) busPath.getDuration();
                        if (shownRouteType != routeTypeBus && shownRouteType != routeTypeWalk) {
                            tvDistance.setText("距离"+AmapUtils.formatDistance(allDis));
                        }
                        tvRouteDrive.setText(AmapUtils.formatDuration(allDur));
                    } else if (result != null&&result.getPaths() == null) {
                        tvDistance.setText("距离"+ 0 + "km");
                        tvRouteDrive.setText("暂无");
                    }
                } else {
                    tvDistance.setText("距离"+ 0 + "km");
                    tvRouteDrive.setText("暂无");
                }

            } else {
                tvDistance.setText("距离"+ 0 + "km");
                tvRouteDrive.setText("暂无");
            }
        }


    }



    /**
     * 步行路线搜索回调
     */
    @Override
    public void onWalkRouteSearched(WalkRouteResult result, int errorCode){
        dismissProgressDialog();
        if (walkRequested) {
            walkRequested = false;
            // The walk distance shown stays until a later user request or a background drive
            // result changes it.
            shownRouteType = routeTypeWalk;
            aMap.clear();// 清理地图上的所有覆盖物
            if (errorCode == 1000) {
                if (result != null&&result.getPaths()!= null) {
                    if (result.getPaths().size() > 0) {
                        walkRouteResult = result;
                        WalkPath walkPath = walkRouteResult.getPaths().get(0);
                        if (walkPath == null) {
                            return;
                        }
                        int allDis =  (int) walkPath.getDistance();
                        int allDur = (int) walkPath.getDuration();
                        tvDistance.setText("距离"+AmapUtils.formatDistance(allDis));
                        tvRouteWalk.setText(AmapUtils.formatDuration(allDur));
                        WalkRouteOverlay walkRouteOverlay = new WalkRouteOverlay(
                                context, aMap, walkPath,
                                walkRouteResult.getStartPos(),
                                walkRouteResult.getTargetPos());
                        walkRouteOverlay.setNodeIconVisible(true);//是否显示节点图标
                        walkRouteOverlay.addToMap();
                        walkRouteOverlay.zoomToSpan();
                        walkRouteOverlay.showRouteLine();
                    } else if (result != null&&result.getPaths() == null) {
                        tvDistance.setText("距离"+ 0 + "km");
                        tvRouteWalk.setText("暂无");
                    }
                } else {
                    tvDistance.setText("距离"+ 0 + "km");
                    tvRouteWalk.setText("暂无");
                }
            } else {
                tvDistance.setText("距离"+ 0 + "km");
                tvRouteWalk.setText("暂无");
            }
        }else {
            // As with bus, a background walk result only updates the walk duration label.
            if (errorCode == 1000) {
                if (result != null&&result.getPaths()!= null) {
                    if (result.getPaths().size() > 0) {
                        walkRouteResult = result;
                        WalkPath busPath = walkRouteResult.getPaths().get(0);
                        if (busPath == null) {
                            return;
                        }
                        int allDis =  (int)busPath.getDistance();
                        int allDur = (int) busPath.getDuration();
                        tvRouteWalk.setText(AmapUtils.formatDuration(allDur));
                    } else if (result != null&&result.getPaths() == null) {
                        tvRouteWalk.setText("暂无");
                    }
                } else {
                    tvRouteWalk.setText("暂无");
                }

            } else {
                tvRouteWalk.setText("暂无");
            }
        }

    }


    @Override
    public void onRideRouteSearched(RideRouteResult result, int errorCode) {

    }




    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int i) {
        // Reverse geocoding runs on every location update (every 5000 ms as set in
        // enableMyLocation), so this block reruns on each success while no user request is
        // pending: the flags are reset to prefetch mode and all three routes are searched again in
        // the background.
        if (i == 1000){
            // Stored before the pending check, so even a skipped refresh updates the city used by
            // the next bus query.
            cityCode = result.getRegeocodeAddress().getCityCode();
            // A refresh waits while a route the user picked is still pending.
            if (busRequested || driveRequested || walkRequested) {
                return;
            }
            busRequested = false;
            driveRequested = false;
            walkRequested = false;
            // These calls show no progress dialog; one opened for a user request is dismissed by
            // the first callback to arrive, even if other searches are still running.
            searchRoute(routeTypeBus,0);
            searchRoute(routeTypeWalk,0);
            searchRoute(routeTypeDrive,0);


        }
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.route_activity);
        ButterKnife.bind(this);
        // A missing title or address extra leaves these null, and setText then shows an empty
        // label.
        title = getIntent().getStringExtra("title");
        address = getIntent().getStringExtra("address");
        targetLatitude = getIntent().getDoubleExtra("latitude",0);
        targetLongitude = getIntent().getDoubleExtra("longitude",0);
        tvTitle.setText(title);
        tvAddress.setText(address);
        targetLocation = new LatLonPoint(targetLatitude,targetLongitude);
        context = this;
        //在activity执行onCreate时执行mapView.onCreate()，实现地图生命周期管理
        routeMap.onCreate(savedInstanceState);
        CheckPermissions();
    }

    @Override
    protected void onDestroy() {
        // Dismissed before the activity is torn down, so the dialog does not outlive the
        // activity's window.
        dismissProgressDialog();
        super.onDestroy();
        //在activity执行onDestroy时执行mapView.onDestroy()，实现地图生命周期管理
        routeMap.onDestroy();
    }


    @Override
    protected void onResume() {
        // The map view is resumed after the activity's own super call, so map rendering follows
        // the activity's state.
        super.onResume();
        //在activity执行onResume时执行mapView.onResume ()，实现地图生命周期管理
        routeMap.onResume();

    }


    @Override
    protected void onPause() {
        // Paused right after the activity's super call, matching the resume order in onResume.
        super.onPause();
        //在activity执行onPause时执行mapView.onPause ()，实现地图生命周期管理
        routeMap.onPause();

    }


    @OnClick({R.id.btn_back,R.id.tv_btn,R.id.ly_route_drive,R.id.ly_route_bus,R.id.ly_route_walk})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.btn_back:
                ActivityUtils.finishActivity(this);
                break;
            case R.id.tv_btn:
                ToastHelper.show(this,"暂无功能，敬请期待");
                break;
            case R.id.ly_route_drive:
                searchDriveRoute();
            break;
            case R.id.ly_route_bus:
                searchBusRoute();
                break;
            case R.id.ly_route_walk:
                searchWalkRoute();
                break;
        }
    }



}
