/*
 * Binder that looks up the five views of TCVideoCutterActivity under the given root, casts them
 * into the activity's fields, and attaches debounced click listeners that forward to
 * onViewClicked. It keeps the two clickable views so unbind can detach their listeners before
 * clearing every field it set.
 */
package com.ixrotra.bowl.business.videoeditor;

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

/**
 * Binds TCVideoCutterActivity's views and routes clicks on btn_back and tv_btn to
 * onViewClicked(View).
 */
public class TCVideoCutterActivity_ViewBinding implements Unbinder {
  private TCVideoCutterActivity target;

  private View viewBtnBack;

  private View viewTvBtn;

  @UiThread
  public TCVideoCutterActivity_ViewBinding(TCVideoCutterActivity target) {
    // With no root given, lookup runs over the window's decor view, so binding must come after
    // setContentView, as it does in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TCVideoCutterActivity_ViewBinding(final TCVideoCutterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", FrameLayout.class);
    viewBtnBack = view;
    // The debouncing listener ignores repeat clicks until it re-enables on the next main-thread
    // pass, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.imgCover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'imgCover'", ImageView.class);
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_btn, "field 'tvBtn' and method 'onViewClicked'");
    target.tvBtn = Utils.castView(view, R.id.tv_btn, "field 'tvBtn'", TextView.class);
    viewTvBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TCVideoCutterActivity target = this.target;
    // target serves as the bound marker: it is cleared on the first unbind, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.tvTitle = null;
    target.imgCover = null;
    target.tvProgress = null;
    target.tvBtn = null;

    // Listeners are detached before the references are dropped, so the views no longer route
    // clicks into the released activity.
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewTvBtn.setOnClickListener(null);
    viewTvBtn = null;
  }
}
