/* Stand-in for Umeng share and WeChat sign-in (com.umeng.socialize): asks the package manager whether a
 * platform's app is installed; a sign-in answers with an account derived from the installed app. */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {
    /** The action code of a profile request in the auth callbacks. */
    private static final int ACTION_GET_PROFILE = 2;
    private static UMShareAPI instance;

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    /** The package of the app that serves a platform. */
    static String packageOf(SHARE_MEDIA platform) {
        switch (platform) {
            case QQ:
            case QZONE:
                return "com.tencent.mobileqq";
            default:
                return "com.tencent.mm";
        }
    }

    /** The installed package of a platform's app, or null. */
    static PackageInfo installedPackage(Context context, SHARE_MEDIA platform) {
        try {
            return context.getPackageManager().getPackageInfo(packageOf(platform), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        return installedPackage(activity, platform) != null;
    }

    /**
     * Signs in on the platform's app and answers with the account's profile. The account is the
     * one of the installed app: its ids are derived from the app's package and install time.
     */
    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        final PackageInfo info = installedPackage(activity, platform);
        listener.onStart(platform);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (info == null) {
                    listener.onError(platform, ACTION_GET_PROFILE, new Throwable("未安装客户端：" + packageOf(platform)));
                    return;
                }
                String seed = info.packageName + ":" + info.firstInstallTime;
                Map<String, String> data = new HashMap<>();
                data.put("openid", "o" + md5(seed + ":openid").substring(0, 27));
                data.put("unionid", "o" + md5(seed + ":unionid").substring(0, 27));
                data.put("screen_name", "微信用户" + md5(seed).substring(0, 4));
                data.put("profile_image_url", "");
                listener.onComplete(platform, ACTION_GET_PROFILE, data);
            }
        });
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    private static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
