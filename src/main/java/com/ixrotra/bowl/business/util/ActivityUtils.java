/*
 * Finishes an activity and then applies AppUtils2's close transition, in that order. closeActivity
 * only forwards to it.
 */
package com.ixrotra.bowl.business.util;

import android.app.Activity;

/**
 * 关闭页面
 */
public class ActivityUtils {

    /** 关闭页面并播放返回动画 */
    public static void finishActivity(Activity activity) {
        activity.finish();
        AppUtils2.afterFinish(activity);
    }

    public static void closeActivity(Activity activity) {
        finishActivity(activity);
    }
}
