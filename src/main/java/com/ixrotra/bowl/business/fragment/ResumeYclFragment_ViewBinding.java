/*
 * Connects ResumeYclFragment's six @BindView fields to views in its layout and routes clicks on
 * the three filter headers to onViewClicked. Each header view is also kept in its own field so
 * unbind can remove its click listener after clearing the fragment's references. unbind can run
 * only once per instance.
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

public class ResumeYclFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings were already released.
   */
  private ResumeYclFragment target;

  /**
   * Header views kept only so unbind can detach their listeners after the fragment's fields are
   * nulled.
   */
  private View viewStation;

  private View viewTime;

  private View viewStatus;

  @UiThread
  public ResumeYclFragment_ViewBinding(final ResumeYclFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // One lookup serves both the field and the listener. A missing view throws here, and a view of
    // the wrong type throws in castView.
    view = Utils.findRequiredView(source, R.id.tv_station, "field 'tvStation' and method 'onViewClicked'");
    target.tvStation = Utils.castView(view, R.id.tv_station, "field 'tvStation'", TextView.class);
    viewStation = view;
    // ButterKnife's debouncing listener ignores a click that follows another before a posted
    // runnable re-enables clicks, so a quick double tap does not open and close a popup at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    viewTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_status, "field 'tvStatus' and method 'onViewClicked'");
    target.tvStatus = Utils.castView(view, R.id.tv_status, "field 'tvStatus'", TextView.class);
    viewStatus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The divider is bound as a field only and gets no listener.
    target.viewDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'viewDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ResumeYclFragment target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.tvStation = null;
    target.tvTime = null;
    target.tvStatus = null;
    target.viewDivider = null;

    // Removing the listeners stops the header views from calling back into the fragment once its
    // fields are null.
    viewStation.setOnClickListener(null);
    viewStation = null;
    viewTime.setOnClickListener(null);
    viewTime = null;
    viewStatus.setOnClickListener(null);
    viewStatus = null;
  }
}
