/*
 * Lets a user set a new password for the uid passed in the "uid" extra. onViewClicked checks both
 * inputs, stores them in fields, and only then calls resetPassword. resetPassword sends the uid
 * and both passwords with the token. resetCallback shows the result and, on success, sets result
 * 1000 and closes the screen.
 */
package com.ixrotra.bowl.business.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixrotra.bowl.business.R;
import com.ixrotra.bowl.business.api.BusinessRequest;
import com.ixrotra.bowl.business.baseclass.BaseActivity;
import com.ixrotra.bowl.business.baseclass.BaseModel;
import com.ixrotra.bowl.business.callback.ProgressObserver;
import com.ixrotra.bowl.business.callback.ResultCallback;
import com.ixrotra.bowl.business.model.SuccessModel;
import com.ixrotra.bowl.business.util.ActivityUtils;
import com.ixrotra.bowl.business.util.AppUtils2;
import com.ixrotra.bowl.business.util.TokenUtils;

import java.util.HashMap;

public class ResetPwdActivity extends BaseActivity {
	@BindView(R.id.btn_back)
	FrameLayout btnBack;
	@BindView(R.id.btn_menu)
	FrameLayout btnMenu;
	@BindView(R.id.tv_title)
	TextView tvTitle;
	@BindView(R.id.ed_new_pwd)
	EditText edNewPwd;
	@BindView(R.id.ed_next_pwd)
	EditText edNextPwd;
	@BindView(R.id.tv_btn)
	TextView tvBtn;
	String uid;
	String newPassword;
	String confirmPassword;

	/**
	 * Reads newPassword and confirmPassword from fields, so it must run after onViewClicked has
	 * filled them.
	 */
	private void resetPassword() {
		HashMap<String, Object> map = new HashMap<>();
		map.put("uid", uid);
		map.put("firstPassword", newPassword);
		map.put("secondPassword", confirmPassword);

		ProgressObserver<BaseModel> progressObserver = new ProgressObserver<>(ResetPwdActivity.this, resetCallback, 0);
		BusinessRequest.setPassword(progressObserver, TokenUtils.getToken(ResetPwdActivity.this), map, ResetPwdActivity.this);
	}

	ResultCallback<BaseModel> resetCallback = new ResultCallback<BaseModel>() {
		@Override
		public void onResult(BaseModel models, int requestCode) {
			if (models != null) {
				SuccessModel model = (SuccessModel) models;
				// Any non-zero code keeps the screen open and shows the server message, or a
				// fallback when that is empty.
				if (model.getCode() != 0) {
					Toast.makeText(ResetPwdActivity.this, TextUtils.isEmpty(model.getMsg()) ? "请求失败" : model.getMsg(), Toast.LENGTH_LONG).show();
					return;
				} else {
					Toast.makeText(ResetPwdActivity.this, "您的密码设置成功", Toast.LENGTH_LONG).show();

					// The caller receives result 1000 when the password was set.
					setResult(1000);
					ActivityUtils.finishActivity(ResetPwdActivity.this);
				}

			} else {
				Toast.makeText(ResetPwdActivity.this, "返回数据失败", Toast.LENGTH_LONG).show();
			}
		}

		@Override
		public void onError(Throwable e) {

		}
	};

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_reset_pwd);
		ButterKnife.bind(this);
		// uid may be null if the extra is absent, and is sent as is.
		uid = getIntent().getStringExtra("uid");
		tvTitle.setText("重置密码");
	}

	@OnClick({R.id.btn_back, R.id.tv_btn})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.btn_back:
				ActivityUtils.finishActivity(ResetPwdActivity.this);
				break;
			case R.id.tv_btn:
				newPassword = edNewPwd.getText().toString();
				// Checks run in order and stop at the first failure: empty new password, bad
				// format per AppUtils2.isValidPassword, empty confirmation, then mismatch.
				if (TextUtils.isEmpty(newPassword)) {
					Toast.makeText(ResetPwdActivity.this, "请输入密码", Toast.LENGTH_LONG).show();
					return;
				} else {
					if (!AppUtils2.isValidPassword(newPassword)){
						Toast.makeText(ResetPwdActivity.this, "密码必须是6-12位数字和字母", Toast.LENGTH_LONG).show();
						return;
					}
				}
				// Only the new password is format-checked; the confirmation just has to match it
				// exactly.
				confirmPassword = edNextPwd.getText().toString();
				if (TextUtils.isEmpty(confirmPassword)) {
					Toast.makeText(ResetPwdActivity.this, "请确认密码", Toast.LENGTH_LONG).show();
					return;
				}
				// Example: if "abc123" passed the format check, entering it twice calls
				// resetPassword, while "abc124" as the confirmation shows the mismatch message and
				// sends nothing.
				if (newPassword.equals(confirmPassword)) {
					resetPassword();
				} else {
					Toast.makeText(ResetPwdActivity.this, "两次密码输入不同", Toast.LENGTH_LONG).show();
					return;
				}
				break;
		}
	}
}
