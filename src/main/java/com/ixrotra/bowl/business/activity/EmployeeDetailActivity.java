/*
 * Shows one employee's profile and video grid. Name, phone and cover URL come from the launching
 * intent's "id", "cover", "realname" and "mobile" extras. The cover is drawn twice, once full-size
 * and once circle-cropped as an avatar. loadDetail then fetches the employee's counters and video
 * list by uid and fills either the grid or the empty view. Tapping a video opens VideoV2Activity
 * with a shared-element transition, and details reload when it returns with result 1000 for
 * request 1000.
 */
package com.ixrotra.bowl.business.activity;

import android.annotation.SuppressLint;
import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewCompat;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.ixrotra.bowl.business.adapter.EmployeeVideoAdapter;
import com.ixrotra.bowl.business.api.BusinessRequest;
import com.ixrotra.bowl.business.baseclass.BaseActivity;
import com.ixrotra.bowl.business.baseclass.BaseModel;
import com.ixrotra.bowl.business.callback.ProgressObserver;
import com.ixrotra.bowl.business.callback.ResultCallback;
import com.ixrotra.bowl.business.model.EmployeeDetailModel;
import com.ixrotra.bowl.business.util.ActivityUtils;
import com.ixrotra.bowl.business.util.AppUtils2;
import com.ixrotra.bowl.business.util.TokenUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 员工详情
 */
public class EmployeeDetailActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    @BindView(R.id.btn_back)
    FrameLayout btnBack;
    @BindView(R.id.img_top)
    ImageView imgTop;
    @BindView(R.id.img_header)
    ImageView imgHeader;
    @BindView(R.id.img_top_bg)
    ImageView imgTopBg;
    @BindView(R.id.tv_zan)
    TextView tvZan;
    @BindView(R.id.tv_follow)
    TextView tvFollow;
    @BindView(R.id.tv_fans)
    TextView tvFans;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.gridview)
    GridView gridview;
    @BindView(R.id.ly_empty)
    FrameLayout lyEmpty;
    @BindView(R.id.ly_list)
    LinearLayout lyList;

    /**
     * Sent as "uid" in every detail request and passed on to the video screen.
     */
    private String employeeId;
    private String coverUrl;
    private String realName;
    private String phone;
    /**
     * Replaced on each successful load and handed to the grid adapter, so a grid position indexes
     * straight into it in onItemClick.
     */
    private ArrayList<EmployeeDetailModel.DataBean.VideoListBean> videos;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils2.initWindow(this);
        setContentView(R.layout.activity_employee_detail);
        ButterKnife.bind(this);

        employeeId = getIntent().getStringExtra("id");
        coverUrl = getIntent().getStringExtra("cover");
        realName = getIntent().getStringExtra("realname");
        phone = getIntent().getStringExtra("mobile");

        // Cached on disk but kept out of Glide's memory cache, and faded in when ready.
        Glide.with(this).load(coverUrl)
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true))
                .transition(DrawableTransitionOptions.withCrossFade()).into(imgTop);

        // Same image, cropped to a circle for the avatar view.
        Glide.with(this).load(coverUrl)
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true).circleCrop())
                .transition(DrawableTransitionOptions.withCrossFade()).into(imgHeader);

        gridview.setOnItemClickListener(this);

        tvName.setText(realName);
        tvPhone.setText(phone);

        loadDetail();
    }

    public void loadDetail() {
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("uid", employeeId);
        // The request code 0 is unused, since detailCallback serves only this one request.
        BusinessRequest.requestEmployeeDetail(new ProgressObserver<>(this, detailCallback, 0), TokenUtils.getToken(this), paramsMap, this);
    }

    ResultCallback<BaseModel> detailCallback = new ResultCallback<BaseModel>() {
        @Override
        @SuppressLint("SetTextI18n")
        public void onResult(BaseModel result, int requestCode) {
            if (result != null) {
                EmployeeDetailModel model = (EmployeeDetailModel) result;
                if (model.getCode() == 0) {
                    // Each counter is the server value followed by its label, and SetTextI18n is
                    // suppressed for that concatenation.
                    tvZan.setText(model.getData().getZan() + "获赞");
                    tvFollow.setText(model.getData().getFollow() + "关注");
                    tvFans.setText(model.getData().getFans() + "粉丝");

                    // The cast assumes the model's list is an ArrayList, because the list is later
                    // passed on as parcelable extras.
                    videos = (ArrayList<EmployeeDetailModel.DataBean.VideoListBean>) model.getData().getVideo_list();
                    // A null or empty list shows the empty view instead of the grid.
                    if (videos != null && videos.size() > 0) {
                        gridview.setAdapter(new EmployeeVideoAdapter(EmployeeDetailActivity.this, videos));

                        lyEmpty.setVisibility(View.GONE);
                        lyList.setVisibility(View.VISIBLE);
                    } else {
                        lyEmpty.setVisibility(View.VISIBLE);
                        lyList.setVisibility(View.GONE);
                    }
                } else {
                    // A non-zero code shows the server message, or a generic text if the message
                    // is empty, and leaves the views as they were.
                    Toast.makeText(EmployeeDetailActivity.this, TextUtils.isEmpty(model.getMsg()) ? "请求失败" : model.getMsg(), Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(EmployeeDetailActivity.this, "返回数据失败", Toast.LENGTH_LONG).show();
            }
        }

        @Override
        public void onError(Throwable e) {

        }
    };

    @OnClick(R.id.btn_back)
    public void onViewClicked() {
        ActivityUtils.finishActivity(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Passes the tapped video's id, cover, video URL and reward list, along with the
        // employee's uid.
        Intent intent = new Intent(this, VideoV2Activity.class);
        intent.putExtra("uid", employeeId);
        intent.putExtra("video_id", videos.get(position).getId());
        intent.putExtra("photo_url", videos.get(position).getPhoto_url());
        intent.putExtra("video_url", videos.get(position).getVideo_url());
        intent.putParcelableArrayListExtra("rewardListBean", videos.get(position).getReward_list());
        // The tapped cell must contain img_pic and bg_mb; they are shared with VideoV2Activity
        // under their own transition names.
        startActivityForResult(intent, 1000, ActivityOptions.makeSceneTransitionAnimation(this,
                new Pair<View, String>(view.findViewById(R.id.img_pic), ViewCompat.getTransitionName(view.findViewById(R.id.img_pic))),
                new Pair<View, String>(view.findViewById(R.id.bg_mb), ViewCompat.getTransitionName(view.findViewById(R.id.bg_mb)))).toBundle());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1000 for request 1000 triggers a reload; any other return leaves the
        // shown data as it is.
        if (requestCode == 1000 && resultCode == 1000) {
            loadDetail();
        }
    }
}
