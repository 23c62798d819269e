/*
 * Forwards older entry points to AppUtils2, so login storage, screen width and phone checks share
 * one implementation. The version methods read BuildConfig and ignore their context argument.
 */
package com.ixrotra.bowl.business.util;

import android.app.Activity;
import android.content.Context;

import com.ixrotra.bowl.business.BuildConfig;
import com.ixrotra.bowl.business.model.LoginModel;

/**
 * 工具类(旧版): 登录信息写入与AppUtils2同一个存储
 */
public class AppUtils {

    public static void saveLoginData(Context context, LoginModel model) {
        AppUtils2.saveLogin(context, model);
    }

    /**
     * Saves through the same path as saveLoginData, so it overwrites the whole stored login JSON.
     */
    public static void saveUserDetail(Context context, LoginModel model) {
        AppUtils2.saveLogin(context, model);
    }

    public static void clearUserInfo(Context context) {
        AppUtils2.clearLogin(context);
    }

    public static int getScreenWidth(Context context) {
        return AppUtils2.getScreenWidth(context);
    }

    /** 当前版本号，与服务器返回的version_code比较 */
    public static int getVersionCode(Context context) {
        return BuildConfig.VERSION_CODE;
    }

    public static String getVersionName(Context context) {
        return BuildConfig.VERSION_NAME;
    }

    public static boolean isValidPhone(String phone) {
        return AppUtils2.isPhoneNumber(phone);
    }

    /** 返回动画(在finish()之后调用) */
    public static void overrideBackTransition(Activity activity) {
        AppUtils2.afterFinish(activity);
    }
}
