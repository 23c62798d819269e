/*
 * Connects FanpiaoCenterActivity's fields to views under a root view. It routes clicks on
 * btn_back, tv_tx and img_tips to the activity's onViewClicked with the clicked view. img_tips
 * gets a click listener but no field. Each required lookup fails through ButterKnife's Utils if
 * the id is missing or the view has the wrong type. unbind nulls the fields, detaches all three
 * listeners, and throws on a second call.
 */
package com.ixrotra.bowl.business.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixrotra.bowl.business.R;

public class FanpiaoCenterActivity_ViewBinding implements Unbinder {
  private FanpiaoCenterActivity target;

  private View btnBackView;

  /**
   * The clickable views are kept so unbind can detach their listeners after the target's fields
   * are nulled.
   */
  private View tvTxView;

  /**
   * img_tips has no field on the activity, so this reference is the only way unbind can reach it
   * to detach its listener.
   */
  private View tipsView;

  @UiThread
  public FanpiaoCenterActivity_ViewBinding(FanpiaoCenterActivity target) {
    // Uses the decor view as the root, so every id is searched across the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FanpiaoCenterActivity_ViewBinding(final FanpiaoCenterActivity target, View source) {
    this.target = target;

    View view;
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", FrameLayout.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view so the activity's shared handler can switch on its id.
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_tx, "field 'tvTx' and method 'onViewClicked'");
    target.tvTx = Utils.castView(view, R.id.tv_tx, "field 'tvTx'", TextView.class);
    tvTxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The lookup description names only the method, since img_tips is bound for clicks alone.
    view = Utils.findRequiredView(source, R.id.img_tips, "method 'onViewClicked'");
    tipsView = view;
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
    FanpiaoCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes a repeated unbind fail at the check above.
    this.target = null;

    target.imgBack = null;
    target.btnBack = null;
    target.tvTitle = null;
    target.tvMoney = null;
    target.tvTx = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    // Removing the listeners stops the views from referencing the activity through the anonymous
    // listeners.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    tvTxView.setOnClickListener(null);
    tvTxView = null;
    tipsView.setOnClickListener(null);
    tipsView = null;
  }
}
