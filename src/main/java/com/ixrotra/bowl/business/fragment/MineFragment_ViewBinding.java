/*
 * Connects MineFragment's annotated fields and its click handler to the inflated layout. The
 * constructor looks up each id in the source view, checks its type and stores it in the target.
 * For the fourteen clickable ids it also installs a listener that forwards to onViewClicked.
 * unbind reverses this by nulling every target field and detaching each stored listener view. The
 * target reference serves as the bound flag, so one binder can be unbound once.
 */
package com.ixrotra.bowl.business.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixrotra.bowl.business.R;

/**
 * ButterKnife.bind returns this as the fragment's Unbinder; each instance belongs to one inflated
 * view tree.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; a null here means the bindings are already cleared, and a further
   * unbind throws.
   */
  private MineFragment target;

  /**
   * Each clickable view is kept here as well, so unbind can detach its listener after the target's
   * fields have been nulled.
   */
  private View tvBusInfoView;
  private View tvAddView;
  private View tvMoneyView;
  private View rlManagerView;
  private View rlFeedbackView;
  private View rlLinkView;
  private View rlInviteView;
  private View rlSetView;
  private View imgHeaderView;
  private View imgPicView;
  private View rlBusRzhView;
  private View rlAgentManagerView;
  private View rlNearbyBizView;
  private View rlKbView;

  /**
   * Must run on the main thread because it touches views. findRequiredView throws with the quoted
   * description if an id is missing from source, so a layout without any of these ids fails at
   * bind time rather than on first use.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // A clickable view is looked up once; castView then checks its type, and the same view is
    // stored for unbind and receives the listener.
    view = Utils.findRequiredView(source, R.id.tv_bus_info, "field 'tvBusInfo' and method 'onViewClicked'");
    target.tvBusInfo = Utils.castView(view, R.id.tv_bus_info, "field 'tvBusInfo'", TextView.class);
    tvBusInfoView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap calls onViewClicked
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Passes the clicked view itself, so the switch on getId() in onViewClicked selects the
        // branch.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_money, "field 'tvMoney' and method 'onViewClicked'");
    target.tvMoney = Utils.castView(view, R.id.tv_money, "field 'tvMoney'", TextView.class);
    tvMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_manager, "field 'rlManager' and method 'onViewClicked'");
    target.rlManager = Utils.castView(view, R.id.rl_manager, "field 'rlManager'", RelativeLayout.class);
    rlManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_feedback, "field 'rlFeedback' and method 'onViewClicked'");
    target.rlFeedback = Utils.castView(view, R.id.rl_feedback, "field 'rlFeedback'", RelativeLayout.class);
    rlFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views with no click handler need only one typed lookup and are not kept for unbind.
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_link, "field 'rlLink' and method 'onViewClicked'");
    target.rlLink = Utils.castView(view, R.id.rl_link, "field 'rlLink'", RelativeLayout.class);
    rlLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_invite, "field 'rlInvite' and method 'onViewClicked'");
    target.rlInvite = Utils.castView(view, R.id.rl_invite, "field 'rlInvite'", RelativeLayout.class);
    rlInviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_set, "field 'rlSet' and method 'onViewClicked'");
    target.rlSet = Utils.castView(view, R.id.rl_set, "field 'rlSet'", RelativeLayout.class);
    rlSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_header, "field 'imgHeader' and method 'onViewClicked'");
    target.imgHeader = Utils.castView(view, R.id.img_header, "field 'imgHeader'", ImageView.class);
    imgHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'tvIntroduce'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_pic, "field 'imgPic' and method 'onViewClicked'");
    target.imgPic = Utils.castView(view, R.id.img_pic, "field 'imgPic'", ImageView.class);
    imgPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvPic = Utils.findRequiredViewAsType(source, R.id.tv_pic, "field 'tvPic'", TextView.class);
    target.lyPic = Utils.findRequiredViewAsType(source, R.id.ly_pic, "field 'lyPic'", LinearLayout.class);
    // Must be present before onCreateView sets its refresh listener; a missing id throws inside
    // ButterKnife.bind.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_bus_rzh, "field 'rlBusRzh' and method 'onViewClicked'");
    target.rlBusRzh = Utils.castView(view, R.id.rl_bus_rzh, "field 'rlBusRzh'", RelativeLayout.class);
    rlBusRzhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.lyMain = Utils.findRequiredViewAsType(source, R.id.ly_main, "field 'lyMain'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_agent_manager, "field 'rlAgentManager' and method 'onViewClicked'");
    target.rlAgentManager = Utils.castView(view, R.id.rl_agent_manager, "field 'rlAgentManager'", RelativeLayout.class);
    rlAgentManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_nearby_biz, "field 'rlNearbyBiz' and method 'onViewClicked'");
    target.rlNearbyBiz = Utils.castView(view, R.id.rl_nearby_biz, "field 'rlNearbyBiz'", RelativeLayout.class);
    rlNearbyBizView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_kb, "field 'rlKb' and method 'onViewClicked'");
    target.rlKb = Utils.castView(view, R.id.rl_kb, "field 'rlKb'", RelativeLayout.class);
    rlKbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // A second unbind fails fast here instead of clearing a target that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields releases the old view tree, even while the fragment instance itself
    // lives on.
    target.tvName = null;
    target.tvBusInfo = null;
    target.tvAdd = null;
    target.tvMoney = null;
    target.rlManager = null;
    target.rlFeedback = null;
    target.tvPhone = null;
    target.rlLink = null;
    target.rlInvite = null;
    target.rlSet = null;
    target.imgHeader = null;
    target.tvIntroduce = null;
    target.imgPic = null;
    target.tvPic = null;
    target.lyPic = null;
    target.refreshLayout = null;
    target.rlBusRzh = null;
    target.lyMain = null;
    target.rlAgentManager = null;
    target.rlNearbyBiz = null;
    target.rlKb = null;

    // Listeners are removed through the kept views because the target fields were just nulled;
    // this also drops each anonymous listener's reference to the fragment.
    tvBusInfoView.setOnClickListener(null);
    tvBusInfoView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
    tvMoneyView.setOnClickListener(null);
    tvMoneyView = null;
    rlManagerView.setOnClickListener(null);
    rlManagerView = null;
    rlFeedbackView.setOnClickListener(null);
    rlFeedbackView = null;
    rlLinkView.setOnClickListener(null);
    rlLinkView = null;
    rlInviteView.setOnClickListener(null);
    rlInviteView = null;
    rlSetView.setOnClickListener(null);
    rlSetView = null;
    imgHeaderView.setOnClickListener(null);
    imgHeaderView = null;
    imgPicView.setOnClickListener(null);
    imgPicView = null;
    rlBusRzhView.setOnClickListener(null);
    rlBusRzhView = null;
    rlAgentManagerView.setOnClickListener(null);
    rlAgentManagerView = null;
    rlNearbyBizView.setOnClickListener(null);
    rlNearbyBizView = null;
    rlKbView.setOnClickListener(null);
    rlKbView = null;
  }
}
