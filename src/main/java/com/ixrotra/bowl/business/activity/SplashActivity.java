/*
 * Shows a full-screen splash, then about one second after the last resume chooses the next screen
 * from the stored user info and finishes. A new splash that is not the task root finishes at once,
 * so relaunching from the launcher returns to the running task. Posting the launch task is tied to
 * onResume and removing it to onPause, so navigation happens only while the splash is in the
 * foreground.
 */
package com.ixrotra.bowl.business.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import com.ixrotra.bowl.business.R;
import com.ixrotra.bowl.business.baseclass.BaseActivity;
import com.ixrotra.bowl.business.util.ActivityNavigator;
import com.ixrotra.bowl.business.util.AppUtils2;

public class SplashActivity extends BaseActivity {
	private Handler handler;
	private final Runnable launchTask = new LaunchTask();

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		// The no-title feature and full-screen flag are set before super.onCreate and
		// setContentView, since window features must be requested before content is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		super.onCreate(savedInstanceState);
		// When this finishes early, handler stays null, which is why onResume and onPause check
		// it.
		if (!isTaskRoot()) {
			finish();
			return;
		}
		setContentView(R.layout.activity_splash);

        handler = new Handler();
        handler.postDelayed(launchTask,1000);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The pending task is removed before posting again so a resume after onCreate's post
		// leaves only one scheduled launch, due 1000 ms from this resume.
		if (handler != null) {
			handler.removeCallbacks(launchTask);
			handler.postDelayed(launchTask, 1000);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (handler != null) {
			// Cancelling here keeps the app from switching screens while the splash is in the
			// background; the next onResume schedules it afresh.
			handler.removeCallbacks(launchTask);
		}
	}

    private class LaunchTask implements Runnable {
        @Override
        public void run() {
			// Routing order: no stored user goes to login; has_mobile not "1" goes to binding;
			// c_status not "1" goes to authentication; an empty or "0" bid goes to
			// RZhBusInfoActivity2; any other case goes to the main screen.
			if(AppUtils2.getUserInfo(SplashActivity.this) != null){
				if("1".equals(AppUtils2.getUserInfo(SplashActivity.this).getData().getHas_mobile())){
					if("1".equals(AppUtils2.getUserInfo(SplashActivity.this).getData().getC_status())){
						if(TextUtils.isEmpty(AppUtils2.getUserInfo(SplashActivity.this).getData().getBid()) || "0".equals(AppUtils2.getUserInfo(SplashActivity.this).getData().getBid())){
							ActivityNavigator.launch(SplashActivity.this,new Intent(SplashActivity.this, RZhBusInfoActivity2.class));
						}else{
							ActivityNavigator.launch(SplashActivity.this,new Intent(SplashActivity.this, MainActivity.class));
						}
					}else{
						ActivityNavigator.launch(SplashActivity.this,new Intent(SplashActivity.this, AuthenticationActivity.class));
					}
				}else{
					ActivityNavigator.launch(SplashActivity.this,new Intent(SplashActivity.this, BindingActivity.class));
					finish();
				}
			}else{
				ActivityNavigator.launch(SplashActivity.this,new Intent(SplashActivity.this, LoginActivity.class));
			}
			// Finishing removes the splash from the back stack so pressing back on the next screen
			// does not return here.
			finish();
        }
    }
}
