/*
 * Changes the business's leader in two steps on one screen. Step 1 asks the server to send a code
 * and then verifies the entered code. Step 2 submits the new leader's name, ID number and phone.
 * The single tv_btn button submits the code while checked is false and saves the leader after a
 * successful verify sets it. All three requests report to requestCallback with their own number.
 * Only the save step sets a result and finishes.
 */
package com.ixrotra.bowl.business.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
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
import com.ixrotra.bowl.business.model.SuccessModel;
import com.ixrotra.bowl.business.util.ActivityUtils;
import com.ixrotra.bowl.business.util.AppUtils2;
import com.ixrotra.bowl.business.util.CodeCountDown;
import com.ixrotra.bowl.business.util.TokenUtils;

import java.util.HashMap;

/**
 * 更换负责人. Step 1 (ly_check) verifies a code sent to the current leader's mobile; step 2
 * (ly_save) takes the new leader's name, ID number and phone. Returns result code 1000 once saved.
 */
public class LeaderCheckActivity extends BaseActivity {
    @BindView(R.id.btn_back)
    FrameLayout btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ly_check)
    LinearLayout lyCheck;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.ed_code)
    EditText edCode;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.ly_save)
    LinearLayout lySave;
    @BindView(R.id.ed_name)
    EditText edName;
    @BindView(R.id.ed_id_code)
    EditText edIdCode;
    @BindView(R.id.ed_phone)
    EditText edPhone;
    @BindView(R.id.tv_btn)
    TextView tvBtn;

    /**
     * Read from the intent and used only for display. The requests send the token, not these
     * values.
     */
    String mobile;
    String username;
    /**
     * Created once and reused for every tap on tv_code. onDestroy cancels it so it stops when the
     * screen goes away.
     */
    CodeCountDown countDownTimer;
    /**
     * False while on step 1, true once the code has been verified.
     */
    boolean checked;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leader_check);
        ButterKnife.bind(this);
        tvTitle.setText("更换负责人");
        mobile = getIntent().getStringExtra("mobile");
        username = getIntent().getStringExtra("username");
        tvUsername.setText("当前负责人：" + (TextUtils.isEmpty(username) ? "" : username));
        tvPhone.setText("手机号码：" + (TextUtils.isEmpty(mobile) ? "" : mobile));
        // Controls tv_code and is built with 60 * 1000 (60000) and 1000.
        countDownTimer = new CodeCountDown(tvCode, 60 * 1000, 1000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        countDownTimer.cancel();
    }

    /**
     * The server sends the code to the current account's mobile.
     */
    private void sendCode() {
        // The map stays empty, so the server decides the target number from the token alone.
        HashMap<String, Object> map = new HashMap<>();
        BusinessRequest.sendSetCode(new ProgressObserver<BaseModel>(this, requestCallback, 1000), TokenUtils.getToken(this), map, this);
    }

    private void submitCode(String code) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("code", code);
        // The code is sent as typed, without trimming.
        BusinessRequest.checkSetCode(new ProgressObserver<BaseModel>(this, requestCallback, 2000), TokenUtils.getToken(this), map, this);
    }

    private void saveLeader(String realname, String idCode, String telephone) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("realname", realname);
        map.put("id_code", idCode);
        map.put("telephone", telephone);
        BusinessRequest.saveManager(new ProgressObserver<BaseModel>(this, requestCallback, 3000), TokenUtils.getToken(this), map, this);
    }

    // 1000: send code, 2000: verify code, 3000: save the new leader
    ResultCallback<BaseModel> requestCallback = new ResultCallback<BaseModel>() {
        @Override
        public void onResult(BaseModel result, int requestCode) {
            if (result != null) {
                SuccessModel model = (SuccessModel) result;
                // A non-zero code always shows the message and skips every step branch, so a
                // failed verify leaves checked false.
                if (model.getCode() != 0) {
                    Toast.makeText(LeaderCheckActivity.this, TextUtils.isEmpty(model.getMsg()) ? "请求失败" : model.getMsg(), Toast.LENGTH_LONG).show();
                } else if (requestCode == 1000) {
                    Toast.makeText(LeaderCheckActivity.this, "验证码已发送", Toast.LENGTH_LONG).show();
                } else if (requestCode == 2000) {
                    // From here on, tv_btn runs the save path, and the step-1 views are hidden.
                    checked = true;
                    lyCheck.setVisibility(View.GONE);
                    lySave.setVisibility(View.VISIBLE);
                    tvBtn.setText("保存");
                } else if (requestCode == 3000) {
                    Toast.makeText(LeaderCheckActivity.this, "负责人更换成功", Toast.LENGTH_LONG).show();
                    // Result code 1000 with an empty intent tells the caller that the leader
                    // changed.
                    setResult(1000, new Intent());
                    ActivityUtils.finishActivity(LeaderCheckActivity.this);
                }
            } else {
                Toast.makeText(LeaderCheckActivity.this, "返回数据失败", Toast.LENGTH_LONG).show();
            }
        }

        @Override
        public void onError(Throwable throwable) {

        }
    };

    @OnClick({R.id.btn_back, R.id.tv_code, R.id.tv_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                ActivityUtils.finishActivity(this);
                break;
            case R.id.tv_code:
                // The countdown starts before the request, and it starts whether or not the send
                // later succeeds.
                countDownTimer.start();
                sendCode();
                break;
            case R.id.tv_btn:
                // checked picks the step. For example, before a successful verify, any tap here
                // only submits the code.
                if (!checked) {
                    String code = edCode.getText().toString();
                    if (TextUtils.isEmpty(code)) {
                        Toast.makeText(this, "请输入验证码", Toast.LENGTH_LONG).show();
                        return;
                    }
                    submitCode(code);
                } else {
                    // These fields are trimmed, so input of only spaces counts as empty.
                    String realname = edName.getText().toString().trim();
                    String idCode = edIdCode.getText().toString().trim();
                    String telephone = edPhone.getText().toString().trim();
                    if (TextUtils.isEmpty(realname)) {
                        Toast.makeText(this, "请输入负责人姓名", Toast.LENGTH_LONG).show();
                        return;
                    }
                    // The ID number is only checked for emptiness; no format check is done here.
                    if (TextUtils.isEmpty(idCode)) {
                        Toast.makeText(this, "请输入身份证号码", Toast.LENGTH_LONG).show();
                        return;
                    }
                    if (TextUtils.isEmpty(telephone)) {
                        Toast.makeText(this, "请输入联系电话", Toast.LENGTH_LONG).show();
                        return;
                    }
                    // The format check runs only after all three fields are non-empty, so the user
                    // sees one message at a time.
                    if (!AppUtils2.isPhoneNumber(telephone)) {
                        Toast.makeText(this, "请填写正确的手机号码", Toast.LENGTH_LONG).show();
                        return;
                    }
                    saveLeader(realname, idCode, telephone);
                }
                break;
        }
    }
}
