/*
 * Collects the payment password a second time and, when it matches the first entry passed in
 * through the "pwd" intent extra, submits both to the server. Each key on the custom numeric
 * keyboard changes the digit list, rebuilds pwdBuilder from it and pushes the result into the grid
 * view. The grid's text-change callback then waits for six digits, compares them with firstPwd and
 * calls submitPassword. The server's reply goes to requestCallback, which on code 0 returns result
 * 1000 and closes the screen.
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
import com.ixrotra.bowl.business.api.BusinessRequest;
import com.ixrotra.bowl.business.baseclass.BaseActivity;
import com.ixrotra.bowl.business.baseclass.BaseModel;
import com.ixrotra.bowl.business.callback.ProgressObserver;
import com.ixrotra.bowl.business.callback.ResultCallback;
import com.ixrotra.bowl.business.customview.PasswordKeyboardView;
import com.ixrotra.bowl.business.model.SuccessModel;
import com.ixrotra.bowl.business.util.ActivityUtils;
import com.ixrotra.bowl.business.util.TokenUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

// 主要功能：交易密码修改
public class ForGetPayPwd3Activity extends BaseActivity {

    @BindView(R.id.btn_back)
    FrameLayout btnBack;            // 返回按钮
    @BindView(R.id.tv_title)
    TextView tvTitle;               // 标题
    @BindView(R.id.btn_menu)
    FrameLayout btnMenu;            // 菜单按钮
    @BindView(R.id.tv_add_hint)
    TextView tvAddHint;             // 副标题
    @BindView(R.id.tv_pwd_hint)
    TextView tvPwdHint;             // 提示文字
    @BindView(R.id.view_password)
    GridPasswordView viewPassword;  // 输入密码框
    @BindView(R.id.view_keyboard)
    PasswordKeyboardView viewKeyboard;  // 数字键盘

    /**
     * The digit list holds the current entry; pwdBuilder is rebuilt from it on every key, so the
     * list must stay the only place digits are added or removed.
     */
    private List<String> pwdDigits;         // 当前输入密码
    private StringBuilder pwdBuilder;       // 拼接后的输入密码

    String firstPwd;                // 第一次输入密码
    String secondPwd;               // 第二次输入密码

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_pay_pwd_3);
        ButterKnife.bind(this);

        tvTitle.setText("设置支付密码");
        // The first entry comes from the launching screen under the "pwd" key and is only compared
        // once six digits have been typed here.
        firstPwd = getIntent().getStringExtra("pwd");
        viewKeyboard.init();
        initPasswordInput();
    }

    private void initPasswordInput() {
        // Both containers are created before the keyboard listener is registered, because its
        // callbacks use them straight away.
        pwdBuilder = new StringBuilder();
        pwdDigits = new ArrayList<>();

        viewKeyboard.setIOnKeyboardListener(new PasswordKeyboardView.OnKeyboardListener() {
            @Override
            public void onInput(String number) {
                // Input is capped at six digits: a seventh key press is ignored, so the grid never
                // shows more than six characters.
                if (pwdDigits.size() >= 6) return;
                // The builder is cleared and rebuilt from the whole list, so after keys 1, 2 and 3
                // it holds "123".
                pwdBuilder.setLength(0);
                pwdDigits.add(number);
                for (int i = 0; i < pwdDigits.size(); i++) {
                    pwdBuilder.append(pwdDigits.get(i));
                }
                viewPassword.setPassword(pwdBuilder.toString());
            }

            @Override
            public void onDelete() {
                // The builder is cleared before the empty check, so on an empty list it stays
                // empty and still matches the list.
                pwdBuilder.setLength(0);
                if (pwdDigits.size() == 0) {
                    return;
                }
                // Drops the last digit and rebuilds, so "1234" becomes "123" and the grid is
                // updated to match.
                pwdDigits.remove(pwdDigits.size() - 1);
                for (int i = 0; i < pwdDigits.size(); i++) {
                    pwdBuilder.append(pwdDigits.get(i));
                }
                viewPassword.setPassword(pwdBuilder.toString());
            }
        });

        viewPassword.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            @Override
            public void onInputFinish(String str) {

            }

            @Override
            public void onTextChanged(String psw) {
                // The check reads pwdBuilder, not the psw argument, so it follows the string built
                // from the keyboard; submission is tried only at exactly six digits.
                if (pwdBuilder.toString().length() == 6) {
                    secondPwd = pwdBuilder.toString();
                    // On a mismatch a toast is shown and the six digits stay in place, so the user
                    // has to delete before another attempt.
                    if (firstPwd.equals(secondPwd)) {
                        submitPassword();
                    } else {
                        Toast.makeText(ForGetPayPwd3Activity.this, "两次密码输入不同", Toast.LENGTH_LONG).show();
                        return;
                    }
                }
            }
        });
    }

    @OnClick({R.id.btn_back, R.id.view_click})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                ActivityUtils.finishActivity(this);
                break;
        }
    }

    /**
     * Sends both entries with the stored token; request code 0 goes to the progress observer and
     * comes back in requestCallback.
     */
    private void submitPassword() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("firstPassword", firstPwd);
        params.put("secondPassword", secondPwd);
        BusinessRequest.editPayPassword(new ProgressObserver<>(ForGetPayPwd3Activity.this, requestCallback, 0), TokenUtils.getToken(ForGetPayPwd3Activity.this), params, this);
    }

    /**
     * The reply is cast to SuccessModel, so editPayPassword must deliver that type; a null reply
     * gives a generic failure toast.
     */
    ResultCallback<BaseModel> requestCallback = new ResultCallback<BaseModel>() {
        @Override
        public void onResult(BaseModel baseModel, int requestCode) {
            if (baseModel != null) {
                SuccessModel model = (SuccessModel) baseModel;
                if (model.getCode() == 0) {
                    Toast.makeText(ForGetPayPwd3Activity.this, "您的密码修改成功", Toast.LENGTH_LONG).show();
                    // Result code 1000 is set before finishing so the launching screen can tell
                    // that the change succeeded.
                    setResult(1000);
                    ActivityUtils.finishActivity(ForGetPayPwd3Activity.this);
                } else {
                    // Shows the server's message, or "请求失败" when that message is empty.
                    Toast.makeText(ForGetPayPwd3Activity.this, TextUtils.isEmpty(model.getMsg()) ? "请求失败" : model.getMsg(), Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(ForGetPayPwd3Activity.this, "返回数据失败", Toast.LENGTH_LONG).show();
            }
        }

        @Override
        public void onError(Throwable e) {

        }
    };
}
