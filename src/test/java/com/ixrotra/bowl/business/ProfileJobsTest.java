/*
 * Robolectric tests that drive the business app's screens against the test server held by the
 * shared base class, covering the message feed, setting a password, the business profile and its
 * editor, the inviter code, the business videos and sharing the QR code. Each test signs in, opens
 * screens through `screen`, which records their controllers so `destroyScreens` can tear them down
 * afterwards, and moves between screens by reading the intent a screen started and opening the
 * target with it. Results travel back by hand: `answer` hands a finished screen's result to its
 * caller, and `pick` answers a picker with files written to the cache directory. Assertions read
 * both the views and the server's records.
 */
package com.ixrotra.bowl.business;

import android.Manifest;
import android.app.Activity;
import android.app.Fragment;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ixrotra.bowl.business.activity.AddCodeActivity;
import com.ixrotra.bowl.business.activity.BusVideoActivity;
import com.ixrotra.bowl.business.activity.BusWelfareActivity;
import com.ixrotra.bowl.business.activity.BusinessCenterActivity;
import com.ixrotra.bowl.business.activity.BusinessCenterEditActivity;
import com.ixrotra.bowl.business.activity.BusinessIntroActivity;
import com.ixrotra.bowl.business.activity.JobAddressActivity;
import com.ixrotra.bowl.business.activity.MainActivity;
import com.ixrotra.bowl.business.activity.ResumeDetailV2Activity;
import com.ixrotra.bowl.business.activity.SystemNoticeSetPwdActivity;
import com.ixrotra.bowl.business.activity.VideoV2Activity;
import com.ixrotra.bowl.business.fragment.MessageV2Fragment;
import com.ixrotra.bowl.business.fragment.MineFragment;
import com.ixrotra.bowl.business.fragment.ResumeV2Fragment;
import com.ixrotra.bowl.business.map.RouteActivity;
import com.ixrotra.bowl.business.videoeditor.TCVideoCutterActivity;
import com.ixrotra.bowl.business.videorecord.TCVideoRecordActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Jobs J37–J44: messages and the business profile. */
public class ProfileJobsTest extends AppTestSupport {

    /**
     * Mobile number of a second signed-in user, used only by the password test; the other tests
     * use OWNER.
     */
    private static final String OTHER = "13800000002";

    // ---------------------------------------------------------------- jobs

    @Test
    public void j37_messageFeedShowsOldestFirstAndFollowsAMessage() {
        signIn(OWNER);
        MainActivity main = screen(MainActivity.class);
        RecyclerView list = messages(main);
        // The feed is expected to hold exactly seven messages for the owner, and its first row is
        // the plain notice.
        assertEquals(7, list.getAdapter().getItemCount());
        View notice = row(list, 0);
        assertEquals("平台将于本周日凌晨2点进行系统维护", text(notice, R.id.tv_content));
        assertTrue(notice.findViewById(R.id.tv_content).isShown());
        // A notice row shows its text but not the link area, so it has nothing to tap.
        assertFalse(notice.findViewById(R.id.ly_hint).isShown());
        tapMessage(list, "完善商户信息，让求职者更了解你");
        // `next` returns the intent that the main screen started, and the bid extra ties the
        // center to the owner's business record.
        Intent center = next(main, BusinessCenterActivity.class);
        assertEquals("1", center.getStringExtra("bid"));
    }

    @Test
    public void j38_setsALoginPasswordFromAMessage() {
        signIn(OTHER);
        MainActivity main = screen(MainActivity.class);
        RecyclerView list = messages(main);
        tapMessage(list, "设置登录密码后可使用密码登录");
        Intent request = next(main, SystemNoticeSetPwdActivity.class);
        SystemNoticeSetPwdActivity set = screen(SystemNoticeSetPwdActivity.class, request);
        // A two-character password is too short, so the screen answers with the format toast and
        // sends nothing.
        type(set, R.id.ed_pwd, "12");
        click(set, R.id.tv_btn);
        waitForToast("密码必须是6-12位数字和字母");
        type(set, R.id.ed_pwd, "abc123");
        type(set, R.id.ed_pwd_agin, "abc123");
        click(set, R.id.tv_btn);
        waitForToast("您的密码设置成功");
        // The server's user record now holds the new password, which proves the request reached
        // it.
        assertEquals("abc123", user(OTHER).get("password").getAsString());
        // The set-password screen's result is handed back to the main screen before the same
        // message is tapped again.
        answer(main, request, set);
        // Once the password is set, the same message answers with a toast instead of opening the
        // set screen again.
        tapMessage(list, "设置登录密码后可使用密码登录");
        waitForToast("请前往设置中修改密码");
    }

    @Test
    public void j39_businessCenterShowsTheProfile() {
        signIn(OWNER);
        MainActivity main = screen(MainActivity.class);
        // Tapping the header in the Mine tab opens the business center, so the center arrives here
        // through the real navigation and not through a direct intent.
        mine(main).findViewById(R.id.img_header).performClick();
        BusinessCenterActivity center = screen(BusinessCenterActivity.class, next(main, BusinessCenterActivity.class));
        // The profile loads asynchronously, so the test waits until the name is filled before
        // checking the other fields.
        waitFor("profile", () -> "好味道".equals(text(center, R.id.tv_name)));
        assertTrue(text(center, R.id.tv_address).endsWith("朝阳路88号"));
        assertEquals("一家专注家常菜的连锁餐厅", text(center, R.id.tv_introduce));
        // The album counter is "count/limit"; the owner starts with no photos, which gives "0/10".
        assertEquals("0/10", text(center, R.id.tv_album));
        assertEquals(3, ((GridView) center.findViewById(R.id.gridview)).getAdapter().getCount());
        click(center, R.id.tv_address);
        // The address row starts the route screen, titled with the business name.
        assertEquals("好味道", next(center, RouteActivity.class).getStringExtra("title"));
    }

    @Test
    public void j40_editsTheBusinessProfile() throws Exception {
        BusinessCenterActivity center = center(OWNER);
        click(center, R.id.btn_menu);
        Intent request = next(center, BusinessCenterEditActivity.class);
        BusinessCenterEditActivity edit = screen(BusinessCenterEditActivity.class, request);
        click(edit, R.id.img_header);
        // `pick` answers the picker the last click started, so each click must come right before
        // its pick.
        pick(edit, png("avatar.png"));
        waitForToast("头像上传成功");
        click(edit, R.id.img_add);
        // Two files arrive as clip data, and the counter moves from 0/10 to 2/10.
        pick(edit, png("p1.png"), png("p2.png"));
        assertEquals("2/10", text(edit, R.id.tv_album));

        click(edit, R.id.rl_label);
        Intent labels = next(edit, BusWelfareActivity.class);
        BusWelfareActivity welfare = screen(BusWelfareActivity.class, labels);
        GridView grid = welfare.findViewById(R.id.gridview);
        grid.performItemClick(null, 11, 11); // 周末双休
        click(welfare, R.id.tv_btn);
        answer(edit, labels, welfare);
        // The text shows four labels: three already held plus the one just ticked. The server
        // check further down counts the same four.
        assertEquals("包吃 包住 节日福利 周末双休", text(edit, R.id.tv_label));

        click(edit, R.id.rl_address);
        Intent place = next(edit, JobAddressActivity.class);
        JobAddressActivity address = screen(JobAddressActivity.class, place);
        type(address, R.id.tv_address, "建国路1号");
        click(address, R.id.tv_btn);
        // The address screen's result flows back into the editor; the server check after saving
        // shows it was applied.
        answer(edit, place, address);

        click(edit, R.id.rl_introduce);
        Intent about = next(edit, BusinessIntroActivity.class);
        BusinessIntroActivity intro = screen(BusinessIntroActivity.class, about);
        // An empty introduction is rejected with a toast before the screen returns anything.
        type(intro, R.id.tv_duty, "");
        click(intro, R.id.tv_btn);
        waitForToast("请填写商户介绍");
        type(intro, R.id.tv_duty, "家常菜，干净实惠");
        click(intro, R.id.tv_btn);
        answer(edit, about, intro);

        type(edit, R.id.tv_name, "好味道餐厅");
        // Saving sends every field edited above in one request; the server record is checked field
        // by field afterwards.
        click(edit, R.id.btn_menu);
        waitForToast("保存成功");
        JsonObject b = server.business(OWNER);
        assertEquals("好味道餐厅", b.get("title").getAsString());
        assertEquals("建国路1号", b.get("address").getAsString());
        assertEquals("家常菜，干净实惠", b.get("illustrate").getAsString());
        assertEquals(4, b.getAsJsonArray("label").size());
        assertEquals(2, b.getAsJsonArray("photos").size());
        // A non-empty cover id shows that the uploaded avatar was stored with the business.
        assertFalse(b.get("cover_img_id").getAsString().isEmpty());
        // Handing the editor's result to the center makes it reload, which the wait on the new
        // name confirms.
        answer(center, request, edit);
        waitFor("reload", () -> "好味道餐厅".equals(text(center, R.id.tv_name)));
        assertEquals("2/10", text(center, R.id.tv_album));
    }

    @Test
    public void j41_entersTheInvitersCode() {
        BusinessCenterActivity center = center(OWNER);
        // The code row starts the inviter screen for a result; the center is updated once that
        // result is handed back.
        click(center, R.id.rl_code);
        Intent request = next(center, AddCodeActivity.class);
        AddCodeActivity add = screen(AddCodeActivity.class, request);
        click(add, R.id.btn_menu);
        waitForToast("请先输入邀请码");
        type(add, R.id.ed_name, "BZ0002");
        click(add, R.id.btn_menu);
        // The latest dialog can be a loading dialog for a moment, so the wait also requires the
        // confirm button, which only the confirmation dialog has.
        waitFor("dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos) != null);
        confirmDialog();
        waitForToast("填写邀请人成功");
        // The server stores the inviter as the user id "2", not as the code that was typed.
        assertEquals("2", user(OWNER).get("inviter_uid").getAsString());
        answer(center, request, add);
        assertFalse(text(center, R.id.tv_code).isEmpty());
        // Once an inviter is set, the row becomes unclickable, so the code can be entered only
        // once.
        assertFalse(center.findViewById(R.id.rl_code).isClickable());
    }

    @Test
    public void j42_publishesAPickedBusinessVideo() throws Exception {
        BusVideoActivity videos = busVideos();
        click(videos, R.id.btn_menu);
        popup().findViewById(R.id.tv_album).performClick();
        pick(videos, file("shop.mp4", MP4));
        cutAndPublish(videos, next(videos, TCVideoCutterActivity.class));
        List<JsonObject> published = videosOf("1");
        // The owner's business "1" already holds one video, so after one publish there are two,
        // and the newest is the last record.
        assertEquals(2, published.size());
        JsonObject video = published.get(published.size() - 1);
        // The video and its cover are stored under different server paths, which the two prefixes
        // check.
        assertTrue(video.get("video_url").getAsString().startsWith(server.baseUrl() + "vod/"));
        assertTrue(video.get("photo_url").getAsString().startsWith(server.baseUrl() + "files/"));
    }

    @Test
    public void j43_watchesAndDeletesABusinessVideo() {
        BusVideoActivity videos = busVideos();
        list(videos).getChildAt(0).performClick();
        Intent request = next(videos, VideoV2Activity.class);
        VideoV2Activity video = screen(VideoV2Activity.class, request);
        assertTrue(video.findViewById(R.id.tv_del).isShown());
        click(video, R.id.tv_del);
        // Cancelling the confirmation leaves the server's video untouched.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_neg).performClick();
        assertEquals(1, videosOf("1").size());
        click(video, R.id.tv_del);
        confirmDialog();
        waitForToast("删除成功");
        assertEquals(0, videosOf("1").size());
        // The video screen's result goes back to the list, which then shows no rows.
        answer(videos, request, video);
        assertEquals(0, list(videos).getAdapter().getItemCount());
    }

    @Test
    public void j44_sharesTheBusinessQrCode() {
        signIn(OWNER);
        MainActivity main = screen(MainActivity.class);
        View mine = mine(main);
        // Sharing needs storage permission; granting it first keeps the permission prompt out of
        // the flow.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Registers a stub package so the share code finds that client installed, while the QQ
        // client stays absent.
        install("com.tencent.mm");
        mine.findViewById(R.id.img_pic).performClick();
        View pop = popup();
        pop.findViewById(R.id.tv_qq).performClick();
        // Because QQ is not installed, its option gives a toast and starts nothing.
        waitForToast("未安装QQ客户端");
        pop.findViewById(R.id.tv_pyq).performClick();
        waitForToast("分享成功");
        // The timeline share starts an ACTION_SEND aimed at a fixed component of the stub package,
        // and its text carries the QR image link of business "1".
        Intent share = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("com.tencent.mm.ui.tools.ShareToTimeLineUI", share.getComponent().getClassName());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("qr/1.png"));
    }

    // ---------------------------------------------------------------- rules

    @Test
    public void messageKindsLeadToTheirScreens() {
        signIn(OWNER);
        MainActivity main = screen(MainActivity.class);
        RecyclerView list = messages(main);
        // Each message kind leads somewhere different: an application opens the resume detail for
        // its resume id, a video hint opens the video screen, the password hint gives a toast, and
        // the pending-resume hint switches tabs.
        tapMessage(list, "张伟投递了你的岗位【服务员】");
        assertEquals("201", next(main, ResumeDetailV2Activity.class).getStringExtra("id"));
        tapMessage(list, "上传商户视频，展示你的工作环境");
        next(main, BusVideoActivity.class);
        tapMessage(list, "设置登录密码后可使用密码登录");
        waitForToast("请前往设置中修改密码");
        tapMessage(list, "你有待处理的简历，请及时处理");
        // The pending-resume message opens no new screen; it switches the main screen to the
        // resume tab and hides the message tab.
        assertTrue(fragment(main, ResumeV2Fragment.class).isVisible());
        assertFalse(fragment(main, MessageV2Fragment.class).isVisible());
    }


    @Test
    public void shortNameMustHave2To8Characters() {
        BusinessCenterActivity center = center(OWNER);
        click(center, R.id.btn_menu);
        BusinessCenterEditActivity edit = screen(BusinessCenterEditActivity.class, next(center, BusinessCenterEditActivity.class));
        type(edit, R.id.tv_name, "");
        click(edit, R.id.btn_menu);
        // An empty name is reported separately from a name of the wrong length.
        waitForToast("请填写商户简称");
        type(edit, R.id.tv_name, "A");
        click(edit, R.id.btn_menu);
        waitForToast("请填写2-8个字简称");
        // Clears the recorded toasts, because the nine-character case expects the same text as the
        // one-character case just before it.
        ShadowToast.reset();
        type(edit, R.id.tv_name, "好味道家常菜连锁店");
        click(edit, R.id.btn_menu);
        waitForToast("请填写2-8个字简称");
        // Eight characters pass the name check, so validation moves on and asks for the picture.
        type(edit, R.id.tv_name, "好味道家常菜连锁");
        click(edit, R.id.btn_menu);
        waitForToast("请上传图片");
    }

    @Test
    public void albumHoldsAtMostTenPhotos() throws Exception {
        BusinessCenterActivity center = center(OWNER);
        click(center, R.id.btn_menu);
        BusinessCenterEditActivity edit = screen(BusinessCenterEditActivity.class, next(center, BusinessCenterEditActivity.class));
        // Eleven files, one more than the album holds.
        File[] photos = new File[11];
        for (int i = 0; i < photos.length; i++) {
            photos[i] = png("a" + i + ".png");
        }
        click(edit, R.id.img_add);
        pick(edit, photos);
        // Only ten of the eleven picked photos are kept, so the counter stops at 10/10.
        assertEquals("10/10", text(edit, R.id.tv_album));
        click(edit, R.id.img_add);
        waitForToast("最多选择10张图片");
        // With the album full, the add button only toasts and starts no picker.
        assertNull(shadowOf(edit).getNextStartedActivity());
        edit.findViewById(R.id.img_del).performClick();
        // The delete click may post its update, so the looper is run before the counter is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("9/10", text(edit, R.id.tv_album));
        click(edit, R.id.img_add);
        // After one deletion there is room again, so add starts the picker once more.
        assertNotNull(shadowOf(edit).getNextStartedActivity());
    }

    @Test
    public void atMostThreeBusinessVideos() throws Exception {
        BusVideoActivity videos = busVideos();
        // Two more publishes on top of the owner's existing video bring the total to the limit of
        // three.
        for (int i = 0; i < 2; i++) {
            click(videos, R.id.btn_menu);
            popup().findViewById(R.id.tv_album).performClick();
            pick(videos, file("v" + i + ".mp4", MP4));
            cutAndPublish(videos, next(videos, TCVideoCutterActivity.class));
        }
        assertEquals(3, videosOf("1").size());
        // At three videos the add menu only toasts, and the server count stays the same.
        click(videos, R.id.btn_menu);
        waitForToast("最多上传3个商户视频");
        assertEquals(3, videosOf("1").size());
    }

    @Test
    public void recordedVideoGoesThroughTheCutter() throws Exception {
        // Recording needs the camera permission, granted before the record screen starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        BusVideoActivity videos = busVideos();
        click(videos, R.id.btn_menu);
        popup().findViewById(R.id.tv_camera).performClick();
        TCVideoRecordActivity record = screen(TCVideoRecordActivity.class, next(videos, TCVideoRecordActivity.class));
        click(record, R.id.tv_btn);
        // The record button hands recording to the system camera through ACTION_VIDEO_CAPTURE, and
        // the test answers that request with an MP4 file.
        Intent capture = shadowOf(record).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, capture.getAction());
        shadowOf(record).receiveResult(capture, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file("rec.mp4", MP4))));
        // The record screen finishes once it has handed the video on to the cutter.
        waitFor("cutter", record::isFinishing);
        cutAndPublish(videos, next(record, TCVideoCutterActivity.class));
        assertEquals(2, videosOf("1").size());
    }

    // ---------------------------------------------------------------- helpers

    /** Screens opened by the test, destroyed after it so that none stays on the EventBus. */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /**
     * Runs after every test so that no screen from one test lingers into the next.
     */
    @After
    public void destroyScreens() {
        for (ActivityController<?> c : opened) {
            // Controllers are torn down in the order they were opened; each one is paused, stopped
            // and destroyed.
            c.pause().stop().destroy();
        }
    }

    /** Starts the screen as {@link #open} does, and remembers it. */
    private <T extends Activity> T screen(Class<T> type, Intent intent) {
        // A null intent becomes an empty one, and setClass always points it at the requested
        // screen, whatever component the started intent held.
        ActivityController<T> c = Robolectric.buildActivity(type,
                (intent == null ? new Intent() : intent).setClass(RuntimeEnvironment.getApplication(), type)).setup();
        // The controller is recorded only after setup succeeds.
        opened.add(c);
        return c.get();
    }

    private <T extends Activity> T screen(Class<T> type) {
        return screen(type, null);
    }

    /** A 1x1 PNG. */
    private static final byte[] PNG = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");
    /** The start of an MP4 file. */
    private static final byte[] MP4 = {0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2', 0, 0, 0, 0, 'm', 'p', '4', '2', 'i', 's', 'o', 'm', 0, 0, 0, 8, 'f', 'r', 'e', 'e'};

    /**
     * Writes the PNG bytes into the cache directory under the given name, replacing any earlier
     * file with that name.
     */
    private static File png(String name) throws Exception {
        return file(name, PNG);
    }

    /** The Mine tab, once its profile has loaded. */
    private static View mine(MainActivity main) {
        click(main, R.id.tv_tab_mine);
        View mine = fragment(main, MineFragment.class).getView();
        // The tab's name view stays empty until the profile request returns, so a non-empty name
        // means it has loaded.
        waitFor("mine", () -> !text(mine, R.id.tv_name).isEmpty());
        return mine;
    }

    /** The business center of the user's business, loaded. */
    private BusinessCenterActivity center(String mobile) {
        signIn(mobile);
        // Opens the center directly with the bid of the user's business record, skipping the main
        // screen.
        Intent intent = new Intent().putExtra("bid", server.business(mobile).get("bid").getAsString());
        BusinessCenterActivity center = screen(BusinessCenterActivity.class, intent);
        waitFor("profile", () -> !text(center, R.id.tv_name).isEmpty());
        return center;
    }

    /** The owner's video screen, reached from Mine, with its list loaded. */
    private BusVideoActivity busVideos() {
        signIn(OWNER);
        // Storage permission is granted up front because the video screen's picking and publishing
        // flows are run right after.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = screen(MainActivity.class);
        mine(main).findViewById(R.id.tv_bus_info).performClick();
        BusVideoActivity videos = screen(BusVideoActivity.class, next(main, BusVideoActivity.class));
        // The list is ready when its row count equals the number of video records business "1" has
        // on the server.
        waitFor("videos", () -> list(videos).getAdapter().getItemCount() == videosOf("1").size());
        return videos;
    }

    private static RecyclerView list(Activity videos) {
        // Runs the posted work on the main looper first, so the adapter reflects the latest
        // result.
        shadowOf(Looper.getMainLooper()).idle();
        return videos.findViewById(R.id.recyclerView);
    }

    /** Cuts the video in the cutter screen and waits until the video screen has published it. */
    private void cutAndPublish(BusVideoActivity videos, Intent cut) {
        TCVideoCutterActivity cutter = screen(TCVideoCutterActivity.class, cut);
        // Clears old toasts so that the wait below only matches this round's publish toast;
        // without this, the second pass of a loop would accept the first pass's toast.
        ShadowToast.reset();
        click(cutter, R.id.tv_btn);
        waitForToast("视频发布成功");
        assertTrue(cutter.isFinishing());
        // The video screen reloads after publishing; waiting for its count to match the server
        // avoids reading it half-updated.
        waitFor("reload", () -> list(videos).getAdapter().getItemCount() == videosOf("1").size());
    }

    /** The content of the popup window shown last. */
    private static View popup() {
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Fails with "no popup" when no popup window has been shown yet.
        assertNotNull("no popup", window);
        assertTrue(window.isShowing());
        return window.getContentView();
    }

    private static void install(String pkg) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        // The package manager needs both the package name and an ApplicationInfo to report the
        // stub as installed.
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /** Opens the message tab and waits for its list. */
    private static RecyclerView messages(MainActivity main) {
        click(main, R.id.tv_tab_message);
        RecyclerView list = fragment(main, MessageV2Fragment.class).getView().findViewById(R.id.recylerview);
        // The adapter can be null until the first load, so the wait checks for it before counting
        // rows.
        waitFor("messages", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return list;
    }

    private static <T extends Fragment> T fragment(Activity host, Class<T> type) {
        // Returns the first fragment of the type attached to the host's fragment manager.
        for (Fragment f : host.getFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The row at the position, scrolled into view. */
    private static View row(RecyclerView list, int position) {
        // Scrolls the target into view and lays out the list at a fixed 480x800, because without a
        // layout pass RecyclerView binds no holder for the position.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // The holder is null when the position was not laid out, which fails here with its index.
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** Taps the link of the message with this text. */
    private static void tapMessage(RecyclerView list, String message) {
        // Scans every adapter position and lays out each row in turn, matching the message text
        // exactly.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            if (message.equals(text(row, R.id.tv_content))) {
                // The link area of the row handles the tap, not the row itself.
                row.findViewById(R.id.ly_hint).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        fail("no message " + message);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Hands the finished screen's result back to the screen that asked for it. */
    private static void answer(Activity from, Intent request, Activity screen) {
        // Passes the request intent together with the finished screen's result code and data to
        // the caller's onActivityResult.
        shadowOf(from).receiveResult(request, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        // The looper is run so the work posted by the result handler has finished before the
        // caller returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Answers the pick intent the screen started last with files the test wrote. */
    private static void pick(Activity from, File... files) {
        // Takes the next started intent as the pick request; the caller must not have consumed it
        // already.
        Intent request = shadowOf(from).getNextStartedActivity();
        assertNotNull("no pick", request);
        Intent data = new Intent();
        data.setData(Uri.fromFile(files[0]));
        // The first file is always the intent's data. With several files, all of them also go into
        // the clip data, the first one included: for p1 and p2 the data is p1 and the clip holds
        // p1 then p2.
        if (files.length > 1) {
            ClipData clip = ClipData.newRawUri("media", Uri.fromFile(files[0]));
            for (int i = 1; i < files.length; i++) {
                clip.addItem(new ClipData.Item(Uri.fromFile(files[i])));
            }
            data.setClipData(clip);
        }
        shadowOf(from).receiveResult(request, Activity.RESULT_OK, data);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Files live in the app's cache directory, and writing the same name again replaces the file.
     */
    private static File file(String name, byte[] bytes) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(f.toPath(), bytes);
        return f;
    }

    private static JsonObject user(String mobile) {
        // Scans the server's users table by mobile number and fails when none matches.
        for (JsonObject u : server.records("users")) {
            if (mobile.equals(u.get("mobile").getAsString())) {
                return u;
            }
        }
        throw new AssertionError("no user " + mobile);
    }

    /**
     * Collects every video record of the business, in server order; the list is empty when there
     * are none.
     */
    private static List<JsonObject> videosOf(String bid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject v : server.records("biz_videos")) {
            if (bid.equals(v.get("bid").getAsString())) {
                out.add(v);
            }
        }
        return out;
    }
}
