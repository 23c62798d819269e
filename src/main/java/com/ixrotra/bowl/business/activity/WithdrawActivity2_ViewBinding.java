/*
 * Finds WithdrawActivity2's six views under the given root and stores them in the activity's
 * fields. It attaches a click listener to btn_back, tv_all and tv_btn, and each listener passes
 * the clicked view to onViewClicked(View). A lookup throws, citing the quoted field description,
 * if an id is missing or has another view type. unbind nulls the fields and removes all three
 * listeners. The target reference marks whether the binding is still live.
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

/**
 * Binds WithdrawActivity2's views. btn_back, tv_all and tv_btn all go to onViewClicked(View),
 * which switches on the view id.
 */
public class WithdrawActivity2_ViewBinding implements Unbinder {
  private WithdrawActivity2 target;

  /**
   * This and the two fields below hold the clickable views, so unbind can remove their listeners
   * after the activity's fields are cleared.
   */
  private View btnBackView;

  private View tvAllView;

  private View tvBtnView;

  @UiThread
  public WithdrawActivity2_ViewBinding(WithdrawActivity2 target) {
    // Views are found under the decor view, so setContentView must run before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawActivity2_ViewBinding(final WithdrawActivity2 target, View source) {
    this.target = target;

    View view;
    // The single view variable is reused for each clickable lookup. Each view's cast, store and
    // listener must finish before the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", FrameLayout.class);
    btnBackView = view;
    // The debouncing listener drops a click that follows another too closely, so a quick double
    // tap on tv_btn sends only one binding request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so onViewClicked can switch on its id; all three listeners
        // share that one handler.
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one step.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.edMoney = Utils.findRequiredViewAsType(source, R.id.ed_money, "field 'edMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onViewClicked'");
    target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    tvAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn, "field 'tvBtn' and method 'onViewClicked'");
    target.tvBtn = Utils.castView(view, R.id.tv_btn, "field 'tvBtn'", TextView.class);
    tvBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawActivity2 target = this.target;
    // A null target marks this binding as already released, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated unbind hits the check above.
    this.target = null;

    target.btnBack = null;
    target.tvTitle = null;
    target.tvMoney = null;
    target.edMoney = null;
    target.tvAll = null;
    target.tvBtn = null;

    // Dropping the listeners stops clicks after unbinding from reaching the released activity.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    // Each clickable view needs its own removal; skipping one would leave that view calling into
    // the released activity.
    tvAllView.setOnClickListener(null);
    tvAllView = null;
    tvBtnView.setOnClickListener(null);
    tvBtnView = null;
  }
}
