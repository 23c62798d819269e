/*
 * Binds NotifyPayPwd3's view fields from its layout and routes clicks on btn_back and view_click
 * to onViewClicked. The constructor fails if any required id is missing or has the wrong type.
 * unbind undoes this by nulling the fields and removing both listeners, and it is allowed only
 * once.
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

public class NotifyPayPwd3_ViewBinding implements Unbinder {
  /**
   * Activity being bound; nulled by unbind so that a repeated call can be detected.
   */
  private NotifyPayPwd3 target;

  /**
   * Kept so unbind can detach the btn_back listener.
   */
  private View btnBackView;

  /**
   * Kept so unbind can detach the view_click listener.
   */
  private View viewClickView;

  @UiThread
  public NotifyPayPwd3_ViewBinding(NotifyPayPwd3 target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NotifyPayPwd3_ViewBinding(final NotifyPayPwd3 target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", FrameLayout.class);
    btnBackView = view;
    // The debouncing listener filters rapid repeated taps before onViewClicked runs.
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
    // NotifyPayPwd3 has no field for view_click; the view is found only to attach the click
    // handler and is held in viewClickView for unbind.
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
    NotifyPayPwd3 target = this.target;
    // Calling unbind a second time throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.tvTitle = null;
    target.btnMenu = null;
    target.tvAddHint = null;
    target.tvPwdHint = null;
    target.viewPassword = null;
    target.viewKeyboard = null;

    // Removing the listeners drops the handlers that refer back to the activity.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    viewClickView.setOnClickListener(null);
    viewClickView = null;
  }
}
