/*
 * Connects RewardHintActivity's back button, title text and menu frame to its fields, and forwards
 * taps on the back button to its no-argument onViewClicked. Unbind clears those fields and the
 * listener, and throws if called a second time.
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

public class RewardHintActivity_ViewBinding implements Unbinder {
  private RewardHintActivity target;

  /**
   * Held so unbind can remove the listener after target.btnBack is nulled.
   */
  private View viewBtnBack;

  @UiThread
  public RewardHintActivity_ViewBinding(RewardHintActivity target) {
    // Uses the decor view, so the content view must be set before construction.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RewardHintActivity_ViewBinding(final RewardHintActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", FrameLayout.class);
    viewBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The handler takes no view argument because only one view is wired to it.
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Bound but given no listener, so taps on the menu frame do nothing here.
    target.btnMenu = Utils.findRequiredViewAsType(source, R.id.btn_menu, "field 'btnMenu'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RewardHintActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.tvTitle = null;
    target.btnMenu = null;

    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
  }
}
