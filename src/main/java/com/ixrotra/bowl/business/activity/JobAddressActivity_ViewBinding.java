/*
 * Binds JobAddressActivity's view fields and click handling. The constructor looks up each view by
 * id under the source view, casts it, stores it in the target's field, and sends clicks on four
 * views to target.onViewClicked. It keeps those four views so that unbind can detach their
 * listeners. unbind nulls every bound field and listener, and it may run only once.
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

import com.amap.api.maps.MapView;
import com.ixrotra.bowl.business.R;

public class JobAddressActivity_ViewBinding implements Unbinder {
  private JobAddressActivity target;

  /**
   * Kept only so that unbind can remove their click listeners.
   */
  private View btnBackView;
  private View rlProvinceView;
  private View tvBtnView;
  private View tvLocalView;

  @UiThread
  public JobAddressActivity_ViewBinding(JobAddressActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set, as onCreate
    // does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JobAddressActivity_ViewBinding(final JobAddressActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout. The description names the field and the method
    // it serves in the error message.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", FrameLayout.class);
    btnBackView = view;
    // The debouncing listener suppresses rapid repeated clicks before forwarding to onViewClicked.
    // Every bound click shares that one method, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvProvince = Utils.findRequiredViewAsType(source, R.id.tv_province, "field 'tvProvince'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_province, "field 'rlProvince' and method 'onViewClicked'");
    target.rlProvince = Utils.castView(view, R.id.rl_province, "field 'rlProvince'", RelativeLayout.class);
    rlProvinceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_btn, "field 'tvBtn' and method 'onViewClicked'");
    target.tvBtn = Utils.castView(view, R.id.tv_btn, "field 'tvBtn'", TextView.class);
    tvBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgMenu = Utils.findRequiredViewAsType(source, R.id.img_menu, "field 'imgMenu'", ImageView.class);
    target.btnMenu = Utils.findRequiredViewAsType(source, R.id.btn_menu, "field 'btnMenu'", FrameLayout.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.route_map, "field 'mapView'", MapView.class);
    view = Utils.findRequiredView(source, R.id.tv_local, "field 'tvLocal' and method 'onViewClicked'");
    target.tvLocal = Utils.castView(view, R.id.tv_local, "field 'tvLocal'", TextView.class);
    tvLocalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JobAddressActivity target = this.target;
    // The target is cleared first, so a second call fails here instead of touching nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.tvTitle = null;
    target.tvProvince = null;
    target.rlProvince = null;
    target.tvAddress = null;
    target.tvBtn = null;
    target.imgMenu = null;
    target.btnMenu = null;
    target.mapView = null;
    target.tvLocal = null;
    target.bottomLayout = null;

    // Listeners are removed so the views no longer hold references back to the activity.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    rlProvinceView.setOnClickListener(null);
    rlProvinceView = null;
    tvBtnView.setOnClickListener(null);
    tvBtnView = null;
    tvLocalView.setOnClickListener(null);
    tvLocalView = null;
  }
}
