/*
 * Binding code that fills StationNameActivity's three view fields and wires its back button. The
 * one-argument constructor uses the window's decor view as the search root. Each view is looked up
 * by id and cast to its field's type, and a missing or mistyped view fails at bind time. unbind
 * clears the fields and the click listener. It may run only once, because a second call throws.
 */
package com.ixrotra.bowl.business.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrotra.bowl.business.R;

public class StationNameActivity_ViewBinding implements Unbinder {
  private StationNameActivity target;

  /**
   * Kept only so unbind can remove the click listener it set.
   */
  private View viewBtnBack;

  @UiThread
  public StationNameActivity_ViewBinding(StationNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StationNameActivity_ViewBinding(final StationNameActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", FrameLayout.class);
    viewBtnBack = view;
    // Clicks go through a debouncing listener, which ignores rapid repeat taps so that finish is
    // not called twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StationNameActivity target = this.target;
    // A null target means unbind already ran, so repeated unbinding throws instead of failing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.tvTitle = null;
    target.gridview = null;

    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
  }
}
