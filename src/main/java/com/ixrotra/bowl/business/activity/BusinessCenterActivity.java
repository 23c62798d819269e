/*
 * Shows one merchant's profile and lets the user edit it, attach an inviter, or open a route to
 * the merchant's address. onCreate reads the bid extra and calls loadData, which sends the bid and
 * a token to the business-center request. The response comes back through the callback field,
 * which copies the response data into the activity's fields and fills the views. Those fields are
 * the only source of the extras sent to the edit screen, so the edit button carries real data only
 * after a successful load. onActivityResult reloads after an edit and updates the inviter row when
 * AddCodeActivity returns.
 */
package com.ixrotra.bowl.business.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.ixrotra.bowl.business.R;
import com.ixrotra.bowl.business.adapter.PhotoShowAdapter;
import com.ixrotra.bowl.business.adapter.LabelAdapter;
import com.ixrotra.bowl.business.api.BusinessRequest;
import com.ixrotra.bowl.business.baseclass.BaseActivity;
import com.ixrotra.bowl.business.baseclass.BaseModel;
import com.ixrotra.bowl.business.callback.ProgressObserver;
import com.ixrotra.bowl.business.callback.ResultCallback;
import com.ixrotra.bowl.business.customview.MyGridView;
import com.ixrotra.bowl.business.map.RouteActivity;
import com.ixrotra.bowl.business.model.BusinessCenterModel;
import com.ixrotra.bowl.business.util.ActivityNavigator;
import com.ixrotra.bowl.business.util.ActivityUtils;
import com.ixrotra.bowl.business.util.TokenUtils;

import it.sephiroth.android.library.widget.HListView;

import java.util.ArrayList;
import java.util.HashMap;

public class BusinessCenterActivity extends BaseActivity {


    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.btn_back)
    FrameLayout btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_menu)
    TextView tvMenu;
    @BindView(R.id.btn_menu)
    FrameLayout btnMenu;
    @BindView(R.id.img_header)
    ImageView imgHeader;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.gridview)
    MyGridView gridview;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_link)
    TextView tvLink;
    @BindView(R.id.tv_album)
    TextView tvAlbum;
    @BindView(R.id.h_listview_album)
    HListView hListviewAlbum;
    @BindView(R.id.tv_introduce)
    TextView tvIntroduce;
    @BindView(R.id.tv_code_hint)
    TextView tvCodeHint;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.rl_code)
    RelativeLayout rlCode;
    /**
     * Most fields start as empty strings, so an edit opened before the first successful load
     * passes "" for them. bid, telephone and introduce have no default and pass null.
     */
    String coverUrl = "";
    String bid;
    String title = "";
    String telephone;
    String introduce;
    String labelNames = "";
    String region = "";
    String address = "";
    String coverImgId = "";
    String provinceCode = "";
    String cityCode = "";
    String countyCode = "";
    ArrayList<String> labels;
    ArrayList<BusinessCenterModel.DataBean.PhotoListBean> photoList;
    //请求成功后数据
    BusinessCenterModel model;
    /**
     * longitude and latitude stay 0.0 until a load succeeds, and they are what the route screen
     * receives.
     */
    private double longitude;
    private double latitude;
    private String inviterNickname;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_center);
        ButterKnife.bind(this);
        // bid is null if the extra is missing; it is sent as-is and later replaced by the bid the
        // server returns.
        bid = getIntent().getStringExtra("bid");
        tvMenu.setText("编辑");
        tvTitle.setText("商户中心");
        btnMenu.setVisibility(View.VISIBLE);
        // loadData runs again from onActivityResult after an edit, so every refresh goes through
        // the same callback.
        loadData();
    }

    public void loadData() {
        //初始化数据
        HashMap<String, Object> map = new HashMap<>();
        map.put("bid", bid);
        // The callback field is initialised when the instance is created, before onCreate, so it
        // is already non-null here.
        ResultCallback<BaseModel> callback = this.callback;
        BusinessRequest.requestBusinessCenter(new ProgressObserver<>(this, callback, 0), TokenUtils.getToken(this), map, BusinessCenterActivity.this);
    }

    ResultCallback<BaseModel> callback = new ResultCallback<BaseModel>() {

        // Handles three outcomes: a null object shows a fixed toast; a non-zero code shows the
        // server's msg, or a default text when msg is empty; code 0 fills the fields and views.
        // The cast requires the request to deliver a BusinessCenterModel.
        @Override
        public void onResult(BaseModel object, int id) {

            if (object != null) {
                model = (BusinessCenterModel) object;
                if (model.getCode() != 0) {
                    Context context = BusinessCenterActivity.this;
                    String msg = "请求失败";
                    if (!TextUtils.isEmpty(model.getMsg())) {
                        msg = model.getMsg();
                    }
                    Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
                } else {
                    // Each successful load overwrites every field, including bid, so a later edit
                    // or route uses the server's values.
                    inviterNickname = model.getData().getInviter_nickname();
                    longitude = model.getData().getLongitude();
                    latitude = model.getData().getLatitude();
                    provinceCode = model.getData().getProvince_code();
                    cityCode = model.getData().getCity_code();
                    countyCode = model.getData().getCounty_code();
                    coverImgId = model.getData().getCover_img_id();
                    coverUrl = model.getData().getCover_url();
                    bid = model.getData().getBid();
                    title = model.getData().getTitle();
                    region = model.getData().getRegion();//region
                    address = model.getData().getAddress();//address
                    telephone = model.getData().getTelephone();//telephone
                    introduce = model.getData().getIllustrate();//introduce
                    labels = (ArrayList<String>) model.getData().getLabel();//label
                    // photoList must be an ArrayList because it is later passed to
                    // putParcelableArrayListExtra.
                    photoList = (ArrayList<BusinessCenterModel.DataBean.PhotoListBean>) model.getData().getPhoto_list();//photo_list
                    // labelNames is reset on every successful load, so a null or empty list
                    // leaves it empty.
                    labelNames = "";
                    if (labels != null) {
                        if (labels.size() > 0) {
                            labelNames = "";
                            // Each label gets a leading space, and then the first space is
                            // stripped. For example, ["wifi", "parking"] builds " wifi parking"
                            // and ends as "wifi parking".
                            for (int t = 0; t < labels.size(); t++) {
                                labelNames += " " + labels.get(t);
                            }
                            if (" ".equals(labelNames.substring(0, 1))) {
                                labelNames = labelNames.substring(1);
                            }
                        }
                    }
                    tvName.setText(title);
                    // region and address are joined with no separator, and the same joined string
                    // is sent to the route screen.
                    tvAddress.setText(region + address);
                    tvLink.setText(telephone);
                    tvIntroduce.setText(TextUtils.isEmpty(introduce) ? "商户老板有点懒，TA什么也没有留下" : introduce);
                    // The cover is drawn as a circle. It skips the memory cache but uses the disk
                    // cache for all data.
                    RequestOptions glideOptions = new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .skipMemoryCache(true).circleCrop();
                    Glide.with(BusinessCenterActivity.this)
                            .load(coverUrl)
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .apply(glideOptions)
                            .into(imgHeader);

                    // When labels is null, the grid keeps whatever adapter an earlier load gave
                    // it.
                    if (labels != null) {
                        gridview.setAdapter(new LabelAdapter(BusinessCenterActivity.this, labels));
                    }
                    if (photoList != null) {
                        // An empty list shows "0/10" and gets one blank PhotoListBean, so the
                        // album row has an item to draw. That blank bean stays in photoList and is
                        // passed to the edit screen. Otherwise the count is shown over a fixed 10;
                        // for example, 3 photos read "3/10". A null list leaves the album row
                        // unchanged.
                        if (photoList.size() == 0) {
                            tvAlbum.setText("0/" + 10);
                            photoList.add(new BusinessCenterModel.DataBean.PhotoListBean());
                            hListviewAlbum.setAdapter(new PhotoShowAdapter(BusinessCenterActivity.this, photoList));
                        } else {
                            tvAlbum.setText(photoList.size() + "/" + 10);
                            hListviewAlbum.setAdapter(new PhotoShowAdapter(BusinessCenterActivity.this, photoList));
                        }
                    }
                    // With no inviter, the row stays clickable and shows a right arrow. setBounds
                    // is needed because setCompoundDrawables draws a drawable only if its bounds
                    // are already set. Once an inviter exists, the row shows the name, ignores
                    // clicks and drops the arrow.
                    if (TextUtils.isEmpty(inviterNickname)) {
                        tvCode.setText("");
                        rlCode.setClickable(true);
                        Drawable nav_up = getResources().getDrawable(R.mipmap.ic_right);
                        nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
                        tvCode.setCompoundDrawables(null, null, nav_up, null);
                    } else {
                        tvCode.setText(inviterNickname);
                        rlCode.setClickable(false);
                        Drawable nav_up = null;
                        tvCode.setCompoundDrawables(null, null, nav_up, null);
                    }
                }
            } else {
                Toast.makeText(BusinessCenterActivity.this, "返回数据失败", Toast.LENGTH_LONG).show();
            }
        }

        // Request errors leave the views as they were and show no message.
        @Override
        public void onError(Throwable e) {

        }
    };

    /**
     * The listeners on these four ids all call this one method, which branches on the clicked
     * view's id.
     */
    @OnClick({R.id.btn_back, R.id.btn_menu, R.id.rl_code,R.id.tv_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                ActivityUtils.finishActivity(this);
                break;
            case R.id.btn_menu:
                // Every extra comes from the fields set by the last successful load. Request code
                // 1000 pairs this launch with the reload branch in onActivityResult.
                Intent intent = new Intent(this, BusinessCenterEditActivity.class);
                intent.putExtra("FromSourceFlag", BusinessCenterActivity.class.getSimpleName());
                intent.putExtra("bid", bid);
                intent.putExtra("name", title);
                intent.putExtra("Region", region);
                intent.putExtra("Address", address);
                intent.putExtra("telephone", telephone);
                intent.putExtra("introduce", introduce);
                intent.putExtra("Cover_url", coverUrl);
                intent.putExtra("LabelNames", labelNames);
                intent.putExtra("province_code", provinceCode);
                intent.putExtra("city_code", cityCode);
                intent.putExtra("county_code", countyCode);
                intent.putExtra("cover_img_id", coverImgId);
                intent.putParcelableArrayListExtra("photoListBeans", photoList);
                ActivityNavigator.launchForResult(this, intent, 1000);
                break;
            case R.id.rl_code:
                // Request code 3000 pairs this launch with the inviter branch in onActivityResult.
                ActivityNavigator.launchForResult(this, new Intent(this, AddCodeActivity.class), 3000);
                break;
            case R.id.tv_address:
                //导航
                Intent intent2= new Intent(this, RouteActivity.class);
                intent2.putExtra("title",title);
                intent2.putExtra("address",region+address);
                intent2.putExtra("latitude", latitude);
                intent2.putExtra("longitude", longitude);
                ActivityNavigator.launch(this, intent2);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and the result code must match. For example, an edit screen that
        // returns 1000 triggers a reload, while a cancel (result 0) does nothing.
        switch (requestCode) {
            case 1000:
                if (1000 == resultCode) {
                    loadData();
                }
                break;
            case 3000:
                if (3000 == resultCode) {
                    // data must be non-null when the result is 3000. This mirrors the inviter
                    // branch of onResult, so the row locks without a reload.
                    inviterNickname = data.getStringExtra("nickname");
                    tvCode.setText(inviterNickname);
                    rlCode.setClickable(false);
                    Drawable nav_up = null;
                    tvCode.setCompoundDrawables(null, null, nav_up, null);
                }
                break;
        }
    }
}
