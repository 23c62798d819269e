/*
 * Binds InviteV2Activity's nine annotated fields from a root view and attaches debounced click
 * listeners to btn_back and tv_share. Both listeners pass the clicked view on to
 * onViewClicked(View). The two clickable views are kept in fields so unbind can detach their
 * listeners after it has cleared every field on the target.
 */
package com.ixrotra.bowl.business.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrotra.bowl.business.R;

/**
 * Binds InviteV2Activity's views. btn_back and tv_share go to onViewClicked(View), which switches
 * on the view id.
 */
public class InviteV2Activity_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound flag: set in the constructor, cleared first thing in unbind.
   */
  private InviteV2Activity target;

  /**
   * Kept only so unbind can remove the listener. The target's own field is nulled before that
   * step.
   */
  private View btnBackView;

  private View tvShareView;

  @UiThread
  public InviteV2Activity_ViewBinding(InviteV2Activity target) {
    // Views are found under the decor view, so setContentView must run before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteV2Activity_ViewBinding(final InviteV2Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this description when the id is missing
    // from the layout, so a layout change fails at bind time.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", FrameLayout.class);
    btnBackView = view;
    // The debouncing listener drops further clicks until its re-enable runs, so a fast double tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on, because the target's handler tells the two buttons apart by
        // id.
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvInviteCode = Utils.findRequiredViewAsType(source, R.id.tv_invite_code, "field 'tvInviteCode'", TextView.class);
    // The same local is reused for the second clickable view. Its listener is stored separately in
    // tvShareView.
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onViewClicked'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    tvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType finds and casts in one call and fails if the view has another type.
    target.tvTotalInvite = Utils.findRequiredViewAsType(source, R.id.tv_total_invite, "field 'tvTotalInvite'", TextView.class);
    target.tvTotalReward = Utils.findRequiredViewAsType(source, R.id.tv_total_reward, "field 'tvTotalReward'", TextView.class);
    target.tvTotalIntegral = Utils.findRequiredViewAsType(source, R.id.tv_total_integral, "field 'tvTotalIntegral'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteV2Activity target = this.target;
    // A null target marks this binding as already released, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind call hits the check above and
    // throws.
    this.target = null;

    target.btnBack = null;
    target.tvTitle = null;
    target.tvNickname = null;
    target.tvInviteCode = null;
    target.tvShare = null;
    target.tvTotalInvite = null;
    target.tvTotalReward = null;
    target.tvTotalIntegral = null;
    target.recyclerView = null;

    // Dropping the listeners stops clicks after unbinding from reaching the released activity.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    // tv_share's listener is removed just like btn_back's, so neither can call into the released
    // activity.
    tvShareView.setOnClickListener(null);
    tvShareView = null;
  }
}
