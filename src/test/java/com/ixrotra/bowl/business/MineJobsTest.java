/*
 * Drives the Mine tab of MainActivity and the screens it opens under Robolectric, then checks what
 * each screen shows and what the test server from AppTestSupport has recorded. Each test starts
 * from mineTab, which signs in, builds MainActivity, switches to the Mine tab and waits for the
 * profile to load. Child screens are reached by tapping a row through clickMine, taking the Intent
 * that was started and opening it. Activity results are handed back by hand with receiveResult,
 * because each screen is built on its own. Every MainActivity controller goes into started, so the
 * after-hook can tear it down.
 */
package com.ixrotra.bowl.business;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.google.gson.JsonObject;
import com.ixrotra.bowl.business.activity.AboutActivity;
import com.ixrotra.bowl.business.activity.AgentActivity;
import com.ixrotra.bowl.business.activity.DjqActivity;
import com.ixrotra.bowl.business.activity.EmployeeManagerActivity;
import com.ixrotra.bowl.business.activity.FeedBackActivity;
import com.ixrotra.bowl.business.activity.InviteV2Activity;
import com.ixrotra.bowl.business.activity.LeaderCheckActivity;
import com.ixrotra.bowl.business.activity.LeaderManageActivity;
import com.ixrotra.bowl.business.activity.LoginActivity;
import com.ixrotra.bowl.business.activity.MainActivity;
import com.ixrotra.bowl.business.activity.NearbyBizActivity;
import com.ixrotra.bowl.business.activity.NotifyPhone1Activity;
import com.ixrotra.bowl.business.activity.NotifyPhone2Activity;
import com.ixrotra.bowl.business.activity.NotifyPwdActivity1;
import com.ixrotra.bowl.business.activity.RZhBusResultActivity;
import com.ixrotra.bowl.business.activity.RenzhInfoActivity;
import com.ixrotra.bowl.business.activity.SafeActivity;
import com.ixrotra.bowl.business.activity.SettingActivity;
import com.ixrotra.bowl.business.activity.SystemNoticeSetPwdActivity;
import com.ixrotra.bowl.business.fragment.EmployeeManagerFragment;
import com.ixrotra.bowl.business.fragment.MineFragment;
import com.ixrotra.bowl.business.util.TokenUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs J45–J60: the Mine tab and settings. */
public class MineJobsTest extends AppTestSupport {

    /**
     * Controllers of each MainActivity built by mineTab, in build order.
     * closingTheMainScreenCancelsTheFirstRunGuide removes index 0 to destroy it early, so
     * destroyStarted does not destroy it a second time.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    /** ButterKnife's click debounce stays off when a test ended before its re-enable task ran. */
    @Before
    public void enableClicks() throws Exception {
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        // The receiver is null because the field is static. Setting it to true lets this test's
        // first click through even if an earlier test left it off.
        enabled.setBoolean(null, true);
    }

    /** MainActivity and its fragments stay registered on EventBus until destroyed. */
    @After
    public void destroyStarted() {
        // Idling first runs tasks the test left queued while the activities are still alive,
        // before they are torn down.
        shadowOf(Looper.getMainLooper()).idle();
        for (ActivityController<?> c : started) {
            c.pause().stop().destroy();
        }
    }

    @Test
    public void j45_mineProfileShowsFirstRunPopupsThenTheGuide() {
        // This first-run setup on the server is what makes the logo and guide popups appear in
        // this test.
        server.firstRun(OWNER);
        MainActivity main = mineTab();
        View mine = mineView(main);
        assertEquals("负责人：王老板", text(mine, R.id.tv_introduce));
        assertEquals(View.VISIBLE, mine.findViewById(R.id.ly_pic).getVisibility());
        PopupWindow logo = latestPopup();
        assertTrue(logo.isShowing());
        ImageView gif = (ImageView) logo.getContentView().findViewById(R.id.img_logo);
        // The logo image arrives asynchronously, so the test polls until it is a GifDrawable. More
        // than one frame shows it is animated rather than a still.
        waitFor("logo animation", () -> gif.getDrawable() instanceof GifDrawable);
        assertTrue(((GifDrawable) gif.getDrawable()).getFrameCount() > 1);
        // Waits until the owner's p_status on the server reads "0", which the wait ties to the
        // pop-ups being answered, before moving the clock on.
        waitFor("pop-ups answered", () -> "0".equals(user(OWNER).get("p_status").getAsString()));
        // Advancing 2500 ms covers the logo's display time. After it the logo is closed, and the
        // guide is the newest popup.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertFalse(logo.isShowing());
        PopupWindow guide = latestPopup();
        assertTrue(guide.isShowing());
        // Closing the guide switches to the employee fragment and puts an img_hint overlay in the
        // decor view. Tapping that overlay removes it and goes back to Mine.
        tap(guide.getContentView().findViewById(R.id.img_close));
        assertTrue(fragment(main, EmployeeManagerFragment.class).isVisible());
        View hint = main.getWindow().getDecorView().findViewById(R.id.img_hint);
        assertNotNull("add-employee guide", hint);
        tap(hint);
        assertNull(main.getWindow().getDecorView().findViewById(R.id.img_hint));
        assertTrue(fragment(main, MineFragment.class).isVisible());
    }

    @Test
    public void j46_changesTheBusinessLeader() {
        MainActivity main = mineTab();
        LeaderManageActivity manage = open(LeaderManageActivity.class, clickMine(main, R.id.rl_manager, LeaderManageActivity.class));
        waitFor("leader", () -> "王老板".equals(text(manage, R.id.ed_realname)));
        click(manage, R.id.rl_exchange);
        Intent toCheck = next(manage, LeaderCheckActivity.class);
        LeaderCheckActivity check = open(LeaderCheckActivity.class, toCheck);
        assertEquals("当前负责人：王老板", text(check, R.id.tv_username));
        // Submitting with an empty code stops at a toast, before any code has been requested.
        click(check, R.id.tv_btn);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        click(check, R.id.tv_code);
        waitForToast("验证码已发送");
        // server.lastCode returns the code the test server issued for that mobile number.
        type(check, R.id.ed_code, server.lastCode(OWNER));
        click(check, R.id.tv_btn);
        // Step two appears in the same activity, when ly_save becomes visible, not as a new
        // screen.
        waitFor("step 2", () -> check.findViewById(R.id.ly_save).getVisibility() == View.VISIBLE);
        type(check, R.id.ed_name, "李经理");
        type(check, R.id.ed_id_code, "110105199001010033");
        type(check, R.id.ed_phone, "13900000009");
        click(check, R.id.tv_btn);
        waitForToast("负责人更换成功");
        assertEquals(1000, shadowOf(check).getResultCode());
        assertEquals("李经理", server.business(OWNER).get("manager_realname").getAsString());
        // Result code 1000 is what the check screen sets on success. Feeding it to the manage
        // screen here is what triggers its reload.
        shadowOf(manage).receiveResult(toCheck, 1000, shadowOf(check).getResultIntent());
        waitFor("reload", () -> "李经理".equals(text(manage, R.id.ed_realname)));
        assertEquals("13900000009", text(manage, R.id.ed_link_way));
    }

    @Test
    public void j47_bindsAndUnbindsWeChat() {
        MainActivity main = mineTab();
        LeaderManageActivity manage = open(LeaderManageActivity.class, clickMine(main, R.id.rl_manager, LeaderManageActivity.class));
        click(manage, R.id.tv_binding);
        // Without the com.tencent.mm package installed, binding stops at a toast. installWeChat
        // then registers that package.
        assertEquals("未安装微信客户端", ShadowToast.getTextOfLatestToast());
        installWeChat();
        click(manage, R.id.tv_binding);
        waitForToast("绑定成功");
        assertEquals("解绑", text(manage, R.id.tv_binding));
        String nickname = user(OWNER).get("wx_nickname").getAsString();
        assertFalse(user(OWNER).get("wx_openid").getAsString().isEmpty());
        assertEquals(nickname, text(manage, R.id.tv_binding_name));
        click(manage, R.id.tv_binding);
        // Unbinding asks for confirmation first. The stored openid is then empty again.
        confirmDialog();
        waitForToast("解除绑定成功");
        assertEquals("去绑定", text(manage, R.id.tv_binding));
        assertTrue(user(OWNER).get("wx_openid").getAsString().isEmpty());
    }

    @Test
    public void j48_changesTheLoginPassword() {
        SettingActivity setting = settings(mineTab());
        click(setting, R.id.rl_pwd);
        NotifyPwdActivity1 step1 = open(NotifyPwdActivity1.class, next(setting, NotifyPwdActivity1.class));
        assertEquals(OWNER, text(step1, R.id.tv_phone));
        click(step1, R.id.tv_btn);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        click(step1, R.id.tv_code);
        waitForToast("验证码已发送");
        type(step1, R.id.ed_code, server.lastCode(OWNER));
        click(step1, R.id.tv_btn);
        // Verifying the code is asynchronous, so the test polls until step one has started its
        // next activity.
        waitFor("step 2", () -> shadowOf(step1).peekNextStartedActivity() != null);
        Intent toStep2 = next(step1, SystemNoticeSetPwdActivity.class);
        SystemNoticeSetPwdActivity step2 = open(SystemNoticeSetPwdActivity.class, toStep2);
        type(step2, R.id.ed_pwd, "new12345");
        type(step2, R.id.ed_pwd_agin, "new12345");
        click(step2, R.id.tv_btn);
        waitForToast("您的密码设置成功");
        assertEquals("new12345", user(OWNER).get("password").getAsString());
        // Step two's result code is passed back to step one, which must finish in response.
        shadowOf(step1).receiveResult(toStep2, shadowOf(step2).getResultCode(), null);
        assertTrue(step1.isFinishing());
    }

    @Test
    public void j49_changesTheAccountPhone() {
        SettingActivity setting = settings(mineTab());
        click(setting, R.id.rl_phone);
        Intent toStep1 = next(setting, NotifyPhone1Activity.class);
        NotifyPhone1Activity step1 = open(NotifyPhone1Activity.class, toStep1);
        click(step1, R.id.tv_code);
        waitForToast("验证码已发送");
        type(step1, R.id.ed_code, server.lastCode(OWNER));
        click(step1, R.id.tv_btn);
        waitFor("step 2", () -> shadowOf(step1).peekNextStartedActivity() != null);
        Intent toStep2 = next(step1, NotifyPhone2Activity.class);
        NotifyPhone2Activity step2 = open(NotifyPhone2Activity.class, toStep2);
        // A four-digit number fails the phone-format check before any code is sent.
        type(step2, R.id.ed_phone, "1234");
        click(step2, R.id.tv_code);
        assertEquals("请填写正确的手机号码", ShadowToast.getTextOfLatestToast());
        type(step2, R.id.ed_phone, "13900000001");
        click(step2, R.id.tv_code);
        waitForToast("验证码已发送");
        // The code is looked up under the new number, because that is where it was sent.
        type(step2, R.id.ed_code, server.lastCode("13900000001"));
        click(step2, R.id.tv_btn);
        waitForToast("账号修改成功");
        // get(0) is the first stored user, which here is the signed-in owner.
        assertEquals("13900000001", server.records("users").get(0).get("mobile").getAsString());
        // The result travels step2 to step1 to setting, carrying code 1000 and a mobile extra. The
        // last assertion shows setting keeps the new number and forwards it to the password
        // screen.
        shadowOf(step1).receiveResult(toStep2, shadowOf(step2).getResultCode(), shadowOf(step2).getResultIntent());
        assertEquals(1000, shadowOf(step1).getResultCode());
        assertEquals("13900000001", shadowOf(step1).getResultIntent().getStringExtra("mobile"));
        shadowOf(setting).receiveResult(toStep1, 1000, shadowOf(step1).getResultIntent());
        click(setting, R.id.rl_pwd);
        assertEquals("13900000001", next(setting, NotifyPwdActivity1.class).getStringExtra("mobile"));
    }

    @Test
    public void j50_switchesTheAgentStatus() {
        SettingActivity setting = settings(mineTab());
        // The view is read as a TextView and checked through Checkable. It starts checked, and
        // each tap flips a_status on the server between "0" and "1".
        TextView agent = (TextView) setting.findViewById(R.id.SwitchCompat_1);
        assertTrue(((android.widget.Checkable) agent).isChecked());
        tap(agent);
        waitFor("agent off", () -> "0".equals(server.business(OWNER).get("a_status").getAsString()));
        tap(agent);
        waitFor("agent on", () -> "1".equals(server.business(OWNER).get("a_status").getAsString()));
    }

    @Test
    public void j51_clearsTheCache() throws Exception {
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "glide/picture.bin");
        cached.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(cached)) {
            // 2048 zero bytes is exactly 2 KB, so the size shows as 2048 / 1024 = "2.00KB".
            out.write(new byte[2048]);
        }
        SettingActivity setting = settings(mineTab());
        assertEquals("2.00KB", text(setting, R.id.tv_cache));
        click(setting, R.id.rl_cache);
        confirmDialog();
        assertFalse(cached.exists());
        // After the file is deleted, a dialog stays open. Three seconds of looper time close it,
        // and the size then reads "0B".
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("0B", text(setting, R.id.tv_cache));
    }

    @Test
    public void j52_aboutOffersAndDownloadsTheNewerVersion() throws Exception {
        SettingActivity setting = settings(mineTab());
        click(setting, R.id.rl_about);
        AboutActivity about = open(AboutActivity.class, next(setting, AboutActivity.class));
        // The version text is hidden and the update mark is shown.
        // versionCheckNeedsAStrictlyGreaterCode checks the reverse.
        waitFor("new version mark", () -> about.findViewById(R.id.tv_version_update).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, about.findViewById(R.id.view_version_update).getVisibility());
        click(about, R.id.rl_version_update);
        waitFor("update dialog", () -> ShadowDialog.getLatestDialog() instanceof android.app.AlertDialog
                && "发现新版本".equals(shadowOf((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getTitle().toString()));
        android.app.AlertDialog offer = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        // The positive button starts the download into the app's external Downloads directory as
        // business.apk. The wait ends once the file exists and the progress dialog is closed.
        tap(offer.getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        File apk = new File(about.getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS), "business.apk");
        waitFor("download", () -> apk.exists() && ShadowDialog.getLatestDialog() instanceof android.app.ProgressDialog
                && !ShadowDialog.getLatestDialog().isShowing());
        assertTrue(new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8).startsWith("business.apk 1.7.0"));
    }

    @Test
    public void j53_logsOutBackToLogin() {
        MainActivity main = mineTab();
        Intent toSetting = clickMine(main, R.id.rl_set, SettingActivity.class);
        SettingActivity setting = open(SettingActivity.class, toSetting);
        click(setting, R.id.tv_btn);
        confirmDialog();
        next(setting, LoginActivity.class);
        assertTrue(setting.isFinishing());
        // Logging out leaves an empty token and opens the login screen.
        assertTrue(TokenUtils.getToken(setting).isEmpty());
        // Passing the settings result to MainActivity makes it finish as well.
        shadowOf(main).receiveResult(toSetting, shadowOf(setting).getResultCode(), null);
        assertTrue(main.isFinishing());
    }

    @Test
    public void j54_opensTheSecurityPage() {
        SettingActivity setting = settings(mineTab());
        click(setting, R.id.rl_safe);
        SafeActivity safe = open(SafeActivity.class, next(setting, SafeActivity.class));
        click(safe, R.id.rl_cancel_account);
        // getNextStartedActivity consumes the Intent. A null result means the cancel-account row
        // started nothing.
        assertNull(shadowOf(safe).getNextStartedActivity());
        assertFalse(safe.isFinishing());
    }

    @Test
    public void j55_sendsFeedback() {
        MainActivity main = mineTab();
        FeedBackActivity feedback = open(FeedBackActivity.class, clickMine(main, R.id.rl_feedback, FeedBackActivity.class));
        assertEquals(OWNER, text(feedback, R.id.ed_phone));
        // The submit button only becomes clickable once feedback text has been typed.
        assertFalse(feedback.findViewById(R.id.tv_btn).isClickable());
        type(feedback, R.id.ed_text, "希望增加夜班岗位模板");
        assertTrue(feedback.findViewById(R.id.tv_btn).isClickable());
        click(feedback, R.id.tv_btn);
        waitForToast("您的反馈已经提交");
        assertTrue(feedback.isFinishing());
        JsonObject sent = server.records("feedback").get(0);
        assertEquals("希望增加夜班岗位模板", sent.get("content").getAsString());
        assertEquals(OWNER, sent.get("mobile").getAsString());
    }

    @Test
    public void j56_callsCustomerService() {
        MainActivity main = mineTab();
        tap(mineView(main).findViewById(R.id.rl_link));
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial URI is "tel:" plus the number shown. The next assertion stops the test from
        // passing on an empty number, where both sides would be just "tel:".
        assertEquals("tel:" + text(mineView(main), R.id.tv_phone), dial.getData().toString());
        assertFalse(text(mineView(main), R.id.tv_phone).isEmpty());
    }

    @Test
    public void j57_listsNearbyBusinessesNearestFirst() {
        MainActivity main = mineTab();
        NearbyBizActivity nearby = open(NearbyBizActivity.class, clickMine(main, R.id.rl_nearby_biz, NearbyBizActivity.class));
        RecyclerView list = (RecyclerView) nearby.findViewById(R.id.recyclerView);
        // One second of looper time lets delayed work run before polling for the four rows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitFor("nearby", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4);
        assertTrue(shownTexts(list).contains("川味小馆"));
        // The nearest-first order is checked by position. The first name's index must be lower
        // than the second's.
        assertTrue(shownTexts(list).indexOf("川味小馆") < shownTexts(list).indexOf("快洁家政"));
    }

    @Test
    public void j58_listsTheAgents() {
        MainActivity main = mineTab();
        AgentActivity agents = open(AgentActivity.class, clickMine(main, R.id.rl_agent_manager, AgentActivity.class));
        RecyclerView list = (RecyclerView) agents.findViewById(R.id.recyclerView);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitFor("agents", () -> list.getAdapter().getItemCount() == 2);
        // Person "2006" is looked up in the seeded persons table, and its nickname must appear in
        // a shown row.
        JsonObject newest = person("2006");
        assertTrue(shownTexts(list).contains(newest.get("nickname").getAsString()));
    }

    @Test
    public void j59_invitesFriendsThroughTheShareSheet() {
        installWeChat();
        MainActivity main = mineTab();
        InviteV2Activity invite = open(InviteV2Activity.class, clickMine(main, R.id.rl_invite, InviteV2Activity.class));
        waitFor("invite", () -> "BZ0001".equals(text(invite, R.id.tv_invite_code)));
        assertEquals("1", text(invite, R.id.tv_total_invite));
        RecyclerView list = (RecyclerView) invite.findViewById(R.id.recyclerView);
        assertTrue(shownTexts(list).contains("已认证"));
        click(invite, R.id.tv_share);
        // The share sheet is a support DialogFragment tagged with InviteV2Activity's simple name.
        android.support.v4.app.DialogFragment sheet = (android.support.v4.app.DialogFragment)
                invite.getSupportFragmentManager().findFragmentByTag(InviteV2Activity.class.getSimpleName());
        tap(sheet.getDialog().findViewById(R.id.tv_wx));
        Intent send = shadowOf(invite).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The share Intent targets the com.tencent.mm package, and its text ends with the invite
        // code as a query parameter.
        assertEquals("com.tencent.mm", send.getPackage());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("inviteCode=BZ0001"));
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void j60_showsTheVouchers() {
        MainActivity main = mineTab();
        DjqActivity djq = open(DjqActivity.class, clickMine(main, R.id.rl_kb, DjqActivity.class));
        RecyclerView list = (RecyclerView) djq.findViewById(R.id.recyclerView);
        waitFor("vouchers", () -> list.getAdapter().getItemCount() == 3);
        assertTrue(shownTexts(list).contains("新商户代金券"));
        int stamps = 0;
        // shownTexts above laid the list out 20000 px tall, so all three rows are attached
        // children and get counted here.
        for (int i = 0; i < list.getChildCount(); i++) {
            stamps += list.getChildAt(i).findViewById(R.id.img_status).getVisibility() == View.VISIBLE ? 1 : 0;
        }
        assertEquals("only the used voucher (status 10) is stamped", 1, stamps);
    }

    /** tv_add and rl_bus_rzh open their screens only for a certified business (c_status "2"). */
    @Test
    public void certificationStatusGatesAddingStaffAndTheCertificationRow() {
        MainActivity main = mineTab();
        // With the default certified status, tv_add opens EmployeeManagerActivity, and the
        // certification row passes bid "1".
        clickMine(main, R.id.tv_add, EmployeeManagerActivity.class);
        assertEquals("1", clickMine(main, R.id.rl_bus_rzh, RenzhInfoActivity.class).getStringExtra("bid"));
        // After the server rejects the business with a reason, loadUserInfo reloads the profile.
        // An INVISIBLE ly_pic marks the reload as done.
        server.rejectBusiness(OWNER, "营业执照不清晰");
        fragment(main, MineFragment.class).loadUserInfo();
        waitFor("rejected", () -> mineView(main).findViewById(R.id.ly_pic).getVisibility() == View.INVISIBLE);
        tap(mineView(main).findViewById(R.id.tv_add));
        // A null next Intent shows tv_add started nothing. The certification row now opens the
        // result screen, with c_status "3" and the reason.
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals("等待认证通过才可以添加员工哦", ShadowToast.getTextOfLatestToast());
        Intent result = clickMine(main, R.id.rl_bus_rzh, RZhBusResultActivity.class);
        assertEquals("3", result.getStringExtra("c_status"));
        assertEquals("营业执照不清晰", result.getStringExtra("reason"));
    }

    /** Closing the main screen within the first-run logo's 2.5 s cancels the guide that follows it. */
    @Test
    public void closingTheMainScreenCancelsTheFirstRunGuide() {
        server.firstRun(OWNER);
        mineTab();
        PopupWindow logo = latestPopup();
        assertTrue(logo.isShowing());
        // Removing the controller from started keeps destroyStarted from destroying it twice.
        started.remove(0).pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertFalse(logo.isShowing());
        // The same instance being latest shows no guide popup was created after the logo.
        assertSame(logo, latestPopup());
    }

    /** Only a strictly greater server version_code than the app's own (20191125) counts as newer. */
    @Test
    public void versionCheckNeedsAStrictlyGreaterCode() {
        // Publishing the app's own BuildConfig.VERSION_CODE makes the codes equal, so the app must
        // not treat it as newer.
        server.publishVersion("business", BuildConfig.VERSION_CODE, "1.6.0");
        AboutActivity about = open(AboutActivity.class);
        waitFor("no mark", () -> about.findViewById(R.id.view_version_update).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, about.findViewById(R.id.tv_version_update).getVisibility());
        click(about, R.id.rl_version_update);
        waitForToast("暂无新版本");
    }

    // ---- helpers ----

    private MainActivity mineTab() {
        // Signing in before building MainActivity means its first load already runs as OWNER.
        signIn(OWNER);
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class);
        started.add(c);
        // setup() takes the activity through create, start and resume.
        MainActivity main = c.setup().get();
        click(main, R.id.tv_tab_mine);
        // Waiting for the shop name ensures the Mine fragment has loaded the profile before any
        // test reads it.
        waitFor("profile", () -> "好味道".equals(text(mineView(main), R.id.tv_name)));
        return main;
    }

    private SettingActivity settings(MainActivity main) {
        return open(SettingActivity.class, clickMine(main, R.id.rl_set, SettingActivity.class));
    }

    private static Intent clickMine(MainActivity main, int id, Class<? extends Activity> expected) {
        // Taps the row inside MineFragment's view. The return value is what the support helper
        // next gives back for the expected class.
        tap(mineView(main).findViewById(id));
        return next(main, expected);
    }

    private static <T extends Fragment> T fragment(MainActivity main, Class<T> type) {
        // Searches the framework FragmentManager and returns the first fragment of the type. If
        // none exists, the test fails with that type's name.
        for (Fragment f : main.getFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static View mineView(MainActivity main) {
        return fragment(main, MineFragment.class).getView();
    }

    private static String text(View root, int id) {
        // Fails with a ClassCastException if the id is not a TextView, or a NullPointerException
        // if the id is absent.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    private static PopupWindow latestPopup() {
        // Robolectric's application shadow tracks the latest popup, so this returns the old one
        // when no new popup was shown.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** A tap; ButterKnife's click debounce turns on again in a main-looper task. */
    private static void tap(View view) {
        // performClick runs the listener at once. Idling then runs whatever it posted.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void installWeChat() {
        // A bare PackageInfo with only the package name is enough for an installed-app check.
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
    }

    private static JsonObject user(String mobile) {
        // Linear scan that returns the first user whose mobile matches. If none matches, the test
        // fails.
        for (JsonObject u : server.records("users")) {
            if (mobile.equals(u.get("mobile").getAsString())) {
                return u;
            }
        }
        throw new AssertionError("no user " + mobile);
    }

    private static JsonObject person(String id) {
        // Same scan over persons, matching the id field as a string.
        for (JsonObject p : server.records("persons")) {
            if (id.equals(p.get("id").getAsString())) {
                return p;
            }
        }
        throw new AssertionError("no person " + id);
    }

    /** The texts of the list's laid-out rows, in order. */
    private static List<String> shownTexts(RecyclerView list) {
        // Exact 1080 by 20000 specs give RecyclerView room to lay out every row of these short
        // lists, so each item becomes a child.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        List<String> texts = new ArrayList<>();
        collect(list, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // Any TextView, including subclasses such as buttons, adds its text and is not searched
        // further. Other ViewGroups are walked depth-first in child order.
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
