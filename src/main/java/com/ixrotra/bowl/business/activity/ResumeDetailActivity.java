/*
 * Shows one resume's detail: it fetches the record by the id passed in the Intent, loads its photo
 * as a backdrop and loops its video, and lays out the action buttons or a result badge from the
 * returned status string. The four request methods share requestCallback, which branches on the
 * request code and updates the mutable status field and the visible views. When status is "12", a
 * one-second Handler countdown runs; when it reaches zero it hands off to statusHandler, which
 * swaps in a final badge. Changes are announced to other screens as EventBus posts. The
 * TXVodPlayer is created in onCreate and is paused, resumed and released along with the activity
 * lifecycle.
 */
package com.ixrotra.bowl.business.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.ixrotra.bowl.business.R;
import com.ixrotra.bowl.business.api.BusinessRequest;
import com.ixrotra.bowl.business.baseclass.BaseActivity;
import com.ixrotra.bowl.business.baseclass.BaseModel;
import com.ixrotra.bowl.business.callback.ProgressObserver;
import com.ixrotra.bowl.business.callback.ResultCallback;
import com.ixrotra.bowl.business.customview.AlertDialogBuilder;
import com.ixrotra.bowl.business.model.MessageEvent;
import com.ixrotra.bowl.business.model.ResumeDetailModel;
import com.ixrotra.bowl.business.model.SuccessModel;
import com.ixrotra.bowl.business.util.ActivityNavigator;
import com.ixrotra.bowl.business.util.ActivityUtils;
import com.ixrotra.bowl.business.util.AppUtils2;
import com.ixrotra.bowl.business.util.StorageUtil;
import com.ixrotra.bowl.business.util.TokenUtils;

import java.util.HashMap;
import java.util.List;

import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.AfterPermissionGranted;

/**
 * Acts as the player's event listener and as the EasyPermissions callback target for the
 * call-phone permission.
 */
public class ResumeDetailActivity extends BaseActivity implements ITXVodPlayListener, EasyPermissions.PermissionCallbacks {

    @BindView(R.id.cloud_video_view)
    TXCloudVideoView mTXCloudVideoView;
    @BindView(R.id.img_bg)
    ImageView imgBg;
    @BindView(R.id.icon_stop)
    ImageView iconStop;
    @BindView(R.id.ly_content)
    LinearLayout lyContent;
    @BindView(R.id.img_status)
    ImageView imgStatus;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.tv_job)
    TextView tvJob;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.btn_back)
    FrameLayout btnBack;
    @BindView(R.id.progressBar)
    ZzHorizontalProgressBar progressBar;
    @BindView(R.id.btn_menu)
    FrameLayout btnMenu;
    @BindView(R.id.tv_btn_1)
    TextView tvBtn1;
    @BindView(R.id.tv_btn_2)
    TextView tvBtn2;
    @BindView(R.id.tv_btn_3)
    TextView tvBtn3;
    @BindView(R.id.tv_time_hint)
    TextView tvTimeHint;

    /**
     * State filled in later: playConfig and player in onCreate, resumeId from the Intent extra
     * "id", and telephone and status from the detail response. status is also rewritten after each
     * successful action and by statusHandler.
     */
    TXVodPlayConfig playConfig;
    TXVodPlayer player;
    String telephone;
    String resumeId;
    String status;

    /**
     * Single result handler for every request sent from this screen; the int passed to each
     * ProgressObserver picks the branch here, and that code decides which model type result is
     * cast to.
     */
    ResultCallback<BaseModel> requestCallback = new ResultCallback<BaseModel>() {
        @Override
        public void onResult(BaseModel result, int requestCode) {
            if (result != null) {
                String errMsg = "请求失败";
                switch (requestCode) {
                    case 1000:
                        ResumeDetailModel resumeDetailModel = (ResumeDetailModel) result;
                        // Code 0 means success; on any other code only the server's message, or
                        // the fallback text, is shown and no view is filled in.
                        if (resumeDetailModel.getCode() == 0) {
                            // get data
                            telephone = resumeDetailModel.getData().getTelephone();
                            // Skipping the memory cache while keeping the full disk cache means
                            // each open decodes from disk rather than reusing an in-memory bitmap.
                            com.bumptech.glide.Glide.with(ResumeDetailActivity.this)
                                    .load(resumeDetailModel.getData().getPhoto_url())
                                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true))
                                    .into(new SimpleTarget<Drawable>() {
                                        @Override
                                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                            imgBg.setImageDrawable(resource);
                                            // Height divided by width; e.g. a 1080x1920 photo
                                            // gives 1.78, which meets the threshold and is cropped
                                            // to fill, while a 1920x1080 photo gives 0.56 and is
                                            // fitted whole.
                                            float ratio = (float) resource.getIntrinsicHeight() / (float) resource.getIntrinsicWidth();
                                            if (ratio >= 1.7647059f) {
                                                imgBg.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                            } else {
                                                imgBg.setScaleType(ImageView.ScaleType.FIT_CENTER);
                                            }
                                        }
                                    });
                            // Requires player from onCreate; the detail request is sent before the
                            // player is built, so the player must exist by the time this response
                            // is handled.
                            player.setPlayerView(mTXCloudVideoView);
                            player.setAutoPlay(true);
                            player.setLoop(true);
                            player.startPlay(resumeDetailModel.getData().getVideo_url());
                            tvInfo.setText(resumeDetailModel.getData().getRealname() + "/" + resumeDetailModel.getData().getSex() + "/" + resumeDetailModel.getData().getAge() + "岁");
                            tvJob.setText("求职岗位：" + resumeDetailModel.getData().getJob_title());
                            tvTime.setText("投递时间：" + resumeDetailModel.getData().getCreate_time());
                            status = resumeDetailModel.getData().getStatus();
                            // Statuses "0", "1" and "11" leave the action buttons visible;
                            // statuses not matched by any branch leave the layout's default
                            // visibility unchanged.
                            if ("0".equals(status) || "1".equals(status) || "11".equals(status)) {
                                tvTimeHint.setVisibility(View.GONE);
                                lyContent.setVisibility(View.VISIBLE);
                                imgStatus.setVisibility(View.GONE);
                            } else if ("12".equals(status)) {
                                // 开始自动确认到岗倒计时
                                tvTimeHint.setVisibility(View.VISIBLE);
                                // Only status "12" starts the countdown; the first tick comes one
                                // second later and decrements before showing anything.
                                countdownSeconds = Long.valueOf(resumeDetailModel.getData().getLose_time_down());
                                countdownHandler.postDelayed(countdownTask, 1000);
                            } else if ("21".equals(status)) {
                                // 合适
                                imgStatus.setBackgroundResource(R.mipmap.ic_heshi_big);
                                imgStatus.setVisibility(View.VISIBLE);
                                lyContent.setVisibility(View.GONE);
                            } else if ("22".equals(status)) {
                                // 超时未处理
                                imgStatus.setBackgroundResource(R.mipmap.ic_shix_big);
                                imgStatus.setVisibility(View.VISIBLE);
                                lyContent.setVisibility(View.GONE);
                            } else if ("23".equals(status)) {
                                // 已确认到岗
                                imgStatus.setBackgroundResource(R.mipmap.ic_dg_big);
                                imgStatus.setVisibility(View.VISIBLE);
                                lyContent.setVisibility(View.GONE);
                            }
                        } else {
                            Toast.makeText(ResumeDetailActivity.this, !TextUtils.isEmpty(resumeDetailModel.getMsg()) ? resumeDetailModel.getMsg() : errMsg, Toast.LENGTH_LONG).show();
                        }
                        break;
                    // Reply to markContacted. On success status becomes "11", the countdown hint
                    // is hidden and the second and third buttons are relabelled and given new
                    // icons.
                    case 2000:
                        SuccessModel successModel = (SuccessModel) result;
                        switch (successModel.getCode()) {
                            case 0:
                                // Posted first so list screens refresh even though this activity
                                // stays open.
                                org.greenrobot.eventbus.EventBus.getDefault().post(new MessageEvent("UpdateResumeFragmentData"));
                                status = "11";
                                tvTimeHint.setVisibility(View.GONE);
                                lyContent.setVisibility(View.VISIBLE);
                                tvBtn2.setText("不合适");
                                tvBtn2.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.buheshi), null, null);
                                tvBtn3.setText("确认到岗");
                                tvBtn3.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.qrdg), null, null);
                                break;
                            // Code -10 shows the server message in a dialog and posts the list
                            // refresh only when the user confirms it; the local status and views
                            // are left as they were.
                            case -10:
                                new AlertDialogBuilder(ResumeDetailActivity.this).create().setMessage(successModel.getMsg()).setPositiveButton("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        org.greenrobot.eventbus.EventBus.getDefault().post(new MessageEvent("UpdateResumeFragmentData"));
                                    }
                                }).show();
                                break;
                            default:
                                Toast.makeText(ResumeDetailActivity.this, !TextUtils.isEmpty(successModel.getMsg()) ? successModel.getMsg() : errMsg, Toast.LENGTH_LONG).show();
                                break;
                        }
                        break;
                    // Reply to markSuitable: on success status becomes "21" and the buttons give
                    // way to the same badge the detail load shows for "21".
                    case 3000:
                        SuccessModel successModel1 = (SuccessModel) result;
                        switch (successModel1.getCode()) {
                            case 0:
                                org.greenrobot.eventbus.EventBus.getDefault().post(new MessageEvent("UpdateResumeFragmentData"));
                                status = "21";
                                tvTimeHint.setVisibility(View.GONE);
                                lyContent.setVisibility(View.GONE);
                                imgStatus.setBackgroundResource(R.mipmap.ic_heshi_big);
                                imgStatus.setVisibility(View.VISIBLE);
                                break;
                            case -10:
                                new AlertDialogBuilder(ResumeDetailActivity.this).create().setMessage(successModel1.getMsg()).setPositiveButton("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        org.greenrobot.eventbus.EventBus.getDefault().post(new MessageEvent("UpdateResumeFragmentData"));
                                    }
                                }).show();
                                break;
                            default:
                                Toast.makeText(ResumeDetailActivity.this, !TextUtils.isEmpty(successModel1.getMsg()) ? successModel1.getMsg() : errMsg, Toast.LENGTH_LONG).show();
                                break;
                        }
                        break;
                    // Reply to confirmOnboard: on success status becomes "23", and three refresh
                    // events go out, one of them a bare String rather than a MessageEvent, so its
                    // subscriber must accept String.
                    case 4000:
                        SuccessModel successModel2 = (SuccessModel) result;
                        switch (successModel2.getCode()) {
                            case 0:
                                org.greenrobot.eventbus.EventBus.getDefault().post(new MessageEvent("UpdateResumeFragmentData"));
                                org.greenrobot.eventbus.EventBus.getDefault().post("StationFragmentRefresh");
                                org.greenrobot.eventbus.EventBus.getDefault().post(new MessageEvent("UpdateEmployeeFragmentData"));
                                status = "23";
                                tvTimeHint.setVisibility(View.GONE);
                                lyContent.setVisibility(View.GONE);
                                imgStatus.setBackgroundResource(R.mipmap.ic_dg_big);
                                imgStatus.setVisibility(View.VISIBLE);
                                break;
                            case -10:
                                new AlertDialogBuilder(ResumeDetailActivity.this).create().setMessage(successModel2.getMsg()).setPositiveButton("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        org.greenrobot.eventbus.EventBus.getDefault().post(new MessageEvent("UpdateResumeFragmentData"));
                                    }
                                }).show();
                                break;
                            default:
                                Toast.makeText(ResumeDetailActivity.this, !TextUtils.isEmpty(successModel2.getMsg()) ? successModel2.getMsg() : errMsg, Toast.LENGTH_LONG).show();
                                break;
                        }
                    default:
                        break;
                }
            } else {
                // A null result on any request code lands here, so no branch above needs its own
                // null check.
                Toast.makeText(ResumeDetailActivity.this, "返回数据失败", Toast.LENGTH_LONG).show();
            }
        }

        // Errors raised by the request are ignored here; whatever ProgressObserver does with them
        // is all the user sees.
        @Override
        public void onError(Throwable e) {

        }
    };

    /**
     * 倒计时剩余秒数
     */
    private long countdownSeconds;
    /**
     * Created on the thread running field initialisers, the UI thread for an activity, so the
     * countdown task can touch views directly.
     */
    Handler countdownHandler = new Handler();
    /**
     * Repeats itself every 1000 ms until the count reaches zero. With countdownSeconds = 3 it
     * shows 2, then 1, and on the third tick reaches 0 and sends the finish message instead of
     * reposting.
     */
    Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            countdownSeconds--;
            if (countdownSeconds > 0) {
                String time = formatTime(countdownSeconds);
                // The hint is only rewritten while status is still "12", so after a successful
                // contact or confirm the text stops updating even if the task keeps running.
                if ("12".equals(status)) {
                    tvTimeHint.setText("还剩" + time + "自动确认到岗");
                }
                countdownHandler.postDelayed(this, 1000);
            } else {
                // 倒计时结束，通知更新状态
                Message message = new Message();
                message.what = 1;
                // Hands the end-of-countdown change to statusHandler with what = 1, the only value
                // it acts on.
                statusHandler.sendMessage(message);
            }
        }
    };

    /**
     * Applies the state reached when the countdown runs out: status "0" or "1" becomes "22" and
     * status "12" becomes "23", each with its badge and refresh posts; any other status only stops
     * the countdown.
     */
    final Handler statusHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                if ("0".equals(status) || "1".equals(status)) {
                    status = "22";
                    tvTimeHint.setVisibility(View.GONE);
                    lyContent.setVisibility(View.GONE);
                    imgStatus.setBackgroundResource(R.mipmap.ic_shix_big);
                    imgStatus.setVisibility(View.VISIBLE);
                    org.greenrobot.eventbus.EventBus.getDefault().post(new MessageEvent("UpdateResumeFragmentData"));
                } else if ("12".equals(status)) {
                    status = "23";
                    tvTimeHint.setVisibility(View.GONE);
                    lyContent.setVisibility(View.GONE);
                    imgStatus.setBackgroundResource(R.mipmap.ic_dg_big);
                    imgStatus.setVisibility(View.VISIBLE);
                    org.greenrobot.eventbus.EventBus.getDefault().post(new MessageEvent("UpdateResumeFragmentData"));
                    org.greenrobot.eventbus.EventBus.getDefault().post("StationFragmentRefresh");
                    org.greenrobot.eventbus.EventBus.getDefault().post(new MessageEvent("UpdateEmployeeFragmentData"));
                }
                // Zeroing the count and removing pending callbacks ensures no further tick fires
                // once the final state is shown.
                countdownSeconds = 0;
                countdownHandler.removeCallbacks(countdownTask);
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Permission request code 1000 is separate from the network request code 1000. The check in
     * onPermissionsDenied(int, List) uses this same value.
     */
    @AfterPermissionGranted(1000)
    private void CheckPermissions() {

        // When the permission is already held, the number from the detail response is shown in a
        // confirm dialog; otherwise EasyPermissions asks for it, and the annotation re-runs this
        // method once it is granted.
        String[] perms = {Manifest.permission.CALL_PHONE};
        if (EasyPermissions.hasPermissions(this, perms)) {
            // Already have permission, do the thing
            new AlertDialogBuilder(this).create().setMessage(telephone).setPositiveButton("呼叫", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The contact request is sent before the dialler opens, so it goes out even if
                    // the user never places the call.
                    ResumeDetailActivity.this.markContacted();
                    AppUtils2.callPhone(ResumeDetailActivity.this, telephone);
                }
            }).setNegativeButton("取消", new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            }).show();
        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(this, "请开启电话权限",
                    1000, perms);
        }
    }

    /**
     * Each of these four methods posts {"id": resumeId} with the stored token and tags the
     * observer with its own code, 1000, 3000, 2000 and 4000 in order, which requestCallback
     * switches on.
     */
    public void loadResumeDetail() {
        // 1000
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", resumeId);
        BusinessRequest.requestResumeDetail(new ProgressObserver<>(this, requestCallback, 1000), TokenUtils.getToken(this), params, this);
    }

    /**
     * Sends the id to markResumeImproper under code 3000; it is wired to the second button's
     * confirm dialog.
     */
    public void markSuitable() {
        // 3000
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", resumeId);
        BusinessRequest.markResumeImproper(new ProgressObserver<>(this, requestCallback, 3000), TokenUtils.getToken(this), params, this);
    }

    public void markContacted() {
        // 2000 确认联系
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", resumeId);
        BusinessRequest.contactResume(new ProgressObserver<>(this, requestCallback, 2000), TokenUtils.getToken(this), params, this);
    }

    public void confirmOnboard() {
        // 确认到岗 4000
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", resumeId);
        BusinessRequest.confirmResume(new ProgressObserver<>(this, requestCallback, 4000), TokenUtils.getToken(this), params, this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils2.setStatusBarTransparent(this);
        setContentView(R.layout.activity_resume_detail);
        ButterKnife.bind(this);
        // resumeId is read before the request below uses it; a missing extra sends a null id.
        resumeId = getIntent().getStringExtra("id");
        loadResumeDetail();
        // Up to 20 cached items in a folder under the app storage root, with progress events every
        // 100 ms, which drive the progress bar in onPlayEvent.
        playConfig = new TXVodPlayConfig();
        playConfig.setMaxCacheItems(20);
        playConfig.setProgressInterval(100);
        playConfig.setCacheFolderPath(StorageUtil.getRootPath(this) + "/.VideoCache");
        player = new TXVodPlayer(this);
        player.setConfig(playConfig);
        // Registers this activity for the play events handled in onPlayEvent.
        player.setVodListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != mTXCloudVideoView) {
            mTXCloudVideoView.onDestroy();
            mTXCloudVideoView = null;
        }
        // The player is stopped before its reference is dropped, and the null reference makes the
        // lifecycle and click paths that check it do nothing afterwards.
        stopPlayer(true);
        player = null;
        countdownSeconds = 0;
        // Cancels a countdown still pending so no tick or status change runs against a destroyed
        // activity.
        countdownHandler.removeCallbacks(countdownTask);
    }

    @Override
    protected void onPause() {
        // Pauses both the video view and the player; onResume undoes this only if the user had not
        // paused the video by tapping it.
        super.onPause();
        if (null != mTXCloudVideoView) {
            mTXCloudVideoView.onPause();
        }
        if (player != null) {
            player.pause();
        }
    }

    @Override
    public void onPlayEvent(TXVodPlayer txVodPlayer, int event, Bundle bundle) {
        // Event 2009 carries width in EVT_PARAM1 and height in EVT_PARAM2; the same ratio and
        // threshold as the photo pick render mode 0 or 1.
        if (event == 2009) {
            // 视频分辨率改变
            int width = bundle.getInt("EVT_PARAM1");
            int height = bundle.getInt("EVT_PARAM2");
            float ratio = (float) height / (float) width;
            if (ratio >= 1.7647059f) {
                //竖屏
                if (player != null) {
                    player.setRenderMode(0);
                }
            } else {
                //横屏
                if (player != null) {
                    player.setRenderMode(1);
                }
            }
        } else if (event == 2002) {
            // Events 2002 and 2003 both fade the video view in to full opacity.
            mTXCloudVideoView.animate().alpha(1).start();
        } else if (event == 2003) {
            mTXCloudVideoView.animate().alpha(1).start();
        } else if (event == 2004) {
            // Event 2004 hides the pause icon, so a resumed video clears it even without a tap.
            iconStop.setVisibility(View.GONE);
        } else if (event == 2005) {
            // 播放进度更新
            int progress = bundle.getInt("EVT_PLAY_PROGRESS_MS");
            int duration = bundle.getInt("EVT_PLAY_DURATION_MS");
            int playable = bundle.getInt("EVT_PLAYABLE_DURATION_MS");
            // All three values are in milliseconds; the max is reset on every update, so the bar
            // follows the reported duration and the secondary progress shows the playable buffer.
            progressBar.setMax(duration);
            progressBar.setProgress(progress);
            progressBar.setSecondProgress(playable);
        }
    }

    /**
     * Network status reports from the player are received but not used.
     */
    @Override
    public void onNetStatus(TXVodPlayer txVodPlayer, Bundle bundle) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwarding lets EasyPermissions invoke the granted or denied callbacks and the annotated
        // method for code 1000.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // A plain denial does nothing; only when the permission is permanently denied does a
        // dialog point the user to the app settings page, since the system will not ask again.
        if (requestCode == 1000 && EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).setTitle("权限申请").setRationale("联系Ta，需要电话权限,请前往应用设置页面开启").setPositiveButton("去设置").setNegativeButton("暂不").build().show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (null != mTXCloudVideoView) {
            mTXCloudVideoView.onResume();
        }
        // A video the user paused (iconStop shown) stays paused.
        if (player != null && iconStop.getVisibility() != View.VISIBLE) {
            player.resume();
        }
    }

    @OnClick({R.id.btn_back, R.id.cloud_video_view, R.id.tv_btn_1, R.id.tv_btn_2, R.id.btn_menu, R.id.tv_btn_3})
    public void onViewClicked(View view) {
        // Taps are dispatched by view id; the ids bound to onViewClicked above are the only ones
        // handled.
        switch (view.getId()) {
            case R.id.btn_back:
                ActivityUtils.finishActivity(this);
                break;
            case R.id.btn_menu:
                // 跳转举报
                Intent intent = new Intent(this, ReportActivity.class);
                // The report screen receives the same id extra this screen was opened with.
                intent.putExtra("id", resumeId);
                ActivityNavigator.launch(this, intent);
                break;
            case R.id.cloud_video_view:
                // Tapping the video toggles playback, and iconStop records the user's choice so
                // onResume knows not to restart a video the user paused.
                if (player != null && player.isPlaying()) {
                    // 当前正在播放,则暂停当前视频
                    if (player != null) {
                        player.pause();
                    }
                    iconStop.setVisibility(View.VISIBLE);
                } else {
                    // 当前未播放视频，则播放视频
                    if (player != null) {
                        player.resume();
                    }
                    iconStop.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_btn_1:
                // 确认联系
                CheckPermissions();
                break;
            case R.id.tv_btn_2:
                // 淘汰
                new AlertDialogBuilder(ResumeDetailActivity.this).create().setMessage("确定淘汰该简历？").setPositiveButton("确定", (v) -> {
                    markSuitable();
                }).setNegativeButton("取消", (v) -> {

                }).show();
                break;
            case R.id.tv_btn_3:
                // Confirming sends the onboarding request under code 4000.
                new AlertDialogBuilder(ResumeDetailActivity.this).create().setMessage("确定该员工已到岗？").setPositiveButton("确定", (v) -> {
                    confirmOnboard();
                }).setNegativeButton("取消", (v) -> {

                }).show();
                break;
            default:
                break;
        }
    }

    /**
     * Passing true to stopPlay clears the player's last state, as onDestroy does before dropping
     * the player.
     */
    public void stopPlayer(boolean clearLastState) {
        if (player != null) {
            player.stopPlay(clearLastState);
        }
    }

    /**
     * Splits a second count into days, hours, minutes and seconds by subtracting each larger unit.
     * For 90061: day = 1, hour = 25 - 24 = 1, minute = 1501 - 1440 - 60 = 1, second = 90061 -
     * 86400 - 3600 - 60 = 1, giving "1天1小时1分1秒".
     */
    public String formatTime(Long seconds) {
        Long day = seconds / (60 * 60 * 24);
        Long hour = (seconds / 3600) - (day * 24);
        Long minute = (seconds / 60) - (day * 24 * 60) - (hour * 60);
        Long second = seconds - (day * 24 * 60 * 60) - (hour * 60 * 60) - (minute * 60);
        // Every unit is always printed, including leading zeros, e.g. "0天0小时0分5秒".
        return day + "天" + hour + "小时" + minute + "分" + second + "秒";
    }
}
