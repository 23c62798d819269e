/*
 * Connects RZhBusLeaderActivity's view fields and its onViewClicked handler to views found under a
 * given root, and undoes that wiring on unbind. The constructor looks up each id and fails if a
 * required view is missing or has the wrong type. The back button and the submit button both route
 * through a debouncing listener to the same handler, which tells them apart by id. unbind nulls
 * the target's fields and detaches both listeners, and it can run only once.
 */
package com.ixrotra.bowl.business.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrotra.bowl.business.R;

public class RZhBusLeaderActivity_ViewBinding implements Unbinder {
  private RZhBusLeaderActivity target;

  /**
   * Kept, along with viewTvBtn, so that unbind can detach the click listeners after the target
   * fields are cleared.
   */
  private View viewBtnBack;

  private View viewTvBtn;

  @UiThread
  public RZhBusLeaderActivity_ViewBinding(RZhBusLeaderActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set;
    // the activity binds right after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RZhBusLeaderActivity_ViewBinding(final RZhBusLeaderActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", FrameLayout.class);
    viewBtnBack = view;
    // The debouncing listener drops a click that follows another too quickly, which guards the
    // submit path against double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without click bindings are looked up and cast in one step.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.btnMenu = Utils.findRequiredViewAsType(source, R.id.btn_menu, "field 'btnMenu'", FrameLayout.class);
    target.edRealname = Utils.findRequiredViewAsType(source, R.id.ed_realname, "field 'edRealname'", EditText.class);
    target.edIdCard = Utils.findRequiredViewAsType(source, R.id.ed_id_card, "field 'edIdCard'", EditText.class);
    target.edLinkWay = Utils.findRequiredViewAsType(source, R.id.ed_link_way, "field 'edLinkWay'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_btn, "field 'tvBtn' and method 'onViewClicked'");
    target.tvBtn = Utils.castView(view, R.id.tv_btn, "field 'tvBtn'", TextView.class);
    viewTvBtn = view;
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
    RZhBusLeaderActivity target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.tvTitle = null;
    target.btnMenu = null;
    target.edRealname = null;
    target.edIdCard = null;
    target.edLinkWay = null;
    target.tvBtn = null;

    // Listeners are removed so the detached views no longer hold a reference back to the activity.
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewTvBtn.setOnClickListener(null);
    viewTvBtn = null;
  }
}
