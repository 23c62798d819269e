/*
 * Connects UerAgreementActivity to its layout. The constructor finds each required view under
 * source, including the PluginWebView, casts it into the activity's fields, and sends back-button
 * clicks to onViewClicked through a debouncing listener. unbind clears the fields and the
 * listener, and throws on a second call.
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

public class UerAgreementActivity_ViewBinding implements Unbinder {
    private UerAgreementActivity target;

    private View viewBtnBack;

    @UiThread
    public UerAgreementActivity_ViewBinding(UerAgreementActivity target) {
        // Searches from the window's decor view, so the activity's content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UerAgreementActivity_ViewBinding(final UerAgreementActivity target, View source) {
        this.target = target;

        View view;
        // Throws, naming the field and method, if the layout has no view with this id.
        view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
        target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", FrameLayout.class);
        viewBtnBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked();
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.btnMenu = Utils.findRequiredViewAsType(source, R.id.btn_menu, "field 'btnMenu'", FrameLayout.class);
        // The cast requires the view with the webview id in the layout to be a PluginWebView.
        target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", PluginWebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UerAgreementActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind call hit the exception above.
        this.target = null;

        target.btnBack = null;
        target.tvTitle = null;
        target.btnMenu = null;
        target.webview = null;

        // The saved view reference is used because btnBack was already set to null.
        viewBtnBack.setOnClickListener(null);
        viewBtnBack = null;
    }
}
