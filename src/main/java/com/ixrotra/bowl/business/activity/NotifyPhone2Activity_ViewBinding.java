/*
 * Connects NotifyPhone2Activity's annotated fields, including ed_phone and ly_code, to the views
 * in its layout, and routes taps on btn_back, tv_code and tv_btn to onViewClicked. The constructor
 * looks up and casts each id, and keeps the three clickable views so that unbind can detach their
 * listeners. unbind clears every field and may run only once.
 */
package com.ixrotra.bowl.business.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrotra.bowl.business.R;

public class NotifyPhone2Activity_ViewBinding implements Unbinder {
  private NotifyPhone2Activity target;

  private View btnBackView;
  private View tvCodeView;
  private View tvBtnView;

  @UiThread
  public NotifyPhone2Activity_ViewBinding(NotifyPhone2Activity target) {
    // With no explicit source, the window's decor view is searched, so setContentView has to run
    // before ButterKnife.bind, as onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NotifyPhone2Activity_ViewBinding(final NotifyPhone2Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the layout lacks the id, and its error message uses this
    // description to name the field and method.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", FrameLayout.class);
    btnBackView = view;
    // The debouncing listener drops rapid repeat clicks and forwards the rest to onViewClicked,
    // which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.btnMenu = Utils.findRequiredViewAsType(source, R.id.btn_menu, "field 'btnMenu'", FrameLayout.class);
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", EditText.class);
    target.edCode = Utils.findRequiredViewAsType(source, R.id.ed_code, "field 'edCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onViewClicked'");
    target.tvCode = Utils.castView(view, R.id.tv_code, "field 'tvCode'", TextView.class);
    tvCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Only the field is set here. No listener is attached, because ly_code is not among the ids in
    // @OnClick.
    target.lyCode = Utils.findRequiredViewAsType(source, R.id.ly_code, "field 'lyCode'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_btn, "field 'tvBtn' and method 'onViewClicked'");
    target.tvBtn = Utils.castView(view, R.id.tv_btn, "field 'tvBtn'", TextView.class);
    tvBtnView = view;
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
    NotifyPhone2Activity target = this.target;
    // Calling unbind twice throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.tvTitle = null;
    target.btnMenu = null;
    target.edPhone = null;
    target.edCode = null;
    target.tvCode = null;
    target.lyCode = null;
    target.tvBtn = null;

    // The detached views are reached through the kept references, since the target's fields were
    // nulled above.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    tvCodeView.setOnClickListener(null);
    tvCodeView = null;
    tvBtnView.setOnClickListener(null);
    tvBtnView = null;
  }
}
