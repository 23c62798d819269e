/*
 * Binds ForGetPayPwd3Activity's view fields to views looked up by id under a root view and sends
 * clicks on btn_back and view_click to onViewClicked. unbind later undoes all of it. The
 * one-argument constructor uses the window's decor view as the root, so it needs the content view
 * to be set first. The two clickable views are kept in fields only so that unbind can remove their
 * listeners.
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

import com.jungly.gridpasswordview.GridPasswordView;
import com.ixrotra.bowl.business.R;
import com.ixrotra.bowl.business.customview.PasswordKeyboardView;

public class ForGetPayPwd3Activity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null, which makes a second unbind throw.
     */
    private ForGetPayPwd3Activity target;

    private View btnBackView;
    private View viewClickView;

    @UiThread
    public ForGetPayPwd3Activity_ViewBinding(ForGetPayPwd3Activity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ForGetPayPwd3Activity_ViewBinding(final ForGetPayPwd3Activity target, View source) {
        this.target = target;

        View view;
        // A required lookup throws if the id is missing from the layout; the description names the
        // field and method for that error.
        view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
        target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", FrameLayout.class);
        btnBackView = view;
        // A debouncing listener is used so that rapid repeat taps do not call onViewClicked
        // several times in a row.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.btnMenu = Utils.findRequiredViewAsType(source, R.id.btn_menu, "field 'btnMenu'", FrameLayout.class);
        target.tvAddHint = Utils.findRequiredViewAsType(source, R.id.tv_add_hint, "field 'tvAddHint'", TextView.class);
        target.tvPwdHint = Utils.findRequiredViewAsType(source, R.id.tv_pwd_hint, "field 'tvPwdHint'", TextView.class);
        target.viewPassword = Utils.findRequiredViewAsType(source, R.id.view_password, "field 'viewPassword'", GridPasswordView.class);
        target.viewKeyboard = Utils.findRequiredViewAsType(source, R.id.view_keyboard, "field 'viewKeyboard'", PasswordKeyboardView.class);
        // view_click has no field of its own; it is looked up only to attach the click handler.
        view = Utils.findRequiredView(source, R.id.view_click, "method 'onViewClicked'");
        viewClickView = view;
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
        ForGetPayPwd3Activity target = this.target;
        // Calling unbind twice is an error rather than a silent no-op.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnBack = null;
        target.tvTitle = null;
        target.btnMenu = null;
        target.tvAddHint = null;
        target.tvPwdHint = null;
        target.viewPassword = null;
        target.viewKeyboard = null;

        // Removing the listeners stops the views from holding the activity through the handler
        // closures.
        btnBackView.setOnClickListener(null);
        btnBackView = null;
        viewClickView.setOnClickListener(null);
        viewClickView = null;
    }
}
