/*
 * Connects EmployeeManagerActivity's fields to views under a root view and routes clicks on the
 * back and menu buttons to the activity's onViewClicked. The clicked view is passed along so the
 * activity can branch on its id. Each lookup fails through ButterKnife's Utils if a required id is
 * missing or has the wrong view type. unbind nulls every bound field, detaches both click
 * listeners, and throws if it is called a second time.
 */
package com.ixrotra.bowl.business.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.ixrotra.bowl.business.R;

public class EmployeeManagerActivity_ViewBinding implements Unbinder {
  private EmployeeManagerActivity target;

  /**
   * The two clickable views are kept here so unbind can detach their listeners even after the
   * target's fields have been nulled.
   */
  private View btnBackView;

  private View btnMenuView;

  @UiThread
  public EmployeeManagerActivity_ViewBinding(EmployeeManagerActivity target) {
    // Uses the decor view as the root, so ids are searched across the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmployeeManagerActivity_ViewBinding(final EmployeeManagerActivity target, View source) {
    this.target = target;

    View view;
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    // Found without a cast first so the same view can be both stored as a field and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", FrameLayout.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view; passing it on lets the shared handler switch on its id.
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMenu = Utils.findRequiredViewAsType(source, R.id.tv_menu, "field 'tvMenu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_menu, "field 'btnMenu' and method 'onViewClicked'");
    target.btnMenu = Utils.castView(view, R.id.btn_menu, "field 'btnMenu'", FrameLayout.class);
    btnMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.slidingTablayout = Utils.findRequiredViewAsType(source, R.id.slidingTablayout, "field 'slidingTablayout'", SlidingTabLayout.class);
    // Bound with findRequiredView and no cast, since the field is a plain View.
    target.centerTopLine = Utils.findRequiredView(source, R.id.center_top_line, "field 'centerTopLine'");
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmployeeManagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind fail at the check above.
    this.target = null;

    target.imgBack = null;
    target.btnBack = null;
    target.tvTitle = null;
    target.tvMenu = null;
    target.btnMenu = null;
    target.slidingTablayout = null;
    target.centerTopLine = null;
    target.viewPager = null;

    // Both listeners are removed so neither view still references the activity through its
    // anonymous listener.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnMenuView.setOnClickListener(null);
    btnMenuView = null;
  }
}
