/*
 * Drives the wallet screens end to end under Robolectric. Each test signs the owner in, opens
 * MainActivity, taps the Mine tab's balance to reach WalletV3Activity, then works in its cash or
 * meal-ticket fragment. From there it follows a row or the withdraw button into the next activity
 * and checks texts, toasts, popups and the records held by the inherited test server. Every
 * activity launched through start is recorded so the @After hook can tear it down. The await
 * helper wraps the inherited waitFor and also advances the main looper's clock, so delayed loads
 * and animations can settle.
 */
package com.ixrotra.bowl.business;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ixrotra.bowl.business.activity.MainActivity;
import com.ixrotra.bowl.business.activity.WalletDetailActivity2;
import com.ixrotra.bowl.business.activity.WalletDetailFpActivity2;
import com.ixrotra.bowl.business.activity.WalletV3Activity;
import com.ixrotra.bowl.business.activity.WithdrawActivity2;
import com.ixrotra.bowl.business.fragment.MineFPFragment;
import com.ixrotra.bowl.business.fragment.MineFragment;
import com.ixrotra.bowl.business.fragment.MineXJFragment;
import com.ixrotra.bowl.business.util.TokenUtils;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs J61–J63: the wallet, from Mine → 钱包. */
@Config(qualifiers = "w360dp-h1400dp")
public class WalletJobsTest extends AppTestSupport {

    /**
     * Controllers in launch order; only start adds to this list, and destroyScreens walks it
     * backwards.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    @After
    public void destroyScreens() {
        // Lets posted work finish, e.g. ButterKnife's re-enabling of clicks after a click.
        shadowOf(Looper.getMainLooper()).idle();
        // Walks newest first, so a screen is paused, stopped and destroyed before the screen that
        // opened it, like a back stack unwinding.
        for (int i = started.size() - 1; i >= 0; i--) {
            started.get(i).pause().stop().destroy();
        }
    }

    @Test
    public void j61_showsTheCashBalanceAndOneTransaction() {
        WalletV3Activity wallet = wallet();
        View cash = fragment(wallet, MineXJFragment.class).getView();
        RecyclerView list = cash.findViewById(R.id.recyclerView);
        // The balance and the list load asynchronously, so await keeps advancing looper time until
        // the balance reads 300 and three rows are laid out.
        await("cash", () -> "300".equals(text(cash, R.id.tv_money)) && list.getChildCount() == 3);
        // Row 0 must be the newest entry, a +170.00 reward; row 1 is a -220.00 outflow.
        View newest = list.getChildAt(0);
        assertEquals("平台奖励", text(newest, R.id.tv_type));
        assertEquals("+170.00", text(newest, R.id.tv_money));
        assertEquals("-220.00", text(list.getChildAt(1), R.id.tv_money));

        newest.performClick();
        // The row click only asks for an activity, so the requested Intent's id extra (603) is
        // checked before start really builds the detail screen from it.
        Intent intent = next(wallet, WalletDetailActivity2.class);
        assertEquals("603", intent.getStringExtra("id"));
        WalletDetailActivity2 detail = start(WalletDetailActivity2.class, intent);
        waitFor("detail", () -> "平台奖励".equals(text(detail, R.id.tv_type)));
        assertEquals("170.00", text(detail, R.id.tv_money));
        assertEquals("活动奖励", text(detail, R.id.tv_remark));
    }

    @Test
    public void j62_showsTheMealTicketBalanceAndOneTransaction() {
        WalletV3Activity wallet = wallet();
        ((ViewPager) wallet.findViewById(R.id.viewPager)).setCurrentItem(1);
        View tickets = fragment(wallet, MineFPFragment.class).getView();
        RecyclerView list = tickets.findViewById(R.id.recyclerView);
        // The ticket tab shows a balance of 500 and two rows.
        await("tickets", () -> "500".equals(text(tickets, R.id.tv_money)) && list.getChildCount() == 2);
        assertEquals("发布岗位", text(list.getChildAt(0), R.id.tv_type));

        list.getChildAt(0).performClick();
        Intent intent = next(wallet, WalletDetailFpActivity2.class);
        assertEquals("702", intent.getStringExtra("id"));
        WalletDetailFpActivity2 detail = start(WalletDetailFpActivity2.class, intent);
        waitFor("detail", () -> "发布岗位".equals(text(detail, R.id.tv_type)));
        // The ticket detail keeps the sign on the amount ("-30"), while the cash detail shows
        // "170.00" without the "+" its list row had.
        assertEquals("-30", text(detail, R.id.tv_money));
        assertEquals("岗位【厨师】饭票赏金", text(detail, R.id.tv_remark));

        // On the ticket tab the withdraw button only answers with a feature-in-development toast.
        tickets.findViewById(R.id.tv_tx).performClick();
        waitForToast("功能开发中，敬请期待");
    }

    @Test
    public void j63_withdrawsCashToWechatAfterBindingIt() {
        // Must run before the bind button is tapped; without this package the bind popup toasts
        // that WeChat is missing instead, as wechatBindingDecidesThePopup checks.
        installWechat();
        WalletV3Activity wallet = wallet();
        View cash = fragment(wallet, MineXJFragment.class).getView();
        await("cash", () -> "300".equals(text(cash, R.id.tv_money)));
        cash.findViewById(R.id.tv_tx).performClick();
        WithdrawActivity2 withdraw = start(WithdrawActivity2.class, next(wallet, WithdrawActivity2.class));
        waitFor("balance", () -> "300.00".equals(text(withdraw, R.id.tv_money)));
        // Withdrawing 120.5 of 300 should leave 300 - 120.5 = 179.50 on the server and 179.5 in
        // the wallet screen.
        type(withdraw, R.id.ed_money, "120.5");
        click(withdraw, R.id.tv_btn);

        // The popup carrying tv_btn is the bind prompt. Tapping its button binds WeChat and must
        // close it in favour of the confirmation popup carrying tv_btn_2.
        PopupWindow bind = popupShowing(R.id.tv_btn);
        bind.getContentView().findViewById(R.id.tv_btn).performClick();
        PopupWindow confirm = popupShowing(R.id.tv_btn_2);
        assertFalse(bind.isShowing());
        String nickname = text(confirm.getContentView(), R.id.tv_nickname);
        assertTrue(nickname.startsWith("微信用户"));
        // The nickname shown must equal the one the binding saved on the owner's user record.
        assertEquals(nickname, owner().get("wx_nickname").getAsString());

        confirm.getContentView().findViewById(R.id.tv_btn_2).performClick();
        waitForToast("提现成功");
        // A successful withdrawal closes the withdraw screen.
        assertTrue(withdraw.isFinishing());
        assertEquals("179.50", server.business(OWNER).get("money").getAsString());
        // The wallet reloads its balance on WithdrawConfirmPopup's event.
        await("reloaded", () -> "179.5".equals(text(cash, R.id.tv_money)));
    }

    /** The amount must be given, above 0 and within the balance; nothing is asked of WeChat or the server before. */
    @Test
    public void withdrawChecksTheAmountFirst() {
        WithdrawActivity2 withdraw = withdrawScreen();
        click(withdraw, R.id.tv_btn);
        waitForToast("请输入提现金额");
        type(withdraw, R.id.ed_money, "0");
        click(withdraw, R.id.tv_btn);
        waitForToast("请输入正确的提现金额");
        type(withdraw, R.id.ed_money, "300.01");
        click(withdraw, R.id.tv_btn);
        waitForToast("提现金额不能大于余额");
        // No popup has been shown yet, proving that each of the three amount checks stops before
        // any binding step.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());

        // 全部 fills in the whole balance, which may be withdrawn.
        click(withdraw, R.id.tv_all);
        // The full balance is accepted: 300.00 is not greater than 300, unlike 300.01 above.
        assertEquals("300.00", text(withdraw, R.id.ed_money));
        click(withdraw, R.id.tv_btn);
        popupShowing(R.id.tv_btn);
        // Reaching the bind popup moves no money.
        assertEquals("300.00", server.business(OWNER).get("money").getAsString());
    }

    /** With WeChat already bound the confirmation shows at once; without the WeChat app the bind popup says so. */
    @Test
    public void wechatBindingDecidesThePopup() throws Exception {
        WithdrawActivity2 withdraw = withdrawScreen();
        type(withdraw, R.id.ed_money, "50");
        click(withdraw, R.id.tv_btn);
        PopupWindow bind = popupShowing(R.id.tv_btn);
        bind.getContentView().findViewById(R.id.tv_btn).performClick();
        waitForToast("未安装微信客户端");
        // A failed bind leaves the popup open, so it is dismissed by hand.
        assertTrue(bind.isShowing());
        bind.dismiss();

        // Binds WeChat through the server API with the signed-in token instead of the app, so the
        // next withdraw attempt finds an account already bound.
        String token = (String) TokenUtils.getToken(RuntimeEnvironment.getApplication()).get("token");
        new OkHttpClient().newCall(new Request.Builder().url(server.baseUrl() + "api/common/bindWx?app_type=2").header("token", token)
                .post(new FormBody.Builder().add("openid", "o-owner").add("wx_nickname", "老王").build()).build()).execute().close();
        // The field still holds 50; this time the confirmation appears with no bind step.
        click(withdraw, R.id.tv_btn);
        PopupWindow confirm = popupShowing(R.id.tv_btn_2);
        assertEquals("老王", text(confirm.getContentView(), R.id.tv_nickname));
    }

    // ------------------------------------------------------------------ helpers

    private WalletV3Activity wallet() {
        // Sign-in comes first so MainActivity starts with the owner's session.
        signIn(OWNER);
        MainActivity main = start(MainActivity.class, new Intent());
        click(main, R.id.tv_tab_mine);
        fragment(main, MineFragment.class).getView().findViewById(R.id.tv_money).performClick();
        // The balance click on the Mine tab asks for WalletV3Activity, and that Intent is
        // launched.
        return start(WalletV3Activity.class, next(main, WalletV3Activity.class));
    }

    private WithdrawActivity2 withdrawScreen() {
        WalletV3Activity wallet = wallet();
        View cash = fragment(wallet, MineXJFragment.class).getView();
        cash.findViewById(R.id.tv_tx).performClick();
        WithdrawActivity2 withdraw = start(WithdrawActivity2.class, next(wallet, WithdrawActivity2.class));
        // The withdraw screen shows the balance with two decimals ("300.00"), unlike the wallet's
        // "300".
        waitFor("balance", () -> "300.00".equals(text(withdraw, R.id.tv_money)));
        return withdraw;
    }

    private <T extends Activity> T start(Class<T> screen, Intent intent) {
        // setClass points whatever Intent is passed at the requested screen, so both a captured
        // Intent and a bare new Intent work; the controller is recorded before setup.
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen));
        started.add(controller);
        return controller.setup().get();
    }

    /** The Umeng stand-in answers a WeChat sign-in only when WeChat is installed. */
    private static void installWechat() {
        // Registers a package under WeChat's Android package name with the shadow package manager;
        // only its name is set.
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
    }

    /** Waits for a showing popup whose content has that view. */
    private static PopupWindow popupShowing(int viewId) {
        // Only the latest popup is inspected, and it must be showing and contain viewId. This is
        // what tells the bind popup (tv_btn) from the confirmation (tv_btn_2).
        waitFor("popup", () -> {
            PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return p != null && p.isShowing() && p.getContentView().findViewById(viewId) != null;
        });
        // Read again once the wait succeeds; this is the popup that met the condition.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static JsonObject owner() {
        for (JsonObject u : server.records("users")) {
            if (OWNER.equals(u.get("mobile").getAsString())) {
                return u;
            }
        }
        // Null when no user record has OWNER's mobile.
        return null;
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
            // Each poll advances 50 ms of main-looper time before testing, so posted delays
            // eventually run out.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return condition.getAsBoolean();
        });
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T fragment(Activity activity, Class<T> type) {
        // Idles first so pending fragment transactions are committed before the list is searched.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : activity.getFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return (T) f;
            }
        }
        // Fails the test when the activity holds no fragment of that type.
        throw new AssertionError("no " + type.getSimpleName());
    }
}
