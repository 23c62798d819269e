/*
 * Wires LeaderCheckActivity's layout into its package-visible view fields and hooks three
 * clickable views to one handler. The two-argument constructor looks up every id under the given
 * root, checks each view's class, stores it on the activity and keeps the three clickable views
 * locally; unbind later reverses both steps. Construction has to come after the layout is in place
 * and before the activity touches its fields, and unbind may run only once.
 */
package com.ixrotra.bowl.business.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrotra.bowl.business.R;

/**
 * Binds LeaderCheckActivity's two steps of views. btn_back, tv_code and tv_btn go to
 * onViewClicked(View), which switches on the view id.
 */
public class LeaderCheckActivity_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can reach the activity's fields; it is null after unbind.
   */
  private LeaderCheckActivity target;

  /**
   * Kept apart from the activity's field because unbind sets the activity's btnBack to null before
   * it detaches this view's listener.
   */
  private View btnBackView;

  private View tvCodeView;

  private View tvBtnView;

  @UiThread
  public LeaderCheckActivity_ViewBinding(LeaderCheckActivity target) {
    // Views are found under the decor view, so setContentView must run before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LeaderCheckActivity_ViewBinding(final LeaderCheckActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, with this description in the message, when
    // the layout has no view with this id, so a missing view fails at bind time rather than at
    // first use.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    // castView throws IllegalStateException if the view is not a FrameLayout, so the layout and
    // the field type must change together.
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", FrameLayout.class);
    btnBackView = view;
    // Butter Knife's DebouncingOnClickListener shares one enabled flag across all its instances
    // and re-enables it with a post to the main thread, so a second tap on any of these views
    // before that post runs is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.lyCheck = Utils.findRequiredViewAsType(source, R.id.ly_check, "field 'lyCheck'", LinearLayout.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.edCode = Utils.findRequiredViewAsType(source, R.id.ed_code, "field 'edCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onViewClicked'");
    target.tvCode = Utils.castView(view, R.id.tv_code, "field 'tvCode'", TextView.class);
    tvCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lySave = Utils.findRequiredViewAsType(source, R.id.ly_save, "field 'lySave'", LinearLayout.class);
    target.edName = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'edName'", EditText.class);
    target.edIdCode = Utils.findRequiredViewAsType(source, R.id.ed_id_code, "field 'edIdCode'", EditText.class);
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", EditText.class);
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
    LeaderCheckActivity target = this.target;
    // A null target marks this binding as already released, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.tvTitle = null;
    target.lyCheck = null;
    target.tvUsername = null;
    target.tvPhone = null;
    target.edCode = null;
    target.tvCode = null;
    target.lySave = null;
    target.edName = null;
    target.edIdCode = null;
    target.edPhone = null;
    target.tvBtn = null;

    // Dropping the listeners stops clicks after unbinding from reaching the released activity.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    tvCodeView.setOnClickListener(null);
    tvCodeView = null;
    tvBtnView.setOnClickListener(null);
    tvBtnView = null;
  }
}
