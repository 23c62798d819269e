/*
 * Binds NotifyPayPwd2's view fields from its layout and sends clicks on btn_back and view_click to
 * onViewClicked. All lookups run in the constructor and fail on a missing id or a wrong type.
 * unbind, which may run only once, nulls the fields and removes both click listeners.
 */
package com.ixrotra.bowl.business.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jungly.gridpasswordview.GridPasswordView;
import com.ixrotra.bowl.business.R;
import com.ixrotra.bowl.business.customview.PasswordKeyboardView;

public class NotifyPayPwd2_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it is nulled by unbind, which is how a repeated unbind is detected.
   */
  private NotifyPayPwd2 target;

  /**
   * Kept so unbind can detach the btn_back listener.
   */
  private View btnBackView;

  /**
   * Kept so unbind can detach the view_click listener.
   */
  private View viewClickView;

  @UiThread
  public NotifyPayPwd2_ViewBinding(NotifyPayPwd2 target) {
    // Searches from the decor view, so this constructor needs the content view to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NotifyPayPwd2_ViewBinding(final NotifyPayPwd2 target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", FrameLayout.class);
    btnBackView = view;
    // The debouncing listener filters rapid repeated taps before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.btnMenu = Utils.findRequiredViewAsType(source, R.id.btn_menu, "field 'btnMenu'", FrameLayout.class);
    target.tvAddHint = Utils.findRequiredViewAsType(source, R.id.tv_add_hint, "field 'tvAddHint'", TextView.class);
    target.tvPwdHint = Utils.findRequiredViewAsType(source, R.id.tv_pwd_hint, "field 'tvPwdHint'", TextView.class);
    target.viewPassword = Utils.findRequiredViewAsType(source, R.id.view_password, "field 'viewPassword'", GridPasswordView.class);
    target.viewKeyboard = Utils.findRequiredViewAsType(source, R.id.view_keyboard, "field 'viewKeyboard'", PasswordKeyboardView.class);
    // NotifyPayPwd2 has no field for view_click, so the view is looked up only to attach the click
    // handler and is kept in viewClickView for unbind.
    view = Utils.findRequiredView(source, R.id.view_click, "method 'onViewClicked'");
    viewClickView = view;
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
    NotifyPayPwd2 target = this.target;
    // A second unbind throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.tvTitle = null;
    target.btnMenu = null;
    target.tvAddHint = null;
    target.tvPwdHint = null;
    target.viewPassword = null;
    target.viewKeyboard = null;

    // Detaching the listeners drops the handlers that reference the activity.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    viewClickView.setOnClickListener(null);
    viewClickView = null;
  }
}
