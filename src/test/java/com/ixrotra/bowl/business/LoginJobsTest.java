/*
 * Covers the session, login and onboarding jobs and the validation and routing rules they rest on,
 * each run through Robolectric against the fake server. Tests type into fields, click, and follow
 * the intents each screen starts, delivering activity results by hand from a started screen back
 * to its caller. The splash helper starts the app and moves the clock past its delay. store writes
 * a login straight into saved user info, so routing can be checked from any account state. smsCode
 * requests a code and types the one the server last issued. Assertions cover toasts, view text,
 * the saved login and server records.
 */
package com.ixrotra.bowl.business;

import android.app.Activity;
import android.app.Dialog;
import android.app.Fragment;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ixrotra.bowl.business.activity.AuthenticationActivity;
import com.ixrotra.bowl.business.activity.BindingActivity;
import com.ixrotra.bowl.business.activity.BusNameActivity;
import com.ixrotra.bowl.business.activity.BusWelfareActivity;
import com.ixrotra.bowl.business.activity.ContactUsActivity;
import com.ixrotra.bowl.business.activity.ForGetPwdActivity;
import com.ixrotra.bowl.business.activity.JobAddressActivity;
import com.ixrotra.bowl.business.activity.LoginActivity;
import com.ixrotra.bowl.business.activity.LoginPwdActivity;
import com.ixrotra.bowl.business.activity.MainActivity;
import com.ixrotra.bowl.business.activity.RZhBusInfoActivity2;
import com.ixrotra.bowl.business.activity.RZhBusResultActivity;
import com.ixrotra.bowl.business.activity.RenzhInfoActivity;
import com.ixrotra.bowl.business.activity.RenzhInfoEditActivity;
import com.ixrotra.bowl.business.activity.ResetPwdActivity;
import com.ixrotra.bowl.business.activity.SplashActivity;
import com.ixrotra.bowl.business.activity.UerAgreementActivity;
import com.ixrotra.bowl.business.fragment.MineFragment;
import com.ixrotra.bowl.business.model.LoginModel;
import com.ixrotra.bowl.business.util.AppUtils2;
import com.ixrotra.bowl.business.util.TokenUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs J1–J11: session, login and onboarding. */
public class LoginJobsTest extends AppTestSupport {

    /**
     * Logging in with this number adds the third user record, which the tests read at index 2.
     */
    private static final String NEWCOMER = "13911112222";

    @Test
    public void j1_splashRoutesByTheStoredLogin() {
        // Before any sign-in the splash routes to the login screen; once signIn has stored the
        // owner's login it routes to the main screen.
        open(LoginActivity.class, splash(LoginActivity.class));
        signIn(OWNER);
        open(MainActivity.class, splash(MainActivity.class));
    }

    @Test
    public void j2_smsLogin() {
        LoginActivity login = open(LoginActivity.class, splash(LoginActivity.class));
        type(login, R.id.ed_phone, "12345");
        click(login, R.id.tv_code);
        // Five digits fail the phone check before any request, so the toast shows at once.
        assertEquals("请填写正确的手机号码", ShadowToast.getTextOfLatestToast());
        smsCode(login, OWNER);
        click(login, R.id.tv_login);
        waitFor("login", login::isFinishing);
        next(login, MainActivity.class);
        // After the SMS login the saved login holds business id 1 and a non-empty token.
        assertEquals("1", AppUtils2.getUserInfo(login).getData().getBid());
        assertFalse(TokenUtils.getToken(login).isEmpty());
    }

    @Test
    public void j3_passwordLoginAndBackToSmsLogin() {
        LoginActivity login = open(LoginActivity.class, splash(LoginActivity.class));
        type(login, R.id.ed_phone, OWNER);
        click(login, R.id.tv_pwd_login);
        // The password screen is started for a result with request code 1000; that intent is kept
        // to feed its result back to the login screen.
        ShadowActivity.IntentForResult toPwd = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(1000, toPwd.requestCode);
        LoginPwdActivity pwd = open(LoginPwdActivity.class, toPwd.intent);
        // The number typed on the login screen is carried over to the password screen.
        assertEquals(OWNER, text(pwd, R.id.ed_phone));
        click(pwd, R.id.tv_login);
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        type(pwd, R.id.ed_phone, "13800000009");
        click(pwd, R.id.tv_code_login);
        // Going back to code login finishes the password screen with a result carrying the number
        // now typed, which the login screen puts in its phone field.
        assertTrue(pwd.isFinishing());
        shadowOf(login).receiveResult(toPwd.intent, shadowOf(pwd).getResultCode(), shadowOf(pwd).getResultIntent());
        assertEquals("13800000009", text(login, R.id.ed_phone));

        click(login, R.id.tv_pwd_login);
        Intent again = shadowOf(login).getNextStartedActivityForResult().intent;
        LoginPwdActivity pwd2 = open(LoginPwdActivity.class, again);
        type(pwd2, R.id.ed_phone, OWNER);
        type(pwd2, R.id.ed_pwd, "abc12345");
        click(pwd2, R.id.tv_login);
        waitFor("password login", pwd2::isFinishing);
        next(pwd2, MainActivity.class);
        // The successful password login's result, delivered by hand, makes the waiting login
        // screen finish too.
        shadowOf(login).receiveResult(again, shadowOf(pwd2).getResultCode(), shadowOf(pwd2).getResultIntent());
        assertTrue(login.isFinishing());
        assertEquals("1", AppUtils2.getUserInfo(login).getData().getBid());
    }

    @Test
    public void j4_wechatLogin() {
        LoginActivity login = open(LoginActivity.class, splash(LoginActivity.class));
        click(login, R.id.tv_wx);
        // With no package named com.tencent.mm installed, WeChat login is refused with a toast.
        assertEquals("未安装微信客户端", ShadowToast.getTextOfLatestToast());
        installWechat();
        click(login, R.id.tv_wx);
        waitFor("wechat login", login::isFinishing);
        BindingActivity binding = open(BindingActivity.class, next(login, BindingActivity.class));
        // The first WeChat login adds a user at index 2 with an openid and has_mobile 0, which is
        // why the app routed to the binding screen.
        JsonObject wxUser = server.records("users").get(2);
        assertFalse(wxUser.get("wx_openid").getAsString().isEmpty());
        assertEquals("0", wxUser.get("has_mobile").getAsString());
        // on from it: binding a number (J5) leads to the identity step
        smsCode(binding, NEWCOMER);
        click(binding, R.id.tv_btn);
        waitFor("binding", binding::isFinishing);
        next(binding, AuthenticationActivity.class);
        // a later WeChat login from the password screen routes the bound, uncertified user alike
        LoginPwdActivity pwd = open(LoginPwdActivity.class);
        click(pwd, R.id.tv_wx);
        waitFor("wechat login from the password screen", pwd::isFinishing);
        next(pwd, AuthenticationActivity.class);
    }

    @Test
    public void j5_bindsAPhoneAfterWechatLogin() {
        LoginPwdActivity pwd = open(LoginPwdActivity.class);
        installWechat();
        click(pwd, R.id.tv_wx);
        waitFor("wechat login", pwd::isFinishing);
        BindingActivity binding = open(BindingActivity.class, next(pwd, BindingActivity.class));
        assertEquals("绑定手机号码", text(binding, R.id.tv_title));
        type(binding, R.id.ed_phone, "1380000");
        click(binding, R.id.tv_btn);
        assertEquals("请填写正确的手机号码", ShadowToast.getTextOfLatestToast());
        smsCode(binding, OWNER);
        click(binding, R.id.tv_btn);
        waitFor("binding", binding::isFinishing);
        next(binding, MainActivity.class);
        // Binding an existing number attaches the openid to the owner's record at index 0 instead
        // of adding a user, so the count stays at 2.
        JsonObject owner = server.records("users").get(0);
        assertFalse(owner.get("wx_openid").getAsString().isEmpty());
        assertEquals(2, server.records("users").size());
        assertEquals("1", AppUtils2.getUserInfo(binding).getData().getHas_mobile());
        // the next WeChat login finds the bound account
        LoginActivity login = open(LoginActivity.class);
        click(login, R.id.tv_wx);
        waitFor("second wechat login", login::isFinishing);
        next(login, MainActivity.class);
    }

    @Test
    public void j6_resetsAForgottenPassword() {
        LoginPwdActivity pwd = open(LoginPwdActivity.class);
        click(pwd, R.id.tv_forgetPwd);
        ForGetPwdActivity forget = open(ForGetPwdActivity.class, next(pwd, ForGetPwdActivity.class));
        smsCode(forget, OWNER);
        click(forget, R.id.tv_btn);
        // The reset screen starts only after the server checks the code, so the helper waits for
        // it.
        ShadowActivity.IntentForResult toReset = startedForResult(forget);
        ResetPwdActivity reset = open(ResetPwdActivity.class, toReset.intent);
        type(reset, R.id.ed_new_pwd, "abc");
        click(reset, R.id.tv_btn);
        // abc is too short for the local 6-12 rule, so no request is sent.
        assertEquals("密码必须是6-12位数字和字母", ShadowToast.getTextOfLatestToast());
        type(reset, R.id.ed_new_pwd, "newpass88");
        type(reset, R.id.ed_next_pwd, "newpass88");
        click(reset, R.id.tv_btn);
        waitForToast("您的密码设置成功");
        assertEquals(1000, shadowOf(reset).getResultCode());
        // Result code 1000 from the reset screen, delivered by hand, finishes the
        // forgotten-password screen.
        shadowOf(forget).receiveResult(toReset.intent, 1000, null);
        assertTrue(forget.isFinishing());
        assertEquals("newpass88", server.records("users").get(0).get("password").getAsString());
    }

    @Test
    public void j7_agreementAndContactPages() {
        LoginActivity login = open(LoginActivity.class);
        click(login, R.id.tv_agreenment);
        UerAgreementActivity agreement = open(UerAgreementActivity.class, next(login, UerAgreementActivity.class));
        // The shadow WebView records the last URL loaded, which must be the fixed protocol page.
        assertEquals("http://www.app-host.example/index/common/protocol.html",
                shadowOf((WebView) agreement.findViewById(R.id.webview)).getLastLoadedUrl());
        click(login, R.id.tv_link);
        ContactUsActivity contact = open(ContactUsActivity.class, next(login, ContactUsActivity.class));
        assertEquals("联系我们", text(contact, R.id.tv_title));
        click(contact, R.id.btn_back);
        assertTrue(contact.isFinishing());
    }

    @Test
    public void j8_identityAuthentication() {
        AuthenticationActivity auth = open(AuthenticationActivity.class, newcomerLogin());
        type(auth, R.id.ed_realname, "李新");
        // A 14-digit number fails the ID check; the 18-digit one below passes.
        type(auth, R.id.ed_id_card, "11010519900101");
        click(auth, R.id.tv_btn);
        assertEquals("请填写正确的身份证号码", ShadowToast.getTextOfLatestToast());
        type(auth, R.id.ed_id_card, "110105199001010033");
        click(auth, R.id.tv_btn);
        waitFor("authentication", auth::isFinishing);
        next(auth, RZhBusInfoActivity2.class);
        JsonObject user = server.records("users").get(2);
        assertEquals("1", user.get("c_status").getAsString());
        assertEquals("李新", user.get("realname").getAsString());
        // The server record and the saved login both move to c_status 1.
        assertEquals("1", AppUtils2.getUserInfo(auth).getData().getC_status());
    }

    @Test
    public void j9_registersTheBusiness() throws Exception {
        AuthenticationActivity auth = open(AuthenticationActivity.class, newcomerLogin());
        type(auth, R.id.ed_realname, "李新");
        type(auth, R.id.ed_id_card, "110105199001010033");
        click(auth, R.id.tv_btn);
        waitFor("authentication", auth::isFinishing);
        RZhBusInfoActivity2 info = open(RZhBusInfoActivity2.class, next(auth, RZhBusInfoActivity2.class));
        // The contact field comes prefilled with the newcomer's number.
        assertEquals(NEWCOMER, text(info, R.id.ed_link_way));
        type(info, R.id.ed_name, "北京李记餐饮有限公司");
        // A one-character short name fails the 2-8 rule.
        type(info, R.id.ed_num, "李");
        click(info, R.id.tv_btn);
        assertEquals("请填写2-8个字简称", ShadowToast.getTextOfLatestToast());
        type(info, R.id.ed_num, "李记");

        click(info, R.id.rl_photo);
        pickImage(info);
        waitForToast("上传成功");

        click(info, R.id.rl_label);
        ShadowActivity.IntentForResult toLabels = shadowOf(info).getNextStartedActivityForResult();
        BusWelfareActivity welfare = open(BusWelfareActivity.class, toLabels.intent);
        GridView grid = welfare.findViewById(R.id.gridview);
        // Two grid items plus one custom entry give three labels, shown on the form joined by
        // spaces.
        grid.performItemClick(null, 2, 2);
        grid.performItemClick(null, 3, 3);
        type(welfare, R.id.ed_cus, "免费培训");
        click(welfare, R.id.tv_btn);
        shadowOf(info).receiveResult(toLabels.intent, shadowOf(welfare).getResultCode(), shadowOf(welfare).getResultIntent());
        assertEquals("包吃 包住 免费培训", text(info, R.id.tv_label));

        click(info, R.id.rl_address);
        ShadowActivity.IntentForResult toAddress = shadowOf(info).getNextStartedActivityForResult();
        JobAddressActivity address = open(JobAddressActivity.class, toAddress.intent);
        assertEquals("商户地址", text(address, R.id.tv_title));
        // Region data loads asynchronously, so the province row is clicked on each poll until a
        // picker dialog is showing.
        waitFor("regions", () -> {
            click(address, R.id.rl_province);
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
        });
        // Confirming the picker as it first appears fills province, city and district into one
        // string.
        clickText(ShadowDialog.getLatestDialog(), "确定");
        assertEquals("北京市北京市朝阳区", text(address, R.id.tv_province));
        type(address, R.id.tv_address, "中山五路1号");
        click(address, R.id.tv_btn);
        shadowOf(info).receiveResult(toAddress.intent, shadowOf(address).getResultCode(), shadowOf(address).getResultIntent());
        // The form's address joins the region text with the street typed on the address screen.
        assertEquals("北京市北京市朝阳区中山五路1号", text(info, R.id.tv_address));

        click(info, R.id.tv_btn);
        // The wait also requires the btn_pos view, so that the latest dialog is one confirmDialog
        // can answer.
        waitFor("registration", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos) != null);
        confirmDialog();
        Intent main = next(info, MainActivity.class);
        // The Flag extra tells the main screen which form it came from.
        assertEquals("RZhBusInfoActivity2", main.getStringExtra("Flag"));
        JsonObject business = server.business(NEWCOMER);
        assertEquals("李记", business.get("title").getAsString());
        // The county code stored on the server comes from the region chosen in the picker.
        assertEquals("110105", business.get("county_code").getAsString());
        assertEquals("1", business.get("c_status").getAsString());
        // The saved login's business id now matches the newly stored business.
        assertEquals(business.get("bid").getAsString(), AppUtils2.getUserInfo(info).getData().getBid());
    }

    @Test
    public void j10_certificationStatus() {
        signIn(OWNER);
        MineFragment mine = mineTab();
        click(mine, R.id.rl_bus_rzh);
        RenzhInfoActivity certified = open(RenzhInfoActivity.class, next(mine.getActivity(), RenzhInfoActivity.class));
        // The name loads asynchronously; a non-empty name shows the certificate has arrived.
        waitFor("certificate", () -> text(certified, R.id.tv_name).length() > 0);
        assertEquals("北京好味道餐饮管理有限公司", text(certified, R.id.tv_name));
        assertEquals(View.VISIBLE, certified.findViewById(R.id.img_rz).getVisibility());

        // After a rejection the same Mine entry leads to the result screen instead, whose text
        // ends with the rejection reason.
        server.rejectBusiness(OWNER, "营业执照不清晰");
        mine = mineTab();
        click(mine, R.id.rl_bus_rzh);
        RZhBusResultActivity result = open(RZhBusResultActivity.class, next(mine.getActivity(), RZhBusResultActivity.class));
        assertEquals("审核失败", text(result, R.id.tv_status));
        assertTrue(text(result, R.id.tv_content).endsWith("营业执照不清晰"));
    }

    @Test
    public void j11_resubmitsARejectedCertification() throws Exception {
        signIn(OWNER);
        server.rejectBusiness(OWNER, "营业执照不清晰");
        MineFragment mine = mineTab();
        click(mine, R.id.rl_bus_rzh);
        RZhBusResultActivity result = open(RZhBusResultActivity.class, next(mine.getActivity(), RZhBusResultActivity.class));
        // From the rejected result, this button opens the edit form.
        click(result, R.id.tv_btn);
        RenzhInfoEditActivity edit = open(RenzhInfoEditActivity.class, next(result, RenzhInfoEditActivity.class));
        waitFor("certificate", () -> text(edit, R.id.tv_name).length() > 0);

        click(edit, R.id.rl_name);
        ShadowActivity.IntentForResult toName = shadowOf(edit).getNextStartedActivityForResult();
        BusNameActivity name = open(BusNameActivity.class, toName.intent);
        // An empty full name is refused with a toast.
        type(name, R.id.tv_name, "");
        click(name, R.id.btn_menu);
        assertEquals("请输入商户全称", ShadowToast.getTextOfLatestToast());
        type(name, R.id.tv_name, "北京好味道餐饮集团有限公司");
        click(name, R.id.btn_menu);
        shadowOf(edit).receiveResult(toName.intent, shadowOf(name).getResultCode(), shadowOf(name).getResultIntent());
        assertEquals("北京好味道餐饮集团有限公司", text(edit, R.id.tv_name));

        // A new photo must be uploaded before submitting.
        click(edit, R.id.tv_add);
        pickImage(edit);
        waitForToast("上传成功");
        click(edit, R.id.tv_btn);
        waitForToast("认证信息已提交");
        // The edit form opens the result screen with c_status 1.
        assertEquals("1", next(edit, RZhBusResultActivity.class).getStringExtra("c_status"));
        JsonObject business = server.business(OWNER);
        assertEquals("1", business.get("c_status").getAsString());
        assertEquals("北京好味道餐饮集团有限公司", business.get("full_title").getAsString());
        // Reopening the Mine tab reloads the business, so the entry reflects the resubmitted
        // status.
        mine = mineTab();
        click(mine, R.id.rl_bus_rzh);
        result = open(RZhBusResultActivity.class, next(mine.getActivity(), RZhBusResultActivity.class));
        assertEquals("审核中…", text(result, R.id.tv_status));
    }

    // ------------------------------------------------------------------ rules the jobs rest on

    @Test
    public void routingByHasMobileCStatusAndBid() {
        // Each stored state sends the splash to a different screen: no mobile goes to binding, a
        // mobile without certification goes to authentication, and certification with bid 0 goes
        // to registration.
        store("0", "0", "0");
        splash(BindingActivity.class);
        store("1", "0", "0");
        splash(AuthenticationActivity.class);
        store("1", "1", "0");
        splash(RZhBusInfoActivity2.class);
        // a login answer is routed the same way: certified, but no business yet
        AuthenticationActivity auth = open(AuthenticationActivity.class, newcomerLogin());
        type(auth, R.id.ed_realname, "李新");
        type(auth, R.id.ed_id_card, "110105199001010033");
        click(auth, R.id.tv_btn);
        waitFor("authentication", auth::isFinishing);
        // This login is routed by the server's answer, which now reports certification but no
        // business.
        LoginActivity login = open(LoginActivity.class);
        smsCode(login, NEWCOMER);
        click(login, R.id.tv_login);
        waitFor("login", login::isFinishing);
        next(login, RZhBusInfoActivity2.class);
    }

    @Test
    public void phoneChecks() {
        LoginActivity login = open(LoginActivity.class);
        click(login, R.id.tv_code);
        // An empty number is caught before the format check.
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
        // Eleven digits starting with 2 still fail the check.
        type(login, R.id.ed_phone, "23800000000");
        click(login, R.id.tv_login);
        assertEquals("请填写正确的手机号码", ShadowToast.getTextOfLatestToast());
        type(login, R.id.ed_phone, OWNER);
        click(login, R.id.tv_login);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        // With a code typed, the next refusal can only come from the agreement.
        type(login, R.id.ed_code, "0000000");
        // the agreement starts ticked
        assertEquals(R.mipmap.ic_agree_ed, shadowOf(((ImageView) login.findViewById(R.id.img_agreenment)).getDrawable()).getCreatedFromResId());
        // One click unticks the agreement; the second click below ticks it again.
        click(login, R.id.img_agreenment);
        click(login, R.id.tv_login);
        assertEquals("请同意用户协议", ShadowToast.getTextOfLatestToast());
        click(login, R.id.img_agreenment);
        click(login, R.id.tv_login);
        // No code has been requested for this number yet, so the server refuses the login.
        waitForToast("请先获取验证码");
        smsCode(login, OWNER);
        type(login, R.id.ed_code, "0000000");
        click(login, R.id.tv_login);
        // A wrong code is refused and the login screen stays open.
        waitForToast("验证码错误");
        assertFalse(login.isFinishing());
        // a number that fails the check is not handed to the password login
        type(login, R.id.ed_phone, "1380000000");
        click(login, R.id.tv_pwd_login);
        assertFalse(shadowOf(login).getNextStartedActivityForResult().intent.hasExtra("phone"));

        BindingActivity binding = open(BindingActivity.class);
        type(binding, R.id.ed_phone, "13900000001");
        click(binding, R.id.tv_btn);
        // On the binding screen, a valid number without a code is refused locally.
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void passwordChecks() {
        LoginPwdActivity pwd = open(LoginPwdActivity.class);
        type(pwd, R.id.ed_pwd, "abc12345");
        click(pwd, R.id.tv_login);
        // The phone is checked before the password, so the empty number is reported first.
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        type(pwd, R.id.ed_phone, OWNER);
        type(pwd, R.id.ed_pwd, "abc123456");
        click(pwd, R.id.tv_login);
        // abc123456 is not the owner's password, abc12345.
        waitForToast("密码错误");
        type(pwd, R.id.ed_phone, "13800000002");
        click(pwd, R.id.tv_login);
        // The server refuses password login for this number and points to code login instead; the
        // screen stays open.
        waitForToast("尚未设置登录密码，请使用验证码登录");
        assertFalse(pwd.isFinishing());

        // Opened directly with uid 1, the reset screen skips the code check that normally comes
        // before it.
        ResetPwdActivity reset = open(ResetPwdActivity.class, new Intent().putExtra("uid", "1"));
        click(reset, R.id.tv_btn);
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        type(reset, R.id.ed_new_pwd, "newpass88");
        click(reset, R.id.tv_btn);
        assertEquals("请确认密码", ShadowToast.getTextOfLatestToast());
        type(reset, R.id.ed_next_pwd, "newpass89");
        click(reset, R.id.tv_btn);
        assertEquals("两次密码输入不同", ShadowToast.getTextOfLatestToast());
        // without a verified code the server refuses the new password
        type(reset, R.id.ed_next_pwd, "newpass88");
        click(reset, R.id.tv_btn);
        waitForToast("请先验证手机号");
        assertEquals("abc12345", server.records("users").get(0).get("password").getAsString());
    }

    @Test
    public void businessFormChecks() {
        // Stores a login with a mobile and certification but bid 0, so the form opens as it would
        // after authentication.
        store("1", "1", "0");
        RZhBusInfoActivity2 info = open(RZhBusInfoActivity2.class);
        click(info, R.id.tv_btn);
        assertEquals("请填写商户全称", ShadowToast.getTextOfLatestToast());
        type(info, R.id.ed_name, "北京李记餐饮有限公司");
        // Ten characters exceed the 2-8 limit for the short name.
        type(info, R.id.ed_num, "李记餐饮有限公司的店");
        click(info, R.id.tv_btn);
        assertEquals("请填写2-8个字简称", ShadowToast.getTextOfLatestToast());
        type(info, R.id.ed_num, "李记");
        click(info, R.id.tv_btn);
        // With both names valid, the missing licence photo is the next refusal.
        assertEquals("请上传营业执照", ShadowToast.getTextOfLatestToast());

        BusWelfareActivity welfare = open(BusWelfareActivity.class);
        click(welfare, R.id.tv_btn);
        assertEquals("请选择商家福利", ShadowToast.getTextOfLatestToast());
        GridView grid = welfare.findViewById(R.id.gridview);
        // Six items are clicked in turn; the sixth is refused because at most five may be chosen.
        for (int i = 0; i < 6; i++) {
            grid.performItemClick(null, i, i);
        }
        assertEquals("最多可选5个", ShadowToast.getTextOfLatestToast());
        type(welfare, R.id.ed_cus, "包吃");
        click(welfare, R.id.tv_btn);
        // A custom entry equal to a grid label is refused as a duplicate.
        assertEquals("请勿重复自定义商家福利", ShadowToast.getTextOfLatestToast());
        type(welfare, R.id.ed_cus, "");
        click(welfare, R.id.tv_btn);
        // With the custom field empty, the screen returns only the five grid choices in
        // expect_other.
        assertEquals(5, shadowOf(welfare).getResultIntent().getStringArrayExtra("expect_other").length);

        // leaving the form logs out
        info.onBackPressed();
        assertEquals("是否取消本次编辑？", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_msg)).getText().toString());
        confirmDialog();
        next(info, LoginActivity.class);
        assertTrue(AppUtils2.getUserInfo(info) == null);
    }

    // ------------------------------------------------------------------ helpers

    /** Waits for the screen to start another one for a result (after a request answers). */
    private static ShadowActivity.IntentForResult startedForResult(Activity screen) {
        // A one-element array lets the lambda hand back the entry it matched.
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        // earlier for-result starts (the login screen's) may still be queued: skip to this screen's
        waitFor("a screen started for result", () -> (started[0] = shadowOf(screen).getNextStartedActivityForResult()) != null
                && started[0].intent.getComponent().getClassName().equals(ResetPwdActivity.class.getName()));
        return started[0];
    }

    /** Starts the app and returns the screen the splash routes to after its delay. */
    private static Intent splash(Class<? extends Activity> expected) {
        SplashActivity splash = open(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        // The splash routes only after a delay, so the clock moves one second before the finish
        // check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(splash.isFinishing());
        return next(splash, expected);
    }

    /** Logs the newcomer in with an SMS code; returns the identity screen the login routes to. */
    private static Intent newcomerLogin() {
        LoginActivity login = open(LoginActivity.class);
        smsCode(login, NEWCOMER);
        click(login, R.id.tv_login);
        waitFor("login", login::isFinishing);
        return next(login, AuthenticationActivity.class);
    }

    /** Types the number, asks for a code and types the code the server sent. */
    private static void smsCode(Activity screen, String mobile) {
        type(screen, R.id.ed_phone, mobile);
        // Clearing toasts first stops a sent-code toast from an earlier request from satisfying
        // the wait below.
        ShadowToast.reset();
        click(screen, R.id.tv_code);
        waitForToast("验证码已发送");
        // The fake server is asked for the last code it issued for this number.
        type(screen, R.id.ed_code, server.lastCode(mobile));
    }

    private static void installWechat() {
        PackageInfo wechat = new PackageInfo();
        // A package with WeChat's package name is enough for the app's installed check to pass.
        wechat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
    }

    /** Answers the picker the screen started with a picture file. */
    private static void pickImage(Activity screen) throws Exception {
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        // The picker must be a GET_CONTENT request.
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        // The name is fixed, so each call overwrites the same file in the cache dir.
        File file = new File(screen.getCacheDir(), "licence.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    /** Opens MainActivity and its Mine tab, once the tab has loaded the business. */
    private static MineFragment mineTab() {
        MainActivity main = open(MainActivity.class);
        click(main, R.id.tv_tab_mine);
        MineFragment mine = null;
        // The last MineFragment in the fragment manager is kept; mine stays null if the tab added
        // none.
        for (Fragment f : main.getFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                mine = (MineFragment) f;
            }
        }
        // Copied into a final local so the lambda below can read it.
        MineFragment tab = mine;
        // The name view fills only after the business loads, so an empty name means the tab is not
        // ready yet.
        waitFor("mine tab", () -> ((TextView) tab.getView().findViewById(R.id.tv_name)).length() > 0);
        return tab;
    }

    private static void click(Fragment fragment, int id) {
        fragment.getView().findViewById(id).performClick();
        // Idling lets work posted by the click run before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static void clickText(Dialog dialog, String label) {
        assertTrue("no " + label, clickText(dialog.getWindow().getDecorView(), label));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean clickText(View view, String label) {
        // Depth-first over the view tree: the first TextView whose text equals the label is
        // clicked, and performClick's return value decides success.
        if (view instanceof TextView && label.contentEquals(((TextView) view).getText())) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickText(((ViewGroup) view).getChildAt(i), label)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Stores a login with the given fields, as a finished login step would. */
    private static void store(String hasMobile, String cStatus, String bid) {
        // Gson parses this leniently: names are unquoted and values use single quotes. For
        // store("1", "1", "0") the data block holds has_mobile '1', c_status '1', bid '0' and the
        // newcomer's mobile.
        LoginModel login = new com.google.gson.Gson().fromJson("{code:0,data:{has_mobile:'" + hasMobile + "',c_status:'" + cStatus
                + "',bid:'" + bid + "',mobile:'" + NEWCOMER + "'}}", LoginModel.class);
        AppUtils2.saveUserInfo(RuntimeEnvironment.getApplication(), login);
    }
}
