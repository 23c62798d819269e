/*
 * Second step: the user types a six-digit new password on the keypad, and the digits are copied
 * into passwordBuilder and shown in the grid view. Once six digits are present, NotifyPayPwd3
 * opens with them in the "pwd" extra and 1000 so that screen can confirm them. A result of 1000
 * from that screen is passed back toward NotifyPayPwd1 and this screen finishes.
 */
package com.ixrotra.bowl.business.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jungly.gridpasswordview.GridPasswordView;
import com.ixrotra.bowl.business.R;
import com.ixrotra.bowl.business.baseclass.BaseActivity;
import com.ixrotra.bowl.business.customview.PasswordKeyboardView;
import com.ixrotra.bowl.business.util.ActivityNavigator;
import com.ixrotra.bowl.business.util.ActivityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:支付密码二
 */
public class NotifyPayPwd2 extends BaseActivity {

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
     * Rebuilt from digits after each key press or delete; its length decides when the next step
     * opens.
     */
    private StringBuilder passwordBuilder;
    /**
     * Digits typed so far, capped at six by onKeyInput.
     */
    private List<String>  digits;


    @Override
    protected void onCreate (@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notify_pay_pwd_2);
        ButterKnife.bind(this);
        tvTitle.setText("修改支付密码");
        viewKeyboard.initKeys();
        setupListeners();
    }

    @Override
    protected void onActivityResult (int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // NotifyPayPwd3 sets 1000 only after saving; any other outcome keeps this screen open so
        // the user can type again.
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
                // Unlike NotifyPayPwd1, keys past the sixth are dropped, so after returning from
                // NotifyPayPwd3 the user has to delete before typing again.
                if (digits.size() >= 6) return;
                passwordBuilder.setLength(0);
                digits.add(key);
                for (int i = 0; i < digits.size(); i++) {
                    passwordBuilder.append(digits.get(i));
                }
                viewPassword.setPassword(passwordBuilder.toString());
            }

            @Override
            public void onKeyDelete() {
                // Example: [4,4,1] becomes [4,4] and the grid shows 44; on an empty list the grid
                // is left unchanged.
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
                // The new password is passed on only through the intent extra; NotifyPayPwd3 reads
                // the same "pwd" key.
                if (passwordBuilder.toString().length() == 6) {
                    Intent toNextActivityIntent = new Intent(NotifyPayPwd2.this, NotifyPayPwd3.class);
                    toNextActivityIntent.putExtra("pwd", passwordBuilder.toString());
                    ActivityNavigator.launchForResult(NotifyPayPwd2.this, toNextActivityIntent, 1000);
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
}
