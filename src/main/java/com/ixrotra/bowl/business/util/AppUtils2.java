/*
 * Gathers static helpers for Android activities and views, plus a login store. Login state lives
 * in a private SharedPreferences file: saveLogin serialises the whole LoginModel with Gson,
 * getUserInfo reads it back, and clearLogin removes both keys. Most other methods are aliases that
 * forward to one of these or to a single status-bar, keyboard, transition or validation helper.
 * The transition helpers call overridePendingTransition, so they must run right after
 * startActivity or finish.
 */
package com.ixrotra.bowl.business.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.google.gson.Gson;
import com.ixrotra.bowl.business.R;
import com.ixrotra.bowl.business.model.LoginModel;

/**
 * 工具类: 状态栏、键盘、页面切换动画、校验、屏幕尺寸，以及登录信息的保存和读取
 */
public class AppUtils2 {

    /**
     * The login store shared with AppUtils and TokenUtils: one preferences file holding the
     * whole LoginModel as JSON under "login" and its data.token under "token".
     */
    public static final String LOGIN_PREFS = "bowl_login";
    /**
     * Keys inside LOGIN_PREFS. Renaming them makes data already saved on a device unreadable.
     */
    public static final String KEY_LOGIN = "login";
    public static final String KEY_TOKEN = "token";

    /** 个人端下载链接，取到一次后缓存在进程里 */
    public static String updateLink;
    /** 当前发起视频录制/编辑的页面 */
    public static String currentFlag;

    // ---------------- 登录信息 ----------------

    static SharedPreferences loginPrefs(Context context) {
        // MODE_PRIVATE limits the file to this app, and Android returns the same cached
        // preferences instance for this name on each call.
        return context.getSharedPreferences(LOGIN_PREFS, Context.MODE_PRIVATE);
    }

    /**
     * Writes the whole model, and its token when it carries one.
     */
    static void saveLogin(Context context, LoginModel model) {
        // One editor and one apply(), so the login JSON and the token are written together.
        SharedPreferences.Editor editor = loginPrefs(context).edit();
        // Gson turns a null model into the text "null", which getUserInfo later parses back to
        // null.
        editor.putString(KEY_LOGIN, new Gson().toJson(model));
        // The token key is overwritten only when the new model has a non-empty token, so saving a
        // profile without a token keeps the previous one.
        if (model != null && model.getData() != null && !TextUtils.isEmpty(model.getData().getToken())) {
            editor.putString(KEY_TOKEN, model.getData().getToken());
        }
        editor.apply();
    }

    static void clearLogin(Context context) {
        loginPrefs(context).edit().remove(KEY_LOGIN).remove(KEY_TOKEN).apply();
    }

    public static void saveLoginToken(Context context, LoginModel model) {
        if (model != null && model.getData() != null) {
            // Unlike saveLogin, this writes even an empty token, and putString with null removes
            // the key. The login JSON is left as it was.
            loginPrefs(context).edit().putString(KEY_TOKEN, model.getData().getToken()).apply();
        }
    }

    public static void saveUserInfo(Context context, LoginModel model) {
        saveLogin(context, model);
    }

    public static void saveLoginState(Context context, LoginModel model) {
        saveLogin(context, model);
    }

    public static void saveLoginInfo(Context context, LoginModel model) {
        saveLogin(context, model);
    }

    /**
     * @return the stored login, or null when nobody is logged in
     */
    public static LoginModel getUserInfo(Context context) {
        String json = loginPrefs(context).getString(KEY_LOGIN, null);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        // Parses on every call, so each caller gets a fresh object. A malformed stored string
        // makes Gson throw.
        return new Gson().fromJson(json, LoginModel.class);
    }

    public static LoginModel getLoginInfo(Context context) {
        return getUserInfo(context);
    }

    public static void clearUserInfo(Context context) {
        clearLogin(context);
    }

    public static void clearLoginInfo(Context context) {
        clearLogin(context);
    }

    // ---------------- 状态栏 ----------------

    public static void setStatusBarColor(Activity activity, int colorRes) {
        Window window = activity.getWindow();
        // The translucent flag must be cleared and system-bar backgrounds enabled for
        // setStatusBarColor to take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(activity, colorRes));
    }

    /**
     * @param dark true for dark status bar icons on a light background
     */
    public static void setLightStatusBar(Activity activity, boolean dark) {
        // The light-status-bar flag exists from API 23, and on older versions this method does
        // nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = activity.getWindow().getDecorView();
            // Reads the current flags and changes only this one bit, so other system UI flags set
            // elsewhere survive.
            int flags = decor.getSystemUiVisibility();
            if (dark) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                // Clears only this bit. For example, flags 0x2500 (light bar plus the two layout
                // flags) become 0x0500, which gives light-coloured icons again.
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decor.setSystemUiVisibility(flags);
        }
    }

    public static void setStatusBarDarkMode(Activity activity, boolean dark) {
        setLightStatusBar(activity, dark);
    }

    /**
     * Both alias names pass the flag through unchanged, so true always means dark icons, whatever
     * the method name suggests.
     */
    public static void setStatusBarLightMode(Activity activity, boolean dark) {
        setLightStatusBar(activity, dark);
    }

    /**
     * Lays the content out under a transparent status bar.
     */
    public static void setStatusBarTransparent(Activity activity) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Replaces all system UI visibility flags, so a light-status-bar bit set earlier is
        // cleared. Call setLightStatusBar after this method, not before.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // A transparent colour plus the layout flags lets content draw under the bar. Top views
        // may need getStatusBarHeight() as padding.
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    public static void setTransparentStatusBar(Activity activity) {
        setStatusBarTransparent(activity);
    }

    public static void initWindow(Activity activity) {
        setStatusBarTransparent(activity);
    }

    // ---------------- 键盘 ----------------

    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    public static void hideSoftInput(Activity activity) {
        hideKeyboard(activity);
    }

    public static void closeKeyboard(Activity activity) {
        hideKeyboard(activity);
    }

    // ---------------- 页面切换动画 ----------------

    /** 打开新页面: 新页面从右侧滑入 */
    public static void afterStartActivity(Activity activity) {
        // overridePendingTransition applies to the transition just requested, so call this right
        // after startActivity.
        activity.overridePendingTransition(R.anim.push_left_in_, R.anim.push_left_out_);
    }

    public static void onStartActivity(Activity activity) {
        afterStartActivity(activity);
    }

    public static void applyOpenTransition(Activity activity) {
        afterStartActivity(activity);
    }

    public static void applyStartTransition(Activity activity) {
        afterStartActivity(activity);
    }

    public static void overrideTransition(Activity activity) {
        afterStartActivity(activity);
    }

    /** 关闭页面(在finish()之后调用): 上一页从左侧滑回 */
    public static void afterFinish(Activity activity) {
        // Uses the platform slide animations, not the app's push_* set used when opening a page.
        activity.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    public static void exitAnimation(Activity activity) {
        afterFinish(activity);
    }

    public static void finishAnimation(Activity activity) {
        afterFinish(activity);
    }

    public static void finishWithAnimation(Activity activity) {
        // Calls finish() first and then sets the transition, the order that
        // overridePendingTransition requires.
        activity.finish();
        afterFinish(activity);
    }

    /** 退出应用: 关闭任务里的所有页面 */
    public static void exitApp(Activity activity) {
        // Finishes this activity and those below it with the same affinity in the task. It does
        // not kill the process.
        activity.finishAffinity();
    }

    // ---------------- 校验 ----------------

    /** 大陆手机号: 1开头的11位数字 */
    public static boolean isPhoneNumber(String phone) {
        // matches() must match the whole string, so 12345678901 passes, while a 10-digit number or
        // one with a +86 prefix fails.
        return phone != null && phone.matches("^1\\d{10}$");
    }

    public static boolean isMobileNumber(String phone) {
        return isPhoneNumber(phone);
    }

    /** 6-12位数字或字母 */
    public static boolean isValidPassword(String password) {
        // Only letters and digits are allowed, so "abc123" passes, while "abc12" (five characters)
        // and "abc 123" fail.
        return password != null && password.matches("^[0-9A-Za-z]{6,12}$");
    }

    public static boolean isNumeric(String str) {
        return str != null && str.matches("^\\d+$");
    }

    public static boolean isNotEmpty(String str) {
        return !TextUtils.isEmpty(str);
    }

    // ---------------- 屏幕 ----------------

    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }

    public static int getStatusBarHeight(Context context) {
        // Looks up the system dimen by name and returns 0 when the resource is not found, rather
        // than throwing.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /** 把第n项滚到列表顶部 */
    public static void moveToPosition(LinearLayoutManager manager, RecyclerView recyclerView, int n) {
        // An offset of 0 places item n flush with the top edge, rather than just scrolling it into
        // view.
        manager.scrollToPositionWithOffset(n, 0);
    }

    // ---------------- 其他 ----------------

    /** 拨号界面 */
    public static void callPhone(Activity activity, String phone) {
        // ACTION_DIAL only opens the dialer with the number filled in, so no CALL_PHONE permission
        // is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        activity.startActivity(intent);
    }

    /** 在浏览器打开链接 */
    public static void openLink(Activity activity, String link) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        activity.startActivity(intent);
    }

    public static void openDownloadLink(Activity activity, String link) {
        openLink(activity, link);
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            // Flag 0 asks for no extra package details. NameNotFoundException is the only signal
            // that the package is absent.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
