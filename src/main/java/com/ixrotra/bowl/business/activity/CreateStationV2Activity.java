/*
 * Drives one Android screen for publishing a new job post, reopening one (ResetFlag) or editing
 * one (EditFlag), with a cash or meal-ticket reward. onCreate starts the business-info request.
 * When that succeeds and an id and flag are present, the saved job detail is requested and written
 * into the form. Picker dialogs and child activities fill shared string fields, which the submit
 * click checks in order and sends as a parameter map. Every request passes the shared callback a
 * request code (3000 business info, 1000 detail, 2000 save, 0 reward options), and that code picks
 * the branch in onResult that handles the reply.
 */
package com.ixrotra.bowl.business.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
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

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.ixrotra.bowl.business.R;
import com.ixrotra.bowl.business.api.BusinessRequest;
import com.ixrotra.bowl.business.baseclass.BaseActivity;
import com.ixrotra.bowl.business.baseclass.BaseModel;
import com.ixrotra.bowl.business.callback.ProgressObserver;
import com.ixrotra.bowl.business.callback.ResultCallback;
import com.ixrotra.bowl.business.customview.AlertDialogBuilder;
import com.ixrotra.bowl.business.map.ToastHelper;
import com.ixrotra.bowl.business.model.BusStationInfoModel;
import com.ixrotra.bowl.business.model.OptionModel;
import com.ixrotra.bowl.business.model.StationAddModel;
import com.ixrotra.bowl.business.model.StationDetailV2Model;
import com.ixrotra.bowl.business.util.ActivityNavigator;
import com.ixrotra.bowl.business.util.ActivityUtils;
import com.ixrotra.bowl.business.util.AppUtils2;
import com.ixrotra.bowl.business.util.TokenUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * 发布/编辑岗位
 */
public class CreateStationV2Activity extends BaseActivity implements TextWatcher {

    /**
     * Intent "flag" value for editing an existing job: job type, reward method, meal-ticket amount
     * and meal-ticket head count are locked, and submit goes through updateStation.
     */
    public static final String EDIT_FLAG = "EditFlag";
    /**
     * Intent "flag" value for reposting a job: the saved detail is loaded, but submit goes through
     * submitNewStation with the loaded id.
     */
    public static final String RESET_FLAG = "ResetFlag";
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_type_tips)
    TextView tvTypeTips;
    @BindView(R.id.btn_menu)
    FrameLayout btnMenu;
    @BindView(R.id.divider_line)
    FrameLayout dividerLine;
    @BindView(R.id.img_menu)
    ImageView imgMenu;
    @BindView(R.id.btn_back)
    FrameLayout btnBack;
    @BindView(R.id.rl_station_type)
    RelativeLayout rlStationType;
    @BindView(R.id.rl_station_name)
    LinearLayout rlStationName;
    @BindView(R.id.rl_num)
    RelativeLayout rlNum;
    @BindView(R.id.rl_money)
    RelativeLayout rlMoney;
    @BindView(R.id.tv_station_type)
    TextView tvStationType;
    @BindView(R.id.ed_station_name)
    EditText edStationName;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_fanpiao)
    TextView tvFanpiao;
    @BindView(R.id.tv_duty)
    EditText tvDuty;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.rl_age)
    RelativeLayout rlAge;
    CreateStationV2Activity activity;
    @BindView(R.id.rl_sex)
    RelativeLayout rlSex;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_btn)
    TextView tvBtn;
    @BindView(R.id.rl_experience)
    RelativeLayout rlExperience;
    @BindView(R.id.rl_education)
    RelativeLayout rlEducation;
    @BindView(R.id.tv_experience)
    TextView tvExperience;
    @BindView(R.id.tv_education)
    TextView tvEducation;
    @BindView(R.id.ed_phone)
    EditText edPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_address_hint)
    TextView tvAddressHint;
    @BindView(R.id.rl_address)
    RelativeLayout rlAddress;
    @BindView(R.id.tv_hint_num)
    TextView tvHintNum;
    @BindView(R.id.tv_xianjin)
    TextView tvXianjin;
    @BindView(R.id.rl_type)
    RelativeLayout rlType;
    @BindView(R.id.rl_reward_set)
    RelativeLayout rlRewardSet;
    @BindView(R.id.tv_reward_set)
    TextView tvRewardSet;
    @BindView(R.id.divider_line_2)
    FrameLayout dividerLine2;
    @BindView(R.id.rl_reward_time)
    RelativeLayout rlRewardTime;
    @BindView(R.id.tv_reward_time)
    TextView tvRewardTime;
    @BindView(R.id.tv_all_reward)
    TextView tvAllReward;
    @BindView(R.id.ly_allReward)
    LinearLayout lyAllReward;
    @BindView(R.id.tv_all_fanpiao)
    TextView tvAllFanpiao;
    @BindView(R.id.ly_allFanpiao)
    LinearLayout lyAllFanpiao;
    @BindView(R.id.ly_main)
    LinearLayout lyMain;
    @BindView(R.id.rl_Rzh)
    RelativeLayout rlRzh;
    @BindView(R.id.tv_Rzh)
    TextView tvRzh;
    @BindView(R.id.ly_yaoqiu)
    LinearLayout lyYaoqiu;
    /**
     * Minimum-salary column of the three-column salary picker; "面议" (negotiable) and "10000+" are
     * non-numeric entries mapped to special min/max pairs when picked.
     */
    List<String> salaryMinOptions = Arrays.asList("面议", "1000", "1500", "2000", "2500", "3000", "3500", "4000", "4500", "5000",
            "5500", "6000", "6500", "7000", "7500", "8000", "8500", "9000", "10000", "10000+");
    /**
     * Single-item middle column that only shows a separator between the min and max columns.
     */
    List<String> salaryMidOptions = Arrays.asList("——");
    List<String> salaryMaxOptions = Arrays.asList("面议", "1000", "1500", "2000", "2500", "3000", "3500", "4000", "4500", "5000",
            "5500", "6000", "6500", "7000", "7500", "8000", "8500", "9000", "10000", "10000+");
    /**
     * Filled once from the server's cash start/step/end settings by the request-code 0 branch;
     * empty until the options have loaded.
     */
    List<String> cashRewardOptions = new ArrayList<>();
    List<String> fanpiaoOptions = new ArrayList<>();
    /**
     * Head-count choices 1 to 20; the chosen string is later parsed with Integer.valueOf to
     * multiply the meal-ticket total.
     */
    List<String> peopleNumOptions = Arrays.asList("1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15",
            "16", "17", "18", "19", "20");
    /**
     * The index of each label here equals the sex code sent to the server (0 unrestricted through
     * 4), the same mapping the detail branch uses in reverse.
     */
    List<String> sexOptions = Arrays.asList("不限", "只限男性", "只限女性", "男性优先", "女性优先");
    /**
     * Minimum-age column; "不限" on either side of the picker clears both ages to "0".
     */
    List<String> ageMinOptions = Arrays.asList("不限", "16", "17", "18", "20", "25", "30", "35", "40", "45", "55", "60");
    List<String> ageMidOptions = Arrays.asList("——");
    List<String> ageMaxOptions = Arrays.asList("不限", "16", "17", "18", "20", "25", "30", "35", "40", "45", "55", "60");
    List<String> experienceOptions = Arrays.asList("无经验", "一年以下", "1-3年", "3-5年", "5-10年", "10年以上");
    List<String> educationOptions = Arrays.asList("不限", "高中以下", "高中", "中专/技校", "大专", "本科", "硕士及以上");
    /**
     * Index 1 is shown by default in onCreate, matching the default dStatus of "2".
     */
    List<String> rewardTimeOptions = Arrays.asList("到岗15天", "到岗1个月", "到岗3个月");
    /**
     * Form state shared by the pickers, callbacks and submit; the non-empty defaults (unrestricted
     * sex/age as "0", no experience, any education, dStatus "2") let the form pass validation
     * without those pickers being opened.
     */
    String stationType = "", stationName = "", salaryRange = "", minSalary = "", maxSalary = "", fanpiaoReward = "", allFanpiao = "",
            cashReward = "", totalReward = "", peopleNum = "", sexLabel = "不限", sexCode = "0", ageRange = "不限", minAge = "0", maxAge = "0",
            experience = "无经验", education = "不限", phone = "", duty = "", region = "", address = "", provinceCode = "", cityCode = "",
            countyCode = "", dStatus = "2";
    /**
     * Job id from the launching intent or from the add response; blank for a brand-new post until
     * the server returns one.
     */
    private String jobId = "";
    /**
     * "1" is cash reward, "2" is meal-ticket reward; several branches and both request maps switch
     * on this value.
     */
    private String rewardType = "1"; //默认现金悬赏
    /**
     * Holds EDIT_FLAG, RESET_FLAG or whatever the intent carried (possibly null), which decides
     * which fields are locked and which save call is used.
     */
    private String flag;
    /**
     * Platform commission rate from the business info; it stays 0 until that reply arrives, so an
     * earlier cash breakdown would show a 0 commission.
     */
    private double ratio;
    /**
     * Stays null until the reward options load successfully; the reward-setting click checks it to
     * decide whether to fetch first.
     */
    private OptionModel optionModel;

    /**
     * Single handler for every request on this screen; the request code selects the branch and the
     * model is cast to the matching type, so a new request must use a fresh code and a matching
     * case.
     */
    ResultCallback<BaseModel> callback = new ResultCallback<BaseModel>() {
        @Override
        public void onResult(BaseModel model, int requestCode) {
            if (model != null) {
                String error = "请求失败";
                switch (requestCode) {
                    // Business info reply: fills the default location and phone, and reads the
                    // commission ratio used by the cash breakdown.
                    case 3000:
                        BusStationInfoModel busModel = (BusStationInfoModel) model;
                        if (busModel.getCode() == 0) {
                            // The saved job detail is requested only after the business info
                            // succeeds, so in edit or reset mode the detail's location values can
                            // replace the business defaults set just below.
                            if (!TextUtils.isEmpty(jobId) && (EDIT_FLAG.equals(flag) || RESET_FLAG.equals(flag))) {
                                loadStationDetail();
                            }
                            provinceCode = busModel.getData().getProvince_code();
                            cityCode = busModel.getData().getCity_code();
                            countyCode = busModel.getData().getCounty_code();
                            region = busModel.getData().getRegion();
                            address = busModel.getData().getAddress();
                            phone = busModel.getData().getTelephone();
                            // Parsed as a double; the breakdown later multiplies the cash reward
                            // by it and rounds.
                            ratio = Double.valueOf(busModel.getData().getRatio());
                            tvAddress.setText(region + address);
                            edPhone.setText(phone);
                        } else {
                            Toast.makeText(activity, TextUtils.isEmpty(busModel.getMsg()) ? error : busModel.getMsg(), Toast.LENGTH_LONG).show();
                        }
                        break;
                    // Save reply shared by both add and update; what happens next depends on the
                    // flag and the reward type.
                    case 2000:
                        StationAddModel addModel = (StationAddModel) model;
                        if (addModel.getCode() == 0) {
                            // Editing returns result 1000 to the caller and closes, without a
                            // payment step.
                            if (EDIT_FLAG.equals(flag)) {
                                EventBus.getDefault().post("StationOnlineFragmentRefresh");
                                setResult(1000);
                                ActivityUtils.finishActivity(activity);
                            } else if (RESET_FLAG.equals(flag)) {
                                EventBus.getDefault().post("StationOnlineFragmentRefresh");
                                EventBus.getDefault().post("StationOfflineFragmentRefresh");
                                // Cash reward: a dialog says payment is due once someone is hired,
                                // and closing the dialog finishes this screen.
                                if ("1".equals(rewardType)) {
                                    new AlertDialogBuilder(activity).create().setMessage("恭喜，你已发布岗位，可以招到人再付款哦")
                                            .setPositiveButton("确定", new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    ActivityUtils.finishActivity(activity);
                                                }
                                            }).show();
                                } else if ("2".equals(rewardType)) {
                                    // Meal-ticket reward: opens the payment screen with the job,
                                    // per-person and total tickets; its result code 3000 is
                                    // handled in onActivityResult.
                                    Intent intent = new Intent(activity, StationPayFpV2Activity.class);
                                    intent.putExtra("job_id", jobId);
                                    intent.putExtra("stationName", stationName);
                                    intent.putExtra("fanpiao", fanpiaoReward);
                                    intent.putExtra("num", peopleNum);
                                    intent.putExtra("allFanpiao", allFanpiao);
                                    ActivityNavigator.launchForResult(activity, intent, 3000);
                                }
                            } else {
                                // A new post takes its id from the response, so the payment screen
                                // below receives a real job id.
                                jobId = addModel.getData().getJob_id();
                                EventBus.getDefault().post("StationOnlineFragmentRefresh");
                                EventBus.getDefault().post("StationV2FragmentRefresh");
                                if ("1".equals(rewardType)) {
                                    new AlertDialogBuilder(activity).create().setMessage("恭喜，你已发布岗位，可以招到人再付款哦")
                                            .setPositiveButton("确定", new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    ActivityUtils.finishActivity(activity);
                                                }
                                            }).show();
                                } else if ("2".equals(rewardType)) {
                                    Intent intent = new Intent(activity, StationPayFpV2Activity.class);
                                    intent.putExtra("job_id", jobId);
                                    intent.putExtra("stationName", stationName);
                                    intent.putExtra("fanpiao", fanpiaoReward);
                                    intent.putExtra("num", peopleNum);
                                    intent.putExtra("allFanpiao", allFanpiao);
                                    ActivityNavigator.launchForResult(activity, intent, 3000);
                                }
                            }
                        } else {
                            Toast.makeText(activity, TextUtils.isEmpty(addModel.getMsg()) ? error : addModel.getMsg(), Toast.LENGTH_LONG).show();
                        }
                        break;
                    // Detail reply: copies every saved field into state and views, then reapplies
                    // the reward mode so that the matching reward block is shown.
                    case 1000:
                        StationDetailV2Model detailModel = (StationDetailV2Model) model;
                        if (detailModel.getCode() == 0) {
                            // The one reward value goes into cashReward or fanpiaoReward according
                            // to this type; the other stays empty.
                            rewardType = detailModel.getData().getReward_type();
                            if ("1".equals(rewardType)) {
                                cashReward = detailModel.getData().getReward();
                            } else if ("2".equals(rewardType)) {
                                fanpiaoReward = detailModel.getData().getReward();
                            }
                            stationType = detailModel.getData().getJob_type();
                            stationName = detailModel.getData().getTitle();
                            minSalary = detailModel.getData().getMin_salary();
                            maxSalary = detailModel.getData().getMax_salary();
                            // Server encoding: "0-0" means negotiable and "10000-0" means over
                            // 10000, matching what the salary picker stores.
                            salaryRange = minSalary + "-" + maxSalary;
                            peopleNum = detailModel.getData().getPeople_num();
                            sexCode = detailModel.getData().getSex();
                            experience = detailModel.getData().getJobyears();
                            education = detailModel.getData().getEducation();
                            totalReward = detailModel.getData().getTotal_reward();
                            allFanpiao = detailModel.getData().getTotal_reward();
                            // Reverses the sexOptions index mapping; an unknown code leaves the
                            // previous label in place.
                            if ("0".equals(sexCode)) {
                                sexLabel = "不限";
                            } else if ("1".equals(sexCode)) {
                                sexLabel = "只限男性";
                            } else if ("2".equals(sexCode)) {
                                sexLabel = "只限女性";
                            } else if ("3".equals(sexCode)) {
                                sexLabel = "男性优先";
                            } else if ("4".equals(sexCode)) {
                                sexLabel = "女性优先";
                            }
                            minAge = detailModel.getData().getMin_age();
                            maxAge = detailModel.getData().getMax_age();
                            ageRange = minAge + "-" + maxAge;
                            region = detailModel.getData().getRegion();
                            address = detailModel.getData().getAddress();
                            duty = detailModel.getData().getIllustrate();
                            provinceCode = detailModel.getData().getProvince_code();
                            cityCode = detailModel.getData().getCity_code();
                            countyCode = detailModel.getData().getCounty_code();
                            dStatus = detailModel.getData().getD_status();

                            tvStationType.setText(stationType);
                            edStationName.setText(stationName);
                            // Turns the encoded pairs back into picker labels, e.g. min 10000 with
                            // max 0 gives "10000-0", shown as "10000+".
                            if ("0-0".equals(salaryRange)) {
                                tvMoney.setText("面议");
                            } else if ("10000-0".equals(salaryRange)) {
                                tvMoney.setText("10000+");
                            } else {
                                tvMoney.setText(salaryRange);
                            }
                            tvNum.setText(peopleNum);
                            tvSex.setText(sexLabel);
                            tvAge.setText(ageRange);
                            // Both ages "0" is the unrestricted encoding written by the age
                            // picker.
                            if ("0-0".equals(ageRange)) {
                                tvAge.setText("不限");
                            } else {
                                tvAge.setText(ageRange);
                            }
                            tvExperience.setText(experience);
                            tvEducation.setText(education);
                            tvAddress.setText(region + address);
                            tvDuty.setText(duty);

                            // Calls the selectors directly, so the EditFlag lock on switching
                            // reward type does not apply here.
                            if ("1".equals(rewardType)) {
                                selectCashReward();
                            } else if ("2".equals(rewardType)) {
                                selectFanpiaoReward();
                            }
                            // Restores the 200-character counter for the loaded duty text.
                            if (!TextUtils.isEmpty(duty)) {
                                tvHintNum.setText(duty.length() + "/200");
                            }

                        } else {
                            Toast.makeText(activity, TextUtils.isEmpty(detailModel.getMsg()) ? error : detailModel.getMsg(), Toast.LENGTH_LONG).show();
                        }
                        break;

                    // Reward-option reply: expands each start/step/end setting into picker
                    // entries.
                    case 0:
                        OptionModel options = (OptionModel) model;
                        if (options.getCode() == 0) {
                            optionModel = options;
                            int start1 = optionModel.getData().getSetcash_list().getBiz_cash_start();
                            int l1 = optionModel.getData().getSetcash_list().getBiz_cash_length();
                            int end1 = optionModel.getData().getSetcash_list().getBiz_cash_end();

                            // Yields start, start+step, ... up to end; e.g. start 10, step 10, end
                            // 50 gives 10, 20, 30, 40, 50. The step must be positive for the loop
                            // to end.
                            for (int i = 0; i * l1 + start1 <= end1; i++) {
                                cashRewardOptions.add(String.valueOf(i * l1 + start1));
                            }

                            int start2 = optionModel.getData().getSetcash_list().getBiz_fanpiao_start();
                            int l2 = optionModel.getData().getSetcash_list().getBiz_fanpiao_length();
                            int end2 = optionModel.getData().getSetcash_list().getBiz_fanpiao_end();

                            // Same expansion for meal-ticket amounts, from their own
                            // start/step/end settings.
                            for (int i = 0; i * l2 + start2 <= end2; i++) {
                                fanpiaoOptions.add(String.valueOf(i * l2 + start2));
                            }

                            // Replays the click that triggered the load; optionModel is now set,
                            // so the reward picker opens this time.
                            rlRewardSet.performClick();
                            break;
                        } else {
                            ToastHelper.show(activity, "获取数据失败");
                        }
                        break;
                }
            } else {
                Toast.makeText(activity, "返回数据失败", Toast.LENGTH_LONG).show();
            }
        }

        @Override
        public void onError(Throwable e) {
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Each request code here is paired with a child screen launched from this activity, and
        // the result is accepted only when the result code echoes it.
        super.onActivityResult(requestCode, resultCode, data);
        // 岗位类型
        if (requestCode == 1000) {
            // Job-type picker result; the type also prefills the job name, replacing any typed
            // name.
            if (resultCode == 1000 && data != null) {
                stationType = data.getStringExtra("stationType");
                tvStationType.setText(stationType);
                edStationName.setText(stationType);
            }
        }
        // 定位地址
        else if (requestCode == 2000) {
            // Location screen result: replaces region, address and all three area codes together.
            if (resultCode == 2000 && data != null) {
                region = data.getStringExtra("Region");
                address = data.getStringExtra("Address");
                provinceCode = data.getStringExtra("province_code");
                cityCode = data.getStringExtra("city_code");
                countyCode = data.getStringExtra("county_code");
                tvAddress.setText(region + address);
            }
        } else if (requestCode == 3000) {
            // Payment finished: passes 3000 on to this screen's own caller and closes.
            if (resultCode == 3000) {
                setResult(3000);
                ActivityUtils.finishActivity(this);
            }
        }
    }

    /**
     * Reads flag and id before the callback can use them, seeds the picker labels with their
     * defaults, then starts the chain at the business-info request.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_station_v2);
        ButterKnife.bind(this);

        // jobId can be null here when no "id" extra is present; later checks use
        // TextUtils.isEmpty, which treats null as empty.
        flag = getIntent().getStringExtra("flag");
        jobId = getIntent().getStringExtra("id");

        tvTitle.setText("发布岗位");
        activity = this;
        tvDuty.addTextChangedListener(this);
        tvSex.setText(sexOptions.get(0));
        tvAge.setText(ageMinOptions.get(0));
        tvExperience.setText(experienceOptions.get(0));
        tvEducation.setText(educationOptions.get(0));
        // Shows "到岗1个月" to match the default dStatus "2".
        tvRewardTime.setText(rewardTimeOptions.get(1));
        // Business info is loaded first; the detail request is started from its reply.
        loadStationInfo();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Keeps the "n/200" counter in step with the duty text on every edit.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // 输入的文本在此之后的编辑框中改变时触发
        tvHintNum.setText(tvDuty.getText().toString().length() + "/200");
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * One click handler for all tappable rows; pickers hide the keyboard first and write their
     * choice into the shared fields inside their callbacks.
     */
    @OnClick({R.id.btn_back, R.id.rl_station_type, R.id.rl_money, R.id.tv_xianjin, R.id.tv_fanpiao, R.id.rl_address, R.id.rl_Rzh,
            R.id.rl_age, R.id.rl_sex, R.id.rl_experience, R.id.rl_education, R.id.tv_btn, R.id.rl_num, R.id.rl_reward_set,
            R.id.rl_reward_time, R.id.tv_type_tips})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                AppUtils2.afterFinish(this);
                break;
            // Toggles the optional requirements block and swaps the arrow icon; setBounds is
            // needed because setCompoundDrawables draws nothing without bounds.
            case R.id.rl_Rzh:
                if (lyYaoqiu.getVisibility() == View.VISIBLE) {
                    lyYaoqiu.setVisibility(View.GONE);
                    Drawable img = getResources().getDrawable(R.mipmap.more_dw);
                    img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight());
                    tvRzh.setCompoundDrawables(null, null, img, null);
                    tvRzh.setText("显示更多");
                } else {
                    tvRzh.setText("隐藏显示");
                    lyYaoqiu.setVisibility(View.VISIBLE);
                    Drawable img = getResources().getDrawable(R.mipmap.more_up);
                    img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight());
                    tvRzh.setCompoundDrawables(null, null, img, null);
                }
                break;
            // Job type is fixed when editing; otherwise the type list opens for result 1000.
            case R.id.rl_station_type:
                if (EDIT_FLAG.equals(flag)) {
                    Toast.makeText(this, "岗位类型不可修改", Toast.LENGTH_LONG).show();
                    break;
                }
                Intent intent = new Intent(this, LabelJobActivity.class);
                intent.putExtra("stationType", stationType);
                ActivityNavigator.launchForResult(this, intent, 1000);
                break;
            // Three-column salary picker: min, separator, max.
            case R.id.rl_money:
                AppUtils2.hideKeyboard(this);
                OptionsPickerView pvOptions = new OptionsPickerBuilder(this, (option1, option2, option3, v) -> {
                    // Rejects a numeric min that is not below a numeric max, e.g. 3000 with 2000,
                    // and keeps the old values; the comparison is skipped when either side is not
                    // numeric.
                    if (AppUtils2.isNumeric(salaryMinOptions.get(option1)) && AppUtils2.isNumeric(salaryMaxOptions.get(option3)) && (Integer.valueOf(salaryMinOptions.get(option1)) >= Integer.valueOf(salaryMaxOptions.get(option3)))) {
                        Toast.makeText(activity, "最小薪资需小于最大薪资", Toast.LENGTH_LONG).show();
                    } else {
                        minSalary = salaryMinOptions.get(option1);
                        maxSalary = salaryMaxOptions.get(option3);
                        // Shown with a full-width dash, while the detail branch builds its range
                        // with "-".
                        salaryRange = minSalary + "－" + maxSalary;
                        // Negotiable on either side wins: e.g. "3000－面议" becomes "面议" with 0/0;
                        // otherwise "10000+" on either side gives min 10000, max 0.
                        if (salaryRange.contains("面议")) {
                            salaryRange = "面议";
                            minSalary = "0";
                            maxSalary = "0";
                        } else if (salaryRange.contains("10000+")) {
                            salaryRange = "10000+";
                            minSalary = "10000";
                            maxSalary = "0";
                        }
                        tvMoney.setText(salaryRange);
                    }
                }).setSubCalSize(17).setContentTextSize(20).setCancelColor(getResources().getColor(R.color.item_time_hint)).setSubmitColor(getResources().getColor(R.color.main_bottom_text)).build();
                pvOptions.setNPicker(salaryMinOptions, salaryMidOptions, salaryMaxOptions);
                pvOptions.show();
                break;
            // Reward method is fixed in edit mode; the same lock applies to the meal-ticket button
            // below.
            case R.id.tv_xianjin:
                if (EDIT_FLAG.equals(flag)) {
                    Toast.makeText(this, "悬赏方式不可修改", Toast.LENGTH_LONG).show();
                    break;
                }
                selectCashReward();
                break;
            case R.id.tv_fanpiao:
                if (EDIT_FLAG.equals(flag)) {
                    Toast.makeText(this, "悬赏方式不可修改", Toast.LENGTH_LONG).show();
                    break;
                }
                selectFanpiaoReward();
                break;
            case R.id.tv_type_tips:
                ActivityNavigator.launch(activity, new Intent(activity, RewardHintActivity.class));
                break;
            case R.id.rl_address:
                intent = new Intent(this, JobAddressActivity.class);
                intent.putExtra("title", "工作地点");
                intent.putExtra("Region", region);
                intent.putExtra("Address", address);
                intent.putExtra("province_code", provinceCode);
                intent.putExtra("city_code", cityCode);
                intent.putExtra("county_code", countyCode);
                ActivityNavigator.launchForResult(this, intent, 2000);
                break;
            case R.id.rl_age:
                AppUtils2.hideKeyboard(this);
                // Same min/max rule as salary, applied to ages.
                OptionsPickerView pvSos = new OptionsPickerBuilder(this, (option1, option2, option3, v) -> {
                    if (AppUtils2.isNumeric(ageMinOptions.get(option1)) && AppUtils2.isNumeric(ageMaxOptions.get(option3)) && (Integer.valueOf(ageMinOptions.get(option1)) >= Integer.valueOf(ageMaxOptions.get(option3)))) {
                        Toast.makeText(activity, "最小年龄需小于最大年龄", Toast.LENGTH_LONG).show();
                    } else {
                        minAge = ageMinOptions.get(option1);
                        maxAge = ageMaxOptions.get(option3);
                        ageRange = ageMinOptions.get(option1) + "－" + ageMaxOptions.get(option3);
                        // "不限" on either side makes the whole range unrestricted, stored as 0/0.
                        if (ageRange.contains("不限")) {
                            ageRange = "不限";
                            minAge = "0";
                            maxAge = "0";
                        }
                        tvAge.setText(ageRange);
                    }
                }).setSubCalSize(17).setContentTextSize(20).setCancelColor(getResources().getColor(R.color.item_time_hint)).setSubmitColor(getResources().getColor(R.color.main_bottom_text)).build();
                pvSos.setNPicker(ageMinOptions, ageMidOptions, ageMaxOptions);
                pvSos.show();
                break;
            case R.id.rl_sex:
                AppUtils2.hideKeyboard(this);
                // Stores the label and its code; the code sent to the server follows sexOptions
                // order.
                OptionsPickerView pvsex = new OptionsPickerBuilder(this, (option1, option2, option3, v) -> {
                    sexLabel = sexOptions.get(option1);
                    tvSex.setText(sexLabel);
                    if ("不限".equals(sexLabel)) {
                        sexCode = "0";
                    } else if ("只限男性".equals(sexLabel)) {
                        sexCode = "1";
                    } else if ("只限女性".equals(sexLabel)) {
                        sexCode = "2";
                    } else if ("男性优先".equals(sexLabel)) {
                        sexCode = "3";
                    } else if ("女性优先".equals(sexLabel)) {
                        sexCode = "4";
                    }
                }).setSubCalSize(17).setContentTextSize(20).setCancelColor(getResources().getColor(R.color.item_time_hint)).setSubmitColor(getResources().getColor(R.color.main_bottom_text)).build();
                pvsex.setPicker(sexOptions);
                pvsex.show();
                break;
            case R.id.rl_experience:
                AppUtils2.hideKeyboard(this);
                OptionsPickerView pvId = new OptionsPickerBuilder(this, (option1, option2, option3, v) -> {
                    experience = experienceOptions.get(option1);
                    tvExperience.setText(experience);
                }).setSubCalSize(17).setContentTextSize(20).setCancelColor(getResources().getColor(R.color.item_time_hint)).setSubmitColor(getResources().getColor(R.color.main_bottom_text)).build();
                pvId.setPicker(experienceOptions);
                pvId.show();
                break;
            case R.id.rl_education:
                AppUtils2.hideKeyboard(this);
                OptionsPickerView pvEdu = new OptionsPickerBuilder(this, (option1, option2, option3, v) -> {
                    education = educationOptions.get(option1);
                    tvEducation.setText(education);
                }).setSubCalSize(17).setContentTextSize(20).setCancelColor(getResources().getColor(R.color.item_time_hint)).setSubmitColor(getResources().getColor(R.color.main_bottom_text)).build();
                pvEdu.setPicker(educationOptions);
                pvEdu.show();
                break;
            case R.id.rl_num:
                // Meal-ticket head count is locked when editing; a cash job's head count can still
                // change.
                if (EDIT_FLAG.equals(flag) && "2".equals(rewardType)) {
                    Toast.makeText(this, "招聘人数不可修改", Toast.LENGTH_LONG).show();
                    break;
                }

                AppUtils2.hideKeyboard(this);
                OptionsPickerView pvNum = new OptionsPickerBuilder(this, (option1, option2, option3, v) -> {
                    peopleNum = peopleNumOptions.get(option1);
                    tvNum.setText(peopleNum + "人");

                    //任务赏金需要重新计算
                    if ("2".equals(rewardType) && !TextUtils.isEmpty(peopleNum) && !TextUtils.isEmpty(fanpiaoReward)) {
                        // Keeps the ticket total equal to per-person tickets times heads, e.g. 5
                        // tickets × 3 people = 15.
                        allFanpiao = String.valueOf(Integer.valueOf(fanpiaoReward) * Integer.valueOf(peopleNum));
                        tvAllFanpiao.setText(allFanpiao + "张饭票");
                        dividerLine.setVisibility(View.VISIBLE);
                        lyAllFanpiao.setVisibility(View.VISIBLE);
                    }
                }).setSubCalSize(17).setContentTextSize(20).setCancelColor(getResources().getColor(R.color.item_time_hint)).setSubmitColor(getResources().getColor(R.color.main_bottom_text)).build();
                pvNum.setPicker(peopleNumOptions);
                pvNum.show();
                break;
            // Before options are loaded, this click only starts the load; the reply then clicks
            // this row again.
            case R.id.rl_reward_set:
                if (optionModel != null) {

                    if ("1".equals(rewardType)) {
                        AppUtils2.hideKeyboard(this);
                        // Cash picker: after a pick, the amount, its commission and the sum are
                        // shown as a styled breakdown.
                        OptionsPickerView pvCash = new OptionsPickerBuilder(this, (option1, option2, option3, v) -> {
                            cashReward = cashRewardOptions.get(option1);
                            tvRewardSet.setText(cashReward + "元");

                            // Commission rounded with Math.rint, which rounds halves to even: 100
                            // at ratio 0.1 gives 10, 25 at 0.1 gives 2.5 and then 2.
                            int pt = (int)Math.rint(Double.valueOf(cashReward) * ratio);
                            int total = Integer.valueOf(cashReward) + pt;
                            // For reward 100 and commission 10 the text is "赏金100元+平台拥金10元=110元",
                            // 19 characters; the span offsets below rely on this exact layout.
                            SpannableString spanText = new SpannableString("赏金" + cashReward + "元+平台拥金" + pt + "元=" + total + "元");
                            // Colours the total digits: 19 − 3 − 1 = 15 up to 18, i.e. "110".
                            spanText.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFD1748")), spanText.length() - String.valueOf(total).length() - 1, spanText.length() - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            // Halves the size of the "元" after the reward: index 3 + 2 = 5.
                            spanText.setSpan(new RelativeSizeSpan(0.5f), cashReward.length() + 2, cashReward.length() + 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            // Halves the "元" after the commission: 3 + 2 + 8 = 13 in the example,
                            // since the commission starts after 5 + 6 characters.
                            spanText.setSpan(new RelativeSizeSpan(0.5f), cashReward.length() + String.valueOf(pt).length() + 8, cashReward.length() + String.valueOf(pt).length() + 9, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            // Halves the final "元".
                            spanText.setSpan(new RelativeSizeSpan(0.5f), spanText.length() - 1, spanText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                            tvAllReward.setText(spanText);
                            dividerLine.setVisibility(View.VISIBLE);
                            lyAllReward.setVisibility(View.VISIBLE);
                        }).setSubCalSize(17).setContentTextSize(20).setCancelColor(getResources().getColor(R.color.item_time_hint)).setSubmitColor(getResources().getColor(R.color.main_bottom_text)).build();
                        pvCash.setPicker(cashRewardOptions);
                        pvCash.show();
                        break;
                    } else if ("2".equals(rewardType)) {
                        // The meal-ticket amount is locked when editing, unlike the cash amount.
                        if (EDIT_FLAG.equals(flag)) {
                            Toast.makeText(this, "赏金设置不可修改", Toast.LENGTH_LONG).show();
                            break;
                        }
                        AppUtils2.hideKeyboard(this);
                        OptionsPickerView pvfp = new OptionsPickerBuilder(this, (option1, option2, option3, v) -> {
                            fanpiaoReward = fanpiaoOptions.get(option1);
                            tvRewardSet.setText(fanpiaoReward + "张饭票");

                            if (!TextUtils.isEmpty(peopleNum)) {
                                allFanpiao = String.valueOf(Integer.valueOf(fanpiaoReward) * Integer.valueOf(peopleNum));
                                tvAllFanpiao.setText(allFanpiao + "张饭票");
                                dividerLine.setVisibility(View.VISIBLE);
                                lyAllFanpiao.setVisibility(View.VISIBLE);
                            }
                        }).setSubCalSize(17).setContentTextSize(20).setCancelColor(getResources().getColor(R.color.item_time_hint)).setSubmitColor(getResources().getColor(R.color.main_bottom_text)).build();
                        pvfp.setPicker(fanpiaoOptions);
                        pvfp.show();
                    }
                } else {
                    // 选项尚未加载，先请求选项数据
                    loadOptions();
                }
                break;
            case R.id.rl_reward_time:
                AppUtils2.hideKeyboard(this);
                OptionsPickerView pvRt = new OptionsPickerBuilder(this, (option1, option2, option3, v) -> {
                    String temp = rewardTimeOptions.get(option1);
                    // Maps the label to dStatus 1, 2 or 3 for 15 days, 1 month or 3 months; only
                    // cash rewards send it.
                    if (TextUtils.isEmpty(temp)) {
                        dStatus = "2";
                    } else if ("到岗15天".equals(temp)) {
                        dStatus = "1";
                    } else if ("到岗1个月".equals(temp)) {
                        dStatus = "2";
                    } else if ("到岗3个月".equals(temp)) {
                        dStatus = "3";
                    }
                    tvRewardTime.setText(temp);
                }).setSubCalSize(17).setContentTextSize(20).setCancelColor(getResources().getColor(R.color.item_time_hint)).setSubmitColor(getResources().getColor(R.color.main_bottom_text)).build();
                pvRt.setPicker(rewardTimeOptions);
                pvRt.show();
                break;
            // Checks the fields in a fixed order and stops at the first failure with a toast; the
            // name, phone and duty are read from their edit boxes only here.
            case R.id.tv_btn:
                if (TextUtils.isEmpty(stationType)) {
                    Toast.makeText(this, "请选择岗位类型", Toast.LENGTH_LONG).show();
                    return;
                }
                stationName = edStationName.getText().toString();
                if (TextUtils.isEmpty(stationName)) {
                    Toast.makeText(this, "请选择岗位名称", Toast.LENGTH_LONG).show();
                    return;
                }
                if (TextUtils.isEmpty(salaryRange)) {
                    Toast.makeText(this, "请选择薪资范围", Toast.LENGTH_LONG).show();
                    return;
                }
                if (TextUtils.isEmpty(peopleNum)) {
                    Toast.makeText(this, "请设置招聘人数", Toast.LENGTH_LONG).show();
                    return;
                }
                if ("1".equals(rewardType) && TextUtils.isEmpty(cashReward)) {
                    Toast.makeText(this, "请先设置赏金", Toast.LENGTH_LONG).show();
                    return;
                }
                if ("2".equals(rewardType) && TextUtils.isEmpty(fanpiaoReward)) {
                    Toast.makeText(this, "请先设置赏金", Toast.LENGTH_LONG).show();
                    return;
                }
                if (TextUtils.isEmpty(sexLabel)) {
                    Toast.makeText(this, "请先设置性别", Toast.LENGTH_LONG).show();
                    return;
                }
                if (TextUtils.isEmpty(ageRange)) {
                    Toast.makeText(this, "请先设置年龄", Toast.LENGTH_LONG).show();
                    return;
                }
                if (TextUtils.isEmpty(experience)) {
                    Toast.makeText(this, "请先设置经验", Toast.LENGTH_LONG).show();
                    return;
                }
                if (TextUtils.isEmpty(education)) {
                    Toast.makeText(this, "请先设置学历", Toast.LENGTH_LONG).show();
                    return;
                }
                if (TextUtils.isEmpty(provinceCode) && TextUtils.isEmpty(provinceCode) && TextUtils.isEmpty(provinceCode)) {
                    Toast.makeText(this, "请先选择工作地点", Toast.LENGTH_LONG).show();
                    return;
                }
                // Must be non-empty and pass AppUtils2.isMobileNumber before anything is sent.
                phone = edPhone.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    Toast.makeText(this, "请先填写联系电话", Toast.LENGTH_LONG).show();
                    return;
                } else if (!AppUtils2.isMobileNumber(phone)) {
                    Toast.makeText(activity, "请填写正确的手机号码", Toast.LENGTH_LONG).show();
                    return;
                }
                duty = tvDuty.getText().toString();
                if (TextUtils.isEmpty(duty)) {
                    Toast.makeText(this, "请填写岗位职责", Toast.LENGTH_LONG).show();
                    return;
                }

                // Update only for EditFlag with an id; reset mode and new posts both go through
                // the add request.
                if (!TextUtils.isEmpty(jobId) && EDIT_FLAG.equals(flag)) { //编辑岗位
                    updateStation();
                } else {
                    submitNewStation();
                }
                break;
            default:
                break;
        }
    }

    //悬赏方式：现金悬赏
    private void selectCashReward() {
        // Sets cash mode: marks the cash icon selected, shows the breakdown when an amount exists,
        // and shows the payout-time row.
        rewardType = "1";
        // Clears the amount text left from meal-ticket mode when no cash amount has been chosen
        // yet.
        if (TextUtils.isEmpty(cashReward)) {
            tvRewardSet.setText("");
        }

        Drawable img = getResources().getDrawable(R.mipmap.xz);
        img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight());
        tvXianjin.setCompoundDrawables(img, null, null, null);
        img = getResources().getDrawable(R.mipmap.wxz);
        img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight());
        tvFanpiao.setCompoundDrawables(img, null, null, null);

        // Rebuilds the same span layout as the cash picker callback, so the two must stay in step.
        if (!TextUtils.isEmpty(cashReward)) {
            tvRewardSet.setText(cashReward + "元");

            int pt = (int)Math.rint(Double.valueOf(cashReward) * ratio);
            int total = Integer.valueOf(cashReward) + pt;
            SpannableString spanText = new SpannableString("赏金" + cashReward + "元+平台拥金" + pt + "元=" + total + "元");
            spanText.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFD1748")), spanText.length() - String.valueOf(total).length() - 1, spanText.length() - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spanText.setSpan(new RelativeSizeSpan(0.5f), cashReward.length() + 2, cashReward.length() + 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spanText.setSpan(new RelativeSizeSpan(0.5f), cashReward.length() + String.valueOf(pt).length() + 8, cashReward.length() + String.valueOf(pt).length() + 9, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spanText.setSpan(new RelativeSizeSpan(0.5f), spanText.length() - 1, spanText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            tvAllReward.setText(spanText);
        }

        dividerLine.setVisibility(View.VISIBLE);
        lyAllReward.setVisibility(View.VISIBLE);
        lyAllFanpiao.setVisibility(View.GONE);

        dividerLine2.setVisibility(View.VISIBLE);
        rlRewardTime.setVisibility(View.VISIBLE);
        // Shows the label for the current dStatus so that a loaded or default value appears in the
        // row.
        if ("1".equals(dStatus)) {
            tvRewardTime.setText("到岗15天");
        } else if ("2".equals(dStatus)) {
            tvRewardTime.setText("到岗1个月");
        } else if ("3".equals(dStatus)) {
            tvRewardTime.setText("到岗3个月");
        }
    }

    //发布新岗位
    private void submitNewStation() {

        // Builds the add request; in reset mode the existing jobId goes in "id", otherwise an
        // empty string.
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", TextUtils.isEmpty(jobId) ? "" : jobId);
        map.put("job_type", stationType);
        map.put("title", stationName);
        map.put("province_code", provinceCode);
        map.put("city_code", cityCode);
        map.put("county_code", countyCode);
        map.put("address", address);
        // d_status goes out only with cash rewards; the reward value comes from whichever field
        // matches the type.
        if ("1".equals(rewardType)) {
            map.put("reward", cashReward);
            map.put("d_status", dStatus);
        } else if ("2".equals(rewardType)) {
            map.put("reward", fanpiaoReward);
        }
        map.put("reward_type", rewardType);
        map.put("min_salary", minSalary);
        map.put("max_salary", maxSalary);
        map.put("min_age", minAge);
        map.put("max_age", maxAge);
        map.put("sex", sexCode);
        map.put("people_num", peopleNum);
        map.put("illustrate", duty);
        map.put("jobyears", experience);
        map.put("education", education);
        map.put("telephone", phone);

        // Tagged 2000, handled by the save branch of callback.
        BusinessRequest.requestStationAdd(new ProgressObserver<>(this, callback, 2000), TokenUtils.getToken(this), map, this);
    }

    /**
     * Fetches the saved job for jobId; the reply goes to the 1000 branch, which fills the form.
     */
    public void loadStationDetail() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", jobId);
        BusinessRequest.requestStationDetailV2(new ProgressObserver<>(this, callback, 1000), TokenUtils.getToken(this), map, this);
    }

    //悬赏方式：饭票悬赏
    private void selectFanpiaoReward() {
        // Sets meal-ticket mode: swaps the selected icon, recomputes the total when the amount and
        // head count are both known, and hides the payout-time row.
        rewardType = "2";
        if (TextUtils.isEmpty(fanpiaoReward)) {
            tvRewardSet.setText("");
        } else {
            tvRewardSet.setText(fanpiaoReward + "张饭票");
        }

        Drawable img = getResources().getDrawable(R.mipmap.xz);
        img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight());
        tvFanpiao.setCompoundDrawables(img, null, null, null);
        img = getResources().getDrawable(R.mipmap.wxz);
        img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight());
        tvXianjin.setCompoundDrawables(img, null, null, null);

        // Total = per-person tickets × head count, e.g. 4 × 5 = 20.
        if (!TextUtils.isEmpty(peopleNum) && !TextUtils.isEmpty(fanpiaoReward)) {
            tvRewardSet.setText(fanpiaoReward + "张饭票");

            allFanpiao = String.valueOf(Integer.valueOf(fanpiaoReward) * Integer.valueOf(peopleNum));
            tvAllFanpiao.setText(allFanpiao + "张饭票");
        }
        dividerLine.setVisibility(View.VISIBLE);
        lyAllFanpiao.setVisibility(View.VISIBLE);
        lyAllReward.setVisibility(View.GONE);
        // Payout time applies to cash rewards only, so its row and divider are hidden here.
        dividerLine2.setVisibility(View.GONE);
        rlRewardTime.setVisibility(View.GONE);
    }

    //编辑岗位
    public void updateStation() {
        // Update request: job type is never sent, and reward and head count are added only for
        // cash jobs, since those fields are locked for meal-ticket jobs in edit mode.
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", jobId);
        map.put("title", stationName);
        map.put("province_code", provinceCode);
        map.put("city_code", cityCode);
        map.put("county_code", countyCode);
        map.put("address", address);
        map.put("reward_type", rewardType); //悬赏方式
        if ("1".equals(rewardType)) {
            map.put("reward", cashReward);
            map.put("people_num", peopleNum);
            map.put("d_status", dStatus);
        }
        map.put("min_salary", minSalary);
        map.put("max_salary", maxSalary);
        map.put("min_age", minAge);
        map.put("max_age", maxAge);
        map.put("sex", sexCode);
        map.put("illustrate", duty);
        map.put("jobyears", experience);
        map.put("education", education);
        map.put("telephone", phone);

        // Shares request code 2000 with the add call, so both replies take the same success path,
        // split there by flag.
        BusinessRequest.requestSaveJobDetail(new ProgressObserver<>(this, callback, 2000), TokenUtils.getToken(this), map, this);
    }

    /**
     * Called when the reward row is tapped before options exist; the 0 branch fills the lists and
     * replays the tap.
     */
    public void loadOptions() {
        BusinessRequest.requestOptions(new ProgressObserver<>(activity, callback, 0), TokenUtils.getToken(activity), new HashMap<String, Object>(), this);
    }

    /**
     * First request of the screen; its success branch may start the detail request.
     */
    public void loadStationInfo() {
        BusinessRequest.requestBusStationInfo(new ProgressObserver<>(this, callback, 3000), TokenUtils.getToken(this), new HashMap<String, Object>(), this);
    }
}
