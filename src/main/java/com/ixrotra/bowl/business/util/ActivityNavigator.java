/*
 * Starts an activity, with or without a request code, and in both cases calls
 * AppUtils2.afterStartActivity on the launching activity right after the start call.
 */
package com.ixrotra.bowl.business.util;

import android.app.Activity;
import android.content.Intent;

/**
 * Activity间跳转
 */
public class ActivityNavigator {
	
	public static void launch(Activity activity, Intent intent) {
		activity.startActivity(intent);
		AppUtils2.afterStartActivity(activity);
	}
	
	public static void launchForResult(Activity activity, Intent intent, int requestCode) {
		activity.startActivityForResult(intent, requestCode);
		AppUtils2.afterStartActivity(activity);
	}

}
