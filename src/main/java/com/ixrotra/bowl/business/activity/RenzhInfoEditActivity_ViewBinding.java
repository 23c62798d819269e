/*
 * Connects a RenzhInfoEditActivity to its views. The constructor looks up each required view by id
 * and stores it in the activity's fields. Clicks on four of those views all go to the activity's
 * single onViewClicked(View). unbind() reverses that work and may run only once. The view
 * references kept here exist so unbind() can detach the listeners.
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

public class RenzhInfoEditActivity_ViewBinding implements Unbinder {
  private RenzhInfoEditActivity target;

  private View viewBtnBack;

  private View viewTvAdd;

  private View viewTvBtn;

  private View viewRlName;

  @UiThread
  public RenzhInfoEditActivity_ViewBinding(RenzhInfoEditActivity target) {
    // Binding against the window's decor view means every id is looked up in the activity's whole
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RenzhInfoEditActivity_ViewBinding(final RenzhInfoEditActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent; the quoted text names the field and method
    // for that error message.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", FrameLayout.class);
    viewBtnBack = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, then passes the
    // clicked view to onViewClicked, which tells the sources apart by it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.btnMenu = Utils.findRequiredViewAsType(source, R.id.btn_menu, "field 'btnMenu'", FrameLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.imgPic = Utils.findRequiredViewAsType(source, R.id.img_pic, "field 'imgPic'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    viewTvAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn, "field 'tvBtn' and method 'onViewClicked'");
    target.tvBtn = Utils.castView(view, R.id.tv_btn, "field 'tvBtn'", TextView.class);
    viewTvBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // rl_name has no field in the activity; it is looked up only so its clicks reach
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.rl_name, "method 'onViewClicked'");
    viewRlName = view;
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
    RenzhInfoEditActivity target = this.target;
    // A second unbind() fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.tvTitle = null;
    target.btnMenu = null;
    target.tvName = null;
    target.imgPic = null;
    target.tvAdd = null;
    target.tvBtn = null;

    // Listeners are removed as well as references, so a later click cannot call into the released
    // activity.
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewTvAdd.setOnClickListener(null);
    viewTvAdd = null;
    viewTvBtn.setOnClickListener(null);
    viewTvBtn = null;
    viewRlName.setOnClickListener(null);
    viewRlName = null;
  }
}
