/*
 * Robolectric tests for the resume tab, run against the test server of the shared base class: the
 * pending and processed lists, their filters, the direct and recommended detail screens, calling a
 * candidate, arrival, reporting, and the status countdown. `openPage` signs in, opens the main
 * screen and its resume tab, and records the main screen in `main`, which the tab and page helpers
 * read. `openFromList` catches the intent that a list tap started for a result, opens the detail
 * screen with it, and stores the intent so `returnResult` can deliver the detail's result back to
 * the main screen. Tests check both the views and the server's records, and `closeScreens`
 * destroys every screen `show` opened.
 */
package com.ixrotra.bowl.business;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ixrotra.bowl.business.activity.MainActivity;
import com.ixrotra.bowl.business.activity.RecommendResumeDetailActivity;
import com.ixrotra.bowl.business.activity.ReportActivity;
import com.ixrotra.bowl.business.activity.ReportDetailActivity;
import com.ixrotra.bowl.business.activity.ResumeDetailV2Activity;
import com.ixrotra.bowl.business.fragment.ResumeDclFragment;
import com.ixrotra.bowl.business.fragment.ResumeV2Fragment;
import com.ixrotra.bowl.business.fragment.ResumeYclFragment;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static java.util.Collections.singletonList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs J22–J28: resumes, from MainActivity's resume tab against the replacement server. */
public class ResumeJobsTest extends AppTestSupport {

    /**
     * Controllers in the order `show` opened them, destroyed by `closeScreens` in reverse.
     */
    private final List<ActivityController<? extends Activity>> opened = new ArrayList<>();
    /**
     * Set by `openPage`; `resumeTab`, `openFromList` and `returnResult` read it, so those need
     * `openPage` to have run first.
     */
    private MainActivity main;
    /** The intent each detail screen was started with, to hand its result back to the list. */
    private final Map<Activity, Intent> resultIntents = new HashMap<>();

    /** Destroys the screens a test opened, so their EventBus subscribers leave with them. */
    @After
    public void closeScreens() {
        // Destroys in reverse, so screens opened later go before the screens that opened them.
        for (int i = opened.size() - 1; i >= 0; i--) {
            opened.get(i).pause().stop().destroy();
        }
        // Runs any work posted during teardown before the next test starts.
        idle();
    }

    @Test
    public void j22_worksThePendingListWithItsQuickActions() {
        RecyclerView pending = openPage(ResumeDclFragment.class);
        waitFor("pending rows", () -> names(pending).size() == 3);
        // The pending list shows these three candidates in this order.
        assertEquals("[张伟, 李娜, 王强]", names(pending).toString());
        // unread: the new badge, no actions; read or contacted: the actions
        assertEquals(View.VISIBLE, row(pending, "张伟").findViewById(R.id.img_new).getVisibility());
        assertEquals(View.GONE, row(pending, "张伟").findViewById(R.id.ly_hint_btn).getVisibility());
        assertEquals(View.VISIBLE, row(pending, "李娜").findViewById(R.id.ly_hint_btn).getVisibility());

        // arrived, cash job: a notice with one button sends it
        tap(row(pending, "李娜"), R.id.tv_hint_2);
        // For the cash job, arrival is confirmed through a notice with a single button.
        assertTrue(dialogText().startsWith("恭喜招到新人，推荐费用需要在1个月后支付给推荐人"));
        confirmDialog();
        // The wait labels name status "23" as arrived; server-side status codes are compared as
        // strings.
        waitFor("arrived", () -> "23".equals(resume("202").get("status").getAsString()));
        waitFor("row marked", () -> row(pending, "李娜").findViewById(R.id.ly_hint_btn).getVisibility() == View.GONE);

        // not suitable: "再看看" sends nothing, "确定" removes the row
        tap(row(pending, "王强"), R.id.tv_hint_1);
        // The refusal dialog names both the candidate and the job.
        assertEquals("您确定求职者王强不适合岗位厨师吗？", dialogText());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_neg).performClick();
        // Cancelling leaves the server status at its earlier "12".
        assertEquals("12", resume("203").get("status").getAsString());
        tap(row(pending, "王强"), R.id.tv_hint_1);
        confirmDialog();
        waitFor("row removed", () -> !names(pending).contains("王强"));
        // After the confirmation, the row leaves the pending list and the server status becomes
        // "21".
        assertEquals("21", resume("203").get("status").getAsString());
    }

    @Test
    public void j23_filtersTheProcessedListByJobTimeAndStatus() {
        RecyclerView processed = openPage(ResumeYclFragment.class);
        waitFor("processed rows", () -> names(processed).size() == 2);
        // The processed list holds two handled resumes, 赵敏 before 张伟.
        assertEquals("[赵敏, 张伟]", names(processed).toString());

        pick(R.id.tv_station, "厨师");
        waitFor("job filter", () -> names(processed).equals(singletonList("赵敏")));
        // A chosen job replaces the tab label, and "全部" puts the default label "岗位" back.
        assertEquals("厨师", label(R.id.tv_station));
        pick(R.id.tv_station, "全部");
        waitFor("all jobs", () -> names(processed).size() == 2);
        assertEquals("岗位", label(R.id.tv_station));

        pick(R.id.tv_time, "近一周");
        waitFor("time filter", () -> names(processed).equals(singletonList("赵敏")));
        assertEquals("近一周", label(R.id.tv_time));
        pick(R.id.tv_time, "全部");
        waitFor("all times", () -> names(processed).size() == 2);
        pick(R.id.tv_status, "已到岗");
        waitFor("status filter", () -> names(processed).equals(singletonList("张伟")));
        // Resetting the time filter to "全部" returns its label to "时间", while the status filter
        // keeps its label.
        assertEquals("时间", label(R.id.tv_time));
        assertEquals("已到岗", label(R.id.tv_status));
    }

    @Test
    public void j24_viewsDirectAndRecommendedResumes() {
        RecyclerView pending = openPage(ResumeDclFragment.class);
        waitFor("pending rows", () -> names(pending).size() == 3);

        ResumeDetailV2Activity direct = openFromList(pending, "张伟", ResumeDetailV2Activity.class);
        waitFor("detail", () -> "阿伟".equals(text(direct, R.id.tv_name)));
        assertEquals("男 | 28岁 | 3-5年 | 高中", text(direct, R.id.tv_label_info));
        assertEquals("投递岗位：服务员", text(direct, R.id.tv_station));
        assertEquals("期望工作：服务员 收银员", text(direct, R.id.tv_expect_job));
        // The detail formats each field with its own prefix; these strings fix that format.
        assertEquals("工作区域：北京市北京市(朝阳区)", text(direct, R.id.tv_work_area));
        assertEquals("薪资要求：4000-6000元/月", text(direct, R.id.tv_expect_salary));
        assertEquals("北京市第八中学", text(direct, R.id.tv_school));
        assertEquals(2, ((RecyclerView) direct.findViewById(R.id.rv_work_experience)).getAdapter().getItemCount());
        // Opening the detail sets the resume's server status to "1".
        assertEquals("1", resume("201").get("status").getAsString());

        // back hands the read status to the row: no new badge, the actions show
        direct.onBackPressed();
        // The back press sets the detail's result, and `returnResult` hands it to the main screen
        // so the list row updates without a reload.
        returnResult(direct);
        assertEquals(View.VISIBLE, row(pending, "张伟").findViewById(R.id.ly_hint_btn).getVisibility());

        RecommendResumeDetailActivity recommended = openFromList(pending, "李娜", RecommendResumeDetailActivity.class);
        waitFor("recommended detail", () -> "娜娜".equals(text(recommended, R.id.tv_name)));
        assertEquals("女", text(recommended, R.id.tv_sex));
        assertEquals("13900000002", text(recommended, R.id.tv_phone));
        assertEquals("刘洋", text(recommended, R.id.tv_recommender));
        assertEquals("服务员", text(recommended, R.id.tv_station));
        // A recommended resume that is still pending shows the bottom action bar.
        assertEquals(View.VISIBLE, recommended.findViewById(R.id.ly_bottom).getVisibility());

        // a handled resume with a video, from the processed list: the player, the badge, no actions
        showProcessed();
        RecyclerView processed = page(ResumeYclFragment.class);
        waitFor("processed rows", () -> names(processed).contains("赵敏"));
        row(processed, "赵敏").performClick();
        // The processed row is opened through `next` on the main screen, not through `Started`.
        ResumeDetailV2Activity handled = show(ResumeDetailV2Activity.class, next(main, ResumeDetailV2Activity.class));
        waitFor("handled detail", () -> "敏敏".equals(text(handled, R.id.tv_name)));
        assertEquals(View.VISIBLE, handled.findViewById(R.id.myVideoPlayer).getVisibility());
        assertEquals(View.VISIBLE, handled.findViewById(R.id.img_status).getVisibility());
        assertEquals(View.GONE, handled.findViewById(R.id.ly_bottom).getVisibility());
        // A handled resume shows its status badge and the video player, and hides the action bar,
        // the work experience block and the welfare line.
        assertEquals(View.GONE, handled.findViewById(R.id.ly_work_experience).getVisibility());
        assertEquals(View.GONE, handled.findViewById(R.id.tv_expect_welfare).getVisibility());
    }

    @Test
    public void j25_callsACandidate() {
        RecyclerView pending = openPage(ResumeDclFragment.class);
        waitFor("pending rows", () -> names(pending).size() == 3);
        ResumeDetailV2Activity detail = openFromList(pending, "张伟", ResumeDetailV2Activity.class);
        waitFor("detail", () -> "阿伟".equals(text(detail, R.id.tv_name)));

        click(detail, R.id.btn_lxt);
        // The call button first asks for CALL_PHONE; the test reads back what was requested.
        String[] asked = shadowOf(detail).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.CALL_PHONE, asked[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // Robolectric does not call back on its own, so the test grants the permission and invokes
        // the callback itself, passing request code 1000.
        detail.onRequestPermissionsResult(1000, asked, new int[]{PackageManager.PERMISSION_GRANTED});
        idle();
        // A confirmation dialog shows the number before dialling.
        assertEquals("13900000001", dialogText());
        confirmDialog();
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // Confirming starts ACTION_DIAL with a tel: URI, and the server records the contact as
        // status "11".
        assertEquals("tel:13900000001", dial.getDataString());
        waitFor("contacted", () -> "11".equals(resume("201").get("status").getAsString()));
    }

    @Test
    public void j26_marksACandidateUnsuitable() {
        RecyclerView pending = openPage(ResumeDclFragment.class);
        waitFor("pending rows", () -> names(pending).size() == 3);
        ResumeDetailV2Activity detail = openFromList(pending, "张伟", ResumeDetailV2Activity.class);
        waitFor("detail", () -> "阿伟".equals(text(detail, R.id.tv_name)));

        click(detail, R.id.btn_bhs);
        assertEquals("您确定求职者阿伟不适合岗位服务员吗？", dialogText());
        confirmDialog();
        // The refusal hides the detail's bottom bar and shows its status badge.
        waitFor("not suitable", () -> detail.findViewById(R.id.ly_bottom).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.img_status).getVisibility());
        assertEquals("21", resume("201").get("status").getAsString());
        // the refresh events reload both lists behind the detail
        waitFor("pending reloaded", () -> !names(pending).contains("张伟"));
        RecyclerView processed = page(ResumeYclFragment.class);
        // The refresh events make both lists reload: the candidate leaves the pending list and
        // joins the processed one, which grows from two rows to three.
        waitFor("processed reloaded", () -> names(processed).contains("张伟") && names(processed).size() == 3);
    }

    @Test
    public void j27_confirmsArrivalForCashAndMealTicketJobs() {
        RecyclerView pending = openPage(ResumeDclFragment.class);
        waitFor("pending rows", () -> names(pending).size() == 3);

        ResumeDetailV2Activity cash = openFromList(pending, "张伟", ResumeDetailV2Activity.class);
        waitFor("detail", () -> "阿伟".equals(text(cash, R.id.tv_name)));
        click(cash, R.id.btn_qrdg);
        assertEquals("恭喜招到新人，推荐费用需要在1个月后支付给推荐人，具体信息可在员工管理中查看", dialogText());
        confirmDialog();
        waitFor("arrived", () -> "23".equals(resume("201").get("status").getAsString()));
        waitFor("arrived on screen", () -> cash.findViewById(R.id.ly_bottom).getVisibility() == View.GONE);
        // Confirming arrival on the cash job also creates a staff record for user 2001 in business
        // "1".
        assertTrue(hasStaff("2001"));

        RecommendResumeDetailActivity ticket = openFromList(pending, "王强", RecommendResumeDetailActivity.class);
        waitFor("recommended detail", () -> text(ticket, R.id.tv_name).length() > 0);
        // Person 2006's points are read before confirming, so the reward can be checked as a
        // difference.
        String integral = person("2006").get("integral").getAsString();
        click(ticket, R.id.btn_qrdg);
        assertEquals("您确定求职者" + text(ticket, R.id.tv_name) + "已到岗吗？", dialogText());
        confirmDialog();
        waitFor("reward notice", () -> dialogText().startsWith("恭喜成功招到一员大将"));
        String reward = job("102").get("reward").getAsString();
        assertEquals("恭喜成功招到一员大将，你的员工陈静会收到奖励：" + reward + "张饭票", dialogText());
        // The points go up by exactly the job's reward: for example, 50 points and a reward of 3
        // give 53.
        assertEquals(Long.parseLong(integral) + Long.parseLong(reward), person("2006").get("integral").getAsLong());
        assertEquals("23", resume("203").get("status").getAsString());
    }

    @Test
    public void j28_reportsACandidateWithPhotos() throws Exception {
        RecyclerView pending = openPage(ResumeDclFragment.class);
        waitFor("pending rows", () -> names(pending).size() == 3);
        RecommendResumeDetailActivity detail = openFromList(pending, "李娜", RecommendResumeDetailActivity.class);
        waitFor("detail", () -> "娜娜".equals(text(detail, R.id.tv_name)));

        click(detail, R.id.btn_menu);
        ReportActivity reasons = show(ReportActivity.class, next(detail, ReportActivity.class));
        RecyclerView list = reasons.findViewById(R.id.recyclerView);
        settle();
        // The third reason row (index 2) is the one sent as the report reason, stored as "乱收费".
        list.getChildAt(2).findViewById(R.id.ly_content).performClick();
        // `Started` takes the request the reason screen started for a result; the same intent is
        // used again later to hand the form's result back.
        Started started = new Started(reasons);
        ReportDetailActivity form = show(ReportDetailActivity.class, started.intent);
        type(form, R.id.ed_reason, "收取押金");

        android.widget.GridView grid = form.findViewById(R.id.gridview);
        settle();
        // The first grid cell starts the picker, which asks for content through
        // ACTION_GET_CONTENT.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        Started pick = new Started(form);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        shadowOf(form).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo())));
        settle();
        // After one photo is added, the grid reports two cells.
        assertEquals(2, grid.getAdapter().getCount());

        click(form, R.id.tv_btn);
        waitForToast("举报成功");
        JsonObject report = server.records("reports").get(0);
        assertEquals("202", report.get("vid").getAsString());
        assertEquals("乱收费", report.get("reason").getAsString());
        assertEquals("收取押金", report.get("describe").getAsString());
        // The report is stored against resume 202 with the typed description and one cover image.
        assertEquals(1, report.getAsJsonArray("cover").size());
        assertTrue(form.isFinishing());
        assertEquals(1000, shadowOf(form).getResultCode());
        // The form finishes with result code 1000; passing that code to the reason screen makes it
        // finish as well.
        shadowOf(reasons).receiveResult(started.intent, 1000, null);
        assertTrue(reasons.isFinishing());
    }

    // ------------------------------------------------------------------ rules

    @Test
    public void statusLabelsAndCountdown() {
        // 203 waits for automatic entry in two days: the detail counts down each second
        RecyclerView pending = openPage(ResumeDclFragment.class);
        waitFor("pending rows", () -> names(pending).size() == 3);
        RecommendResumeDetailActivity recommended = openFromList(pending, "王强", RecommendResumeDetailActivity.class);
        waitFor("recommended", () -> text(recommended, R.id.tv_name).length() > 0);
        recommended.finish();

        // Moves the server clock to three seconds before the resume's automatic entry time: with
        // entry_t at now+172800, the clock moves by 172797.
        server.advanceClock(resume("203").get("entry_t").getAsLong() - System.currentTimeMillis() / 1000 - 3);
        Intent intent = new Intent().putExtra("id", "203");
        ResumeDetailV2Activity detail = show(ResumeDetailV2Activity.class, intent);
        // The countdown only counts seconds when it starts with 0天0小时0分.
        waitFor("countdown", () -> text(detail, R.id.tv_time).startsWith("自动入职倒计时：0天0小时0分"));
        String start = text(detail, R.id.tv_time);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // One second later the string is smaller, because its seconds digit has dropped, for
        // example from 3秒 to 2秒.
        assertTrue(start.compareTo(text(detail, R.id.tv_time)) > 0);
        // at zero the screen turns to arrived, as the server does on its own
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.img_status).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.ly_bottom).getVisibility());
        // 90061 seconds is 86400+3600+60+1, which gives one of each unit.
        assertEquals("1天1小时1分1秒", detail.formatDuration(90061L));

        // past the valid days unhandled resumes lapse: no badge in the processed list
        server.advanceClock(15 * 86400);
        RecyclerView processed = page(ResumeYclFragment.class);
        // The processed page is reloaded by calling loadPage(1) directly, since the clock moved
        // without any screen event.
        processedReload();
        waitFor("lapsed", () -> names(processed).contains("李娜"));
        assertEquals("23", resume("203").get("status").getAsString());
        // The lapsed resume shows no status badge, while 王强's resume, which arrived automatically,
        // keeps its badge.
        assertEquals(View.INVISIBLE, row(processed, "李娜").findViewById(R.id.img_status).getVisibility());
        assertEquals(View.VISIBLE, row(processed, "王强").findViewById(R.id.img_status).getVisibility());
    }

    @Test
    public void handledResumeAnswersWithItsStatusInADialog() {
        Intent intent = new Intent().putExtra("id", "201");
        signIn(OWNER);
        ResumeDetailV2Activity first = show(ResumeDetailV2Activity.class, new Intent(intent));
        // Two detail screens are open on the same resume, so the second still shows the action bar
        // after the first has handled the resume.
        ResumeDetailV2Activity second = show(ResumeDetailV2Activity.class, new Intent(intent));
        waitFor("details", () -> "阿伟".equals(text(first, R.id.tv_name)) && "阿伟".equals(text(second, R.id.tv_name)));
        click(first, R.id.btn_bhs);
        confirmDialog();
        waitFor("not suitable", () -> "21".equals(resume("201").get("status").getAsString()));
        click(second, R.id.btn_bhs);
        confirmDialog();
        // The second attempt gets the server's answer that the resume is already handled, shown in
        // a dialog; the second screen's bottom bar stays visible.
        waitFor("-10 dialog", () -> "该简历已处理，状态为不合适".equals(dialogText()));
        assertEquals(View.VISIBLE, second.findViewById(R.id.ly_bottom).getVisibility());
    }

    @Test
    public void callPermissionDeniedForGoodOffersTheSettings() {
        signIn(OWNER);
        ResumeDetailV2Activity detail = show(ResumeDetailV2Activity.class, new Intent().putExtra("id", "201"));
        waitFor("detail", () -> "阿伟".equals(text(detail, R.id.tv_name)));
        click(detail, R.id.btn_lxt);
        assertNotNull(shadowOf(detail).getNextStartedActivity()); // the system asks
        // Denying the permission opens a settings prompt instead of dialling.
        detail.onRequestPermissionsResult(1000, new String[]{Manifest.permission.CALL_PHONE}, new int[]{PackageManager.PERMISSION_DENIED});
        idle();
        AlertDialog settings = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(settings);
        assertEquals("联系Ta，需要电话权限,请前往应用设置页面开启", shadowOf(settings).getMessage().toString());
        // No dial intent is started after the denial, and the server status stays at "1".
        assertNull(shadowOf(detail).getNextStartedActivity());
        assertEquals("1", resume("201").get("status").getAsString());
    }

    // ------------------------------------------------------------------ helpers

    /** The screen a fragment or activity started for a result, with its request. */
    private static final class Started {
        /**
         * The request intent of the started screen, kept so that its result can be handed back
         * with the same intent.
         */
        final Intent intent;

        Started(Activity from) {
            // Consumes the next entry that `from` started for a result, and fails with the
            // activity's name if there is none.
            org.robolectric.shadows.ShadowActivity.IntentForResult r = shadowOf(from).getNextStartedActivityForResult();
            assertNotNull(from.getClass().getSimpleName() + " started nothing", r);
            intent = r.intent;
        }
    }

    /** Opens a screen as AppTestSupport.open does, and keeps it to destroy after the test. */
    private <T extends Activity> T show(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen,
                (intent == null ? new Intent() : intent).setClass(RuntimeEnvironment.getApplication(), screen));
        // The controller is added before setup() runs, so even a screen whose setup throws is in
        // the list.
        opened.add(controller);
        return controller.setup().get();
    }

    /** Signs in, opens the resume tab of the main screen and returns the list of the given page. */
    private RecyclerView openPage(Class<? extends Fragment> page) {
        // Each call replaces `main` with a new main screen.
        signIn(OWNER);
        main = show(MainActivity.class, null);
        click(main, R.id.tv_tab_resume);
        if (page == ResumeYclFragment.class) {
            // The processed page sits behind the second tab, so the pager has to switch to it
            // first.
            showProcessed();
        }
        return page(page);
    }

    /** Taps the tab title "已处理". */
    private void showProcessed() {
        // The tab strip's first child holds the tab title views; the one titled "已处理" is clicked.
        android.view.ViewGroup tabs = (android.view.ViewGroup) ((android.view.ViewGroup) resumeTab().getView().findViewById(R.id.slidingTablayout)).getChildAt(0);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            if ("已处理".equals(((TextView) tabs.getChildAt(i)).getText().toString())) tabs.getChildAt(i).performClick();
        }
        settle();
        // The processed page is index 1 of the pager.
        assertEquals(1, ((ViewPager) resumeTab().getView().findViewById(R.id.viewPager)).getCurrentItem());
    }

    private Fragment resumeTab() {
        for (Fragment f : main.getFragmentManager().getFragments()) {
            if (f instanceof ResumeV2Fragment) return f;
        }
        throw new AssertionError("no resume tab");
    }

    private RecyclerView page(Class<? extends Fragment> page) {
        for (Fragment f : resumeTab().getChildFragmentManager().getFragments()) {
            // Pages are child fragments of the resume tab, and each holds its list under the same
            // id.
            if (page.isInstance(f)) return f.getView().findViewById(R.id.recyclerView);
        }
        throw new AssertionError("no page " + page);
    }

    private void processedReload() {
        for (Fragment f : resumeTab().getChildFragmentManager().getFragments()) {
            // Calls loadPage(1) on the processed page.
            if (f instanceof ResumeYclFragment) ((ResumeYclFragment) f).loadPage(1);
        }
    }

    /** Taps a row of the list and opens the detail screen it starts (the list's fragment waits for its result). */
    private <T extends Activity> T openFromList(RecyclerView list, String name, Class<T> screen) {
        row(list, name).performClick();
        idle();
        // The list's fragment starts the detail for a result, which Robolectric records on the
        // main screen.
        Started started = new Started(main);
        // Fails if the tap opened a screen other than the expected one.
        assertEquals(screen.getName(), started.intent.getComponent().getClassName());
        T detail = show(screen, started.intent);
        // Stores the request intent so that `returnResult` can hand the detail's result back.
        resultIntents.put(detail, started.intent);
        return detail;
    }


    /** Hands the detail screen's result back to the list that opened it. */
    private void returnResult(Activity detail) {
        // Returns null for a detail that was not opened by `openFromList`.
        shadowOf(main).receiveResult(resultIntents.get(detail), shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        settle();
    }

    /** Opens a filter of the processed list and picks an option in its popup. */
    private void pick(int tab, String option) {
        Fragment processed = null;
        for (Fragment f : resumeTab().getChildFragmentManager().getFragments()) {
            // Uses the last processed page found in the tab's child fragments.
            if (f instanceof ResumeYclFragment) processed = f;
        }
        processed.getView().findViewById(tab).performClick();
        // The filter options appear in a popup, which is waited for before its list is read.
        waitFor("popup", () -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        RecyclerView options = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.recyclerView);
        settle();
        // Options are matched by their title text, not by the name field.
        row(options, option, R.id.tv_title).performClick();
        settle();
    }

    private String label(int tab) {
        for (Fragment f : resumeTab().getChildFragmentManager().getFragments()) {
            if (f instanceof ResumeYclFragment) return ((TextView) f.getView().findViewById(tab)).getText().toString();
        }
        throw new AssertionError();
    }

    /**
     * Matches rows on the candidate-name field.
     */
    private static View row(RecyclerView list, String name) {
        return row(list, name, R.id.tv_name);
    }

    private static View row(RecyclerView list, String name, int id) {
        settle();
        // Only attached children are scanned, so a row scrolled out of view is not found.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(id);
            if (t != null && name.equals(t.getText().toString())) return list.getChildAt(i);
        }
        throw new AssertionError("no row " + name);
    }

    private static void tap(View row, int id) {
        row.findViewById(id).performClick();
        idle();
    }

    private static List<String> names(RecyclerView list) {
        settle();
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tv_name);
            // Children without a name field are skipped; the names come in child order.
            if (name != null) out.add(name.getText().toString());
        }
        return out;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String dialogText() {
        idle();
        // the loading dialog of a request may be the latest one for a moment
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.txt_msg);
        // Returns "" when the latest dialog has no message view.
        return message == null ? "" : message.getText().toString();
    }

    private static JsonObject resume(String id) {
        return find("resumes", id);
    }

    private static JsonObject person(String id) {
        return find("persons", id);
    }

    private static JsonObject job(String id) {
        return find("jobs", id);
    }

    private static JsonObject find(String table, String id) {
        for (JsonObject o : server.records(table)) {
            // Scans the server table linearly by string id and fails when nothing matches.
            if (id.equals(o.get("id").getAsString())) return o;
        }
        throw new AssertionError("no " + table + " " + id);
    }

    private static boolean hasStaff(String uid) {
        for (JsonObject o : server.records("staff")) {
            // A staff record counts only when it belongs to business "1".
            if (uid.equals(o.get("uid").getAsString()) && "1".equals(o.get("bid").getAsString())) return true;
        }
        return false;
    }

    /** A picture the user picks from the gallery. */
    private static File photo() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "evidence.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // An 8x8 bitmap compressed as JPEG at quality 90; each call overwrites the same file.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /** Runs the main looper with the clock moving, so the refresh layout's animations end. */
    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    private static void idle() {
        // Runs only the tasks already due without moving the clock, unlike `settle`, which
        // advances 500 ms.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
