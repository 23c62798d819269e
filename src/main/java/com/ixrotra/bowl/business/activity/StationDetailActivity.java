/*
 * Shows one job posting's details, fetched by the id in the launching Intent, and offers two
 * action buttons whose labels and actions depend on the "status" and "pay_status" extras. onCreate
 * reads the extras, sets the button labels and calls loadDetail. loadDetail, takeOffline and
 * deleteStation each send a request with a ProgressObserver that carries the shared
 * responseCallback and a request code (1000, 2000, 3000), and the callback switches on that code.
 * A successful detail response fills the fields that the click handlers later forward to the edit,
 * pay and re-publish screens, so those screens get the values from the last load. onActivityResult
 * reloads after the edit screen returns 1000 and finishes after the re-publish screen returns
 * 3000.
 */
package com.ixrotra.bowl.business.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixrotra.bowl.business.R;
import com.ixrotra.bowl.business.adapter.StationRateAdapter;
import com.ixrotra.bowl.business.baseclass.BaseActivity;
import com.ixrotra.bowl.business.baseclass.BaseModel;
import com.ixrotra.bowl.business.customview.AlertDialogBuilder;
import com.ixrotra.bowl.business.customview.MyListView;
import com.ixrotra.bowl.business.customview.MyScrollView;
import com.ixrotra.bowl.business.callback.ProgressObserver;
import com.ixrotra.bowl.business.callback.ResultCallback;
import com.ixrotra.bowl.business.model.StationDetailModel;
import com.ixrotra.bowl.business.model.SuccessModel;
import com.ixrotra.bowl.business.api.BusinessRequest;
import com.ixrotra.bowl.business.util.ActivityNavigator;
import com.ixrotra.bowl.business.util.ActivityUtils;
import com.ixrotra.bowl.business.util.TokenUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 岗位详情页
 */

public class StationDetailActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    FrameLayout btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btn_menu)
    FrameLayout btnMenu;
    @BindView(R.id.tv_job)
    TextView tvJob;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_treat)
    TextView tvTreat;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_duty)
    TextView tvDuty;
    @BindView(R.id.tv_jindu)
    TextView tvJindu;
    @BindView(R.id.mylistview)
    MyListView mylistview;
    @BindView(R.id.tv_btn_1)
    TextView tvBtn1;
    @BindView(R.id.tv_btn_2)
    TextView tvBtn2;
    @BindView(R.id.tv_reward)
    TextView tvReward;
    @BindView(R.id.ly_num)
    LinearLayout lyNum;
    @BindView(R.id.tv_money_hint)
    TextView tvMoneyHint;
    @BindView(R.id.scrollView)
    MyScrollView scrollView;

    /**
     * Job id from the "id" extra; it is sent as "id" in all three requests and forwarded to the
     * edit, pay and re-publish screens.
     */
    String jobId;
    String title;
    String minSalary;
    String maxSalary;
    String salaryRange;
    String rewardAmount;
    String fanpiaoAmount;
    String peopleNum;
    String sex;
    String totalReward;
    String totalFanpiao;
    String sexText;
    String minAge;
    String maxAge;
    String ageRange;
    /**
     * Joined as region+address for the address line once details load.
     */
    String region="";
    String address="";
    String treat;
    String illustrate;
    String remarkText="";
    String noteText="";
    String hintText="";
    /**
     * "1" selects the reward-money branch and "2" the meal-ticket branch for the reward label, the
     * offline dialog text, the pay screen and the re-publish flag. It starts as "", so until a
     * detail load succeeds neither branch matches and the clicks that depend on it do nothing.
     */
    String rewardType="";
    /**
     * Read from the "status" extra and never changed here; only "onLine" and "offLine" set button
     * labels or give the buttons any action.
     */
    String status;
    /**
     * From the "pay_status" extra: "1" paid, "0" unpaid. The progress section uses the pay_status
     * in the response instead.
     */
    String payStatus;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_station_detail);
        ButterKnife.bind(this);
        tvTitle.setText("岗位详情");

        // The extras are read before loadDetail because the request needs jobId.
        jobId = getIntent().getStringExtra("id");
        status = getIntent().getStringExtra("status");
        payStatus = getIntent().getStringExtra("pay_status");

        // Labels come from the Intent extras, not the loaded detail. onViewClicked tests the same
        // two fields, so each label matches its action; e.g. status "onLine" with pay_status "0"
        // gives cancel-publish and go-pay.
        if ("onLine".equals(status)){
            if("1".equals(payStatus)){      // 已支付
                tvBtn1.setText("下线");
                tvBtn2.setText("修改");
            }else if ("0".equals(payStatus)){  // 未支付
                tvBtn1.setText("取消发布");
                tvBtn2.setText("去支付");
            }

        }else if("offLine".equals(status)){
            tvBtn1.setText("删除");
            tvBtn2.setText("重新发布");
        }

        loadDetail();
    }

    /**
     * Deletes the posting; code 3000 routes the response to the matching case in responseCallback,
     * which refreshes the list and closes on success.
     */
    public void deleteStation() {
        Map<String, Object> token = TokenUtils.getToken(this);
        HashMap<String, Object> datas = new HashMap<>();
        datas.put("id", jobId);
        BusinessRequest.deleteJob(new ProgressObserver<>(this, responseCallback, 3000),
                token, datas, this);
    }

    /**
     * Requests the posting details with code 1000. It is called from onCreate and again after the
     * edit screen returns result 1000.
     */
    public void loadDetail() {
        Map<String, Object> token = TokenUtils.getToken(this);
        HashMap<String, Object> datas = new HashMap<>();
        datas.put("id", jobId);
        BusinessRequest.requestStationDetail(new ProgressObserver<>(this, responseCallback,
                1000), token, datas, this);
    }

    /**
     * Code 2000. It serves both taking a paid posting offline and cancelling an unpaid one, since
     * both confirm dialogs call it.
     */
    public void takeOffline() {
        Map<String, Object> token = TokenUtils.getToken(this);
        HashMap<String, Object> datas = new HashMap<>();
        datas.put("id", jobId);
        BusinessRequest.turnOffJob(new ProgressObserver<>(this, responseCallback, 2000),
                token, datas, this);
    }

    /**
     * Shared by all three requests. A null model gives a generic failure toast. A nonzero code
     * gives a toast with the server msg, or "请求失败" when msg is empty.
     */
    ResultCallback<BaseModel> responseCallback = new ResultCallback<BaseModel>() {
        @Override
        public void onResult(BaseModel resultModel, int requestCode) {
            if (resultModel != null) {
                String toastMessage = "请求失败";
                switch (requestCode) {
                    case 1000:
                        // The cast depends on code 1000 being used only by the detail request; the
                        // other codes are read as SuccessModel.
                        StationDetailModel successModel = (StationDetailModel) resultModel;
                        if (successModel.getCode() != 0) {
                            Toast.makeText(StationDetailActivity.this,
                                    !TextUtils.isEmpty(successModel.getMsg()) ? successModel.getMsg() :
                                            toastMessage, Toast.LENGTH_LONG).show();
                        } else {
                            rewardType = successModel.getData().getReward_type();
                            title = successModel.getData().getTitle();
                            minSalary = successModel.getData().getMin_salary();
                            maxSalary = successModel.getData().getMax_salary();
                            // Built as text, e.g. min "3000" and max "5000" give "3000-5000". The
                            // text is compared below to choose the salary display.
                            salaryRange = minSalary+"-"+maxSalary;
                            rewardAmount = successModel.getData().getReward();
                            // Filled from getReward, the same source as rewardAmount; it is read
                            // in the meal-ticket branches.
                            fanpiaoAmount = successModel.getData().getReward();
                            peopleNum = successModel.getData().getPeople_num();
                            sex = successModel.getData().getSex();
                            totalReward = successModel.getData().getTotal_reward();
                            totalFanpiao = successModel.getData().getTotal_reward();
                            // Maps the sex code to a label. A value outside "0"–"4" leaves sexText
                            // as it was before this response.
                            if("0".equals(sex)){
                                sexText = "不限";
                            }else if("1".equals(sex)){
                                sexText = "只限男性";
                            }else if("2".equals(sex)){
                                sexText = "只限女性";
                            }else if("3".equals(sex)){
                                sexText = "男性优先";
                            }else if("4".equals(sex)) {
                                sexText = "女性优先";
                            }
                            minAge = successModel.getData().getMin_age();
                            maxAge = successModel.getData().getMax_age();
                            ageRange = minAge+"-"+maxAge;
                            region = successModel.getData().getRegion();
                            address = successModel.getData().getAddress();
                            treat = successModel.getData().getTreat();
                            illustrate = successModel.getData().getIllustrate();

                            tvJob.setText(title);
                            // "0-0" shows a negotiable label with the hint hidden. "10000-0" (min
                            // 10000, max 0) shows "10000+", also without the hint. Any other pair,
                            // e.g. "3000-5000", is shown as is with the hint visible.
                            if("0-0".equals(salaryRange)){
                                tvMoney.setText("面议");
                                tvMoneyHint.setVisibility(View.GONE);
                            }else if ("10000-0".equals(salaryRange)){
                                tvMoney.setText("10000+");
                                tvMoneyHint.setVisibility(View.GONE);
                            }else {
                                tvMoney.setText(salaryRange);
                                tvMoneyHint.setVisibility(View.VISIBLE);
                            }

                            tvNum.setText(peopleNum);
                            tvSex.setText(sexText);
                            // An age range of "0-0" means no limit and shows "不限".
                            if ("0-0".equals(ageRange)){
                                tvAge.setText("不限");
                            }else {
                                tvAge.setText(ageRange);
                            }
                            tvTreat.setText(treat);
                            tvAddress.setText(region+address);
                            tvDuty.setText(illustrate);

                            // E.g. type "1" with reward "20" shows "赏金:20元/人". Any other type
                            // leaves the label unchanged.
                            if("1".equals(rewardType)) {  // 赏金
                                tvReward.setText("赏金:" + rewardAmount +"元/人");
                            }else if("2".equals(rewardType)) {   // 饭票
                                tvReward.setText("饭票:" + fanpiaoAmount +"张/人");
                            }

                            // Uses pay_status from the response, not the Intent extra. An unpaid
                            // posting hides the whole progress section.
                            if("0".equals(successModel.getData().getPay_status())){ // 未支付，无进度
                                lyNum.setVisibility(View.GONE);
                            }else {
                                lyNum.setVisibility(View.VISIBLE);
                                // E.g. enroll_num "3" and people_num "10" show "进度：3/10". The
                                // adapter is only set when a rate list is present; otherwise the
                                // count shows 0.
                                if(successModel.getData().getRate_list() != null ){
                                    tvJindu.setText("进度："+successModel.getData().getEnroll_num()+"/"+peopleNum);
                                    mylistview.setAdapter(new StationRateAdapter(StationDetailActivity.this,
                                            (ArrayList)successModel.getData().getRate_list()));
                                }else {
                                    tvJindu.setText("进度：0/"+peopleNum);
                                }
                            }

                            // The scroll content is made visible only here, after a successful
                            // detail response.
                            scrollView.setVisibility(View.VISIBLE);
                        }
                        break;

                    case 2000:
                        SuccessModel successModel2 = (SuccessModel)resultModel;
                        if (successModel2.getCode() != 0){
                            Toast.makeText(StationDetailActivity.this,
                                    !TextUtils.isEmpty(successModel2.getMsg()) ? successModel2.getMsg() : toastMessage,
                                    Toast.LENGTH_LONG).show();
                        }else {
                            // Any listener refreshing the station list must match this exact
                            // string.
                            EventBus.getDefault().post("StationFragmentRefresh");
                            ActivityUtils.closeActivity(StationDetailActivity.this);
                        }

                        break;

                    case 3000:
                        SuccessModel successModel3 = (SuccessModel)resultModel;
                        if(successModel3.getCode() != 0){
                            Toast.makeText(StationDetailActivity.this,
                                    !TextUtils.isEmpty(successModel3.getMsg()) ? successModel3.getMsg() : toastMessage,
                                    Toast.LENGTH_LONG).show();
                        }else {
                            EventBus.getDefault().post("StationFragmentRefresh");
                            ActivityUtils.closeActivity(StationDetailActivity.this);
                        }

                        break;
                }

            } else {
                // A null model means no usable response; only a toast is shown and the screen
                // stays open.
                Toast.makeText(StationDetailActivity.this, "返回数据失败", Toast.LENGTH_LONG).show();
            }
        }

        @Override
        public void onError(Throwable e) {

        }
    };

    /**
     * Request code 1000 is the edit screen and 3000 the re-publish screen, both launched from the
     * second button. Each acts only when its result code equals its request code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode){
            case 1000:
                if(resultCode == 1000){
                    loadDetail();
                }
                break;

            case 3000:
                if(resultCode == 3000){
                    finish();
                }
                break;
        }
    }

    /**
     * Receives clicks from the three views wired in the view binding; each button's branch mirrors
     * the label logic in onCreate.
     */
    @OnClick({R.id.btn_back, R.id.tv_btn_1, R.id.tv_btn_2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                ActivityUtils.closeActivity(this);
                break;

            // Online and paid: confirm taking the posting offline, with the message picked by
            // rewardType. Online and unpaid: confirm cancelling, which also calls takeOffline.
            // Offline: confirm deletion.
            case R.id.tv_btn_1:
                if ("onLine".equals(status)){
                    if("1".equals(payStatus)){      // 已支付 // 下线
                        // Only rewardType "1" or "2" opens a dialog, so a click before details
                        // load does nothing.
                        if("1".equals(rewardType)){
                            new AlertDialogBuilder(this)
                                    .create()
                                    .setTitle("确定下线岗位？")
                                    .setMessage("下线后剩余赏金将返还至您的余额")
                                    .setPositiveButton("确定", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            takeOffline();
                                        }
                                    })
                                    .setNegativeButton("取消", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {

                                        }
                                    })
                                    .show();
                        }else if ("2".equals(rewardType)){
                            new AlertDialogBuilder(this)
                                    .create()
                                    .setTitle("确定下线岗位？")
                                    .setMessage("下线后剩余饭票将返还至您的余额")
                                    .setPositiveButton("确定", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            takeOffline();
                                        }
                                    })
                                    .setNegativeButton("取消", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {

                                        }
                                    })
                                    .show();
                        }
                    }else if ("0".equals(payStatus)){
                        new AlertDialogBuilder(this)
                                .create()
                                .setMessage("确定取消发布？")
                                .setPositiveButton("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        takeOffline();
                                    }
                                })
                                .setNegativeButton("取消", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {

                                    }
                                })
                                .show();
                    }

                }else if ("offLine".equals(status)){  // 删除
                    // The negative button handlers have empty bodies.
                    new AlertDialogBuilder(this)
                            .create()
                            .setMessage("确定删除该岗位？")
                            .setPositiveButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    deleteStation();
                                }
                            })
                            .setNegativeButton("取消", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                }
                            })
                            .show();
                }

                break;

            // Online and paid: edit. Online and unpaid: pay. Offline: re-publish.
            case R.id.tv_btn_2:
                if ("onLine".equals(status)){
                    if("1".equals(payStatus)){      // 已支付 // 修改
                        // Launched for result 1000 so a returned result 1000 reloads the details
                        // in onActivityResult.
                        Intent intent = new Intent(this, NotifyStationActivity.class);
                        intent.putExtra("id", jobId);
                        ActivityNavigator.launchForResult(this, intent, 1000);

                    }else if ("0".equals(payStatus)){  // 未支付 // 去支付
                        // The pay screens are started with launch, not for a result, so returning
                        // from them does not reload here. Their extras are the values from the
                        // last detail load.
                        if("1".equals(rewardType)){ // 跳转至赏金支付页
                            Intent intentPay = new Intent(this, StationPayActivity.class);
                            intentPay.putExtra("job_id", jobId);
                            intentPay.putExtra("stationName", title);
                            intentPay.putExtra("reward", rewardAmount);
                            intentPay.putExtra("num", peopleNum);
                            intentPay.putExtra("allReward", totalReward);
                            ActivityNavigator.launch(this, intentPay);

                        }else if ("2".equals(rewardType)){  // 跳转至饭票支付页
                            Intent intentPay = new Intent(this, StationPayFpActivity.class);
                            intentPay.putExtra("job_id", jobId);
                            intentPay.putExtra("stationName", title);
                            intentPay.putExtra("fanpiao", fanpiaoAmount);
                            intentPay.putExtra("num", peopleNum);
                            intentPay.putExtra("allFanpiao", totalFanpiao);
                            ActivityNavigator.launch(this, intentPay);
                        }
                    }

                }else if("offLine".equals(status)){  // 重新发布
                    // Launched for result 3000, which finishes this screen in onActivityResult.
                    // The "flag" extra is added only for reward type "1" or "2".
                    Intent intent = new Intent(this, CreateStationActivity.class);
                    intent.putExtra("id", jobId);
                    if("1".equals(rewardType)){
                        intent.putExtra("flag", "reward");
                    }else if("2".equals(rewardType)){
                        intent.putExtra("flag", "fanpiao");
                    }
                    ActivityNavigator.launchForResult(this, intent, 3000);

                }

                break;
        }
    }


}
