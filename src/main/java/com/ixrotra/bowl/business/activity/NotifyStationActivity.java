/*
 * Edits an existing job posting. onCreate reads the posting id from the launching Intent and loads
 * its details, and a shared callback copies them into fields and views. Pickers and a child
 * address screen then change salary, sex, age and location, and the submit button checks the
 * fields and saves. The load (tag 1000) and the save (tag 2000) both report through that one
 * callback, which tells them apart by the tag. Display text and the codes that are sent live in
 * separate fields, so the load, the pickers and onActivityResult must keep each pair in step.
 */
package com.ixrotra.bowl.business.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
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
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.ixrotra.bowl.business.R;
import com.ixrotra.bowl.business.api.BusinessRequest;
import com.ixrotra.bowl.business.baseclass.BaseActivity;
import com.ixrotra.bowl.business.baseclass.BaseModel;
import com.ixrotra.bowl.business.callback.ProgressObserver;
import com.ixrotra.bowl.business.callback.ResultCallback;
import com.ixrotra.bowl.business.model.StationDetailModel;
import com.ixrotra.bowl.business.model.SuccessModel;
import com.ixrotra.bowl.business.util.ActivityNavigator;
import com.ixrotra.bowl.business.util.ActivityUtils;
import com.ixrotra.bowl.business.util.AppUtils2;
import com.ixrotra.bowl.business.util.TokenUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * 修改岗位
 */
public class NotifyStationActivity extends BaseActivity implements
        TextWatcher {

    /**
     * ButterKnife.bind in onCreate fills these view fields, so they must stay non-private and must
     * not be touched before bind runs.
     */
    @BindView(R.id.btn_back)
    FrameLayout btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_fanpiao_tips)
    TextView tvFanpiaoTips;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.rl_name)
    RelativeLayout rlName;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.rl_money)
    RelativeLayout rlMoney;
    /**
     * Although this is an EditText, the load path disables it when the posting pays in fanpiao, so
     * it only displays the value.
     */
    @BindView(R.id.tv_fanpiao)
    EditText tvFanpiao;
    @BindView(R.id.rl_fanpiao)
    RelativeLayout rlFanpiao;
    @BindView(R.id.tv_reward)
    TextView tvReward;
    @BindView(R.id.rl_reward)
    RelativeLayout rlReward;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.rl_num)
    RelativeLayout rlNum;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.rl_sex)
    RelativeLayout rlSex;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.rl_age)
    RelativeLayout rlAge;
    @BindView(R.id.tv_additional)
    EditText tvAdditional;
    @BindView(R.id.btn_menu)
    FrameLayout btnMenu;
    @BindView(R.id.tv_btn)
    TextView tvBtn;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.rl_address)
    RelativeLayout rlAddress;
    @BindView(R.id.tv_duty)
    EditText tvDuty;
    @BindView(R.id.tv_hint_num)
    TextView tvHintNum;
    @BindView(R.id.tv_all_reward)
    TextView tvAllReward;
    @BindView(R.id.ly_allReward)
    LinearLayout lyAllReward;
    /**
     * The load hides this divider and shows lyAllReward together with it, so the total-reward row
     * appears only after a successful load.
     */
    @BindView(R.id.divider_line)
    FrameLayout dividerLine;

    /**
     * Set by the load or by a result for request code 1000. Submit is refused while it is empty,
     * so a failed load blocks saving at the first check.
     */
    String stationTitle;

    /**
     * Display text only. The load joins it with an ASCII hyphen and the salary picker uses a
     * full-width one. Submit checks only that it is non-empty and never sends it.
     */
    String salaryRange;
    /**
     * These are the values actually sent. "0"/"0" encodes 面议 and "10000"/"0" encodes 10000+, in
     * both the load display and the salary picker.
     */
    String minSalary;
    String maxSalary;
    /**
     * reward and fanpiaoReward are both read from the same server field. Which one is shown
     * depends on rewardType. Neither is sent on save.
     */
    String reward;
    String fanpiaoReward;
    String rewardType = "";      // 1：现金赏金 2：饭票
    String peopleNum;
    String totalReward;
    String totalFanpiao;
    /**
     * sexCode ("0" to "4") is what is sent and sexLabel is what is shown. The load maps code to
     * label and the sex picker maps label back to code, so both mappings must change together.
     */
    String sexCode;
    String sexLabel;
    /**
     * As with salary, "0"/"0" means no age limit (不限).
     */
    String minAge;
    String maxAge;
    String ageRange;
    /**
     * Both are filled by the load, then read again from their EditTexts when Submit is pressed,
     * just before the save.
     */
    String treat;
    String illustrate;

    /**
     * First picker column for the lower salary bound. The picker callback indexes this list with
     * options1.
     */
    List<String> salaryOptions = Arrays.asList("面议",
            "1000", "1500", "2000", "2500", "3000", "3500",
            "4000", "4500", "5000", "5500", "6000", "6500",
            "7000", "7500", "8000", "8500", "9000", "10000+");
    /**
     * Middle picker column with a single separator entry. It exists only so the upper bound lands
     * in the third column (options3).
     */
    List<String> placeholderOptions = Arrays.asList(
            "——");
    /**
     * Third picker column for the upper bound. It holds the same entries as salaryOptions, so both
     * ends can pick 面议 or 10000+.
     */
    List<String> maxSalaryOptions = Arrays.asList("面议",
            "1000", "1500", "2000", "2500", "3000", "3500",
            "4000", "4500", "5000", "5500", "6000", "6500",
            "7000", "7500", "8000", "8500", "9000", "10000+");

    List<String> rewardOptions = Arrays.asList("100", "200", "300",
            "400", "500", "600", "700", "800", "900", "1000");
    List<String> peopleNumOptions = Arrays.asList("1", "2", "3",
            "4", "5", "6", "7", "8", "9", "10", "11", "12",
            "13", "14", "15", "16", "17", "18", "19", "20");
    /**
     * The sex picker maps entries back to codes by their text, not their index, so these strings
     * must match the labels used in the load and picker branches exactly.
     */
    List<String> sexOptions = Arrays.asList("不限", "只限男性", "只限女性",
            "男性优先", "女性优先");
    /**
     * Age columns for the age picker. 不限 at index 0 on either side collapses the range to "0"/"0".
     */
    List<String> minAgeOptions = Arrays.asList("不限", "16", "17", "18",
            "20", "25", "30", "35", "40", "45", "55", "60");
    List<String> ageSeparatorOptions = Arrays.asList(
            "——");
    List<String> maxAgeOptions = Arrays.asList("不限", "16", "17", "18",
            "20", "25", "30", "35", "40", "45", "55", "60");

    /**
     * Location fields start as "" and are replaced by the load or by the address screen's result.
     * They are passed to the address screen and sent on save; region itself is only shown.
     */
    String region = "";
    String address = "";
    String provinceCode = "";
    String cityCode = "";
    String countyCode = "";
    /**
     * The id from the launching Intent. It is sent with both the detail request and the save
     * request.
     */
    private String stationId = "";


    /**
     * Shared by loadStationDetail (tag 1000) and updateStation (tag 2000). requestType is the tag
     * given to ProgressObserver, and it decides which model type result is cast to.
     */
    ResultCallback<BaseModel> detailCallback = new
            ResultCallback<BaseModel>() {
                @Override
                public void onResult(BaseModel result, int requestType) {
                    if (result != null) {
                        switch (requestType) {
                            // Detail load. A nonzero code shows the server msg, or 请求失败 when msg
                            // is empty, and leaves every field untouched, so Submit later stops at
                            // the title check.
                            case 1000:
                                StationDetailModel detailModel =
                                        (StationDetailModel)
                                                result;
                                if (detailModel.getCode() != 0) {
                                    Toast.makeText(
                                            NotifyStationActivity.this,
                                            TextUtils.isEmpty(detailModel.getMsg())
                                                    ? "请求失败"
                                                    : detailModel.getMsg(),
                                            Toast.LENGTH_LONG).show();
                                } else {
                                    // Every value below comes from getData(), which this branch
                                    // uses only after checking that code is 0.
                                    rewardType = detailModel.getData().getReward_type();
                                    stationTitle = detailModel.getData().getTitle();
                                    minSalary = detailModel.getData().getMin_salary();
                                    maxSalary = detailModel.getData().getMax_salary();
                                    // For example, min "3000" and max "5000" give "3000-5000". The
                                    // server's 面议 and 10000+ encodings give "0-0" and "10000-0",
                                    // which are checked below.
                                    salaryRange = minSalary + "-" + maxSalary;
                                    reward = detailModel.getData().getReward();
                                    fanpiaoReward = detailModel.getData().getReward();
                                    peopleNum = detailModel.getData().getPeople_num();
                                    sexCode = detailModel.getData().getSex();
                                    totalReward = detailModel.getData().getTotal_reward();
                                    // Both totals come from the same field. Only the suffix chosen
                                    // by rewardType (元 or 张) tells them apart on screen.
                                    totalFanpiao = detailModel.getData().getTotal_reward();

                                    // A code outside "0" to "4" leaves sexLabel unchanged. On a
                                    // first load that means null, and Submit then stops with
                                    // 请先设置性别.
                                    if ("0".equals(sexCode)) {
                                        sexLabel = "不限";
                                    }
                                    else if ("1".equals(sexCode)) {
                                        sexLabel = "只限男性";
                                    }
                                    else if ("2".equals(sexCode)) {
                                        sexLabel = "只限女性";
                                    }
                                    else if ("3".equals(sexCode)) {
                                        sexLabel = "男性优先";
                                    }
                                    else if ("4".equals(sexCode)) {
                                        sexLabel = "女性优先";
                                    }

                                    minAge = detailModel.getData().getMin_age();
                                    maxAge = detailModel.getData().getMax_age();
                                    // For example, "18" and "35" give "18-35". "0" and "0" give
                                    // "0-0", which is shown as 不限 below.
                                    ageRange = minAge + "-" + maxAge;
                                    region = detailModel.getData().getRegion();
                                    address = detailModel.getData().getAddress();
                                    treat = detailModel.getData().getTreat();
                                    illustrate = detailModel.getData().getIllustrate();

                                    // These region codes are only passed on to the address screen
                                    // and sent back on save. They are not shown.
                                    provinceCode = detailModel.getData().getProvince_code();
                                    cityCode = detailModel.getData().getCity_code();
                                    countyCode = detailModel.getData().getCounty_code();

                                    tvName.setText(stationTitle);
                                    // This reverses the salary encoding for display: "0-0" shows
                                    // 面议, "10000-0" shows 10000+, and any other pair is shown as
                                    // joined.
                                    if ("0-0".equals(salaryRange)) {
                                        tvMoney.setText("面议");
                                    } else if ("10000-0".equals(salaryRange)) {
                                        tvMoney.setText("10000+");
                                    } else {
                                        tvMoney.setText(salaryRange);
                                    }
                                    tvNum.setText(peopleNum);
                                    tvSex.setText(sexLabel);
                                    if ("0-0".equals(ageRange)) {
                                        tvAge.setText("不限");
                                    } else {
                                        tvAge.setText(ageRange);
                                    }
                                    tvAdditional.setText(treat);
                                    // The address shown is the region text followed by the street
                                    // address, with nothing between them. The address screen's
                                    // result builds it the same way.
                                    tvAddress.setText(region +
                                            address);
                                    tvDuty.setText(illustrate);
                                    // Cash reward ("1"): the per-person amount is shown in 元 and
                                    // the fanpiao row is hidden.
                                    if ("1".equals(rewardType)) {
                                        rlFanpiao.setVisibility(View.GONE);
                                        rlReward.setVisibility(View.VISIBLE);
                                        tvReward.setText(reward + "元/人");
                                        tvAllReward.setText(totalReward + "元");
                                    }
                                    else if ("2".equals(rewardType)) {
                                        // Fanpiao reward ("2"): the value goes into the EditText,
                                        // which is disabled so it cannot be edited. Any other
                                        // rewardType changes neither row's visibility.
                                        rlFanpiao.setVisibility(View.VISIBLE);
                                        rlReward.setVisibility(View.GONE);
                                        tvFanpiao.setText(fanpiaoReward);
                                        tvAllReward.setText(totalFanpiao + "张");
                                        tvFanpiao.setEnabled(false);
                                    }

                                    dividerLine.setVisibility(View.GONE);
                                    lyAllReward.setVisibility(View.VISIBLE);

                                    // The TextWatcher attached in onCreate also fires on the
                                    // setText above. This line sets the counter again when the
                                    // duty text is non-empty.
                                    if (!TextUtils.isEmpty(illustrate)) {
                                        tvHintNum.setText(illustrate
                                                .length() + "/200");
                                    }
                                }
                                break;
                            case 2000:
                                // A nonzero code is a server-side failure. Its msg is shown and
                                // the screen stays open.
                                SuccessModel success = (SuccessModel) result;
                                if (success.getCode() != 0) {
                                    Toast.makeText(
                                            NotifyStationActivity.this,
                                            TextUtils.isEmpty(success.getMsg())
                                                    ? "请求失败"
                                                    : success.getMsg(),
                                            Toast.LENGTH_LONG).show();
                                    break;
                                }
                                // On success this posts the plain string "StationFragmentRefresh"
                                // on the default EventBus so subscribers can reload. It then
                                // returns result code 1000 to the caller and closes the screen.
                                org.greenrobot.eventbus.EventBus.getDefault().post("StationFragmentRefresh");
                                setResult(1000);
                                ActivityUtils.finishActivity
                                        (NotifyStationActivity.this);
                                break;
                        }
                    } else {
                        // A null result for either tag shows this toast, and the screen stays as
                        // it is.
                        Toast.makeText(NotifyStationActivity.this, "返回数据失败",
                                Toast.LENGTH_LONG).show();
                    }
                }

                @Override
                public void onError(Throwable e) {
                }
            };

    /**
     * Sends the stored stationId as "id". The reply arrives in detailCallback under tag 1000,
     * which fills the form.
     */
    public void loadStationDetail() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", stationId);
        BusinessRequest.requestStationDetail(new ProgressObserver<>
                        (this, detailCallback, 1000),
                TokenUtils.getToken(this), map, this);
    }

    /**
     * Sends the location, salary, treat, age, sex and duty fields as they stand. Title, reward and
     * head count are not included. It relies on the tv_btn checks having run and having refreshed
     * treat and illustrate from their EditTexts.
     */
    public void updateStation() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", stationId);
        map.put("province_code", provinceCode);
        map.put("city_code", cityCode);
        map.put("county_code", countyCode);
        map.put("address", address);
        map.put("min_salary", minSalary);
        map.put("max_salary", maxSalary);

        map.put("treat", treat);
        map.put("min_age", minAge);
        map.put("max_age", maxAge);
        map.put("sex", sexCode);
        map.put("illustrate", illustrate);
        BusinessRequest.saveJob(new ProgressObserver<>
                        (this, detailCallback, 2000),
                TokenUtils.getToken(this), map, this);
    }

    /**
     * Result codes mirror the request codes: 1000/1000 replaces the title and 2000/2000 replaces
     * all location fields. Any other pair is ignored, including a cancelled address screen.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1000:
                if (resultCode == 1000) {
                    stationTitle = data.getStringExtra("stationName");
                    tvName.setText(stationTitle);
                }
                break;
            // Returned from the address screen launched by rl_address. The extra keys match the
            // ones sent to it there, and the region codes are kept for the next save.
            case 2000:
                if (resultCode == 2000) {
                    region = data.getStringExtra("Region");
                    address = data.getStringExtra("Address");
                    provinceCode = data.getStringExtra("province_code");
                    cityCode = data.getStringExtra("city_code");
                    countyCode = data.getStringExtra("county_code");

                    tvAddress.setText(region + address);
                }
                break;
        }
    }

    /**
     * The view is bound before the title text is set. The watcher is attached before
     * loadStationDetail, so the duty text filled in by the load also updates the counter.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notify_station);
        ButterKnife.bind(this);
        tvTitle.setText("修改");
        stationId =
                getIntent().getStringExtra("id");

        tvDuty.addTextChangedListener(this);
        loadStationDetail();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start,
                                  int count, int after) {

    }

    /**
     * Shows the current duty length out of 200. For example, 37 characters shows "37/200". It
     * reads tvDuty directly, which is the only view this watcher is attached to.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before,
                              int count) {
        tvHintNum.setText(tvDuty.getText().toString()
                .length() + "/200");
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * A single click handler for every tappable row. Title, reward and head count only explain
     * with a toast that they cannot be changed.
     */
    @OnClick({R.id.btn_back, R.id.rl_name,
            R.id.rl_money, R.id.rl_reward, R.id.rl_num,
            R.id.rl_sex, R.id.rl_age, R.id.tv_btn,
            R.id.rl_address, R.id.tv_fanpiao_tips_2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Closes the screen without setting a result, then calls AppUtils2.exitAnimation.
            case R.id.btn_back:
                finish();
                AppUtils2.exitAnimation(this);
                break;
            case R.id.rl_name:
                Toast.makeText(this, "岗位名称不可修改！", Toast
                        .LENGTH_LONG).show();
                break;
            case R.id.rl_money:
                // This is a three-column picker whose middle column is only a separator. The
                // chosen min and max are checked and encoded before they are shown.
                OptionsPickerView bankPickerView = new OptionsPickerBuilder
                        (this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        // The order check runs only when both entries pass AppUtils2.isNumeric.
                        // For example, 5000 and 3000 gives 5000 >= 3000, so the toast shows and
                        // nothing changes. Equal values are rejected too.
                        if (AppUtils2.isNumeric(salaryOptions.get(options1))
                                && AppUtils2.isNumeric(maxSalaryOptions.get(options3))
                                && Integer.valueOf(salaryOptions.get(options1)) >=
                                Integer.valueOf(maxSalaryOptions.get(options3))) {
                            Toast.makeText(NotifyStationActivity.this,
                                    "最小薪资需小于最大薪资",
                                    Toast.LENGTH_LONG).show();
                            return;

                        }

                        minSalary = salaryOptions.get(options1);
                        maxSalary = maxSalaryOptions.get(options3);
                        // The range uses a full-width dash here. For example, 2000 and 4000 give
                        // "2000－4000" with min "2000" and max "4000".
                        salaryRange = minSalary + "－" + maxSalary;
                        // Either end being 面议 wins: 面议 and 3000 becomes 面议 with "0"/"0". Otherwise
                        // 10000+ on either end becomes 10000+ with "10000"/"0". For example, 2000
                        // and 10000+ gives min "10000".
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
                })
                        .setSubCalSize(17)
                        .setContentTextSize(20)
                        .setCancelColor(getResources().getColor(R.color
                                .item_time_hint))
                        .setSubmitColor(getResources().getColor(R.color
                                .main_bottom_text))
                        .build();

                // The three lists feed the columns in order, so options1 indexes salaryOptions and
                // options3 indexes maxSalaryOptions.
                bankPickerView.setNPicker(salaryOptions,
                        placeholderOptions,
                        maxSalaryOptions);//三级选择器
                bankPickerView.show();
                break;
            case R.id.rl_reward:
                Toast.makeText(this, "赏金设置不可修改！",
                        Toast.LENGTH_LONG).show();
                break;
            case R.id.rl_num:
                Toast.makeText(this, "招聘人数不可修改！",
                        Toast.LENGTH_LONG).show();
                break;
            // This is a one-column picker. The label chosen sets sexLabel and the display, then is
            // mapped back to the code that is sent.
            case R.id.rl_sex:
                OptionsPickerView sexPickerView = new OptionsPickerBuilder
                        (NotifyStationActivity.this, new
                        OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int
                            options2, int options3, View v) {
                        // Every entry in sexOptions matches one branch below, so a pick always
                        // sets sexCode.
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
                    }
                })
                        .setSubCalSize(17)
                        .setContentTextSize(20)
                        .setCancelColor(getResources().getColor(R.color
                                .item_time_hint))
                        .setSubmitColor(getResources().getColor(R.color
                                .main_bottom_text))
                        .build();


                sexPickerView.setPicker(sexOptions);


                sexPickerView.show();
                break;
            // The age picker works like the salary picker: three columns with a separator in the
            // middle.
            case R.id.rl_age:
                OptionsPickerView agePickerView = new OptionsPickerBuilder
                        (NotifyStationActivity.this, new
                        OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int
                            options2, int options3, View v) {
                        // The order check applies only to two numeric ages. For example, 30 and
                        // 25, or 18 and 18, are rejected with a toast, and the previous ages stay.
                        if (AppUtils2.isNumeric(minAgeOptions.get(options1))
                                && AppUtils2.isNumeric(maxAgeOptions.get(options3))
                                && Integer.valueOf(minAgeOptions.get(options1)) >=
                                Integer.valueOf(maxAgeOptions.get(options3))) {
                            Toast.makeText(NotifyStationActivity.this,
                                    "最小年龄需小于最大年龄",
                                    Toast.LENGTH_LONG).show();
                            return;
                        }
                        minAge = minAgeOptions.get(options1);
                        maxAge = maxAgeOptions.get(options3);
                        // For example, 18 and 35 give min "18", max "35" and "18－35". If either
                        // end is 不限, the whole range becomes 不限 with "0"/"0".
                        ageRange = minAgeOptions.get(options1) +
                                "－" + maxAgeOptions.get(options3);
                        if (ageRange.contains("不限")) {
                            ageRange = "不限";
                            minAge = "0";
                            maxAge = "0";
                        }

                        tvAge.setText(ageRange);

                    }
                })
                        .setSubCalSize(17)
                        .setContentTextSize(20)
                        .setCancelColor(getResources().getColor(R.color
                                .item_time_hint))
                        .setSubmitColor(getResources().getColor(R.color
                                .main_bottom_text))
                        .build();

                agePickerView.setNPicker(minAgeOptions,
                        ageSeparatorOptions,
                        maxAgeOptions);//三级选择器
                agePickerView.show();
                break;
            // The checks run in this order and stop at the first empty field. Title, reward and
            // head count can only come from the load, so a failed load stops here at the title
            // check.
            case R.id.tv_btn:
                if (TextUtils.isEmpty(stationTitle)) {
                    Toast.makeText(this, "请选择岗位名称", Toast.LENGTH_LONG).show();
                    return;
                }

                if (TextUtils.isEmpty(salaryRange)) {
                    Toast.makeText(this, "请选择薪资范围", Toast.LENGTH_LONG).show();
                    return;
                }

                if (TextUtils.isEmpty(reward)) {
                    Toast.makeText(this, "请先设置赏金", Toast.LENGTH_LONG).show();
                    return;
                }

                if (TextUtils.isEmpty(peopleNum)) {
                    Toast.makeText(this, "请设置招聘人数", Toast.LENGTH_LONG).show();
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

                // The free-text fields are read only now, so edits made since the load are sent.
                // An empty duty text is refused, while an empty treat is allowed.
                treat = tvAdditional.getText().toString();
                illustrate = tvDuty.getText().toString();

                if (TextUtils.isEmpty(illustrate)) {
                    Toast.makeText(this, "请填写岗位职责", Toast.LENGTH_LONG).show();
                    return;
                }

                // Sends the save. The callback under tag 2000 finishes the screen on success, or
                // keeps it open with the server msg.
                updateStation();

                break;
            // Opens the address screen with the current location, using request code 2000.
            // onActivityResult applies its result only when the result code is also 2000.
            case R.id.rl_address:
                Intent addressIntent = new Intent(this,
                        JobAddressActivity.class);
                addressIntent.putExtra("title", "工作地点");
                addressIntent.putExtra("Region", region);
                addressIntent.putExtra("Address", address);
                addressIntent.putExtra("province_code", provinceCode);
                addressIntent.putExtra("city_code", cityCode);
                addressIntent.putExtra("county_code", countyCode);

                ActivityNavigator.launchForResult
                        (this, addressIntent, 2000);
                break;
            // Opens the fanpiao explanation screen without waiting for a result.
            case R.id.tv_fanpiao_tips_2:
                Intent intent = new Intent(this, FanpiaoHintActivity.class);
                ActivityNavigator.launch(this, intent);
                break;
        }
    }
}
