/*
 * Shows one recommended candidate's resume, fetched by the id passed in the launching intent, and
 * lets the user reject the candidate, phone them, confirm the hire, or open a report screen. Each
 * server call is wrapped in a ProgressObserver tagged with a request id: 1000 for the detail, 2000
 * for contact, 3000 for reject and 4000 for hire. All of them report to the shared resultCallback,
 * which switches on that id. The detail response fills fields such as phone, nickname, jobTitle,
 * rewardType, rewardDay, refereeName and reward, which the click dialogs read later, so the
 * actions depend on the detail having loaded first. The status field is overwritten locally after
 * each successful action and handed back to the caller when the system back button is pressed.
 */
package com.ixrotra.bowl.business.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.ixrotra.bowl.business.R;
import com.ixrotra.bowl.business.api.BusinessRequest;
import com.ixrotra.bowl.business.baseclass.BaseActivity;
import com.ixrotra.bowl.business.baseclass.BaseModel;
import com.ixrotra.bowl.business.callback.ProgressObserver;
import com.ixrotra.bowl.business.callback.ResultCallback;
import com.ixrotra.bowl.business.customview.AlertDialogBuilder;
import com.ixrotra.bowl.business.model.MessageEvent;
import com.ixrotra.bowl.business.model.ResumeDetailV2Model;
import com.ixrotra.bowl.business.model.SuccessModel;
import com.ixrotra.bowl.business.util.ActivityNavigator;
import com.ixrotra.bowl.business.util.ActivityUtils;
import com.ixrotra.bowl.business.util.AppUtils2;
import com.ixrotra.bowl.business.util.TokenUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements EasyPermissions.PermissionCallbacks so that the results of the CALL_PHONE request are
 * routed back into onPermissionsGranted and onPermissionsDenied.
 */
public class RecommendResumeDetailActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {
    @BindView(R.id.btn_back)
    FrameLayout btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_menu)
    ImageView imgMenu;
    @BindView(R.id.btn_menu)
    FrameLayout btnMenu;
    @BindView(R.id.tv_recommender)
    TextView tvRecommender;
    @BindView(R.id.tv_recommender_hint)
    TextView tvRecommenderHint;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_name_hint)
    TextView tvNameHint;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_sex_hint)
    TextView tvSexHint;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_phone_hint)
    TextView tvPhoneHint;
    @BindView(R.id.tv_birth)
    TextView tvBirth;
    @BindView(R.id.tv_birth_hint)
    TextView tvBirthHint;
    @BindView(R.id.tv_work_area)
    TextView tvWorkArea;
    @BindView(R.id.tv_work_area_hint)
    TextView tvWorkAreaHint;
    @BindView(R.id.rl_work_area)
    RelativeLayout rlWorkArea;
    @BindView(R.id.divider_work_area)
    FrameLayout dividerWorkArea;
    @BindView(R.id.tv_education)
    TextView tvEducation;
    @BindView(R.id.tv_education_hint)
    TextView tvEducationHint;
    @BindView(R.id.rl_education)
    RelativeLayout rlEducation;
    @BindView(R.id.divider_education)
    FrameLayout dividerEducation;
    @BindView(R.id.img_photo)
    ImageView imgPhoto;
    @BindView(R.id.tv_photo_hint)
    TextView tvPhotoHint;
    @BindView(R.id.rl_photo)
    RelativeLayout rlPhoto;
    @BindView(R.id.tv_station)
    TextView tvStation;
    @BindView(R.id.tv_station_hint)
    TextView tvStationHint;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_date_hint)
    TextView tvDateHint;
    @BindView(R.id.btn_bhs)
    TextView btnBhs;
    @BindView(R.id.btn_lxt)
    TextView btnLxt;
    @BindView(R.id.btn_qrdg)
    TextView btnQrdg;
    @BindView(R.id.ly_bottom)
    LinearLayout lyBottom;
    @BindView(R.id.img_back)
    ImageView imgBack;

    /**
     * Read from the intent extra "id" in onCreate, sent as the "id" parameter of all four
     * requests, and passed on to ReportActivity.
     */
    private String resumeId;
    private String nickname;
    private String sex;
    private String birthday;
    private String workYears;
    private String education;
    private String coverUrl;
    private String refereeName;
    private String jobTitle;
    private String phone;
    private String jobId;
    /**
     * Ticket count shown in the hire dialog when rewardType is "2"; filled only by a successful
     * detail response.
     */
    private String reward;
    private String peopleNum;
    private String totalReward;
    /**
     * Selects the btn_qrdg dialog: "1" shows a notice that mentions rewardDay, "2" shows a
     * confirm/cancel prompt, and any other value makes the button do nothing.
     */
    private String rewardType;
    /**
     * Server status string from the detail response, replaced with "11", "21" or "23" after a
     * successful contact, reject or hire, and returned to the caller by onBackPressed.
     */
    private String status;
    /**
     * Inserted into the btn_qrdg notice when rewardType is "1".
     */
    private String rewardDay;

    /**
     * The code 1000 matches the one passed to requestPermissions, so EasyPermissions calls this
     * method again after the user grants CALL_PHONE, and the dialog then appears without a second
     * tap.
     */
    @AfterPermissionGranted(1000)
    private void CheckPermissions() {
        // When permission is held, the positive button both sends the contact request and starts
        // the call; the call does not wait for the server's answer to that request.
        if (EasyPermissions.hasPermissions(this, Manifest.permission.CALL_PHONE)) {//判断权限
            new AlertDialogBuilder(RecommendResumeDetailActivity.this).create()
                    .setMessage(phone)
                    .setPositiveButton("呼叫", v -> {
                        confirmContact();
                        AppUtils2.callPhone(RecommendResumeDetailActivity.this, phone);
                    })
                    .setNegativeButton("取消", v -> {

                    }).show();
        } else {
            // Without the permission, asks for it under code 1000; the outcome comes back through
            // onRequestPermissionsResult.
            EasyPermissions.requestPermissions(this, "请开启电话权限", 1000, new String[]{Manifest.permission.CALL_PHONE});
        }
    }

    /**
     * Returns the current status under "status" with result code 1000, so the caller can update
     * its own view without refetching; status is still null if the detail never loaded.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("status", status);
        setResult(1000, intent);
        // Finishes through ActivityUtils instead of calling super.onBackPressed, so the default
        // back handling is not run.
        ActivityUtils.finishActivity(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recommend_resume_detail);
        // Binding must happen before any annotated view field is used, including tvTitle on the
        // next line.
        ButterKnife.bind(this);
        tvTitle.setText("详情");
        imgMenu.setImageDrawable(getResources().getDrawable(R.mipmap.report));
        // Makes the menu button visible with the report icon; a tap on it opens ReportActivity.
        btnMenu.setVisibility(View.VISIBLE);
        resumeId = getIntent().getStringExtra("id");
        // resumeId must be read before this call, because loadDetail sends it as the request id.
        loadDetail();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forwarding to EasyPermissions is what triggers the callbacks below and the re-run of the
        // @AfterPermissionGranted method.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        //传递对应的参数，
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        switch (requestCode) {
            case 1000:
                // Acts only when the user chose never to be asked again, since the system then
                // shows no prompt; it offers the app settings screen instead. A plain denial shows
                // nothing.
                if (EasyPermissions.somePermissionPermanentlyDenied(RecommendResumeDetailActivity.this, perms)) {
                    new AppSettingsDialog.Builder(RecommendResumeDetailActivity.this)
                            .setTitle("权限申请")
                            .setRationale("联系Ta，需要电话权限,请前往应用设置页面开启")
                            .setPositiveButton("去设置")
                            .setNegativeButton("暂不")
                            .build()
                            .show();
                }
                break;
        }
    }
    /**
     * One callback serves all four requests, and requestId picks the branch. Each cast must match
     * the model type given to the ProgressObserver in the matching request method, for example
     * ResumeDetailV2Model for 1000 and SuccessModel for the others.
     */
    ResultCallback<BaseModel> resultCallback = new ResultCallback<BaseModel>() {
        @Override
        public void onResult(BaseModel response, int requestId) {
            if (response != null) {
                // Fallback text, used whenever a non-success response carries an empty message.
                String errorMsg = "请求失败";
                switch (requestId) {
                    case 1000:
                        ResumeDetailV2Model baseModel1 = (ResumeDetailV2Model) response;
                        if (baseModel1.getCode() == 0) {
                            // Empty optional fields hide their row and divider; nothing shows
                            // these rows again.
                            if(TextUtils.isEmpty(baseModel1.getData().getJobyears())){
                                rlWorkArea.setVisibility(View.GONE);
                                dividerWorkArea.setVisibility(View.GONE);
                            }
                            if(TextUtils.isEmpty(baseModel1.getData().getEducation())){
                                rlEducation.setVisibility(View.GONE);
                                dividerEducation.setVisibility(View.GONE);
                            }
                            if(TextUtils.isEmpty(baseModel1.getData().getCover())){
                                rlPhoto.setVisibility(View.GONE);
                            }
                            // These values are cached because the click handlers and dialogs read
                            // them after this callback has returned.
                            rewardDay = baseModel1.getData().getSetreward_day();
                            refereeName = baseModel1.getData().getReferee_realname();
                            rewardType = baseModel1.getData().getReward_type();
                            phone = baseModel1.getData().getTelephone();
                            jobId = baseModel1.getData().getJob_id();
                            jobTitle = baseModel1.getData().getJob_title();
                            reward = baseModel1.getData().getReward();
                            peopleNum = baseModel1.getData().getPeople_num();
                            totalReward = baseModel1.getData().getTotal_reward();
                            nickname = baseModel1.getData().getNickname();
                            sex = baseModel1.getData().getSex();
                            birthday = baseModel1.getData().getBirthday();
                            workYears = baseModel1.getData().getJobyears();
                            education = baseModel1.getData().getEducation();
                            coverUrl = baseModel1.getData().getCover();
                            tvName.setText(nickname);
                            // Any value other than "1", including null or empty, shows the second
                            // label.
                            if("1".equals(sex)){
                                tvSex.setText("男");
                            }else{
                                tvSex.setText("女");
                            }
                            tvPhone.setText(phone);
                            tvBirth.setText(birthday+"年");
                            tvWorkArea.setText(workYears);
                            tvEducation.setText(education);
                            // Loads the cover into imgPhoto with a cross-fade, using both the disk
                            // and memory caches; if the cover is empty, its row was already hidden
                            // above.
                            Glide.with(RecommendResumeDetailActivity.this).load(coverUrl).transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade()).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false)).into(imgPhoto);
                            tvRecommender.setText(refereeName);
                            tvStation.setText(jobTitle);
                            tvDate.setText(baseModel1.getData().getShow_time());
                            status = baseModel1.getData().getStatus();
                            // Statuses "0", "1", "11" and "12" show the bottom action bar, and
                            // "21", "22" and "23" hide it; any other value leaves the bar as the
                            // layout set it.
                            if("0".equals(status)||"1".equals(status)||"11".equals(status)){
                                lyBottom.setVisibility(View.VISIBLE);
                            }else if("12".equals(status)){
                                lyBottom.setVisibility(View.VISIBLE);
                            }else if("21".equals(status)){
                                lyBottom.setVisibility(View.GONE);
                            }else if("22".equals(status)){
                                lyBottom.setVisibility(View.GONE);
                            }else if("23".equals(status)){
                                lyBottom.setVisibility(View.GONE);
                            }
                        } else {
                            // A non-zero code shows the server's message if there is one,
                            // otherwise the fallback text.
                            if (!TextUtils.isEmpty(baseModel1.getMsg())) {
                                errorMsg = baseModel1.getMsg();
                            }
                            Toast.makeText(RecommendResumeDetailActivity.this, errorMsg, Toast.LENGTH_LONG).show();
                        }
                        break;
                    // Contact result: a code of 0 sets status to "11", one of the values that
                    // keeps the bar visible. A code of -10 shows the message in a dialog the user
                    // must dismiss, and any other code shows a toast.
                    case 2000:
                        SuccessModel successModel1 = (SuccessModel) response;
                        switch (successModel1.getCode()) {
                            case 0:
                                status = "11";
                                lyBottom.setVisibility(View.VISIBLE);
                                break;
                            case -10:
                                new AlertDialogBuilder(RecommendResumeDetailActivity.this).create()
                                        .setMessage(successModel1.getMsg())
                                        .setPositiveButton("确定", v -> {
                                        }).show();
                                break;
                            default:
                                if (!TextUtils.isEmpty(successModel1.getMsg())) {
                                    errorMsg = successModel1.getMsg();
                                }
                                Toast.makeText(RecommendResumeDetailActivity.this, errorMsg, Toast.LENGTH_LONG).show();
                                break;
                        }
                        break;
                    // Reject result: a code of 0 sets status to "21" and hides the bar. It then
                    // posts two refresh events so that any subscribed list screens reload.
                    case 3000://拒绝应聘者
                        SuccessModel successModel2 = (SuccessModel) response;
                        switch (successModel2.getCode()) {
                            case 0:
                                status = "21";
                                lyBottom.setVisibility(View.GONE);
                                EventBus.getDefault().post(new MessageEvent("ResumeStationDclRefresh"));
                                EventBus.getDefault().post(new MessageEvent("ResumeStationYclRefresh"));
                                break;
                            case -10:
                                new AlertDialogBuilder(RecommendResumeDetailActivity.this).create()
                                        .setMessage(successModel2.getMsg())
                                        .setPositiveButton("确定", v -> {
                                        }).show();
                                break;
                            default:
                                if (!TextUtils.isEmpty(successModel2.getMsg())) {
                                    errorMsg = successModel2.getMsg();
                                }
                                Toast.makeText(RecommendResumeDetailActivity.this, errorMsg, Toast.LENGTH_LONG).show();
                                break;
                        }
                        break;
                    // Hire result: a code of 0 sets status to "23", hides the bar and posts the
                    // same two refresh events. When rewardType is "2", it also shows refereeName
                    // and reward, cached from the detail response.
                    case 4000:
                        SuccessModel successModel3 = (SuccessModel) response;
                        switch (successModel3.getCode()) {
                            case 0:
                                status = "23";
                                lyBottom.setVisibility(View.GONE);
                                EventBus.getDefault().post(new MessageEvent("ResumeStationDclRefresh"));
                                EventBus.getDefault().post(new MessageEvent("ResumeStationYclRefresh"));
                                if("2".equals(rewardType)){
                                    new AlertDialogBuilder(RecommendResumeDetailActivity.this).create()
                                            .setMessage("恭喜成功招到一员大将，你的员工"+refereeName+"会收到奖励："+reward+"张饭票")
                                            .setPositiveButton("知道了", v -> {
                                            }).show();
                                }
                                break;
                            case -10:
                                new AlertDialogBuilder(RecommendResumeDetailActivity.this).create()
                                        .setMessage(successModel3.getMsg())
                                        .setPositiveButton("确定", v -> {
                                        }).show();
                                break;
                            default:
                                if (!TextUtils.isEmpty(successModel3.getMsg())) {
                                    errorMsg = successModel3.getMsg();
                                }
                                Toast.makeText(RecommendResumeDetailActivity.this, errorMsg, Toast.LENGTH_LONG).show();
                                break;
                        }
                        break;
                }
            } else {
                // A null response gets its own toast, separate from the server error messages.
                Toast.makeText(RecommendResumeDetailActivity.this, "返回数据失败", Toast.LENGTH_LONG).show();
            }
        }

        // This callback does nothing with request errors, so no message comes from here.
        @Override
        public void onError(Throwable ex) {

        }
    };

    @OnClick({R.id.btn_back, R.id.btn_bhs, R.id.btn_lxt, R.id.btn_qrdg,R.id.btn_menu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                // Finishes without calling setResult, so this path returns no status extra, unlike
                // onBackPressed.
                ActivityUtils.finishActivity(this);
                break;
            case R.id.btn_bhs:
                // Asks for confirmation using nickname and jobTitle, then sends the reject
                // request; "再看看" only closes the dialog.
                new AlertDialogBuilder(RecommendResumeDetailActivity.this).create()
                        .setMessage("您确定求职者"+nickname+"不适合岗位"+jobTitle+"吗？")
                        .setPositiveButton("确定", v -> {
                            rejectCandidate();
                        })
                        .setNegativeButton("再看看", v -> {

                        }).show();
                break;
            case R.id.btn_lxt:
                // Goes through the permission check, which either shows the call dialog or
                // requests CALL_PHONE first.
                CheckPermissions();
                break;
            case R.id.btn_qrdg:
                // For rewardType "1", the dialog's only button sends the hire confirmation, so
                // closing the notice that way always confirms the hire.
                if("1".equals(rewardType)){
                    new AlertDialogBuilder(RecommendResumeDetailActivity.this).create()
                            .setMessage("恭喜招到新人，推荐费用需要在"+rewardDay+"后支付给推荐人，具体信息可在员工管理中查看")
                            .setPositiveButton("知道了", v -> {
                                confirmHire();
                            }).show();

                }else if("2".equals(rewardType)){
                    new AlertDialogBuilder(RecommendResumeDetailActivity.this).create()
                            .setMessage("您确定求职者"+nickname+"已到岗吗？")
                            .setPositiveButton("确定", v -> {
                                confirmHire();
                            })
                            .setNegativeButton("再看看", v -> {

                            }).show();
                }

                break;
            case R.id.btn_menu:
                // Opens the report screen for this resume, passing resumeId as "id".
                Intent intent = new Intent(RecommendResumeDetailActivity.this, ReportActivity.class);
                intent.putExtra("id",resumeId);
                ActivityNavigator.launch(RecommendResumeDetailActivity.this, intent);
                break;
        }
    }

    /**
     * Requests the resume detail with request id 1000; the result fills the views and fields in
     * resultCallback.
     */
    public void loadDetail() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", resumeId);
        ProgressObserver<ResumeDetailV2Model> subscriber = new ProgressObserver<>(this, resultCallback, 1000);
        BusinessRequest.requestResumeDetailV2(subscriber, TokenUtils.getToken(RecommendResumeDetailActivity.this), params, RecommendResumeDetailActivity.this);
    }

    /**
     * Sends the reject request with request id 3000; it is called only from the btn_bhs
     * confirmation.
     */
    public void rejectCandidate() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", resumeId);
        ProgressObserver<SuccessModel> subscriber = new ProgressObserver<>(this, resultCallback, 3000);
        BusinessRequest.markResumeImproper(subscriber, TokenUtils.getToken(RecommendResumeDetailActivity.this), params, RecommendResumeDetailActivity.this);
    }
    /**
     * Sends the contact request with request id 2000; it is called from the call dialog's positive
     * button.
     */
    public void confirmContact() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", resumeId);
        ProgressObserver<SuccessModel> subscriber = new ProgressObserver<>(this, resultCallback, 2000);
        BusinessRequest.contactResume(subscriber, TokenUtils.getToken(RecommendResumeDetailActivity.this), params, RecommendResumeDetailActivity.this);
    }

    /**
     * Sends the hire confirmation with request id 4000; it is called from both rewardType branches
     * of btn_qrdg.
     */
    public void confirmHire() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", resumeId);
        ProgressObserver<SuccessModel> subscriber = new ProgressObserver<>(this, resultCallback, 4000);
        BusinessRequest.confirmResume(subscriber, TokenUtils.getToken(RecommendResumeDetailActivity.this), params, RecommendResumeDetailActivity.this);
    }
}
