/*
 * Binds EditLabelActivity's annotated fields to views in its layout, found under a root view.
 * Clicks on both the back and menu buttons are routed to the one onViewClicked(View) method.
 * unbind clears the fields and both click listeners, and it may run only once.
 */
package com.ixrotra.bowl.business.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrotra.bowl.business.R;

//编辑标签
public class EditLabelActivity_ViewBinding implements Unbinder {
  private EditLabelActivity target;

  private View viewBtnBack;

  private View viewBtnMenu;

  @UiThread
  public EditLabelActivity_ViewBinding(EditLabelActivity target) {
    // The decor view is the search root, so ids anywhere in the activity layout are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditLabelActivity_ViewBinding(final EditLabelActivity target, View source) {
    this.target = target;

    View view;
    // imgBack, tvTitle, tvMenu and both grids are only looked up and cast. None of them gets a
    // listener here.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    // findRequiredView throws with this description when the id is absent, so the layout must
    // contain every bound id.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", FrameLayout.class);
    viewBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed on, so onViewClicked can switch on its id to tell back from
        // menu.
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMenu = Utils.findRequiredViewAsType(source, R.id.tv_menu, "field 'tvMenu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_menu, "field 'btnMenu' and method 'onViewClicked'");
    target.btnMenu = Utils.castView(view, R.id.btn_menu, "field 'btnMenu'", FrameLayout.class);
    viewBtnMenu = view;
    // A second debouncing listener for the menu button. It calls the same method as the back
    // button, which tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.gridviewLabel1 = Utils.findRequiredViewAsType(source, R.id.gridview_label_1, "field 'gridviewLabel1'", GridView.class);
    target.gridviewLabel2 = Utils.findRequiredViewAsType(source, R.id.gridview_label_2, "field 'gridviewLabel2'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditLabelActivity target = this.target;
    // Calling unbind twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.btnBack = null;
    target.tvTitle = null;
    target.tvMenu = null;
    target.btnMenu = null;
    target.gridviewLabel1 = null;
    target.gridviewLabel2 = null;

    // Both click listeners are removed so the button views no longer hold the activity. The grid
    // listeners are set by the activity, not here.
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewBtnMenu.setOnClickListener(null);
    viewBtnMenu = null;
  }
}
