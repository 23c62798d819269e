/*
 * Runs the settings screen: each row either opens another screen, clears the cache, or logs out,
 * and a switch sends the a_status flag to the server. The mobile number comes in through the
 * launch intent and is replaced when the phone-change screen returns result 1000. Toggling the
 * switch sets status to "1" or "0" and calls updateStatus, whose reply reaches callback with
 * request id 1000. On success savedStatus takes the new value; on error the switch and status go
 * back to savedStatus with the listener detached so the restore sends nothing.
 */
package com.ixrotra.bowl.business.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ixrotra.bowl.business.R;
import com.ixrotra.bowl.business.api.BusinessRequest;
import com.ixrotra.bowl.business.baseclass.BaseActivity;
import com.ixrotra.bowl.business.baseclass.BaseModel;
import com.ixrotra.bowl.business.callback.CallbackObserver;
import com.ixrotra.bowl.business.callback.ResultCallback;
import com.ixrotra.bowl.business.customview.AlertDialogBuilder;
import com.ixrotra.bowl.business.model.MessageEvent;
import com.ixrotra.bowl.business.model.SuccessModel;
import com.ixrotra.bowl.business.util.ActivityNavigator;
import com.ixrotra.bowl.business.util.ActivityUtils;
import com.ixrotra.bowl.business.util.AppUtils2;
import com.ixrotra.bowl.business.util.FileUtils;
import com.ixrotra.bowl.business.util.StorageUtil;
import com.ixrotra.bowl.business.util.TokenUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;

public class SettingActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener{

    @BindView(R.id.btn_back)
    FrameLayout btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btn_menu)
    FrameLayout btnMenu;
    @BindView(R.id.rl_pwd)
    RelativeLayout rlPwd;
    @BindView(R.id.rl_phone)
    RelativeLayout rlPhone;
    @BindView(R.id.rl_cache)
    RelativeLayout rlCache;
    @BindView(R.id.tv_btn)
    TextView tvBtn;
    @BindView(R.id.tv_cache)
    TextView tvCache;
    @BindView(R.id.rl_about)
    RelativeLayout rlAbout;
    @BindView(R.id.rl_safe)
    RelativeLayout rlSafe;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.img_menu)
    ImageView imgMenu;
    @BindView(R.id.SwitchCompat_1)
    SwitchCompat SwitchCompat1;

    /**
     * Passed to the password and phone screens; refreshed in onActivityResult.
     */
    String mobile;
    /**
     * The a_status value last requested: "1" when the switch is on, "0" when off.
     */
    String status;
    /** The a_status the server last accepted; a failed change shows it again. */
    String savedStatus;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        mobile = getIntent().getStringExtra("mobile");
        status = getIntent().getStringExtra("a_status");
        savedStatus = status;
        tvTitle.setText("设置");

        // The listener is attached before setChecked, so if setChecked changes the switch's state
        // from its layout default, onCheckedChanged fires and sends an update request during
        // onCreate.
        SwitchCompat1.setOnCheckedChangeListener(this);
        if("1".equals(status)){
            SwitchCompat1.setChecked(true);
        }else{
            SwitchCompat1.setChecked(false);
        }
        tvCache.setText(StorageUtil.getCacheSize(StorageUtil.getCacheDir(this)));
    }


    @OnClick({R.id.btn_back, R.id.rl_pwd, R.id.rl_phone, R.id.rl_cache, R.id.tv_btn, R.id.rl_about, R.id.rl_safe})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                ActivityUtils.finishActivity(this);
                break;
            case R.id.rl_pwd:
                    Intent intent = new Intent(this, NotifyPwdActivity1.class);
                    intent.putExtra("mobile",mobile);
                    ActivityNavigator.launch(this,intent);
                break;
            case R.id.rl_phone:
                    Intent intent1 = new Intent(this, NotifyPhone1Activity.class);
                    intent1.putExtra("mobile",mobile);
                    // Request code 1000 is the one onActivityResult checks before reading the new
                    // mobile.
                    ActivityNavigator.launchForResult(this,intent1,1000);
                break;
            case R.id.rl_cache:
                new AlertDialogBuilder(this).create().setMessage("确定清理缓存？")
                        .setNegativeButton("取消", view1 -> {

                        }).setPositiveButton("确定", view1 -> {
                    Glide.get(this).clearMemory();
                    FileUtils.deleteFiles(StorageUtil.getCacheDir(this), false);
                    com.luck.picture.lib.dialog.PictureDialog dialog = new com.luck.picture.lib.dialog.PictureDialog(this);
                    dialog.show();
                    // The progress dialog stays for a fixed 3000 ms on the main thread, then the
                    // cache size label is recomputed from the emptied directory.
                    new Handler().postDelayed(() -> {
                        dialog.dismiss();
                        tvCache.setText(StorageUtil.getCacheSize(StorageUtil.getCacheDir(this)));
                    },3000);

                }).show();
                break;
            case R.id.rl_about:
                ActivityNavigator.launch(this,new Intent(this,AboutActivity.class));
                break;
            case R.id.tv_btn:
                new AlertDialogBuilder(this).create().setMessage("确定退出登录？")
                        .setNegativeButton("取消", view1 -> {

                        }).setPositiveButton("确定", view1 -> {
                    AppUtils2.clearUserInfo(this);
                    ActivityNavigator.launch(this,new Intent(this, LoginActivity.class));
                    // Result 1000 is set before finish so the screen that started this one gets it
                    // when this activity closes.
                    setResult(1000);
                    finish();
                }).show();
                break;
            case R.id.rl_safe:
                ActivityNavigator.launch(this,new Intent(this, SafeActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the phone-change launch with request code 1000 that returns result 1000 updates
        // mobile; data is read without a null check, so that result must carry an intent.
        if(requestCode == 1000 && resultCode == 1000){
            mobile = data.getStringExtra("mobile");
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Runs on every change of checked state while this listener is attached, whether from a
        // tap or from setChecked.
        if (isChecked) {
            status = "1";
        } else {
            status = "0";
        }
        updateStatus();
    }

    public void updateStatus(){
        HashMap<String, Object> params = new HashMap<>();
        params.put("a_status", status);
        // The 1000 passed here is the reqId that onResult compares against.
        BusinessRequest.updateAgentStatus(new CallbackObserver<>(this, callback, 1000), TokenUtils.getToken(this), params, this);
    }

    ResultCallback<BaseModel> callback = new ResultCallback<BaseModel>() {
        @Override
        public void onResult(BaseModel data, int reqId) {
            if (data != null) {
                if (reqId == 1000) {
                    // The cast assumes the response for this request is a SuccessModel; another
                    // BaseModel subtype would throw ClassCastException.
                    SuccessModel successModel = (SuccessModel) data;
                    // A non-zero code shows the server's message, or a default when it is empty;
                    // status and the switch keep the requested value and savedStatus is left as
                    // is.
                    if (successModel.getCode() != 0) {
                        Toast.makeText(SettingActivity.this, TextUtils.isEmpty(successModel.getMsg()) ? "请求失败" : successModel.getMsg(), Toast.LENGTH_LONG).show();
                    } else {
                        // Only a zero code records the new value as accepted and posts the
                        // UpdateBasicInfo event to EventBus subscribers.
                        savedStatus = status;
                        EventBus.getDefault().post(new MessageEvent("UpdateBasicInfo"));
                    }
                }
            } else {
                Toast.makeText(SettingActivity.this, "返回数据失败", Toast.LENGTH_LONG).show();
            }
        }

        @Override
        public void onError(Throwable exception) {
            // Detaching first keeps setChecked from calling onCheckedChanged and sending another
            // request. Example: savedStatus "1", the user turns the switch off so status becomes
            // "0", the request errors, and the switch is set back on with status "1" and no new
            // request.
            SwitchCompat1.setOnCheckedChangeListener(null);
            SwitchCompat1.setChecked("1".equals(savedStatus));
            status = savedStatus;
            SwitchCompat1.setOnCheckedChangeListener(SettingActivity.this);
        }
    };
}
