/*
 * Binds MineFPFragment's five view fields to its layout and wires the tv_tx click to
 * onViewClicked. The click view is kept in its own field, so unbind can both detach the listener
 * and null the fields; unbind may run only once.
 */
package com.ixrotra.bowl.business.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixrotra.bowl.business.R;

public class MineFPFragment_ViewBinding implements Unbinder {
  private MineFPFragment target;

  /**
   * Held only so unbind can remove the click listener set in the constructor.
   */
  private View tvTxView;

  @UiThread
  public MineFPFragment_ViewBinding(final MineFPFragment target, View source) {
    this.target = target;

    View view;
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    // tv_tx is looked up as a plain View first, so the same reference serves both the typed field
    // and the listener.
    view = Utils.findRequiredView(source, R.id.tv_tx, "field 'tvTx' and method 'onViewClicked'");
    target.tvTx = Utils.castView(view, R.id.tv_tx, "field 'tvTx'", TextView.class);
    tvTxView = view;
    // DebouncingOnClickListener drops a click that follows another in quick succession, so a rapid
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFPFragment target = this.target;
    // The first call clears target, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMoney = null;
    target.tvTx = null;
    target.tvTotal = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    // Removing the listener stops later clicks from reaching the fragment once its fields are
    // cleared.
    tvTxView.setOnClickListener(null);
    tvTxView = null;
  }
}
