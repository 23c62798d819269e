/*
 * Binds the welfare screen's views into fields of a BusWelfareActivity and connects its two
 * clickable views, btn_back and tv_btn, to the activity's single onViewClicked handler. That
 * handler receives the clicked view, so it can branch on the view's id. The constructor does every
 * lookup at once, and unbind() undoes them. The two View fields keep the clickable views so their
 * listeners can be removed later without looking them up again.
 */
package com.ixrotra.bowl.business.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrotra.bowl.business.R;
import com.ixrotra.bowl.business.customview.MyGridView;

public class BusWelfareActivity_ViewBinding implements Unbinder {
  private BusWelfareActivity target;

  private View viewBtnBack;

  private View viewTvBtn;

  @UiThread
  public BusWelfareActivity_ViewBinding(BusWelfareActivity target) {
    // The window's decor view is the lookup root, so the activity's content view must already be
    // set. Otherwise the required lookups find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusWelfareActivity_ViewBinding(final BusWelfareActivity target, View source) {
    this.target = target;

    View view;
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    // btn_back is fetched as a plain View first because it is both a bound field and a click
    // source. The cast that follows reports a wrong type under the field's name.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", FrameLayout.class);
    viewBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.imgMenu = Utils.findRequiredViewAsType(source, R.id.img_menu, "field 'imgMenu'", ImageView.class);
    target.btnMenu = Utils.findRequiredViewAsType(source, R.id.btn_menu, "field 'btnMenu'", FrameLayout.class);
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", MyGridView.class);
    view = Utils.findRequiredView(source, R.id.tv_btn, "field 'tvBtn' and method 'onViewClicked'");
    target.tvBtn = Utils.castView(view, R.id.tv_btn, "field 'tvBtn'", TextView.class);
    viewTvBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvHintTop = Utils.findRequiredViewAsType(source, R.id.tv_hint_top, "field 'tvHintTop'", TextView.class);
    target.edCus = Utils.findRequiredViewAsType(source, R.id.ed_cus, "field 'edCus'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusWelfareActivity target = this.target;
    // A second unbind() throws here, because the first call cleared target before nulling the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.btnBack = null;
    target.tvTitle = null;
    target.imgMenu = null;
    target.btnMenu = null;
    target.gridview = null;
    target.tvBtn = null;
    target.tvHintTop = null;
    target.edCus = null;

    // Removing the listeners releases the anonymous listeners' captured reference to the activity.
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewTvBtn.setOnClickListener(null);
    viewTvBtn = null;
  }
}
