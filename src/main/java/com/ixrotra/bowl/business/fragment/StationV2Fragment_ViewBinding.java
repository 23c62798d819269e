/*
 * Finds the container fragment's seven views and assigns them to its fields. It wires the add
 * button and the empty-state create button to onViewClicked through DebouncingOnClickListener. It
 * keeps its own references to those two views, so unbind can detach their listeners after it
 * clears the fragment's fields. ButterKnife.bind in onCreateView returns this object, and
 * onDestroyView calls unbind.
 */
package com.ixrotra.bowl.business.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.ixrotra.bowl.business.R;

public class StationV2Fragment_ViewBinding implements Unbinder {
  private StationV2Fragment target;

  private View tvBtnView;

  private View tvCreateView;

  @UiThread
  public StationV2Fragment_ViewBinding(final StationV2Fragment target, View source) {
    this.target = target;

    target.slidingTablayout = Utils.findRequiredViewAsType(source, R.id.slidingTablayout, "field 'slidingTablayout'", SlidingTabLayout.class);
    View view;
    // Looked up untyped first so one view serves both the field cast and the click wiring. The
    // message names the field and the method in case the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_btn, "field 'tvBtn' and method 'onViewClicked'");
    target.tvBtn = Utils.castView(view, R.id.tv_btn, "field 'tvBtn'", TextView.class);
    tvBtnView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a double tap sends one check request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.imgNoData = Utils.findRequiredViewAsType(source, R.id.img_no_data, "field 'imgNoData'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_create, "field 'tvCreate' and method 'onViewClicked'");
    target.tvCreate = Utils.castView(view, R.id.tv_create, "field 'tvCreate'", TextView.class);
    tvCreateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.lyEmpty = Utils.findRequiredViewAsType(source, R.id.ly_empty, "field 'lyEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StationV2Fragment target = this.target;
    // Throws on a second call instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slidingTablayout = null;
    target.tvBtn = null;
    target.viewPager = null;
    target.tvTitle = null;
    target.imgNoData = null;
    target.tvCreate = null;
    target.lyEmpty = null;

    // The listeners are detached through the locally held views, because the fragment's fields
    // were already set to null.
    tvBtnView.setOnClickListener(null);
    tvBtnView = null;
    tvCreateView.setOnClickListener(null);
    tvCreateView = null;
  }
}
