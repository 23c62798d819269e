/*
 * Wires LeaderManageActivity's views and click handlers for ButterKnife. The constructor finds
 * each view by id under the source view, casts it and assigns it to the activity's field. For
 * btn_back, rl_exchange and tv_binding it also installs a click listener that forwards to
 * onViewClicked. unbind undoes this by clearing the fields and listeners, and it can succeed only
 * once.
 */
package com.ixrotra.bowl.business.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrotra.bowl.business.R;

public class LeaderManageActivity_ViewBinding implements Unbinder {
  private LeaderManageActivity target;

  /**
   * These three views are kept so unbind can remove their click listeners.
   */
  private View btnBackView;
  private View rlExchangeView;
  private View tvBindingView;

  @UiThread
  public LeaderManageActivity_ViewBinding(LeaderManageActivity target) {
    // The window's decor view is used as the source, so setContentView must already have run, as
    // it does in onCreate before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LeaderManageActivity_ViewBinding(final LeaderManageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", FrameLayout.class);
    btnBackView = view;
    // The debouncing listener drops further clicks until the current one has been handled, so a
    // double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType finds and casts in one step, and it throws if the view is missing or
    // of another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.btnMenu = Utils.findRequiredViewAsType(source, R.id.btn_menu, "field 'btnMenu'", FrameLayout.class);
    target.edRealname = Utils.findRequiredViewAsType(source, R.id.ed_realname, "field 'edRealname'", EditText.class);
    target.edIdCard = Utils.findRequiredViewAsType(source, R.id.ed_id_card, "field 'edIdCard'", EditText.class);
    target.edLinkWay = Utils.findRequiredViewAsType(source, R.id.ed_link_way, "field 'edLinkWay'", EditText.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_exchange, "field 'rlExchange' and method 'onViewClicked'");
    target.rlExchange = Utils.castView(view, R.id.rl_exchange, "field 'rlExchange'", RelativeLayout.class);
    rlExchangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.imgMenu = Utils.findRequiredViewAsType(source, R.id.img_menu, "field 'imgMenu'", ImageView.class);
    target.tvBindingName = Utils.findRequiredViewAsType(source, R.id.tv_binding_name, "field 'tvBindingName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_binding, "field 'tvBinding' and method 'onViewClicked'");
    target.tvBinding = Utils.castView(view, R.id.tv_binding, "field 'tvBinding'", TextView.class);
    tvBindingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlBinding = Utils.findRequiredViewAsType(source, R.id.rl_binding, "field 'rlBinding'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaderManageActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding its views after unbinding.
    target.btnBack = null;
    target.tvTitle = null;
    target.btnMenu = null;
    target.edRealname = null;
    target.edIdCard = null;
    target.edLinkWay = null;
    target.tvName = null;
    target.rlExchange = null;
    target.imgBack = null;
    target.imgMenu = null;
    target.tvBindingName = null;
    target.tvBinding = null;
    target.rlBinding = null;

    // The listeners capture target, so they are detached as well as dropped.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    rlExchangeView.setOnClickListener(null);
    rlExchangeView = null;
    tvBindingView.setOnClickListener(null);
    tvBindingView = null;
  }
}
