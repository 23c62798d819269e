/*
 * Binds JobNoticeActivty's back button, title, list and menu button from a root view. Only
 * btn_back gets a debounced listener, and it calls the no-argument onViewClicked. btn_menu is
 * bound as a field with no click handling here. unbind clears every field and the one listener,
 * and throws if it runs twice.
 */
package com.ixrotra.bowl.business.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrotra.bowl.business.R;

/**
 * Binds JobNoticeActivty's views and routes clicks on btn_back to onViewClicked().
 */
public class JobNoticeActivty_ViewBinding implements Unbinder {
  private JobNoticeActivty target;

  /**
   * Kept so unbind can detach the click listener after the target's btnBack field is nulled.
   */
  private View viewBtnBack;

  @UiThread
  public JobNoticeActivty_ViewBinding(JobNoticeActivty target) {
    // Finds views under the decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JobNoticeActivty_ViewBinding(final JobNoticeActivty target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", FrameLayout.class);
    viewBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Bound as a field only; no listener is attached, so any click handling on it must be set
    // elsewhere.
    target.btnMenu = Utils.findRequiredViewAsType(source, R.id.btn_menu, "field 'btnMenu'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JobNoticeActivty target = this.target;
    // A null target means unbind already ran, so a repeat call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.tvTitle = null;
    target.recyclerView = null;
    target.btnMenu = null;

    // Removing the listener keeps later clicks from reaching a released activity.
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
  }
}
