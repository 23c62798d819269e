/*
 * Connects a FanpiaoHintActivity to its layout through ButterKnife. The constructor finds the back
 * button, title and menu views under the given root and stores them in the activity's fields.
 * Debounced clicks on the back button are routed to the activity's no-argument onViewClicked.
 * unbind reverses all of this once, clearing the three fields and the click listener.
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

public class FanpiaoHintActivity_ViewBinding implements Unbinder {
  private FanpiaoHintActivity target;

  /**
   * Holds the back button so unbind can remove its listener after the activity's field has been
   * nulled.
   */
  private View btnBackView;

  @UiThread
  public FanpiaoHintActivity_ViewBinding(FanpiaoHintActivity target) {
    // Uses the window's decor view as the root, so each bound ID must exist somewhere in the
    // activity's current content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FanpiaoHintActivity_ViewBinding(final FanpiaoHintActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", FrameLayout.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.btnMenu = Utils.findRequiredViewAsType(source, R.id.btn_menu, "field 'btnMenu'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FanpiaoHintActivity target = this.target;
    // The target field doubles as the bound flag, so a second unbind call fails here before
    // touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.tvTitle = null;
    target.btnMenu = null;

    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
