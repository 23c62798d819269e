/*
 * Fills a LabelJobActivity's back button, title and GridView fields from the given root and hooks
 * the back button to onViewClicked. The binder holds the activity and the back button until
 * unbind(), which empties those fields and takes the listener off; after that the binder is spent
 * and another unbind() throws.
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

/**
 * Binds LabelJobActivity's views. Only btn_back gets a click listener, which calls the no-argument
 * onViewClicked; grid item clicks are set in the activity.
 */
public class LabelJobActivity_ViewBinding implements Unbinder {
  private LabelJobActivity target;

  private View btnBackView;

  @UiThread
  public LabelJobActivity_ViewBinding(LabelJobActivity target) {
    // Uses the decor view as root, so the activity's layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LabelJobActivity_ViewBinding(final LabelJobActivity target, View source) {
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
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LabelJobActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the binder's own reference comes before the field clearing so a second call is
    // caught by the check.
    this.target = null;

    target.btnBack = null;
    target.tvTitle = null;
    target.gridview = null;

    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
