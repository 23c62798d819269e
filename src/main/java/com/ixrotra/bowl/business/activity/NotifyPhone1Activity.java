/*
 * Verifies the account's current phone number before it is changed. The number passed in under
 * "mobile" is shown on screen. A tap on tv_code starts the countdown and asks the server to send a
 * code, and a tap on tv_btn submits the typed code. Both requests report to requestCallback, which
 * tells them apart by 1000 (send) and 2000 (check). A successful check opens NotifyPhone2Activity;
 * when that screen returns result 1000, the new number is passed up to this screen's own caller
 * and this screen closes.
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
 * 旧手机验证
 */
public class NotifyPhone1Activity extends BaseActivity {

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
     * Set from the launching Intent in onCreate, then replaced by the new number in
     * onActivityResult just before it is returned.
     */
    String mobile;
    /**
     * Holds the text last read from edCode; submitCode sends it under "code".
     */
    String code;
    CodeCountDown countDownTimer;

    /**
     * Only the code goes in the map, with the token from TokenUtils passed separately; 2000 routes
     * the reply to the check branch of requestCallback.
     */
    private void submitCode() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("code", code);
        ProgressObserver ProgressObserver = new ProgressObserver<BaseModel>(this, requestCallback, 2000);
        BusinessRequest.checkSetCode(ProgressObserver, TokenUtils.getToken(this),map,this);
    }

    /**
     * The map stays empty, so no number is sent, only the token; 1000 routes the reply to the send
     * branch.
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
                    // The cast assumes each reply handed here is a SuccessModel. A getCode() of 0
                    // means success; any other value shows the server's msg, or "请求失败" when msg is
                    // empty.
                    SuccessModel model = (SuccessModel) result;
                    if (model.getCode() != 0) {
                        String msg = TextUtils.isEmpty(model.getMsg()) ? "请求失败" : model.getMsg();
                        Toast.makeText(NotifyPhone1Activity.this, msg, Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(NotifyPhone1Activity.this, "验证码已发送", Toast.LENGTH_LONG).show();
                    }
                }//提交验证码
                else if (requestCode == 2000) {
                    SuccessModel model = (SuccessModel) result;
                    if (model.getCode() != 0) {
                        String msg = TextUtils.isEmpty(model.getMsg()) ? "请求失败" : model.getMsg();
                        Toast.makeText(NotifyPhone1Activity.this, msg, Toast.LENGTH_LONG).show();
                    } else {
                        //验证成功通知下一步操作
                        Intent intent = new Intent(NotifyPhone1Activity.this, NotifyPhone2Activity.class);
                        // The same 1000 is what onActivityResult expects back as requestCode, and
                        // NotifyPhone2Activity also sets result code 1000 on success.
                        ActivityNavigator.launchForResult(NotifyPhone1Activity.this, intent, 1000);
                    }
                }
            } else {
                // A null result gets this toast whichever request it belonged to.
                Toast.makeText(NotifyPhone1Activity.this, "返回数据失败", Toast.LENGTH_LONG).show();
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
        // Both codes must be 1000. For example, leaving NotifyPhone2Activity with the system back
        // key gives RESULT_CANCELED (0), so this screen stays open.
        if (requestCode == 1000 && resultCode == 1000) {
            mobile = intent.getStringExtra("mobile");
            Intent intent1 = new Intent();
            intent1.putExtra("mobile", mobile);
            // The result code 1000 and the new "mobile" are set before finish() so that they reach
            // whoever launched this screen.
            setResult(1000, intent1);
            finish();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notify_phone_1);
        ButterKnife.bind(this);
        mobile = getIntent().getStringExtra("mobile");
        tvTitle.setText("更改账号");
        tvPhone.setText(mobile);
        // The timer receives tvCode and the values 60 * 1000 = 60000 and 1000; it is started only
        // from the tv_code click.
        countDownTimer = new CodeCountDown(tvCode, 60 * 1000, 1000);
    }

    @Override
    protected void onDestroy() {
        // The null check covers a destroy that happens before onCreate has created the timer.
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
            case R.id.tv_btn:
                code = edCode.getText().toString();
                // Only emptiness is checked here; the code's format is left to the server.
                if (TextUtils.isEmpty(code)) {
                    Toast.makeText(NotifyPhone1Activity.this, "请输入验证码", Toast.LENGTH_LONG).show();
                    return;
                }
                submitCode();
                break;
            case R.id.tv_code:
                // The countdown starts before the request is sent and whatever its outcome.
                countDownTimer.start();
                sendCode();
                break;
        }
    }
}
