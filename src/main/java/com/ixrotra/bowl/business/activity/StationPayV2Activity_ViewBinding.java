/*
 * Connects StationPayV2Activity's @BindView fields to the views in its layout and routes clicks on
 * btn_back, ly_quan_hint, tv_btn and tv_hint to the activity's onViewClicked. The constructor does
 * every lookup and listener attachment. unbind reverses that work by nulling the fields and
 * detaching the four listeners, and it may run only once.
 */
package com.ixrotra.bowl.business.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrotra.bowl.business.R;

public class StationPayV2Activity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value afterwards marks the binding as released.
   */
  private StationPayV2Activity target;

  /**
   * The four clickable views are kept so unbind can detach their listeners after the activity's
   * fields are nulled.
   */
  private View viewBtnBack;

  private View viewTvBtn;

  private View viewTvHint;

  private View viewLyQuanHint;

  @UiThread
  public StationPayV2Activity_ViewBinding(StationPayV2Activity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StationPayV2Activity_ViewBinding(final StationPayV2Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and its message uses the
    // description naming the field and method. castView throws if the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", FrameLayout.class);
    viewBtnBack = view;
    // Every clickable view forwards to the same onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // findRequiredViewAsType does the lookup and type check in one call, for views that only need
    // a field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.imgMenu = Utils.findRequiredViewAsType(source, R.id.img_menu, "field 'imgMenu'", ImageView.class);
    target.btnMenu = Utils.findRequiredViewAsType(source, R.id.btn_menu, "field 'btnMenu'", FrameLayout.class);
    target.tvStation = Utils.findRequiredViewAsType(source, R.id.tv_station, "field 'tvStation'", TextView.class);
    target.tvSet = Utils.findRequiredViewAsType(source, R.id.tv_set, "field 'tvSet'", TextView.class);
    target.tvReward = Utils.findRequiredViewAsType(source, R.id.tv_reward, "field 'tvReward'", TextView.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    target.tvQuan = Utils.findRequiredViewAsType(source, R.id.tv_quan, "field 'tvQuan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ly_quan_hint, "field 'lyQuanHint' and method 'onViewClicked'");
    target.lyQuanHint = Utils.castView(view, R.id.ly_quan_hint, "field 'lyQuanHint'", LinearLayout.class);
    viewLyQuanHint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imgAliPay = Utils.findRequiredViewAsType(source, R.id.img_ali_pay, "field 'imgAliPay'", ImageView.class);
    target.flAliPay = Utils.findRequiredViewAsType(source, R.id.fl_ali_pay, "field 'flAliPay'", FrameLayout.class);
    target.imgWxPay = Utils.findRequiredViewAsType(source, R.id.img_wx_pay, "field 'imgWxPay'", ImageView.class);
    target.flWxPay = Utils.findRequiredViewAsType(source, R.id.fl_wx_pay, "field 'flWxPay'", FrameLayout.class);
    target.imgTiyanjin = Utils.findRequiredViewAsType(source, R.id.img_tiyanjin, "field 'imgTiyanjin'", ImageView.class);
    target.flTiyanjin = Utils.findRequiredViewAsType(source, R.id.fl_tiyanjin, "field 'flTiyanjin'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_btn, "field 'tvBtn' and method 'onViewClicked'");
    target.tvBtn = Utils.castView(view, R.id.tv_btn, "field 'tvBtn'", TextView.class);
    viewTvBtn = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been handled,
    // so a quick double tap on the pay button starts one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hint, "field 'tvHint' and method 'onViewClicked'");
    target.tvHint = Utils.castView(view, R.id.tv_hint, "field 'tvHint'", TextView.class);
    viewTvHint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvRefereeRealname = Utils.findRequiredViewAsType(source, R.id.tv_referee_realname, "field 'tvRefereeRealname'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StationPayV2Activity target = this.target;
    // A second unbind fails at once instead of touching the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.tvTitle = null;
    target.imgMenu = null;
    target.btnMenu = null;
    target.tvStation = null;
    target.tvSet = null;
    target.tvReward = null;
    target.tvAll = null;
    target.tvQuan = null;
    target.lyQuanHint = null;
    target.imgAliPay = null;
    target.flAliPay = null;
    target.imgWxPay = null;
    target.flWxPay = null;
    target.imgTiyanjin = null;
    target.flTiyanjin = null;
    target.tvBtn = null;
    target.tvHint = null;
    target.imgBack = null;
    target.tvRefereeRealname = null;

    // Detaching the listeners releases the anonymous classes that capture target, so the views no
    // longer reference the activity.
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewLyQuanHint.setOnClickListener(null);
    viewLyQuanHint = null;
    viewTvBtn.setOnClickListener(null);
    viewTvBtn = null;
    viewTvHint.setOnClickListener(null);
    viewTvHint = null;
  }
}
