/*
 * Binds ForGetPayPwd2Activity's seven view fields from a root view, including the GridPasswordView
 * and the custom PasswordKeyboardView. Debounced clicks on the back button and on view_click go to
 * onViewClicked(View). view_click gets a listener but no field on the activity, so this class is
 * the only holder of that view. unbind clears the seven fields and both listeners and may run only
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

public class ForGetPayPwd2Activity_ViewBinding implements Unbinder {
  private ForGetPayPwd2Activity target;

  private View btnBackView;

  /**
   * The only reference to view_click, since the activity has no field for it. unbind needs this
   * reference to detach its listener.
   */
  private View viewClickView;

  @UiThread
  public ForGetPayPwd2Activity_ViewBinding(ForGetPayPwd2Activity target) {
    // The decor view is the root, so the custom keyboard and grid must be in the layout set by
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForGetPayPwd2Activity_ViewBinding(final ForGetPayPwd2Activity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", FrameLayout.class);
    btnBackView = view;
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
    // The cast is checked against the grid class, so a layout entry of another type fails at bind
    // time rather than on first use.
    target.viewPassword = Utils.findRequiredViewAsType(source, R.id.view_password, "field 'viewPassword'", GridPasswordView.class);
    target.viewKeyboard = Utils.findRequiredViewAsType(source, R.id.view_keyboard, "field 'viewKeyboard'", PasswordKeyboardView.class);
    // Only the click is bound, so the view is not cast or stored on the activity.
    view = Utils.findRequiredView(source, R.id.view_click, "method 'onViewClicked'");
    viewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The activity's switch matches view_click and does nothing further with it.
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForGetPayPwd2Activity target = this.target;
    // The target doubles as the bound flag, so a second unbind call throws before any view is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.tvTitle = null;
    target.btnMenu = null;
    target.tvAddHint = null;
    target.tvPwdHint = null;
    target.viewPassword = null;
    target.viewKeyboard = null;

    btnBackView.setOnClickListener(null);
    btnBackView = null;
    // view_click's listener is removed here because no activity field refers to it.
    viewClickView.setOnClickListener(null);
    viewClickView = null;
  }
}
