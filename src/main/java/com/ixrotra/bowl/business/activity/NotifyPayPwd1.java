/*
 * First step of changing the pay password: digits typed on the custom keypad are collected in
 * digits, copied into passwordBuilder and shown in the grid view. When the builder holds six
 * digits, the value is posted through BusinessRequest.certifyWalletUser. resultCallback handles
 * the reply: a zero code opens NotifyPayPwd2 with 1000, and any other code shows a toast. When
 * that chain ends with result 1000, onActivityResult passes 1000 back up and closes this screen as
 * well.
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

import com.jungly.gridpasswordview.GridPasswordView;
import com.ixrotra.bowl.business.R;
import com.ixrotra.bowl.business.baseclass.BaseActivity;
import com.ixrotra.bowl.business.baseclass.BaseModel;
import com.ixrotra.bowl.business.callback.ProgressObserver;
import com.ixrotra.bowl.business.callback.ResultCallback;
import com.ixrotra.bowl.business.customview.PasswordKeyboardView;
import com.ixrotra.bowl.business.api.BusinessRequest;
import com.ixrotra.bowl.business.model.SuccessModel;
import com.ixrotra.bowl.business.util.ActivityNavigator;
import com.ixrotra.bowl.business.util.ActivityUtils;
import com.ixrotra.bowl.business.util.TokenUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description:支付密码一
 */
public class NotifyPayPwd1 extends BaseActivity {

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
    @BindView(R.id.view_click)
    View viewClick;

    /**
     * Text form of digits. It is cleared and refilled after every key press or delete, so it
     * always matches the list, and onTextChanged reads it to decide when entry is complete.
     */
    private StringBuilder passwordBuilder;
    /**
     * Typed digits in order, one string per key press; only the keypad listener changes it.
     */
    private List<String>  digits;

    /**
     * Six-digit value captured when entry completes; submitPassword sends it as the "password"
     * field.
     */
    String  password;

    /**
     * Receives the certifyWalletUser reply through ProgressObserver. The result is cast to
     * SuccessModel, so the request must deliver that type; code 0 moves on to NotifyPayPwd2.
     */
    ResultCallback<BaseModel> resultCallback = new ResultCallback<BaseModel>() {
        @Override
        public void onResult (BaseModel result, int msg) {
            if (null != result) {
                SuccessModel userInfoModel = (SuccessModel) result;
                if (userInfoModel.getCode() == 0) {
                    Intent toNextActivityIntent = new Intent(NotifyPayPwd1.this, NotifyPayPwd2.class);
                    ActivityNavigator.launchForResult(NotifyPayPwd1.this, toNextActivityIntent, 1000);
                }else {
                    // Shows the server's msg, or a fixed fallback text when msg is null or empty.
                    Toast.makeText(NotifyPayPwd1.this, TextUtils.isEmpty(userInfoModel.getMsg()) ? "请求失败" : userInfoModel.getMsg(), Toast.LENGTH_LONG).show();
                }
            }else {
                // A null result gets its own fixed message, separate from the non-zero-code case.
                Toast.makeText(NotifyPayPwd1.this, "返回数据失败", Toast.LENGTH_LONG).show();
            }
        }

        // A failed request leaves the entered digits in place; ProgressObserver shows the
        // network toast.
        @Override
        public void onError (Throwable e) {
        }
    };


    @Override
    protected void onCreate (@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because the binding looks up each
        // required view under the window's decor view.
        setContentView(R.layout.activity_notify_pay_pwd_1);
        ButterKnife.bind(this);
        tvTitle.setText("修改支付密码");
        viewKeyboard.initKeys();
        setupListeners();
    }

    @Override
    protected void onActivityResult (int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 1000 reaches this screen only after NotifyPayPwd3 saved the new password and
        // NotifyPayPwd2 forwarded it. Forwarding it again and finishing closes the whole flow in
        // one pass. Any other result, such as backing out, leaves this screen open.
        if(requestCode == 1000 && resultCode == 1000){
            setResult(1000);
            finish();
        }

    }

    private void setupListeners() {
        passwordBuilder = new StringBuilder();
        digits = new ArrayList<>();
        //监听数字键盘输入
        viewKeyboard.setIOnKeyboardListener(new PasswordKeyboardView.IOnKeyboardListener() {
            @Override
            public void onKeyInput(String key) {
                // The builder is refilled from the whole list rather than appended to, so it
                // cannot drift from digits.
                passwordBuilder.setLength(0);
                // A key typed after six digits starts a new entry, so the list never exceeds six.
                if (digits.size() >= 6) {
                    digits.clear();
                }
                // Example: after 1,2,3,4,5,6, pressing 7 clears the list to [7], so the grid shows
                // one digit again.
                digits.add(key);
                for (int i = 0; i < digits.size(); i++) {
                    passwordBuilder.append(digits.get(i));
                }
                viewPassword.setPassword(passwordBuilder.toString());
            }

            @Override
            public void onKeyDelete() {
                passwordBuilder.setLength(0);
                // On an empty list only the already-empty builder is reset and the grid is not
                // refreshed. Example: [1,2,3] becomes [1,2] and the grid shows 12.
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
                // Checks the builder, not the psw argument, so submission depends only on six
                // keypad digits being present.
                if (passwordBuilder.toString().length() == 6) {
                    password = passwordBuilder.toString();
                    submitPassword();

                }
            }

            @Override
            public void onInputFinish(String psw) {

            }
        });
    }
    /**
     * btn_back closes the screen through ActivityUtils.finishActivity; view_click matches no case.
     */
    @OnClick({R.id.btn_back, R.id.view_click})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                ActivityUtils.finishActivity(this);
                break;
        }
    }



    // 修改支付密码第一步
    private void submitPassword () {
        // Builds a one-entry body keyed "password" and sends it with the token from
        // TokenUtils.getToken; the reply arrives in resultCallback.
        Map<String, Object> map = new HashMap<>();
        map.put("password", password);

        BusinessRequest.certifyWalletUser(new ProgressObserver<BaseModel>(NotifyPayPwd1.this, resultCallback, 0), TokenUtils.getToken(this), map, this);
    }
}
