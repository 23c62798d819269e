/*
 * Binds BusVideoActivity's views by id and routes clicks on btn_back, btn_menu and tv_btn to its
 * onViewClicked. The constructor looks up each required view, stores it in the activity's field
 * and keeps the three clickable views so unbind can detach their listeners. unbind nulls every
 * field and can run only once.
 */
package com.ixrotra.bowl.business.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrotra.bowl.business.R;

public class BusVideoActivity_ViewBinding implements Unbinder {
  private BusVideoActivity target;

  /**
   * Held only so unbind can remove the click listeners set in the constructor.
   */
  private View btnBackView;
  private View btnMenuView;
  private View tvBtnView;

  @UiThread
  public BusVideoActivity_ViewBinding(BusVideoActivity target) {
    // Without a given source view the window's decor view is searched, so the content view must
    // already be set; onCreate calls setContentView before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusVideoActivity_ViewBinding(final BusVideoActivity target, View source) {
    this.target = target;

    View view;
    // A required view missing from the layout makes the lookup throw, naming the field from this
    // description string.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", FrameLayout.class);
    btnBackView = view;
    // The debouncing listener drops a click that comes right after another, so a quick double tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMenu = Utils.findRequiredViewAsType(source, R.id.tv_menu, "field 'tvMenu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_menu, "field 'btnMenu' and method 'onViewClicked'");
    target.btnMenu = Utils.castView(view, R.id.btn_menu, "field 'btnMenu'", FrameLayout.class);
    btnMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    // btn_menu and tv_btn share the same handler; the switch in onViewClicked treats them alike.
    view = Utils.findRequiredView(source, R.id.tv_btn, "field 'tvBtn' and method 'onViewClicked'");
    target.tvBtn = Utils.castView(view, R.id.tv_btn, "field 'tvBtn'", TextView.class);
    tvBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.lyEmpty = Utils.findRequiredViewAsType(source, R.id.ly_empty, "field 'lyEmpty'", LinearLayout.class);
    target.lyMain = Utils.findRequiredViewAsType(source, R.id.ly_main, "field 'lyMain'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusVideoActivity target = this.target;
    // A second call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.btnBack = null;
    target.tvTitle = null;
    target.tvMenu = null;
    target.btnMenu = null;
    target.recyclerView = null;
    target.tvHint = null;
    target.tvBtn = null;
    target.lyEmpty = null;
    target.lyMain = null;

    // Listeners are removed so the views no longer call back into the released activity.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnMenuView.setOnClickListener(null);
    btnMenuView = null;
    tvBtnView.setOnClickListener(null);
    tvBtnView = null;
  }
}
