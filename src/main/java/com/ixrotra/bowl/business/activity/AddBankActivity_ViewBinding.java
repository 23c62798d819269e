/*
 * Connects AddBankActivity's fields and its onViewClicked handler to the layout's views, and
 * clears them in unbind. The back button and the add row each get a debouncing click listener, and
 * each is kept in a private field so unbind can detach it. The other views are only looked up and
 * cast. A missing id or a wrong view type fails with the field name in the message.
 */
package com.ixrotra.bowl.business.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrotra.bowl.business.R;
import com.ixrotra.bowl.business.customview.MyListView;

public class AddBankActivity_ViewBinding implements Unbinder {
  private AddBankActivity target;

  private View viewBtnBack;

  private View viewRlAdd;

  @UiThread
  public AddBankActivity_ViewBinding(AddBankActivity target) {
    // Searches the decor view, so the layout must already be set by the time binding happens.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddBankActivity_ViewBinding(final AddBankActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", FrameLayout.class);
    viewBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.btnMenu = Utils.findRequiredViewAsType(source, R.id.btn_menu, "field 'btnMenu'", FrameLayout.class);
    // The add row is both stored in rlAdd and wired to onViewClicked, which launches the password
    // step.
    view = Utils.findRequiredView(source, R.id.rl_add, "field 'rlAdd' and method 'onViewClicked'");
    target.rlAdd = Utils.castView(view, R.id.rl_add, "field 'rlAdd'", RelativeLayout.class);
    viewRlAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The list is found last, but each lookup is independent, so the order does not matter.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", MyListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddBankActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.tvTitle = null;
    target.btnMenu = null;
    target.rlAdd = null;
    target.listview = null;

    // The listeners are detached through the kept view references, since the target fields are
    // already null at this point.
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewRlAdd.setOnClickListener(null);
    viewRlAdd = null;
  }
}
