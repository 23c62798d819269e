/*
 * Connects ShareFragment's five TextView fields to their views under a root view and sends clicks
 * on each of them to onViewClicked. The constructor looks up each id, casts the view, stores it on
 * the target and keeps its own reference to it. unbind then nulls the target's fields and removes
 * every listener in one call, and it may run only once.
 */
package com.ixrotra.bowl.business.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrotra.bowl.business.R;

public class ShareFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null here is how a repeated unbind is detected.
   */
  private ShareFragment target;

  /**
   * Each view is held apart from the target's field so that unbind can still reach it to remove
   * its listener after those fields are nulled.
   */
  private View viewTvPyq;

  private View viewTvQqZone;

  private View viewTvQq;

  private View viewTvWx;

  private View viewFlClose;

  @UiThread
  public ShareFragment_ViewBinding(final ShareFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, naming the field and method in
    // the message, so the layout needs all five ids.
    view = Utils.findRequiredView(source, R.id.tv_pyq, "field 'tvPyq' and method 'onViewClicked'");
    target.tvPyq = Utils.castView(view, R.id.tv_pyq, "field 'tvPyq'", TextView.class);
    viewTvPyq = view;
    // A DebouncingOnClickListener filters taps that arrive in quick succession before they reach
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wx, "field 'tvWx' and method 'onViewClicked'");
    target.tvWx = Utils.castView(view, R.id.tv_wx, "field 'tvWx'", TextView.class);
    viewTvWx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qq_zone, "field 'tvQqZone' and method 'onViewClicked'");
    target.tvQqZone = Utils.castView(view, R.id.tv_qq_zone, "field 'tvQqZone'", TextView.class);
    viewTvQqZone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qq, "field 'tvQq' and method 'onViewClicked'");
    target.tvQq = Utils.castView(view, R.id.tv_qq, "field 'tvQq'", TextView.class);
    viewTvQq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // fl_close is cast to TextView, so the view with that id must be a TextView, or castView
    // throws.
    view = Utils.findRequiredView(source, R.id.fl_close, "field 'flClose' and method 'onViewClicked'");
    target.flClose = Utils.castView(view, R.id.fl_close, "field 'flClose'", TextView.class);
    viewFlClose = view;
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
    // Copying target and then nulling the field first makes a repeated call fail with
    // IllegalStateException instead of clearing everything twice.
    ShareFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPyq = null;
    target.tvWx = null;
    target.tvQqZone = null;
    target.tvQq = null;
    target.flClose = null;

    // Removing the listeners drops the anonymous click listeners, which capture the target
    // fragment, so the views stop referring to it.
    viewTvPyq.setOnClickListener(null);
    viewTvPyq = null;
    viewTvWx.setOnClickListener(null);
    viewTvWx = null;
    viewTvQqZone.setOnClickListener(null);
    viewTvQqZone = null;
    viewTvQq.setOnClickListener(null);
    viewTvQq = null;
    viewFlClose.setOnClickListener(null);
    viewFlClose = null;
  }
}
