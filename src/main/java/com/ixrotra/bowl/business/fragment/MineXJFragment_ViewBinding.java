/*
 * Binds MineXJFragment's fields to views found in an inflated root view and routes clicks on the
 * withdraw text to onViewClicked, then undoes both in unbind. The constructor runs on the UI
 * thread after the layout exists and throws if any required view is missing. unbind may be called
 * only once, because it clears the stored target and a second call throws.
 */
package com.ixrotra.bowl.business.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixrotra.bowl.business.R;

public class MineXJFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind, which uses null to detect a repeated call.
     */
    private MineXJFragment target;

    /**
     * Kept so unbind can detach the click listener after the fragment's fields are cleared.
     */
    private View txView;

    @UiThread
    public MineXJFragment_ViewBinding(final MineXJFragment target, View source) {
        this.target = target;

        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        // Looked up once and used both as the tvTx field and as the click source; the description
        // string names both in any missing-view error.
        View txClickView = Utils.findRequiredView(source, R.id.tv_tx, "field 'tvTx' and method 'onViewClicked'");
        target.tvTx = Utils.castView(txClickView, R.id.tv_tx, "field 'tvTx'", TextView.class);
        txView = txClickView;
        // The debouncing listener ignores clicks that arrive before it re-enables itself, so a
        // rapid double tap does not launch the withdraw screen twice.
        txClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked();
            }
        });
        target.tvDjq = Utils.findRequiredViewAsType(source, R.id.tv_djq, "field 'tvDjq'", TextView.class);
        target.lyDjq = Utils.findRequiredViewAsType(source, R.id.ly_djq, "field 'lyDjq'", LinearLayout.class);
        target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MineXJFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvMoney = null;
        target.tvTx = null;
        target.tvDjq = null;
        target.lyDjq = null;
        target.tvTotal = null;
        target.recyclerView = null;
        target.refreshLayout = null;

        txView.setOnClickListener(null);
        txView = null;
    }
}
