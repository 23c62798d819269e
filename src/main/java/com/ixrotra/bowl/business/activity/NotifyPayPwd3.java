/*
 * Final step: the user enters the new password again, and it is compared with the "pwd" extra from
 * NotifyPayPwd2. Keypad input builds up to six digits in digits and passwordBuilder. At six digits
 * the two values are compared: a match posts both through BusinessRequest.editPayPassword, and a
 * mismatch shows a toast. On a zero response code this screen sets result 1000 and finishes, which
 * makes NotifyPayPwd2 and then NotifyPayPwd1 finish too.
 */
package com.ixrotra.bowl.business.activity;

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

import com.jungly.gridpasswordview.GridPasswordView;
import com.ixrotra.bowl.business.R;
import com.ixrotra.bowl.business.baseclass.BaseActivity;
import com.ixrotra.bowl.business.baseclass.BaseModel;
import com.ixrotra.bowl.business.callback.ProgressObserver;
import com.ixrotra.bowl.business.callback.ResultCallback;
import com.ixrotra.bowl.business.customview.PasswordKeyboardView;
import com.ixrotra.bowl.business.api.BusinessRequest;
import com.ixrotra.bowl.business.model.SuccessModel;
import com.ixrotra.bowl.business.util.ActivityUtils;
import com.ixrotra.bowl.business.util.TokenUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description:支付密码三  设置新的支付密码
 */
public class NotifyPayPwd3 extends BaseActivity {

    @BindView(R.id.btn_back)
    FrameLayout btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btn_menu)
    FrameLayout btnMenu;
    @BindView(R.id.tv_add_hint)
    TextView tvAddHint;
    @BindView(R.id.tv_pwd_hint)
    TextView tvPwdHint;
    @BindView(R.id.view_password)
    GridPasswordView viewPassword;
    @BindView(R.id.view_keyboard)
    PasswordKeyboardView viewKeyboard;

    /**
     * Refilled from digits after every change; onTextChanged reads its length to decide when to
     * compare.
     */
    private StringBuilder passwordBuilder;
    /**
     * Digits typed here, capped at six by onKeyInput.
     */
    private List<String>  digits;


    /**
     * New password typed in NotifyPayPwd2, read once in onCreate.
     */
    String firstPassword;
    /**
     * Confirmation typed here; sent together with firstPassword.
     */
    String secondPassword;

    /**
     * Receives the editPayPassword reply. Code 0 means the change was saved, and result 1000 is
     * set so the earlier screens close in onActivityResult.
     */
    ResultCallback<BaseModel> resultCallback = new ResultCallback<BaseModel>() {
        @Override
        public void onResult (BaseModel result, int msg) {
            if (null != result) {
                SuccessModel userInfoModel = (SuccessModel) result;
                if (userInfoModel.getCode() == 0) {
                    Toast.makeText(NotifyPayPwd3.this, "您的密码修改成功", Toast.LENGTH_LONG).show();
                    // Set before finishing so the value is delivered to NotifyPayPwd2 when this
                    // activity closes.
                    setResult(1000);
                    ActivityUtils.finishActivity(NotifyPayPwd3.this);
                }else {
                    // Server msg, or a fixed fallback text when msg is null or empty.
                    Toast.makeText(NotifyPayPwd3.this, TextUtils.isEmpty(userInfoModel.getMsg()) ? "请求失败" : userInfoModel.getMsg(), Toast.LENGTH_LONG).show();
                }
            }else {
                Toast.makeText(NotifyPayPwd3.this, "返回数据失败", Toast.LENGTH_LONG).show();
            }
        }

        // A failed request changes nothing here, and the entered digits stay in place.
        @Override
        public void onError (Throwable e) {

        }
    };

    @Override
    protected void onCreate (@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notify_pay_pwd_3);
        ButterKnife.bind(this);
        tvTitle.setText("修改支付密码");
        viewKeyboard.initKeys();
        // 上一步输入的新密码
        firstPassword = getIntent().getStringExtra("pwd");
        setupListeners();
    }

    private void setupListeners() {
        passwordBuilder = new StringBuilder();
        digits = new ArrayList<>();
        //监听数字键盘输入
        viewKeyboard.setIOnKeyboardListener(new PasswordKeyboardView.IOnKeyboardListener() {
            @Override
            public void onKeyInput(String key) {
                // Keys after the sixth are ignored, so after a mismatch the user must delete
                // digits before typing again.
                if (digits.size() >= 6) {
                    return;
                }
                passwordBuilder.setLength(0);
                digits.add(key);
                for (int i = 0; i < digits.size(); i++) {
                    passwordBuilder.append(digits.get(i));
                }
                viewPassword.setPassword(passwordBuilder.toString());
            }

            @Override
            public void onKeyDelete() {
                // Example: [9,8,7] becomes [9,8] and the grid shows 98; on an empty list the grid
                // is not touched.
                passwordBuilder.setLength(0);
                if (digits.size() != 0) {
                    digits.remove(digits.size() - 1);
                    for (int i = 0; i < digits.size(); i++) {
                        passwordBuilder.append(digits.get(i));
                    }
                    viewPassword.setPassword(passwordBuilder.toString());
                }
            }
        });
        //监听输入框键入完成之后触发的事件
        viewPassword.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            @Override
            public void onTextChanged(String psw) {
                // The values are compared only once six digits are present. Example: with
                // firstPassword 123456, typing 123456 submits, while 123457 shows the mismatch
                // toast and sends nothing.
                if (passwordBuilder.toString().length() == 6) {
                    secondPassword = passwordBuilder.toString();
                    if(firstPassword.equals(secondPassword)){
                        submitPassword();
                    }else {
                        Toast.makeText(NotifyPayPwd3.this, "两次密码输入不同",
                                Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void onInputFinish(String psw) {

            }
        });
    }
    /**
     * btn_back finishes through ActivityUtils; view_click matches no case.
     */
    @OnClick({R.id.btn_back, R.id.view_click})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                ActivityUtils.finishActivity(this);
                break;

        }
    }

    private void submitPassword () {
        // Sends both values under firstPassword and secondPassword with the token from
        // TokenUtils.getToken; the reply goes to resultCallback.
        Map<String, Object> map = new HashMap<>();
        map.put("firstPassword", firstPassword);
        map.put("secondPassword", secondPassword);

        BusinessRequest.editPayPassword(new ProgressObserver<BaseModel>(NotifyPayPwd3.this, resultCallback, 0), TokenUtils.getToken(this), map, this);
    }

}
