/*
 * Tests the employee and referral flows against the replacement server, signed in as the seeded
 * owner. Each test starts from MainActivity's employee tab or its referral page and drives clicks,
 * dialogs and popups through the screens they open. It checks both the texts shown and the records
 * the server holds afterwards. Screens opened through start are kept so destroyScreens can tear
 * them down after the test. Most helpers idle the main looper first, because clicks, dialogs and
 * request answers all arrive as posted work.
 */
package com.ixrotra.bowl.business;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.ixrotra.bowl.business.activity.AddEmployeeActivity;
import com.ixrotra.bowl.business.activity.DjqSelectActivity;
import com.ixrotra.bowl.business.activity.EmployeeDetailActivity;
import com.ixrotra.bowl.business.activity.MainActivity;
import com.ixrotra.bowl.business.activity.RecommendDetailActivity;
import com.ixrotra.bowl.business.activity.RewardListActivity;
import com.ixrotra.bowl.business.activity.StationPayV2Activity;
import com.ixrotra.bowl.business.activity.VideoV2Activity;
import com.ixrotra.bowl.business.fragment.EmployeeFragment;
import com.ixrotra.bowl.business.fragment.EmployeeManagerFragment;
import com.ixrotra.bowl.business.fragment.EmployeeRecommendFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs J29–J36: employees and referrals, from the employee tab and from Mine → 添加员工. */
@Config(qualifiers = "w360dp-h1400dp")
public class EmployeeJobsTest extends AppTestSupport {

    /**
     * Controllers in the order the screens were opened; destroyScreens walks them backwards.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    /** Screens stay registered on the process-wide EventBus unless destroyed. */
    @After
    public void destroyScreens() {
        // Lets posted work finish, e.g. ButterKnife's re-enabling of clicks after a click.
        shadowOf(Looper.getMainLooper()).idle();
        // A dialog left showing would be read by the next test's dialogText or confirmIfAsked,
        // which look at the latest dialog.
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Newest first, so each screen is destroyed before the one that started it.
        for (int i = started.size() - 1; i >= 0; i--) {
            started.get(i).pause().stop().destroy();
        }
    }

    @Test
    public void j29_browsesAndSearchesEmployees() {
        // Signs in as OWNER and opens MainActivity on the employee tab.
        View tab = employeeTab();
        ListView rows = tab.findViewById(R.id.listview);
        // The seeded staff gives three rows; await also moves the clock so the refresh layout
        // finishes loading.
        await("employees", () -> rows.getChildCount() == 3);
        // Newest first; only the one who has not yet agreed carries the hint.
        assertEquals("孙浩", text(rows.getChildAt(0), R.id.tv_name));
        // Only the first row shows the hint; the second row's hint is gone.
        assertEquals(View.VISIBLE, rows.getChildAt(0).findViewById(R.id.tv_hint).getVisibility());
        assertEquals(View.GONE, rows.getChildAt(1).findViewById(R.id.tv_hint).getVisibility());

        // The result is counted through the adapter, because the child count can lag behind the
        // data.
        search(tab, "陈静");
        await("search", () -> rows.getAdapter().getCount() == 1);
        assertEquals("13900000006", text(rows.getChildAt(0), R.id.tv_phone));

        // A keyword that matches no one gives a toast, and the empty view takes the place of the
        // refresh layout.
        search(tab, "无此人");
        waitForToast("Ta还没加入，去“加人”吧");
        assertEquals(View.VISIBLE, tab.findViewById(R.id.ly_empty).getVisibility());
        assertEquals(View.GONE, tab.findViewById(R.id.refreshLayout).getVisibility());
    }

    @Test
    public void j30_addsAnEmployeeByPhone() {
        // The tab's view context is the MainActivity that start opened.
        MainActivity main = (MainActivity) employeeTab().getContext();
        // The manager fragment's menu button starts AddEmployeeActivity, which next then asserts.
        fragment(main, EmployeeManagerFragment.class).getView().findViewById(R.id.btn_menu).performClick();
        Intent toAdd = next(main, AddEmployeeActivity.class);
        AddEmployeeActivity add = start(AddEmployeeActivity.class, toAdd);

        // With the phone field empty, the screen only shows a toast and sends nothing.
        click(add, R.id.tv_login);
        waitForToast("请输入员工手机号");

        type(add, R.id.ed_name, "13900000008");
        click(add, R.id.tv_login);
        // The request goes out only after the confirmation dialog is accepted.
        waitFor("confirm", () -> "确定添加该员工？".equals(dialogText()));
        confirmDialog();
        waitFor("added", () -> "已通知对方\n等待对方同意".equals(dialogText()));
        // Checks the server's staff records, not the screen.
        assertTrue(isStaff("2008"));
        // an ordinary add, outside the first-run guide, leaves the employee tab showing
        shadowOf(main).receiveResult(toAdd, 1000, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(fragment(main, EmployeeManagerFragment.class).isVisible());

        // A number with no registered user gives a different dialog instead of the notice.
        type(add, R.id.ed_name, "13711112222");
        click(add, R.id.tv_login);
        waitFor("unregistered", () -> dialogText().endsWith("个人端\n需要对方下载并注册才能添加"));
    }

    @Test
    public void j31_marksAnEmployeeResigned() {
        View tab = employeeTab();
        ListView rows = tab.findViewById(R.id.listview);
        await("employees", () -> rows.getChildCount() == 3);
        // Tapping the second row's status asks for confirmation before marking the employee
        // resigned.
        rows.getChildAt(1).findViewById(R.id.tv_status).performClick();
        assertEquals("确认员工离职？", dialogText());
        confirmDialog();
        waitForToast("已成功离职");
        // The list drops to two rows, and only the resigned employee leaves the server's staff
        // list.
        assertEquals(2, rows.getAdapter().getCount());
        assertFalse(isStaff("2006"));
        assertTrue(isStaff("2005"));
    }

    @Test
    public void j32_viewsAnEmployeesVideosAndRewardsOne() {
        View tab = employeeTab();
        ListView rows = tab.findViewById(R.id.listview);
        await("employees", () -> rows.getChildCount() == 3);
        // The third row's content opens the employee's detail screen; next(tab, …) idles first so
        // that startActivity has run.
        rows.getChildAt(2).findViewById(R.id.ly_content).performClick();
        EmployeeDetailActivity detail = start(EmployeeDetailActivity.class, next(tab, EmployeeDetailActivity.class));
        assertEquals("刘洋", text(detail, R.id.tv_name));
        GridView grid = detail.findViewById(R.id.gridview);
        await("videos", () -> grid.getChildCount() == 2);
        assertEquals("88获赞", text(detail, R.id.tv_zan));
        // Newest first: the older video 3001 carries the seeded reward.
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        Intent played = next(detail, VideoV2Activity.class);
        assertEquals("3001", played.getStringExtra("video_id"));
        VideoV2Activity rewarded = start(VideoV2Activity.class, played);
        // Playing may first ask about the mobile network; the prompt is accepted when it shows.
        confirmIfAsked();
        assertEquals("服务热情顾客点名表扬", text(rewarded, R.id.tv_reward_record));

        click(rewarded, R.id.tv_reward_record);
        RewardListActivity list = start(RewardListActivity.class, next(rewarded, RewardListActivity.class));
        RecyclerView rewards = list.findViewById(R.id.recyclerView);
        // The adapter is set only after the list request answers, so it is checked for null first.
        await("reward list", () -> rewards.getAdapter() != null && ((BaseQuickAdapter) rewards.getAdapter()).getData().size() == 1);

        // the newer video has no reward yet: the hint shows until its first one
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        VideoV2Activity video = start(VideoV2Activity.class, next(detail, VideoV2Activity.class));
        confirmIfAsked();
        assertEquals(View.VISIBLE, video.findViewById(R.id.tv_reward_record_hint).getVisibility());
        assertEquals("暂无打赏记录", text(video, R.id.tv_reward_record_hint));
        click(video, R.id.btn_reward);
        // The reward popup is read from the shadow application's latest popup window.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        GridView titles = pop.getContentView().findViewById(R.id.gv_reward_title);
        GridView tickets = pop.getContentView().findViewById(R.id.gv_reward_num);
        // Picks the third title and the second ticket count; the record text below names both.
        titles.performItemClick(titles.getChildAt(2), 2, 2);
        tickets.performItemClick(tickets.getChildAt(1), 1, 1);
        pop.getContentView().findViewById(R.id.tv_confirm).performClick();
        // The popup closes once the server has answered the reward.
        waitFor("rewarded", () -> !pop.isShowing());
        assertEquals("手艺好奖励2张饭票", text(video, R.id.tv_reward_record).trim());
        assertEquals(View.GONE, video.findViewById(R.id.tv_reward_record_hint).getVisibility());
        // The reward also lowers the business's integral on the server.
        assertEquals("498", server.business(OWNER).get("integral").getAsString());
        click(video, R.id.ly_back);
        // Going back sets result code 1000 for the screen that opened the video.
        assertEquals(1000, shadowOf(video).getResultCode());
    }

    @Test
    public void j33_showsReferralRecords() {
        // referralTab waits for two rows and an idle refresh layout.
        View tab = referralTab();
        RecyclerView list = tab.findViewById(R.id.recyclerView);
        assertEquals("刘洋", text(list.getChildAt(0), R.id.tv_name_1));
        assertEquals("张伟", text(list.getChildAt(0), R.id.tv_name_2));
        assertEquals("推荐费已支付", text(list.getChildAt(1), R.id.tv_status));
        // The second row is a paid referral: its detail shows the status image and hides the
        // bottom pay bar.
        list.getChildAt(1).performClick();
        RecommendDetailActivity detail = start(RecommendDetailActivity.class, next(tab, RecommendDetailActivity.class));
        assertEquals("吴芳", text(detail, R.id.tv_name_2));
        assertEquals("200", text(detail, R.id.tv_reward));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.image_status).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.ly_bottom).getVisibility());
    }

    @Test
    public void j34_paysACashReferralRewardAndStaysUnpaidWithoutWechat() {
        RecommendDetailActivity detail = openReferral(0);
        click(detail, R.id.tv_btn_1);
        StationPayV2Activity pay = start(StationPayV2Activity.class, next(detail, StationPayV2Activity.class));
        // The button text changes only after the fee ratio is fetched: 150 reward plus 15 fee
        // gives 165.
        waitFor("ratio", () -> text(pay, R.id.tv_btn).equals("确认支付165元"));
        click(pay, R.id.tv_btn);
        // The order is created on the server before any payment, so it stays unpaid.
        waitFor("order", () -> !server.records("orders").isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        JsonObject order = server.records("orders").get(0);
        assertEquals("unpaid", order.get("status").getAsString());
        assertEquals("165.00", order.get("amount").getAsString());
        assertEquals("205", order.get("referral_id").getAsString());
        // No WeChat answers: the screen stays, unpaid, and the referral is still due.
        assertFalse(pay.isFinishing());
        assertEquals("确认支付165元", text(pay, R.id.tv_btn));
        // s_status 1 means the referral is still due.
        assertEquals("1", referral("205").get("s_status").getAsString());
    }

    @Test
    public void j35_marksAReferredHireResigned() {
        RecommendDetailActivity detail = openReferral(0);
        click(detail, R.id.tv_btn_2);
        // The confirmation names both the hire and the referrer.
        assertEquals("您确定员工(张伟)已经离职吗？若将(张伟)设置为离职状态，推荐人(刘洋)将不能收到赏金", dialogText());
        confirmDialog();
        waitForToast("已离职");
        // Accepting finishes the screen with result 1000 and sets s_status to 3 on the server.
        assertTrue(detail.isFinishing());
        assertEquals(1000, shadowOf(detail).getResultCode());
        assertEquals("3", referral("205").get("s_status").getAsString());
    }

    @Test
    public void j36_downloadsThePersonalAppWhenMissing() {
        View tab = employeeTab();
        // Without the personal app installed, the status button reads as a download.
        assertEquals("下载", text(tab, R.id.tv_status));
        tab.findViewById(R.id.tv_status).performClick();
        // peek waits without consuming the intent; get then takes it.
        waitFor("browser", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent browse = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browse.getAction());
        assertEquals(server.baseUrl() + "download/personal.apk", browse.getDataString());
    }

    @Test
    public void j36_opensThePersonalAppWhenInstalled() {
        // Registers the personal app's package, so the tab offers to open it instead of
        // downloading it.
        PackageInfo personal = new PackageInfo();
        personal.packageName = "com.ixrotra.bowl.personal";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(personal);
        View tab = employeeTab();
        assertEquals("打开", text(tab, R.id.tv_status));
        tab.findViewById(R.id.tv_status).performClick();
        // The launch targets the personal app's splash screen and carries the Flag extra.
        Intent launch = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.ixrotra.bowl.personal.activity.SplashActivity", launch.getComponent().getClassName());
        assertEquals("Business_Bowl", launch.getStringExtra("Flag"));
    }

    /** Fee = reward × ratio, total = reward + fee; a voucher lowers only the amount to pay, and the server charges the same. */
    @Test
    public void payScreenAddsTheFeeAndTakesOffTheVoucher() {
        RecommendDetailActivity detail = openReferral(0);
        click(detail, R.id.tv_btn_1);
        Intent toPay = next(detail, StationPayV2Activity.class);
        // The reward reaches the pay screen as a String extra.
        assertEquals("150", toPay.getStringExtra("reward"));
        StationPayV2Activity pay = start(StationPayV2Activity.class, toPay);
        // The total shows once the ratio request answers: 150 × 15/150 gives a fee of 15, so the
        // total is 165.
        waitFor("ratio", () -> text(pay, R.id.tv_all).equals("165元"));
        assertEquals("15元/人", text(pay, R.id.tv_reward));
        assertEquals("150元/人", text(pay, R.id.tv_set));

        click(pay, R.id.ly_quan_hint);
        Intent toVouchers = next(pay, DjqSelectActivity.class);
        DjqSelectActivity vouchers = start(DjqSelectActivity.class, toVouchers);
        RecyclerView list = vouchers.findViewById(R.id.recyclerView);
        await("vouchers", () -> list.getAdapter() != null && list.getChildCount() == 2);
        // The two vouchers can come in either order, so the one worth 50 is found by its text.
        View fifty = "50".equals(text(list.getChildAt(0), R.id.tv_money)) ? list.getChildAt(0) : list.getChildAt(1);
        fifty.findViewById(R.id.tv_use).performClick();
        assertTrue(vouchers.isFinishing());
        // Hands the voucher screen's result back to the pay screen by hand, since Robolectric does
        // not deliver it.
        shadowOf(pay).receiveResult(toVouchers, shadowOf(vouchers).getResultCode(), shadowOf(vouchers).getResultIntent());

        assertEquals("50元", text(pay, R.id.tv_quan));
        // The voucher leaves the total at 165 and lowers only the amount to pay: 165 − 50 = 115.
        assertEquals("165元", text(pay, R.id.tv_all));
        assertEquals("确认支付115元", text(pay, R.id.tv_btn));
        click(pay, R.id.tv_btn);
        waitFor("order", () -> !server.records("orders").isEmpty());
        JsonObject order = server.records("orders").get(0);
        // The server charges the same 115 and records the chosen voucher.
        assertEquals("115.00", order.get("amount").getAsString());
        assertEquals("502", order.get("voucher_id").getAsString());
    }

    /** s_status 1 → due (red), 2 → due after the waiting days ran out, 3 → resigned, 4 → paid; the detail shows the pay bar only for 1 and 2. */
    @Test
    public void referralStatusesLabelRowsAndDetail() {
        // Moves the server clock 30 days ahead, so the first referral's waiting days have run out.
        server.advanceClock(30 * 86400L);
        View tab = referralTab();
        RecyclerView list = tab.findViewById(R.id.recyclerView);
        TextView due = list.getChildAt(0).findViewById(R.id.tv_status);
        assertEquals("已满15天，请支付推荐费", due.getText().toString());
        // A due row's status uses the phone_code_text colour and a paid row's uses tab_text_s.
        assertEquals(RuntimeEnvironment.getApplication().getResources().getColor(R.color.phone_code_text), due.getCurrentTextColor());
        TextView paid = list.getChildAt(1).findViewById(R.id.tv_status);
        assertEquals(RuntimeEnvironment.getApplication().getResources().getColor(R.color.tab_text_s), paid.getCurrentTextColor());

        list.getChildAt(0).performClick();
        RecommendDetailActivity detail = start(RecommendDetailActivity.class, next(tab, RecommendDetailActivity.class));
        // A due referral shows the bottom pay bar.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ly_bottom).getVisibility());
        assertEquals("0", text(detail, R.id.tv_sy_num));

        // After the hire resigns the row reads resigned.
        click(detail, R.id.tv_btn_2);
        confirmDialog();
        waitForToast("已离职");
        // Hands the detail's result to MainActivity, which makes the referral list reload.
        shadowOf((Activity) tab.getContext()).receiveResult(detail.getIntent(), shadowOf(detail).getResultCode(), null);
        // The reloaded first row reads resigned in the wx_login_text colour.
        await("resigned row", () -> list.getChildCount() == 2 && text(list.getChildAt(0), R.id.tv_status).equals("已离职，推荐人不能收到赏金"));
        assertEquals(RuntimeEnvironment.getApplication().getResources().getColor(R.color.wx_login_text),
                ((TextView) list.getChildAt(0).findViewById(R.id.tv_status)).getCurrentTextColor());
    }

    /** Adding someone already on the staff list is refused by the server and shown as a toast. */
    @Test
    public void addingAnExistingEmployeeShowsTheServersReason() {
        View tab = employeeTab();
        Activity main = (Activity) tab.getContext();
        fragment(main, EmployeeManagerFragment.class).getView().findViewById(R.id.btn_menu).performClick();
        AddEmployeeActivity add = start(AddEmployeeActivity.class, next(main, AddEmployeeActivity.class));
        // This number is already on the seeded staff list, so the server refuses the add.
        type(add, R.id.ed_name, "13900000005");
        click(add, R.id.tv_login);
        waitFor("confirm", () -> "确定添加该员工？".equals(dialogText()));
        confirmDialog();
        waitForToast("该员工已在员工列表中");
        click(add, R.id.btn_back);
        // Back from the add screen still returns result 1000.
        assertEquals(1000, shadowOf(add).getResultCode());
    }

    // ------------------------------------------------------------------ helpers

    /** As AppTestSupport.open, keeping the screen to destroy it after the test. */
    private <T extends Activity> T start(Class<T> screen, Intent intent) {
        // setClass changes the passed intent itself, so it now names the screen's class.
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen));
        started.add(controller);
        return controller.setup().get();
    }

    private <T extends Activity> T start(Class<T> screen) {
        // An empty intent, so the screen starts with no extras.
        return start(screen, new Intent());
    }

    private View employeeTab() {
        signIn(OWNER);
        MainActivity main = start(MainActivity.class);
        click(main, R.id.tv_tab_employee);
        return fragment(main, EmployeeFragment.class).getView();
    }

    private View referralTab() {
        View employees = employeeTab();
        MainActivity main = (MainActivity) employees.getContext();
        // Page 1 of the manager fragment's pager holds the referral fragment.
        ViewPager pager = fragment(main, EmployeeManagerFragment.class).getView().findViewById(R.id.viewPager);
        pager.setCurrentItem(1);
        View tab = fragment(main, EmployeeRecommendFragment.class).getView();
        RecyclerView list = tab.findViewById(R.id.recyclerView);
        SmartRefreshLayout refresh = tab.findViewById(R.id.refreshLayout);
        // Waits for the two seeded referrals and for the refresh layout to settle, so the rows are
        // no longer moving.
        await("referrals", () -> list.getAdapter() != null && list.getChildCount() == 2 && refresh.getState() == RefreshState.None);
        return tab;
    }

    private RecommendDetailActivity openReferral(int position) {
        View tab = referralTab();
        ((RecyclerView) tab.findViewById(R.id.recyclerView)).getChildAt(position).performClick();
        return start(RecommendDetailActivity.class, next(tab, RecommendDetailActivity.class));
    }

    private static void search(View tab, String keyword) {
        ((TextView) tab.findViewById(R.id.ed_keyword)).setText(keyword);
        tab.findViewById(R.id.tv_search).performClick();
    }

    private static Intent next(View inside, Class<? extends Activity> expected) {
        // Clicks post their startActivity, so the looper runs before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        return next((Activity) inside.getContext(), expected);
    }

    private static boolean isStaff(String uid) {
        for (JsonObject s : server.records("staff")) {
            // Counts only staff rows of business id 1.
            if ("1".equals(s.get("bid").getAsString()) && uid.equals(s.get("uid").getAsString())) {
                return true;
            }
        }
        return false;
    }

    private static JsonObject referral(String id) {
        for (JsonObject x : server.records("referrals")) {
            if (id.equals(x.get("id").getAsString())) {
                return x;
            }
        }
        return null;
    }

    /** The message of the app's dialog that is showing, or "". */
    private static String dialogText() {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        // Returns "" when no dialog is showing, or when the dialog lacks the app's message view.
        if (dialog == null || !dialog.isShowing() || dialog.findViewById(R.id.txt_msg) == null) {
            return "";
        }
        return ((TextView) dialog.findViewById(R.id.txt_msg)).getText().toString();
    }

    /** VideoV2Activity asks before playing on a mobile network. */
    private static void confirmIfAsked() {
        // Runs posted work first, so a prompt the screen posts is showing before the check.
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            confirmDialog();
        }
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Like waitFor, but lets the main looper's clock run too (refresh layouts start after a delay and animate). */
    private static void await(String what, BooleanSupplier condition) {
        waitFor(what, () -> {
            // idleFor moves the clock 50 ms each round, so delayed refresh starts and animations
            // can run, which waitFor's plain idle would not.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return condition.getAsBoolean();
        });
    }

    /** The fragment of that class that the screen (or one of its fragments) holds. */
    private static <T extends Fragment> T fragment(Activity activity, Class<T> type) {
        // Runs pending work first, so fragment transactions are committed before the search.
        shadowOf(Looper.getMainLooper()).idle();
        T found = find(activity.getFragmentManager(), type);
        assertNotNull("no " + type.getSimpleName(), found);
        return found;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        // Depth-first: each fragment is checked before its children, and the first match wins.
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) {
                return (T) f;
            }
            T inner = find(f.getChildFragmentManager(), type);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }
}
