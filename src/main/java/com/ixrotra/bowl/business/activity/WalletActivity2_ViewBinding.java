/*
 * Connects WalletActivity2 to its inflated layout by looking up each bound field by id and casting
 * it to its declared type. Four of those views also get a debounced click listener that forwards
 * to onViewClicked. The views with listeners are kept in their own fields so that unbind can
 * detach the listeners and release both these views and the activity's fields.
 */
package com.ixrotra.bowl.business.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixrotra.bowl.business.R;

public class WalletActivity2_ViewBinding implements Unbinder {
  private WalletActivity2 target;

  private View btnBackView;
  private View txView;
  private View djqView;
  private View jifenView;

  @UiThread
  public WalletActivity2_ViewBinding(WalletActivity2 target) {
    // Uses the window's decor view as the root of the search, so every id must exist somewhere in
    // the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletActivity2_ViewBinding(final WalletActivity2 target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has a different type, and its
    // message names the field, so no field is left null.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", FrameLayout.class);
    // Kept only so that unbind can remove this listener later; views bound without a click handler
    // are not stored here.
    btnBackView = view;
    // The debouncing listener ignores clicks that arrive before it re-enables itself on the main
    // thread, so a rapid double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_tx, "field 'tvTx' and method 'onViewClicked'");
    target.tvTx = Utils.castView(view, R.id.tv_tx, "field 'tvTx'", TextView.class);
    txView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDjq = Utils.findRequiredViewAsType(source, R.id.tv_djq, "field 'tvDjq'", TextView.class);
    target.tvJifen = Utils.findRequiredViewAsType(source, R.id.tv_jifen, "field 'tvJifen'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ly_djq, "field 'lyDjq' and method 'onViewClicked'");
    target.lyDjq = Utils.castView(view, R.id.ly_djq, "field 'lyDjq'", LinearLayout.class);
    djqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_jifen, "field 'lyJifen' and method 'onViewClicked'");
    target.lyJifen = Utils.castView(view, R.id.ly_jifen, "field 'lyJifen'", LinearLayout.class);
    jifenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletActivity2 target = this.target;
    // A second call to unbind fails fast, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.btnBack = null;
    target.tvTitle = null;
    target.tvMoney = null;
    target.tvTx = null;
    target.tvDjq = null;
    target.tvJifen = null;
    target.recyclerView = null;
    target.lyDjq = null;
    target.lyJifen = null;
    target.refreshLayout = null;

    // Detaching the listeners drops their references to the activity. The activity's own view
    // fields were already cleared above.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    txView.setOnClickListener(null);
    txView = null;
    djqView.setOnClickListener(null);
    djqView = null;
    jifenView.setOnClickListener(null);
    jifenView = null;
  }
}
