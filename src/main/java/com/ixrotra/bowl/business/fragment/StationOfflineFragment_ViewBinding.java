/*
 * Binds StationOfflineFragment's RecyclerView and SmartRefreshLayout by id, throwing at bind time
 * if either is missing or has another type, and clears both fields in unbind(), which throws if
 * called a second time.
 */
package com.ixrotra.bowl.business.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixrotra.bowl.business.R;

public class StationOfflineFragment_ViewBinding implements Unbinder {
  private StationOfflineFragment target;

  @UiThread
  public StationOfflineFragment_ViewBinding(StationOfflineFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StationOfflineFragment target = this.target;
    // A null target means unbind() has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
