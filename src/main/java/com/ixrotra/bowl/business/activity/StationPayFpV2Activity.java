/*
 * Shows a job's payment details together with the merchant's own meal-ticket balance. onCreate
 * reads the job details from the intent and starts a station-info request. That request and the
 * later pay request report into one callback, told apart by request codes 3000 and 1000. A zero
 * code on the pay request posts a success string on EventBus. This activity's own subscriber
 * handles it by posting a refresh event, setting result 3000 and finishing.
 */
package com.ixrotra.bowl.business.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixrotra.bowl.business.R;
import com.ixrotra.bowl.business.api.BusinessRequest;
import com.ixrotra.bowl.business.baseclass.BaseActivity;
import com.ixrotra.bowl.business.baseclass.BaseModel;
import com.ixrotra.bowl.business.callback.ProgressObserver;
import com.ixrotra.bowl.business.callback.ResultCallback;
import com.ixrotra.bowl.business.customview.AlertDialogBuilder;
import com.ixrotra.bowl.business.model.BusStationInfoModel;
import com.ixrotra.bowl.business.model.SuccessModel;
import com.ixrotra.bowl.business.util.ActivityUtils;
import com.ixrotra.bowl.business.util.TokenUtils;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class StationPayFpV2Activity extends BaseActivity {
    @BindView(R.id.btn_back)
    FrameLayout btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_menu)
    ImageView imgMenu;
    @BindView(R.id.btn_menu)
    FrameLayout btnMenu;
    @BindView(R.id.tv_station)
    TextView tvStation;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_set)
    TextView tvSet;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_all_self)
    TextView tvAllSelf;
    @BindView(R.id.tv_btn)
    TextView tvBtn;

    String jobId;
    String stationName;
    String mealTicket;
    String ticketNum;
    String totalMealTicket;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_station_pay_fp_v2);
        ButterKnife.bind(this);
        // Registered before any request is sent, so the success post from the callback finds this
        // subscriber.
        EventBus.getDefault().register(this);
        tvTitle.setText("支付");
        readIntent();
        // Runs without waiting for the user; its result fills tvAllSelf when it arrives.
        requestStationInfo();//获取当前商家信息
    }

    private void readIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            jobId = intent.getStringExtra("job_id");
            stationName = intent.getStringExtra("stationName");
            mealTicket = intent.getStringExtra("fanpiao");
            ticketNum = intent.getStringExtra("num");
            totalMealTicket = intent.getStringExtra("allFanpiao");
            tvStation.setText(stationName);
            // Units are appended here: num "3" and fanpiao "10" display as "3人" and "10饭票/人".
            tvNum.setText(ticketNum + "人");
            tvSet.setText(mealTicket + "饭票/人");
            tvAll.setText(totalMealTicket + "饭票");
            tvBtn.setText("确认支付" + totalMealTicket + "饭票");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.btn_back, R.id.tv_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                ActivityUtils.finishActivity(StationPayFpV2Activity.this);
                break;
            case R.id.tv_btn:
                new AlertDialogBuilder(this)
                        .create()
                        .setMessage("确认支付？")
                        .setNegativeButton("取消", dialogView -> {
                        })
                        .setPositiveButton("确定", dialogView -> requestPay())
                        .show();
                break;
        }
    }

    /**
     * Sends only the job id; the stored token is passed as a separate argument.
     */
    private void requestPay() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("jid", jobId);
        // Code 1000 is passed with the callback, and case 1000 in onResult handles the payment
        // reply.
        BusinessRequest.payIntegral(new ProgressObserver<BaseModel>(this, callback, 1000), TokenUtils.getToken(this), map, this);
    }

    ResultCallback<BaseModel> callback = new ResultCallback<BaseModel>() {
        @Override
        public void onError(Throwable ex) {

        }

        @Override
        public void onResult(BaseModel result, int requestCode) {
            // Shared fallback text for both branches when the server sends no message.
            String msg = "请求失败";
            switch (requestCode) {
                case 1000:
                    if (result != null) {
                        SuccessModel model = (SuccessModel) result;
                        if (model.getCode() == 0) {
                            EventBus.getDefault().post("paySuccsess");
                        } else {
                            // Shows the server message when present, otherwise the fallback.
                            Toast.makeText(StationPayFpV2Activity.this, !TextUtils.isEmpty(model.getMsg()) ? model.getMsg() : msg, Toast.LENGTH_LONG).show();
                        }
                    } else {
                        Toast.makeText(StationPayFpV2Activity.this, "返回数据失败", Toast.LENGTH_LONG).show();
                    }
                    break;
                // This is the same callback instance used by the pay request, so the request code
                // is the only way to tell the two responses apart.
                case 3000://商家数据请求结果
                    BusStationInfoModel infoModel = (BusStationInfoModel) result;
                    if (infoModel.getCode() == 0) {
                        // An integral of 120 shows as "120饭票".
                        tvAllSelf.setText(infoModel.getData().getIntegral() + "饭票");
                    } else {
                        Toast.makeText(StationPayFpV2Activity.this, !TextUtils.isEmpty(infoModel.getMsg()) ? infoModel.getMsg() : msg, Toast.LENGTH_LONG).show();
                    }
                    break;
            }
        }
    };

    @Subscribe
    public void onEventMainThread(Object msg) {
        // The default thread mode delivers on the posting thread regardless of the method name.
        // Because the parameter is Object, every event posted while registered reaches this
        // method, including the refresh post below.
        if ("paySuccsess".equals(msg)) {
            //支付成功
            EventBus.getDefault().post("StationOnlineFragmentRefresh");
            Toast.makeText(this, "支付成功", Toast.LENGTH_LONG).show();
            // This 3000 is the activity result for the caller, unrelated to the request code 3000
            // used for station info.
            setResult(3000);
            ActivityUtils.finishActivity(StationPayFpV2Activity.this);
        } else if ("payCancel".equals(msg)) {
            //取消支付
            Toast.makeText(this, "取消支付", Toast.LENGTH_LONG).show();
        } else if ("payFailed".equals(msg)) {
            //支付失败
            Toast.makeText(this, "支付失败", Toast.LENGTH_LONG).show();
        }
    }

    public void requestStationInfo() {
        HashMap<String, Object> params = new HashMap<>();
        // Sends an empty parameter map with the token; code 3000 routes the reply to the
        // station-info branch of the callback.
        BusinessRequest.requestBusStationInfo(new ProgressObserver<BaseModel>(this, callback, 3000), TokenUtils.getToken(this), params, this);
    }
}
