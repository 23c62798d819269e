/*
 * Robolectric tests that drive the job-station screens reached from MainActivity's job tab:
 * listing, posting, editing, taking offline, deleting, republishing, paying, sharing and routing.
 * Each test builds screens with screen(), which records their controllers in screens so that
 * closeScreens() can destroy them in reverse order after the test. call() changes server state
 * directly over HTTP with the signed-in owner's token, and job()/jobById() read the server's job
 * records back. Results between screens are delivered by hand through receiveResult, and
 * detailIntent carries the last detail screen's intent back to MainActivity. enableClicks() runs
 * before each test so that pressed views always react.
 */
package com.ixrotra.bowl.business;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.Fragment;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.NumberPicker;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.ixrotra.bowl.business.activity.CreateStationActivity;
import com.ixrotra.bowl.business.activity.CreateStationV2Activity;
import com.ixrotra.bowl.business.activity.JobAddressActivity;
import com.ixrotra.bowl.business.activity.LabelJobActivity;
import com.ixrotra.bowl.business.activity.MainActivity;
import com.ixrotra.bowl.business.activity.StationDetailV2Activity;
import com.ixrotra.bowl.business.activity.StationPayFpV2Activity;
import com.ixrotra.bowl.business.activity.VideoV2Activity;
import com.ixrotra.bowl.business.fragment.ShareFragment;
import com.ixrotra.bowl.business.fragment.StationOfflineFragment;
import com.ixrotra.bowl.business.fragment.StationOnlineFragment;
import com.ixrotra.bowl.business.fragment.StationV2Fragment;
import com.ixrotra.bowl.business.map.RouteActivity;
import com.ixrotra.bowl.business.util.TokenUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs J12–J21: job stations, from MainActivity's job tab. */
public class StationJobsTest extends AppTestSupport {

    // ---------------------------------------------------------------- jobs

    @Test
    public void j12_browsesOnlineAndOfflineStations() {
        // openStations() returns only once both list fragments exist and the online list has rows,
        // so the counts below see loaded data.
        MainActivity main = openStations();
        StationOnlineFragment online = child(main, StationOnlineFragment.class);
        StationOfflineFragment offline = child(main, StationOfflineFragment.class);
        assertEquals(2, count(online));
        View cook = row(online, 0);
        assertEquals("厨师", text(cook, R.id.tv_job));
        assertEquals("7000-10000", text(cook, R.id.tv_money));
        assertEquals("收银员", text(row(offline, 0), R.id.tv_job));
        assertTrue(text(row(offline, 0), R.id.tv_create_time).startsWith("下线时间："));
        // A station taken offline on another device shows once the offline tab reloads.
        call("api/business/joboff", "id", "101");
        // The server change is made outside the app, so the test posts the event string the
        // offline tab reloads on.
        EventBus.getDefault().post("StationOfflineFragmentRefresh");
        // The reloaded offline list holds the cashier plus the station just taken offline, and the
        // newest one is shown first, at row 0.
        settle("offline reload", () -> count(offline) == 2);
        assertEquals("服务员", text(row(offline, 0), R.id.tv_job));
    }

    /**
     * Posts a cash-reward station through the full form, then checks every field the server stored
     * and the route target of its detail.
     */
    @Test
    public void j13_postsACashStation() {
        MainActivity main = openStations();
        press(stationTab(main).getView().findViewById(R.id.tv_btn));
        // The job tab's button starts the posting screen; screen() builds it from the intent that
        // was captured, because Robolectric does not launch started activities on its own.
        CreateStationV2Activity create = screen(CreateStationV2Activity.class, waitStarted(main, CreateStationV2Activity.class));
        // The form is ready once the business data has loaded and filled the phone field with the
        // owner's number.
        waitFor("getRatio", () -> text(create, R.id.ed_phone).equals(OWNER));
        // An empty form stops at the first check, which is the station type.
        click(create, R.id.tv_btn);
        assertEquals("请选择岗位类型", ShadowToast.getTextOfLatestToast());

        click(create, R.id.rl_station_type);
        // getNextStartedActivityForResult consumes the recorded start, so later waits only see
        // newer starts.
        Intent toLabels = shadowOf(create).getNextStartedActivityForResult().intent;
        LabelJobActivity labels = screen(LabelJobActivity.class, toLabels);
        GridView grid = labels.findViewById(R.id.gridview);
        waitFor("job titles", () -> grid.getAdapter().getCount() > 0);
        // Grid position 2 is expected to be 收银员. Choosing it finishes the label screen with result
        // code 1000.
        grid.performItemClick(null, 2, 2);
        assertEquals(1000, shadowOf(labels).getResultCode());
        // The result is handed back by hand, since the two activities were built separately.
        shadowOf(create).receiveResult(toLabels, 1000, shadowOf(labels).getResultIntent());
        assertEquals("收银员", text(create, R.id.ed_station_name));

        click(create, R.id.rl_money);
        // The salary picker has three wheels and the middle one stays at index 0. The expected
        // values in these tests fit steps of 500 per index: 5→3000, 6→3500, 9→5000, 10→5500.
        pick(5, 0, 9);
        assertEquals("3000－5000", text(create, R.id.tv_money));
        click(create, R.id.rl_num);
        // Wheel index 2 means three people, as people_num "3" below confirms; the index is
        // zero-based against the count.
        pick(2);
        click(create, R.id.rl_sex);
        pick(2);
        click(create, R.id.rl_age);
        // Age indices 3 and 8 give 18 and 40, which are later stored as min_age and max_age.
        pick(3, 0, 8);
        assertEquals("18－40", text(create, R.id.tv_age));
        click(create, R.id.rl_experience);
        pick(2);
        click(create, R.id.rl_education);
        pick(4);
        // tv_xianjin selects the reward kind that the record later shows as reward_type "1".
        click(create, R.id.tv_xianjin);
        click(create, R.id.rl_reward_set);
        // The reward options come from the server, so the picker may appear only after a delay.
        waitFor("reward options", () -> picker() != null);
        pick(1);
        // Option 1 is a 200 reward. The platform fee adds 20, so the total is 200 + 20 = 220.
        assertEquals("赏金200元+平台拥金20元=220元", text(create, R.id.tv_all_reward));
        click(create, R.id.rl_reward_time);
        // After this step the record has d_status "1". postingChecksTheFormInOrder skips it and
        // gets "2".
        pick(0);

        click(create, R.id.rl_address);
        Intent toAddress = shadowOf(create).getNextStartedActivityForResult().intent;
        JobAddressActivity where = screen(JobAddressActivity.class, toAddress);
        // The click is repeated inside the wait, because a click made before the regions load
        // opens no picker.
        waitFor("regions", () -> { click(where, R.id.rl_province); return picker() != null; });
        // Province, city and county wheels at indices 3, 0 and 1 give the region checked below.
        pick(3, 0, 1);
        assertEquals("浙江省杭州市西湖区", text(where, R.id.tv_province));
        type(where, R.id.tv_address, "建国路1号");
        click(where, R.id.tv_btn);
        // The address screen answers with result code 2000, which is again delivered by hand.
        shadowOf(create).receiveResult(toAddress, 2000, shadowOf(where).getResultIntent());
        type(create, R.id.tv_duty, "负责收银");
        click(create, R.id.tv_btn);
        // A successful cash posting ends in this dialog instead of the payment screen.
        waitFor("posted", () -> "恭喜，你已发布岗位，可以招到人再付款哦".equals(dialogText(R.id.txt_msg)));
        confirmDialog();
        assertTrue(create.isFinishing());

        // The new station is found by its title with status "1", the status of online stations.
        JsonObject job = job("收银员", "1");
        assertEquals("1", job.get("reward_type").getAsString());
        assertEquals("200", job.get("reward").getAsString());
        assertEquals("1", job.get("d_status").getAsString());
        assertEquals("3000", job.get("min_salary").getAsString());
        assertEquals("5000", job.get("max_salary").getAsString());
        assertEquals("3", job.get("people_num").getAsString());
        assertEquals("2", job.get("sex").getAsString());
        assertEquals("18", job.get("min_age").getAsString());
        assertEquals("40", job.get("max_age").getAsString());
        assertEquals("1-3年", job.get("jobyears").getAsString());
        assertEquals("大专", job.get("education").getAsString());
        assertEquals("建国路1号", job.get("address").getAsString());
        assertEquals("负责收银", job.get("illustrate").getAsString());
        // The new station makes three online rows and sits first, so row 0 below is the station
        // just posted.
        settle("online list reload", () -> count(child(main, StationOnlineFragment.class)) == 3);
        // its detail names the picked region and aims the route at it
        StationDetailV2Activity detail = detailOf(main, row(child(main, StationOnlineFragment.class), 0));
        assertEquals("浙江省杭州市西湖区建国路1号", text(detail, R.id.tv_address));
        click(detail, R.id.tv_address);
        // A delta of 0.001 around 0 fails if the latitude extra is missing and falls back to the
        // default 0.
        assertNotEquals(0, waitStarted(detail, RouteActivity.class).getDoubleExtra("latitude", 0), 0.001);
    }



    /**
     * Row 1 of the seeded online list is the waiter station, id 101, as j15 shows.
     */
    @Test
    public void j14_showsAStationsDetail() {
        MainActivity main = openStations();
        StationDetailV2Activity detail = detailOf(main, row(child(main, StationOnlineFragment.class), 1));
        assertEquals("4000-6000", text(detail, R.id.tv_money));
        assertEquals("招聘5人", text(detail, R.id.tv_num));
        assertEquals("不限", text(detail, R.id.tv_sex));
        assertEquals("18-40岁", text(detail, R.id.tv_age));
        assertEquals("赏金:200元/人", text(detail, R.id.tv_reward));
        assertEquals("负责点餐、上菜和餐后清洁", text(detail, R.id.tv_duty));
        // endsWith is used because tv_address puts the region names before the street address.
        assertTrue(text(detail, R.id.tv_address).endsWith("朝阳路88号"));
    }

    /**
     * Edits station 101. The type and reward method are locked, while the name, head count and
     * salary change.
     */
    @Test
    public void j15_editsAnOnlineStation() {
        MainActivity main = openStations();
        StationOnlineFragment online = child(main, StationOnlineFragment.class);
        // tv_btn_2 on an online row opens the posting screen in edit mode.
        tap(row(online, 1), R.id.tv_btn_2);
        CreateStationV2Activity edit = screen(CreateStationV2Activity.class, waitStarted(main, CreateStationV2Activity.class));
        waitFor("station loaded", () -> text(edit, R.id.ed_station_name).equals("服务员"));
        click(edit, R.id.rl_station_type);
        assertEquals("岗位类型不可修改", ShadowToast.getTextOfLatestToast());
        click(edit, R.id.tv_fanpiao);
        assertEquals("悬赏方式不可修改", ShadowToast.getTextOfLatestToast());
        type(edit, R.id.ed_station_name, "晚班服务员");
        click(edit, R.id.rl_num);
        // Index 7 means eight people, stored as "8".
        pick(7);
        click(edit, R.id.rl_money);
        // Indices 6 and 10 give 3500 and 5500, which follows the same 500 step as in j13.
        pick(6, 0, 10);
        click(edit, R.id.tv_btn);
        waitFor("saved", edit::isFinishing);
        // Result code 1000 is what the station screens return after a change here and in j16.
        assertEquals(1000, shadowOf(edit).getResultCode());
        JsonObject job = jobById("101");
        assertEquals("晚班服务员", job.get("title").getAsString());
        assertEquals("8", job.get("people_num").getAsString());
        assertEquals("3500", job.get("min_salary").getAsString());
        assertEquals("5500", job.get("max_salary").getAsString());
        // The edited row keeps its position 1 after the list reloads.
        settle("online list reload", () -> "晚班服务员".equals(text(row(online, 1), R.id.tv_job)));
    }

    /**
     * After the meal-ticket station is added, the online order is 配送员, 厨师, 服务员. Row 2 is therefore
     * station 101.
     */
    @Test
    public void j16_takesAStationOfflineOrCancelsAnUnpaidOne() {
        signIn(OWNER);
        call("api/business/jobadd", ticketStation("配送员"));
        MainActivity main = openStations();
        StationOnlineFragment online = child(main, StationOnlineFragment.class);
        assertEquals(3, count(online));
        tap(row(online, 2), R.id.tv_btn_1);
        assertEquals("您确定要下线该岗位吗？", dialogText(R.id.txt_msg));
        // The negative button dismisses the dialog and leaves the station online (status "1").
        press(ShadowDialog.getLatestDialog().findViewById(R.id.btn_neg));
        assertEquals("1", jobById("101").get("status").getAsString());
        tap(row(online, 2), R.id.tv_btn_1);
        confirmDialog();
        waitForToast("下线成功");
        assertEquals("0", jobById("101").get("status").getAsString());
        // The row leaves the online list right away, while the offline tab is refreshed separately
        // below.
        assertEquals(2, count(online));
        settle("offline reload", () -> count(child(main, StationOfflineFragment.class)) == 2);

        // The unpaid meal-ticket station is cancelled from its detail.
        StationDetailV2Activity detail = detailOf(main, row(online, 0));
        assertEquals("取消发布", text(detail, R.id.tv_btn_1));
        click(detail, R.id.tv_btn_1);
        assertEquals("确定取消发布？", dialogText(R.id.txt_msg));
        confirmDialog();
        waitForToast("已下线该岗位");
        assertEquals(1000, shadowOf(detail).getResultCode());
        // A cancelled unpaid station is found with status "0" and still has pay_status "0".
        assertEquals("0", job("配送员", "0").get("pay_status").getAsString());
        // Passing code 1000 back to MainActivity with the saved detailIntent is what makes the
        // online list drop the cancelled row, leaving only 厨师.
        shadowOf(main).receiveResult(detailIntent, 1000, null);
        assertEquals(1, count(online));
        assertEquals("厨师", text(row(online, 0), R.id.tv_job));
    }

    /**
     * Station 101 is first taken offline, so the offline list shows 101 at row 0 and 103 (收银员) at
     * row 1.
     */
    @Test
    public void j17_deletesAnOfflineStation() {
        signIn(OWNER);
        call("api/business/joboff", "id", "101");
        MainActivity main = openStations();
        StationOfflineFragment offline = child(main, StationOfflineFragment.class);
        assertEquals("收银员", text(row(offline, 1), R.id.tv_job));
        tap(row(offline, 1), R.id.tv_btn_1);
        assertEquals("确定删除该岗位？", dialogText(R.id.txt_msg));
        // Declining keeps record 103; only the confirmed second attempt deletes it.
        press(ShadowDialog.getLatestDialog().findViewById(R.id.btn_neg));
        assertNotNull(jobById("103"));
        tap(row(offline, 1), R.id.tv_btn_1);
        confirmDialog();
        settle("row removed", () -> count(offline) == 1);
        assertNull(jobById("103"));

        // From the detail: the list drops the row whose detail deleted its station.
        StationDetailV2Activity detail = detailOf(main, row(offline, 0));
        // On an offline detail tv_btn_1 is 删除, as buttonsFollowTheStationState checks.
        click(detail, R.id.tv_btn_1);
        confirmDialog();
        waitFor("deleted", detail::isFinishing);
        assertNull(jobById("101"));
        // The detail's own result code is forwarded, so the list reacts to whatever code deletion
        // produced.
        shadowOf(main).receiveResult(detailIntent, shadowOf(detail).getResultCode(), null);
        assertEquals(0, count(offline));
    }

    /**
     * Republishes offline station 103 and checks that the duty text is required and saved.
     */
    @Test
    public void j18_republishesAnOfflineStation() {
        MainActivity main = openStations();
        tap(row(child(main, StationOfflineFragment.class), 0), R.id.tv_btn_2);
        CreateStationV2Activity reset = screen(CreateStationV2Activity.class, waitStarted(main, CreateStationV2Activity.class));
        waitFor("station loaded", () -> text(reset, R.id.ed_station_name).equals("收银员"));
        // The stored reward of 150 is shown with a fee of 15: 150 + 15 = 165.
        assertEquals("赏金150元+平台拥金15元=165元", text(reset, R.id.tv_all_reward));
        type(reset, R.id.tv_duty, "");
        click(reset, R.id.tv_btn);
        assertEquals("请填写岗位职责", ShadowToast.getTextOfLatestToast());
        type(reset, R.id.tv_duty, "负责收银、对账和理货");
        click(reset, R.id.tv_btn);
        waitFor("republished", () -> "恭喜，你已发布岗位，可以招到人再付款哦".equals(dialogText(R.id.txt_msg)));
        confirmDialog();
        assertTrue(reset.isFinishing());
        JsonObject job = jobById("103");
        assertEquals("1", job.get("status").getAsString());
        assertEquals("负责收银、对账和理货", job.get("illustrate").getAsString());
        // Both counts are checked in one condition, since the two lists reload independently.
        settle("both lists reload", () -> count(child(main, StationOnlineFragment.class)) == 3
                && count(child(main, StationOfflineFragment.class)) == 0);
    }

    /**
     * Pays for an unpaid meal-ticket station from the list and checks that the business's ticket
     * balance goes down.
     */
    @Test
    public void j19_paysAMealTicketBudget() {
        signIn(OWNER);
        call("api/business/jobadd", ticketStation("配送员"));
        MainActivity main = openStations();
        StationOnlineFragment online = child(main, StationOnlineFragment.class);
        View unpaid = row(online, 0);
        assertEquals("去支付", text(unpaid, R.id.tv_btn_2));
        tap(unpaid, R.id.tv_btn_2);
        StationPayFpV2Activity pay = screen(StationPayFpV2Activity.class, waitStarted(main, StationPayFpV2Activity.class));
        // The business holds 500 tickets. The station needs 10 × 3 = 30.
        waitFor("own tickets", () -> text(pay, R.id.tv_all_self).equals("500饭票"));
        assertEquals("30饭票", text(pay, R.id.tv_all));
        click(pay, R.id.tv_btn);
        // Cancelling the confirm dialog leaves pay_status at "0".
        press(ShadowDialog.getLatestDialog().findViewById(R.id.btn_neg));
        assertEquals("0", job("配送员", "1").get("pay_status").getAsString());
        click(pay, R.id.tv_btn);
        assertEquals("确认支付？", dialogText(R.id.txt_msg));
        confirmDialog();
        waitForToast("支付成功");
        // The payment screen finishes with result code 3000, which
        // aMealTicketPostingGoesOnToPayment also passes on.
        assertEquals(3000, shadowOf(pay).getResultCode());
        assertEquals("1", job("配送员", "1").get("pay_status").getAsString());
        // The balance after payment is 500 − 30 = 470.
        assertEquals("470", server.business(OWNER).get("integral").getAsString());
        // Once paid, the row's second button turns from 去支付 into 编辑.
        settle("online list reload", () -> "编辑".equals(text(row(online, 0), R.id.tv_btn_2)));
    }

    /**
     * Shares station 101 to an external package, then shares a video link from the video screen.
     */
    @Test
    public void j20_sharesAStationOrAVideoLink() {
        MainActivity main = openStations();
        tap(row(child(main, StationOnlineFragment.class), 1), R.id.tv_share);
        View sheet = sheet(main);
        press(sheet.findViewById(R.id.tv_wx));
        // Before install() registers the package, sharing only shows a toast.
        assertEquals("未安装微信客户端", ShadowToast.getTextOfLatestToast());
        install("com.tencent.mm");
        press(sheet.findViewById(R.id.tv_wx));
        // The share goes out as an ACTION_SEND intent aimed at that package, with the link in
        // EXTRA_TEXT.
        Intent share = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("com.tencent.mm", share.getPackage());
        // The link carries the business invite code and jid=101, the shared station.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("?type=merchant&inviteCode=BZ0001&jid=101#/jDShare"));
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());

        // The video screen is built directly from the extras it reads: flag, video id, cover and
        // video URLs on the test server.
        Intent intent = new Intent().putExtra("flag", "BusVideoActivity").putExtra("video_id", "901")
                .putExtra("photo_url", server.baseUrl() + "img/bv-901.png").putExtra("video_url", server.baseUrl() + "vod/seed-901.mp4");
        VideoV2Activity video = screen(VideoV2Activity.class, intent);
        click(video, R.id.tv_share);
        // sheet(video) is used because the share fragment is added to the video screen, not to
        // MainActivity.
        press(sheet(video).findViewById(R.id.tv_pyq));
        assertTrue(shadowOf(video).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT).endsWith("&video_id=901#/videoShare"));
    }

    /**
     * Row 1 is the waiter station. Its route screen is titled with the business name.
     */
    @Test
    public void j21_showsTheRouteToAStation() {
        MainActivity main = openStations();
        StationDetailV2Activity detail = detailOf(main, row(child(main, StationOnlineFragment.class), 1));
        click(detail, R.id.tv_address);
        Intent toRoute = waitStarted(detail, RouteActivity.class);
        assertEquals("好味道", toRoute.getStringExtra("title"));
        RouteActivity route = screen(RouteActivity.class, toRoute);
        // tv_btn is the route screen's unimplemented action, which only shows a toast.
        click(route, R.id.tv_btn);
        assertEquals("暂无功能，敬请期待", ShadowToast.getTextOfLatestToast());
        // Before the first location fix a route button does nothing.
        String before = text(route, R.id.tv_route_drive);
        click(route, R.id.ly_route_drive);
        assertEquals(before, text(route, R.id.tv_route_drive));
        // Once allowed, the map's location layer reports a fix of its own: with no network and no
        // device position under Robolectric, its location client's failure at 0,0.
        String coarse = Manifest.permission.ACCESS_COARSE_LOCATION;
        // The permission is granted in the shadow app first, then the callback is run with request
        // code 1000, as a real grant would do.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(coarse);
        route.onRequestPermissionsResult(1000, new String[]{coarse}, new int[]{PackageManager.PERMISSION_GRANTED});
        // Route times appear as text ending in 分钟 once a location fix exists.
        settle("the map's own fix", () -> text(route, R.id.tv_route_walk).endsWith("分钟"));
        String fromZero = text(route, R.id.tv_route_walk);
        Location here = new Location("gps");
        // The test position is offset 0.02 degrees in both axes from the station, so the route
        // times must differ from those computed from 0,0.
        here.setLatitude(toRoute.getDoubleExtra("latitude", 0) + 0.02);
        here.setLongitude(toRoute.getDoubleExtra("longitude", 0) + 0.02);
        route.onMyLocationChange(here);
        settle("route times", () -> !text(route, R.id.tv_route_walk).equals(fromZero) && text(route, R.id.tv_route_bus).endsWith("分钟"));
        click(route, R.id.ly_route_walk);
        // Choosing walking replaces tv_distance with a distance in kilometres.
        settle("walk route", () -> text(route, R.id.tv_distance).endsWith("公里"));
        assertTrue(text(route, R.id.tv_distance).startsWith("距离"));
    }

    // ---------------------------------------------------------------- rules

    @Test
    public void salaryAndAgePickersKeepMinimumBelowMaximum() {
        // A min/max pair is only accepted when min is below max. Index 0 for min and index 19 for
        // max are special values.
        CreateStationV2Activity create = newStation();
        click(create, R.id.rl_money);
        // Min index 9 above max index 5 is rejected with a toast.
        pick(9, 0, 5);
        assertEquals("最小薪资需小于最大薪资", ShadowToast.getTextOfLatestToast());
        click(create, R.id.rl_money);
        // Equal indices are rejected too, and the field stays empty because nothing valid was set
        // before.
        pick(5, 0, 5);
        assertEquals("", text(create, R.id.tv_money));
        click(create, R.id.rl_money);
        // A minimum at index 0 means 面议, whatever the maximum is.
        pick(0, 0, 5);
        assertEquals("面议", text(create, R.id.tv_money));
        click(create, R.id.rl_money);
        // A maximum at index 19 means 10000+.
        pick(5, 0, 19);
        assertEquals("10000+", text(create, R.id.tv_money));
        click(create, R.id.rl_age);
        pick(8, 0, 3);
        assertEquals("最小年龄需小于最大年龄", ShadowToast.getTextOfLatestToast());
        // A rejected age pair leaves the field at its default 不限.
        assertEquals("不限", text(create, R.id.tv_age));
        click(create, R.id.rl_age);
        // A maximum at index 0 gives 不限, even with a minimum chosen.
        pick(3, 0, 0);
        assertEquals("不限", text(create, R.id.tv_age));
    }

    @Test
    public void theOlderPostingScreenTakesNegotiableSalaryAndAnyAge() {
        // The older posting screen needs no business data before its pickers work, so no wait is
        // needed here.
        CreateStationActivity create = screen(CreateStationActivity.class, new Intent());
        click(create, R.id.rl_money);
        // Min index 0 wins over max index 19 here: the result is 面议, not 10000+.
        pick(0, 0, 19);
        assertEquals("面议", text(create, R.id.tv_money));
        click(create, R.id.rl_age);
        pick(0, 0, 0);
        assertEquals("不限", text(create, R.id.tv_age));
    }

    @Test
    public void theHomeScreenRebuildsEachTabOnceWhenRecreated() {
        openStations();
        // The last controller recorded is the MainActivity that openStations() built.
        ActivityController<?> controller = screens.get(screens.size() - 1);
        controller.recreate();
        ViewGroup tabs = ((Activity) controller.get()).findViewById(R.id.fl_container);
        // fl_container holds exactly five tab views after recreation, which shows the tabs are not
        // added a second time.
        assertEquals(5, tabs.getChildCount());
    }

    /**
     * Each submit shows the first unmet requirement. Fixing them one at a time walks through the
     * checks in their fixed order.
     */
    @Test
    public void postingChecksTheFormInOrder() {
        CreateStationV2Activity create = newStation();
        // chooseType skips the label screen, so the type check is already met.
        chooseType(create, "保洁");
        // Choosing a type fills the name field, so it is cleared here to reach the name check.
        type(create, R.id.ed_station_name, "");
        assertSubmitSays(create, "请选择岗位名称");
        type(create, R.id.ed_station_name, "保洁");
        assertSubmitSays(create, "请选择薪资范围");
        click(create, R.id.rl_money);
        // Max index 19 makes the salary 10000+ whatever min index 10 would be, as the stored
        // 10000/0 shows.
        pick(10, 0, 19);
        assertSubmitSays(create, "请设置招聘人数");
        click(create, R.id.rl_num);
        // Index 0 means one person.
        pick(0);
        assertSubmitSays(create, "请先设置赏金");
        click(create, R.id.rl_reward_set);
        waitFor("reward options", () -> picker() != null);
        // Option 0 is a 100 reward, which is stored as "100".
        pick(0);
        // The phone was prefilled with the owner's number, so it is cleared to reach the phone
        // check.
        type(create, R.id.ed_phone, "");
        assertSubmitSays(create, "请先填写联系电话");
        // "123" is non-empty but fails the phone-number format check.
        type(create, R.id.ed_phone, "123");
        assertSubmitSays(create, "请填写正确的手机号码");
        type(create, R.id.ed_phone, OWNER);
        assertSubmitSays(create, "请填写岗位职责");
        type(create, R.id.tv_duty, "打扫门店");
        click(create, R.id.tv_btn);
        // No dialog is checked here, so the wait is for the server record.
        waitFor("posted", () -> job("保洁", "1") != null);
        // 10000+ is sent as 10000/0, and an age left at 不限 as 0/0.
        JsonObject job = job("保洁", "1");
        assertEquals("10000", job.get("min_salary").getAsString());
        assertEquals("0", job.get("max_salary").getAsString());
        assertEquals("0", job.get("min_age").getAsString());
        assertEquals("0", job.get("max_age").getAsString());
        assertEquals("100", job.get("reward").getAsString());
        // No reward time was picked, and the record has d_status "2".
        assertEquals("2", job.get("d_status").getAsString());
    }

    /**
     * A meal-ticket posting skips the success dialog and starts the payment screen with the new
     * job's id and ticket total.
     */
    @Test
    public void aMealTicketPostingGoesOnToPayment() {
        CreateStationV2Activity create = newStation();
        chooseType(create, "配送员");
        click(create, R.id.rl_money);
        pick(3, 0, 7);
        click(create, R.id.rl_num);
        pick(2);
        click(create, R.id.tv_fanpiao);
        // Choosing meal tickets hides the reward-time row.
        assertEquals(View.GONE, create.findViewById(R.id.rl_reward_time).getVisibility());
        click(create, R.id.rl_reward_set);
        waitFor("reward options", () -> picker() != null);
        pick(1);
        assertEquals("10张饭票", text(create, R.id.tv_reward_set));
        // 10 tickets for each of 3 people (index 2) give 30.
        assertEquals("30张饭票", text(create, R.id.tv_all_fanpiao));
        type(create, R.id.tv_duty, "送餐");
        click(create, R.id.tv_btn);
        Intent toPay = waitStarted(create, StationPayFpV2Activity.class);
        JsonObject job = job("配送员", "1");
        assertEquals(job.get("id").getAsString(), toPay.getStringExtra("job_id"));
        assertEquals("30", toPay.getStringExtra("allFanpiao"));
        assertEquals("2", job.get("reward_type").getAsString());
        // A meal-ticket record has no d_status at all, unlike a cash one.
        assertFalse(job.has("d_status"));
        // The payment screen's code 3000 is passed on by the posting screen, which then finishes.
        shadowOf(create).receiveResult(toPay, 3000, null);
        assertEquals(3000, shadowOf(create).getResultCode());
        assertTrue(create.isFinishing());
    }

    /**
     * Station 102 (厨师) is a meal-ticket station with 30 tickets. Its head count and reward stay
     * fixed while its name changes.
     */
    @Test
    public void editingAMealTicketStationLocksItsBudget() {
        MainActivity main = openStations();
        tap(row(child(main, StationOnlineFragment.class), 0), R.id.tv_btn_2);
        CreateStationV2Activity edit = screen(CreateStationV2Activity.class, waitStarted(main, CreateStationV2Activity.class));
        waitFor("station loaded", () -> text(edit, R.id.ed_station_name).equals("厨师"));
        assertEquals("30张饭票", text(edit, R.id.tv_all_fanpiao));
        click(edit, R.id.rl_num);
        assertEquals("招聘人数不可修改", ShadowToast.getTextOfLatestToast());
        click(edit, R.id.rl_reward_set);
        // The reward notice is awaited instead of read at once, and no picker may open.
        waitForToast("赏金设置不可修改");
        assertNull(picker());
        type(edit, R.id.ed_station_name, "主厨");
        click(edit, R.id.tv_btn);
        waitFor("saved", edit::isFinishing);
        JsonObject job = jobById("102");
        assertEquals("主厨", job.get("title").getAsString());
        // The reward and head count are unchanged on the server after the save.
        assertEquals("10", job.get("reward").getAsString());
        assertEquals("3", job.get("people_num").getAsString());
    }

    /**
     * Salary 0/0 shows as 面议 with tv_money_hint hidden. 10000/0 shows as 10000+. Cash and ticket
     * rewards use different labels in the list and in the detail.
     */
    @Test
    public void listsAndDetailLabelSalaryAndReward() {
        signIn(OWNER);
        // An empty id adds a new job. This is a cash station with salary 0/0.
        call("api/business/jobadd", "id", "", "title", "保洁", "reward_type", "1", "reward", "100", "d_status", "1", "people_num", "1",
                "min_salary", "0", "max_salary", "0", "province_code", "110000", "city_code", "110100", "county_code", "110105",
                "address", "朝阳路88号", "illustrate", "打扫");
        // This is a ticket station (reward_type "2") with salary 10000/0.
        call("api/business/jobadd", "id", "", "title", "店长", "reward_type", "2", "reward", "10", "people_num", "3",
                "min_salary", "10000", "max_salary", "0", "province_code", "110000", "city_code", "110100", "county_code", "110105",
                "address", "朝阳路88号", "illustrate", "管店");
        MainActivity main = openStations();
        StationOnlineFragment online = child(main, StationOnlineFragment.class);
        View cleaner = rowOf(online, "保洁");
        assertEquals("面议", text(cleaner, R.id.tv_money));
        assertEquals(View.GONE, cleaner.findViewById(R.id.tv_money_hint).getVisibility());
        assertEquals("预设赏金：100元/人", text(cleaner, R.id.tv_reward));
        View manager = rowOf(online, "店长");
        assertEquals("10000+", text(manager, R.id.tv_money));
        assertEquals("赏金：10饭票/人", text(manager, R.id.tv_reward));
        View cook = rowOf(online, "厨师");
        assertEquals("7000-10000", text(cook, R.id.tv_money));
        assertEquals(View.VISIBLE, cook.findViewById(R.id.tv_money_hint).getVisibility());
        // An offline row labels its cash reward the same way as an online one.
        assertEquals("预设赏金：150元/人", text(row(child(main, StationOfflineFragment.class), 0), R.id.tv_reward));

        StationDetailV2Activity detail = detailOf(main, cleaner);
        assertEquals("面议", text(detail, R.id.tv_money));
        assertEquals("不限", text(detail, R.id.tv_age));
        assertEquals("赏金:100元/人", text(detail, R.id.tv_reward));
        detail = detailOf(main, rowOf(online, "厨师"));
        assertEquals("饭票:10张/人", text(detail, R.id.tv_reward));
        detail = detailOf(main, rowOf(online, "店长"));
        assertEquals("10000+", text(detail, R.id.tv_money));
    }

    @Test
    public void buttonsFollowTheStationState() {
        signIn(OWNER);
        call("api/business/jobadd", ticketStation("配送员"));
        MainActivity main = openStations();
        StationOnlineFragment online = child(main, StationOnlineFragment.class);
        assertButtons(rowOf(online, "配送员"), "取消支付", "去支付");
        assertEquals(View.VISIBLE, rowOf(online, "配送员").findViewById(R.id.tv_status).getVisibility());
        assertEquals(View.GONE, rowOf(online, "配送员").findViewById(R.id.tv_share).getVisibility());
        assertButtons(rowOf(online, "厨师"), "下线", "编辑");
        assertEquals(View.VISIBLE, rowOf(online, "厨师").findViewById(R.id.tv_share).getVisibility());
        assertButtons(rowOf(online, "服务员"), "下线", "编辑");
        View offline = row(child(main, StationOfflineFragment.class), 0);
        assertButtons(offline, "删除", "重新发布");
        assertEquals(View.GONE, offline.findViewById(R.id.tv_share).getVisibility());

        // The buttons are read from the detail's content view, so assertButtons works on any
        // parent view.
        assertButtons(detailOf(main, rowOf(online, "配送员")).findViewById(android.R.id.content), "取消发布", "去支付");
        assertButtons(detailOf(main, rowOf(online, "厨师")).findViewById(android.R.id.content), "下线", "编辑");
        assertButtons(detailOf(main, rowOf(online, "服务员")).findViewById(android.R.id.content), "下线", "编辑");
        StationDetailV2Activity off = detailOf(main, offline);
        assertButtons(off.findViewById(android.R.id.content), "删除", "重新发布");
        // An offline detail hides btn_menu.
        assertEquals(View.GONE, off.findViewById(R.id.btn_menu).getVisibility());
    }

    @Test
    public void anEmptyTabOffersPostingToACertifiedBusiness() {
        // With 101 and 102 taken offline and all three stations deleted, the owner has no
        // stations, and the tab shows ly_empty.
        signIn(OWNER);
        for (String id : new String[]{"101", "102"}) {
            call("api/business/joboff", "id", id);
        }
        for (String id : new String[]{"101", "102", "103"}) {
            call("api/business/jobdel", "id", id);
        }
        // openStations() would wait for list rows that never come, so MainActivity is built
        // directly here.
        MainActivity main = screen(MainActivity.class, new Intent());
        View tab = stationTab(main).getView();
        waitFor("empty state", () -> tab.findViewById(R.id.ly_empty).getVisibility() == View.VISIBLE);
        // A rejected business gets a toast instead of the posting screen; after approval the same
        // button starts it.
        server.rejectBusiness(OWNER, "执照不清晰");
        press(tab.findViewById(R.id.tv_create));
        waitForToast("商户认证未通过，请修改后重新提交");
        server.approveBusiness(OWNER);
        press(tab.findViewById(R.id.tv_create));
        waitStarted(main, CreateStationV2Activity.class);
        // A station posted from there replaces the empty state with the tabs.
        call("api/business/jobadd", ticketStation("配送员"));
        // The event makes the job tab reload and swap the empty state for the tab layout.
        EventBus.getDefault().post("StationV2FragmentRefresh");
        waitFor("tabs", () -> tab.findViewById(R.id.slidingTablayout).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, tab.findViewById(R.id.ly_empty).getVisibility());
    }

    // ---------------------------------------------------------------- helpers

    private final List<ActivityController<?>> screens = new ArrayList<>();
    /** The intent of the detail screen detailOf(...) opened last. */
    private Intent detailIntent;

    /**
     * ButterKnife ignores clicks until the main looper runs the re-enable its last click posted; a
     * test that ended before that would leave clicks off for the next tests of this JVM.
     */
    @Before
    public void enableClicks() throws ReflectiveOperationException {
        // The flag is a static field, so set() takes null as its target.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
    }

    /** Destroys the screens a test opened, so that they leave EventBus before the next test. */
    @After
    public void closeScreens() {
        // Pending main-looper work runs before the screens are destroyed.
        shadowOf(Looper.getMainLooper()).idle();
        // Screens are torn down newest first, each through pause, stop and destroy.
        for (int i = screens.size() - 1; i >= 0; i--) {
            screens.get(i).pause().stop().destroy();
        }
    }

    private <T extends Activity> T screen(Class<T> type, Intent intent) {
        // setClass points any intent at the screen, so intents captured from other screens and
        // bare ones both work. setup() takes the activity through create, start and resume.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type));
        screens.add(controller);
        return controller.setup().get();
    }

    /** Signs the owner in and opens the home screen on its job tab, with both lists loaded. */
    private MainActivity openStations() {
        signIn(OWNER);
        MainActivity main = screen(MainActivity.class, new Intent());
        // The offline fragment and its view may not exist yet, so both are checked before the
        // online list's rows.
        waitFor("station lists", () -> child(main, StationOfflineFragment.class) != null
                && child(main, StationOfflineFragment.class).getView() != null
                && count(child(main, StationOnlineFragment.class)) > 0);
        return main;
    }

    /** Clicks a list row and opens the detail screen it starts, loaded. */
    private StationDetailV2Activity detailOf(MainActivity main, View row) {
        // The title is read before the click so that the wait can tell when the detail has loaded
        // this station.
        String title = text(row, R.id.tv_job);
        row.performClick();
        // The intent is kept in detailIntent, so that a test can later hand the detail's result
        // back to MainActivity.
        detailIntent = waitStarted(main, StationDetailV2Activity.class);
        StationDetailV2Activity detail = screen(StationDetailV2Activity.class, detailIntent);
        waitFor("detail", () -> text(detail, R.id.tv_job).equals(title));
        return detail;
    }

    private static StationV2Fragment stationTab(MainActivity main) {
        // The job tab is found among MainActivity's framework fragments. null is returned when it
        // is absent.
        for (Fragment f : main.getFragmentManager().getFragments()) {
            if (f instanceof StationV2Fragment) {
                return (StationV2Fragment) f;
            }
        }
        return null;
    }

    private static <F extends Fragment> F child(MainActivity main, Class<F> type) {
        // The lists are child fragments of the job tab. The first instance of the type wins, or
        // null when there is none.
        for (Fragment f : stationTab(main).getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    /** Signs the owner in and opens the posting screen with the business's address and fee. */
    private CreateStationV2Activity newStation() {
        signIn(OWNER);
        CreateStationV2Activity create = screen(CreateStationV2Activity.class, new Intent());
        // The same readiness wait as in j13: the phone field holds the owner's number once the
        // business data has loaded.
        waitFor("getRatio", () -> text(create, R.id.ed_phone).equals(OWNER));
        return create;
    }

    /** Picks a station type as LabelJobActivity returns it. */
    private static void chooseType(CreateStationV2Activity create, String type) {
        click(create, R.id.rl_station_type);
        Intent toLabels = shadowOf(create).getNextStartedActivityForResult().intent;
        // The label screen's answer is imitated: result code 1000 with the type in the stationType
        // extra.
        shadowOf(create).receiveResult(toLabels, 1000, new Intent().putExtra("stationType", type));
    }

    private static void assertSubmitSays(CreateStationV2Activity create, String toast) {
        // The toast is read right after the click, so these checks must complete without waiting.
        click(create, R.id.tv_btn);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    private static void assertButtons(View parent, String first, String second) {
        assertEquals(first, text(parent, R.id.tv_btn_1));
        assertEquals(second, text(parent, R.id.tv_btn_2));
    }

    private static View rowOf(Fragment list, String title) {
        // row() lays the list out again for each position. The search fails with an AssertionError
        // when no row has the title.
        for (int i = 0; i < count(list); i++) {
            if (title.equals(text(row(list, i), R.id.tv_job))) {
                return row(list, i);
            }
        }
        throw new AssertionError("no row " + title);
    }

    /** The stations a list shows (its adapter also counts the empty view). */
    private static int count(Fragment list) {
        // getData() counts only the stations, so an empty list gives 0 even while it shows its
        // empty view.
        return ((BaseQuickAdapter<?, ?>) list(list).getAdapter()).getData().size();
    }

    private static String dialogText(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The result is null when no dialog has been shown or the latest one lacks the view.
        return dialog == null || dialog.findViewById(id) == null ? null : ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** The content of the share sheet the screen shows. */
    private static View sheet(android.support.v4.app.FragmentActivity screen) {
        // Idling commits the pending show of the share fragment. The most recently added support
        // fragment is taken as the sheet.
        shadowOf(Looper.getMainLooper()).idle();
        List<android.support.v4.app.Fragment> shown = screen.getSupportFragmentManager().getFragments();
        ShareFragment share = (ShareFragment) shown.get(shown.size() - 1);
        return share.getDialog().getWindow().getDecorView();
    }

    private static void install(String packageName) {
        PackageInfo info = new PackageInfo();
        // Registering a PackageInfo with just the package name makes the package manager report
        // the app as installed.
        info.packageName = packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /** The form of an unpaid meal-ticket station: 10 tickets for each of 3 people. */
    private static String[] ticketStation(String title) {
        // The fields come as key/value pairs for call(). reward_type "2" with 10 per person for 3
        // people gives a 30-ticket budget, posted unpaid.
        return new String[]{"id", "", "job_type", title, "title", title, "reward_type", "2", "reward", "10", "people_num", "3",
                "min_salary", "4000", "max_salary", "5000", "province_code", "110000", "city_code", "110100", "county_code", "110105",
                "address", "朝阳路88号", "illustrate", "送餐", "telephone", OWNER};
    }

    private static RecyclerView list(Fragment f) {
        return f.getView().findViewById(R.id.recyclerView);
    }

    private static View row(Fragment f, int position) {
        RecyclerView list = list(f);
        // The list is measured and laid out at 480×4000 px so that it binds view holders. Without
        // a layout, findViewHolderForAdapterPosition finds none.
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    private static String text(View parent, int id) {
        // The view must be a TextView, otherwise the cast throws.
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void tap(View row, int id) {
        press(row.findViewById(id));
    }

    private static void press(View view) {
        view.performClick();
        // Idling after the click lets the work the click posted run before the test checks
        // anything.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits while also letting time pass on the main looper (refresh animations run on it). */
    private static void settle(String what, BooleanSupplier condition) {
        waitFor(what, () -> {
            // Each poll advances the main looper's clock by 100 ms, so delayed posts such as
            // refresh animations complete.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    /** Waits for the screen's start by its class: earlier starts stay listed, the latest on top. */
    private static Intent waitStarted(Activity from, Class<? extends Activity> screen) {
        // peek does not consume the start. It is only popped once it names the wanted screen, so a
        // test can wait for a start that arrives later.
        waitFor(screen.getSimpleName(), () -> shadowOf(from).peekNextStartedActivity() != null
                && new ComponentName(from, screen).equals(shadowOf(from).peekNextStartedActivity().getComponent()));
        return shadowOf(from).getNextStartedActivity();
    }

    /** The option picker that is showing, or null. */
    private static Dialog picker() {
        // The newest dialogs are checked first. Only showing dialogs that contain a NumberPicker
        // count, which skips confirm dialogs.
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && !wheels(shown.get(i).getWindow().getDecorView(), new ArrayList<>()).isEmpty()) {
                return shown.get(i);
            }
        }
        return null;
    }

    private static List<NumberPicker> wheels(View view, List<NumberPicker> out) {
        // The tree is walked depth-first in child order. pick() takes this order as the wheel
        // order.
        if (view instanceof NumberPicker) {
            out.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                wheels(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }

    /** Turns the wheels of the showing picker to the indices and presses its 确定. */
    private static void pick(int... indices) {
        // Wheels beyond the given indices keep their values. The picker is closed through the
        // first view whose text matches 确定.
        Dialog dialog = picker();
        assertNotNull("no picker showing", dialog);
        List<NumberPicker> wheels = wheels(dialog.getWindow().getDecorView(), new ArrayList<>());
        for (int i = 0; i < indices.length; i++) {
            wheels.get(i).setValue(indices[i]);
        }
        ArrayList<View> found = new ArrayList<>();
        dialog.getWindow().getDecorView().findViewsWithText(found, "确定", View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The server's job of the owner's business with this title and status. */
    private static JsonObject job(String title, String status) {
        // bid "1" is the owner's business. Status "1" finds online stations and "0" offline ones.
        // The first match wins, or null when there is none.
        for (JsonObject j : server.records("jobs")) {
            if ("1".equals(j.get("bid").getAsString()) && title.equals(j.get("title").getAsString())
                    && status.equals(j.get("status").getAsString())) {
                return j;
            }
        }
        return null;
    }

    private static JsonObject jobById(String id) {
        // null here is how the tests confirm a deletion.
        for (JsonObject j : server.records("jobs")) {
            if (id.equals(j.get("id").getAsString())) {
                return j;
            }
        }
        return null;
    }

    /** Calls the server as another device of the signed-in owner would (fixtures only). */
    private static void call(String path, String... fields) {
        // The fields are read as key/value pairs, so their count must be even.
        okhttp3.FormBody.Builder form = new okhttp3.FormBody.Builder();
        for (int i = 0; i < fields.length; i += 2) {
            form.add(fields[i], fields[i + 1]);
        }
        // The query app_type=2 and the token header stored by sign-in make the server treat the
        // request as the signed-in owner. signIn must run first.
        okhttp3.Request request = new okhttp3.Request.Builder().url(server.baseUrl() + path + "?app_type=2")
                .header("token", String.valueOf(TokenUtils.getToken(RuntimeEnvironment.getApplication()).get("token")))
                .post(form.build()).build();
        // try-with-resources closes the response after its body has been read.
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(request).execute()) {
            String answer = response.body().string();
            // Any reply without "code":0 fails the test, with the body as the message.
            assertTrue(answer, answer.contains("\"code\":0"));
        } catch (java.io.IOException e) {
            // Network errors become assertion failures, so the fixture step fails the test itself.
            throw new AssertionError(e);
        }
    }

}
