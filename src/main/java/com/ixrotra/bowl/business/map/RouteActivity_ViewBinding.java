/*
 * Connects RouteActivity to its layout: each view field of the activity is looked up by id in a
 * root view, checked against its expected type and assigned. The back button, the three route-mode
 * panels and tvBtn also get debounced click listeners, and all of them call the activity's single
 * onViewClicked. unbind undoes this by nulling every field and removing each listener, and it may
 * run only once per instance.
 */
package com.ixrotra.bowl.business.map;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.ixrotra.bowl.business.R;

public class RouteActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, so null here means the bindings are already cleared.
   */
  private RouteActivity target;

  /**
   * These five views are kept only so unbind can remove the listeners they were given, because by
   * then the activity's own fields are already null.
   */
  private View btnBackView;

  private View lyRouteDriveView;

  private View lyRouteBusView;

  private View lyRouteWalkView;

  private View tvBtnView;

  @UiThread
  public RouteActivity_ViewBinding(RouteActivity target) {
    // Uses the window's decor view as the search root, so any id in the whole activity window can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RouteActivity_ViewBinding(final RouteActivity target, View source) {
    this.target = target;

    View view;
    // Butterknife's required lookups throw if the id is absent or the view has another type, and
    // the quoted text names the field in that error.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    // Finds the view once, then casts it for the field and keeps it, so the same instance both
    // fills the field and receives the listener.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", FrameLayout.class);
    btnBackView = view;
    // The debouncing listener drops extra clicks that arrive before the current one has finished
    // being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All five clickable views share this one handler and pass the clicked view, so
        // onViewClicked must tell them apart by that view.
        target.onViewClicked(clickedView);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.imgMenu = Utils.findRequiredViewAsType(source, R.id.img_menu, "field 'imgMenu'", ImageView.class);
    // btnMenu is only bound and gets no click listener, unlike btnBack.
    target.btnMenu = Utils.findRequiredViewAsType(source, R.id.btn_menu, "field 'btnMenu'", FrameLayout.class);
    target.routeMap = Utils.findRequiredViewAsType(source, R.id.route_map, "field 'routeMap'", MapView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.routeDrive = Utils.findRequiredViewAsType(source, R.id.route_drive, "field 'routeDrive'", ImageView.class);
    target.tvRouteDrive = Utils.findRequiredViewAsType(source, R.id.tv_route_drive, "field 'tvRouteDrive'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ly_route_drive, "field 'lyRouteDrive' and method 'onViewClicked'");
    target.lyRouteDrive = Utils.castView(view, R.id.ly_route_drive, "field 'lyRouteDrive'", FrameLayout.class);
    lyRouteDriveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.routeBus = Utils.findRequiredViewAsType(source, R.id.route_bus, "field 'routeBus'", ImageView.class);
    target.tvRouteBus = Utils.findRequiredViewAsType(source, R.id.tv_route_bus, "field 'tvRouteBus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ly_route_bus, "field 'lyRouteBus' and method 'onViewClicked'");
    target.lyRouteBus = Utils.castView(view, R.id.ly_route_bus, "field 'lyRouteBus'", FrameLayout.class);
    lyRouteBusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.routeWalk = Utils.findRequiredViewAsType(source, R.id.route_walk, "field 'routeWalk'", ImageView.class);
    target.tvRouteWalk = Utils.findRequiredViewAsType(source, R.id.tv_route_walk, "field 'tvRouteWalk'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ly_route_walk, "field 'lyRouteWalk' and method 'onViewClicked'");
    target.lyRouteWalk = Utils.castView(view, R.id.ly_route_walk, "field 'lyRouteWalk'", FrameLayout.class);
    lyRouteWalkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.routemapChoose = Utils.findRequiredViewAsType(source, R.id.routemap_choose, "field 'routemapChoose'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_btn, "field 'tvBtn' and method 'onViewClicked'");
    target.tvBtn = Utils.castView(view, R.id.tv_btn, "field 'tvBtn'", TextView.class);
    tvBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RouteActivity target = this.target;
    // A second call, or a call after a failed constructor, ends here instead of touching nulled
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the work below, so any later call fails at the check above.
    this.target = null;

    // Nulling the fields means the activity no longer holds references to the views after
    // unbinding.
    target.imgBack = null;
    target.btnBack = null;
    target.tvTitle = null;
    target.imgMenu = null;
    target.btnMenu = null;
    target.routeMap = null;
    target.tvAddress = null;
    target.tvDistance = null;
    target.routeDrive = null;
    target.tvRouteDrive = null;
    target.lyRouteDrive = null;
    target.routeBus = null;
    target.tvRouteBus = null;
    target.lyRouteBus = null;
    target.routeWalk = null;
    target.tvRouteWalk = null;
    target.lyRouteWalk = null;
    target.routemapChoose = null;
    target.tvBtn = null;
    target.bottomLayout = null;

    // Each listener holds a reference to the activity, so it is removed before the stored view is
    // dropped.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    lyRouteDriveView.setOnClickListener(null);
    lyRouteDriveView = null;
    lyRouteBusView.setOnClickListener(null);
    lyRouteBusView = null;
    lyRouteWalkView.setOnClickListener(null);
    lyRouteWalkView = null;
    tvBtnView.setOnClickListener(null);
    tvBtnView = null;
  }
}
