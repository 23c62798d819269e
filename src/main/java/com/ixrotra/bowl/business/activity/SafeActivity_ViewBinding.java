/*
 * Binds a SafeActivity's views to its fields by id under a source view, and sends clicks on both
 * the back button and the cancel-account row to the same onViewClicked(View) through debouncing
 * listeners. unbind clears every bound field, detaches both listeners, and throws if called a
 * second time.
 */
package com.ixrotra.bowl.business.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrotra.bowl.business.R;

public class SafeActivity_ViewBinding implements Unbinder {
  private SafeActivity target;

  /**
   * The two clickable views are kept so unbind can remove their listeners after the target's
   * fields are cleared.
   */
  private View viewBtnBack;

  private View viewRlCancelAccount;

  @UiThread
  public SafeActivity_ViewBinding(SafeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SafeActivity_ViewBinding(final SafeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", FrameLayout.class);
    viewBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed on so the activity's switch on getId can tell the two sources
        // apart.
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.btnMenu = Utils.findRequiredViewAsType(source, R.id.btn_menu, "field 'btnMenu'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_cancel_account, "field 'rlCancelAccount' and method 'onViewClicked'");
    target.rlCancelAccount = Utils.castView(view, R.id.rl_cancel_account, "field 'rlCancelAccount'", RelativeLayout.class);
    viewRlCancelAccount = view;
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
    SafeActivity target = this.target;
    // A second call finds target already cleared and throws instead of unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.tvTitle = null;
    target.btnMenu = null;
    target.rlCancelAccount = null;

    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewRlCancelAccount.setOnClickListener(null);
    viewRlCancelAccount = null;
  }
}
