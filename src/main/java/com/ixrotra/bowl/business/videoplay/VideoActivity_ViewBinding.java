/*
 * Binds VideoActivity's views by id: the constructor finds the back button and the RecyclerView
 * and stores them in the activity's fields. Back-button clicks go to onViewClicked through a
 * debouncing listener. unbind clears those fields and the listener, and calling it a second time
 * throws.
 */
package com.ixrotra.bowl.business.videoplay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrotra.bowl.business.R;

public class VideoActivity_ViewBinding implements Unbinder {
    private VideoActivity target;

    private View view2131230823;

    @UiThread
    public VideoActivity_ViewBinding(VideoActivity target) {
        // With no root given, the lookups search the window's decor view, so the content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VideoActivity_ViewBinding(final VideoActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
        target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", FrameLayout.class);
        // The button is kept here so that unbind can remove its click listener.
        view2131230823 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VideoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnBack = null;
        target.recyclerView = null;

        view2131230823.setOnClickListener(null);
        view2131230823 = null;
    }
}
