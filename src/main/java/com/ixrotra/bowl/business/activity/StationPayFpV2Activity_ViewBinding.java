/*
 * Binds the payment screen that also shows the ticket balance: ten views are looked up in the
 * given root and written to the target's fields, and the back and confirm buttons forward clicks
 * to the target's onViewClicked. unbind clears all ten fields and both listeners, and may run only
 * once.
 */
package com.ixrotra.bowl.business.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrotra.bowl.business.R;

public class StationPayFpV2Activity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null means the bindings are already released.
   */
  private StationPayFpV2Activity target;

  /**
   * Kept so unbind can remove the listener set on the back button.
   */
  private View viewBtnBack;

  private View viewTvBtn;

  @UiThread
  public StationPayFpV2Activity_ViewBinding(StationPayFpV2Activity target) {
    // Looks up views from the window's decor view, the root of the whole activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StationPayFpV2Activity_ViewBinding(final StationPayFpV2Activity target, View source) {
    this.target = target;

    View view;
    // Throws, naming the field and the method, if the layout has no btn_back.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", FrameLayout.class);
    viewBtnBack = view;
    // Repeated clicks are debounced before reaching onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Lookup order has no effect; each id is resolved on its own.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.imgMenu = Utils.findRequiredViewAsType(source, R.id.img_menu, "field 'imgMenu'", ImageView.class);
    target.btnMenu = Utils.findRequiredViewAsType(source, R.id.btn_menu, "field 'btnMenu'", FrameLayout.class);
    target.tvStation = Utils.findRequiredViewAsType(source, R.id.tv_station, "field 'tvStation'", TextView.class);
    target.tvSet = Utils.findRequiredViewAsType(source, R.id.tv_set, "field 'tvSet'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    // tv_all_self is the view that the station-info response later writes the balance into.
    target.tvAllSelf = Utils.findRequiredViewAsType(source, R.id.tv_all_self, "field 'tvAllSelf'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_btn, "field 'tvBtn' and method 'onViewClicked'");
    target.tvBtn = Utils.castView(view, R.id.tv_btn, "field 'tvBtn'", TextView.class);
    viewTvBtn = view;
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
    StationPayFpV2Activity target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.tvTitle = null;
    target.imgMenu = null;
    target.btnMenu = null;
    target.tvStation = null;
    target.tvSet = null;
    target.tvNum = null;
    target.tvAll = null;
    target.tvAllSelf = null;
    target.tvBtn = null;

    // Removing the listeners releases the target they reference.
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewTvBtn.setOnClickListener(null);
    viewTvBtn = null;
  }
}
