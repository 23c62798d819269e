/*
 * Binds NotifyPwdActivity1's title bar, phone and code views, wiring the back, code and submit
 * taps to its single onViewClicked handler. The constructor checks that each id exists and has the
 * expected class before storing it on the activity, and unbind clears those fields and the three
 * listeners once.
 */
package com.ixrotra.bowl.business.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrotra.bowl.business.R;

/**
 * Binds NotifyPwdActivity1's views and routes clicks on btn_back, tv_code, tv_btn to onViewClicked(View).
 */
public class NotifyPwdActivity1_ViewBinding implements Unbinder {
  private NotifyPwdActivity1 target;

  /**
   * The three view* fields hold the clickable views so unbind can still reach them after it sets
   * the activity's btnBack, tvCode and tvBtn to null.
   */
  private View viewBtnBack;

  private View viewTvCode;

  private View viewTvBtn;

  @UiThread
  public NotifyPwdActivity1_ViewBinding(NotifyPwdActivity1 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NotifyPwdActivity1_ViewBinding(final NotifyPwdActivity1 target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", FrameLayout.class);
    viewBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // btnMenu is found and type-checked but gets no listener from this binding.
    target.btnMenu = Utils.findRequiredViewAsType(source, R.id.btn_menu, "field 'btnMenu'", FrameLayout.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    // edCode must be an EditText in the layout; findRequiredViewAsType throws
    // IllegalStateException otherwise, naming 'edCode'.
    target.edCode = Utils.findRequiredViewAsType(source, R.id.ed_code, "field 'edCode'", EditText.class);
    // findRequiredView fails with IllegalStateException if tv_code is absent, so this screen's
    // layout must keep every id listed here.
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onViewClicked'");
    target.tvCode = Utils.castView(view, R.id.tv_code, "field 'tvCode'", TextView.class);
    viewTvCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn, "field 'tvBtn' and method 'onViewClicked'");
    target.tvBtn = Utils.castView(view, R.id.tv_btn, "field 'tvBtn'", TextView.class);
    viewTvBtn = view;
    // The same debounced listener type as the other two, so taps on back, code and submit within
    // one main-thread cycle count once between them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NotifyPwdActivity1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.tvTitle = null;
    target.btnMenu = null;
    target.tvPhone = null;
    target.edCode = null;
    target.tvCode = null;
    target.tvBtn = null;

    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewTvCode.setOnClickListener(null);
    viewTvCode = null;
    viewTvBtn.setOnClickListener(null);
    viewTvBtn = null;
  }
}
