/*
 * Binding code for StationNameCusActivity that looks up the cancel button, title, menu text and
 * name field by id and stores them in the activity's fields. Both the cancel button and the menu
 * text get a debouncing click listener that calls the same onViewClicked with the clicked view, so
 * the activity's switch decides what happens. unbind nulls every field and removes both listeners.
 * A second unbind throws, because the target reference is cleared on the first.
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

public class StationNameCusActivity_ViewBinding implements Unbinder {
  private StationNameCusActivity target;

  /**
   * The two clickable views are kept separately so unbind can detach each listener.
   */
  private View viewBtnCancel;

  private View viewTvMenu;

  @UiThread
  public StationNameCusActivity_ViewBinding(StationNameCusActivity target) {
    // Searches from the window's decor view, so the layout must already be set when binding runs.
    // StationNameCusActivity calls bind after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StationNameCusActivity_ViewBinding(final StationNameCusActivity target, View source) {
    this.target = target;

    View view;
    // Fails at once with a message naming the field and method if the layout has no btn_cancel.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", FrameLayout.class);
    viewBtnCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The same local variable is reused for the second clickable view. viewTvMenu keeps its own
    // reference for unbind.
    view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tvMenu' and method 'onViewClicked'");
    target.tvMenu = Utils.castView(view, R.id.tv_menu, "field 'tvMenu'", TextView.class);
    viewTvMenu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // No listener is attached here; the text is only read when confirm is tapped.
    target.edName = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'edName'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StationNameCusActivity target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnCancel = null;
    target.tvTitle = null;
    target.tvMenu = null;
    target.edName = null;

    viewBtnCancel.setOnClickListener(null);
    viewBtnCancel = null;
    viewTvMenu.setOnClickListener(null);
    viewTvMenu = null;
  }
}
