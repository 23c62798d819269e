/*
 * Binds InviteActivity's title bar views and web view to their fields by id under a root view, and
 * sends back-button clicks to the no-argument onViewClicked. unbind clears the fields and the
 * listener. The one-argument constructor uses the window's decor view as the root, and required
 * lookups throw if an id is missing from the layout.
 */
package com.ixrotra.bowl.business.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrotra.bowl.business.R;
import com.ixrotra.bowl.business.customview.PluginWebView;

public class InviteActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only while bound; unbind sets it to null and a second call throws.
     */
    private InviteActivity target;

    private View btnBackView;

    @UiThread
    public InviteActivity_ViewBinding(InviteActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InviteActivity_ViewBinding(final InviteActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
        target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", FrameLayout.class);
        btnBackView = view;
        // A debouncing listener keeps rapid repeat taps from closing the screen through several
        // calls.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.btnMenu = Utils.findRequiredViewAsType(source, R.id.btn_menu, "field 'btnMenu'", FrameLayout.class);
        // The web view must be of the PluginWebView type; the typed lookup fails if the layout
        // holds a different class.
        target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", PluginWebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InviteActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnBack = null;
        target.tvTitle = null;
        target.btnMenu = null;
        target.webview = null;

        // Removing the listener stops the back button from holding the activity after unbind.
        btnBackView.setOnClickListener(null);
        btnBackView = null;
    }
}
