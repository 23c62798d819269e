/*
 * Runs a form for publishing a job posting whose per-hire payout is either a cash reward or meal
 * tickets, chosen by the "flag" extra. When an "id" extra is present, onCreate first fetches an
 * existing posting so the shared callback (request code 1000) can prefill every field. Pickers,
 * two text watchers and child activities write into string fields. Both the screen and the submit
 * step read those fields, and the per-person amount times head count drives the total line.
 * Submitting checks the fields in order and sends them with request code 2000. On success it opens
 * the matching payment screen, and that screen's result code 3000 finishes this activity with the
 * same code.
 */
package com.ixrotra.bowl.business.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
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
import com.ixrotra.bowl.business.baseclass.BaseActivity;
import com.ixrotra.bowl.business.baseclass.BaseModel;
import com.ixrotra.bowl.business.callback.ProgressObserver;
import com.ixrotra.bowl.business.callback.ResultCallback;
import com.ixrotra.bowl.business.api.BusinessRequest;
import com.ixrotra.bowl.business.model.StationAddModel;
import com.ixrotra.bowl.business.model.StationDetailModel;
import com.ixrotra.bowl.business.util.ActivityNavigator;
import com.ixrotra.bowl.business.util.AppUtils2;
import com.ixrotra.bowl.business.util.TokenUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Form state lives in plain string fields rather than being read back from views. Every picker
 * callback, the detail loader and createStation must therefore agree on those fields. Views only
 * display that state, except tvAdditional and tvDuty, which are read at submit time.
 */
public class CreateStationActivity extends BaseActivity {
    @BindView(R.id.btn_back)
    FrameLayout btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btn_menu)
    FrameLayout btnMenu;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_reward)
    TextView tvReward;
    @BindView(R.id.tv_fanpiao_tips)
    TextView tvFanpiaoTips;
    @BindView(R.id.rl_sex)
    RelativeLayout rlSex;
    @BindView(R.id.rl_age)
    RelativeLayout rlAge;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.tv_all_reward)
    TextView tvAllReward;
    @BindView(R.id.tv_btn)
    TextView tvBtn;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_address_hint)
    TextView tvAddressHint;
    /**
     * An EditText despite its prefix; its watcher mirrors the typed length into tvHintNum.
     */
    @BindView(R.id.tv_duty)
    EditText tvDuty;
    @BindView(R.id.tv_hint_num)
    TextView tvHintNum;
    @BindView(R.id.rl_name)
    RelativeLayout rlName;
    @BindView(R.id.rl_money)
    RelativeLayout rlMoney;
    @BindView(R.id.rl_num)
    RelativeLayout rlNum;
    @BindView(R.id.tv_additional)
    EditText tvAdditional;
    @BindView(R.id.rl_address)
    RelativeLayout rlAddress;
    @BindView(R.id.rl_fanpiao)
    RelativeLayout rlFanpiao;
    @BindView(R.id.rl_reward)
    RelativeLayout rlReward;
    /**
     * The per-person meal-ticket amount is typed here rather than picked, and its watcher copies
     * the text into fanpiaoPerPerson.
     */
    @BindView(R.id.tv_fanpiao)
    EditText tvFanpiao;
    @BindView(R.id.divider_line)
    FrameLayout dividerLine;
    @BindView(R.id.ly_allReward)
    LinearLayout lyAllReward;
    @BindView(R.id.ly_main)
    LinearLayout lyMain;

    /**
     * Set by the StationNameActivity result or by the detail load. It is required before submit
     * and is also passed on to the payment screen.
     */
    String stationName;
    /**
     * Sent as min_salary and max_salary. The pairs "0"/"0" and "10000"/"0" stand for the "面议" and
     * "10000+" choices, and the detail callback turns them back into those labels.
     */
    String minSalary;
    String maxSalary;
    /**
     * Display text only; submit just checks that it is non-empty.
     */
    String salaryRange;
    /**
     * The salary picker's first column reads this list by options1. "面议" and "10000+" are not
     * digit strings, so they skip the min-below-max check.
     */
    List<String> minSalaryOptions = Arrays.asList("面议", "1000", "1500", "2000", "2500", "3000", "3500", "4000", "4500", "5000",
            "5500", "6000", "6500", "7000", "7500", "8000", "8500", "9000", "10000", "10000+");

    /**
     * A single-entry middle column that separates min from max, so options2 is always 0 and is
     * ignored.
     */
    List<String> salaryUnitOptions = Arrays.asList("——");

    List<String> maxSalaryOptions = Arrays.asList("面议", "1000", "1500", "2000", "2500", "3000", "3500", "4000", "4500", "5000",
            "5500", "6000", "6500", "7000", "7500", "8000", "8500", "9000", "10000", "10000+");

    /**
     * Cash reward per hire as a digit string from rewardOptions; it is read when flag is "reward".
     */
    String rewardPerPerson;
    List<String> rewardOptions = Arrays.asList("100", "200", "300", "400", "500", "600", "700", "800", "900", "1000");

    /**
     * Text of tvFanpiao, kept current by its watcher and also filled by the detail load.
     */
    String fanpiaoPerPerson;
    /**
     * Head count as a digit string "1" to "20", multiplied with whichever per-person amount
     * applies.
     */
    String peopleNum;
    List<String> peopleNumOptions = Arrays.asList("1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20");

    /**
     * The label shown; sexCode beside it is the value sent as "sex".
     */
    String sexLabel;
    /**
     * The picker and the detail loader keep the same mapping: codes "0" to "4" follow the index
     * order of sexOptions.
     */
    String sexCode;
    List<String> sexOptions = Arrays.asList("不限", "只限男性", "只限女性", "男性优先", "女性优先");

    /**
     * "不限" on either side is stored as "0"/"0", which the detail callback shows again as "不限".
     */
    String minAge;
    String maxAge;
    String ageRange;
    List<String> minAgeOptions = Arrays.asList("不限", "16", "17", "18", "20", "25", "30", "35", "40", "45", "55", "60");
    List<String> ageUnitOptions = Arrays.asList("——");
    List<String> maxAgeOptions = Arrays.asList("不限", "16", "17", "18", "20", "25", "30", "35", "40", "45", "55", "60");

    /**
     * Start empty so region + address and the extras sent to JobAddressActivity have text before a
     * location is chosen.
     */
    String region = "";
    String address = "";
    String welfare;
    String duty;
    /**
     * Stay empty until a location is chosen; the submit check treats an empty provinceCode as no
     * location.
     */
    String provinceCode = "";
    String cityCode = "";
    String countyCode = "";
    /**
     * The "flag" extra: "reward" or "fanpiao". Any other value leaves rewardType null, skips the
     * payout checks, sends no reward key and opens no payment screen.
     */
    private String flag;
    /**
     * Sent as reward_type: "1" for cash, "2" for meal tickets. The detail load overwrites it, and
     * there its value picks which payout row is shown.
     */
    private String rewardType;
    /**
     * Totals computed on the client; they go only to the payment screen and are not part of the
     * add request.
     */
    String totalReward;
    String totalFanpiao;

    /**
     * Empty means a new posting. It is filled from the "id" extra, or from the add response's
     * job_id, which is then handed to the payment screen.
     */
    private String jobId = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_station);
        ButterKnife.bind(this);
        // getStringExtra yields null when the extra is absent; TextUtils.isEmpty below treats null
        // and "" alike.
        jobId = getIntent().getStringExtra("id");
        flag = getIntent().getStringExtra("flag");
        tvTitle.setText("发布岗位");
        // Runs before the detail request, so the flag-based rows are set first and the later
        // detail reply can override them from reward_type.
        initViews();
        if (!TextUtils.isEmpty(jobId)) {
            loadStationDetail();
        }
    }

    /**
     * Picks the payout row from flag and attaches the two text watchers.
     */
    private void initViews() {
        if ("reward".equals(flag)) {
            rewardType = "1";
            rlFanpiao.setVisibility(View.GONE);
            rlReward.setVisibility(View.VISIBLE);
        } else if ("fanpiao".equals(flag)) {
            rewardType = "2";
            rlFanpiao.setVisibility(View.VISIBLE);
            rlReward.setVisibility(View.GONE);
        }
        // Recomputes the meal-ticket total on each change, reading the whole field rather than the
        // changed slice. Example: typing "5" with peopleNum "4" gives 20, shown as "20张". An empty
        // field or unset head count skips the update and leaves the previous total shown.
        tvFanpiao.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //饭票金额+-
                fanpiaoPerPerson = tvFanpiao.getText().toString();
                if (!TextUtils.isEmpty(peopleNum) && !TextUtils.isEmpty(fanpiaoPerPerson)) {
                    int fpTotal = Integer.valueOf(fanpiaoPerPerson) * Integer.valueOf(peopleNum);
                    totalFanpiao = String.valueOf(fpTotal);
                    tvAllReward.setText(totalFanpiao + "张");
                    tvTips.setText("饭票总额");
                    dividerLine.setVisibility(View.GONE);
                    lyAllReward.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Keeps the counter under the duty field current, including when the detail load calls
        // setText. The 200 is only text here; this class sets no length filter.
        tvDuty.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tvHintNum.setText(tvDuty.getText().toString().length() + "/200");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * Asks for the posting identified by jobId. The ProgressObserver passes the reply to callback
     * tagged 1000, which tells onResult to cast it to StationDetailModel.
     */
    public void loadStationDetail() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", jobId);
        BusinessRequest.requestStationDetail(new ProgressObserver<BaseModel>(this, callback, 1000), TokenUtils.getToken(this), map, this);
    }

    /**
     * Shared handler for both requests. The request code given to each ProgressObserver (1000 for
     * detail, 2000 for add) selects the branch and the model class to cast to. onError is empty,
     * so a failed call shows no message from here.
     */
    ResultCallback<BaseModel> callback = new ResultCallback<BaseModel>() {
        @Override
        public void onError(Throwable t) {
        }

        @Override
        public void onResult(BaseModel result, int requestCode) {
            // A null result gets a generic toast. A non-zero code shows the server msg, or the
            // default msg text when that is empty.
            if (result != null) {
                String msg = "请求失败";
                switch (requestCode) {
                    case 1000:
                        StationDetailModel stationDetailModel = (StationDetailModel) result;
                        if (stationDetailModel.getCode() != 0) {
                            Toast.makeText(CreateStationActivity.this, TextUtils.isEmpty(stationDetailModel.getMsg()) ? msg : stationDetailModel.getMsg(), Toast.LENGTH_LONG).show();
                        } else {
                            // Server fields overwrite all form state, including rewardType. The
                            // rows shown afterwards therefore follow the posting's type, not the
                            // flag extra.
                            rewardType = stationDetailModel.getData().getReward_type();
                            stationName = stationDetailModel.getData().getTitle();
                            minSalary = stationDetailModel.getData().getMin_salary();
                            maxSalary = stationDetailModel.getData().getMax_salary();
                            salaryRange = minSalary + "-" + maxSalary;
                            rewardPerPerson = stationDetailModel.getData().getReward();
                            // Both per-person amounts come from the single reward field and both
                            // totals from total_reward; reward_type below decides which pair is
                            // shown.
                            fanpiaoPerPerson = stationDetailModel.getData().getReward();
                            peopleNum = stationDetailModel.getData().getPeople_num();
                            sexCode = stationDetailModel.getData().getSex();
                            totalReward = stationDetailModel.getData().getTotal_reward();
                            totalFanpiao = stationDetailModel.getData().getTotal_reward();
                            // Maps the stored code back to its sexOptions label. Any other code
                            // leaves sexLabel unchanged and possibly null, which the submit check
                            // would then reject.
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
                            minAge = stationDetailModel.getData().getMin_age();
                            maxAge = stationDetailModel.getData().getMax_age();
                            ageRange = minAge + "-" + maxAge;
                            region = stationDetailModel.getData().getRegion();
                            address = stationDetailModel.getData().getAddress();
                            welfare = stationDetailModel.getData().getTreat();
                            duty = stationDetailModel.getData().getIllustrate();
                            provinceCode = stationDetailModel.getData().getProvince_code();
                            cityCode = stationDetailModel.getData().getCity_code();
                            countyCode = stationDetailModel.getData().getCounty_code();
                            tvName.setText(stationName);
                            // Reverses the picker's encoding: "0-0" came from "面议" and "10000-0"
                            // from "10000+". Min "3000" with max "5000" shows "3000-5000". This
                            // path joins with an ASCII hyphen, while the picker shows a full-width
                            // one.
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
                            // Age "0-0" is the encoding stored for "不限".
                            if ("0-0".equals(ageRange)) {
                                tvAge.setText("不限");
                            } else {
                                tvAge.setText(ageRange);
                            }
                            tvAdditional.setText(welfare);
                            tvAddress.setText(region + address);
                            tvDuty.setText(duty);
                            // Only "1" and "2" are handled. Any other value leaves both rows and
                            // the total text as they were, though the total line is still made
                            // visible below.
                            if ("1".equals(rewardType)) {
                                rlFanpiao.setVisibility(View.GONE);
                                rlReward.setVisibility(View.VISIBLE);
                                tvReward.setText(rewardPerPerson + "元/人");
                                tvAllReward.setText(totalReward + "元");
                            } else if ("2".equals(rewardType)) {
                                rlFanpiao.setVisibility(View.VISIBLE);
                                rlReward.setVisibility(View.GONE);
                                // This setText also fires the meal-ticket watcher, which
                                // recomputes totalFanpiao from the loaded amount and head count.
                                // The next line then replaces the shown total with the server's.
                                tvFanpiao.setText(fanpiaoPerPerson);
                                tvAllReward.setText(totalFanpiao + "张");
                            }
                            dividerLine.setVisibility(View.GONE);
                            lyAllReward.setVisibility(View.VISIBLE);
                            if (!TextUtils.isEmpty(duty)) {
                                tvHintNum.setText(duty.length() + "/200");
                            }

                        }
                        break;
                    // On success the server's job_id replaces jobId, and the string event
                    // "StationFragmentRefresh" is posted on the default EventBus; subscribers must
                    // match that exact string.
                    case 2000:
                        StationAddModel addModel = (StationAddModel) result;
                        if (addModel.getCode() != 0) {
                            Toast.makeText(CreateStationActivity.this, TextUtils.isEmpty(addModel.getMsg()) ? msg : addModel.getMsg(), Toast.LENGTH_LONG).show();
                        } else {
                            jobId = addModel.getData().getJob_id();
                            EventBus.getDefault().post("StationFragmentRefresh");
                            // The payment screen is picked by flag, not rewardType. Both screens
                            // start with request code 3000, which onActivityResult handles. With
                            // any other flag nothing opens and the form stays.
                            if ("reward".equals(flag)) {
                                //跳转支付
                                Intent intent = new Intent(CreateStationActivity.this, StationPayActivity.class);
                                intent.putExtra("job_id", jobId);
                                intent.putExtra("stationName", stationName);
                                intent.putExtra("reward", rewardPerPerson);
                                intent.putExtra("num", peopleNum);
                                intent.putExtra("allReward", totalReward);
                                ActivityNavigator.launchForResult(CreateStationActivity.this, intent, 3000);

                            } else if ("fanpiao".equals(flag)) {
                                //跳转支付
                                Intent intent = new Intent(CreateStationActivity.this, StationPayFpActivity.class);
                                intent.putExtra("job_id", jobId);
                                intent.putExtra("stationName", stationName);
                                intent.putExtra("fanpiao", fanpiaoPerPerson);
                                intent.putExtra("num", peopleNum);
                                intent.putExtra("allFanpiao", totalFanpiao);
                                ActivityNavigator.launchForResult(CreateStationActivity.this, intent, 3000);
                            }
                        }
                        break;
                }
            } else {
                Toast.makeText(CreateStationActivity.this, "返回数据失败", Toast.LENGTH_LONG).show();
            }
        }
    };

    /**
     * Each child screen uses one number as both request and result code: 1000 for the name, 2000
     * for the address, 3000 for payment.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1000://岗位名称
                if (resultCode == 1000) {
                    stationName = data.getStringExtra("stationName");
                    tvName.setText(stationName);
                    break;
                }
            case 2000:
                if (resultCode == 2000) {
                    // These extra keys match the ones sent when launching JobAddressActivity, so
                    // that screen gets back values in the shape it was given.
                    region = data.getStringExtra("Region");
                    address = data.getStringExtra("Address");
                    provinceCode = data.getStringExtra("province_code");
                    cityCode = data.getStringExtra("city_code");
                    countyCode = data.getStringExtra("county_code");
                    tvAddress.setText(region + address);
                }
                break;
            // A successful payment passes code 3000 on to this activity's caller and closes the
            // form.
            case 3000://支付
                if (resultCode == 3000) {
                    setResult(3000);
                    finish();
                }
                break;
        }

    }

    /**
     * A single ButterKnife handler for every tappable row. Each case either opens a picker whose
     * callback writes the matching field, or starts a child activity for a result.
     */
    @OnClick({R.id.btn_back, R.id.tv_btn, R.id.rl_name, R.id.rl_num, R.id.rl_money, R.id.rl_reward, R.id.rl_sex, R.id.rl_age, R.id.rl_address, R.id.tv_fanpiao_tips_2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                // finish() only schedules teardown, so the window is still there when the keyboard
                // is closed.
                AppUtils2.closeKeyboard(this);
                break;
            case R.id.tv_fanpiao_tips_2:
                ActivityNavigator.launch(this, new Intent(this, FanpiaoHintActivity.class));
                break;
            // Passes the current name so StationNameActivity can prefill it; the reply arrives in
            // onActivityResult case 1000.
            case R.id.rl_name:
                Intent intent1 = new Intent(this, StationNameActivity.class);
                intent1.putExtra("stationName", stationName);
                ActivityNavigator.launchForResult(this, intent1, 1000);
                break;
            // Three-column picker: min, separator, max. The callback rejects min >= max only when
            // both picks are digit strings. For example, min "2000" (index 3) with max "1500"
            // (index 2) shows a toast and keeps the previous values.
            case R.id.rl_money:
                //选择薪资

                OptionsPickerView salaryPicker = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
                    //返回的分别是三个级别的选中位置
                    if (AppUtils2.isNotEmpty(minSalaryOptions.get(options1)) && AppUtils2.isNotEmpty(maxSalaryOptions.get(options3)) && TextUtils.isDigitsOnly(minSalaryOptions.get(options1)) && TextUtils.isDigitsOnly(maxSalaryOptions.get(options3)) && Integer.valueOf(minSalaryOptions.get(options1)) >= Integer.valueOf(maxSalaryOptions.get(options3))) {
                        Toast.makeText(CreateStationActivity.this, "最小薪资需小于最大薪资", Toast.LENGTH_LONG).show();
                        return;
                    }
                    minSalary = minSalaryOptions.get(options1);
                    maxSalary = maxSalaryOptions.get(options3);
                    // The full-width dash is display only; min and max are stored separately.
                    salaryRange = minSalary + "－" + maxSalary;
                    // "面议" is tested first, so "面议－10000+" becomes "面议" with 0/0. A range that
                    // only contains "10000+" becomes 10000/0.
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
                }).setSubCalSize(17)
                        .setContentTextSize(20)
                        .setCancelColor(getResources().getColor(R.color.item_time_hint))
                        .setSubmitColor(getResources().getColor(R.color.main_bottom_text))
                        .build();
                //三级联动效果
                salaryPicker.setNPicker(minSalaryOptions, salaryUnitOptions, maxSalaryOptions);

                salaryPicker.show();
                break;
            // Recomputes the total only when a head count is already set. For example, "300" × "5"
            // = 1500, shown as "1500元". Otherwise the total appears once the head count is picked.
            case R.id.rl_reward:
                OptionsPickerView rewardPicker = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
                    //返回的分别是三个级别的选中位置
                    rewardPerPerson = rewardOptions.get(options1);
                    tvReward.setText(rewardPerPerson + "元/人");
                    if (!TextUtils.isEmpty(peopleNum) && !TextUtils.isEmpty(rewardPerPerson)) {
                        int rrTotal = Integer.valueOf(rewardPerPerson) * Integer.valueOf(peopleNum);
                        totalReward = String.valueOf(rrTotal);
                        tvAllReward.setText(totalReward + "元");
                        tvTips.setText("赏金总额");
                        dividerLine.setVisibility(View.GONE);
                        lyAllReward.setVisibility(View.VISIBLE);
                    }
                }).setSubCalSize(17)
                        .setContentTextSize(20)
                        .setCancelColor(getResources().getColor(R.color.item_time_hint))
                        .setSubmitColor(getResources().getColor(R.color.main_bottom_text))
                        .build();
                rewardPicker.setPicker(rewardOptions);
                rewardPicker.show();
                break;
            // Hides the keyboard before showing the picker, since the form also has text fields.
            case R.id.rl_num:
                AppUtils2.hideKeyboard(this);
                OptionsPickerView numPicker = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
                    //返回的分别是三个级别的选中位置
                    peopleNum = peopleNumOptions.get(options1);
                    // The "人" suffix is display only; peopleNum stays a digit string for the
                    // multiplication.
                    tvNum.setText(peopleNum + "人");
                    // Recomputes the total for whichever payout the flag selects, so amount and
                    // head count can be picked in either order.
                    if ("reward".equals(flag)) {
                        if (!TextUtils.isEmpty(peopleNum) && !TextUtils.isEmpty(rewardPerPerson)) {
                            int rTotal = Integer.valueOf(rewardPerPerson) * Integer.valueOf(peopleNum);
                            totalReward = String.valueOf(rTotal);
                            tvAllReward.setText(totalReward + "元");
                            tvTips.setText("赏金总额");
                            dividerLine.setVisibility(View.GONE);
                            lyAllReward.setVisibility(View.VISIBLE);
                        }
                    } else if ("fanpiao".equals(flag)) {
                        if (!TextUtils.isEmpty(peopleNum) && !TextUtils.isEmpty(fanpiaoPerPerson)) {
                            int fpTotal = Integer.valueOf(fanpiaoPerPerson) * Integer.valueOf(peopleNum);
                            totalFanpiao = String.valueOf(fpTotal);
                            tvAllReward.setText(totalFanpiao + "张");
                            tvTips.setText("饭票总额");
                            dividerLine.setVisibility(View.GONE);
                            lyAllReward.setVisibility(View.VISIBLE);
                        }
                    }
                }).setSubCalSize(17)
                        .setContentTextSize(20)
                        .setCancelColor(getResources().getColor(R.color.item_time_hint))
                        .setSubmitColor(getResources().getColor(R.color.main_bottom_text))
                        .build();
                numPicker.setPicker(peopleNumOptions);
                numPicker.show();
                break;
            // Label and code are set together; the picker can only return sexOptions entries, so
            // one branch always matches.
            case R.id.rl_sex:
                //选择性别
                OptionsPickerView sexPicker = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
                    //返回的分别是三个级别的选中位置
                    sexLabel = sexOptions.get(options1);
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
                }).setSubCalSize(17)
                        .setContentTextSize(20)
                        .setCancelColor(getResources().getColor(R.color.item_time_hint))
                        .setSubmitColor(getResources().getColor(R.color.main_bottom_text))
                        .build();
                sexPicker.setPicker(sexOptions);
                sexPicker.show();
                break;
            // Same shape as the salary picker. "不限" is not a digit string, so it skips the check,
            // while min "30" with max "25" shows a toast and keeps the old values.
            case R.id.rl_age:
                //选择年龄
                OptionsPickerView agePicker = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
                    //返回的分别是三个级别的选中位置
                    if (AppUtils2.isNotEmpty(minAgeOptions.get(options1)) && AppUtils2.isNotEmpty(maxAgeOptions.get(options3)) && TextUtils.isDigitsOnly(minAgeOptions.get(options1)) && TextUtils.isDigitsOnly(maxAgeOptions.get(options3)) && Integer.valueOf(minAgeOptions.get(options1)) >= Integer.valueOf(
                            maxAgeOptions.get(options3))) {
                        Toast.makeText(CreateStationActivity.this, "最小年龄需小于最大年龄", Toast.LENGTH_LONG).show();
                        return;
                    }
                    minAge = minAgeOptions.get(options1);
                    maxAge = maxAgeOptions.get(options3);
                    // Age has no upper-bound label like "10000+"; only "不限" on either side
                    // collapses the range.
                    ageRange = minAgeOptions.get(options1) + "－" + maxAgeOptions.get(options3);
                    if (ageRange.contains("不限")) {
                        ageRange = "不限";
                        minAge = "0";
                        maxAge = "0";
                    }
                    tvAge.setText(ageRange);
                }).setSubCalSize(17)
                        .setContentTextSize(20)
                        .setCancelColor(getResources().getColor(R.color.item_time_hint))
                        .setSubmitColor(getResources().getColor(R.color.main_bottom_text))
                        .build();
                //三级联动效果
                agePicker.setNPicker(minAgeOptions, ageUnitOptions, maxAgeOptions);

                agePicker.show();
                break;
            // Sends the current region, address and codes so JobAddressActivity can start from
            // them; the reply is handled in case 2000.
            case R.id.rl_address:
                Intent intent = new Intent(this, JobAddressActivity.class);
                intent.putExtra("title", "工作地点");
                intent.putExtra("Region", region);
                intent.putExtra("Address", address);
                intent.putExtra("province_code", provinceCode);
                intent.putExtra("city_code", cityCode);
                intent.putExtra("county_code", countyCode);
                ActivityNavigator.launchForResult(this, intent, 2000);
                break;
            // Checks run in form order and stop at the first missing value with a toast. Only the
            // payout matching flag is checked.
            case R.id.tv_btn:
                //发布
                if (TextUtils.isEmpty(stationName)) {
                    Toast.makeText(CreateStationActivity.this, "请选择岗位名称", Toast.LENGTH_LONG).show();
                    return;
                }
                if (TextUtils.isEmpty(salaryRange)) {
                    Toast.makeText(CreateStationActivity.this, "请选择薪资范围", Toast.LENGTH_LONG).show();
                    return;
                }

                if ("reward".equals(flag)) {
                    //赏金
                    if (TextUtils.isEmpty(rewardPerPerson)) {
                        Toast.makeText(CreateStationActivity.this, "请先设置赏金", Toast.LENGTH_LONG).show();
                        return;
                    }
                } else if ("fanpiao".equals(flag)) {
                    //饭票
                    if (TextUtils.isEmpty(fanpiaoPerPerson)) {
                        Toast.makeText(CreateStationActivity.this, "请先设置饭票", Toast.LENGTH_LONG).show();
                        return;
                    }
                }
                if (TextUtils.isEmpty(peopleNum)) {
                    Toast.makeText(CreateStationActivity.this, "请设置招聘人数", Toast.LENGTH_LONG).show();
                    return;
                }
                if (TextUtils.isEmpty(sexLabel)) {
                    Toast.makeText(CreateStationActivity.this, "请先设置性别", Toast.LENGTH_LONG).show();
                    return;
                }
                if (TextUtils.isEmpty(ageRange)) {
                    Toast.makeText(CreateStationActivity.this, "请先设置年龄", Toast.LENGTH_LONG).show();
                    return;
                }
                // Whether a location was chosen is decided by provinceCode alone.
                if (TextUtils.isEmpty(provinceCode) && TextUtils.isEmpty(provinceCode) && TextUtils.isEmpty(provinceCode)) {
                    Toast.makeText(CreateStationActivity.this, "请先选择工作地点", Toast.LENGTH_LONG).show();
                    return;
                }
                // The two free-text fields are read only here, at submit; welfare may be empty but
                // duty may not.
                welfare = tvAdditional.getText().toString();
                duty = tvDuty.getText().toString();
                if (TextUtils.isEmpty(duty)) {
                    Toast.makeText(CreateStationActivity.this, "请填写岗位职责", Toast.LENGTH_LONG).show();
                    return;
                }
                // Runs only after every check above passes.
                createStation();

                break;
        }
    }

    /**
     * Builds the add request from the string fields. Both payout kinds use the same "reward" key
     * and are told apart by reward_type. The totals are not sent. The observer tags the reply
     * 2000, so callback opens the payment screen.
     */
    private void createStation() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("title", stationName);
        map.put("province_code", provinceCode);
        map.put("city_code", cityCode);
        map.put("county_code", countyCode);
        map.put("address", address);
        if ("reward".equals(flag)) {
            map.put("reward", rewardPerPerson);
        } else if ("fanpiao".equals(flag)) {
            map.put("reward", fanpiaoPerPerson);
        }
        map.put("reward_type", rewardType);
        // These can carry the picker's encoded pairs, such as "0"/"0" for "面议".
        map.put("min_salary", minSalary);
        map.put("max_salary", maxSalary);
        map.put("treat", welfare);
        map.put("min_age", minAge);
        map.put("max_age", maxAge);
        map.put("sex", sexCode);
        map.put("people_num", peopleNum);
        map.put("illustrate", duty);
        // The token is fetched fresh for each request.
        BusinessRequest.requestStationAdd(new ProgressObserver<BaseModel>(this, callback, 2000), TokenUtils.getToken(this), map, this);
    }

    /**
     * 判断是否为特殊字符
     */
    public boolean isSpecialChar(char ch) {
        // Character.getType values above 10 cover other numbers, separators including space,
        // control, format, private-use and surrogate chars, every punctuation class and every
        // symbol class. Letters, marks, decimal digits and letter numbers pass. So a space or ","
        // counts as special, while "a", "7" or a CJK ideograph does not.
        return Character.getType(ch) > 10;
    }

    /**
     * 特殊字符输入过滤
     */
    public InputFilter createSpecialCharFilter() {
        // Follows the InputFilter contract: the returned text replaces source[start, end). The
        // loop copies every char that passes and shows a toast for each one rejected.
        return new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                StringBuffer buffer = new StringBuffer();
                // On a rejected char the index also moves past the next char, so that char is
                // dropped without being tested; a surrogate pair is removed whole this way.
                for (int i = start; i < end; i++) {
                    char codePoint = source.charAt(i);
                    if (!isSpecialChar(codePoint)) {
                        buffer.append(codePoint);
                    } else {
                        i++;
                        Toast.makeText(CreateStationActivity.this, "不支持特殊符号", Toast.LENGTH_LONG).show();
                    }
                }
                // Styled input keeps the source's spans through copySpansFrom at offset 0; plain
                // input returns the buffer as it is.
                if (source instanceof Spanned) {
                    SpannableString sp = new SpannableString(buffer);
                    TextUtils.copySpansFrom((Spanned) source, start, end, null, sp, 0);
                    return sp;
                } else {
                    return buffer;
                }
            }
        };
    }


    /**
     * Works like createSpecialCharFilter, but tests each char with isEmojiChar and uses its own
     * toast text.
     */
    public InputFilter createEmojiFilter() {
        return new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                StringBuffer buffer = new StringBuffer();
                for (int i = start; i < end; i++) {
                    char codePoint = source.charAt(i);
                    if (!isEmojiChar(codePoint)) {
                        buffer.append(codePoint);
                    } else {
                        i++;
                        Toast.makeText(CreateStationActivity.this, "不支持表情符号", Toast.LENGTH_LONG).show();
                    }
                }
                if (source instanceof Spanned) {
                    SpannableString sp = new SpannableString(buffer);
                    TextUtils.copySpansFrom((Spanned) source, start, end, null, sp, 0);
                    return sp;
                } else {
                    return buffer;
                }
            }
        };
    }

    /**
     * True for any char outside the listed ranges. Since a char never reaches 0x10000, that means
     * controls other than tab, LF and CR, surrogate halves 0xD800 to 0xDFFF, and 0xFFFE or 0xFFFF.
     * For example, 'A' (0x41) gives false, while 0xD83D gives true.
     */
    public boolean isEmojiChar(char codePoint) {
        return !(codePoint == 0x0 ||
                codePoint == 0x9 ||
                codePoint == 0xA ||
                codePoint == 0xD ||
                (codePoint >= 0x20 && codePoint <= 0xD7FF) ||
                (codePoint >= 0xE000 && codePoint <= 0xFFFD) ||
                (codePoint >= 0x10000 && codePoint <= 0x10FFFF));
    }

}
