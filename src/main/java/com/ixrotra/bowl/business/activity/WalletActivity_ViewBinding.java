/*
 * Binds WalletActivity's fields to views found under a source view, casting each view to its
 * declared type. Six of those views get a debounced click listener, and every one of them forwards
 * the clicked view to the activity's onViewClicked. tvTitle, tvFanBi and tvMoney are only
 * assigned. The six clickable views are also held here so that unbind can remove their listeners.
 * unbind then clears every bound field on the activity and may run only once.
 */
package com.ixrotra.bowl.business.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrotra.bowl.business.R;

public class WalletActivity_ViewBinding implements Unbinder {
    private WalletActivity target;

    private View btnBackView;
    private View fanBiView;
    private View moneyView;
    private View bankView;
    private View forgetPwdView;
    private View notifyPwdView;

    @UiThread
    public WalletActivity_ViewBinding(WalletActivity target) {
        // Without an explicit root, the search starts from the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WalletActivity_ViewBinding(final WalletActivity target, View source) {
        this.target = target;

        View view;
        // A missing id throws with a message that names both the field and onViewClicked, so a
        // layout that lacks a clickable view fails at bind time rather than on the first tap.
        view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
        target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", FrameLayout.class);
        btnBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All six listeners pass the tapped view through, so onViewClicked must tell them
                // apart by the view's id.
                target.onViewClicked(p0);
            }
        });
        // Display-only views are looked up and cast in one step and get no listener, so they need
        // no stored copy for unbind.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_fan_bi, "field 'btnFanBi' and method 'onViewClicked'");
        target.btnFanBi = Utils.castView(view, R.id.btn_fan_bi, "field 'btnFanBi'", TextView.class);
        fanBiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvFanBi = Utils.findRequiredViewAsType(source, R.id.tv_fan_bi, "field 'tvFanBi'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_money, "field 'btnMoney' and method 'onViewClicked'");
        target.btnMoney = Utils.castView(view, R.id.btn_money, "field 'btnMoney'", TextView.class);
        moneyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_bank, "field 'rlBank' and method 'onViewClicked'");
        target.rlBank = Utils.castView(view, R.id.rl_bank, "field 'rlBank'", RelativeLayout.class);
        bankView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_forget_pwd, "field 'rlForgetPwd' and method 'onViewClicked'");
        target.rlForgetPwd = Utils.castView(view, R.id.rl_forget_pwd, "field 'rlForgetPwd'", RelativeLayout.class);
        forgetPwdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_notify_pwd, "field 'rlNotifyPwd' and method 'onViewClicked'");
        target.rlNotifyPwd = Utils.castView(view, R.id.rl_notify_pwd, "field 'rlNotifyPwd'", RelativeLayout.class);
        notifyPwdView = view;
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
        WalletActivity target = this.target;
        // Setting target to null first makes any later unbind call throw rather than null the
        // fields a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields on the activity are released first. Then each stored clickable view has its
        // listener detached and is set to null.
        target.btnBack = null;
        target.tvTitle = null;
        target.btnFanBi = null;
        target.tvFanBi = null;
        target.btnMoney = null;
        target.tvMoney = null;
        target.rlBank = null;
        target.rlForgetPwd = null;
        target.rlNotifyPwd = null;

        btnBackView.setOnClickListener(null);
        btnBackView = null;
        fanBiView.setOnClickListener(null);
        fanBiView = null;
        moneyView.setOnClickListener(null);
        moneyView = null;
        bankView.setOnClickListener(null);
        bankView = null;
        forgetPwdView.setOnClickListener(null);
        forgetPwdView = null;
        notifyPwdView.setOnClickListener(null);
        notifyPwdView = null;
    }
}
