/*
 * Collects a real name and an ID number, checks them locally and sends them with the login token
 * through saveCertificateUserInfo. Clicks arrive at onViewClicked, which stops at the first failed
 * check with a toast, so the request is sent only when all three checks pass. On success the
 * callback rewrites the stored login before navigating, then sets result 2000 and finishes. On
 * failure it only shows a toast and keeps the form open.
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
import com.ixrotra.bowl.business.api.BusinessRequest;
import com.ixrotra.bowl.business.baseclass.BaseActivity;
import com.ixrotra.bowl.business.baseclass.BaseModel;
import com.ixrotra.bowl.business.callback.ProgressObserver;
import com.ixrotra.bowl.business.callback.ResultCallback;
import com.ixrotra.bowl.business.model.LoginModel;
import com.ixrotra.bowl.business.model.SuccessModel;
import com.ixrotra.bowl.business.util.ActivityNavigator;
import com.ixrotra.bowl.business.util.ActivityUtils;
import com.ixrotra.bowl.business.util.AppUtils2;
import com.ixrotra.bowl.business.util.TokenUtils;

import java.util.HashMap;

/**
 * Personal identity step after login (c_status not "1"): real name and ID number. On success the
 * stored login gets c_status "1" and the user goes on like after login: to the business form when
 * there is no bid yet, else to MainActivity.
 */
public class AuthenticationActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    FrameLayout btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ed_realname)
    EditText edRealname;
    @BindView(R.id.ed_id_card)
    EditText edIdCard;
    @BindView(R.id.tv_btn)
    TextView tvBtn;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authentication);
        ButterKnife.bind(this);
        tvTitle.setText("实名认证");
    }

    @OnClick({R.id.btn_back, R.id.tv_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                ActivityUtils.finishActivity(this);
                break;
            case R.id.tv_btn:
                // Both inputs are trimmed first, so input of only spaces counts as empty.
                String realname = edRealname.getText().toString().trim();
                String idCode = edIdCard.getText().toString().trim();
                if (TextUtils.isEmpty(realname)) {
                    Toast.makeText(this, "请输入真实姓名", Toast.LENGTH_LONG).show();
                    return;
                }
                if (TextUtils.isEmpty(idCode)) {
                    Toast.makeText(this, "请输入身份证号码", Toast.LENGTH_LONG).show();
                    return;
                }
                // 15 digits, or 17 digits and a digit or X.
                if (!idCode.matches("^(\\d{15}|\\d{17}[\\dXx])$")) {
                    // Reached for inputs like a 16-digit number or 17 digits ending in Y;
                    // 12345678901234567x, with a lower-case x, passes the pattern.
                    Toast.makeText(this, "请填写正确的身份证号码", Toast.LENGTH_LONG).show();
                    return;
                }
                HashMap<String, Object> map = new HashMap<>();
                map.put("realname", realname);
                map.put("id_code", idCode);
                // 1000 is passed as the request code; the callback does not read it.
                BusinessRequest.saveCertificateUserInfo(new ProgressObserver<>(this, callback, 1000), TokenUtils.getToken(this), map, this);
                break;
        }
    }

    ResultCallback<BaseModel> callback = new ResultCallback<BaseModel>() {
        // Errors add nothing here: no toast, and the form stays open for another try.
        @Override
        public void onError(Throwable e) {
        }

        @Override
        public void onResult(BaseModel result, int requestCode) {
            if (result != null) {
                // The cast relies on this request's response being parsed as SuccessModel.
                SuccessModel model = (SuccessModel) result;
                if (model.getCode() == 0) {
                    // The stored login is read, marked with c_status "1" and saved back before
                    // leaving, so the saved copy shows the step as done.
                    LoginModel loginModel = AppUtils2.getLoginInfo(AuthenticationActivity.this);
                    loginModel.getData().setC_status("1");
                    AppUtils2.saveLoginInfo(AuthenticationActivity.this, loginModel);
                    String bid = loginModel.getData().getBid();
                    if (TextUtils.isEmpty(bid) || "0".equals(bid)) {//未填写商家信息
                        // Without a bid the next screen is RZhBusInfoActivity2; any other bid goes
                        // to MainActivity.
                        ActivityNavigator.launch(AuthenticationActivity.this, new Intent(AuthenticationActivity.this, RZhBusInfoActivity2.class));
                    } else {
                        ActivityNavigator.launch(AuthenticationActivity.this, new Intent(AuthenticationActivity.this, MainActivity.class));
                    }
                    // LoginPwdActivity waits for 2000 to close as well.
                    setResult(2000);
                    // finish runs after setResult so the caller receives 2000.
                    finish();
                } else {
                    // A non-zero code shows the server's msg, or a fixed text when msg is empty,
                    // and nothing is saved.
                    Toast.makeText(AuthenticationActivity.this, TextUtils.isEmpty(model.getMsg()) ? "请求失败" : model.getMsg(), Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(AuthenticationActivity.this, "返回数据失败", Toast.LENGTH_LONG).show();
            }
        }
    };
}
