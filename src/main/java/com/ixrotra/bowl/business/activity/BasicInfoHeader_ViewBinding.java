/*
 * Connects BasicInfoHeader's @BindView fields and @OnClick handler to the views in its layout. The
 * constructor looks up each id under the given root, casts the view to the field's type and stores
 * it in the activity. btn_back and btn_menu also get debounced click listeners that forward to
 * onViewClicked. unbind reverses this by clearing the fields and listeners, and it may run only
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

public class BasicInfoHeader_ViewBinding implements Unbinder {
  private BasicInfoHeader target;

  private View btnBackView;

  private View btnMenuView;

  @UiThread
  public BasicInfoHeader_ViewBinding(BasicInfoHeader target) {
    // Uses the window decor view as the root, so setContentView must have run before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BasicInfoHeader_ViewBinding(final BasicInfoHeader target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with a message naming the field and method if the layout lacks the
    // id, rather than leaving the field null.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", FrameLayout.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_menu, "field 'btnMenu' and method 'onViewClicked'");
    target.btnMenu = Utils.castView(view, R.id.btn_menu, "field 'btnMenu'", FrameLayout.class);
    btnMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imgHeader = Utils.findRequiredViewAsType(source, R.id.img_header, "field 'imgHeader'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BasicInfoHeader target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.tvTitle = null;
    target.btnMenu = null;
    target.imgHeader = null;

    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnMenuView.setOnClickListener(null);
    btnMenuView = null;
  }
}
