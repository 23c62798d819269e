/*
 * Binds DjqSelectActivity's annotated fields to views found under a root view, and routes
 * back-button clicks to the activity's onViewClicked. unbind reverses this: it nulls the fields
 * and removes the click listener, and it can run only once.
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

//代金券选择
public class DjqSelectActivity_ViewBinding implements Unbinder {
  private DjqSelectActivity target;

  private View viewBtnBack;

  @UiThread
  public DjqSelectActivity_ViewBinding(DjqSelectActivity target) {
    // Uses the window's decor view as the root, so the views are searched for across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DjqSelectActivity_ViewBinding(final DjqSelectActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description if the layout has no such id.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", FrameLayout.class);
    viewBtnBack = view;
    // The debouncing listener passes on only one click at a time, so fast repeated taps do not
    // call finish several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.btnMenu = Utils.findRequiredViewAsType(source, R.id.btn_menu, "field 'btnMenu'", FrameLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DjqSelectActivity target = this.target;
    // A second unbind call throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.tvTitle = null;
    target.btnMenu = null;
    target.recyclerView = null;

    // Removing the listener drops the view's reference to the activity. btnMenu gets no listener,
    // so only this one needs clearing.
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
  }
}
