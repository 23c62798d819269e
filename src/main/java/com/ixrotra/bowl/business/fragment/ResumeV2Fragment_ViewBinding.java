/*
 * Connects ResumeV2Fragment's two @BindView fields to views in the inflated layout and later
 * clears them. The constructor looks up each id with findRequiredViewAsType, which throws if the
 * view is missing or has the wrong type. unbind nulls the fields and can run only once per
 * instance.
 */
package com.ixrotra.bowl.business.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.ixrotra.bowl.business.R;

public class ResumeV2Fragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means unbind has already run.
   */
  private ResumeV2Fragment target;

  @UiThread
  public ResumeV2Fragment_ViewBinding(ResumeV2Fragment target, View source) {
    this.target = target;

    target.slidingTablayout = Utils.findRequiredViewAsType(source, R.id.slidingTablayout, "field 'slidingTablayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResumeV2Fragment target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slidingTablayout = null;
    target.viewPager = null;
  }
}
