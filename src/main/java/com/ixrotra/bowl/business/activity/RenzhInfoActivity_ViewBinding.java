/*
 * Connects the certification info screen's views to the activity's fields and sends back-button
 * clicks to its no-argument onViewClicked(). unbind nulls those fields and removes the click
 * listener, and can run only once.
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

public class RenzhInfoActivity_ViewBinding implements Unbinder {
  private RenzhInfoActivity target;

  private View backButtonView;

  @UiThread
  public RenzhInfoActivity_ViewBinding(RenzhInfoActivity target) {
    // The decor view is the lookup root, so all ids must exist in the activity's content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RenzhInfoActivity_ViewBinding(final RenzhInfoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", FrameLayout.class);
    backButtonView = view;
    // The debounced listener calls the no-argument handler, so the clicked view is not passed on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // btnMenu is bound as a field only; it gets no listener here.
    target.btnMenu = Utils.findRequiredViewAsType(source, R.id.btn_menu, "field 'btnMenu'", FrameLayout.class);
    target.imgPic = Utils.findRequiredViewAsType(source, R.id.img_pic, "field 'imgPic'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.imgRz = Utils.findRequiredViewAsType(source, R.id.img_rz, "field 'imgRz'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RenzhInfoActivity target = this.target;
    // A null target means unbind already ran, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.tvTitle = null;
    target.btnMenu = null;
    target.imgPic = null;
    target.tvName = null;
    target.imgRz = null;

    // Removing the listener drops the anonymous class that holds the activity.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
