/*
 * Shows one job seeker's application to an employer and lets the employer act on it. onCreate
 * reads the resume id and calls loadResumeDetail. All four requests report to requestCallback, and
 * its request code (1000 detail, 2000 contact, 3000 not suitable, 4000 arrived) decides how the
 * reply updates the cached fields and views. The status string is the shared state: the detail
 * reply sets it, action replies and the countdown change it, and both back paths hand it to the
 * caller with result code 1000. Status "12" starts a one-second countdown that ends by switching
 * the screen to arrived.
 */
package com.ixrotra.bowl.business.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.JZVideoPlayer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.ixrotra.bowl.business.R;
import com.ixrotra.bowl.business.adapter.WorkExperienceShow2Adapter;
import com.ixrotra.bowl.business.api.BusinessRequest;
import com.ixrotra.bowl.business.baseclass.BaseActivity;
import com.ixrotra.bowl.business.baseclass.BaseModel;
import com.ixrotra.bowl.business.callback.ProgressObserver;
import com.ixrotra.bowl.business.callback.ResultCallback;
import com.ixrotra.bowl.business.customview.AlertDialogBuilder;
import com.ixrotra.bowl.business.customview.MyVideoPlayer;
import com.ixrotra.bowl.business.model.MessageEvent;
import com.ixrotra.bowl.business.model.ResumeDetailV2Model;
import com.ixrotra.bowl.business.model.SuccessModel;
import com.ixrotra.bowl.business.util.ActivityNavigator;
import com.ixrotra.bowl.business.util.ActivityUtils;
import com.ixrotra.bowl.business.util.AppUtils2;
import com.ixrotra.bowl.business.util.TokenUtils;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 求职者详情，新
 */

public class ResumeDetailV2Activity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    @BindView(R.id.btn_back)
    FrameLayout btnBack;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btn_menu)
    FrameLayout btnMenu;
    @BindView(R.id.img_menu)
    ImageView imgMenu;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    /**
     * Shown only when the detail reply carries a video URL; released and set to null in onDestroy.
     */
    @BindView(R.id.myVideoPlayer)
    MyVideoPlayer myVideoPlayer;
    @BindView(R.id.iv_head_portrait)
    ImageView ivHeadPortrait;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.img_status)
    ImageView imgStatus;

    @BindView(R.id.tv_label_info)
    TextView tvLabelInfo;
    @BindView(R.id.tv_station)
    TextView tvStation;
    @BindView(R.id.tv_referee_realname)
    TextView tvRefereeRealname;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_job_intention)
    TextView tvJobIntention;
    @BindView(R.id.tv_expect_job)
    TextView tvExpectJob;
    @BindView(R.id.tv_work_area)
    TextView tvWorkArea;
    @BindView(R.id.tv_expect_salary)
    TextView tvExpectSalary;
    @BindView(R.id.tv_expect_welfare)
    TextView tvExpectWelfare;
    @BindView(R.id.tv_base_info)
    TextView tvBaseInfo;
    @BindView(R.id.tv_school)
    TextView tvSchool;
    @BindView(R.id.tv_school_time)
    TextView tvSchoolTime;
    @BindView(R.id.tv_education_experience)
    TextView tvEducationExperience;
    @BindView(R.id.tv_work_experience)
    TextView tvWorkExperience;
    @BindView(R.id.rv_work_experience)
    RecyclerView rvWorkExperience;


    /**
     * Bottom-bar action that starts the phone-permission check and then the call dialog, which
     * also sends the 2000 contact request.
     */
    @BindView(R.id.btn_lxt)
    TextView btnLxt;

    /**
     * Bottom-bar action that confirms arrival; what it shows depends on rewardType.
     */
    @BindView(R.id.btn_qrdg)
    TextView btnQrdg;

    /**
     * Bottom-bar action that asks for confirmation and then sends the 3000 not-suitable request.
     */
    @BindView(R.id.btn_bhs)
    TextView btnBhs;

    /**
     * Holds the three action buttons; visible for statuses 0, 1, 11 and 12 and hidden once a final
     * state is reached.
     */
    @BindView(R.id.ly_bottom)
    LinearLayout lyBottom;

    @BindView(R.id.ly_work_experience)
    LinearLayout lyWorkExperience;
    @BindView(R.id.fl_education)
    FrameLayout flEducation;
    @BindView(R.id.ly_education)
    LinearLayout lyEducation;

    /**
     * Taken from the launching intent's "id" extra; sent as the "id" parameter of every request
     * and passed on to the report screen.
     */
    String resumeId;
    /**
     * Cached from the 1000 detail reply so dialogs and the back result can use them later. status
     * stays null until that reply arrives, so leaving earlier returns a null "status" extra.
     */
    String status, setRewardDay, telephone, jobTitle, refereeRealname, rewardType, jobId, reward, peopleNum, totalReward;
    String nickname;
    //自动入职倒计时剩余秒数
    private long countdownSeconds;

    /**
     * Single callback for all four requests. ProgressObserver hands back the code it was built
     * with, so one switch routes each reply. An empty onError means a failed request changes
     * nothing on screen.
     */
    ResultCallback<BaseModel> requestCallback = new ResultCallback<BaseModel>() {
        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onResult(BaseModel result, int requestCode) {

            // A null result shows a generic toast and leaves the screen as it is.
            if (null != result) {
                switch (requestCode) {
                    case 1000:
                        // The cast relies on the 1000 request being made through
                        // requestResumeDetailV2, whose reply type is ResumeDetailV2Model.
                        ResumeDetailV2Model base = (ResumeDetailV2Model) result;
                        if (base.getCode() == 0) {
                            // These values feed the confirm dialogs, the reward message and the
                            // call dialog, so they must be set before any button is used.
                            setRewardDay = base.getData().getSetreward_day();
                            refereeRealname = base.getData().getReferee_realname();
                            rewardType = base.getData().getReward_type();
                            telephone = base.getData().getTelephone();

                            jobId = base.getData().getJob_id();
                            jobTitle = base.getData().getJob_title();
                            reward = base.getData().getReward();
                            peopleNum = base.getData().getPeople_num();
                            totalReward = base.getData().getTotal_reward();


                            // The player and its thumbnail are set up only when there is a video;
                            // otherwise the whole player is hidden.
                            if (!TextUtils.isEmpty(base.getData().getVideo_url())) {

                                myVideoPlayer.setUp(base.getData().getVideo_url(), 0, new Object[0]);
                                myVideoPlayer.onStateNormal();
                                myVideoPlayer.changeUiToNormal();
                                JZVideoPlayer.setVideoImageDisplayType(2);


                                // The thumbnail comes from photo_url, not from the video, and is
                                // center-cropped into the player's own thumbnail view.
                                Glide.with(ResumeDetailV2Activity.this)
                                        .load(base.getData().getPhoto_url())
                                        .transition(DrawableTransitionOptions.withCrossFade())
                                        .apply(new RequestOptions()
                                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                                .skipMemoryCache(false)
                                                .centerCrop())
                                        .into(myVideoPlayer.thumbImageView);
                                myVideoPlayer.setVisibility(View.VISIBLE);
                            } else {
                                myVideoPlayer.setVisibility(View.GONE);
                            }

                            //求职者头像
                            Glide.with(ResumeDetailV2Activity.this)
                                    .load(base.getData().getCover())
                                    .transition(DrawableTransitionOptions.withCrossFade())
                                    .apply(new RequestOptions()
                                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                                            .skipMemoryCache(false)
                                            .circleCrop())
                                    .into(ivHeadPortrait);


                            nickname = base.getData().getNickname();
                            tvName.setText(nickname);   //求职者名称



                            // Sex "1" is shown as 男 and any other value as 女; the four parts are
                            // joined with " | ", for example 男 | 25岁 | 3年 | 本科 when age_des is 25.
                            tvLabelInfo.setText(("1".equals(base.getData().getSex()) ? "男" : "女") + " | " + base.getData().getAge_des() + "岁" + " | " + base.getData().getJobyears() + " | " + base.getData().getEducation());
                            tvStation.setText("投递岗位：" + jobTitle);
                            tvRefereeRealname.setText("推荐人：" + refereeRealname);
                            tvCreateTime.setText("投递时间：" + base.getData().getShow_time());


                            // Joins the expected jobs with single spaces and no leading separator,
                            // e.g. [厨师, 服务员] becomes "厨师 服务员"; an empty list gives an empty text
                            // after the label.
                            StringBuilder s2 = new StringBuilder();
                            for (int i = 0; i < base.getData().getExpect_job().size(); i++) {
                                if (i != 0) {
                                    s2.append(" ").append(base.getData().getExpect_job().get(i));
                                } else {
                                    s2.append(base.getData().getExpect_job().get(i));
                                }
                            }
                            tvExpectJob.setText("期望工作：" + s2);


                            // With no province the work area line is hidden; the text is still set
                            // but not seen.
                            if (TextUtils.isEmpty(base.getData().getProvince_name())) {
                                tvWorkArea.setVisibility(View.GONE);
                                tvWorkArea.setText("工作区域：未选择");
                            } else {

                                // Counties are space-joined like the expected jobs. An empty
                                // county list shows 全市 in the brackets, e.g. a province and city
                                // followed by (全市).
                                StringBuilder s3 = new StringBuilder();
                                for (int i = 0; i < base.getData().getCounty_name().size(); i++) {
                                    if (i != 0) {
                                        s3.append(" ").append(base.getData().getCounty_name().get(i));
                                    } else {
                                        s3.append(base.getData().getCounty_name().get(i));
                                    }
                                }

                                tvWorkArea.setVisibility(View.VISIBLE);
                                tvWorkArea.setText("工作区域："
                                        + base.getData().getProvince_name()
                                        + base.getData().getCity_name()
                                        + "(" + (TextUtils.isEmpty(s3) ? "全市" : s3) + ")");
                            }

                            // Salary rules, checked in order: both "0" (or both "0.00") means
                            // negotiable; min "10000" with max "0" means 10000+; both empty hides
                            // the line; anything else prints the range, e.g. "3000" and "5000"
                            // give 3000-5000元/月. A mix such as "0" and "" falls to the range case.
                            if (("0".equals(base.getData().getMin_salary()) && "0".equals(base.getData().getMax_salary()))
                                    || ("0.00".equals(base.getData().getMin_salary()) && "0.00".equals(base.getData().getMax_salary()))) {


                                tvExpectSalary.setVisibility(View.VISIBLE);
                                tvExpectSalary.setText("薪资要求：面议");
                            } else if (("10000".equals(base.getData().getMin_salary()) && "0".equals(base.getData().getMax_salary()))
                                    || ("10000.00".equals(base.getData().getMin_salary()) && "0.00".equals(base.getData().getMax_salary()))) {

                                tvExpectSalary.setVisibility(View.VISIBLE);
                                tvExpectSalary.setText("薪资要求：10000+");
                            } else if (TextUtils.isEmpty(base.getData().getMin_salary()) && TextUtils.isEmpty(base.getData().getMax_salary())) {

                                tvExpectSalary.setVisibility(View.GONE);
                                tvExpectSalary.setText("薪资要求：面议");
                            } else {


                                tvExpectSalary.setVisibility(View.VISIBLE);
                                tvExpectSalary.setText("薪资要求：" + base.getData().getMin_salary() + "-" + base.getData().getMax_salary() + "元/月");
                            }


                            // Welfare items are joined the same way; when the joined text is empty
                            // the line is hidden.
                            StringBuilder s4 = new StringBuilder();
                            for (int i = 0; i < base.getData().getExpect_other().size(); i++) {
                                if (i != 0) {
                                    s4.append(" ").append(base.getData().getExpect_other().get(i));
                                } else {
                                    s4.append(base.getData().getExpect_other().get(i));
                                }
                            }

                            if (TextUtils.isEmpty(s4)) {
                                tvExpectWelfare.setVisibility(View.GONE);
                                tvExpectWelfare.setText("期望福利：未选择");
                            } else {
                                tvExpectWelfare.setVisibility(View.VISIBLE);
                                tvExpectWelfare.setText("期望福利：" + s4);
                            }


                            // The education block depends only on the school name. When a school
                            // is present, the times are joined with "-" exactly as received.
                            if(TextUtils.isEmpty(base.getData().getEdu_info().getSchool())){
                                lyEducation.setVisibility(View.GONE);
                            }else{
                                lyEducation.setVisibility(View.VISIBLE);
                                tvSchool.setText(base.getData().getEdu_info().getSchool());//学校名称
                                tvSchoolTime.setText(base.getData().getEdu_info().getStart_time() + "-" + base.getData().getEdu_info().getEnd_time());
                            }


                            // A new adapter is built on every detail reply; with no job entries
                            // the whole work-experience block is hidden.
                            if (base.getData().getJob_info() != null && base.getData().getJob_info().size() > 0) {

                                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ResumeDetailV2Activity.this);
                                rvWorkExperience.setLayoutManager(linearLayoutManager);
                                WorkExperienceShow2Adapter workExperienceShowAdapter = new WorkExperienceShow2Adapter(ResumeDetailV2Activity.this, R.layout.work_experience_show_item, base.getData().getJob_info());
                                rvWorkExperience.setAdapter(workExperienceShowAdapter);
                                lyWorkExperience.setVisibility(View.VISIBLE);
                            } else {
                                lyWorkExperience.setVisibility(View.GONE);
                            }
                            status = base.getData().getStatus();
                            // Status picks the header state. 0, 1 and 11 show the action bar with
                            // no timer; 12 also shows the countdown; 21 and 23 show a stamp image
                            // and hide the bar; 22 hides both. Any other value leaves these views
                            // as the layout sets them.
                            if ("0".equals(status) || "1".equals(status) || "11".equals(status)) {
                                tvTime.setVisibility(View.GONE);
                                imgStatus.setVisibility(View.GONE);
                                lyBottom.setVisibility(View.VISIBLE);
                            } else if ("12".equals(status)) {
                                // entry_time is read as the remaining seconds. The first tick is
                                // posted one second later, so the label starts at the full value.
                                countdownSeconds = Long.valueOf(base.getData().getEntry_time());
                                String formatDuration = formatDuration(countdownSeconds);
                                tvTime.setText("自动入职倒计时：" + formatDuration);
                                countdownHandler.postDelayed(countdownRunnable, 1000);
                                tvTime.setVisibility(View.VISIBLE);
                                imgStatus.setVisibility(View.GONE);
                                lyBottom.setVisibility(View.VISIBLE);
                            } else if ("21".equals(status)) {
                                imgStatus.setImageResource(R.mipmap.bhs_b);
                                tvTime.setVisibility(View.GONE);
                                imgStatus.setVisibility(View.VISIBLE);
                                lyBottom.setVisibility(View.GONE);
                            } else if ("22".equals(status)) {
                                imgStatus.setImageResource(R.mipmap.ic_shix_big);
                                tvTime.setVisibility(View.GONE);
                                imgStatus.setVisibility(View.GONE);
                                lyBottom.setVisibility(View.GONE);
                            } else if ("23".equals(status)) {
                                imgStatus.setImageResource(R.mipmap.ydg_b);
                                tvTime.setVisibility(View.GONE);
                                imgStatus.setVisibility(View.VISIBLE);
                                lyBottom.setVisibility(View.GONE);
                            }


                            // The content is revealed only after a successful detail reply has
                            // filled it in.
                            scrollView.setVisibility(View.VISIBLE);
                        } else {
                            // A non-zero code shows the server message, or 请求失败 when the message
                            // is empty.
                            Toast.makeText(ResumeDetailV2Activity.this, !TextUtils.isEmpty(base.getMsg()) ? base.getMsg() : "请求失败", Toast.LENGTH_LONG).show();

                        }
                        break;


                    case 2000:


                        // Reply to the contact request sent from the call dialog in
                        // CheckPermissions.
                        SuccessModel successModel2000 = (SuccessModel) result;

                        switch (successModel2000.getCode()) {
                            case 0:
                                // On success the local status becomes "11", which keeps the action
                                // bar visible and hides the timer and stamp. If a countdown was
                                // running, its label stops updating because the runnable only
                                // writes text while status is "12".
                                status = "11";
                                tvTime.setVisibility(View.GONE);
                                imgStatus.setVisibility(View.GONE);
                                lyBottom.setVisibility(View.VISIBLE);
                                break;

                            // Code -10 shows the server message in a dialog; every other non-zero
                            // code uses a toast.
                            case -10:
                                new AlertDialogBuilder(ResumeDetailV2Activity.this)
                                        .create()
                                        .setMessage(successModel2000.getMsg())
                                        .setPositiveButton("确定", view -> {
                                        })
                                        .show();
                                break;

                            default:
                                Toast.makeText(ResumeDetailV2Activity.this, !TextUtils.isEmpty(successModel2000.getMsg()) ? successModel2000.getMsg() : "请求失败", Toast.LENGTH_LONG).show();
                                break;
                        }

                        break;
                    case 3000:


                        SuccessModel successModel3000 = (SuccessModel) result;

                        switch (successModel3000.getCode()) {
                            case 0:
                                // On success the screen switches to the "21" state locally instead
                                // of reloading the detail.
                                status = "21";
                                imgStatus.setImageResource(R.mipmap.bhs_b);
                                tvTime.setVisibility(View.GONE);
                                imgStatus.setVisibility(View.VISIBLE);
                                lyBottom.setVisibility(View.GONE);
                                // These two named events are posted so that any subscriber
                                // listening for them can refresh its list.
                                EventBus.getDefault().post(new MessageEvent("ResumeStationDclRefresh"));
                                EventBus.getDefault().post(new MessageEvent("ResumeStationYclRefresh"));
                                break;

                            case -10:
                                new AlertDialogBuilder(ResumeDetailV2Activity.this)
                                        .create()
                                        .setMessage(successModel3000.getMsg())
                                        .setPositiveButton("确定", view -> {
                                        })
                                        .show();
                                break;

                            default:
                                Toast.makeText(ResumeDetailV2Activity.this, !TextUtils.isEmpty(successModel3000.getMsg()) ? successModel3000.getMsg() : "请求失败", Toast.LENGTH_LONG).show();
                                break;
                        }

                        break;
                    case 4000:

                        SuccessModel successModel4000 = (SuccessModel) result;

                        switch (successModel4000.getCode()) {
                            case 0:
                                // On success the screen switches to the arrived state "23" and
                                // posts the same two refresh events as the not-suitable reply.
                                status = "23";
                                imgStatus.setImageResource(R.mipmap.ydg_b);
                                tvTime.setVisibility(View.GONE);
                                imgStatus.setVisibility(View.VISIBLE);
                                lyBottom.setVisibility(View.GONE);
                                EventBus.getDefault().post(new MessageEvent("ResumeStationDclRefresh"));
                                EventBus.getDefault().post(new MessageEvent("ResumeStationYclRefresh"));
                                // Only reward type "2" gets the closing dialog; it names the
                                // referrer and the reward count cached from the detail reply.
                                if ("2".equals(rewardType)) {

                                    new AlertDialogBuilder(ResumeDetailV2Activity.this)
                                            .create()
                                            .setMessage("恭喜成功招到一员大将，你的员工" + refereeRealname + "会收到奖励：" + reward + "张饭票")
                                            .setPositiveButton("知道了", view -> {
                                            })
                                            .show();
                                }
                                break;

                            case -10:
                                new AlertDialogBuilder(ResumeDetailV2Activity.this)
                                        .create()
                                        .setMessage(successModel4000.getMsg())
                                        .setPositiveButton("确定", view -> {
                                        })
                                        .show();
                                break;

                            default:
                                Toast.makeText(ResumeDetailV2Activity.this, !TextUtils.isEmpty(successModel4000.getMsg()) ? successModel4000.getMsg() : "请求失败", Toast.LENGTH_LONG).show();
                                break;
                        }

                        break;

                    default:
                        break;
                }
            } else {
                Toast.makeText(ResumeDetailV2Activity.this, "返回数据失败", Toast.LENGTH_LONG).show();
            }
        }
    };

    /**
     * Does not call super. It returns the current status with result code 1000, the same as the
     * back button, so the caller always gets the latest local status.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("status", status);
        setResult(1000, intent);
        ActivityUtils.finishActivity(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resume_detail_v2);
        ButterKnife.bind(this);
        tvTitle.setText("详情");
        imgMenu.setImageResource(R.mipmap.report);
        btnMenu.setVisibility(View.VISIBLE);
        // The id must be read before loadResumeDetail, which sends it as the request's "id" field.
        resumeId = getIntent().getStringExtra("id");
        loadResumeDetail();
    }

    /**
     * Forwards the system result to EasyPermissions, which then calls onPermissionsGranted or
     * onPermissionsDenied and re-runs methods annotated with AfterPermissionGranted for the
     * matching code.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @OnClick({R.id.btn_back, R.id.btn_bhs, R.id.btn_lxt, R.id.btn_menu, R.id.btn_qrdg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The not-suitable request is sent only when the user confirms; 再看看 just closes the
            // dialog.
            case R.id.btn_bhs:

                new AlertDialogBuilder(ResumeDetailV2Activity.this)
                        .create()
                        .setMessage("您确定求职者" + nickname + "不适合岗位" + jobTitle + "吗？")
                        .setPositiveButton("确定", v -> {
                            markNotSuitable();
                        })
                        .setNegativeButton("再看看", v -> {
                        })
                        .show();

                break;
            case R.id.btn_lxt:


                // Both the permission request and the AfterPermissionGranted annotation use code
                // 1000, so a grant runs CheckPermissions again and the call dialog then appears.
                CheckPermissions();

                break;
            case R.id.btn_qrdg:


                // With reward type "1", the screen switches to arrived ("23") when the 4000
                // reply reports success. Reward types other than "1" and "2" make this
                // button do nothing.
                if ("1".equals(rewardType)) {
                    // With reward type "1", the dialog has only one button, so closing it with 知道了
                    // always sends the arrived request; setRewardDay is shown as received.
                    new AlertDialogBuilder(ResumeDetailV2Activity.this)
                            .create()
                            .setMessage("恭喜招到新人，推荐费用需要在" + setRewardDay + "后支付给推荐人，具体信息可在员工管理中查看")
                            .setPositiveButton("知道了", v -> {
                                markArrived();
                            })
                            .show();


                } else if ("2".equals(rewardType)) {
                    // With reward type "2", the user must confirm before the arrived request is
                    // sent.
                    new AlertDialogBuilder(ResumeDetailV2Activity.this)
                            .create()
                            .setMessage("您确定求职者" + nickname + "已到岗吗？")
                            .setPositiveButton("确定", v -> {
                                markArrived();
                            })
                            .setNegativeButton("再看看", v -> {
                            })
                            .show();
                }

                break;
            case R.id.btn_back:
                // Same result as onBackPressed: the status travels back under the "status" extra
                // with result code 1000.
                Intent intent = new Intent();
                intent.putExtra("status", status);
                setResult(1000, intent);
                ActivityUtils.finishActivity(this);
                break;
            case R.id.btn_menu:

                // Opens the report screen for this same resume id.
                final Intent currIntent = new Intent(this, ReportActivity.class);
                currIntent.putExtra("id", resumeId);
                ActivityNavigator.launch(ResumeDetailV2Activity.this, currIntent);
                break;
        }
    }


    /**
     * Request code 1000 makes requestCallback treat the reply as the resume detail. Every action
     * request below sends the same single "id" field with the stored token.
     */
    public void loadResumeDetail() {
        HashMap<String, Object> filter = new HashMap<>();
        filter.put("id", resumeId);
        ProgressObserver<BaseModel> requestObserver = new ProgressObserver<>(this, requestCallback, 1000);
        BusinessRequest.requestResumeDetailV2(requestObserver, TokenUtils.getToken(this), filter, this);
    }

    //不适合
    public void markNotSuitable() {
        HashMap<String, Object> filter = new HashMap<>();
        filter.put("id", resumeId);

        // Code 3000 routes the reply to the not-suitable branch.
        ProgressObserver<BaseModel> requestObserver = new ProgressObserver<>(this, requestCallback, 3000);
        BusinessRequest.markResumeImproper(requestObserver, TokenUtils.getToken(this), filter, this);
    }


    public void resetToPending() {
        HashMap<String, Object> filter = new HashMap<>();
        filter.put("id", resumeId);

        // Code 2000 routes the reply to the branch that sets status "11". This request goes
        // through contactResume and is sent each time the user taps 呼叫.
        ProgressObserver<BaseModel> requestObserver = new ProgressObserver<>(this, requestCallback, 2000);
        BusinessRequest.contactResume(requestObserver, TokenUtils.getToken(this), filter, this);
    }


    //求职者标记到岗
    public void markArrived() {
        HashMap<String, Object> filter = new HashMap<>();
        filter.put("id", resumeId);

        // Code 4000 routes the reply to the arrived branch, which also decides whether the reward
        // dialog appears.
        ProgressObserver<BaseModel> requestObserver = new ProgressObserver<>(this, requestCallback, 4000);
        BusinessRequest.confirmResume(requestObserver, TokenUtils.getToken(this), filter, this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the pending tick stops the countdown from touching views after the activity is
        // gone.
        countdownHandler.removeCallbacks(countdownRunnable);
        JZVideoPlayer.releaseAllVideos();
        // The null check and reset keep release from running twice on the same player.
        if (null != myVideoPlayer) {
            myVideoPlayer.release();
            myVideoPlayer = null;
        }

    }


    /**
     * Created while the activity is constructed on the main thread, so posted ticks run on the
     * main looper and may update views.
     */
    Handler countdownHandler = new Handler();
    Runnable countdownRunnable = new Runnable() {
        @Override
        public void run() {
            // Decrements before checking, so entry_time 3 shows 3, then 2 and 1 on the next ticks.
            // The tick that reaches 0 sends the end message instead of reposting itself.
            countdownSeconds--;
            if (countdownSeconds > 0) {
                //每个一秒更新
                String formatDuration = formatDuration(countdownSeconds);
                // The label is updated only while status is still "12", so an action that changed
                // status leaves the text alone while the ticks keep running to the end.
                if ("12".equals(status)) {
                    tvTime.setText("自动入职倒计时：" + formatDuration);
                }

                countdownHandler.postDelayed(this, 1000);

            } else {
                //倒计时结束，通知更新状态
                Message message = new Message();
                message.what = 1;
                // Signals the end through a separate handler with what = 1; no further tick is
                // posted from this branch.
                countdownEndHandler.sendMessage(message);
            }

        }
    };

    /**
     * Handles only what = 1. It moves statuses 0 and 1 to "22" and the countdown status "12" to
     * arrived "23", then clears the counter and any pending tick. Any other status is left
     * unchanged.
     */
    final Handler countdownEndHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                //更新界面UI
                if ("0".equals(status) || "1".equals(status)) {
                    status = "22";
                    imgStatus.setImageResource(R.mipmap.ic_shix_big);
                    imgStatus.setVisibility(View.GONE);
                    lyBottom.setVisibility(View.GONE);
                } else if ("12".equals(status)) {                  //入职倒计时，状态变为 入职成功，进入已到岗
                    status = "23";
                    tvTime.setVisibility(View.GONE);
                    imgStatus.setImageResource(R.mipmap.ydg_b);
                    imgStatus.setVisibility(View.VISIBLE);
                    lyBottom.setVisibility(View.GONE);
                }
                countdownSeconds = 0;
                countdownHandler.removeCallbacks(countdownRunnable);

            }
            super.handleMessage(msg);
        }
    };

    /**
     * Splits a second count into days, hours, minutes and seconds by subtracting the larger units.
     * For example, 90061 gives 1天1小时1分1秒 and 3725 gives 0天1小时2分5秒. Every returned text lists all
     * four units, including zero ones.
     */
    public String formatDuration(Long ss) {
        long days = ss / (60 * 60 * 24);
        long hours = (ss / (60 * 60)) - days * 24;
        long minutes = (ss / 60) - days * 24 * 60 - hours * 60;
        long seconds = ss - days * 60 * 60 * 24 - hours * 60 * 60 - minutes * 60;
        if (days == 0) {
            return days + "天" + hours + "小时" + minutes + "分" + seconds + "秒";
        } else if (hours == 0) {
            return days + "天" + hours + "小时" + minutes + "分" + seconds + "秒";
        } else if (minutes == 0) {
            return days + "天" + hours + "小时" + minutes + "分" + seconds + "秒";
        } else {
            return days + "天" + hours + "小时" + minutes + "分" + seconds + "秒";
        }
    }

    //检查是否有打电话权限
    @AfterPermissionGranted(1000)
    private void CheckPermissions() {

        // With the permission granted, the dialog shows the cached telephone. 呼叫 first sends the
        // 2000 contact request and then starts the call.
        if (EasyPermissions.hasPermissions(this, Manifest.permission.CALL_PHONE)) {

            new AlertDialogBuilder(this)
                    .create()
                    .setMessage(telephone)
                    .setPositiveButton("呼叫", view -> {
                        //拨打电话
                        resetToPending();
                        AppUtils2.callPhone(ResumeDetailV2Activity.this, telephone);
                    })
                    .setNegativeButton("取消", view -> {
                    })
                    .show();


        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(this, "请开启电话权限",
                    1000, Manifest.permission.CALL_PHONE);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

    }

    /**
     * The settings dialog appears only for request code 1000 and only when the denial is
     * permanent; an ordinary denial does nothing here.
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Some permissions have been denied

        if (requestCode == 1000 && EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this)
                    .setTitle("权限申请")
                    .setRationale("联系Ta，需要电话权限,请前往应用设置页面开启")
                    .setPositiveButton("去设置")
                    .setNegativeButton("暂不")
                    .build()
                    .show();
        }
    }
}
