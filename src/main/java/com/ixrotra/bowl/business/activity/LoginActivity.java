/*
 * Drives the merchant login screen: phone plus SMS code login, WeChat authorization login, and
 * links to the password login, agreement and contact pages. Clicks arrive in onViewClicked, which
 * checks the input, stores it in the shared phone and code fields, then calls sendCode or login.
 * WeChat login goes through authListener into wxLogin. All three requests report to the single
 * httpCallback, which tells them apart by the number given to each ProgressObserver (1000 send
 * code, 2000 SMS login, 3000 WeChat login) and sends the user on after a successful login. Views
 * must be bound in onCreate before the countdown is built, and the countdown is cancelled in
 * onDestroy.
 */
package com.ixrotra.bowl.business.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.ixrotra.bowl.business.model.SuccessModel;
import com.ixrotra.bowl.business.util.ActivityNavigator;
import com.ixrotra.bowl.business.util.AppUtils2;
import com.ixrotra.bowl.business.util.CodeCountDown;
import com.ixrotra.bowl.business.util.TokenUtils;

import java.util.HashMap;
import java.util.Map;

public class LoginActivity extends BaseActivity {

    /**
     * Time of the last back press that showed the exit hint; starting at 0 means the first press
     * always shows the hint, since the current time is far past the interval.
     */
    private long lastBackPressTime = 0;
    /**
     * Window in milliseconds for the second back press: a press at t followed by one at t+1500
     * exits, while one at t+2500 just shows the hint again.
     */
    private static final int BACK_EXIT_INTERVAL = 2000;
    LoginActivity activity;
    @BindView(R.id.img_top)
    ImageView imgTop;
    @BindView(R.id.ed_phone)
    EditText edPhone;
    @BindView(R.id.ed_code)
    EditText edCode;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.ly_code)
    RelativeLayout lyCode;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.tv_agreenment)
    TextView tvAgreenment;
    @BindView(R.id.tv_pwd_login)
    TextView tvPwdLogin;
    @BindView(R.id.tv_wx)
    TextView tvWx;
    @BindView(R.id.img_agreenment)
    ImageView imgAgreenment;
    /**
     * onViewClicked writes these just before sendCode or login reads them, and onActivityResult
     * can overwrite phone from the password screen; the request methods send whatever these hold
     * at call time.
     */
    String phone, code;
    String smsType = "1";//验证码类型
    /**
     * Created once in onCreate, started on each code request that passes validation, and cancelled
     * in onDestroy.
     */
    CodeCountDown countDownTimer;
    //是否同意用户协议
    boolean agreed = true;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils2.setStatusBarColor(this, R.color.white);
        AppUtils2.setLightStatusBar(this, true);
        setContentView(R.layout.activity_login);
        // Binding must come before the countdown is built, otherwise tvCode would still be null
        // when it is handed to CodeCountDown.
        ButterKnife.bind(this);
        activity = this;
        countDownTimer = new CodeCountDown(tvCode, 60000, 1000);
    }

    @Override
    protected void onDestroy() {
        // Cancelling keeps the countdown from updating tvCode after the screen is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Two presses within BACK_EXIT_INTERVAL close this screen and exit the app; a slower press
        // only refreshes the timestamp and shows the hint.
        if (System.currentTimeMillis() - lastBackPressTime > BACK_EXIT_INTERVAL) {
            lastBackPressTime = System.currentTimeMillis();
            Toast.makeText(this, "再按一次退出应用", Toast.LENGTH_LONG).show();
        } else {
            finish();
            AppUtils2.exitApp(this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding to the Umeng SDK lets it finish the WeChat authorization started from tv_wx
        // and report to authListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        // 1000 is the request code used when opening the password login screen. Result 1000
        // refills the phone field (or empties it when no phone came back) and always clears the
        // code. Result 2000 closes this screen, and any other result leaves it as is.
        if (requestCode == 1000) {
            if (resultCode == 1000) {
                if (data != null) {
                    phone = data.getStringExtra("phone");
                    if (!TextUtils.isEmpty(phone)) {
                        edPhone.setText(phone);
                    } else {
                        edPhone.setText("");
                    }
                    edCode.setText("");
                } else {
                    edPhone.setText("");
                    edCode.setText("");
                }
            } else if(resultCode == 2000){
                finish();
            }
        }
    }

    @OnClick({R.id.tv_code, R.id.tv_link,R.id.tv_login, R.id.tv_agreenment, R.id.tv_pwd_login, R.id.tv_wx, R.id.img_agreenment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_code:
                phone = edPhone.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    Toast.makeText(this, "请输入手机号码", Toast.LENGTH_LONG).show();
                    return;
                }
                if (!AppUtils2.isPhoneNumber(phone)) {
                    Toast.makeText(activity, "请填写正确的手机号码", Toast.LENGTH_LONG).show();
                    return;
                }
                // The countdown starts before the request is sent and is not stopped here if the
                // request later fails.
                countDownTimer.start();
                sendCode();
                break;
            case R.id.tv_login:
                phone = edPhone.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    Toast.makeText(this, "请输入手机号码", Toast.LENGTH_LONG).show();
                    return;
                }
                if (!AppUtils2.isPhoneNumber(phone)) {
                    Toast.makeText(activity, "请填写正确的手机号码", Toast.LENGTH_LONG).show();
                    return;
                }
                code = edCode.getText().toString();
                if (TextUtils.isEmpty(code)) {
                    Toast.makeText(this, "请输入验证码", Toast.LENGTH_LONG).show();
                    return;
                }
                // Checks run in order: phone present, phone valid, code present, agreement
                // accepted; the first one that fails shows its toast and nothing is sent.
                if (!agreed) {
                    Toast.makeText(this, "请同意用户协议", Toast.LENGTH_LONG).show();
                    return;
                }
                login();
                break;
            case R.id.tv_agreenment:
                ActivityNavigator.launch(this, new Intent(this, UerAgreementActivity.class));
                break;
            case R.id.tv_pwd_login:
                phone = edPhone.getText().toString();
                Intent intent = new Intent(activity,LoginPwdActivity.class);
                // The phone is passed on only when it is non-empty and valid; otherwise the
                // password screen opens without it.
                if (!TextUtils.isEmpty(phone)) {
                    if (AppUtils2.isPhoneNumber(phone)) {
                        intent.putExtra("phone", phone);
                    }
                }
                // Its result comes back through onActivityResult under request code 1000.
                ActivityNavigator.launchForResult(activity, intent, 1000);
                break;
            case R.id.tv_link:
                ActivityNavigator.launch(this, new Intent(this, ContactUsActivity.class));
                break;
            case R.id.tv_wx:
                // Authorization starts only when the WeChat client is installed; the outcome
                // arrives in authListener.
                if (UMShareAPI.get(activity).isInstall(activity, SHARE_MEDIA.WEIXIN)) {
                    UMShareAPI.get(activity).getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, authListener);
                } else {
                    Toast.makeText(activity, "未安装微信客户端", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.img_agreenment:
                // Each tap flips agreed and swaps the icon: ic_agree_ed while agreed, ic_agree
                // while not.
                if (agreed) {
                    agreed = false;
                    imgAgreenment.setImageResource(R.mipmap.ic_agree);
                } else {
                    agreed = true;
                    imgAgreenment.setImageResource(R.mipmap.ic_agree_ed);
                }
                break;
        }
    }

    //登录
    private void login() {
        // Sends the code and phone last stored by onViewClicked; 2000 tags the reply so
        // httpCallback treats it as a LoginModel from the SMS branch.
        Map<String, Object> map = new HashMap<>();
        map.put("code", code);
        map.put("mobile", phone);
        BusinessRequest.loginWithSms(new ProgressObserver<>(this, httpCallback, 2000), TokenUtils.getToken(activity), map, this);
    }

    //微信登录
    String openId, unionId, nickname, avatarUrl;
    /**
     * onComplete copies the WeChat openid, unionid, screen_name and profile_image_url into the
     * fields above and then calls wxLogin, which reads them. onError shows a toast, and start and
     * cancel do nothing.
     */
    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            openId = data.get("openid");
            unionId = data.get("unionid");
            nickname = data.get("screen_name");
            avatarUrl = data.get("profile_image_url");
            wxLogin();
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            Toast.makeText(activity, "微信授权失败", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {

        }
    };

    private void wxLogin() {
        Map<String, Object> map = new HashMap<>();
        map.put("openid", openId);
        map.put("unionid", unionId);
        map.put("wx_cover", avatarUrl);
        map.put("wx_nickname", nickname);
        // 3000 routes the reply to the WeChat branch of httpCallback, which expects a LoginModel.
        BusinessRequest.loginWithWx(new ProgressObserver<>(activity, httpCallback, 3000), TokenUtils.getToken(activity), map, activity);
    }

    //发送登录验证码
    private void sendCode() {
        // Sends smsType with the phone; 1000 routes the reply to the code-sending branch, whose
        // data is cast to SuccessModel.
        Map<String, Object> map = new HashMap<>();
        map.put("type", smsType);
        map.put("mobile", phone);
        BusinessRequest.sendMessage(new ProgressObserver<>(this, httpCallback, 1000), TokenUtils.getToken(activity), map, this);
    }

    /**
     * Dispatches on the request code each ProgressObserver was built with. The cast in each case
     * holds only because that code matches the request type, so a new request needs its own code
     * and case.
     */
    ResultCallback<BaseModel> httpCallback = new ResultCallback<BaseModel>() {
        @Override
        public void onResult(BaseModel data, int requestCode) {
            if (data != null) {
                // Fallback text for a failing reply that carries no message of its own.
                String msg = "请求失败";
                switch (requestCode) {
                    case 1000:
                        SuccessModel successModel = (SuccessModel) data;
                        if (successModel.getCode() == 0) {
                            Toast.makeText(LoginActivity.this, "验证码已发送", Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(activity, !TextUtils.isEmpty(successModel.getMsg()) ? successModel.getMsg() : msg, Toast.LENGTH_LONG).show();
                        }
                        break;
                    case 2000:
                        LoginModel phoneLoginModel = (LoginModel) data;
                        // On code 0, user info and token are stored before navigating. A c_status
                        // of "1" with a bid that is empty or "0" leads to RZhBusInfoActivity2, and
                        // with any other bid to MainActivity. Any other c_status leads to
                        // AuthenticationActivity. Every branch finishes this screen.
                        if (phoneLoginModel.getCode() == 0) {
                            AppUtils2.saveUserInfo(activity, phoneLoginModel);
                            AppUtils2.saveLoginToken(activity, phoneLoginModel);
                            if ("1".equals(phoneLoginModel.getData().getC_status())) {
                                if (TextUtils.isEmpty(phoneLoginModel.getData().getBid()) || "0".equals(phoneLoginModel.getData().getBid())) {//未填写商家信息
                                    ActivityNavigator.launch(activity, new Intent(activity, RZhBusInfoActivity2.class));
                                    finish();
                                } else {
                                    ActivityNavigator.launch(activity, new Intent(activity, MainActivity.class));
                                    finish();
                                }
                            } else {//进入认证页
                                ActivityNavigator.launch(activity, new Intent(activity, AuthenticationActivity.class));
                                finish();
                            }
                        } else {
                            Toast.makeText(activity, !TextUtils.isEmpty(phoneLoginModel.getMsg()) ? phoneLoginModel.getMsg() : msg, Toast.LENGTH_LONG).show();
                        }
                        break;
                    case 3000:
                        LoginModel loginModel = (LoginModel) data;
                        // Unlike the SMS branch, only the token is saved first. User info is saved
                        // only when has_mobile is "1"; otherwise the user goes to BindingActivity.
                        // With a bound phone, the same c_status and bid routing as the SMS branch
                        // applies.
                        if (loginModel.getCode() == 0) {
                            AppUtils2.saveLoginToken(activity, loginModel);
                            if ("1".equals(loginModel.getData().getHas_mobile())) {//已绑定手机号码
                                AppUtils2.saveUserInfo(activity, loginModel);
                                if ("1".equals(loginModel.getData().getC_status())) {//已认证
                                    if (TextUtils.isEmpty(loginModel.getData().getBid()) || "0".equals(loginModel.getData().getBid())) {//未填写商家信息

                                        ActivityNavigator.launch(activity, new Intent(activity, RZhBusInfoActivity2.class));
                                        finish();
                                    } else {
                                        //已填写商家信息
                                        ActivityNavigator.launch(activity, new Intent(activity, MainActivity.class));
                                        finish();
                                    }
                                } else {//进入认证页
                                    ActivityNavigator.launch(activity, new Intent(activity, AuthenticationActivity.class));
                                    finish();
                                }
                            } else {//未绑定手机号码
                                ActivityNavigator.launch(activity, new Intent(activity, BindingActivity.class));
                                finish();
                            }
                        } else {
                            Toast.makeText(activity, !TextUtils.isEmpty(loginModel.getMsg()) ? loginModel.getMsg() : msg, Toast.LENGTH_LONG).show();
                        }
                        break;
                }
            } else {
                // A null reply gets its own message, distinct from the per-request failure text.
                Toast.makeText(activity, "返回数据失败", Toast.LENGTH_LONG).show();
            }
        }

        // ProgressObserver dismisses its dialog and shows the network-error toast.
        @Override
        public void onError(Throwable e) {
        }
    };
}
