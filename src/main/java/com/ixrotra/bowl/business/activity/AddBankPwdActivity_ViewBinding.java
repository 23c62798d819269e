/*
 * Connects AddBankPwdActivity's fields to its layout and wires the back button to onViewClicked,
 * and clears them in unbind. Only the back button has a click listener, so it is the only view
 * kept in a private field for unbind to detach. The password grid and the keyboard are looked up
 * as their own types, because the activity calls methods specific to each.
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

public class AddBankPwdActivity_ViewBinding implements Unbinder {
  private AddBankPwdActivity target;

  private View viewBtnBack;

  @UiThread
  public AddBankPwdActivity_ViewBinding(AddBankPwdActivity target) {
    // The decor view is the search root, so setContentView must run before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddBankPwdActivity_ViewBinding(final AddBankPwdActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", FrameLayout.class);
    viewBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The handler takes no View argument, so the clicked view is dropped here.
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.btnMenu = Utils.findRequiredViewAsType(source, R.id.btn_menu, "field 'btnMenu'", FrameLayout.class);
    target.tvAddHint = Utils.findRequiredViewAsType(source, R.id.tv_add_hint, "field 'tvAddHint'", TextView.class);
    target.tvPwdHint = Utils.findRequiredViewAsType(source, R.id.tv_pwd_hint, "field 'tvPwdHint'", TextView.class);
    target.viewPassword = Utils.findRequiredViewAsType(source, R.id.view_password, "field 'viewPassword'", GridPasswordView.class);
    // onCreate calls initKeyboard on this view right after binding, so the lookup must succeed
    // with this exact type.
    target.viewKeyboard = Utils.findRequiredViewAsType(source, R.id.view_keyboard, "field 'viewKeyboard'", PasswordKeyboardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddBankPwdActivity target = this.target;
    // A repeated unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.tvTitle = null;
    target.btnMenu = null;
    target.tvAddHint = null;
    target.tvPwdHint = null;
    target.viewPassword = null;
    target.viewKeyboard = null;

    // The listener is removed through the kept reference, since target.btnBack was already set to
    // null above.
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
  }
}
