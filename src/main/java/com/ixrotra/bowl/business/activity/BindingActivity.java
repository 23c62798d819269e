/*
 * Makes a logged-in user bind a phone number before continuing. The user enters a number and
 * requests an SMS code, which starts a countdown on the code button, then submits the number and
 * code. Both requests share loginCallback and are told apart by request types 1000 and 2000. A
 * successful bind marks the user as having a mobile, saves login and detail data, and routes to
 * business-info entry, the main screen or authentication. Leaving through the back button or the
 * system back key clears saved user info and returns to LoginActivity.
 */
package com.ixrotra.bowl.business.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.ixrotra.bowl.business.model.LoginModel;
import com.ixrotra.bowl.business.model.SuccessModel;
import com.ixrotra.bowl.business.util.ActivityNavigator;
import com.ixrotra.bowl.business.util.AppUtils;
import com.ixrotra.bowl.business.util.CodeCountDown;
import com.ixrotra.bowl.business.util.TokenUtils;

import java.util.HashMap;

public class BindingActivity extends BaseActivity {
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
     * phone and code are copied from the inputs on each click and then read by sendSmsCode and
     * bindPhone.
     */
    String phone = "";
    String code = "";
    CodeCountDown countDownTimer;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_binding);
        ButterKnife.bind(this);
        tvTitle.setText("绑定手机号码");

        // Built with 60000 ms and 1000 ms on the tvCode view. It is started only after the phone
        // number passes validation.
        countDownTimer = new CodeCountDown(tvCode, 60000L, 1000L);
    }

    @Override
    protected void onDestroy() {
        // Cancelling keeps the countdown from updating tvCode after the activity is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Backing out abandons the login: stored user info is wiped so LoginActivity starts from a
        // clean state.
        AppUtils.clearUserInfo(this);
        startActivity(new Intent(this, LoginActivity.class));
        overridePendingTransition(R.anim.push_left_in_, R.anim.push_left_out_);
        finish();
    }

    @OnClick({R.id.btn_back, R.id.tv_code, R.id.tv_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                AppUtils.clearUserInfo(this);
                startActivity(new Intent(this, LoginActivity.class));
                overridePendingTransition(R.anim.push_left_in_, R.anim.push_left_out_);
                finish();
                break;
            case R.id.tv_btn:
                // Checks run in order: phone empty, then phone rejected by AppUtils.isValidPhone,
                // then code empty. The first failure shows its toast and no request is sent.
                phone = edPhone.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    Toast.makeText(this, "请输入手机号码", Toast.LENGTH_LONG).show();
                } else {
                    if (!AppUtils.isValidPhone(phone)) {
                        Toast.makeText(this, "请填写正确的手机号码", Toast.LENGTH_LONG).show();
                    } else {
                        code = edCode.getText().toString();
                        if (TextUtils.isEmpty(code)) {
                            Toast.makeText(this, "请输入验证码", Toast.LENGTH_LONG).show();
                        } else {
                            bindPhone();
                        }
                    }
                }
                break;
            case R.id.tv_code:
                phone = edPhone.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    Toast.makeText(this, "请输入手机号码", Toast.LENGTH_LONG).show();
                } else {
                    if (!AppUtils.isValidPhone(phone)) {
                        Toast.makeText(this, "请填写正确的手机号码", Toast.LENGTH_LONG).show();
                    } else {
                        // The countdown starts before the SMS request is made and does not depend
                        // on its reply.
                        countDownTimer.start();
                        sendSmsCode();
                    }
                }
                break;
        }
    }

    /**
     * Shared reply handler. Type 2000 is the bind result as a LoginModel and type 1000 is the SMS
     * result as a SuccessModel; any other type is ignored. Non-zero codes show the server message,
     * or a generic text when the message is empty.
     */
    ResultCallback<BaseModel> loginCallback = new ResultCallback<BaseModel>() {
        @Override
        public void onResult(BaseModel response, int requestType) {
            if (response != null) {
                switch (requestType) {
                    case 2000:
                        LoginModel loginModel = (LoginModel) response;
                        if (loginModel.getCode() == 0) {
                            // The flag is set before saving, so the stored login data records that
                            // a mobile is now bound.
                            loginModel.getData().setHas_mobile("1");
                            AppUtils.saveLoginData(BindingActivity.this, loginModel);
                            AppUtils.saveUserDetail(BindingActivity.this, loginModel);
                            // Routing example: c_status "1" with bid "" or "0" opens
                            // RZhBusInfoActivity2; c_status "1" with bid "12" opens MainActivity;
                            // any other c_status opens AuthenticationActivity. Every path finishes
                            // this activity.
                            if ("1".equals(loginModel.getData().getC_status())) {
                                if (TextUtils.isEmpty(loginModel.getData().getBid()) || "0".equals(loginModel.getData().getBid())) {
                                    ActivityNavigator.launch(BindingActivity.this, new Intent(BindingActivity.this, RZhBusInfoActivity2.class));
                                    finish();
                                } else {
                                    ActivityNavigator.launch(BindingActivity.this, new Intent(BindingActivity.this, MainActivity.class));
                                    finish();
                                }
                            } else {
                                ActivityNavigator.launch(BindingActivity.this, new Intent(BindingActivity.this, AuthenticationActivity.class));
                                finish();
                            }
                        } else {
                            Toast.makeText(BindingActivity.this, TextUtils.isEmpty(loginModel.getMsg()) ? "请求失败" : loginModel.getMsg(), Toast.LENGTH_LONG).show();
                        }
                        break;
                    case 1000:
                        SuccessModel successModel = (SuccessModel) response;
                        if (successModel.getCode() == 0) {
                            Toast.makeText(BindingActivity.this, "验证码已发送", Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(BindingActivity.this, TextUtils.isEmpty(successModel.getMsg()) ? "请求失败" : successModel.getMsg(), Toast.LENGTH_LONG).show();
                        }
                        break;
                }
            } else {
                Toast.makeText(BindingActivity.this, "返回数据失败", Toast.LENGTH_LONG).show();
            }
        }

        @Override
        public void onError(Throwable e) {

        }
    };

    /**
     * Sends mobile and code through bindMobile. Type 2000 routes the reply to the login branch.
     */
    private void bindPhone() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("mobile", phone);
        map.put("code", code);
        BusinessRequest.bindMobile(new ProgressObserver<>(this,
                loginCallback,
                2000),
                TokenUtils.getToken(this), map, this);
    }

    /**
     * Sends only the mobile number; type 1000 routes the reply to the SMS branch of loginCallback.
     */
    private void sendSmsCode() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("mobile", phone);
        BusinessRequest.sendMessage(new ProgressObserver<>(this,
                loginCallback,
                1000),
                TokenUtils.getToken(this), map, this);
    }
}
