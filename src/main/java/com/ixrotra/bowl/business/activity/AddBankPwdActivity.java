/*
 * Collects a six-digit password from a custom keyboard and mirrors it in a GridPasswordView. Once
 * six digits are entered, it opens AddBankWithdrawActivity. The digits list holds the entered
 * value, and pwdBuilder is rebuilt from that list on every key press. The grid's change listener
 * then reads pwdBuilder to decide when to move on.
 */
package com.ixrotra.bowl.business.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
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

public class AddBankPwdActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    FrameLayout  btnBack;
    @BindView(R.id.tv_title)
    TextView     tvTitle;
    @BindView(R.id.btn_menu)
    FrameLayout  btnMenu;
    @BindView(R.id.tv_add_hint)
    TextView     tvAddHint;
    @BindView(R.id.tv_pwd_hint)
    TextView     tvPwdHint;
    @BindView(R.id.view_password)
    GridPasswordView     viewPassword;
    @BindView(R.id.view_keyboard)
    PasswordKeyboardView viewKeyboard;
    private StringBuilder    pwdBuilder;
    private List<String>     digits;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_bank_pwd);
        ButterKnife.bind(this);

        tvTitle.setText("添加银行卡");

        // The keyboard is set up before setupViews attaches its listener, so no key event arrives
        // before the list and builder exist.
        viewKeyboard.initKeyboard();
        setupViews();
    }

    private void setupViews() {

        // The builder and the list must be created before the first key event, because both
        // listeners use them without a null check.
        pwdBuilder = new StringBuilder();
        digits = new ArrayList<>();
        viewKeyboard.setIOnKeyboardListener(new PasswordKeyboardView.OnKeyboardListener() {
            @Override
            public void onDigit(String digit) {
                // Input stops at six digits, and a seventh key press is ignored. This keeps the
                // grid and the navigation check at most six characters long.
                if (digits.size() >= 6) return;
                // The string is rebuilt from the whole list each time. For example, digits [1, 2]
                // plus 3 gives "123".
                pwdBuilder.setLength(0);
                digits.add(digit);
                for (int i = 0; i < digits.size(); i++) {
                    pwdBuilder.append(digits.get(i));
                }
                viewPassword.setPassword(pwdBuilder.toString());
            }

            @Override
            public void onDelete() {
                pwdBuilder.setLength(0);

                // Delete on an empty list does nothing and leaves the grid unchanged.
                if (digits.size() != 0) {
                    digits.remove(digits.size() - 1);
                    for (int i = 0; i < digits.size(); i++) {
                        pwdBuilder.append(digits.get(i));
                    }
                    viewPassword.setPassword(pwdBuilder.toString());
                }
            }
        });

        viewPassword.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {

            @Override
            public void onInputFinish(String psd) {

            }

            @Override
            public void onTextChanged(String psd) {
                // The check reads pwdBuilder rather than the psd argument, so the decision follows
                // the digits list. It fires when the sixth digit brings the length to exactly 6.
                if (pwdBuilder.toString().length() == 6) {
                    ActivityNavigator.launch(AddBankPwdActivity.this, new Intent(AddBankPwdActivity.this, AddBankWithdrawActivity.class));
                }
            }
        });
    }

    @OnClick(R.id.btn_back)
    public void onViewClicked() {
        ActivityUtils.finishActivity(this);
    }
}
