/*
 * Runs the forgot-password flow: the user enters a phone number, asks for an SMS code, types it
 * in, and the server checks it. onViewClicked validates the input and calls sendCode (request code
 * 1000) or verifyCode (request code 2000). Both replies come back to requestCallback, which
 * switches on that code. A verified code yields a user id that is passed to ResetPwdActivity,
 * launched with request code 1000. A result of 1000 from that screen closes this one too. The
 * phone number is captured only when the code button is tapped, and the confirm step reuses that
 * stored value.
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
import com.ixrotra.bowl.business.api.BusinessRequest;
import com.ixrotra.bowl.business.baseclass.BaseActivity;
import com.ixrotra.bowl.business.baseclass.BaseModel;
import com.ixrotra.bowl.business.callback.ProgressObserver;
import com.ixrotra.bowl.business.callback.ResultCallback;
import com.ixrotra.bowl.business.model.ForgetPwdModel;
import com.ixrotra.bowl.business.model.SuccessModel;
import com.ixrotra.bowl.business.util.ActivityNavigator;
import com.ixrotra.bowl.business.util.ActivityUtils;
import com.ixrotra.bowl.business.util.AppUtils2;
import com.ixrotra.bowl.business.util.CodeCountDown;
import com.ixrotra.bowl.business.util.TokenUtils;

import java.util.HashMap;

// 忘记密码
public class ForGetPwdActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    FrameLayout btnBack;        // 返回键
    @BindView(R.id.tv_title)
    TextView tvTitle;           // 标题
    @BindView(R.id.btn_menu)
    FrameLayout btnMenu;        // 菜单键
    @BindView(R.id.ed_phone)
    EditText edPhone;           // 手机号
    @BindView(R.id.ed_code)
    EditText edCode;            // 验证码
    @BindView(R.id.tv_code)
    TextView tvCode;            // 获取验证码
    @BindView(R.id.ly_code)
    RelativeLayout lyCode;      // 验证码容器
    @BindView(R.id.tv_btn)
    TextView tvBtn;             // 确认按钮

    /**
     * The countdown drives the "get code" text view and is cancelled in onDestroy so it stops
     * ticking after the screen is gone.
     */
    CodeCountDown codeTimer;    // 验证码计时器

    /**
     * Sent as the "type" parameter with the SMS request; it is "1" for every send from this
     * screen.
     */
    String type = "1";          // 发送验证码类型

    String phone;               // 手机号
    String code;                // 验证码

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_pwd);
        ButterKnife.bind(this);

        tvTitle.setText("忘记密码");
        // Runs for 60000 ms in 1000 ms steps, so about sixty ticks before the button is usable
        // again.
        codeTimer = new CodeCountDown(tvCode, 60000L, 1000L);
    }

    @Override
    protected void onDestroy() {
        if (codeTimer != null) {
            codeTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // This 1000 is the request code used when launching ResetPwdActivity, not the network
            // request code of the same value; a result of 1000 means the reset finished.
            case 1000:
                if (resultCode == 1000) {
                    finish();
                }
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.btn_back, R.id.tv_code, R.id.tv_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                ActivityUtils.finishActivity(this);
                break;
            case R.id.tv_code: {
                // phone is stored only here, when a code is requested, and later used by the
                // confirm button.
                phone = edPhone.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    Toast.makeText(this, "请输入手机号码", Toast.LENGTH_LONG).show();
                    return;
                }
                if (!AppUtils2.isPhoneNumber(phone)) {
                    Toast.makeText(this, "请填写正确的手机号码", Toast.LENGTH_LONG).show();
                    return;
                }
                // The countdown starts before the request is sent, so it runs even when sending
                // fails.
                codeTimer.start();
                sendCode();
                break;
            }
            case R.id.tv_btn: {
                // This checks the phone stored at the code tap; if the field was edited
                // afterwards, the earlier number is the one checked and sent.
                if (TextUtils.isEmpty(phone)) {
                    Toast.makeText(this, "请输入手机号码", Toast.LENGTH_LONG).show();
                    return;
                }
                if (!AppUtils2.isPhoneNumber(phone)) {
                    Toast.makeText(this, "请填写正确的手机号码", Toast.LENGTH_LONG).show();
                    return;
                }
                code = edCode.getText().toString();
                if (TextUtils.isEmpty(code)) {
                    Toast.makeText(this, "请输入验证码", Toast.LENGTH_LONG).show();
                    return;
                }
                verifyCode();
                break;
            }
        }
    }

    private void sendCode() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("mobile", phone);
        BusinessRequest.sendMessage(new ProgressObserver<>(ForGetPwdActivity.this, requestCallback, 1000), TokenUtils.getToken(ForGetPwdActivity.this), params, this);
    }

    /**
     * Sends the stored phone and the typed code; request code 2000 routes the reply to the verify
     * branch of requestCallback.
     */
    private void verifyCode() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("mobile", phone);
        params.put("code", code);
        BusinessRequest.checkCode(new ProgressObserver<>(ForGetPwdActivity.this, requestCallback, 2000), TokenUtils.getToken(ForGetPwdActivity.this), params, this);
    }

    /**
     * Request code 1000 marks an SMS send and 2000 a code check; a null reply of either kind shows
     * "返回数据失败".
     */
    ResultCallback<BaseModel> requestCallback = new ResultCallback<BaseModel>() {
        @Override
        public void onResult(BaseModel baseModel, int requestCode) {
            if (baseModel != null) {
                switch (requestCode) {
                    case 1000:
                        // SMS replies are cast to SuccessModel, so sendMessage must deliver that
                        // type.
                        SuccessModel model_1000 = (SuccessModel) baseModel;
                        if (model_1000.getCode() == 0) {
                            Toast.makeText(ForGetPwdActivity.this, "验证码已发送", Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(ForGetPwdActivity.this, TextUtils.isEmpty(model_1000.getMsg()) ? "请求失败" : model_1000.getMsg(), Toast.LENGTH_LONG).show();
                        }
                        break;
                    case 2000:
                        // Verify replies are cast to ForgetPwdModel, and on code 0 the user id in
                        // their data is handed on as the "uid" extra.
                        ForgetPwdModel model = (ForgetPwdModel) baseModel;
                        if (model.getCode() == 0) {
                            Intent intent = new Intent(ForGetPwdActivity.this, ResetPwdActivity.class);
                            intent.putExtra("uid", model.getData().getUser_id());
                            ActivityNavigator.launchForResult(ForGetPwdActivity.this, intent, 1000);
                        } else {
                            Toast.makeText(ForGetPwdActivity.this, TextUtils.isEmpty(model.getMsg()) ? "请求失败" : model.getMsg(), Toast.LENGTH_LONG).show();
                        }
                        break;
                    default:
                        break;
                }
            } else {
                Toast.makeText(ForGetPwdActivity.this, "返回数据失败", Toast.LENGTH_LONG).show();
            }
        }

        @Override
        public void onError(Throwable e) {

        }
    };

}
