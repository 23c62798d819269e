/*
 * Plays one video full-screen with a TXVodPlayer over its cover picture and, depending on the
 * "flag" extra, shows either the content row with share and delete, or the reward button and
 * reward record line. onCreate reads every intent extra, fills the views in bindContent, then
 * builds and starts the player in initPlayer. Player events come back to onPlayEvent, which picks
 * the render mode, fades in the video view, hides the pause icon and drives the progress bar.
 * Lifecycle callbacks pause and resume the player, and pausedByUser keeps a user's pause across
 * onResume. Result code 1000 goes back to the caller after a deletion, or on leaving once a reward
 * arrived through the EventBus subscriber.
 */
package com.ixrotra.bowl.business.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.ixrotra.bowl.business.api.BusinessRequest;
import com.ixrotra.bowl.business.baseclass.BaseActivity;
import com.ixrotra.bowl.business.baseclass.BaseModel;
import com.ixrotra.bowl.business.callback.CallbackObserver;
import com.ixrotra.bowl.business.callback.ResultCallback;
import com.ixrotra.bowl.business.customview.CompatToolbar;
import com.ixrotra.bowl.business.customview.AlertDialogBuilder;
import com.ixrotra.bowl.business.customview.RewardPopupWindow;
import com.ixrotra.bowl.business.fragment.ShareFragment;
import com.ixrotra.bowl.business.map.ToastHelper;
import com.ixrotra.bowl.business.model.EmployeeDetailModel;
import com.ixrotra.bowl.business.model.MessageEvent;
import com.ixrotra.bowl.business.model.SuccessModel;
import com.ixrotra.bowl.business.util.ActivityNavigator;
import com.ixrotra.bowl.business.util.AppUtils2;
import com.ixrotra.bowl.business.util.NetworkUtil;
import com.ixrotra.bowl.business.util.StorageUtil;
import com.ixrotra.bowl.business.util.TokenUtils;

import java.util.ArrayList;
import java.util.HashMap;

import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoV2Activity extends BaseActivity implements ITXVodPlayListener {

  @BindView(com.ixrotra.bowl.business.R.id.img_pic) ImageView imgPic;
  @BindView(com.ixrotra.bowl.business.R.id.cloud_video_view) TXCloudVideoView cloudVideoView;
  @BindView(com.ixrotra.bowl.business.R.id.ly_back) LinearLayout lyBack;
  @BindView(com.ixrotra.bowl.business.R.id.img_stop) ImageView imgStop;
  @BindView(com.ixrotra.bowl.business.R.id.tv_comment) TextView tvComment;
  @BindView(com.ixrotra.bowl.business.R.id.tv_share) TextView tvShare;
  @BindView(com.ixrotra.bowl.business.R.id.tv_del) TextView tvDel;
  @BindView(com.ixrotra.bowl.business.R.id.ly_content) LinearLayout lyContent;
  @BindView(com.ixrotra.bowl.business.R.id.progressBar) ZzHorizontalProgressBar progressBar;
  @BindView(com.ixrotra.bowl.business.R.id.bg_mb) ImageView bgMb;
  @BindView(com.ixrotra.bowl.business.R.id.mCompatToolbar) CompatToolbar mCompatToolbar;
  @BindView(com.ixrotra.bowl.business.R.id.tv_reward_record) TextView tvRewardRecord;
  @BindView(com.ixrotra.bowl.business.R.id.tv_reward_record_hint) TextView tvRewardRecordHint;
  @BindView(com.ixrotra.bowl.business.R.id.btn_reward) TextView btnReward;
  @BindView(com.ixrotra.bowl.business.R.id.tv_info) TextView tvInfo;
  @BindView(com.ixrotra.bowl.business.R.id.tv_job) TextView tvJob;
  @BindView(com.ixrotra.bowl.business.R.id.tv_hint) TextView tvHint;
  @BindView(com.ixrotra.bowl.business.R.id.tv_local) TextView tvLocal;
  @BindView(com.ixrotra.bowl.business.R.id.ly_left) LinearLayout lyLeft;
  @BindView(com.ixrotra.bowl.business.R.id.ly_main) RelativeLayout lyMain;
  /**
   * Compared with BusVideoActivity's simple name in bindContent to choose which set of controls is
   * shown.
   */
  String flag;
  String uid, videoId;
  String photoUrl;
  String videoUrl;
  TXVodPlayer vodPlayer;
  TXVodPlayConfig playConfig;
  /**
   * Null when the "rewardListBean" extra is absent; bindContent treats null and empty alike.
   */
  private ArrayList<EmployeeDetailModel.DataBean.VideoListBean.RewardListBean> rewardList;
  /**
   * Set by the EventBus subscriber and read on back or the back button, so result 1000 is only
   * sent when a reward was added here.
   */
  boolean rewardAdded = false;
  /**
   * Set by togglePlayPause so onResume does not restart a video the user paused by tapping.
   */
  boolean pausedByUser = false;
  /**
   * Only responses with id 5000 are handled, the id deleteVideo gives its CallbackObserver;
   * onError is empty, so a failed request shows nothing.
   */
  ResultCallback<BaseModel> deleteCallback = new ResultCallback<BaseModel>() {
    @Override public void onError(Throwable e) {

    }

    @Override public void onResult(BaseModel result, int id) {
      if (result != null) {
        if (id == 5000) {
          SuccessModel mData = (SuccessModel) result;
          // A nonzero code shows the server message, or a fixed failure text when it is empty, and
          // keeps the screen open.
          if (mData.getCode() != 0) {
            Toast.makeText(VideoV2Activity.this,
                TextUtils.isEmpty(mData.getMsg()) ? "请求失败" : mData.getMsg(),
                Toast.LENGTH_LONG).show();
          } else {
            ToastHelper.show(VideoV2Activity.this, "删除成功");
            // Result 1000 tells the caller the video is gone before the screen closes with its
            // exit transition.
            setResult(1000);
            finishAfterTransition();
          }
        }
      } else {
        Toast.makeText(VideoV2Activity.this, "返回数据失败", Toast.LENGTH_LONG).show();
      }
    }
  };
  @Override public void onPlayEvent(TXVodPlayer tvideoV2Pl, int event, Bundle param) {
    if (event == 2009) { //分辨率改变
      int vWidth = param.getInt("EVT_PARAM1"); //视频宽
      int vHeight = param.getInt("EVT_PARAM2"); //视频高
      // The float cast avoids integer division; e.g. 720 wide by 1280 high gives 1.78, at least
      // 1.7647059, so render mode 0, while 1280 by 720 gives 0.5625 and mode 1. A zero width with
      // nonzero height gives Infinity and mode 0.
      float scale = vHeight / (float) vWidth;
      if (scale >= 1.7647059f) { //竖视频
        if (vodPlayer != null) {
          vodPlayer.setRenderMode(0);
        }
      } else { //横视频
        if (vodPlayer != null) {
          vodPlayer.setRenderMode(1);
        }
      }
    } else if (event == 2002) {
      // Events 2002 and 2003 both fade the video view to full opacity.
      cloudVideoView.animate().alpha(1).start();
    } else if (event == 2003) {
      cloudVideoView.animate().alpha(1).start();
    } else if (event == 2004) {
      imgStop.setVisibility(View.GONE);
    } else if (event == 2006) { //播放结束
    } else if (event == 2005) { //在视频播放的时候，进度更新
      // The max is reset on every update, so the bar follows the current duration; secondary
      // progress shows the playable duration from the same event.
      int progress = param.getInt("EVT_PLAY_PROGRESS_MS"); //单位MS(毫秒)
      int duration = param.getInt("EVT_PLAY_DURATION_MS"); //总共时长
      int playable = param.getInt("EVT_PLAYABLE_DURATION_MS");
      progressBar.setMax(duration);
      progressBar.setProgress(progress);
      progressBar.setSecondProgress(playable);
    }
  }
  @Override public void onNetStatus(TXVodPlayer tvideoV2Pl, Bundle bundle) {

  }

  /**
   * When the player is playing it pauses and shows the pause icon; otherwise, including a null
   * player, it resumes and hides the icon.
   */
  private void togglePlayPause() {
    if (vodPlayer != null && vodPlayer.isPlaying()) {
      if (vodPlayer != null) {
        vodPlayer.pause();
      }
      pausedByUser = true;
      imgStop.setVisibility(View.VISIBLE);
    } else {
      if (vodPlayer != null) {
        vodPlayer.resume();
      }
      pausedByUser = false;
      imgStop.setVisibility(View.GONE);
    }
  }

  /**
   * The config and listener are set before startPlay so progress events, about every 100 ms from
   * setProgressInterval, reach onPlayEvent. Up to 20 items are cached in a hidden ".VideoCache"
   * folder under the storage path; autoplay starts on load and loop restarts at the end.
   */
  private void initPlayer() {
    playConfig = new TXVodPlayConfig();
    playConfig.setMaxCacheItems(20);
    playConfig.setProgressInterval(100);
    playConfig.setCacheFolderPath(StorageUtil.getStoragePath(this) + "/.VideoCache");
    vodPlayer = new TXVodPlayer(this);
    vodPlayer.setConfig(playConfig);
    vodPlayer.setVodListener(this);
    vodPlayer.setPlayerView(cloudVideoView);
    vodPlayer.setAutoPlay(true);
    vodPlayer.setLoop(true);
    // With netType 0 the user must confirm first: cancel closes the screen without playing,
    // confirm starts the video. Any other value plays at once.
    if (NetworkUtil.netType == 0) {
      new AlertDialogBuilder(this).create().setMessage("播放将消耗流量，是否确定播放？")
          .setNegativeButton("取消", v1 -> {
            finishAfterTransition();
          })
          .setPositiveButton("确定", v1 -> {
            vodPlayer.startPlay(videoUrl);
          })
          .show();
    } else {
      vodPlayer.startPlay(videoUrl);
    }
  }

  private void bindContent() {
    com.bumptech.glide.Glide.with(this).load(com.ixrotra.bowl.business.R.mipmap.bg)
        .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false))
        .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade())
        .into(bgMb);
    com.bumptech.glide.Glide.with(this).load(photoUrl)
        .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false))
        .into(new SimpleTarget<Drawable>() {
          @Override public void onResourceReady(@NonNull Drawable resource, @Nullable com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {
            imgPic.setImageDrawable(resource);
            float vHeight = resource.getIntrinsicHeight();
            float vWidth = resource.getIntrinsicWidth();
            float scale = vHeight / vWidth;
            if (scale >= 1.7647059f) { //竖视频
              imgPic.setScaleType(ImageView.ScaleType.CENTER_CROP);
            } else {  //横视频
              imgPic.setScaleType(ImageView.ScaleType.FIT_CENTER);
            }
          }
        });
    // Matching the flag shows the content row and hides every reward view; any other flag, null
    // included, shows the reward button and the record line or its hint.
    if (BusVideoActivity.class.getSimpleName().equals(flag)) {
      lyContent.setVisibility(View.VISIBLE);
      tvRewardRecord.setVisibility(View.GONE);
      tvRewardRecordHint.setVisibility(View.GONE);
      btnReward.setVisibility(View.GONE);
    } else {
      lyContent.setVisibility(View.GONE);
      btnReward.setVisibility(View.VISIBLE);
      if (rewardList != null && rewardList.size() > 0) {
        // Joins each reward's title and description with two spaces between entries, e.g. entries
        // "A1" and "B2" give "A1  B2".
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < rewardList.size(); i++) {
          String s = rewardList.get(i).getTitle() + rewardList.get(i).getDesc();
          if (i == 0) {
            sb.append(s);
          } else {
            sb.append("  " + s);
          }
        }
        tvRewardRecord.setText(sb.toString());
        tvRewardRecord.setVisibility(View.VISIBLE);
        tvRewardRecordHint.setVisibility(View.GONE);
      } else {
        tvRewardRecord.setVisibility(View.GONE);
        tvRewardRecordHint.setVisibility(View.VISIBLE);
      }
    }
  }

  /**
   * Runs on the main thread; only events flagged "RewardPopupWindow" are used. The new text is
   * appended after two spaces, so a record line that was empty starts with those spaces.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void MessageEvent(MessageEvent event) {
    if ("RewardPopupWindow".equals(event.getFlag())) {
      rewardAdded = true;
      String s = tvRewardRecord.getText().toString();
      tvRewardRecord.setText(s + "  " + event.getStr1());
      tvRewardRecord.setVisibility(View.VISIBLE);
      tvRewardRecordHint.setVisibility(View.GONE);
    }
  }

  /**
   * Sends result 1000 only after a reward was added, then closes with the exit transition.
   */
  @Override public void onBackPressed() {
    if (rewardAdded) {
      setResult(1000);
    }
    finishAfterTransition();
  }

  /**
   * ButterKnife.bind must come after setContentView and before bindContent and initPlayer, which
   * use the bound views; registering on EventBus here lets reward events reach MessageEvent.
   */
  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    AppUtils2.setTransparentStatusBar(this);
    setContentView(com.ixrotra.bowl.business.R.layout.activity_video_v2);
    ButterKnife.bind(this);
    EventBus.getDefault().register(this);
    flag = getIntent().getStringExtra("flag");
    uid = getIntent().getStringExtra("uid");
    videoId = getIntent().getStringExtra("video_id");
    photoUrl = getIntent().getStringExtra("photo_url");
    videoUrl = getIntent().getStringExtra("video_url");
    rewardList = getIntent().getParcelableArrayListExtra("rewardListBean");
    bindContent();
    initPlayer();
  }

  /**
   * Releases the video view, stops the player clearing its last frame, and unregisters from
   * EventBus to match the register in onCreate.
   */
  @Override protected void onDestroy() {
    super.onDestroy();
    if (cloudVideoView != null) {
      cloudVideoView.onDestroy();
      cloudVideoView = null;
    }
    stopPlayer(true);
    vodPlayer = null;
    EventBus.getDefault().unregister(this);
  }

  /**
   * Pauses playback whenever the screen leaves the foreground, whatever pausedByUser holds.
   */
  @Override protected void onPause() {
    super.onPause();
    if (cloudVideoView != null) {
      cloudVideoView.onPause();
    }
    if (vodPlayer != null) {
      vodPlayer.pause();
    }
  }

  @Override protected void onResume() {
    super.onResume();
    if (cloudVideoView != null) {
      cloudVideoView.onResume();
    }
    // Resumes only when the user did not pause by tapping, so a paused video stays paused after
    // returning.
    if (vodPlayer != null && !pausedByUser) {
      vodPlayer.resume();
    }
  }

  @OnClick({com.ixrotra.bowl.business.R.id.cloud_video_view, com.ixrotra.bowl.business.R.id.tv_reward_record, com.ixrotra.bowl.business.R.id.btn_reward, com.ixrotra.bowl.business.R.id.tv_share, com.ixrotra.bowl.business.R.id.tv_del, com.ixrotra.bowl.business.R.id.ly_back})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case com.ixrotra.bowl.business.R.id.cloud_video_view:
        togglePlayPause();
        break;
      case com.ixrotra.bowl.business.R.id.ly_back:
        if (rewardAdded) {
          setResult(1000);
        }
        finishAfterTransition();
        break;
      case com.ixrotra.bowl.business.R.id.tv_share:
        // Passes "0", the stored user's company, this videoId and the user's invite code to
        // ShareFragment.
        new ShareFragment("0",AppUtils2.getUserInfo(VideoV2Activity.this).getData().getCompany(),videoId,AppUtils2.getUserInfo(this).getData().getInvite_code()).show(getSupportFragmentManager(),VideoV2Activity.class.getSimpleName());
        break;
      case com.ixrotra.bowl.business.R.id.tv_del:
        // Only the confirm button calls deleteVideo; cancel just closes the dialog.
        new AlertDialogBuilder(this).create().setMessage("确定删除视频？")
            .setNegativeButton("取消", v1 -> {

            })
            .setPositiveButton("确定", v1 -> {
              deleteVideo();
            })
            .show();
        break;
      case com.ixrotra.bowl.business.R.id.tv_reward_record:
      {
        // Opens the reward list for this user and video under the extras "uid" and "vid".
        Intent intent = new Intent(this, RewardListActivity.class);
        intent.putExtra("uid", uid);
        intent.putExtra("vid", videoId);
        ActivityNavigator.launch(this, intent);
        break;
      }
      case com.ixrotra.bowl.business.R.id.btn_reward:
        RewardPopupWindow rewardPop = new RewardPopupWindow(this, uid, videoId);
        rewardPop.show();
        break;
    }
  }

  public void stopPlayer(boolean clearLastFrame) {
    if (vodPlayer != null) {
      vodPlayer.stopPlay(clearLastFrame);
    }
  }

  /**
   * Sends the video id with the stored token; the response goes to deleteCallback under id 5000.
   */
  public void deleteVideo() {
    HashMap<String, Object> params = new HashMap<>();
    params.put("video_id", videoId);
    BusinessRequest.deleteVideo(new CallbackObserver<>(this, deleteCallback, 5000), TokenUtils.getToken(this), params, this);
  }
}
