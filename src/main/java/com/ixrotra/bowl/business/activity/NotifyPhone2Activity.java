/*
 * Changes the account's phone number. The user types a new number, requests a code for it, then
 * submits the number and code together. Both buttons require the number to be non-empty and to
 * pass AppUtils2.isMobileNumber before anything is sent. Replies come back to requestCallback,
 * split by 1000 (send) and 2000 (change). On a successful change the activity posts an
 * "UpdateBasicInfo" event, returns result 1000 with the new number under "mobile", and closes,
 * which is what NotifyPhone1Activity's onActivityResult waits for.
 */
package com.ixrotra.bowl.business.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixrotra.bowl.business.R;
import com.ixrotra.bowl.business.baseclass.BaseActivity;
import com.ixrotra.bowl.business.baseclass.BaseModel;
import com.ixrotra.bowl.business.callback.ProgressObserver;
import com.ixrotra.bowl.business.callback.ResultCallback;
import com.ixrotra.bowl.business.api.BusinessRequest;
import com.ixrotra.bowl.business.model.MessageEvent;
import com.ixrotra.bowl.business.model.SuccessModel;
import com.ixrotra.bowl.business.util.ActivityUtils;
import com.ixrotra.bowl.business.util.AppUtils2;
import com.ixrotra.bowl.business.util.CodeCountDown;
import com.ixrotra.bowl.business.util.TokenUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;

/**
 * 手机号修改
 */
public class NotifyPhone2Activity extends BaseActivity {

    @BindView(R.id.btn_back)
    FrameLayout btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btn_menu)
    FrameLayout btnMenu;
    @BindView(R.id.ed_phone)
    EditText edPhone;
    @BindView(R.id.ed_code)
    EditText edCode;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.ly_code)
    RelativeLayout lyCode;
    @BindView(R.id.tv_btn)
    TextView tvBtn;


    /**
     * Refilled from edPhone on every tap of tv_code or tv_btn, so it holds the latest number that
     * passed validation; this is the value that gets returned.
     */
    String mobile;
    String code;
    CodeCountDown countDownTimer;

    /**
     * Sends both the number and the code to changeMobile; 2000 selects the change branch of
     * requestCallback.
     */
    private void submitCode() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("code", code);
        ProgressObserver ProgressObserver = new ProgressObserver<BaseModel>(this, requestCallback, 2000);
        BusinessRequest.changeMobile(ProgressObserver, TokenUtils.getToken(this),map,this);
    }

    /**
     * Unlike the first step, the number is put in the map, because the code is sent for the new
     * phone.
     */
    private void sendCode() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("mobile", mobile);
        ProgressObserver ProgressObserver = new ProgressObserver<BaseModel>(this, requestCallback, 1000);
        BusinessRequest.sendSetCode(ProgressObserver, TokenUtils.getToken(this),map,this);
    }

    ResultCallback<BaseModel> requestCallback = new ResultCallback<BaseModel>() {

        @Override
        public void onResult(BaseModel result, int requestCode) {
            if (result != null) {
                //发送验证码
                if (requestCode == 1000) {
                    // The cast assumes the reply is a SuccessModel. A getCode() of 0 is success;
                    // otherwise the server's msg is shown, or "请求失败" when msg is empty.
                    SuccessModel model = (SuccessModel) result;
                    if (model.getCode() != 0) {
                        String msg = TextUtils.isEmpty(model.getMsg()) ? "请求失败" : model.getMsg();
                        Toast.makeText(NotifyPhone2Activity.this, msg, Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(NotifyPhone2Activity.this, "验证码已发送", Toast.LENGTH_LONG).show();
                    }
                }//提交验证码
                else if (requestCode == 2000) {
                    SuccessModel model = (SuccessModel) result;
                    if (model.getCode() != 0) {
                        String msg = TextUtils.isEmpty(model.getMsg()) ? "请求失败" : model.getMsg();
                        Toast.makeText(NotifyPhone2Activity.this, msg, Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(NotifyPhone2Activity.this, "账号修改成功", Toast.LENGTH_LONG).show();
                        // Posted on EventBus's default bus, so any subscriber for MessageEvent can
                        // refresh the account details.
                        EventBus.getDefault().post(new MessageEvent("UpdateBasicInfo"));
                        Intent intent = new Intent();
                        intent.putExtra("mobile", mobile);
                        // setResult runs before the activity finishes. 1000 is the result code
                        // that NotifyPhone1Activity checks together with request code 1000, and it
                        // then reads "mobile".
                        setResult(1000, intent);
                        ActivityUtils.finishActivity(NotifyPhone2Activity.this);
                    }
                }
            } else {
                Toast.makeText(NotifyPhone2Activity.this, "返回数据失败", Toast.LENGTH_LONG).show();
            }
        }

        @Override
        public void onError(Throwable throwable) {

        }
    };


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notify_phone_2);
        ButterKnife.bind(this);
        tvTitle.setText("更改账号");
        // Same timer setup as the first step: tvCode, 60000 and 1000. It is started only after
        // validation in the tv_code branch.
        countDownTimer = new CodeCountDown(tvCode, 60 * 1000, 1000);
    }

    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @OnClick({R.id.btn_back, R.id.tv_btn, R.id.tv_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                ActivityUtils.finishActivity(this);
                break;
            case R.id.tv_btn://验证码验证
                mobile = edPhone.getText().toString();
                if (TextUtils.isEmpty(mobile)) {
                    Toast.makeText(NotifyPhone2Activity.this, "请输入手机号码", Toast.LENGTH_LONG).show();
                    return;
                }
                // Example: an empty field stops at the check above, and a non-empty string that
                // isMobileNumber rejects stops here. In both cases no request is sent and the
                // countdown does not start.
                if (!AppUtils2.isMobileNumber(mobile)) {
                    Toast.makeText(NotifyPhone2Activity.this, "请填写正确的手机号码", Toast.LENGTH_LONG).show();
                    return;
                }
                // The code is read only after the number passes, so a bad number is reported first
                // even when the code field is empty too.
                code = edCode.getText().toString();
                if (TextUtils.isEmpty(code)) {
                    Toast.makeText(NotifyPhone2Activity.this, "请输入验证码", Toast.LENGTH_LONG).show();
                    return;
                }
                submitCode();
                break;
            case R.id.tv_code:
                mobile = edPhone.getText().toString();
                if (TextUtils.isEmpty(mobile)) {
                    Toast.makeText(NotifyPhone2Activity.this, "请输入手机号码", Toast.LENGTH_LONG).show();
                    return;
                }
                if (!AppUtils2.isMobileNumber(mobile)) {
                    Toast.makeText(NotifyPhone2Activity.this, "请填写正确的手机号码", Toast.LENGTH_LONG).show();
                    return;
                }
                // Reached only with a valid number; the countdown starts before the send, whatever
                // the send's result.
                countDownTimer.start();
                sendCode();
                break;
        }
    }
}
