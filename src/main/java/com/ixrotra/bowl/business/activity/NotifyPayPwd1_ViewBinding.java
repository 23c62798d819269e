/*
 * Connects NotifyPayPwd1's fields to views in its layout and routes clicks on btn_back and
 * view_click to onViewClicked. The constructor looks up each id under the source view and fails if
 * a view is missing or has the wrong type. unbind reverses this by nulling the fields and removing
 * both click listeners, and it may run only once per binding.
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

public class NotifyPayPwd1_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, and a second unbind detects the repeat through
   * that null.
   */
  private NotifyPayPwd1 target;

  /**
   * Kept so unbind can remove the listener attached to btn_back.
   */
  private View btnBackView;

  /**
   * Kept so unbind can remove the listener attached to view_click.
   */
  private View viewClickView;

  @UiThread
  public NotifyPayPwd1_ViewBinding(NotifyPayPwd1 target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NotifyPayPwd1_ViewBinding(final NotifyPayPwd1 target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    // The view already found is cast to FrameLayout; the id and description are used in the error
    // if the cast fails.
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", FrameLayout.class);
    btnBackView = view;
    // Clicks pass through ButterKnife's DebouncingOnClickListener, which filters rapid repeated
    // taps before calling onViewClicked.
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
    view = Utils.findRequiredView(source, R.id.view_click, "field 'viewClick' and method 'onViewClicked'");
    // view_click is stored as a plain View, so it needs no cast.
    target.viewClick = view;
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
    NotifyPayPwd1 target = this.target;
    // Calling unbind twice throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.tvTitle = null;
    target.btnMenu = null;
    target.tvAddHint = null;
    target.tvPwdHint = null;
    target.viewPassword = null;
    target.viewKeyboard = null;
    target.viewClick = null;

    // Removing the listeners drops the click handlers, which hold references back to the activity.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    viewClickView.setOnClickListener(null);
    viewClickView = null;
  }
}
