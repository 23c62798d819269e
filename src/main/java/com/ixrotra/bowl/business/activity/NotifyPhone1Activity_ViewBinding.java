/*
 * Connects NotifyPhone1Activity's annotated fields to the views in its layout and routes taps on
 * btn_back, tv_code and tv_btn to onViewClicked. The constructor looks up each id in the source
 * view, casts it to the field's type, and keeps the three clickable views so that unbind can
 * detach their listeners. unbind clears every field and may run only once.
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

public class NotifyPhone1Activity_ViewBinding implements Unbinder {
  private NotifyPhone1Activity target;

  private View btnBackView;
  private View tvCodeView;
  private View tvBtnView;

  @UiThread
  public NotifyPhone1Activity_ViewBinding(NotifyPhone1Activity target) {
    // With no explicit source, the window's decor view is searched. The layout must therefore
    // already be set, as onCreate does by calling setContentView before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NotifyPhone1Activity_ViewBinding(final NotifyPhone1Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout, and its error message uses
    // this description to name the field and method.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", FrameLayout.class);
    btnBackView = view;
    // The debouncing listener drops rapid repeat clicks before forwarding the tap to
    // onViewClicked, which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.btnMenu = Utils.findRequiredViewAsType(source, R.id.btn_menu, "field 'btnMenu'", FrameLayout.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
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
    NotifyPhone1Activity target = this.target;
    // A second call throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.tvTitle = null;
    target.btnMenu = null;
    target.tvPhone = null;
    target.edCode = null;
    target.tvCode = null;
    target.tvBtn = null;

    // The listeners are removed through the kept view references, because the target's fields are
    // already null at this point.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    tvCodeView.setOnClickListener(null);
    tvCodeView = null;
    tvBtnView.setOnClickListener(null);
    tvBtnView = null;
  }
}
