/*
 * Collects a six-digit payment password from a custom on-screen keyboard and passes it to
 * ForGetPayPwd3Activity as the "pwd" extra. Key presses update the digits list; passwordBuffer is
 * rebuilt from that list and pushed into the GridPasswordView. The grid's change callback starts
 * the next screen once the buffer holds exactly six digits. A result of 1000 from that screen is
 * passed up with setResult(1000), and this screen finishes.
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

public class ForGetPayPwd2Activity extends BaseActivity {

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
     * Always rebuilt from digits, so it mirrors the list's contents in order.
     */
    private StringBuilder passwordBuffer;
    /**
     * The single record of what has been typed; both keyboard callbacks edit only this list.
     */
    private List<String> digits;

    /**
     * 初始化密码输入控件
     */
    private void setupPasswordInput() {
        passwordBuffer = new StringBuilder();
        digits = new ArrayList<>();
        viewKeyboard.setIOnKeyboardListener(new PasswordKeyboardView.OnKeyboardListener() {
            @Override
            public void onDigit(String digit) {
                // Input is capped at six, so a seventh key press is dropped and the grid never
                // shows more.
                if (digits.size() >= 6) return;
                // The buffer is cleared and refilled from the list instead of appended to, so it
                // stays equal to the list after deletes.
                passwordBuffer.setLength(0);
                digits.add(digit);
                for (int i = 0; i < digits.size(); i++) {
                    passwordBuffer.append(digits.get(i));
                }
                viewPassword.setPassword(passwordBuffer.toString());
            }

            @Override
            public void onDelete() {
                passwordBuffer.setLength(0);
                // Deleting with nothing entered is a no-op, and the grid is left unchanged.
                if(digits.size() == 0) {
                    return;
                }
                digits.remove(digits.size() - 1);
                for (int i = 0; i < digits.size(); i++) {
                    passwordBuffer.append(digits.get(i));
                }
                viewPassword.setPassword(passwordBuffer.toString());
            }
        });
        viewPassword.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            @Override
            public void onTextChanged(String psw) {
                // Checks the buffer, not psw, and launches only at exactly six. For example, going
                // from six digits to five by deleting does nothing, and typing the sixth digit
                // again launches once more.
                if (passwordBuffer.toString().length() != 6){
                    return;
                }
                Intent intent = new Intent(ForGetPayPwd2Activity.this, ForGetPayPwd3Activity.class);
                intent.putExtra("pwd",passwordBuffer.toString());
                ActivityNavigator.launchForResult(ForGetPayPwd2Activity.this,intent, 1000);
            }

            @Override
            public void onInputFinish(String psw) {
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The next screen signals completion with 1000 for both codes. Anything else, such as
        // backing out, returns the user here with the entered digits still shown.
        if (requestCode == 1000 && resultCode == 1000){
            setResult(1000);
            finish();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_pay_pwd_2);
        ButterKnife.bind(this);
        tvTitle.setText("设置支付密码");
        // The keyboard is initialised before setupPasswordInput attaches its listener.
        viewKeyboard.init();
        setupPasswordInput();
    }

    @OnClick({R.id.btn_back, R.id.view_click})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                ActivityUtils.finishActivity(this);
                break;
            // This case only consumes the click and takes no action.
            case R.id.view_click:
                break;
        }
    }
}
