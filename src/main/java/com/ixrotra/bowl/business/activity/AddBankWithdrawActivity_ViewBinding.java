/*
 * Connects AddBankWithdrawActivity's annotated fields to the views in its layout and routes clicks
 * to its onViewClicked. The constructor looks up each required view by id and casts it to the
 * field's type. The four clickable views (back, bank field, code button, submit) are also kept in
 * private fields so unbind can detach their listeners. unbind clears the activity's fields and
 * listeners and may run only once.
 */
package com.ixrotra.bowl.business.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrotra.bowl.business.R;

public class AddBankWithdrawActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null here marks the bindings as already
   * cleared.
   */
  private AddBankWithdrawActivity target;

  /**
   * These four references exist only so unbind can remove click listeners; views bound without a
   * listener need no reference here.
   */
  private View backView;
  private View bankView;
  private View codeButtonView;
  private View submitView;

  @UiThread
  public AddBankWithdrawActivity_ViewBinding(AddBankWithdrawActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // activity window and setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddBankWithdrawActivity_ViewBinding(final AddBankWithdrawActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error built from the description text when the id is absent,
    // so a layout lacking any of these ids cannot be bound.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", FrameLayout.class);
    backView = view;
    // The debouncing listener ignores rapid repeated taps, so a quick double tap reaches
    // onViewClicked once; the activity then switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.btnMenu = Utils.findRequiredViewAsType(source, R.id.btn_menu, "field 'btnMenu'", FrameLayout.class);
    target.edRealname = Utils.findRequiredViewAsType(source, R.id.ed_realname, "field 'edRealname'", EditText.class);
    target.edIdCard = Utils.findRequiredViewAsType(source, R.id.ed_id_card, "field 'edIdCard'", EditText.class);
    // The bank EditText gets a click listener too, so taps on the field itself are sent to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.ed_bank, "field 'edBank' and method 'onViewClicked'");
    target.edBank = Utils.castView(view, R.id.ed_bank, "field 'edBank'", EditText.class);
    bankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", EditText.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.edCode = Utils.findRequiredViewAsType(source, R.id.ed_code, "field 'edCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_code, "field 'btnCode' and method 'onViewClicked'");
    target.btnCode = Utils.castView(view, R.id.btn_code, "field 'btnCode'", TextView.class);
    codeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.lyCode = Utils.findRequiredViewAsType(source, R.id.ly_code, "field 'lyCode'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_btn, "field 'tvBtn' and method 'onViewClicked'");
    target.tvBtn = Utils.castView(view, R.id.tv_btn, "field 'tvBtn'", TextView.class);
    submitView = view;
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
    AddBankWithdrawActivity target = this.target;
    // Clearing target first makes a second unbind call hit this guard and throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.tvTitle = null;
    target.btnMenu = null;
    target.edRealname = null;
    target.edIdCard = null;
    target.edBank = null;
    target.edPhone = null;
    target.tvCode = null;
    target.edCode = null;
    target.btnCode = null;
    target.lyCode = null;
    target.tvBtn = null;

    // Removing each listener drops the anonymous class's reference to the activity, so the views
    // no longer keep it reachable.
    backView.setOnClickListener(null);
    backView = null;
    bankView.setOnClickListener(null);
    bankView = null;
    codeButtonView.setOnClickListener(null);
    codeButtonView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
