/*
 * Binds BasicEditLinkActivity's annotated view fields to views found by id in the activity's
 * window. It wires both the back and menu buttons to the activity's onViewClicked. The two button
 * views are also kept here so unbind can detach their listeners. unbind clears every bound field
 * and can run only once per binding.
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

public class BasicEditLinkActivity_ViewBinding implements Unbinder {
  private BasicEditLinkActivity target;

  private View btnBackView;

  private View btnMenuView;

  @UiThread
  public BasicEditLinkActivity_ViewBinding(BasicEditLinkActivity target) {
    // This form looks views up under the window's decor view, so setContentView must already have
    // run, as it does in onCreate before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BasicEditLinkActivity_ViewBinding(final BasicEditLinkActivity target, View source) {
    this.target = target;

    View view;
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    // findRequiredView throws when the id is not in the layout; the description string names the
    // field and method for that error.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", FrameLayout.class);
    // Kept so unbind can remove this listener after the activity field has been nulled.
    btnBackView = view;
    // Each click goes through ButterKnife's debouncing listener to target.onViewClicked, which
    // switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMenu = Utils.findRequiredViewAsType(source, R.id.tv_menu, "field 'tvMenu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_menu, "field 'btnMenu' and method 'onViewClicked'");
    target.btnMenu = Utils.castView(view, R.id.btn_menu, "field 'btnMenu'", FrameLayout.class);
    btnMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.edLink = Utils.findRequiredViewAsType(source, R.id.ed_link, "field 'edLink'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BasicEditLinkActivity target = this.target;
    // A second call fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.btnBack = null;
    target.tvTitle = null;
    target.tvMenu = null;
    target.btnMenu = null;
    target.edLink = null;

    // Removing the listeners drops the views' references back to the activity through the
    // anonymous listener classes.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnMenuView.setOnClickListener(null);
    btnMenuView = null;
  }
}
