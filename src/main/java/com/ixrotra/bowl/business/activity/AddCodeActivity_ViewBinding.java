/*
 * Binds AddCodeActivity's seven annotated view fields from its window and sends clicks on the back
 * and menu buttons to onViewClicked. Only these two views get listeners, so only they are also
 * kept here for unbind. unbind clears the fields and listeners and throws if called twice.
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

public class AddCodeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses a null here to detect a repeated call.
   */
  private AddCodeActivity target;

  private View backView;
  private View menuView;

  @UiThread
  public AddCodeActivity_ViewBinding(AddCodeActivity target) {
    // Searches from the decor view, so the layout must already be set when binding starts.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCodeActivity_ViewBinding(final AddCodeActivity target, View source) {
    this.target = target;

    View view;
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    // A missing id fails with the quoted field name. The back and menu views are both stored and
    // given debouncing listeners that forward to the same method, which tells them apart by view
    // id.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", FrameLayout.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMenu = Utils.findRequiredViewAsType(source, R.id.tv_menu, "field 'tvMenu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_menu, "field 'btnMenu' and method 'onViewClicked'");
    target.btnMenu = Utils.castView(view, R.id.btn_menu, "field 'btnMenu'", FrameLayout.class);
    menuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.edName = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'edName'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCodeActivity target = this.target;
    // Clearing target before the fields means a second unbind hits this guard instead of touching
    // nulled state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.btnBack = null;
    target.tvTitle = null;
    target.tvMenu = null;
    target.btnMenu = null;
    target.tvPhone = null;
    target.edName = null;

    // Detaching the listeners ends the references from these views back to the activity.
    backView.setOnClickListener(null);
    backView = null;
    menuView.setOnClickListener(null);
    menuView = null;
  }
}
