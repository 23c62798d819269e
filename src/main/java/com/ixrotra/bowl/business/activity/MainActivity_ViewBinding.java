/*
 * Fills MainActivity's @BindView fields from its layout and sends taps on the five tab labels to
 * onViewClicked, which maps each id to a tab index and calls switchTab. ButterKnife.bind(this) in
 * MainActivity.onCreate creates this binding after setContentView and before the tabs array is
 * built from tvTabStation through tvTabMine, so those entries are non-null when updateTabs first
 * colors them. The local copies of the tab views let unbind detach their listeners after the
 * activity's fields are cleared.
 */
package com.ixrotra.bowl.business.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrotra.bowl.business.R;

/**
 * Binds MainActivity's views. The five tabs all go to onViewClicked(View), which switches on the
 * view id.
 */
public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set to null at the start of unbind, which marks the binding as used up.
   */
  private MainActivity target;

  private View tvTabStationView;

  private View tvTabResumeView;

  private View tvTabEmployeeView;

  private View tvTabMessageView;

  private View tvTabMineView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the search root, the same root ButterKnife.bind(Activity)
    // passes.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.lyMain = Utils.findRequiredViewAsType(source, R.id.ly_main, "field 'lyMain'", LinearLayout.class);
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
    // viewDivider is stored as a plain View, so no class check is made for it.
    target.viewDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'viewDivider'");
    view = Utils.findRequiredView(source, R.id.tv_tab_station, "field 'tvTabStation' and method 'onViewClicked'");
    target.tvTabStation = Utils.castView(view, R.id.tv_tab_station, "field 'tvTabStation'", TextView.class);
    tvTabStationView = view;
    // One shared handler serves every tab: onViewClicked reads the id, and switchTab returns early
    // when the tapped tab is already current, so a repeat tap changes nothing.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_resume, "field 'tvTabResume' and method 'onViewClicked'");
    target.tvTabResume = Utils.castView(view, R.id.tv_tab_resume, "field 'tvTabResume'", TextView.class);
    tvTabResumeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_employee, "field 'tvTabEmployee' and method 'onViewClicked'");
    target.tvTabEmployee = Utils.castView(view, R.id.tv_tab_employee, "field 'tvTabEmployee'", TextView.class);
    tvTabEmployeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_message, "field 'tvTabMessage' and method 'onViewClicked'");
    target.tvTabMessage = Utils.castView(view, R.id.tv_tab_message, "field 'tvTabMessage'", TextView.class);
    tvTabMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_mine, "field 'tvTabMine' and method 'onViewClicked'");
    target.tvTabMine = Utils.castView(view, R.id.tv_tab_mine, "field 'tvTabMine'", TextView.class);
    tvTabMineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // viewMessageHint gets no listener; MainActivity hides it on the "MessageFragmentHintClear"
    // event.
    target.viewMessageHint = Utils.findRequiredView(source, R.id.view_message_hint, "field 'viewMessageHint'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws here because the target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lyMain = null;
    target.flContainer = null;
    target.viewDivider = null;
    target.tvTabStation = null;
    target.tvTabResume = null;
    target.tvTabEmployee = null;
    target.tvTabMessage = null;
    target.tvTabMine = null;
    target.viewMessageHint = null;

    // Listeners are removed through the locally held views, since the activity's tab fields were
    // already set to null above.
    tvTabStationView.setOnClickListener(null);
    tvTabStationView = null;
    tvTabResumeView.setOnClickListener(null);
    tvTabResumeView = null;
    tvTabEmployeeView.setOnClickListener(null);
    tvTabEmployeeView = null;
    tvTabMessageView.setOnClickListener(null);
    tvTabMessageView = null;
    tvTabMineView.setOnClickListener(null);
    tvTabMineView = null;
  }
}
