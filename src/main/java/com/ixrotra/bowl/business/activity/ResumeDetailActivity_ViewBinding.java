/*
 * Binds the views of a ResumeDetailActivity layout to the activity's fields, wires their click
 * handling and releases it all on unbind. The constructor looks up each view by id under a source
 * view, casts it to the field's type and stores it on the target. For six of those views it also
 * installs a debouncing listener that passes the clicked view to the target's onViewClicked. The
 * same six views are kept in this object's own fields, so unbind can detach their listeners after
 * the target's fields are cleared. Construction belongs on the UI thread before the activity reads
 * its view fields, and unbind can run only once.
 */
package com.ixrotra.bowl.business.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.ixrotra.bowl.business.R;

import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar;

public class ResumeDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. Unbind sets this to null, which makes a second unbind
   * fail.
   */
  private ResumeDetailActivity target;

  /**
   * This object's own reference to the back button, so unbind can remove its listener
   * independently of the activity's field.
   */
  private View viewBtnBack;

  private View viewBtnMenu;

  private View viewCloudVideo;

  private View viewTvBtn1;

  private View viewTvBtn2;

  private View viewTvBtn3;

  @UiThread
  public ResumeDetailActivity_ViewBinding(ResumeDetailActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set
    // when this runs or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResumeDetailActivity_ViewBinding(final ResumeDetailActivity target, View source) {
    this.target = target;

    View view;
    // Throws if no view with this id exists under the source; the description string names the
    // field and the method in that error.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    // castView fails if the found view is not a FrameLayout, so the layout element and the field
    // type must agree.
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", FrameLayout.class);
    viewBtnBack = view;
    // Rapid repeated taps are collapsed, and the clicked view is passed on so the single
    // onViewClicked receives clicks from all six views with their source.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_menu, "field 'btnMenu' and method 'onViewClicked'");
    target.btnMenu = Utils.castView(view, R.id.btn_menu, "field 'btnMenu'", FrameLayout.class);
    viewBtnMenu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without click handling are found and cast in one call.
    target.imgBg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'imgBg'", ImageView.class);
    target.iconStop = Utils.findRequiredViewAsType(source, R.id.icon_stop, "field 'iconStop'", ImageView.class);
    // The video view is clickable too; taps on it reach the same handler as the buttons.
    view = Utils.findRequiredView(source, R.id.cloud_video_view, "field 'mTXCloudVideoView' and method 'onViewClicked'");
    target.mTXCloudVideoView = Utils.castView(view, R.id.cloud_video_view, "field 'mTXCloudVideoView'", TXCloudVideoView.class);
    viewCloudVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.tvJob = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'tvJob'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTimeHint = Utils.findRequiredViewAsType(source, R.id.tv_time_hint, "field 'tvTimeHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_btn_1, "field 'tvBtn1' and method 'onViewClicked'");
    target.tvBtn1 = Utils.castView(view, R.id.tv_btn_1, "field 'tvBtn1'", TextView.class);
    viewTvBtn1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_2, "field 'tvBtn2' and method 'onViewClicked'");
    target.tvBtn2 = Utils.castView(view, R.id.tv_btn_2, "field 'tvBtn2'", TextView.class);
    viewTvBtn2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_3, "field 'tvBtn3' and method 'onViewClicked'");
    target.tvBtn3 = Utils.castView(view, R.id.tv_btn_3, "field 'tvBtn3'", TextView.class);
    viewTvBtn3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imgStatus = Utils.findRequiredViewAsType(source, R.id.img_status, "field 'imgStatus'", ImageView.class);
    target.lyContent = Utils.findRequiredViewAsType(source, R.id.ly_content, "field 'lyContent'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ZzHorizontalProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResumeDetailActivity target = this.target;
    // Guards against a double unbind; clearing target first makes any later call hit this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields drops its references to the view hierarchy.
    target.btnBack = null;
    target.btnMenu = null;
    target.imgBg = null;
    target.iconStop = null;
    target.mTXCloudVideoView = null;
    target.tvInfo = null;
    target.tvJob = null;
    target.tvTime = null;
    target.tvTimeHint = null;
    target.tvBtn1 = null;
    target.tvBtn2 = null;
    target.tvBtn3 = null;
    target.imgStatus = null;
    target.lyContent = null;
    target.progressBar = null;

    // Removing the listeners breaks the link from each view back to the activity, because each
    // anonymous listener captured the target.
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewBtnMenu.setOnClickListener(null);
    viewBtnMenu = null;
    viewCloudVideo.setOnClickListener(null);
    viewCloudVideo = null;
    viewTvBtn1.setOnClickListener(null);
    viewTvBtn1 = null;
    viewTvBtn2.setOnClickListener(null);
    viewTvBtn2 = null;
    viewTvBtn3.setOnClickListener(null);
    viewTvBtn3 = null;
  }
}
