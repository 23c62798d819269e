/*
 * Connects RecommendDetailActivity's view fields and click handling to the inflated layout. The
 * constructor finds each view by id, casts it to the field's type and stores it on the activity.
 * It also attaches a debouncing click listener to btn_back, tv_btn_1 and tv_btn_2, each of which
 * forwards to onViewClicked. unbind undoes this: it nulls every field it set, removes the three
 * listeners, and can run only once.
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

public class RecommendDetailActivity_ViewBinding implements Unbinder {
  /**
   * This is null after unbind, and that null is how a second unbind call is detected.
   */
  private RecommendDetailActivity target;

  /**
   * The three clickable views are kept here, apart from the activity's fields, so unbind can still
   * remove their listeners after it has nulled the activity's references.
   */
  private View btnBackView;

  private View tvBtn1View;

  private View tvBtn2View;

  /**
   * Searches from the window's decor view, so this must run after setContentView, and every bound
   * id must exist somewhere in the activity's content.
   */
  @UiThread
  public RecommendDetailActivity_ViewBinding(RecommendDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The findRequired and castView helpers throw if an id is missing or the view has the wrong
   * type. The description string names the field, and the method where there is one, in that
   * error.
   */
  @UiThread
  public RecommendDetailActivity_ViewBinding(final RecommendDetailActivity target, View source) {
    this.target = target;

    View view;
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    // btn_back is both a field and a click target, so it is looked up untyped once, cast for the
    // field, and also kept in btnBackView for unbind.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", FrameLayout.class);
    btnBackView = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so a rapid double tap does not, for example, start StationPayV2Activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.imgMenu = Utils.findRequiredViewAsType(source, R.id.img_menu, "field 'imgMenu'", ImageView.class);
    target.btnMenu = Utils.findRequiredViewAsType(source, R.id.btn_menu, "field 'btnMenu'", FrameLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.flName = Utils.findRequiredViewAsType(source, R.id.fl_name, "field 'flName'", FrameLayout.class);
    // Dividers are declared as plain Views, so they are looked up with no cast.
    target.dividerName2 = Utils.findRequiredView(source, R.id.divider_name_2, "field 'dividerName2'");
    target.tvName2 = Utils.findRequiredViewAsType(source, R.id.tv_name_2, "field 'tvName2'", TextView.class);
    target.flName2 = Utils.findRequiredViewAsType(source, R.id.fl_name_2, "field 'flName2'", FrameLayout.class);
    target.dividerStation = Utils.findRequiredView(source, R.id.divider_station, "field 'dividerStation'");
    target.tvStation = Utils.findRequiredViewAsType(source, R.id.tv_station, "field 'tvStation'", TextView.class);
    target.flStation = Utils.findRequiredViewAsType(source, R.id.fl_station, "field 'flStation'", FrameLayout.class);
    target.dividerReward = Utils.findRequiredView(source, R.id.divider_reward, "field 'dividerReward'");
    target.tvReward = Utils.findRequiredViewAsType(source, R.id.tv_reward, "field 'tvReward'", TextView.class);
    target.flReward = Utils.findRequiredViewAsType(source, R.id.fl_reward, "field 'flReward'", FrameLayout.class);
    target.dividerRzTime = Utils.findRequiredView(source, R.id.divider_rz_time, "field 'dividerRzTime'");
    target.tvRzTime = Utils.findRequiredViewAsType(source, R.id.tv_rz_time, "field 'tvRzTime'", TextView.class);
    target.flRzTime = Utils.findRequiredViewAsType(source, R.id.fl_rz_time, "field 'flRzTime'", FrameLayout.class);
    target.dividerRewardTime = Utils.findRequiredView(source, R.id.divider_reward_time, "field 'dividerRewardTime'");
    target.tvRewardTime = Utils.findRequiredViewAsType(source, R.id.tv_reward_time, "field 'tvRewardTime'", TextView.class);
    target.flRewardTime = Utils.findRequiredViewAsType(source, R.id.fl_reward_time, "field 'flRewardTime'", FrameLayout.class);
    target.dividerYrzNum = Utils.findRequiredView(source, R.id.divider_yrz_num, "field 'dividerYrzNum'");
    target.tvYrzNum = Utils.findRequiredViewAsType(source, R.id.tv_yrz_num, "field 'tvYrzNum'", TextView.class);
    target.flYrzNum = Utils.findRequiredViewAsType(source, R.id.fl_yrz_num, "field 'flYrzNum'", FrameLayout.class);
    target.dividerLzTime = Utils.findRequiredView(source, R.id.divider_lz_time, "field 'dividerLzTime'");
    target.tvLzTime = Utils.findRequiredViewAsType(source, R.id.tv_lz_time, "field 'tvLzTime'", TextView.class);
    target.flLzTime = Utils.findRequiredViewAsType(source, R.id.fl_lz_time, "field 'flLzTime'", FrameLayout.class);
    target.dividerZzNum = Utils.findRequiredView(source, R.id.divider_zz_num, "field 'dividerZzNum'");
    target.tvZzNum = Utils.findRequiredViewAsType(source, R.id.tv_zz_num, "field 'tvZzNum'", TextView.class);
    target.flZzNum = Utils.findRequiredViewAsType(source, R.id.fl_zz_num, "field 'flZzNum'", FrameLayout.class);
    target.dividerDgNum = Utils.findRequiredView(source, R.id.divider_dg_num, "field 'dividerDgNum'");
    target.tvDgNum = Utils.findRequiredViewAsType(source, R.id.tv_dg_num, "field 'tvDgNum'", TextView.class);
    target.flDgNum = Utils.findRequiredViewAsType(source, R.id.fl_dg_num, "field 'flDgNum'", FrameLayout.class);
    target.dividerSyNum = Utils.findRequiredView(source, R.id.divider_sy_num, "field 'dividerSyNum'");
    target.tvSyNum = Utils.findRequiredViewAsType(source, R.id.tv_sy_num, "field 'tvSyNum'", TextView.class);
    target.flSyNum = Utils.findRequiredViewAsType(source, R.id.fl_sy_num, "field 'flSyNum'", FrameLayout.class);
    target.imageStatus = Utils.findRequiredViewAsType(source, R.id.image_status, "field 'imageStatus'", ImageView.class);
    // This follows the same lookup, cast, keep and listen steps as btn_back, and tv_btn_2 below
    // repeats them.
    view = Utils.findRequiredView(source, R.id.tv_btn_1, "field 'tvBtn1' and method 'onViewClicked'");
    target.tvBtn1 = Utils.castView(view, R.id.tv_btn_1, "field 'tvBtn1'", TextView.class);
    tvBtn1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_2, "field 'tvBtn2' and method 'onViewClicked'");
    target.tvBtn2 = Utils.castView(view, R.id.tv_btn_2, "field 'tvBtn2'", TextView.class);
    tvBtn2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.lyBottom = Utils.findRequiredViewAsType(source, R.id.ly_bottom, "field 'lyBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendDetailActivity target = this.target;
    // A second call finds target already null and throws, so the activity must unbind at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.btnBack = null;
    target.tvTitle = null;
    target.imgMenu = null;
    target.btnMenu = null;
    target.tvName = null;
    target.flName = null;
    target.dividerName2 = null;
    target.tvName2 = null;
    target.flName2 = null;
    target.dividerStation = null;
    target.tvStation = null;
    target.flStation = null;
    target.dividerReward = null;
    target.tvReward = null;
    target.flReward = null;
    target.dividerRzTime = null;
    target.tvRzTime = null;
    target.flRzTime = null;
    target.dividerRewardTime = null;
    target.tvRewardTime = null;
    target.flRewardTime = null;
    target.dividerYrzNum = null;
    target.tvYrzNum = null;
    target.flYrzNum = null;
    target.dividerLzTime = null;
    target.tvLzTime = null;
    target.flLzTime = null;
    target.dividerZzNum = null;
    target.tvZzNum = null;
    target.flZzNum = null;
    target.dividerDgNum = null;
    target.tvDgNum = null;
    target.flDgNum = null;
    target.dividerSyNum = null;
    target.tvSyNum = null;
    target.flSyNum = null;
    target.imageStatus = null;
    target.tvBtn1 = null;
    target.tvBtn2 = null;
    target.lyBottom = null;

    // Listeners are removed through the views kept here rather than through the activity fields
    // cleared above. The references are then dropped, so the binding holds no views afterwards.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    tvBtn1View.setOnClickListener(null);
    tvBtn1View = null;
    tvBtn2View.setOnClickListener(null);
    tvBtn2View = null;
  }
}
