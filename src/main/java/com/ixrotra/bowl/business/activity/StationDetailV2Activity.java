/*
 * Shows one job posting fetched from the server and offers actions that depend on its state: take
 * offline, cancel, delete, edit, pay, republish, share and open a route to the address. onCreate
 * reads the id, status and pay status from the launching intent, then calls loadDetail. The
 * detail, offline and delete requests all report to the single callback field, which switches on
 * the request code 1000, 2000 or 3000 given to each ProgressObserver. The detail reply fills plain
 * String fields that the click handlers read later, and updateButtons relabels the two bottom
 * buttons from status, rewardType and payStatus. Results from the edit and republish screens come
 * back through onActivityResult.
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
import com.ixrotra.bowl.business.adapter.StationRateV2Adapter;
import com.ixrotra.bowl.business.api.BusinessRequest;
import com.ixrotra.bowl.business.baseclass.BaseActivity;
import com.ixrotra.bowl.business.baseclass.BaseModel;
import com.ixrotra.bowl.business.callback.ProgressObserver;
import com.ixrotra.bowl.business.callback.ResultCallback;
import com.ixrotra.bowl.business.customview.AlertDialogBuilder;
import com.ixrotra.bowl.business.customview.MyListView;
import com.ixrotra.bowl.business.fragment.ShareFragment;
import com.ixrotra.bowl.business.map.RouteActivity;
import com.ixrotra.bowl.business.map.ToastHelper;
import com.ixrotra.bowl.business.model.StationDetailV2Model;
import com.ixrotra.bowl.business.model.SuccessModel;
import com.ixrotra.bowl.business.util.ActivityNavigator;
import com.ixrotra.bowl.business.util.ActivityUtils;
import com.ixrotra.bowl.business.util.AppUtils2;
import com.ixrotra.bowl.business.util.TokenUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class StationDetailV2Activity extends BaseActivity {

    @BindView(R.id.btn_back)
    FrameLayout btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_menu)
    ImageView imgMenu;
    @BindView(R.id.btn_menu)
    FrameLayout btnMenu;
    @BindView(R.id.tv_job)
    TextView tvJob;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_money_hint)
    TextView tvMoneyHint;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_jingyan)
    TextView tvJingyan;
    @BindView(R.id.tv_xueli)
    TextView tvXueli;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_fuli)
    TextView tvFuli;
    @BindView(R.id.tv_duty)
    TextView tvDuty;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_jindu)
    TextView tvJindu;
    @BindView(R.id.mylistview)
    MyListView mylistview;
    @BindView(R.id.ly_num)
    LinearLayout lyNum;
    @BindView(R.id.tv_btn_1)
    TextView tvBtn1;
    @BindView(R.id.tv_btn_2)
    TextView tvBtn2;
    @BindView(R.id.ly_content)
    LinearLayout lyContent;
    @BindView(R.id.tv_reward)
    TextView tvReward;

    /**
     * Raw values from the detail response, kept so the click handlers can pass them on. The String
     * fields without an initializer stay null until the first successful 1000 reply.
     */
    String stationId;
    String jobTitle;
    String minSalary;
    String maxSalary;
    String salaryRange;
    String rewardMoney;
    String rewardTickets;
    String peopleNum;
    String sex;
    String totalReward;
    String totalTickets;
    String education;
    String jobYears;
    String rewardType;
    String minAge;
    String maxAge;
    String ageRange;
    /**
     * Initialised to empty so that region + address, used for the label and the route extra, joins
     * to an empty string before the detail has loaded.
     */
    String region = "";
    String address = "";
    String description;
    String company;
    List<String> welfareList;
    /**
     * Comes first from the intent and is compared only against "onLine" and "offLine". With any
     * other value, updateButtons and both button branches do nothing.
     */
    String status;
    /**
     * Label derived from sex in the 1000 branch. A code outside "0" to "4" keeps the previous
     * label, which is null on the first load.
     */
    String sexText;
    /**
     * Coordinates from the detail reply, handed to RouteActivity. They stay 0.0 until the detail
     * loads.
     */
    private double latitude;
    private double longitude;
    /**
     * Set only in onCreate. Only "1" (paid) and "0" (unpaid) change behaviour, and only when
     * rewardType is "2".
     */
    String payStatus;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The extras must be read before loadDetail, which sends stationId. A missing "id" extra
        // puts null into the request params.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_station_detail_v2);
        ButterKnife.bind(this);
        stationId = getIntent().getStringExtra("id");
        status = getIntent().getStringExtra("status");
        payStatus = getIntent().getStringExtra("pay_status");
        tvTitle.setText("详情");
        imgMenu.setImageResource(R.mipmap.fx);
        loadDetail();
    }

    /**
     * Shared by all three requests. The requestCode given to each ProgressObserver selects the
     * branch, so a new request type needs both a new case here and an observer built with that
     * code.
     */
    ResultCallback<BaseModel> callback = new ResultCallback<BaseModel>() {
        @Override
        public void onResult(BaseModel data, int requestCode) {
            // A null body shows the same generic failure toast whichever request it came from.
            if (data != null) {
                switch (requestCode) { // 1000详情，2000下线，3000删除
                    case 1000:
                        StationDetailV2Model model = (StationDetailV2Model) data;
                        if (model.getCode() == 0) {
                            // rewardType is assigned before updateButtons because the button
                            // labels depend on it. status and payStatus are already set from the
                            // intent.
                            rewardType = model.getData().getReward_type();
                            updateButtons();
                            company = model.getData().getCompany();
                            latitude = model.getData().getLatitude();
                            longitude = model.getData().getLongitude();
                            jobTitle = model.getData().getTitle();
                            minSalary = model.getData().getMin_salary();
                            maxSalary = model.getData().getMax_salary();
                            // Joined as min-max text, e.g. min "3000" and max "5000" give
                            // "3000-5000". The salary branches below treat "0-0" and "10000-0" as
                            // special cases.
                            salaryRange = minSalary + "-" + maxSalary;
                            rewardMoney = model.getData().getReward();
                            rewardTickets = model.getData().getReward();
                            peopleNum = model.getData().getPeople_num();
                            sex = model.getData().getSex();
                            totalReward = model.getData().getTotal_reward();
                            totalTickets = model.getData().getTotal_reward();
                            education = model.getData().getEducation();
                            jobYears = model.getData().getJobyears();
                            if ("0".equals(sex)) {
                                sexText = "不限";
                            } else if ("1".equals(sex)) {
                                sexText = "只限男性";
                            } else if ("2".equals(sex)) {
                                sexText = "只限女性";
                            } else if ("3".equals(sex)) {
                                sexText = "男性优先";
                            } else if ("4".equals(sex)) {
                                sexText = "女性优先";
                            }
                            minAge = model.getData().getMin_age();
                            maxAge = model.getData().getMax_age();
                            ageRange = minAge + "-" + maxAge;
                            region = model.getData().getRegion();
                            address = model.getData().getAddress();
                            welfareList = model.getData().getTreat();
                            description = model.getData().getIllustrate();
                            tvJob.setText(jobTitle);
                            // Exact string matches. "0-0" shows a fixed label and hides the hint,
                            // and "10000-0" shows "10000+" and hides it. Anything else, such as
                            // "3000-5000", is shown as is with the hint visible.
                            if ("0-0".equals(salaryRange)) {
                                tvMoney.setText("面议");
                                tvMoneyHint.setVisibility(View.GONE);
                            } else if ("10000-0".equals(salaryRange)) {
                                tvMoney.setText("10000+");
                                tvMoneyHint.setVisibility(View.GONE);
                            } else {
                                tvMoney.setText(salaryRange);
                                tvMoneyHint.setVisibility(View.VISIBLE);
                            }
                            tvNum.setText("招聘" + peopleNum + "人");
                            tvSex.setText(sexText);
                            tvXueli.setText(education);
                            tvJingyan.setText(jobYears);
                            // An age range of "0-0" shows a fixed label; otherwise, e.g., "18-35"
                            // becomes "18-35岁".
                            if ("0-0".equals(ageRange)) {
                                tvAge.setText("不限");
                            } else {
                                tvAge.setText(ageRange + "岁");
                            }
                            tvAddress.setText(region + address);
                            tvDuty.setText(description);
                            // Joins the welfare items with single spaces and no trailing space,
                            // e.g. ["A", "B", "C"] gives "A B C". An empty list gives an empty
                            // label, and a null list clears it.
                            if (welfareList != null) {
                                StringBuilder sb = new StringBuilder();
                                for (int i = 0; i < welfareList.size(); i++) {
                                    if (i == 0) {
                                        sb.append(welfareList.get(i));
                                    } else {
                                        sb.append(" ").append(welfareList.get(i));
                                    }
                                }
                                tvFuli.setText(sb);
                            } else {
                                tvFuli.setText("");
                            }
                            // Only rewardType "1" and "2" set the text. Any other value leaves
                            // tvReward with its previous or layout text.
                            if ("1".equals(rewardType)) { // 现金赏金
                                tvReward.setText("赏金:" + rewardMoney + "元/人");
                            } else if ("2".equals(rewardType)) { // 饭票
                                tvReward.setText("饭票:" + rewardTickets + "张/人");
                            }
                            tvJindu.setText("推荐信息");
                            // The cast succeeds only if the model's list is an ArrayList at
                            // runtime. A null list keeps whatever adapter was already set.
                            if (model.getData().getRate_list() != null) {
                                mylistview.setAdapter(new StationRateV2Adapter(StationDetailV2Activity.this, rewardType, (ArrayList) model.getData().getRate_list()));
                            }
                            // The containers are revealed only after a successful detail reply, so
                            // a failed load leaves them as the layout defines them.
                            lyNum.setVisibility(View.VISIBLE);
                            lyContent.setVisibility(View.VISIBLE);
                        }
                        break;
                    case 2000:
                        // On success the status flips to offLine and the buttons are relabelled. A
                        // refresh event is then posted on the default EventBus, a toast is shown,
                        // result 1000 is set and the screen finishes. On failure the server
                        // message, or a fallback text, is shown.
                        SuccessModel modelOffline = (SuccessModel) data;
                        if (modelOffline.getCode() == 0) {
                            status = "offLine";
                            updateButtons();
                            EventBus.getDefault().post("StationOfflineFragmentRefresh");
                            ToastHelper.show(StationDetailV2Activity.this, "已下线该岗位");
                            setResult(1000);
                            ActivityUtils.finishActivity(StationDetailV2Activity.this);
                        } else {
                            Toast.makeText(StationDetailV2Activity.this, !TextUtils.isEmpty(modelOffline.getMsg()) ? modelOffline.getMsg() : "请求失败", Toast.LENGTH_LONG).show();
                        }
                        break;
                    case 3000:
                        SuccessModel modelDelete = (SuccessModel) data;
                        // Deleting sets the same result code 1000 as going offline, so the caller
                        // cannot tell the two apart by code.
                        if (modelDelete.getCode() == 0) {
                            setResult(1000);
                            ActivityUtils.finishActivity(StationDetailV2Activity.this);
                        } else {
                            Toast.makeText(StationDetailV2Activity.this, !TextUtils.isEmpty(modelDelete.getMsg()) ? modelDelete.getMsg() : "请求失败", Toast.LENGTH_LONG).show();
                        }
                        break;
                }
            } else {
                Toast.makeText(StationDetailV2Activity.this, "返回数据失败", Toast.LENGTH_LONG).show();
            }
        }

        @Override
        public void onError(Throwable e) {

        }
    };

    /**
     * Relabels the two action buttons. onViewClicked branches on the same status, rewardType and
     * payStatus values, so these labels and those branches must be kept in step. The offline state
     * hides the share menu, and unpaid ticket postings get cancel and pay labels.
     */
    private void updateButtons() {
        if ("onLine".equals(status)) { // 线上状态
            btnMenu.setVisibility(View.VISIBLE);
            if ("1".equals(rewardType)) {
                tvBtn1.setText("下线");
                tvBtn2.setText("编辑");
            } else if ("2".equals(rewardType)) {
                if ("1".equals(payStatus)) {
                    tvBtn1.setText("下线");
                    tvBtn2.setText("编辑");
                } else if ("0".equals(payStatus)) {
                    tvBtn1.setText("取消发布");
                    tvBtn2.setText("去支付");
                }
            }
        } else if ("offLine".equals(status)) { // 线下状态
            btnMenu.setVisibility(View.GONE);
            tvBtn1.setText("删除");
            tvBtn2.setText("重新发布");
        }
    }

    // 岗位详情
    public void loadDetail() {
        // Sends stationId under "id" with the stored token. The reply arrives in callback under
        // code 1000, and the request runs again after a successful edit.
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", stationId);
        BusinessRequest.requestStationDetailV2(new ProgressObserver<BaseModel>(this, callback, 1000), TokenUtils.getToken(this), params, this);
    }

    // 下线岗位
    public void offlineStation() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", stationId);
        // The reply arrives as code 2000. This request serves both for going offline and for
        // cancelling an unpaid posting.
        BusinessRequest.turnOffJob(new ProgressObserver<BaseModel>(this, callback, 2000), TokenUtils.getToken(this), params, this);
    }

    // 删除岗位
    public void deleteStation() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", stationId);
        // Reached only from the confirm dialog of tv_btn_1 in the offline state. The reply arrives
        // as code 3000.
        BusinessRequest.deleteJob(new ProgressObserver<BaseModel>(this, callback, 3000), TokenUtils.getToken(this), params, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // These request codes belong to the screens launched from tv_btn_2. They are separate from
        // the network codes in callback, even though both use the numbers 1000 and 3000.
        switch (requestCode) {
            case 1000: // 岗位编辑返回
                if (resultCode == 1000) {
                    loadDetail();
                }
                break;
            case 3000: // 重新发布返回
                // The republish screen must return result 3000 for this screen to close. Any other
                // result leaves it open.
                if (resultCode == 3000) {
                    finish();
                }
                break;
        }
    }

    /**
     * Every bound click arrives here through the generated binding, whose listener filters rapid
     * repeat taps.
     */
    @OnClick({R.id.btn_back, R.id.btn_menu, R.id.tv_address, R.id.tv_btn_1, R.id.tv_btn_2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                ActivityUtils.finishActivity(this);
                break;
            case R.id.btn_menu:
                // Builds the share sheet from the logged-in user's company and invite code plus
                // this stationId, with "1" as the first argument.
                ShareFragment fragment = new ShareFragment("1", AppUtils2.getUserInfo(this).getData().getCompany(), stationId, AppUtils2.getUserInfo(this).getData().getInvite_code());
                fragment.show(getSupportFragmentManager(), StationDetailV2Activity.class.getSimpleName());
                break;
            case R.id.tv_address:
            {
                // Passes the company as title, the joined region and address, and the stored
                // coordinates. Before the detail loads these are null, empty and 0.0.
                Intent itn = new Intent(this, RouteActivity.class);
                itn.putExtra("title", company);
                itn.putExtra("address", region + address);
                itn.putExtra("latitude", latitude);
                itn.putExtra("longitude", longitude);
                ActivityNavigator.launch(this, itn);
            }
                break;
            case R.id.tv_btn_1:
                // Each confirm dialog runs its request only from the positive button. The negative
                // handlers are empty.
                if ("onLine".equals(status)) {
                    if ("1".equals(rewardType)) {
                        new AlertDialogBuilder(StationDetailV2Activity.this)
                                .create()
                                .setMessage("您确定要下线该岗位吗?")
                                .setPositiveButton("确定", view1 -> {
                                    offlineStation();
                                })
                                .setNegativeButton("取消", view12 -> {

                                })
                                .show();
                    } else if ("2".equals(rewardType)) {
                        if ("1".equals(payStatus)) { // 支付成功
                            new AlertDialogBuilder(StationDetailV2Activity.this)
                                    .create()
                                    .setTitle("确定下线岗位？")
                                    .setMessage("下线后剩余饭票将返回至您的账号中")
                                    .setPositiveButton("确定", view13 -> {
                                        offlineStation();
                                    })
                                    .setNegativeButton("取消", view14 -> {

                                    })
                                    .show();
                        } else if ("0".equals(payStatus)) { // 尚未支付
                            new AlertDialogBuilder(this)
                                    .create().setMessage("确定取消发布？")
                                    .setPositiveButton("确定", view15 -> {
                                        // For an unpaid posting, cancelling uses the same offline
                                        // request, so its reply is handled by case 2000.
                                        offlineStation();
                                    })
                                    .setNegativeButton("取消", view16 -> {

                                    })
                                    .show();
                        }
                    }
                } else if ("offLine".equals(status)) {
                    new AlertDialogBuilder(StationDetailV2Activity.this)
                            .create().setMessage("确定删除该岗位？")
                            .setPositiveButton("确定", view15 -> {
                                deleteStation();
                            })
                            .setNegativeButton("取消", view16 -> {

                            })
                            .show();
                }
                break;
            case R.id.tv_btn_2:
                if ("onLine".equals(status)) { // 编辑或去支付
                    if ("1".equals(rewardType)) { // 直接跳编辑页
                        Intent itn2 = new Intent(this, CreateStationV2Activity.class);
                        itn2.putExtra("flag", "EditFlag");
                        itn2.putExtra("id", stationId);
                        ActivityNavigator.launchForResult(this, itn2, 1000);
                    } else if ("2".equals(rewardType)) { // 判断是否支付完成
                        if ("1".equals(payStatus)) { // 已经支付，跳编辑页
                            Intent itn2 = new Intent(this, CreateStationV2Activity.class);
                            itn2.putExtra("flag", "EditFlag");
                            itn2.putExtra("id", stationId);
                            ActivityNavigator.launchForResult(this, itn2, 1000);
                        } else if ("0".equals(payStatus)) { // 未支付跳支付页
                            // Unpaid ticket postings go to the payment screen with the job id and
                            // title, the per-person tickets, the head count and the total.
                            Intent intent = new Intent(StationDetailV2Activity.this, StationPayFpV2Activity.class);
                            intent.putExtra("job_id", stationId);
                            intent.putExtra("stationName", jobTitle);
                            intent.putExtra("fanpiao", rewardTickets); // 赏饭票
                            intent.putExtra("num", peopleNum); // 招聘人数
                            intent.putExtra("allFanpiao", totalTickets);
                            ActivityNavigator.launch(this, intent);
                        }
                    }
                } else if ("offLine".equals(status)) { // 重新发布
                    // Republishing opens the create screen with "ResetFlag" and request code 3000,
                    // which onActivityResult answers by finishing this screen.
                    Intent itn3 = new Intent(this, CreateStationV2Activity.class);
                    itn3.putExtra("flag", "ResetFlag");
                    itn3.putExtra("id", stationId);
                    ActivityNavigator.launchForResult(this, itn3, 3000);
                }
                break;
        }
    }
}
