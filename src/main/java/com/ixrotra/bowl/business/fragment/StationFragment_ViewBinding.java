/*
 * Connects the StationFragment layout's views to the fragment's fields by id and sends clicks on
 * imgBtn and tvCreate to its onViewClicked(View). The other seven views are only looked up and
 * type-checked. unbind() clears every field it set and removes the two click listeners; a second
 * call throws. Construction runs on the UI thread.
 */
package com.ixrotra.bowl.business.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixrotra.bowl.business.R;
import com.ixrotra.bowl.business.customview.MyListView;

public class StationFragment_ViewBinding implements Unbinder {
  private StationFragment target;

  /**
   * Kept only for the two views that have click listeners, so unbind() can detach them after the
   * fragment's fields are nulled.
   */
  private View imgBtnView;
  private View tvCreateView;

  @UiThread
  public StationFragment_ViewBinding(final StationFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class, so
    // a layout mismatch fails at bind time.
    target.listviewOnline = Utils.findRequiredViewAsType(source, R.id.listview_online, "field 'listviewOnline'", MyListView.class);
    target.listviewOffline = Utils.findRequiredViewAsType(source, R.id.listview_offline, "field 'listviewOffline'", MyListView.class);
    view = Utils.findRequiredView(source, R.id.img_btn, "field 'imgBtn' and method 'onViewClicked'");
    target.imgBtn = Utils.castView(view, R.id.img_btn, "field 'imgBtn'", ImageView.class);
    imgBtnView = view;
    // Debouncing suppresses rapid repeated clicks, so a double tap does not open two popups or
    // send two creation checks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.lyContent = Utils.findRequiredViewAsType(source, R.id.ly_content, "field 'lyContent'", LinearLayout.class);
    target.lyEmpty = Utils.findRequiredViewAsType(source, R.id.ly_empty, "field 'lyEmpty'", LinearLayout.class);
    target.lyOnline = Utils.findRequiredViewAsType(source, R.id.ly_online, "field 'lyOnline'", LinearLayout.class);
    target.lyOffline = Utils.findRequiredViewAsType(source, R.id.ly_offline, "field 'lyOffline'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_create, "field 'tvCreate' and method 'onViewClicked'");
    target.tvCreate = Utils.castView(view, R.id.tv_create, "field 'tvCreate'", TextView.class);
    tvCreateView = view;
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
    StationFragment target = this.target;
    // Guards against a second unbind, which would otherwise call setOnClickListener on fields that
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listviewOnline = null;
    target.listviewOffline = null;
    target.imgBtn = null;
    target.refreshLayout = null;
    target.lyContent = null;
    target.lyEmpty = null;
    target.lyOnline = null;
    target.lyOffline = null;
    target.tvCreate = null;

    // Removing the listeners drops the anonymous listeners, which hold the fragment.
    imgBtnView.setOnClickListener(null);
    imgBtnView = null;
    tvCreateView.setOnClickListener(null);
    tvCreateView = null;
  }
}
