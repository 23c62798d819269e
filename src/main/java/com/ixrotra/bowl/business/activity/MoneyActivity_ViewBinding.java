/*
 * Connects MoneyActivity's annotated fields and its onViewClicked handler to the views of its
 * window, and disconnects them again. The constructor looks up each field by id and casts it to
 * the field's type. For the eight clickable views it also installs a listener that passes the
 * clicked view to target.onViewClicked, and it keeps those views in private fields. unbind works
 * once; afterwards the activity's view fields are null and the stored views have no listener.
 */
package com.ixrotra.bowl.business.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrotra.bowl.business.R;

public class MoneyActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind is detected.
   */
  private MoneyActivity target;

  /**
   * Each clickable view is kept here only so that unbind can remove its click listener.
   */
  private View btnBackView;
  private View btnMenuView;
  private View tvChzhiView;
  private View tvWithdrawView;
  private View rlDjqView;
  private View rlJifenView;
  private View rlForgetPwdView;
  private View rlNotifyPwdView;

  @UiThread
  public MoneyActivity_ViewBinding(MoneyActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoneyActivity_ViewBinding(final MoneyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted text names the field in that error.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    // Clickable views are looked up and cast in two steps, so the plain View can be stored for
    // unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", FrameLayout.class);
    btnBackView = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, then passes the
    // view on so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMenu = Utils.findRequiredViewAsType(source, R.id.tv_menu, "field 'tvMenu'", TextView.class);
    // The menu button gets the same forwarding listener; its case in onViewClicked opens the
    // wallet detail screen.
    view = Utils.findRequiredView(source, R.id.btn_menu, "field 'btnMenu' and method 'onViewClicked'");
    target.btnMenu = Utils.castView(view, R.id.btn_menu, "field 'btnMenu'", FrameLayout.class);
    btnMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_chzhi, "field 'tvChzhi' and method 'onViewClicked'");
    target.tvChzhi = Utils.castView(view, R.id.tv_chzhi, "field 'tvChzhi'", TextView.class);
    tvChzhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_withdraw, "field 'tvWithdraw' and method 'onViewClicked'");
    target.tvWithdraw = Utils.castView(view, R.id.tv_withdraw, "field 'tvWithdraw'", TextView.class);
    tvWithdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvDjq and tvJifen are bound without a listener; taps on these entries are handled through
    // rlDjq and rlJifen.
    target.tvDjq = Utils.findRequiredViewAsType(source, R.id.tv_djq, "field 'tvDjq'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_djq, "field 'rlDjq' and method 'onViewClicked'");
    target.rlDjq = Utils.castView(view, R.id.rl_djq, "field 'rlDjq'", RelativeLayout.class);
    rlDjqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvJifen = Utils.findRequiredViewAsType(source, R.id.tv_jifen, "field 'tvJifen'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_jifen, "field 'rlJifen' and method 'onViewClicked'");
    target.rlJifen = Utils.castView(view, R.id.rl_jifen, "field 'rlJifen'", RelativeLayout.class);
    rlJifenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_forget_pwd, "field 'rlForgetPwd' and method 'onViewClicked'");
    target.rlForgetPwd = Utils.castView(view, R.id.rl_forget_pwd, "field 'rlForgetPwd'", RelativeLayout.class);
    rlForgetPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_notify_pwd, "field 'rlNotifyPwd' and method 'onViewClicked'");
    target.rlNotifyPwd = Utils.castView(view, R.id.rl_notify_pwd, "field 'rlNotifyPwd'", RelativeLayout.class);
    rlNotifyPwdView = view;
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
    MoneyActivity target = this.target;
    // A second call fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so this object no longer holds the activity after unbind.
    this.target = null;

    target.imgBack = null;
    target.btnBack = null;
    target.tvTitle = null;
    target.tvMenu = null;
    target.btnMenu = null;
    target.tvMoney = null;
    target.tvChzhi = null;
    target.tvWithdraw = null;
    target.tvDjq = null;
    target.rlDjq = null;
    target.tvJifen = null;
    target.rlJifen = null;
    target.rlForgetPwd = null;
    target.rlNotifyPwd = null;

    // Removing each listener drops the reference to the activity that the view holds through its
    // anonymous listener.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnMenuView.setOnClickListener(null);
    btnMenuView = null;
    tvChzhiView.setOnClickListener(null);
    tvChzhiView = null;
    tvWithdrawView.setOnClickListener(null);
    tvWithdrawView = null;
    rlDjqView.setOnClickListener(null);
    rlDjqView = null;
    rlJifenView.setOnClickListener(null);
    rlJifenView = null;
    rlForgetPwdView.setOnClickListener(null);
    rlForgetPwdView = null;
    rlNotifyPwdView.setOnClickListener(null);
    rlNotifyPwdView = null;
  }
}
