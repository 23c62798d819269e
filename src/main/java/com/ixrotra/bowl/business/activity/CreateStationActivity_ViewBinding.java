/*
 * Ties CreateStationActivity's form fields to its layout and sends the clicks of ten views to the
 * single onViewClicked(View), which gets the tapped view so it can tell them apart. The
 * constructor finds every view by id in layout order and casts it to the field's type. For
 * clickable views it also keeps the view in a private field, which unbind uses to detach the
 * listeners after nulling the activity's fields. tv_fanpiao_tips_2 is clickable but has no field
 * on the activity. The one-argument constructor reads the decor view, so setContentView must have
 * run first.
 */
package com.ixrotra.bowl.business.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrotra.bowl.business.R;

/**
 * Binds CreateStationActivity's views and routes clicks on btn_back, rl_sex, rl_age, tv_btn, rl_name, rl_money, rl_num, rl_address, rl_reward, tv_fanpiao_tips_2 to onViewClicked(View).
 */
public class CreateStationActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; its null state is what stops a second unbind.
   */
  private CreateStationActivity target;

  /**
   * Each view field below keeps a clicked view only so unbind can remove its listener; none is
   * read anywhere else here.
   */
  private View viewBtnBack;

  private View viewRlSex;

  private View viewRlAge;

  private View viewTvBtn;

  private View viewRlName;

  private View viewRlMoney;

  private View viewRlNum;

  private View viewRlAddress;

  private View viewRlReward;

  private View viewTvFanpiaoTips2;

  @UiThread
  public CreateStationActivity_ViewBinding(CreateStationActivity target) {
    // Binding happens under the window's decor view, so this has to follow setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateStationActivity_ViewBinding(final CreateStationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming the field and method when btn_back
    // is missing.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", FrameLayout.class);
    viewBtnBack = view;
    // Every listener in this class forwards the clicked view itself, so the activity receives
    // which view was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain bindings without listeners follow, each cast to the type its field declares.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // btnMenu is bound but gets no listener, so its clicks never reach onViewClicked through this
    // class.
    target.btnMenu = Utils.findRequiredViewAsType(source, R.id.btn_menu, "field 'btnMenu'", FrameLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvReward = Utils.findRequiredViewAsType(source, R.id.tv_reward, "field 'tvReward'", TextView.class);
    target.tvFanpiaoTips = Utils.findRequiredViewAsType(source, R.id.tv_fanpiao_tips, "field 'tvFanpiaoTips'", TextView.class);
    // rl_sex is cast to RelativeLayout and also registered for clicks, like the other rl_ rows
    // below.
    view = Utils.findRequiredView(source, R.id.rl_sex, "field 'rlSex' and method 'onViewClicked'");
    target.rlSex = Utils.castView(view, R.id.rl_sex, "field 'rlSex'", RelativeLayout.class);
    viewRlSex = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_age, "field 'rlAge' and method 'onViewClicked'");
    target.rlAge = Utils.castView(view, R.id.rl_age, "field 'rlAge'", RelativeLayout.class);
    viewRlAge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvSex and tvAge are plain TextView bindings; only their rl_ rows are clickable.
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.tvAllReward = Utils.findRequiredViewAsType(source, R.id.tv_all_reward, "field 'tvAllReward'", TextView.class);
    // tv_btn joins the same onViewClicked as the rows.
    view = Utils.findRequiredView(source, R.id.tv_btn, "field 'tvBtn' and method 'onViewClicked'");
    target.tvBtn = Utils.castView(view, R.id.tv_btn, "field 'tvBtn'", TextView.class);
    viewTvBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvAddressHint = Utils.findRequiredViewAsType(source, R.id.tv_address_hint, "field 'tvAddressHint'", TextView.class);
    // tv_duty is cast to EditText; a view of another type there makes the cast fail with an
    // IllegalStateException.
    target.tvDuty = Utils.findRequiredViewAsType(source, R.id.tv_duty, "field 'tvDuty'", EditText.class);
    target.tvHintNum = Utils.findRequiredViewAsType(source, R.id.tv_hint_num, "field 'tvHintNum'", TextView.class);
    // rl_name, rl_money and rl_num are wired one after another, each saved for unbind.
    view = Utils.findRequiredView(source, R.id.rl_name, "field 'rlName' and method 'onViewClicked'");
    target.rlName = Utils.castView(view, R.id.rl_name, "field 'rlName'", RelativeLayout.class);
    viewRlName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_money, "field 'rlMoney' and method 'onViewClicked'");
    target.rlMoney = Utils.castView(view, R.id.rl_money, "field 'rlMoney'", RelativeLayout.class);
    viewRlMoney = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_num, "field 'rlNum' and method 'onViewClicked'");
    target.rlNum = Utils.castView(view, R.id.rl_num, "field 'rlNum'", RelativeLayout.class);
    viewRlNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_additional is likewise cast to EditText.
    target.tvAdditional = Utils.findRequiredViewAsType(source, R.id.tv_additional, "field 'tvAdditional'", EditText.class);
    // rl_address is clickable, while tvAddress and tvAddressHint above are bound without
    // listeners.
    view = Utils.findRequiredView(source, R.id.rl_address, "field 'rlAddress' and method 'onViewClicked'");
    target.rlAddress = Utils.castView(view, R.id.rl_address, "field 'rlAddress'", RelativeLayout.class);
    viewRlAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rlFanpiao is bound as a plain field with no listener, unlike the rl_reward row that follows.
    target.rlFanpiao = Utils.findRequiredViewAsType(source, R.id.rl_fanpiao, "field 'rlFanpiao'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_reward, "field 'rlReward' and method 'onViewClicked'");
    target.rlReward = Utils.castView(view, R.id.rl_reward, "field 'rlReward'", RelativeLayout.class);
    viewRlReward = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_fanpiao is also an EditText binding.
    target.tvFanpiao = Utils.findRequiredViewAsType(source, R.id.tv_fanpiao, "field 'tvFanpiao'", EditText.class);
    target.dividerLine = Utils.findRequiredViewAsType(source, R.id.divider_line, "field 'dividerLine'", FrameLayout.class);
    target.lyAllReward = Utils.findRequiredViewAsType(source, R.id.ly_allReward, "field 'lyAllReward'", LinearLayout.class);
    target.lyMain = Utils.findRequiredViewAsType(source, R.id.ly_main, "field 'lyMain'", LinearLayout.class);
    // Only the click is bound here: the description names just the method, and no activity field
    // receives this view.
    view = Utils.findRequiredView(source, R.id.tv_fanpiao_tips_2, "method 'onViewClicked'");
    viewTvFanpiaoTips2 = view;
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
    // Reading the field into a local first lets the null check and the clearing work on one value.
    CreateStationActivity target = this.target;
    // A second unbind finds target null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All thirty activity view fields are set to null so the activity keeps no view references
    // after unbinding.
    target.btnBack = null;
    target.tvTitle = null;
    target.btnMenu = null;
    target.tvName = null;
    target.tvMoney = null;
    target.tvNum = null;
    target.tvReward = null;
    target.tvFanpiaoTips = null;
    target.rlSex = null;
    target.rlAge = null;
    target.tvSex = null;
    target.tvAge = null;
    target.tvTips = null;
    target.tvAllReward = null;
    target.tvBtn = null;
    target.tvAddress = null;
    target.tvAddressHint = null;
    target.tvDuty = null;
    target.tvHintNum = null;
    target.rlName = null;
    target.rlMoney = null;
    target.rlNum = null;
    target.tvAdditional = null;
    target.rlAddress = null;
    target.rlFanpiao = null;
    target.rlReward = null;
    target.tvFanpiao = null;
    target.dividerLine = null;
    target.lyAllReward = null;
    target.lyMain = null;

    // The ten listeners are detached in the order they were set, and each saved view reference is
    // then dropped.
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewRlSex.setOnClickListener(null);
    viewRlSex = null;
    viewRlAge.setOnClickListener(null);
    viewRlAge = null;
    viewTvBtn.setOnClickListener(null);
    viewTvBtn = null;
    viewRlName.setOnClickListener(null);
    viewRlName = null;
    viewRlMoney.setOnClickListener(null);
    viewRlMoney = null;
    viewRlNum.setOnClickListener(null);
    viewRlNum = null;
    viewRlAddress.setOnClickListener(null);
    viewRlAddress = null;
    viewRlReward.setOnClickListener(null);
    viewRlReward = null;
    // tv_fanpiao_tips_2 has no activity field to null, so removing its listener is the only
    // cleanup it needs.
    viewTvFanpiaoTips2.setOnClickListener(null);
    viewTvFanpiaoTips2 = null;
  }
}
