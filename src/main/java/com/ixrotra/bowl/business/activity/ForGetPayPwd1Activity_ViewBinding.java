/*
 * Binds ForGetPayPwd1Activity's six views from a root view into the activity's fields. Debounced
 * clicks on the back button and the submit text go to onViewClicked(View). The two clickable views
 * are also held here so unbind can remove their listeners after the fields are cleared. unbind may
 * be called once; a second call throws.
 */
package com.ixrotra.bowl.business.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrotra.bowl.business.R;

public class ForGetPayPwd1Activity_ViewBinding implements Unbinder {
  private ForGetPayPwd1Activity target;

  /**
   * Holds the back button separately from target.btnBack, which unbind nulls before detaching
   * listeners.
   */
  private View btnBackView;

  private View tvBtnView;

  @UiThread
  public ForGetPayPwd1Activity_ViewBinding(ForGetPayPwd1Activity target) {
    // Searching from the decor view means the layout must already be set, as onCreate does before
    // calling ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForGetPayPwd1Activity_ViewBinding(final ForGetPayPwd1Activity target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the method, and it appears in the error
    // raised if the ID is missing.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", FrameLayout.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.btnMenu = Utils.findRequiredViewAsType(source, R.id.btn_menu, "field 'btnMenu'", FrameLayout.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.edPwd = Utils.findRequiredViewAsType(source, R.id.ed_pwd, "field 'edPwd'", EditText.class);
    // The submit view needs both a field and a click listener, so it is looked up once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.tv_btn, "field 'tvBtn' and method 'onViewClicked'");
    target.tvBtn = Utils.castView(view, R.id.tv_btn, "field 'tvBtn'", TextView.class);
    tvBtnView = view;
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
    ForGetPayPwd1Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first marks the binding as cleared even though the view cleanup below still
    // runs.
    this.target = null;

    target.btnBack = null;
    target.tvTitle = null;
    target.btnMenu = null;
    target.tvPhone = null;
    target.edPwd = null;
    target.tvBtn = null;

    // Both listeners are removed so the clickable views stop calling into the activity.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    tvBtnView.setOnClickListener(null);
    tvBtnView = null;
  }
}
