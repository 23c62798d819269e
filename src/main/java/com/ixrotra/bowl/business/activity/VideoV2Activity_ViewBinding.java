/*
 * Fills VideoV2Activity's fields with views found by id inside a source view and wires six of them
 * to forward clicks to onViewClicked, then undoes all of it in unbind. Lookups use ButterKnife's
 * required-view helpers, which throw when an id is missing or the view has another type, naming
 * the field in the message. The six clickable views are also kept in fields of their own, so
 * unbind can still remove their listeners after the activity's fields are cleared. unbind works
 * once; a second call throws.
 */
package com.ixrotra.bowl.business.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.ixrotra.bowl.business.R;
import com.ixrotra.bowl.business.customview.CompatToolbar;

import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar;

public class VideoV2Activity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; its nulling marks the bindings as cleared.
   */
  private VideoV2Activity target;

  /**
   * Kept only so unbind can detach each click listener.
   */
  private View cloudVideoViewView;
  private View lyBackView;
  private View tvShareView;
  private View tvDelView;
  private View tvRewardRecordView;
  private View btnRewardView;

  /**
   * Uses the window's decor view as the source, so the layout must already be set, as onCreate
   * does before ButterKnife.bind.
   */
  @UiThread public VideoV2Activity_ViewBinding(VideoV2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread public VideoV2Activity_ViewBinding(final VideoV2Activity target, View source) {
    this.target = target;

    View view;
    target.imgPic = Utils.findRequiredViewAsType(source, R.id.img_pic, "field 'imgPic'", ImageView.class);
    // Found once, then both cast into the field and given a listener; the description names the
    // field and method for the error text.
    view = Utils.findRequiredView(source, R.id.cloud_video_view, "field 'cloudVideoView' and method 'onViewClicked'");
    target.cloudVideoView = Utils.castView(view, R.id.cloud_video_view, "field 'cloudVideoView'", TXCloudVideoView.class);
    cloudVideoViewView = view;
    // Debounced listener drops a click that follows another too closely and passes the clicked
    // view on, whose id picks the action in onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_back, "field 'lyBack' and method 'onViewClicked'");
    target.lyBack = Utils.castView(view, R.id.ly_back, "field 'lyBack'", LinearLayout.class);
    lyBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are found and cast in one call.
    target.imgStop = Utils.findRequiredViewAsType(source, R.id.img_stop, "field 'imgStop'", ImageView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onViewClicked'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    tvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_del, "field 'tvDel' and method 'onViewClicked'");
    target.tvDel = Utils.castView(view, R.id.tv_del, "field 'tvDel'", TextView.class);
    tvDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lyContent = Utils.findRequiredViewAsType(source, R.id.ly_content, "field 'lyContent'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ZzHorizontalProgressBar.class);
    target.bgMb = Utils.findRequiredViewAsType(source, R.id.bg_mb, "field 'bgMb'", ImageView.class);
    target.mCompatToolbar = Utils.findRequiredViewAsType(source, R.id.mCompatToolbar, "field 'mCompatToolbar'", CompatToolbar.class);
    view = Utils.findRequiredView(source, R.id.tv_reward_record, "field 'tvRewardRecord' and method 'onViewClicked'");
    target.tvRewardRecord = Utils.castView(view, R.id.tv_reward_record, "field 'tvRewardRecord'", TextView.class);
    tvRewardRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRewardRecordHint = Utils.findRequiredViewAsType(source, R.id.tv_reward_record_hint, "field 'tvRewardRecordHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_reward, "field 'btnReward' and method 'onViewClicked'");
    target.btnReward = Utils.castView(view, R.id.btn_reward, "field 'btnReward'", TextView.class);
    btnRewardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.tvJob = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'tvJob'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.tvLocal = Utils.findRequiredViewAsType(source, R.id.tv_local, "field 'tvLocal'", TextView.class);
    target.lyLeft = Utils.findRequiredViewAsType(source, R.id.ly_left, "field 'lyLeft'", LinearLayout.class);
    target.lyMain = Utils.findRequiredViewAsType(source, R.id.ly_main, "field 'lyMain'", RelativeLayout.class);
  }

  /**
   * Clears target first so a repeated call fails on the null check instead of clearing twice.
   */
  @Override
  @CallSuper public void unbind() {
    VideoV2Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgPic = null;
    target.cloudVideoView = null;
    target.lyBack = null;
    target.imgStop = null;
    target.tvComment = null;
    target.tvShare = null;
    target.tvDel = null;
    target.lyContent = null;
    target.progressBar = null;
    target.bgMb = null;
    target.mCompatToolbar = null;
    target.tvRewardRecord = null;
    target.tvRewardRecordHint = null;
    target.btnReward = null;
    target.tvInfo = null;
    target.tvJob = null;
    target.tvHint = null;
    target.tvLocal = null;
    target.lyLeft = null;
    target.lyMain = null;

    // Listeners are removed through the saved views because the activity's fields were already set
    // to null above.
    cloudVideoViewView.setOnClickListener(null);
    cloudVideoViewView = null;
    lyBackView.setOnClickListener(null);
    lyBackView = null;
    tvShareView.setOnClickListener(null);
    tvShareView = null;
    tvDelView.setOnClickListener(null);
    tvDelView = null;
    tvRewardRecordView.setOnClickListener(null);
    tvRewardRecordView = null;
    btnRewardView.setOnClickListener(null);
    btnRewardView = null;
  }
}
