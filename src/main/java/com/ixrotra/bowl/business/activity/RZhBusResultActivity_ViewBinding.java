/*
 * Connects RZhBusResultActivity's view fields and its onViewClicked handler to views found under a
 * given root, and reverses that wiring on unbind. The constructor looks up each id and fails if a
 * required view is missing or of the wrong type. It sends clicks on the back button and the action
 * button through a debouncing listener to one handler, which branches on the view id. unbind
 * clears the target's fields and both listeners, and it may be called only once.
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

public class RZhBusResultActivity_ViewBinding implements Unbinder {
  private RZhBusResultActivity target;

  /**
   * Held, with viewTvBtn, only so that unbind can clear the listeners it set.
   */
  private View viewBtnBack;

  private View viewTvBtn;

  @UiThread
  public RZhBusResultActivity_ViewBinding(RZhBusResultActivity target) {
    // Searches the window's decor view, so this must run after setContentView, as it does in
    // onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RZhBusResultActivity_ViewBinding(final RZhBusResultActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", FrameLayout.class);
    viewBtnBack = view;
    // The debouncing listener drops a click that follows another too quickly, so a double tap
    // cannot launch the edit screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Display-only views are found and cast in a single call and get no listener.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.btnMenu = Utils.findRequiredViewAsType(source, R.id.btn_menu, "field 'btnMenu'", FrameLayout.class);
    target.imgFlag = Utils.findRequiredViewAsType(source, R.id.img_flag, "field 'imgFlag'", ImageView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_btn, "field 'tvBtn' and method 'onViewClicked'");
    target.tvBtn = Utils.castView(view, R.id.tv_btn, "field 'tvBtn'", TextView.class);
    viewTvBtn = view;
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
    RZhBusResultActivity target = this.target;
    // Guards against unbinding twice, which would otherwise dereference null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.tvTitle = null;
    target.btnMenu = null;
    target.imgFlag = null;
    target.tvStatus = null;
    target.tvContent = null;
    target.tvBtn = null;

    // Detaching the listeners drops the views' references to the activity once it is unbound.
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewTvBtn.setOnClickListener(null);
    viewTvBtn = null;
  }
}
