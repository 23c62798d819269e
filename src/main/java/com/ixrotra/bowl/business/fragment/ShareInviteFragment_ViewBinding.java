/*
 * Connects five clickable views in the share-invite layout to fields of a ShareInviteFragment and
 * routes every click on them to its single onViewClicked(View) handler. The constructor looks up
 * each view by id, stores it in the fragment, keeps its own reference to it and attaches a
 * debouncing listener. unbind() reverses all of this and may run only once. The private View
 * fields exist so unbind() can still reach the views after the fragment's fields are cleared. All
 * of this runs on the UI thread.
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

public class ShareInviteFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind(); a null value afterwards marks the bindings as cleared.
   */
  private ShareInviteFragment target;

  private View pyqView;
  private View wxView;
  private View qqZoneView;
  private View qqView;
  private View closeView;

  @UiThread
  public ShareInviteFragment_ViewBinding(final ShareInviteFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, so a layout that lacks any of these
    // five ids fails here rather than later with a null field; the description string only names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_pyq, "field 'tvPyq' and method 'onViewClicked'");
    target.tvPyq = Utils.castView(view, R.id.tv_pyq, "field 'tvPyq'", TextView.class);
    pyqView = view;
    // Debouncing suppresses rapid repeated clicks, so one double tap yields a single onViewClicked
    // call; all five views share that handler, which must tell them apart by v.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wx, "field 'tvWx' and method 'onViewClicked'");
    target.tvWx = Utils.castView(view, R.id.tv_wx, "field 'tvWx'", TextView.class);
    wxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qq_zone, "field 'tvQqZone' and method 'onViewClicked'");
    target.tvQqZone = Utils.castView(view, R.id.tv_qq_zone, "field 'tvQqZone'", TextView.class);
    qqZoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qq, "field 'tvQq' and method 'onViewClicked'");
    target.tvQq = Utils.castView(view, R.id.tv_qq, "field 'tvQq'", TextView.class);
    qqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_close, "field 'flClose' and method 'onViewClicked'");
    target.flClose = Utils.castView(view, R.id.fl_close, "field 'flClose'", TextView.class);
    closeView = view;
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
    ShareInviteFragment target = this.target;
    // A second unbind() fails here instead of calling setOnClickListener on the view fields that
    // were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPyq = null;
    target.tvWx = null;
    target.tvQqZone = null;
    target.tvQq = null;
    target.flClose = null;

    // Detaching drops the anonymous listeners, which hold the fragment, from views that may
    // outlive it.
    pyqView.setOnClickListener(null);
    pyqView = null;
    wxView.setOnClickListener(null);
    wxView = null;
    qqZoneView.setOnClickListener(null);
    qqZoneView = null;
    qqView.setOnClickListener(null);
    qqView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
