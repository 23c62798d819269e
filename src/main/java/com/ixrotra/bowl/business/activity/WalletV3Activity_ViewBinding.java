/*
 * Wires a WalletV3Activity's back button, title, SlidingTabLayout and ViewPager from the given
 * root into the activity's fields, with back-button taps sent to onViewClicked. The binder keeps
 * the activity and the back button until unbind(), which nulls the four fields, detaches the
 * listener and marks itself spent so a repeat call throws.
 */
package com.ixrotra.bowl.business.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.ixrotra.bowl.business.R;

/**
 * Binds WalletV3Activity's title bar, tab strip and pager. Only btn_back gets a click listener,
 * which calls the no-argument onViewClicked.
 */
public class WalletV3Activity_ViewBinding implements Unbinder {
  private WalletV3Activity target;

  /**
   * Held only for unbind().
   */
  private View btnBackView;

  @UiThread
  public WalletV3Activity_ViewBinding(WalletV3Activity target) {
    // Without an explicit root the decor view is searched, which needs setContentView to have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletV3Activity_ViewBinding(final WalletV3Activity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", FrameLayout.class);
    btnBackView = view;
    // A debouncing listener, so a burst of taps on back runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.slidingTablayout = Utils.findRequiredViewAsType(source, R.id.slidingTablayout, "field 'slidingTablayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletV3Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.tvTitle = null;
    target.slidingTablayout = null;
    target.viewPager = null;

    // Removing the listener drops the inner class's hold on the activity.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
