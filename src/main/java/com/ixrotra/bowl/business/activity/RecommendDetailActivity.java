/*
 * Shows one recommendation record passed in through the intent's "bundle" extra and lets the user
 * act on it. onCreate copies each string from that bundle into fields, then refreshStatusView uses
 * the status string to choose which rows, which status image and whether the bottom buttons are
 * visible. The first bottom button opens StationPayV2Activity with request code 1000, and a 1000
 * result from it closes this screen. The second button asks for confirmation, then submitResign
 * sends a leaveStaff request whose reply reaches resultCallback under that same code 1000. Each of
 * the four ways this class finishes itself sets result 1000 first.
 */
package com.ixrotra.bowl.business.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixrotra.bowl.business.R;
import com.ixrotra.bowl.business.api.BusinessRequest;
import com.ixrotra.bowl.business.baseclass.BaseActivity;
import com.ixrotra.bowl.business.baseclass.BaseModel;
import com.ixrotra.bowl.business.callback.CallbackObserver;
import com.ixrotra.bowl.business.callback.ResultCallback;
import com.ixrotra.bowl.business.customview.AlertDialogBuilder;
import com.ixrotra.bowl.business.model.SuccessModel;
import com.ixrotra.bowl.business.util.ActivityUtils;
import com.ixrotra.bowl.business.util.AppUtils2;
import com.ixrotra.bowl.business.util.TokenUtils;

import java.util.HashMap;

public class RecommendDetailActivity extends BaseActivity {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.btn_back)
    FrameLayout btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_menu)
    ImageView imgMenu;
    @BindView(R.id.btn_menu)
    FrameLayout btnMenu;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.fl_name)
    FrameLayout flName;
    @BindView(R.id.divider_name_2)
    View dividerName2;
    @BindView(R.id.tv_name_2)
    TextView tvName2;
    @BindView(R.id.fl_name_2)
    FrameLayout flName2;
    @BindView(R.id.divider_station)
    View dividerStation;
    @BindView(R.id.tv_station)
    TextView tvStation;
    @BindView(R.id.fl_station)
    FrameLayout flStation;
    @BindView(R.id.divider_reward)
    View dividerReward;
    @BindView(R.id.tv_reward)
    TextView tvReward;
    @BindView(R.id.fl_reward)
    FrameLayout flReward;
    @BindView(R.id.divider_rz_time)
    View dividerRzTime;
    @BindView(R.id.tv_rz_time)
    TextView tvRzTime;
    @BindView(R.id.fl_rz_time)
    FrameLayout flRzTime;
    @BindView(R.id.divider_reward_time)
    View dividerRewardTime;
    @BindView(R.id.tv_reward_time)
    TextView tvRewardTime;
    @BindView(R.id.fl_reward_time)
    FrameLayout flRewardTime;
    @BindView(R.id.divider_yrz_num)
    View dividerYrzNum;
    @BindView(R.id.tv_yrz_num)
    TextView tvYrzNum;
    @BindView(R.id.fl_yrz_num)
    FrameLayout flYrzNum;
    @BindView(R.id.divider_lz_time)
    View dividerLzTime;
    @BindView(R.id.tv_lz_time)
    TextView tvLzTime;
    @BindView(R.id.fl_lz_time)
    FrameLayout flLzTime;
    @BindView(R.id.divider_zz_num)
    View dividerZzNum;
    @BindView(R.id.tv_zz_num)
    TextView tvZzNum;
    @BindView(R.id.fl_zz_num)
    FrameLayout flZzNum;
    @BindView(R.id.divider_dg_num)
    View dividerDgNum;
    @BindView(R.id.tv_dg_num)
    TextView tvDgNum;
    @BindView(R.id.fl_dg_num)
    FrameLayout flDgNum;
    @BindView(R.id.divider_sy_num)
    View dividerSyNum;
    @BindView(R.id.tv_sy_num)
    TextView tvSyNum;
    @BindView(R.id.fl_sy_num)
    FrameLayout flSyNum;
    @BindView(R.id.image_status)
    ImageView imageStatus;
    @BindView(R.id.ly_bottom)
    LinearLayout lyBottom;
    @BindView(R.id.tv_btn_1)
    TextView tvBtn1;
    @BindView(R.id.tv_btn_2)
    TextView tvBtn2;
    /**
     * Record fields are filled once from the launch bundle in onCreate and shown as-is; a missing
     * key leaves a field null, and setText(null) then shows an empty row.
     */
    private String status;
    private String id;
    private String uid;
    private String refereeUid;
    private String delivererRealname;
    private String refereeRealname;
    private String entryDays;
    private String desc;
    private String confirmTime;
    private String reward;
    private String rewardTime;
    private String leaveTime;
    private String setRewardTime;
    private String remainDays;
    private String jobTitle;
    private String jobId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set and ButterKnife.bind run before any bound view field is touched,
        // because the title and refreshStatusView both use those fields.
        setContentView(R.layout.activity_recommend_detail);
        ButterKnife.bind(this);
        tvTitle.setText("推荐详情");

        // The launcher must put a Bundle under the "bundle" extra; note that the status is read
        // from the key "s_status", not "status".
        Bundle bundle = getIntent().getBundleExtra("bundle");
        id = bundle.getString("id");
        status = bundle.getString("s_status");
        uid = bundle.getString("uid");
        refereeUid = bundle.getString("referee_uid");
        delivererRealname = bundle.getString("deliverer_realname");
        refereeRealname = bundle.getString("referee_realname");
        entryDays = bundle.getString("entry_days");

        desc = bundle.getString("desc");
        confirmTime = bundle.getString("confirm_time");
        reward = bundle.getString("reward");
        rewardTime = bundle.getString("reward_time");
        setRewardTime = bundle.getString("setreward_time");
        leaveTime = bundle.getString("leave_time");
        jobTitle = bundle.getString("job_title");
        jobId = bundle.getString("job_id");

        remainDays = bundle.getString("remain_days");

        // This runs only after every field is filled, since each branch reads several of them.
        refreshStatusView();
    }

    /**
     * Chooses one of three fixed layouts by exact string match on status: "1" or "2", then "4",
     * then "3". Each branch sets the visibility of every optional row and its divider, so the
     * result does not depend on the layout's defaults. Any other value, including null, matches no
     * branch and leaves the views as the layout declares them.
     */
    private void refreshStatusView() {
        // For "1" or "2": this is the only branch that hides the status image and shows the bottom
        // action bar. It also shows the two rows that take setRewardTime (tvDgNum) and remainDays
        // (tvSyNum), which the other branches hide.
        if ("1".equals(status) || "2".equals(status)) {
            imageStatus.setVisibility(View.GONE);
            flName.setVisibility(View.VISIBLE);
            tvName.setText(refereeRealname);
            flName2.setVisibility(View.VISIBLE);
            dividerName2.setVisibility(View.VISIBLE);
            tvName2.setText(delivererRealname);
            flStation.setVisibility(View.VISIBLE);
            dividerStation.setVisibility(View.VISIBLE);
            tvStation.setText(jobTitle);
            flReward.setVisibility(View.VISIBLE);
            dividerReward.setVisibility(View.VISIBLE);
            tvReward.setText(reward);
            flRzTime.setVisibility(View.VISIBLE);
            dividerRzTime.setVisibility(View.VISIBLE);
            tvRzTime.setText(confirmTime);
            flYrzNum.setVisibility(View.VISIBLE);
            dividerYrzNum.setVisibility(View.VISIBLE);
            tvYrzNum.setText(entryDays);
            flDgNum.setVisibility(View.VISIBLE);
            dividerDgNum.setVisibility(View.VISIBLE);
            tvDgNum.setText(setRewardTime);
            flSyNum.setVisibility(View.VISIBLE);
            dividerSyNum.setVisibility(View.VISIBLE);
            tvSyNum.setText(remainDays);
            flLzTime.setVisibility(View.GONE);
            dividerLzTime.setVisibility(View.GONE);
            flZzNum.setVisibility(View.GONE);
            dividerZzNum.setVisibility(View.GONE);
            flRewardTime.setVisibility(View.GONE);
            dividerRewardTime.setVisibility(View.GONE);
            lyBottom.setVisibility(View.VISIBLE);
        } else if ("4".equals(status)) {
            imageStatus.setVisibility(View.VISIBLE);
            imageStatus.setImageDrawable(getResources().getDrawable(R.mipmap.yfs));
            flName.setVisibility(View.VISIBLE);
            tvName.setText(refereeRealname);
            flName2.setVisibility(View.VISIBLE);
            dividerName2.setVisibility(View.VISIBLE);
            tvName2.setText(delivererRealname);
            flStation.setVisibility(View.VISIBLE);
            dividerStation.setVisibility(View.VISIBLE);
            tvStation.setText(jobTitle);
            flReward.setVisibility(View.VISIBLE);
            dividerReward.setVisibility(View.VISIBLE);
            tvReward.setText(reward);
            flRzTime.setVisibility(View.VISIBLE);
            dividerRzTime.setVisibility(View.VISIBLE);
            tvRzTime.setText(confirmTime);
            flRewardTime.setVisibility(View.VISIBLE);
            dividerRewardTime.setVisibility(View.VISIBLE);
            tvRewardTime.setText(rewardTime);
            flYrzNum.setVisibility(View.VISIBLE);
            dividerYrzNum.setVisibility(View.VISIBLE);
            tvYrzNum.setText(entryDays);
            flDgNum.setVisibility(View.GONE);
            dividerDgNum.setVisibility(View.GONE);
            flSyNum.setVisibility(View.GONE);
            dividerSyNum.setVisibility(View.GONE);
            flLzTime.setVisibility(View.GONE);
            dividerLzTime.setVisibility(View.GONE);
            flZzNum.setVisibility(View.GONE);
            dividerZzNum.setVisibility(View.GONE);
            lyBottom.setVisibility(View.GONE);
        } else if ("3".equals(status)) {
            imageStatus.setVisibility(View.VISIBLE);
            imageStatus.setImageDrawable(getResources().getDrawable(R.mipmap.ylz));
            flName.setVisibility(View.VISIBLE);
            tvName.setText(refereeRealname);
            flName2.setVisibility(View.VISIBLE);
            dividerName2.setVisibility(View.VISIBLE);
            tvName2.setText(delivererRealname);
            flStation.setVisibility(View.VISIBLE);
            dividerStation.setVisibility(View.VISIBLE);
            tvStation.setText(jobTitle);
            flReward.setVisibility(View.VISIBLE);
            dividerReward.setVisibility(View.VISIBLE);
            tvReward.setText(reward);
            flRzTime.setVisibility(View.VISIBLE);
            dividerRzTime.setVisibility(View.VISIBLE);
            tvRzTime.setText(confirmTime);
            flLzTime.setVisibility(View.VISIBLE);
            dividerLzTime.setVisibility(View.VISIBLE);
            tvLzTime.setText(leaveTime);
            flZzNum.setVisibility(View.VISIBLE);
            dividerZzNum.setVisibility(View.VISIBLE);
            tvZzNum.setText(entryDays);
            flYrzNum.setVisibility(View.GONE);
            dividerYrzNum.setVisibility(View.GONE);
            flDgNum.setVisibility(View.GONE);
            dividerDgNum.setVisibility(View.GONE);
            flSyNum.setVisibility(View.GONE);
            dividerSyNum.setVisibility(View.GONE);
            flRewardTime.setVisibility(View.GONE);
            dividerRewardTime.setVisibility(View.GONE);
            lyBottom.setVisibility(View.GONE);
        }
    }

    /**
     * Only the pair requestCode 1000 and resultCode 1000 is acted on. 1000 is the request code
     * used to start StationPayV2Activity, and a 1000 result from it is passed on to this screen's
     * own caller as 1000 before closing. Any other pair leaves the screen open and unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000 && resultCode == 1000) {
            status = "4";
            setResult(1000);
            ActivityUtils.finishActivity(RecommendDetailActivity.this);
        }
    }

    @OnClick({R.id.btn_back, R.id.tv_btn_1, R.id.tv_btn_2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                setResult(1000);
                ActivityUtils.finishActivity(RecommendDetailActivity.this);
                break;
            case R.id.tv_btn_1:
                // The extra keys must match what StationPayV2Activity reads; the job title is sent
                // under "stationName".
                Intent intent = new Intent(RecommendDetailActivity.this, StationPayV2Activity.class);
                intent.putExtra("id", id);
                intent.putExtra("job_id", jobId);
                intent.putExtra("stationName", jobTitle);
                intent.putExtra("reward", reward);
                intent.putExtra("referee_realname", refereeRealname);
                // This request code is the one that onActivityResult checks.
                startActivityForResult(intent, 1000);
                AppUtils2.afterStartActivity(RecommendDetailActivity.this);
                break;
            case R.id.tv_btn_2:
                // No request is sent until the user confirms. The negative button's listener is
                // empty, and the positive button calls submitResign. The message names both the
                // employee and the referee.
                new AlertDialogBuilder(RecommendDetailActivity.this)
                        .create()
                        .setMessage("您确定员工(" + delivererRealname + ")已经离职吗？若将(" + delivererRealname + ")设置为离职状态，推荐人(" + refereeRealname + ")将不能收到赏金")
                        .setNegativeButton("取消", v -> {

                        })
                        .setPositiveButton("确定", v -> submitResign())
                        .show();
                break;
        }
    }

    /**
     * 将员工设置为离职状态
     */
    public void submitResign() {
        // Sends uid with type "2" to leaveStaff, together with the token from TokenUtils. The
        // observer is tagged with request code 1000 so that resultCallback sends the reply to its
        // case 1000.
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        map.put("type", "2");
        BusinessRequest.leaveStaff(new CallbackObserver<>(RecommendDetailActivity.this, resultCallback, 1000), TokenUtils.getToken(RecommendDetailActivity.this), map, RecommendDetailActivity.this);
    }

    /**
     * Handles replies by request code. A null reply shows a failure toast. A non-null reply under
     * any code other than 1000 matches no case and is ignored. onError has an empty body, so an
     * error leaves the screen as it was and shows no message.
     */
    ResultCallback<BaseModel> resultCallback = new ResultCallback<BaseModel>() {
        @Override
        public void onResult(BaseModel object, int requestCode) {
            if (object != null) {
                switch (requestCode) {
                    case 1000:
                        // leaveStaff must deliver a SuccessModel for this code; any other
                        // subtype throws ClassCastException here.
                        SuccessModel model = (SuccessModel) object;
                        // Any nonzero code is treated as failure. The reply's msg is shown, or a
                        // generic text when msg is null or empty, and the screen stays open so the
                        // action can be tried again.
                        if (model.getCode() != 0) {
                            Toast.makeText(RecommendDetailActivity.this, TextUtils.isEmpty(model.getMsg()) ? "请求失败" : model.getMsg(), Toast.LENGTH_LONG).show();
                        } else {
                            // Code 0 means success: the caller gets result 1000 and this screen
                            // closes.
                            Toast.makeText(RecommendDetailActivity.this, "已离职", Toast.LENGTH_LONG).show();
                            status = "3";
                            setResult(1000);
                            ActivityUtils.finishActivity(RecommendDetailActivity.this);
                        }
                        break;

                }
            } else {
                Toast.makeText(RecommendDetailActivity.this, "返回数据失败", Toast.LENGTH_LONG).show();
            }
        }

        @Override
        public void onError(Throwable e) {

        }
    };

    /**
     * Overrides the default back handling without calling super, so system back also returns
     * result 1000 to the caller, just like the on-screen back button.
     */
    @Override
    public void onBackPressed() {
        setResult(1000);
        ActivityUtils.finishActivity(RecommendDetailActivity.this);
    }
}
