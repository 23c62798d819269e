/*
 * Shows the about screen: the installed version name, a marker for whether a newer build exists,
 * and entries for a manual update check and the user agreement. Both update paths send the same
 * version request and share one callback. The integer tag given to the observer picks the branch
 * in onResult: 2000 for the silent check on open, 1000 for the user's tap. A server version code
 * greater than the local one counts as newer. An equal or lower code does not.
 */
package com.ixrotra.bowl.business.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.ixrotra.bowl.business.R;
import com.ixrotra.bowl.business.baseclass.BaseActivity;
import com.ixrotra.bowl.business.baseclass.BaseModel;
import com.ixrotra.bowl.business.callback.CallbackObserver;
import com.ixrotra.bowl.business.callback.ProgressObserver;
import com.ixrotra.bowl.business.callback.ResultCallback;
import com.ixrotra.bowl.business.model.VersionModel;
import com.ixrotra.bowl.business.api.BusinessRequest;
import com.ixrotra.bowl.business.util.ActivityNavigator;
import com.ixrotra.bowl.business.util.ActivityUtils;
import com.ixrotra.bowl.business.util.AppUtils;
import com.ixrotra.bowl.business.util.TokenUtils;

import java.util.HashMap;

public class AboutActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    FrameLayout  btnBack;
    @BindView(R.id.tv_title)
    TextView     tvTitle;
    @BindView(R.id.btn_menu)
    FrameLayout  btnMenu;
    @BindView(R.id.img_logo)
    ImageView    imgLogo;
    @BindView(R.id.tv_version)
    TextView     tvVersion;
    @BindView(R.id.tv_version_update)
    TextView     tvVersionUpdate;
    @BindView(R.id.view_version_update)
    View         viewVersionUpdate;
    @BindView(R.id.ly_version_update)
    LinearLayout lyVersionUpdate;
    @BindView(R.id.rl_version_update)
    RelativeLayout rlVersionUpdate;
    @BindView(R.id.tv_agreenment)
    TextView tvAgreenment;
    @BindView(R.id.rl_agreenment)
    RelativeLayout rlAgreenment;

    // 1000: update check started by the user, 2000: version state shown on open
    ResultCallback<BaseModel> versionCallback = new ResultCallback<BaseModel>() {
        @Override
        public void onResult(BaseModel result, int type){
            // A null result only shows a generic failure toast. A non-null result is cast to
            // VersionModel in both branches without a check, so the request must deliver that
            // type. A tag other than 1000 or 2000 falls through the switch and does nothing.
            if(result!=null) {
                switch (type) {
                    case 1000:
                        VersionModel bankModel = (VersionModel) result;
                        // Code 0 is the success case. Any other code shows the server's msg, or a
                        // fallback text when msg is null or empty.
                        if (bankModel.getCode() == 0) {
                            // For example, a server version_code of 7 against a local code of 6
                            // opens the download dialog. A server code of 6 or lower shows a toast
                            // that there is no new version.
                            if (bankModel.getData().getVersion_code() > AppUtils.getVersionCode(AboutActivity.this)) {
                                DownloadBuilder builder = AllenVersionChecker
                                        .getInstance()
                                        .downloadOnly(UIData.create().setTitle("发现新版本").setDownloadUrl(bankModel.getData().getUpdate_link()).setContent(bankModel.getData().getUpdate_content()));
                                // The user must confirm before the download starts. Progress and
                                // failure appear as in-app dialogs, and no system notification is
                                // posted.
                                builder.setDirectDownload(false);
                                builder.setShowNotification(false);
                                builder.setShowDownloadingDialog(true);
                                builder.setShowDownloadFailDialog(true);
                                builder.executeMission(AboutActivity.this);
                            } else {
                                Toast.makeText(AboutActivity.this,"暂无新版本",Toast.LENGTH_LONG).show();
                            }
                        }else {
                            String msg = !TextUtils.isEmpty(bankModel.getMsg())?bankModel.getMsg():"请求失败";
                            Toast.makeText(AboutActivity.this,msg,Toast.LENGTH_LONG).show();
                        }
                        break;
                    case 2000:
                        VersionModel bankModel1 = (VersionModel) result;
                        if (bankModel1.getCode() == 0) {
                            // On open, only the marker views change and no dialog appears. A newer
                            // build hides the update text and shows the marker view; otherwise the
                            // text is shown and the marker hidden.
                            if (bankModel1.getData().getVersion_code() > AppUtils.getVersionCode(AboutActivity.this)) {
                                tvVersionUpdate.setVisibility(View.GONE);
                                viewVersionUpdate.setVisibility(View.VISIBLE);
                            }else {
                                tvVersionUpdate.setVisibility(View.VISIBLE);
                                viewVersionUpdate.setVisibility(View.GONE);
                            }
                        }else {
                            String msg = !TextUtils.isEmpty(bankModel1.getMsg())?bankModel1.getMsg():"请求失败";
                            Toast.makeText(AboutActivity.this,msg,Toast.LENGTH_LONG).show();
                        }
                        break;
                }
            }else{
                Toast.makeText(AboutActivity.this,"返回数据失败",Toast.LENGTH_LONG).show();
            }
        }
        @Override
        public void onError(Throwable e) {


        }
    };


    /**
     * Sends the user's update check with tag 1000, so its result opens the download dialog or a
     * toast. It sends the stored token and an empty parameter map.
     */
    private void checkUpdate() {

        BusinessRequest.requestVersion(
                new ProgressObserver<BaseModel>(this, versionCallback, 1000),
                TokenUtils.getToken(this),
                new HashMap<String,Object>(),
                this);

    }
    /**
     * Sends the check that runs on open, with a CallbackObserver and tag 2000, so its result only
     * toggles the marker views.
     */
    private void fetchVersion() {

        BusinessRequest.requestVersion(
                new CallbackObserver<BaseModel>(this, versionCallback, 2000),
                TokenUtils.getToken(this),
                new HashMap<String,Object>(),
                this);

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        // Binding must come after setContentView, because it looks the views up in the inflated
        // layout. It must also come before tvTitle and tvVersion are used.
        ButterKnife.bind(this);

        tvTitle.setText("关于饭碗儿");

        String strVersion = "当前版本  " + AppUtils.getVersionName(this);
        tvVersion.setText(strVersion);
        // This request starts only after binding, because its callback writes to tvVersionUpdate
        // and viewVersionUpdate.
        fetchVersion();
    }

    @OnClick({R.id.btn_back,R.id.rl_version_update,R.id.rl_agreenment})
    public void onViewClicked(View view) {
        // Only the three ids listed in @OnClick reach this method. Back finishes the screen, the
        // update row runs the manual check, and the agreement row opens UerAgreementActivity.
        switch (view.getId()) {
            case R.id.btn_back:
                ActivityUtils.finishActivity(this);
                break;
            case R.id.rl_version_update:
                checkUpdate();
                break;
            case R.id.rl_agreenment:
                ActivityNavigator.launch(this, new Intent(this, UerAgreementActivity.class));
                break;
        }
    }
}
