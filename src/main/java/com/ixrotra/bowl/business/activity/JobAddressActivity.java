/*
 * Lets the user choose a job address made of a province, city and district region from a
 * three-level picker and a free-text street address, or fill both from the device's current
 * location. onCreate seeds the fields from the launching intent and posts a load message, so the
 * handler starts a background thread that parses the region JSON asset into three parallel lists.
 * Once the coarse location permission is held, the map reports location changes, and each change
 * starts an asynchronous reverse geocode whose result fills the located* fields. When no province
 * code came in, that result is applied at once through a simulated click on the locate view. The
 * submit view returns the region, the address and their codes as result 2000.
 */
package com.ixrotra.bowl.business.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.ixrotra.bowl.business.R;
import com.ixrotra.bowl.business.baseclass.BaseActivity;
import com.ixrotra.bowl.business.map.ToastHelper;
import com.ixrotra.bowl.business.model.ProvinceBean;
import com.ixrotra.bowl.business.util.ActivityUtils;
import com.ixrotra.bowl.business.util.AppUtils2;
import com.ixrotra.bowl.business.util.AssetUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class JobAddressActivity extends BaseActivity implements TextWatcher, AMap.OnMyLocationChangeListener, GeocodeSearch.OnGeocodeSearchListener, EasyPermissions.PermissionCallbacks {
    /**
     * Handler message codes: load starts the parse thread once, loaded marks the picker as ready,
     * and parse failed shows a toast.
     */
    private static final int MESSAGE_LOAD_DATA = 1;
    private static final int MESSAGE_DATA_LOADED = 2;
    private static final int MESSAGE_PARSE_FAILED = 3;
    @BindView(R.id.route_map)
    MapView mapView;

    @BindView(R.id.btn_back)
    FrameLayout btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_province)
    TextView tvProvince;
    @BindView(R.id.rl_province)
    RelativeLayout rlProvince;
    @BindView(R.id.tv_address)
    EditText tvAddress;
    @BindView(R.id.tv_btn)
    TextView tvBtn;
    @BindView(R.id.img_menu)
    ImageView imgMenu;
    @BindView(R.id.btn_menu)
    FrameLayout btnMenu;
    @BindView(R.id.tv_local)
    TextView tvLocal;
    @BindView(R.id.bottom_layout)
    LinearLayout bottomLayout;

    /**
     * Parallel lists for the picker: cityLists.get(i) holds the cities of provinceList.get(i), and
     * areaLists.get(i).get(j) holds the districts of city j in that province. All three are filled
     * on the load thread.
     */
    private ArrayList<ProvinceBean> provinceList = new ArrayList<>();
    private ArrayList<ArrayList<ProvinceBean.CitylistBean>> cityLists = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<ProvinceBean.CitylistBean.ArealistBean>>> areaLists = new ArrayList<>();
    /**
     * Set on the main thread through MESSAGE_DATA_LOADED; until then a click on the region row
     * shows a wait toast instead of the picker.
     */
    private boolean dataLoaded = false;
    private String title;
    String region = "";
    String address = "";
    String provinceCode = "";
    String cityCode = "";
    String countyCode = "";
    /**
     * Last reverse-geocode result. These values reach the current selection only through the
     * locate click, so a location update alone never overwrites what the user picked.
     */
    String locatedRegion = "";
    String locatedAddress = "";
    String locatedProvinceCode = "";
    String locatedCityCode = "";
    /**
     * District code from the reverse geocode, used as the county code when the located values are
     * applied.
     */
    String adCode = "";
    private double latitude;
    private double longitude;
    private GeocodeSearch geocodeSearch;
    private AMap aMap;
    private Thread loadThread;

    /**
     * Created during activity construction, so it is bound to the main looper, and the background
     * loader reports back through it.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case MESSAGE_LOAD_DATA:
                    // The null check means a repeated load message never starts a second parse
                    // thread.
                    if (loadThread == null){
                        loadThread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                loadRegionData();
                            }
                        });
                        loadThread.start();
                    }
                    break;
                case MESSAGE_DATA_LOADED:
                    dataLoaded = true;
                    break;
                case MESSAGE_PARSE_FAILED:
                    Toast.makeText(JobAddressActivity.this,"Parse Failed",Toast.LENGTH_LONG).show();
                    break;
            }
        }
    };
    /**
     * Called from onCreate and, through the annotation, by EasyPermissions again once the request
     * with code 1000 is granted.
     */
    @AfterPermissionGranted(1000)
    private void CheckPermissions(){
        if (EasyPermissions.hasPermissions(this,Manifest.permission.ACCESS_COARSE_LOCATION)){
            // initGeocoder fetches aMap from the map view, and initMap uses it, so the order
            // matters.
            initGeocoder();
            initMap();
        }
        else {
            EasyPermissions.requestPermissions(this,"位置获取需要开启定位权限",1000,Manifest.permission.ACCESS_COARSE_LOCATION);
        }
    }
    /**
     * Builds the picker over the three parallel lists, preselects the entries that match the
     * current codes, and on confirm writes the chosen names and codes back into the selection
     * fields.
     */
    private void showRegionPicker() {
        OptionsPickerView pvOptions;
        OnOptionsSelectListener listener = new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The region text is the three names joined with no separator. A city without
                // districts uses the placeholder entry, so it adds an empty name and an empty
                // county code.
                region = provinceList.get(options1).getName()
                        + cityLists.get(options1).get(options2).getName()
                        + areaLists.get(options1).get(options2).get(options3).getName();
                provinceCode = provinceList.get(options1).getCode();
                cityCode = cityLists.get(options1).get(options2).getCode();
                countyCode = areaLists.get(options1).get(options2).get(options3).getCode();
                tvProvince.setText(region);
                // The address is read again so that the submit button reflects both the new region
                // and the current text.
                address = tvAddress.getText().toString();
                if (address.length() > 0) {
                    tvBtn.setBackgroundResource(R.drawable.login_bg);
                    tvBtn.setClickable(true);
                } else {
                    tvBtn.setBackgroundResource(R.drawable.btn_bg_no_click);
                    tvBtn.setClickable(false);
                }
            }
        };
        pvOptions = new OptionsPickerBuilder(this, listener).setSubCalSize(17).setContentTextSize(20).setCancelColor(getResources().getColor(R.color.item_time_hint)).setSubmitColor(getResources().getColor(R.color.main_bottom_text)).build();
        pvOptions.setPicker(provinceList, cityLists, areaLists);
        // Linear search by code. With no match, for example an empty code on a first visit, index
        // 0 stays selected, and the city and area searches then run inside that province's lists.
        int selectedProvince = 0;
        for (int i = 0, l = provinceList.size(); i < l; ++i) {
            if (TextUtils.equals(provinceCode, provinceList.get(i).getCode())) {
                selectedProvince = i;
            }
        }
        int selectedCity = 0;
        for (int i = 0, l = cityLists.get(selectedProvince).size(); i < l; ++i) {
            if (TextUtils.equals(cityCode, cityLists.get(selectedProvince).get(i).getCode())) {
                selectedCity = i;
            }
        }
        int selectedArea = 0;
        for (int i = 0, l = areaLists.get(selectedProvince).get(selectedCity).size(); i < l; ++i) {
            if (TextUtils.equals(countyCode, areaLists.get(selectedProvince).get(selectedCity).get(i).getCode())) {
                selectedArea = i;
            }
        }
        pvOptions.setSelectOptions(selectedProvince, selectedCity, selectedArea);
        pvOptions.show();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Only re-evaluated once a region is shown. With an empty region the button keeps whatever
        // state it had.
        if (!TextUtils.isEmpty(tvProvince.getText().toString())) {
            address = tvAddress.getText().toString();
            if (address.length() > 0) {
                tvBtn.setBackgroundResource(R.drawable.login_bg);
                tvBtn.setClickable(true);
            } else {
                tvBtn.setBackgroundResource(R.drawable.btn_bg_no_click);
                tvBtn.setClickable(false);
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_job_address);
        ButterKnife.bind(this);
        // A missing extra yields null. TextUtils treats null as empty, so the button logic below
        // still disables the submit view.
        title = getIntent().getStringExtra("title");
        region = getIntent().getStringExtra("Region");
        address = getIntent().getStringExtra("Address");
        provinceCode = getIntent().getStringExtra("province_code");
        cityCode = getIntent().getStringExtra("city_code");
        countyCode = getIntent().getStringExtra("county_code");
        // Posted rather than run directly, so the handler starts the parse thread after onCreate
        // returns, and the asset is read off the main thread.
        handler.sendEmptyMessage(MESSAGE_LOAD_DATA);
        tvTitle.setText(title);
        tvProvince.setText(region);
        tvAddress.setText(address);
        if (!TextUtils.isEmpty(region) && !TextUtils.isEmpty(address)) {
            tvBtn.setClickable(true);
            tvBtn.setBackgroundResource(R.drawable.login_bg);
        } else {
            tvBtn.setClickable(false);
            tvBtn.setBackgroundResource(R.drawable.btn_bg_no_click);
        }
        tvAddress.addTextChangedListener(this);
        // The map view's lifecycle has to start before CheckPermissions, which may fetch the map
        // from this view.
        mapView.onCreate(savedInstanceState);
        CheckPermissions();
    }

    @OnClick({R.id.btn_back, R.id.rl_province, R.id.tv_btn, R.id.tv_local})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                ActivityUtils.finishActivity(this);
                break;
            case R.id.rl_province:
                // The picker indexes the parallel lists directly, so it is opened only after the
                // load thread has reported completion.
                if (dataLoaded) {
                    AppUtils2.hideSoftInput(this);
                    showRegionPicker();
                } else {
                    Toast.makeText(this,"请等待数据加载~",Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.tv_btn:
                Intent intent = new Intent();
                intent.putExtra("Region", region);
                intent.putExtra("Address", address);
                intent.putExtra("province_code",provinceCode);
                intent.putExtra("city_code",cityCode);
                intent.putExtra("county_code",countyCode);
                // Returns the five values under the same extra keys that onCreate reads, so a
                // caller can pass them back in on the next launch.
                setResult(2000,intent);
                ActivityUtils.finishActivity(this);
                break;
            case R.id.tv_local:
                // Copies the last located values. If no reverse geocode has succeeded yet, these
                // are empty strings, and the region is cleared.
                region = locatedRegion;
                address = locatedAddress;
                provinceCode = locatedProvinceCode;
                cityCode = locatedCityCode;
                countyCode = adCode;
                tvProvince.setText(region);
                // Setting the text triggers afterTextChanged, which updates the submit button
                // state when a region is set; an empty region disables the button here.
                tvAddress.setText(address);
                if (TextUtils.isEmpty(region)) {
                    tvBtn.setBackgroundResource(R.drawable.btn_bg_no_click);
                    tvBtn.setClickable(false);
                }
                break;
        }
    }

    private void initMap(){
        MyLocationStyle myLocationStyle;
        myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(4);
        // A location update is requested every 5000 ms. Each one reaches onMyLocationChange and
        // starts a new reverse geocode.
        myLocationStyle.interval(5000);
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.getUiSettings().setMyLocationButtonEnabled(true);
        aMap.setMyLocationEnabled(true);
        aMap.setOnMyLocationChangeListener(this);
        aMap.moveCamera(CameraUpdateFactory.zoomTo(15));
        aMap.getUiSettings().setZoomControlsEnabled(true);
        aMap.setTrafficEnabled(true);
        aMap.setMapType(1);
    }

    @Override
    public void onMyLocationChange(Location location) {
        latitude = location.getLatitude();
        longitude = location.getLongitude();
        // The reverse geocode looks up the reported point with a radius of 100 and the "autonavi"
        // coordinate type. The answer arrives asynchronously in onRegeocodeSearched.
        RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(latitude,longitude),100,"autonavi");
        geocodeSearch.getFromLocationAsyn(query);
    }
    /**
     * Runs on loadThread. It builds the city and area lists index by index to match provinceList,
     * then tells the handler that loading has finished.
     */
    private void loadRegionData(){
        ArrayList<ProvinceBean> tmpProvinceBean = parseRegionJson(new AssetUtils().readAssetAsString(this, "ProvinceData.json"));
        // provinceList is replaced by the parsed list, while cityLists and areaLists are appended
        // to, so their indices line up only because each list starts out empty.
        provinceList = tmpProvinceBean;
        for (int i = 0; i < tmpProvinceBean.size(); i++) {
            ArrayList<ProvinceBean.CitylistBean> cityBeans = new ArrayList<>();
            ArrayList<ArrayList<ProvinceBean.CitylistBean.ArealistBean>> areaBeans = new ArrayList<>();
            for (int j = 0; j < tmpProvinceBean.get(i).getCitylist().size(); j++) {
                cityBeans.add(tmpProvinceBean.get(i).getCitylist().get(j));
                ArrayList<ProvinceBean.CitylistBean.ArealistBean> tmpAreaBean = new ArrayList<>();
                // A city with a null or empty district list gets one placeholder entry with an
                // empty code and name, so the third picker column and the area lookup in
                // showRegionPicker always have an index 0.
                if (tmpProvinceBean.get(i).getCitylist().get(j).getArealist() == null || tmpProvinceBean.get(i).getCitylist().get(j).getArealist().size() == 0) {
                    ProvinceBean.CitylistBean.ArealistBean areaBean = new ProvinceBean.CitylistBean.ArealistBean();
                    areaBean.setCode("");
                    areaBean.setName("");
                    tmpAreaBean.add(areaBean);
                } else {
                    tmpAreaBean.addAll(tmpProvinceBean.get(i).getCitylist().get(j).getArealist());
                }
                areaBeans.add(tmpAreaBean);
            }
            cityLists.add(cityBeans);
            areaLists.add(areaBeans);
        }
        handler.sendEmptyMessage(MESSAGE_DATA_LOADED);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        // Drops pending handler messages so that none is handled after destruction. The load
        // thread itself keeps running.
        if (handler != null)
            handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }
    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
        // Only result code 1000 is handled. Any other code leaves the located fields unchanged.
        if (i == 1000){
            // Province, city and district names are joined with no separator, in the same form
            // that the picker produces.
            locatedRegion = regeocodeResult.getRegeocodeAddress().getProvince() + regeocodeResult.getRegeocodeAddress().getCity() + regeocodeResult.getRegeocodeAddress().getDistrict();
            // Township, then street, then the name of the first area of interest when the list is
            // non-empty.
            locatedAddress = regeocodeResult.getRegeocodeAddress().getTownship() + regeocodeResult.getRegeocodeAddress().getStreetNumber().getStreet() + (regeocodeResult.getRegeocodeAddress().getAois().size() > 0 ? regeocodeResult.getRegeocodeAddress().getAois().get(0).getAoiName() : "");
            if (!TextUtils.isEmpty(regeocodeResult.getRegeocodeAddress().getAdCode())){
                // City and province codes are derived from the district adcode
                adCode = regeocodeResult.getRegeocodeAddress().getAdCode();
                // Example: adcode "330106" gives city code "330100" and province code "330000".
                locatedCityCode = adCode.substring(0,4) + "00";
                locatedProvinceCode = adCode.substring(0,2) + "0000";
            }
            // Location is applied automatically only while no province code is set, whether null
            // from the intent or empty. The click runs the tv_local branch of onViewClicked.
            if (TextUtils.isEmpty(provinceCode)){
                tvLocal.performClick();
            }

        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding lets EasyPermissions invoke the callbacks below and the method annotated with
        // code 1000.
        EasyPermissions.onRequestPermissionsResult(requestCode,permissions,grantResults,this);
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        ToastHelper.show(this,"暂未开启定位权限");
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // The same setup as the granted branch of CheckPermissions.
        initGeocoder();
        initMap();
    }

    /**
     * aMap is reused once fetched. A new GeocodeSearch is created on every call, with this
     * activity as its listener.
     */
    private void initGeocoder(){
        if (aMap == null){
            aMap = mapView.getMap();
        }
        geocodeSearch = new GeocodeSearch(this);
        geocodeSearch.setOnGeocodeSearchListener(this);
    }

    /**
     * Each array element is converted with Gson into a ProvinceBean. On any exception, a
     * parse-failed message is posted and the provinces parsed so far are returned, which may be
     * none.
     */
    public ArrayList<ProvinceBean> parseRegionJson(String json) {

        ArrayList<ProvinceBean> provinceBeans = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(json);
            Gson gson = new Gson();
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.optJSONObject(i);
                ProvinceBean pop = gson.fromJson(object.toString(), ProvinceBean.class);
                provinceBeans.add(pop);
            }
        } catch (Exception e) {
            e.printStackTrace();
        handler.sendEmptyMessage(MESSAGE_PARSE_FAILED);
        }
        return provinceBeans;
    }

}
