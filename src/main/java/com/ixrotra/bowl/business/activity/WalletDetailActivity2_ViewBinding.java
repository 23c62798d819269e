/*
 * Binds the back button and the title, type, money, time and remark text views of a
 * WalletDetailActivity2 from the given root into the activity's fields. The back button is
 * debounced and calls onViewClicked. unbind() nulls all six fields and removes the listener;
 * calling it a second time throws IllegalStateException.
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

import com.ixrotra.bowl.business.R;

/**
 * Binds WalletDetailActivity2's views; WalletDetailFpActivity2 has no bindings of its own, so
 * ButterKnife uses this class for it too. btn_back calls the no-argument onViewClicked.
 */
public class WalletDetailActivity2_ViewBinding implements Unbinder {
  private WalletDetailActivity2 target;

  private View btnBackView;

  @UiThread
  public WalletDetailActivity2_ViewBinding(WalletDetailActivity2 target) {
    // The one-argument form searches the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletDetailActivity2_ViewBinding(final WalletDetailActivity2 target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", FrameLayout.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Each lookup throws if its id is absent or not a TextView, so a layout lacking one fails at
    // bind time.
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletDetailActivity2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the binder's target first makes any later unbind() fail the null check.
    this.target = null;

    target.btnBack = null;
    target.tvTitle = null;
    target.tvType = null;
    target.tvMoney = null;
    target.tvTime = null;
    target.tvRemark = null;

    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
