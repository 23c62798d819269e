/*
 * Confirms the current phone number before a password change. The number from the launching Intent
 * is only displayed. A tap on tv_code starts the countdown and asks the server to send a code, and
 * tv_btn submits the typed code. requestCallback routes the replies by 1000 (send) and 2000
 * (check), and a successful check opens SystemNoticeSetPwdActivity. When that screen returns
 * result 1000 for request 1000, this screen closes as well and passes nothing back.
 */
package com.ixrotra.bowl.business.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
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
import com.ixrotra.bowl.business.model.SuccessModel;
import com.ixrotra.bowl.business.util.ActivityNavigator;
import com.ixrotra.bowl.business.util.ActivityUtils;
import com.ixrotra.bowl.business.util.CodeCountDown;
import com.ixrotra.bowl.business.util.TokenUtils;

import java.util.HashMap;

/**
 * 修改密码前的手机验证
 */
public class NotifyPwdActivity1 extends BaseActivity {

    @BindView(R.id.btn_back)
    FrameLayout btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btn_menu)
    FrameLayout btnMenu;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.ed_code)
    EditText edCode;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.tv_btn)
    TextView tvBtn;

    /**
     * Used only to fill tvPhone; neither request sends it.
     */
    String mobile;
    String code;
    CodeCountDown countDownTimer;

    /**
     * Sends only the code; 2000 picks the check branch of requestCallback.
     */
    private void submitCode() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("code", code);
        ProgressObserver ProgressObserver = new ProgressObserver<BaseModel>(this, requestCallback, 2000);
        BusinessRequest.checkSetCode(ProgressObserver, TokenUtils.getToken(this),map,this);
    }

    /**
     * Empty map: no number is sent, only the token. 1000 picks the send branch.
     */
    private void sendCode() {
        HashMap<String, Object> map = new HashMap<>();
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
                    // any other value shows msg, or "请求失败" when msg is empty.
                    SuccessModel model = (SuccessModel) result;
                    if (model.getCode() != 0) {
                        String msg = TextUtils.isEmpty(model.getMsg()) ? "请求失败" : model.getMsg();
                        Toast.makeText(NotifyPwdActivity1.this, msg, Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(NotifyPwdActivity1.this, "验证码已发送", Toast.LENGTH_LONG).show();
                    }
                }//提交验证码
                else if (requestCode == 2000) {
                    SuccessModel model = (SuccessModel) result;
                    if (model.getCode() != 0) {
                        String msg = TextUtils.isEmpty(model.getMsg()) ? "请求失败" : model.getMsg();
                        Toast.makeText(NotifyPwdActivity1.this, msg, Toast.LENGTH_LONG).show();
                    } else {
                        // The request code 1000 given here is the value onActivityResult tests.
                        Intent intent = new Intent(NotifyPwdActivity1.this, SystemNoticeSetPwdActivity.class);
                        ActivityNavigator.launchForResult(NotifyPwdActivity1.this, intent, 1000);
                    }
                }
            } else {
                // A null result shows this toast for either request.
                Toast.makeText(NotifyPwdActivity1.this, "返回数据失败", Toast.LENGTH_LONG).show();
            }
        }

        @Override
        public void onError(Throwable throwable) {

        }
    };


    /**
     * 接收通知 完成下一步操作
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Example: if SystemNoticeSetPwdActivity finishes with result 1000, this screen finishes
        // too instead of reappearing. Any other result code leaves it open so the user can retry.
        if (requestCode == 1000 && resultCode == 1000) {
            // Unlike NotifyPhone1Activity, no setResult precedes finish here, so no result code or
            // extras are set for the caller.
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // The null check covers a destroy that happens before onCreate has built the timer.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notify_pwd_1);
        ButterKnife.bind(this);
        mobile = getIntent().getStringExtra("mobile");
        tvTitle.setText("修改密码");
        tvPhone.setText(mobile);
        // The timer receives tvCode and the values 60 * 1000 = 60000 and 1000; it starts only on a
        // tv_code tap.
        countDownTimer = new CodeCountDown(tvCode, 60 * 1000, 1000);
    }

    @OnClick({R.id.btn_back, R.id.tv_btn, R.id.tv_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                ActivityUtils.finishActivity(this);
                break;
            case R.id.tv_btn:
                code = edCode.getText().toString();
                // Only emptiness is checked; any non-empty text is submitted as typed.
                if (TextUtils.isEmpty(code)) {
                    Toast.makeText(NotifyPwdActivity1.this, "请输入验证码", Toast.LENGTH_LONG).show();
                    return;
                }
                submitCode();
                break;
            case R.id.tv_code:
                // The countdown starts before the send request and regardless of its reply.
                countDownTimer.start();
                sendCode();
                break;
        }
    }
}
