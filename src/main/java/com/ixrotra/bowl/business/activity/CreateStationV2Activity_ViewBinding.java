/*
 * Ties CreateStationV2Activity's form to its layout: forty-six view fields are filled and sixteen
 * views send their clicks to onViewClicked(View), which receives the tapped view to tell them
 * apart. The constructor runs in layout order, finding each view by id and casting it to its
 * field's type. Clickable views are also kept in a private field. unbind first nulls every
 * activity field, then detaches the sixteen listeners through those saved views, and refuses to
 * run a second time. The one-argument constructor reads the decor view, so it needs setContentView
 * to have run.
 */
package com.ixrotra.bowl.business.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrotra.bowl.business.R;

/**
 * Binds CreateStationV2Activity's views and routes clicks on tv_type_tips, btn_back, rl_station_type, rl_num, rl_money, tv_fanpiao, rl_age, rl_sex, tv_btn, rl_experience, rl_education, rl_address, tv_xianjin, rl_reward_set, rl_reward_time, rl_Rzh to onViewClicked(View).
 */
public class CreateStationV2Activity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; the null check at the start of unbind
   * depends on that.
   */
  private CreateStationV2Activity target;

  /**
   * The sixteen fields below hold clickable views only so unbind can clear their listeners.
   */
  private View viewTvTypeTips;

  private View viewBtnBack;

  private View viewRlStationType;

  private View viewRlNum;

  private View viewRlMoney;

  private View viewTvFanpiao;

  private View viewRlAge;

  private View viewRlSex;

  private View viewTvBtn;

  private View viewRlExperience;

  private View viewRlEducation;

  private View viewRlAddress;

  private View viewTvXianjin;

  private View viewRlRewardSet;

  private View viewRlRewardTime;

  private View viewRlRzh;

  @UiThread
  public CreateStationV2Activity_ViewBinding(CreateStationV2Activity target) {
    // Lookup starts at the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is any view containing all these ids; the one-argument constructor passes the decor
   * view.
   */
  @UiThread
  public CreateStationV2Activity_ViewBinding(final CreateStationV2Activity target, View source) {
    // target is stored first so unbind can find the activity again.
    this.target = target;

    // One local view variable is reused for each clickable lookup, then copied into its saved
    // field.
    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type, naming
    // the field in the message.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // tv_type_tips is the first clickable view; like all sixteen, it forwards the tapped view to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_type_tips, "field 'tvTypeTips' and method 'onViewClicked'");
    target.tvTypeTips = Utils.castView(view, R.id.tv_type_tips, "field 'tvTypeTips'", TextView.class);
    viewTvTypeTips = view;
    // Debouncing drops rapid repeat clicks before they reach the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btnMenu, dividerLine and imgMenu are bound without listeners, so this class routes no clicks
    // from them.
    target.btnMenu = Utils.findRequiredViewAsType(source, R.id.btn_menu, "field 'btnMenu'", FrameLayout.class);
    target.dividerLine = Utils.findRequiredViewAsType(source, R.id.divider_line, "field 'dividerLine'", FrameLayout.class);
    target.imgMenu = Utils.findRequiredViewAsType(source, R.id.img_menu, "field 'imgMenu'", ImageView.class);
    // btn_back goes to the same onViewClicked(View) as the form rows, not to a separate back
    // handler.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", FrameLayout.class);
    viewBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_station_type is clickable, while tvStationType below is a plain binding.
    view = Utils.findRequiredView(source, R.id.rl_station_type, "field 'rlStationType' and method 'onViewClicked'");
    target.rlStationType = Utils.castView(view, R.id.rl_station_type, "field 'rlStationType'", RelativeLayout.class);
    viewRlStationType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_station_name is cast to LinearLayout and gets no listener, unlike the rl_ rows around it.
    target.rlStationName = Utils.findRequiredViewAsType(source, R.id.rl_station_name, "field 'rlStationName'", LinearLayout.class);
    // rl_num and rl_money follow the same pattern: cast, saved for unbind, listener set.
    view = Utils.findRequiredView(source, R.id.rl_num, "field 'rlNum' and method 'onViewClicked'");
    target.rlNum = Utils.castView(view, R.id.rl_num, "field 'rlNum'", RelativeLayout.class);
    viewRlNum = view;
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
    // tvStationType through tvMoney are plain bindings; ed_station_name is an EditText.
    target.tvStationType = Utils.findRequiredViewAsType(source, R.id.tv_station_type, "field 'tvStationType'", TextView.class);
    target.edStationName = Utils.findRequiredViewAsType(source, R.id.ed_station_name, "field 'edStationName'", EditText.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    // tv_fanpiao is a clickable TextView here, so it is saved like the rows.
    view = Utils.findRequiredView(source, R.id.tv_fanpiao, "field 'tvFanpiao' and method 'onViewClicked'");
    target.tvFanpiao = Utils.castView(view, R.id.tv_fanpiao, "field 'tvFanpiao'", TextView.class);
    viewTvFanpiao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_duty is cast to EditText despite its tv prefix.
    target.tvDuty = Utils.findRequiredViewAsType(source, R.id.tv_duty, "field 'tvDuty'", EditText.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    // rl_age and rl_sex are clickable rows; tvAge above and tvSex below are plain bindings.
    view = Utils.findRequiredView(source, R.id.rl_age, "field 'rlAge' and method 'onViewClicked'");
    target.rlAge = Utils.castView(view, R.id.rl_age, "field 'rlAge'", RelativeLayout.class);
    viewRlAge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sex, "field 'rlSex' and method 'onViewClicked'");
    target.rlSex = Utils.castView(view, R.id.rl_sex, "field 'rlSex'", RelativeLayout.class);
    viewRlSex = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    // tv_btn shares onViewClicked with every other clickable view.
    view = Utils.findRequiredView(source, R.id.tv_btn, "field 'tvBtn' and method 'onViewClicked'");
    target.tvBtn = Utils.castView(view, R.id.tv_btn, "field 'tvBtn'", TextView.class);
    viewTvBtn = view;
    // Its debounced listener forwards the view like the others; a quick second tap is dropped
    // before reaching onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_experience and rl_education are clickable rows whose TextViews, tvExperience and
    // tvEducation, are bound right after them.
    view = Utils.findRequiredView(source, R.id.rl_experience, "field 'rlExperience' and method 'onViewClicked'");
    target.rlExperience = Utils.castView(view, R.id.rl_experience, "field 'rlExperience'", RelativeLayout.class);
    viewRlExperience = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_education, "field 'rlEducation' and method 'onViewClicked'");
    target.rlEducation = Utils.castView(view, R.id.rl_education, "field 'rlEducation'", RelativeLayout.class);
    viewRlEducation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvExperience = Utils.findRequiredViewAsType(source, R.id.tv_experience, "field 'tvExperience'", TextView.class);
    target.tvEducation = Utils.findRequiredViewAsType(source, R.id.tv_education, "field 'tvEducation'", TextView.class);
    // ed_phone is an EditText binding with no listener.
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", EditText.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvAddressHint = Utils.findRequiredViewAsType(source, R.id.tv_address_hint, "field 'tvAddressHint'", TextView.class);
    // rl_address is clickable; tvAddress and tvAddressHint above are not.
    view = Utils.findRequiredView(source, R.id.rl_address, "field 'rlAddress' and method 'onViewClicked'");
    target.rlAddress = Utils.castView(view, R.id.rl_address, "field 'rlAddress'", RelativeLayout.class);
    viewRlAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHintNum = Utils.findRequiredViewAsType(source, R.id.tv_hint_num, "field 'tvHintNum'", TextView.class);
    // tv_xianjin is a clickable TextView saved for unbind.
    view = Utils.findRequiredView(source, R.id.tv_xianjin, "field 'tvXianjin' and method 'onViewClicked'");
    target.tvXianjin = Utils.castView(view, R.id.tv_xianjin, "field 'tvXianjin'", TextView.class);
    viewTvXianjin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_type is a RelativeLayout bound without a listener, unlike the rl_ rows before and after
    // it.
    target.rlType = Utils.findRequiredViewAsType(source, R.id.rl_type, "field 'rlType'", RelativeLayout.class);
    // rl_reward_set and rl_reward_time are clickable rows; tvRewardSet and tvRewardTime are plain
    // bindings.
    view = Utils.findRequiredView(source, R.id.rl_reward_set, "field 'rlRewardSet' and method 'onViewClicked'");
    target.rlRewardSet = Utils.castView(view, R.id.rl_reward_set, "field 'rlRewardSet'", RelativeLayout.class);
    // Like every clickable view, it is saved before its listener is set, so unbind always has a
    // reference to clear.
    viewRlRewardSet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRewardSet = Utils.findRequiredViewAsType(source, R.id.tv_reward_set, "field 'tvRewardSet'", TextView.class);
    // divider_line_2 is a FrameLayout binding like divider_line.
    target.dividerLine2 = Utils.findRequiredViewAsType(source, R.id.divider_line_2, "field 'dividerLine2'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_reward_time, "field 'rlRewardTime' and method 'onViewClicked'");
    target.rlRewardTime = Utils.castView(view, R.id.rl_reward_time, "field 'rlRewardTime'", RelativeLayout.class);
    viewRlRewardTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRewardTime = Utils.findRequiredViewAsType(source, R.id.tv_reward_time, "field 'tvRewardTime'", TextView.class);
    // tvAllReward through lyMain are plain bindings, TextViews and LinearLayouts with no listener.
    target.tvAllReward = Utils.findRequiredViewAsType(source, R.id.tv_all_reward, "field 'tvAllReward'", TextView.class);
    target.lyAllReward = Utils.findRequiredViewAsType(source, R.id.ly_allReward, "field 'lyAllReward'", LinearLayout.class);
    target.tvAllFanpiao = Utils.findRequiredViewAsType(source, R.id.tv_all_fanpiao, "field 'tvAllFanpiao'", TextView.class);
    target.lyAllFanpiao = Utils.findRequiredViewAsType(source, R.id.ly_allFanpiao, "field 'lyAllFanpiao'", LinearLayout.class);
    target.lyMain = Utils.findRequiredViewAsType(source, R.id.ly_main, "field 'lyMain'", LinearLayout.class);
    // The id rl_Rzh has an upper-case R in the middle, and the lookup must match it exactly.
    view = Utils.findRequiredView(source, R.id.rl_Rzh, "field 'rlRzh' and method 'onViewClicked'");
    target.rlRzh = Utils.castView(view, R.id.rl_Rzh, "field 'rlRzh'", RelativeLayout.class);
    viewRlRzh = view;
    // rl_Rzh is the sixteenth and last clickable view; its TextView tvRzh is bound right after.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvRzh and lyYaoqiu are the last plain bindings; lyYaoqiu is cast to LinearLayout.
    target.tvRzh = Utils.findRequiredViewAsType(source, R.id.tv_Rzh, "field 'tvRzh'", TextView.class);
    target.lyYaoqiu = Utils.findRequiredViewAsType(source, R.id.ly_yaoqiu, "field 'lyYaoqiu'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateStationV2Activity target = this.target;
    // A null target means unbind already ran, so the second call throws rather than clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the binding counts as released from this point on.
    this.target = null;

    // Every one of the forty-six activity fields is nulled so the activity keeps no views after
    // unbinding.
    target.imgBack = null;
    target.tvTitle = null;
    target.tvTypeTips = null;
    target.btnMenu = null;
    target.dividerLine = null;
    target.imgMenu = null;
    target.btnBack = null;
    target.rlStationType = null;
    target.rlStationName = null;
    target.rlNum = null;
    target.rlMoney = null;
    target.tvStationType = null;
    target.edStationName = null;
    target.tvNum = null;
    target.tvMoney = null;
    target.tvFanpiao = null;
    target.tvDuty = null;
    target.tvAge = null;
    target.rlAge = null;
    target.rlSex = null;
    target.tvSex = null;
    target.tvBtn = null;
    target.rlExperience = null;
    target.rlEducation = null;
    target.tvExperience = null;
    target.tvEducation = null;
    target.edPhone = null;
    target.tvAddress = null;
    target.tvAddressHint = null;
    target.rlAddress = null;
    target.tvHintNum = null;
    target.tvXianjin = null;
    target.rlType = null;
    target.rlRewardSet = null;
    target.tvRewardSet = null;
    target.dividerLine2 = null;
    target.rlRewardTime = null;
    target.tvRewardTime = null;
    target.tvAllReward = null;
    target.lyAllReward = null;
    target.tvAllFanpiao = null;
    target.lyAllFanpiao = null;
    target.lyMain = null;
    target.rlRzh = null;
    target.tvRzh = null;
    target.lyYaoqiu = null;

    // Listeners are removed in the order they were set, and each saved view is then dropped.
    viewTvTypeTips.setOnClickListener(null);
    viewTvTypeTips = null;
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewRlStationType.setOnClickListener(null);
    viewRlStationType = null;
    viewRlNum.setOnClickListener(null);
    viewRlNum = null;
    viewRlMoney.setOnClickListener(null);
    viewRlMoney = null;
    viewTvFanpiao.setOnClickListener(null);
    viewTvFanpiao = null;
    viewRlAge.setOnClickListener(null);
    viewRlAge = null;
    viewRlSex.setOnClickListener(null);
    viewRlSex = null;
    viewTvBtn.setOnClickListener(null);
    viewTvBtn = null;
    viewRlExperience.setOnClickListener(null);
    viewRlExperience = null;
    viewRlEducation.setOnClickListener(null);
    viewRlEducation = null;
    viewRlAddress.setOnClickListener(null);
    viewRlAddress = null;
    viewTvXianjin.setOnClickListener(null);
    viewTvXianjin = null;
    viewRlRewardSet.setOnClickListener(null);
    viewRlRewardSet = null;
    viewRlRewardTime.setOnClickListener(null);
    viewRlRewardTime = null;
    // rl_Rzh's listener is the last one set and the last removed.
    viewRlRzh.setOnClickListener(null);
    viewRlRzh = null;
  }
}
