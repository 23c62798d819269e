/*
 * Connects ResumeFragment to its layout. The constructor fills the list, refresh layout, empty
 * layout and both tab views by id, and gives each tab a click listener that calls onViewClicked.
 * The two tab views are kept so that unbind can remove their listeners after nulling the
 * fragment's fields.
 */
package com.ixrotra.bowl.business.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixrotra.bowl.business.R;

public class ResumeFragment_ViewBinding implements Unbinder {
    private ResumeFragment target;

    /**
     * Kept only so unbind can remove the click listeners set in the constructor.
     */
    private View dChlView;
    private View yChlView;

    @UiThread
    public ResumeFragment_ViewBinding(final ResumeFragment target, View source) {
        this.target = target;

        target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.lyEmpty = Utils.findRequiredViewAsType(source, R.id.ly_empty, "field 'lyEmpty'", FrameLayout.class);

        View view;
        view = Utils.findRequiredView(source, R.id.tv_d_chl_new, "field 'tvDChlNew' and method 'onViewClicked'");
        target.tvDChlNew = Utils.castView(view, R.id.tv_d_chl_new, "field 'tvDChlNew'", TextView.class);
        dChlView = view;
        // DebouncingOnClickListener ignores repeat clicks fired in quick succession, so a fast
        // double tap on a tab starts one load, not two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_y_chl_new, "field 'tvYChlNew' and method 'onViewClicked'");
        target.tvYChlNew = Utils.castView(view, R.id.tv_y_chl_new, "field 'tvYChlNew'", TextView.class);
        yChlView = view;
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
        ResumeFragment target = this.target;
        // A second unbind throws, because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listview = null;
        target.refreshLayout = null;
        target.lyEmpty = null;
        target.tvDChlNew = null;
        target.tvYChlNew = null;

        // Removing the listeners stops later taps from calling onViewClicked after the fragment's
        // view fields are null.
        dChlView.setOnClickListener(null);
        dChlView = null;
        yChlView.setOnClickListener(null);
        yChlView = null;
    }
}
