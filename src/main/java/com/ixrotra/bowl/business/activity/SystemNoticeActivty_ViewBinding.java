/*
 * Connects SystemNoticeActivty to its layout. The constructor finds each required view under
 * source, casts it and stores it in the activity's fields, and routes clicks on the back button to
 * onViewClicked. unbind reverses this by clearing the fields and the listener, and it may run only
 * once.
 */
package com.ixrotra.bowl.business.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrotra.bowl.business.R;

public class SystemNoticeActivty_ViewBinding implements Unbinder {
    private SystemNoticeActivty target;

    private View viewBtnBack;

    @UiThread
    public SystemNoticeActivty_ViewBinding(SystemNoticeActivty target) {
        // Uses the window's decor view as the root to search, so the activity's content must be
        // set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SystemNoticeActivty_ViewBinding(final SystemNoticeActivty target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws, naming this field and method, if the layout lacks the id.
        view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
        target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", FrameLayout.class);
        // Kept so that unbind can still remove the listener after the field is nulled.
        viewBtnBack = view;
        // The debouncing listener drops clicks that arrive in quick succession, so a burst of taps
        // leads to one call of onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked();
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.btnMenu = Utils.findRequiredViewAsType(source, R.id.btn_menu, "field 'btnMenu'", FrameLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SystemNoticeActivty target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnBack = null;
        target.tvTitle = null;
        target.btnMenu = null;
        target.recyclerView = null;

        viewBtnBack.setOnClickListener(null);
        viewBtnBack = null;
    }
}
