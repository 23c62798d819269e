/*
 * Looks up the payment screen's views in a given root view and stores them in the target
 * activity's fields. Clicks from seven of those views go to the activity's single onViewClicked
 * handler. The constructor must run after the layout is set, because each lookup fails when its id
 * is missing. unbind later undoes the work: it clears the target's fields and detaches every
 * listener the constructor attached. The seven clickable views are also kept in private fields, so
 * unbind can still reach them after the target's fields are cleared.
 */
package com.ixrotra.bowl.business.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrotra.bowl.business.R;

public class StationPayActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the binding as already released.
   */
  private StationPayActivity target;

  /**
   * Each view* field keeps a view that received a click listener, so unbind can detach it without
   * going through the target.
   */
  private View viewBtnBack;

  private View viewFlQuan;

  private View viewFlAliPay;

  private View viewFlWxPay;

  private View viewFlWallet;

  private View viewTvBtn;

  private View viewFlTiyanjin;

  @UiThread
  public StationPayActivity_ViewBinding(StationPayActivity target) {
    // Uses the window's decor view as the lookup root, so any id anywhere in the activity's
    // content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StationPayActivity_ViewBinding(final StationPayActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is absent, naming both the field and
    // the click method bound to it.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    // castView then checks that the found view really is a FrameLayout before assigning it.
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", FrameLayout.class);
    viewBtnBack = view;
    // DebouncingOnClickListener drops repeated clicks that arrive before the previous one is
    // handled; every handler here forwards the clicked view so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Display-only views are looked up and cast in one call and get no listener, so unbind only
    // needs to clear their fields.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.btnMenu = Utils.findRequiredViewAsType(source, R.id.btn_menu, "field 'btnMenu'", FrameLayout.class);
    target.tvJob = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'tvJob'", TextView.class);
    target.tvJobNum = Utils.findRequiredViewAsType(source, R.id.tv_job_num, "field 'tvJobNum'", TextView.class);
    target.tvReward = Utils.findRequiredViewAsType(source, R.id.tv_reward, "field 'tvReward'", TextView.class);
    target.tvAllReward = Utils.findRequiredViewAsType(source, R.id.tv_all_reward, "field 'tvAllReward'", TextView.class);
    target.tvYouhui = Utils.findRequiredViewAsType(source, R.id.tv_youhui, "field 'tvYouhui'", TextView.class);
    target.flYouhui = Utils.findRequiredViewAsType(source, R.id.fl_youhui, "field 'flYouhui'", FrameLayout.class);
    target.tvQuanHint = Utils.findRequiredViewAsType(source, R.id.tv_quan_hint, "field 'tvQuanHint'", TextView.class);
    target.tvQuan = Utils.findRequiredViewAsType(source, R.id.tv_quan, "field 'tvQuan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_quan, "field 'flQuan' and method 'onViewClicked'");
    target.flQuan = Utils.castView(view, R.id.fl_quan, "field 'flQuan'", FrameLayout.class);
    viewFlQuan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imgAliPay = Utils.findRequiredViewAsType(source, R.id.img_ali_pay, "field 'imgAliPay'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fl_ali_pay, "field 'flAliPay' and method 'onViewClicked'");
    target.flAliPay = Utils.castView(view, R.id.fl_ali_pay, "field 'flAliPay'", FrameLayout.class);
    viewFlAliPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imgWxPay = Utils.findRequiredViewAsType(source, R.id.img_wx_pay, "field 'imgWxPay'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fl_wx_pay, "field 'flWxPay' and method 'onViewClicked'");
    target.flWxPay = Utils.castView(view, R.id.fl_wx_pay, "field 'flWxPay'", FrameLayout.class);
    viewFlWxPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imgWallet = Utils.findRequiredViewAsType(source, R.id.img_wallet, "field 'imgWallet'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fl_wallet, "field 'flWallet' and method 'onViewClicked'");
    target.flWallet = Utils.castView(view, R.id.fl_wallet, "field 'flWallet'", FrameLayout.class);
    viewFlWallet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The confirm button is a TextView rather than a FrameLayout, but it shares the same click
    // handler.
    view = Utils.findRequiredView(source, R.id.tv_btn, "field 'tvBtn' and method 'onViewClicked'");
    target.tvBtn = Utils.castView(view, R.id.tv_btn, "field 'tvBtn'", TextView.class);
    viewTvBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imgTiyanjin = Utils.findRequiredViewAsType(source, R.id.img_tiyanjin, "field 'imgTiyanjin'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fl_tiyanjin, "field 'flTiyanjin' and method 'onViewClicked'");
    target.flTiyanjin = Utils.castView(view, R.id.fl_tiyanjin, "field 'flTiyanjin'", FrameLayout.class);
    viewFlTiyanjin = view;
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
    StationPayActivity target = this.target;
    // A second unbind call fails here instead of touching the views of an already released screen.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the check above catches any later call.
    this.target = null;

    // Nulling the target's fields lets the views be collected even if the activity object outlives
    // its layout.
    target.btnBack = null;
    target.tvTitle = null;
    target.btnMenu = null;
    target.tvJob = null;
    target.tvJobNum = null;
    target.tvReward = null;
    target.tvAllReward = null;
    target.tvYouhui = null;
    target.flYouhui = null;
    target.tvQuanHint = null;
    target.tvQuan = null;
    target.flQuan = null;
    target.imgAliPay = null;
    target.flAliPay = null;
    target.imgWxPay = null;
    target.flWxPay = null;
    target.imgWallet = null;
    target.flWallet = null;
    target.tvBtn = null;
    target.imgTiyanjin = null;
    target.flTiyanjin = null;

    // Removing the listeners drops the anonymous handlers, which hold the target, from the views.
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewFlQuan.setOnClickListener(null);
    viewFlQuan = null;
    viewFlAliPay.setOnClickListener(null);
    viewFlAliPay = null;
    viewFlWxPay.setOnClickListener(null);
    viewFlWxPay = null;
    viewFlWallet.setOnClickListener(null);
    viewFlWallet = null;
    viewTvBtn.setOnClickListener(null);
    viewTvBtn = null;
    viewFlTiyanjin.setOnClickListener(null);
    viewFlTiyanjin = null;
  }
}
