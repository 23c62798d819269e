/*
 * Connects AboutActivity's @BindView fields and its onViewClicked handler to the views of its
 * layout, and undoes this on unbind. The constructor looks up each view by id and stores it in the
 * target. For the three clickable views it also keeps a private reference and attaches a listener.
 * Later, unbind clears the target's fields and then removes those listeners through the kept
 * references, so it can run only once per binding.
 */
package com.ixrotra.bowl.business.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrotra.bowl.business.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  private View viewBtnBack;

  private View viewRlVersionUpdate;

  private View viewRlAgreenment;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target) {
    // The search root is the window's decor view, so setContentView must already have inflated the
    // layout when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used in the error raised when the id is missing from the layout.
    // That error names both the field and the click method that depend on this view.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", FrameLayout.class);
    viewBtnBack = view;
    // The debouncing listener collapses rapid repeated clicks into one call, so a quick double tap
    // on back finishes the screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.btnMenu = Utils.findRequiredViewAsType(source, R.id.btn_menu, "field 'btnMenu'", FrameLayout.class);
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'imgLogo'", ImageView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    target.tvVersionUpdate = Utils.findRequiredViewAsType(source, R.id.tv_version_update, "field 'tvVersionUpdate'", TextView.class);
    // This view is stored as a plain View without a cast, because its field is declared as View.
    target.viewVersionUpdate = Utils.findRequiredView(source, R.id.view_version_update, "field 'viewVersionUpdate'");
    target.lyVersionUpdate = Utils.findRequiredViewAsType(source, R.id.ly_version_update, "field 'lyVersionUpdate'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_version_update, "field 'rlVersionUpdate' and method 'onViewClicked'");
    target.rlVersionUpdate = Utils.castView(view, R.id.rl_version_update, "field 'rlVersionUpdate'", RelativeLayout.class);
    viewRlVersionUpdate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvAgreenment = Utils.findRequiredViewAsType(source, R.id.tv_agreenment, "field 'tvAgreenment'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_agreenment, "field 'rlAgreenment' and method 'onViewClicked'");
    target.rlAgreenment = Utils.castView(view, R.id.rl_agreenment, "field 'rlAgreenment'", RelativeLayout.class);
    viewRlAgreenment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutActivity target = this.target;
    // A second unbind throws, because target is set to null just below on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.tvTitle = null;
    target.btnMenu = null;
    target.imgLogo = null;
    target.tvVersion = null;
    target.tvVersionUpdate = null;
    target.viewVersionUpdate = null;
    target.lyVersionUpdate = null;
    target.rlVersionUpdate = null;
    target.tvAgreenment = null;
    target.rlAgreenment = null;

    // The listeners are removed through the kept references, because the target's fields were
    // already set to null above.
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewRlVersionUpdate.setOnClickListener(null);
    viewRlVersionUpdate = null;
    viewRlAgreenment.setOnClickListener(null);
    viewRlAgreenment = null;
  }
}
