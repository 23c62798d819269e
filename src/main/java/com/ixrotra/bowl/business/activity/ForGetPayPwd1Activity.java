/*
 * Asks for a password for the phone number passed in as the "mobile" extra, then sends both with
 * the token to BusinessRequest.certifyWalletUser. On code 0 it starts ForGetPayPwd2Activity for a
 * result with request code 1000. When that screen answers with result code 1000, this one sets the
 * same result and finishes, so the whole chain unwinds back to its caller. A watcher on the
 * password field enables the submit text only while the field is non-empty.
 */
package com.ixrotra.bowl.business.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.ixrotra.bowl.business.model.SuccessModel;
import com.ixrotra.bowl.business.util.ActivityNavigator;
import com.ixrotra.bowl.business.util.ActivityUtils;
import com.ixrotra.bowl.business.util.TokenUtils;

import java.util.HashMap;

public class ForGetPayPwd1Activity extends BaseActivity {

    @BindView(R.id.btn_back)
    FrameLayout btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btn_menu)
    FrameLayout btnMenu;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.ed_pwd)
    EditText edPwd;
    @BindView(R.id.tv_btn)
    TextView tvBtn;

    /**
     * Comes only from the intent extra and is shown in a TextView, so the user cannot change it on
     * this screen.
     */
    String mobile;
    /**
     * Updated on every keystroke by the watcher in onCreate. submitPassword sends this value, not
     * the view's text.
     */
    String password;

    private void submitPassword(){
        HashMap<String,Object> map = new HashMap<>();
        map.put("password", password);
        map.put("mobile", mobile);
        // Request code 0 is used only for this call's ProgressObserver. It is unrelated to the
        // 1000 used for the next screen.
        BusinessRequest.certifyWalletUser(new ProgressObserver<>(this, submitCallback, 0), TokenUtils.getToken(this), map, this);
    }

    ResultCallback<BaseModel> submitCallback =
            new ResultCallback<BaseModel>(){
                @Override
                public void onResult(BaseModel result, int requestCode) {
                    if (result != null) {
                        SuccessModel model = (SuccessModel) result;
                        if (model.getCode() == 0) {
                            // The next screen is started for a result so that onActivityResult can
                            // detect the flow completing. Nothing is passed to it in the intent.
                            ActivityNavigator.launchForResult(ForGetPayPwd1Activity.this, new Intent(ForGetPayPwd1Activity.this, ForGetPayPwd2Activity.class), 1000);
                        } else {
                            // A non-zero code keeps the user here and shows the server msg,
                            // falling back to a generic failure text when msg is empty.
                            Toast.makeText(ForGetPayPwd1Activity.this, TextUtils.isEmpty(model.getMsg()) ? "请求失败":model.getMsg(), Toast.LENGTH_LONG).show();
                        }
                    }else {
                        Toast.makeText(ForGetPayPwd1Activity.this, "返回数据失败", Toast.LENGTH_LONG).show();
                    }
                }

                @Override
                public void onError(Throwable e) {
                }
            };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must equal 1000. Any other result, such as RESULT_CANCELED when the user
        // backs out of the next screen, leaves this screen open so the password can be entered
        // again.
        if (requestCode == 1000 && resultCode == 1000){
            // Returning 1000 lets this activity's own caller unwind the same way.
            setResult(1000);
            finish();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notify_phone_1);
        ButterKnife.bind(this);
        tvTitle.setText("忘记支付密码");
        mobile = getIntent().getStringExtra("mobile");
        tvPhone.setText(mobile);
        // Starts disabled because the password field is empty on entry.
        tvBtn.setClickable(false);
        edPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                password = edPwd.getText().toString();
                // For example, deleting the last character makes password empty. The button then
                // becomes unclickable with the grey background until a character is typed again.
                if (TextUtils.isEmpty(password)){
                    tvBtn.setClickable(false);
                    tvBtn.setBackgroundResource(R.drawable.btn_bg_no_click);
                }else {
                    tvBtn.setClickable(true);
                    tvBtn.setBackgroundResource(R.drawable.login_bg);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick({R.id.btn_back, R.id.tv_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                ActivityUtils.finishActivity(this);
                break;
            case R.id.tv_btn:
                submitPassword();
                break;
        }
    }
}
