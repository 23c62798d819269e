/*
 * Shows a job's station, headcount, per-person meal tickets and total meal tickets, all passed in
 * through the intent, and asks for confirmation before sending a pay request for that job id. The
 * result comes back through the callback with request code 1000. On a zero code the callback posts
 * a success string on EventBus, and this same activity receives it in its subscriber. The
 * subscriber then posts a refresh event, sets result 3000 and finishes. Registration in onCreate
 * and unregistration in onDestroy bound the time in which events reach it.
 */
package com.ixrotra.bowl.business.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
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
import com.ixrotra.bowl.business.model.SuccessModel;
import com.ixrotra.bowl.business.util.ActivityUtils;
import com.ixrotra.bowl.business.util.TokenUtils;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class StationPayFpActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    FrameLayout btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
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
    @BindView(R.id.tv_btn)
    TextView tvBtn;

    /**
     * Filled from intent extras by readIntent; only jobId is sent to the server, the rest is shown
     * on screen.
     */
    String jobId;
    String stationName;
    String mealTicket;
    String ticketNum;
    String totalMealTicket;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_station_pay_fp);
        // Registered before the screen can trigger a request, so the success event posted from the
        // callback is delivered back here.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        tvTitle.setText("发布岗位");
        // Must follow ButterKnife.bind, because readIntent writes into the bound views.
        readIntent();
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
            tvNum.setText(ticketNum);
            tvSet.setText(mealTicket + "/人");
            // With allFanpiao "50", tvAll reads "50饭票" and the button reads "确认支付50饭票".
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
                ActivityUtils.finishActivity(StationPayFpActivity.this);
                break;
            case R.id.tv_btn:
                // Payment starts only from the dialog's positive button; the negative button just
                // closes the dialog.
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

    private void requestPay() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("jid", jobId);
        // Code 1000 is passed with the callback to ProgressObserver, and case 1000 in onResult
        // handles the reply.
        BusinessRequest.payIntegral(new ProgressObserver<BaseModel>(this, callback, 1000), TokenUtils.getToken(this), map, this);
    }

    ResultCallback<BaseModel> callback = new ResultCallback<BaseModel>() {
        @Override
        public void onError(Throwable ex) {

        }

        @Override
        public void onResult(BaseModel result, int requestCode) {
            switch (requestCode) {
                case 1000:
                    if (result != null) {
                        // The cast assumes the pay request yields a SuccessModel.
                        SuccessModel model = (SuccessModel) result;
                        if (model.getCode() == 0) {
                            // Code 0 is the only success value. This literal, spelling included,
                            // must match the one compared in onEventMainThread.
                            EventBus.getDefault().post("paySuccsess");
                        } else {
                            // Falls back to a generic failure text when the server message is null
                            // or empty.
                            Toast.makeText(StationPayFpActivity.this, TextUtils.isEmpty(model.getMsg()) ? "请求失败" : model.getMsg(), Toast.LENGTH_LONG).show();
                        }
                    } else {
                        Toast.makeText(StationPayFpActivity.this, "返回数据失败", Toast.LENGTH_LONG).show();
                    }
                    break;
            }
        }
    };

    @Subscribe
    public void onEventMainThread(Object msg) {
        if ("paySuccsess".equals(msg)) {
            //支付成功
            EventBus.getDefault().post("StationFragmentRefresh");
            Toast.makeText(this, "支付成功", Toast.LENGTH_LONG).show();
            // Set before finishing so the launching screen receives result code 3000 on success.
            setResult(3000);
            finish();
        } else if ("payCancel".equals(msg)) {
            //取消支付
            Toast.makeText(this, "取消支付", Toast.LENGTH_LONG).show();
        } else if ("payFailed".equals(msg)) {
            //支付失败
            Toast.makeText(this, "支付失败", Toast.LENGTH_LONG).show();
        }
    }
}
