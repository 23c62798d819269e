/*
 * Binds EditLabelCusActivity's annotated fields to views in its layout, found under a root view.
 * Clicks on the cancel button and the menu text are routed to the activity's single
 * onViewClicked(View), which tells them apart by id. unbind reverses this once.
 */
package com.ixrotra.bowl.business.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrotra.bowl.business.R;

//编辑自定义标签
public class EditLabelCusActivity_ViewBinding implements Unbinder {
  private EditLabelCusActivity target;

  private View viewBtnCancel;

  private View viewTvMenu;

  @UiThread
  public EditLabelCusActivity_ViewBinding(EditLabelCusActivity target) {
    // Searches from the window's decor view, so the whole activity layout is covered.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditLabelCusActivity_ViewBinding(final EditLabelCusActivity target, View source) {
    this.target = target;

    View view;
    // Throws with this description if the layout lacks the id. Each view bound here must therefore
    // exist.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", FrameLayout.class);
    viewBtnCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view so the activity's switch can pick the cancel branch.
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tvMenu' and method 'onViewClicked'");
    target.tvMenu = Utils.castView(view, R.id.tv_menu, "field 'tvMenu'", TextView.class);
    viewTvMenu = view;
    // The menu text gets the same kind of debounced listener, so a double tap cannot return two
    // results.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The text field is bound without a listener. Its text is read only when the menu is clicked.
    target.edName = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'edName'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditLabelCusActivity target = this.target;
    // A repeat call to unbind throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnCancel = null;
    target.tvTitle = null;
    target.tvMenu = null;
    target.edName = null;

    // Clearing both listeners leaves no view holding the activity once it is unbound.
    viewBtnCancel.setOnClickListener(null);
    viewBtnCancel = null;
    viewTvMenu.setOnClickListener(null);
    viewTvMenu = null;
  }
}
