/*
 * Runs the password login screen and its WeChat login branch, sending both through one shared
 * result handler that saves the login data and picks the next screen. A login button reads the
 * phone and password fields into shared fields and posts them with request code 1000. The WeChat
 * button asks the share SDK for the user's profile, stores it in fields, and then posts it with
 * request code 3000. The handler switches on that code. Result code 2000 tells the caller that
 * login finished, and result code 1000, with an optional "phone" extra, sends the user back to
 * code login.
 */
package com.ixrotra.bowl.business.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.ixrotra.bowl.business.R;
import com.ixrotra.bowl.business.api.BusinessRequest;
import com.ixrotra.bowl.business.baseclass.BaseActivity;
import com.ixrotra.bowl.business.baseclass.BaseModel;
import com.ixrotra.bowl.business.callback.ProgressObserver;
import com.ixrotra.bowl.business.callback.ResultCallback;
import com.ixrotra.bowl.business.model.LoginModel;
import com.ixrotra.bowl.business.util.ActivityNavigator;
import com.ixrotra.bowl.business.util.ActivityUtils;
import com.ixrotra.bowl.business.util.AppUtils2;
import com.ixrotra.bowl.business.util.TokenUtils;

import java.util.HashMap;
import java.util.Map;

public class LoginPwdActivity extends BaseActivity {
    /**
     * Set to this in onCreate and used by the callbacks below for toasts, saving data and
     * navigation, so no request may start before onCreate has run.
     */
    LoginPwdActivity context;
    @BindView(R.id.img_top)
    ImageView imgTop;
    @BindView(R.id.ed_phone)
    EditText edPhone;
    @BindView(R.id.ed_pwd)
    EditText edPwd;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.tv_forgetPwd)
    TextView tvForgetPwd;
    @BindView(R.id.tv_code_login)
    TextView tvCodeLogin;
    @BindView(R.id.tv_wx)
    TextView tvWx;


    /**
     * Written by onViewClicked just before login() reads them, and rewritten by onBackPressed and
     * the code login button.
     */
    String phone, password;

    /**
     * The token is read at call time, and the ProgressObserver hands request code 1000 back to
     * loginCallback so its switch can tell this reply from the WeChat one.
     */
    private void login() {

        HashMap<String, Object> bodyParams = new HashMap<>();
        bodyParams.put("mobile", phone);
        bodyParams.put("password", password);
        BusinessRequest.loginWithPassword(new ProgressObserver<>(this, loginCallback, 1000), TokenUtils.getToken(context), bodyParams, this);
    }

    /**
     * Shared by both login paths. The requestCode is the one given to each ProgressObserver (1000
     * for password, 3000 for WeChat), and any other code falls through with no toast.
     */
    ResultCallback<BaseModel> loginCallback = new ResultCallback<BaseModel>() {
        @Override
        public void onResult(BaseModel result, int requestCode) {
            if (result != null) {
                // Used only when the server reply carries a non-zero code and an empty msg.
                String promptText = "请求失败";
                switch (requestCode) {
                    case 1000:
                        LoginModel resMone = (LoginModel) result;
                        if (resMone.getCode() == 0) {

                            // Login state and user info are saved before routing, so the next
                            // screen can read them.
                            AppUtils2.saveLoginState(context, resMone);
                            AppUtils2.saveUserInfo(context, resMone);
                            // Routing by c_status and bid: c_status "1" with bid "25" opens
                            // MainActivity, c_status "1" with bid "" or "0" opens
                            // RZhBusInfoActivity2, and any other c_status opens
                            // AuthenticationActivity.
                            if ("1".equals(resMone.getData().getC_status())) {
                                if (!TextUtils.isEmpty(resMone.getData().getBid()) && !"0".equals(resMone.getData().getBid())) {
                                    Intent intent = new Intent(context, MainActivity.class);
                                    ActivityNavigator.launch(context, intent);
                                    // Result 2000 makes the caller close as well; see
                                    // onActivityResult.
                                    setResult(2000);
                                    finish();
                                } else {
                                    Intent intent = new Intent(context, RZhBusInfoActivity2.class);
                                    ActivityNavigator.launchForResult(context, intent, 2000);
                                    setResult(2000);
                                    finish();
                                }
                            } else {
                                Intent intent = new Intent(context, AuthenticationActivity.class);
                                ActivityNavigator.launchForResult(context, intent, 2000);
                                setResult(2000);
                                finish();
                            }
                        } else {
                            if (!TextUtils.isEmpty(resMone.getMsg())) {
                                promptText = resMone.getMsg();
                            }
                            Toast.makeText(context, promptText, Toast.LENGTH_LONG).show();
                        }
                        break;
                    // WeChat login reply. User info is always saved, but login state is saved only
                    // once the account has a bound mobile.
                    case 3000:
                        LoginModel model = (LoginModel) result;
                        if (model.getCode() == 0) {
                            AppUtils2.saveUserInfo(context, model);
                            if ("1".equals(model.getData().getHas_mobile())) {
                                AppUtils2.saveLoginState(context, model);
                                // Routed as the password login above: identity first, then the
                                // business info, then MainActivity.
                                String bid = model.getData().getBid();
                                Intent intent = new Intent(context, !"1".equals(model.getData().getC_status()) ? AuthenticationActivity.class
                                        : TextUtils.isEmpty(bid) || "0".equals(bid) ? RZhBusInfoActivity2.class : MainActivity.class);
                                ActivityNavigator.launch(context, intent);
                                setResult(2000);
                                finish();
                            } else {
                                // With no bound mobile, the user goes to BindingActivity and this
                                // screen still closes with 2000.
                                Intent intent = new Intent(context, BindingActivity.class);
                                ActivityNavigator.launch(context, intent);
                                setResult(2000);
                                finish();
                            }
                        } else {
                            if (!TextUtils.isEmpty(model.getMsg())) {
                                promptText = model.getMsg();
                            }
                            Toast.makeText(context, promptText, Toast.LENGTH_LONG).show();
                        }
                        break;
                }
            } else {
                // Reached when the observer hands back a null result for either request code.
                Toast.makeText(context, "返回数据失败", Toast.LENGTH_LONG).show();
            }
        }

        @Override
        public void onError(Throwable e) {

        }
    };


    /**
     * Passes a 2000 on down the stack: when a screen opened for request 2000 returns 2000, this
     * one also closes with 2000.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2000 && resultCode == 2000) {
            setResult(2000);
            finish();
        }
    }

    /**
     * Reports 1000 to the caller, and adds the typed phone as the "phone" extra only when
     * AppUtils2.isMobileNumber accepts it. An empty or invalid number is dropped.
     */
    @Override
    public void onBackPressed() {
        phone = edPhone.getText().toString();
        if (TextUtils.isEmpty(phone) || !AppUtils2.isMobileNumber(phone)) {
            setResult(1000);
        } else {
            Intent intent = new Intent();
            intent.putExtra("phone", phone);
            setResult(1000, intent);
        }
        ActivityUtils.finishActivity(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils2.setStatusBarColor(this, R.color.white);
        AppUtils2.setLightStatusBar(this, true);
        setContentView(R.layout.activity_login_pwd);
        ButterKnife.bind(this);
        context = this;

        // Pre-fills the field with a phone handed over by the caller, so a number typed on the
        // code login screen carries over.
        phone = getIntent().getStringExtra("phone");
        if (!TextUtils.isEmpty(phone)) {
            edPhone.setText(phone);
        }
    }


    @OnClick({R.id.tv_login, R.id.tv_forgetPwd, R.id.tv_link, R.id.tv_code_login, R.id.tv_wx})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.tv_login:
                phone = edPhone.getText().toString();
                password = edPwd.getText().toString();
                // Only checks for empty input. The phone format is not checked before the request.
                if (TextUtils.isEmpty(phone)) {
                    Toast.makeText(context, "请输入手机号", Toast.LENGTH_LONG).show();
                    return;
                }
                if (TextUtils.isEmpty(password)) {
                    Toast.makeText(context, "请输入密码", Toast.LENGTH_LONG).show();
                    return;
                }
                login();
                break;
            // Same hand-back as onBackPressed: close with 1000 and pass the phone only if it is a
            // valid mobile number.
            case R.id.tv_code_login:
                phone = edPhone.getText().toString();
                if (TextUtils.isEmpty(phone) || !AppUtils2.isMobileNumber(phone)) {
                    setResult(1000);
                } else {
                    Intent intent1 = new Intent();
                    intent1.putExtra("phone", phone);
                    setResult(1000, intent1);
                }
                ActivityUtils.finishActivity(this);
                break;
            case R.id.tv_forgetPwd:
                intent = new Intent(context, ForGetPwdActivity.class);
                ActivityNavigator.launch(context, intent);
                break;
            case R.id.tv_link:
                intent = new Intent(this, ContactUsActivity.class);
                ActivityNavigator.launch(this, intent);
                break;
            case R.id.tv_wx:
                // Requests the profile only when the WeChat app is installed. The result arrives
                // later on authListener, not here.
                if (UMShareAPI.get(context).isInstall(context, SHARE_MEDIA.WEIXIN)) {
                    UMShareAPI.get(context).getPlatformInfo(context, SHARE_MEDIA.WEIXIN, authListener);//获取用户个人信息
                } else {
                    Toast.makeText(context, "未安装微信客户端", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Filled by authListener.onComplete and read by wxLogin, which it calls right away.
     */
    String openId, unionId, nickname, avatarUrl;//微信用户openId
    UMAuthListener authListener = new UMAuthListener() {

        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {

            // A key missing from the map leaves its field null, and that null is posted as-is.
            openId = map.get("openid");
            unionId = map.get("unionid");
            nickname = map.get("screen_name");
            avatarUrl = map.get("profile_image_url");
            wxLogin();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            Toast.makeText(context, "微信授权失败", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
        }
    };


    /**
     * Maps the profile fields to the server's parameter names and tags the request 3000, so the
     * shared loginCallback takes its WeChat branch.
     */
    private void wxLogin() {

        HashMap<String, Object> params = new HashMap<>();
        params.put("openid", openId);
        params.put("unionid", unionId);
        params.put("wx_cover", avatarUrl);
        params.put("wx_nickname", nickname);
        BusinessRequest.loginWithWx(new ProgressObserver<>(context, loginCallback, 3000), TokenUtils.getToken(context), params, context);
    }
}
