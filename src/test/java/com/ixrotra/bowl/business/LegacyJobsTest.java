/*
 * Drives the legacy wallet, pay-password, profile, label and certification flows through
 * Robolectric, plus one test of the EventBus refresh events those screens rely on. Each test signs
 * in the owner and opens the first screen with the extras it reads. It then moves screen to screen
 * by opening the intent the previous screen produced, and forwards activity results by hand where
 * a screen waits for one. Assertions read the visible views and the fake server's stored records.
 * Screens that register on the default EventBus are collected in a list so the @After method can
 * unregister them.
 */
package com.ixrotra.bowl.business;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ixrotra.bowl.business.activity.BasicEditLinkActivity;
import com.ixrotra.bowl.business.activity.CreateStationActivity;
import com.ixrotra.bowl.business.activity.FanpiaoCenterActivity;
import com.ixrotra.bowl.business.activity.BasicEditNameActivity;
import com.ixrotra.bowl.business.activity.BasicInfoActivity;
import com.ixrotra.bowl.business.activity.BasicInfoHeader;
import com.ixrotra.bowl.business.activity.EditLabelActivity;
import com.ixrotra.bowl.business.activity.EditLabelCusActivity;
import com.ixrotra.bowl.business.activity.ForGetPayPwd1Activity;
import com.ixrotra.bowl.business.activity.ForGetPayPwd2Activity;
import com.ixrotra.bowl.business.activity.ForGetPayPwd3Activity;
import com.ixrotra.bowl.business.activity.MoneyActivity;
import com.ixrotra.bowl.business.activity.NotifyPayPwd1;
import com.ixrotra.bowl.business.activity.NotifyPayPwd2;
import com.ixrotra.bowl.business.activity.NotifyPayPwd3;
import com.ixrotra.bowl.business.activity.PicPreviewActivity;
import com.ixrotra.bowl.business.activity.RZhBusInfoActivity;
import com.ixrotra.bowl.business.activity.RZhBusLeaderActivity;
import com.ixrotra.bowl.business.activity.RZhBusResultActivity;
import com.ixrotra.bowl.business.activity.ResumeDetailActivity;
import com.ixrotra.bowl.business.activity.WalletActivity;
import com.ixrotra.bowl.business.activity.WalletActivity2;
import com.ixrotra.bowl.business.activity.WalletDetailActivity;
import com.ixrotra.bowl.business.fragment.StationFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs L1–L5, which live only in the legacy screens (jobs.md §2): each starts from the first screen
 * as a host would start it, with the extras its code reads.
 */
public class LegacyJobsTest extends AppTestSupport {

    /** Screens that subscribe to the process-wide EventBus; unsubscribed after each test. */
    private final List<Object> subscribers = new ArrayList<>();

    /**
     * Runs after every test, failed ones included, because the default EventBus outlives each
     * test; a screen left registered would still receive events posted by the next test.
     */
    @After
    public void unsubscribe() {
        for (Object s : subscribers) {
            // A screen may already have unregistered itself, so only those still registered are
            // removed.
            if (EventBus.getDefault().isRegistered(s)) {
                EventBus.getDefault().unregister(s);
            }
        }
    }

    @Test
    public void l1_firstWalletShowsBalanceAndMoneyDetail() {
        signIn(OWNER);
        WalletActivity wallet = open(WalletActivity.class);
        // The money screen is opened from the intent the wallet produced after this click, not
        // built fresh, so the wallet's own navigation is exercised.
        click(wallet, R.id.btn_money);
        MoneyActivity money = open(MoneyActivity.class, next(wallet, MoneyActivity.class));
        // The balance arrives asynchronously from the server, so the text is polled until it reads
        // 300.00 rather than asserted once.
        waitFor("balance", () -> "300.00".equals(text(money, R.id.tv_money)));
        click(money, R.id.btn_menu);
        WalletDetailActivity detail = open(WalletDetailActivity.class, next(money, WalletDetailActivity.class));
        RecyclerView list = detail.findViewById(R.id.recyclerView);
        waitFor("money detail", () -> list.getAdapter().getItemCount() == 3);
        // A RecyclerView creates child views only during layout, so it is measured and laid out at
        // 1080 by 1920 before getChildAt(0) is read; without this the first row would not exist.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        TextView title = list.getChildAt(0).findViewById(R.id.tv_title);
        TextView amount = list.getChildAt(0).findViewById(R.id.tv_money);
        // Title and amount of the first row are joined with a space so one assertion checks both.
        assertEquals("平台奖励 170.00", title.getText() + " " + amount.getText());
    }

    @Test
    public void l2_forgottenAndChangedPayPassword() {
        signIn(OWNER);
        WalletActivity wallet = open(WalletActivity.class);
        click(wallet, R.id.rl_forget_pwd);
        ForGetPayPwd1Activity forgot1 = open(ForGetPayPwd1Activity.class, next(wallet, ForGetPayPwd1Activity.class));
        assertEquals(OWNER, text(forgot1, R.id.tv_phone));
        type(forgot1, R.id.ed_pwd, "abc00000");
        click(forgot1, R.id.tv_btn);
        // A wrong login password is rejected with a toast before the correct one, abc12345, is
        // tried.
        waitForToast("登录密码错误");
        type(forgot1, R.id.ed_pwd, "abc12345");
        click(forgot1, R.id.tv_btn);
        // Step 2 starts only after the server accepts the password, so the test waits for a
        // started activity before reading it.
        waitFor("step 2", () -> shadowOf(forgot1).peekNextStartedActivity() != null);
        ForGetPayPwd2Activity forgot2 = open(ForGetPayPwd2Activity.class, next(forgot1, ForGetPayPwd2Activity.class));
        keys(forgot2, "654321");
        // The intent is kept because step 3's result is later delivered to step 2 through it.
        Intent toStep3 = next(forgot2, ForGetPayPwd3Activity.class);
        ForGetPayPwd3Activity forgot3 = open(ForGetPayPwd3Activity.class, toStep3);
        keys(forgot3, "654320");
        // Entering 654320 after 654321 on step 2 makes the confirmation differ, and the mismatch
        // toast shows without a request.
        assertEquals("两次密码输入不同", ShadowToast.getTextOfLatestToast());
        // '<' deletes the last digit and 1 replaces it: 654320 becomes 65432, then 654321, which
        // matches and is submitted.
        keys(forgot3, "<1");
        waitForToast("您的密码修改成功");
        assertEquals("654321", ownerBusiness().get("pay_password").getAsString());
        assertEquals(1000, shadowOf(forgot3).getResultCode());
        // Robolectric does not pass results between activities, so step 3's code 1000 is delivered
        // to step 2 by hand, and step 2 finishes on it.
        shadowOf(forgot2).receiveResult(toStep3, 1000, null);
        assertTrue(forgot2.isFinishing());

        // Clears the first flow's success toast, which has the same text the change flow's wait
        // looks for.
        ShadowToast.reset();
        click(wallet, R.id.rl_notify_pwd);
        NotifyPayPwd1 change1 = open(NotifyPayPwd1.class, next(wallet, NotifyPayPwd1.class));
        // The change flow begins with the current pay password, 654321, set above; step 2 starts
        // only after the server accepts it.
        keys(change1, "654321");
        waitFor("step 2", () -> shadowOf(change1).peekNextStartedActivity() != null);
        NotifyPayPwd2 change2 = open(NotifyPayPwd2.class, next(change1, NotifyPayPwd2.class));
        keys(change2, "112233");
        NotifyPayPwd3 change3 = open(NotifyPayPwd3.class, next(change2, NotifyPayPwd3.class));
        keys(change3, "112233");
        waitForToast("您的密码修改成功");
        assertEquals("112233", ownerBusiness().get("pay_password").getAsString());
    }

    @Test
    public void l3_editsAvatarNicknameAndContact() throws IOException {
        signIn(OWNER);
        String cover = server.baseUrl() + "img/biz-1.png";
        BasicInfoActivity info = open(BasicInfoActivity.class, new Intent()
                .putExtra("cover", cover).putExtra("nickname", "王老板").putExtra("mobile", OWNER));
        subscribers.add(info);
        click(info, R.id.rl_name);
        BasicEditNameActivity name = open(BasicEditNameActivity.class, next(info, BasicEditNameActivity.class));
        assertEquals("王老板", text(name, R.id.ed_name));
        type(name, R.id.ed_name, "王");
        click(name, R.id.btn_menu);
        // A one-character nickname is refused before any request, so the toast is already the
        // latest one right after the click.
        assertEquals("昵称至少2个字符", ShadowToast.getTextOfLatestToast());
        type(name, R.id.ed_name, "王总");
        click(name, R.id.btn_menu);
        waitForToast("昵称保存成功");
        // The info screen shows the saved nickname without being reopened.
        assertEquals("王总", text(info, R.id.tv_name));

        click(info, R.id.rl_link);
        BasicEditLinkActivity link = open(BasicEditLinkActivity.class, next(info, BasicEditLinkActivity.class));
        type(link, R.id.ed_link, "13911112222");
        click(link, R.id.btn_menu);
        waitForToast("联系方式保存成功");
        assertEquals("13911112222", text(info, R.id.tv_link));

        click(info, R.id.rl_img);
        BasicInfoHeader header = open(BasicInfoHeader.class, next(info, BasicInfoHeader.class));
        subscribers.add(header);
        click(header, R.id.btn_menu);
        // The menu opens a popup window rather than an activity; its album entry makes the header
        // screen start the picker that pickImage answers.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_album).performClick();
        pickImage(header);
        waitForToast("头像上传成功");
        // The nickname is read from the user record and the telephone from the business record,
        // which the server keeps apart.
        JsonObject user = owner();
        assertEquals("王总", user.get("nickname").getAsString());
        assertEquals("13911112222", ownerBusiness().get("telephone").getAsString());
        click(info, R.id.rl_img);
        // Reopening the header screen must carry the cover now stored for the user, so the info
        // screen passes on the uploaded image.
        assertEquals(user.get("cover").getAsString(), next(info, BasicInfoHeader.class).getStringExtra("cover"));
    }

    @Test
    public void l4_editsTheServerLabels() {
        signIn(OWNER);
        // The screen starts with two labels chosen, passed as one space-separated string.
        EditLabelActivity labels = open(EditLabelActivity.class, new Intent().putExtra("LabelNames", "包吃 包住"));
        GridView offered = labels.findViewById(R.id.gridview_label_2);
        // The offered labels come from the server; ten are expected.
        waitFor("labels", () -> offered.getAdapter() != null && offered.getAdapter().getCount() == 10);
        // Offered position 1 is already chosen, so clicking it only shows a toast.
        offered.performItemClick(null, 1, 1);
        assertEquals("已选择此标签", ShadowToast.getTextOfLatestToast());
        offered.performItemClick(null, 3, 3);
        GridView chosen = labels.findViewById(R.id.gridview_label_1);
        // With three labels chosen, position 3 of the chosen grid is the slot after them, and
        // clicking it starts the custom-label screen.
        chosen.performItemClick(null, 3, 3);
        Intent toCustom = next(labels, EditLabelCusActivity.class);
        EditLabelCusActivity custom = open(EditLabelCusActivity.class, toCustom);
        type(custom, R.id.ed_name, "夜班补贴");
        click(custom, R.id.tv_menu);
        // The custom screen's own result code and intent are forwarded, so the label is added
        // exactly as a real return would add it.
        shadowOf(labels).receiveResult(toCustom, shadowOf(custom).getResultCode(), shadowOf(custom).getResultIntent());
        offered.performItemClick(null, 0, 0);
        // Four labels are now chosen, so another offered click is refused.
        assertEquals("最多可选4个", ShadowToast.getTextOfLatestToast());
        click(labels, R.id.btn_menu);
        assertEquals(1000, shadowOf(labels).getResultCode());
        // The result joins the chosen labels with spaces in choice order: the two starting labels,
        // offered position 3, then the custom label.
        assertEquals("包吃 包住 周末双休 夜班补贴", shadowOf(labels).getResultIntent().getStringExtra("LabelNames"));
    }

    @Test
    public void l5_certifiesInTwoSteps() throws IOException {
        signIn(OWNER);
        server.rejectBusiness(OWNER, "证件照片不清晰");
        RZhBusInfoActivity info = open(RZhBusInfoActivity.class, new Intent().putExtra("c_status", "3"));
        // The form fills from the stored certificate asynchronously; the full company name
        // appearing marks that loading is done.
        waitFor("certificate", () -> "北京好味道餐饮管理有限公司".equals(text(info, R.id.ed_name)));
        click(info, R.id.tv_btn);
        assertEquals("请上传证件照片", ShadowToast.getTextOfLatestToast());
        click(info, R.id.rl_photo);
        pickImage(info);
        waitForToast("证件上传成功");
        // The preview's path extra is kept to name the uploaded file in the check below.
        click(info, R.id.img_zhiz);
        Intent preview = next(info, PicPreviewActivity.class);
        assertEquals("证件照片", text(open(PicPreviewActivity.class, preview), R.id.tv_title));
        click(info, R.id.tv_btn);
        Intent toLeader = next(info, RZhBusLeaderActivity.class);
        RZhBusLeaderActivity leader = open(RZhBusLeaderActivity.class, toLeader);
        type(leader, R.id.ed_realname, "王经理");
        type(leader, R.id.ed_id_card, "110105198202020028");
        type(leader, R.id.ed_link_way, "13800001234");
        click(leader, R.id.tv_btn);
        // The leader screen finishes once the server accepts the submission, and only then is the
        // result screen's intent read.
        waitFor("result", () -> leader.isFinishing());
        RZhBusResultActivity result = open(RZhBusResultActivity.class, next(leader, RZhBusResultActivity.class));
        assertEquals("审核中…", text(result, R.id.tv_status));
        JsonObject business = ownerBusiness();
        assertEquals("1", business.get("c_status").getAsString());
        // The stored photo id is compared with the file name of the preview path: a path like
        // /cache/pick1.png becomes pick1.png once everything up to the last slash is removed.
        assertEquals("王经理 " + preview.getStringExtra("path").replaceAll(".*/", ""),
                business.get("duty_name").getAsString() + " " + business.get("paper_photo_img_id").getAsString());
        // Result code 3000 from the leader step, delivered by hand, makes the first step finish as
        // well.
        shadowOf(info).receiveResult(toLeader, 3000, null);
        assertTrue(info.isFinishing());
    }

    @Test
    public void legacyRefreshEventsArePostedAsTheirSubscribersReadThem() {
        signIn(OWNER);
        // StationFragment is HomeFragment's 岗位 tab; ResumeDetailActivity's arrival confirmation refreshes it.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // The fragment is hosted in a bare activity, so only its own loading and its refresh
        // subscription are exercised.
        StationFragment stations = new StationFragment();
        home.getFragmentManager().beginTransaction().add(android.R.id.content, stations).commitNow();
        subscribers.add(stations);
        ListView online = home.findViewById(R.id.listview_online);
        waitWithClock("stations", () -> online.getAdapter() != null);
        // The first adapter is kept so a reload can be seen as the list receiving a different
        // adapter object.
        Object shown = online.getAdapter();
        ResumeDetailActivity resume = open(ResumeDetailActivity.class, new Intent().putExtra("id", "203"));
        click(resume, R.id.tv_btn_3);
        confirmDialog();
        waitFor("stations reloaded on StationFragmentRefresh", () -> online.getAdapter() != shown);

        // WalletActivity2 reloads its balance when FanpiaoCenterActivity's withdraw flow comes back.
        WalletActivity2 wallet = open(WalletActivity2.class);
        subscribers.add(wallet);
        waitWithClock("balance", () -> "300.00".equals(text(wallet, R.id.tv_money)));
        click(wallet, R.id.ly_jifen);
        FanpiaoCenterActivity fanpiao = open(FanpiaoCenterActivity.class, next(wallet, FanpiaoCenterActivity.class));
        subscribers.add(fanpiao);
        click(fanpiao, R.id.tv_tx);
        waitFor("fanpiao station", () -> shadowOf(fanpiao).peekNextStartedActivity() != null);
        Intent create = next(fanpiao, CreateStationActivity.class);
        ((TextView) wallet.findViewById(R.id.tv_money)).setText("");
        // The balance text was cleared just before, so the wait below passes only if the wallet
        // loads 300.00 again after this result reaches the fanpiao screen.
        shadowOf(fanpiao).receiveResult(create, 3000, null);
        waitWithClock("wallet reloaded on FanpiaoCenterActivity", () -> "300.00".equals(text(wallet, R.id.tv_money)));
    }

    /** waitFor with the clock running: the legacy lists load through the refresh layout's animated autoRefresh. */
    private static void waitWithClock(String what, BooleanSupplier condition) {
        // Each poll advances the main looper by 50 ms so that animations and delayed posts can run
        // between checks.
        waitFor(what, () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return condition.getAsBoolean();
        });
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Types on the screen's pay-password keypad; '<' is its delete key. */
    private static void keys(Activity activity, String keys) {
        for (char c : keys.toCharArray()) {
            // Each key is found by its tag inside the keyboard view: the digit itself, or the
            // delete tag for '<'.
            activity.findViewById(R.id.view_keyboard).findViewWithTag(c == '<' ? "删除" : String.valueOf(c)).performClick();
        }
        // Idling once after all keys lets any work the clicks posted run before the caller
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Answers the picker the screen started with a small picture file. */
    private static void pickImage(Activity activity) throws IOException {
        // Taking the picker intent off the queue keeps it from standing ahead of intents started
        // later.
        Intent pick = shadowOf(activity).getNextStartedActivity();
        File file = File.createTempFile("pick", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // An 8 by 8 PNG gives the screen a real image file to decode and upload.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    private static JsonObject owner() {
        // The owner is found by mobile number among all user records rather than by position.
        for (JsonObject u : server.records("users")) {
            if (OWNER.equals(u.get("mobile").getAsString())) {
                return u;
            }
        }
        throw new AssertionError("no owner");
    }

    private static JsonObject ownerBusiness() {
        return server.business(OWNER);
    }
}
