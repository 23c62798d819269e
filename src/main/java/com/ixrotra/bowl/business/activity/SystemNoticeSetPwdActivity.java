/*
 * Lets the user set a new password. A click on the submit view reads both fields and stops at the
 * first failed check with a toast; only when all checks pass does it call submitPassword.
 * submitPassword sends the values stored in the password and repassword fields, together with the
 * token, and the response arrives in the callback field. On success the activity reports result
 * code 1000 to its caller and finishes. On a nonzero code or a null result it stays open and shows
 * a toast.
 */
package com.ixrotra.bowl.business.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import com.ixrotra.bowl.business.util.TokenUtils;

import java.util.HashMap;

public class SystemNoticeSetPwdActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.btn_back)
    FrameLayout btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_menu)
    ImageView imgMenu;
    @BindView(R.id.btn_menu)
    FrameLayout btnMenu;
    @BindView(R.id.ed_pwd)
    EditText edPwd;
    @BindView(R.id.ed_pwd_agin)
    EditText edPwdAgin;
    @BindView(R.id.tv_btn)
    TextView tvBtn;
    /**
     * Filled by onViewClicked and read by submitPassword. submitPassword must therefore run only
     * after the checks have set both fields.
     */
    String password;
    String repassword;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice_set_pwd);
        ButterKnife.bind(this);
        tvTitle.setText("设置密码");

    }

    @OnClick({R.id.btn_back, R.id.tv_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                ActivityUtils.finishActivity(SystemNoticeSetPwdActivity.this);
                break;
            case R.id.tv_btn:
                // The checks run in order: empty new password, format via
                // AppUtils2.isValidPassword, empty confirmation, then mismatch. Each failure shows
                // a toast and returns without sending a request. For example, "abc123" followed by
                // "abc12" reaches the equals check if the format check accepts "abc123", and stops
                // there.
                password = edPwd.getText().toString();
                if (TextUtils.isEmpty(password)) {
                    Toast.makeText(SystemNoticeSetPwdActivity.this, "请输入新密码", Toast.LENGTH_LONG).show();
                    return;
                }
                if (!AppUtils2.isValidPassword(password)) {
                    Toast.makeText(SystemNoticeSetPwdActivity.this, "密码必须是6-12位数字和字母", Toast.LENGTH_LONG).show();
                    return;
                }
                repassword = edPwdAgin.getText().toString();
                if (TextUtils.isEmpty(repassword)) {
                    Toast.makeText(SystemNoticeSetPwdActivity.this, "请再次输入新密码", Toast.LENGTH_LONG).show();
                    return;
                }
                if (!password.equals(repassword)) {
                    Toast.makeText(SystemNoticeSetPwdActivity.this, "两次新密码输入不同", Toast.LENGTH_LONG).show();
                    return;
                }
                submitPassword();
                break;
        }
    }

    private void submitPassword() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("password", password);
        hashMap.put("repassword", repassword);
        // Request type 0 is passed here, but the callback never looks at it.
        BusinessRequest.changePassword(new ProgressObserver<BaseModel>(SystemNoticeSetPwdActivity.this, callback, 0)
                , TokenUtils.getToken(SystemNoticeSetPwdActivity.this), hashMap, SystemNoticeSetPwdActivity.this);
    }

    ResultCallback<BaseModel> callback = new ResultCallback<BaseModel>() {
        @Override
        public void onResult(BaseModel result, int requestType) {
            if (result != null) {
                // The cast assumes the response to this request is a SuccessModel.
                SuccessModel successModel = (SuccessModel) result;
                if (successModel.getCode() != 0) {
                    Toast.makeText(SystemNoticeSetPwdActivity.this, TextUtils.isEmpty(successModel.getMsg()) ? "请求失败" : successModel.getMsg()
                            , Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(SystemNoticeSetPwdActivity.this, "您的密码设置成功"
                            , Toast.LENGTH_LONG).show();
                    // Set before finishing so that the caller receives 1000 as the result code.
                    setResult(1000);
                    ActivityUtils.finishActivity(SystemNoticeSetPwdActivity.this);
                }
            } else {
                Toast.makeText(SystemNoticeSetPwdActivity.this, "返回数据失败"
                        , Toast.LENGTH_LONG).show();
            }
        }

        @Override
        public void onError(Throwable e) {

        }
    };
}
