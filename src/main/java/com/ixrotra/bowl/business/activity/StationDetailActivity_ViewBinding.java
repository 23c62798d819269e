/*
 * Connects StationDetailActivity's view fields to the views in its layout and routes clicks on
 * three of them to onViewClicked, using ButterKnife's Utils lookups. The constructor finds each
 * required id under the source view, checks its type and assigns it to the target. It keeps the
 * clickable views so unbind can detach their listeners. unbind clears every field it set and drops
 * the target, so a second call throws.
 */
package com.ixrotra.bowl.business.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrotra.bowl.business.R;
import com.ixrotra.bowl.business.customview.MyListView;
import com.ixrotra.bowl.business.customview.MyScrollView;

public class StationDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind; the null check in unbind depends on it.
     */
    private StationDetailActivity target;

    /**
     * Kept only so unbind can remove their click listeners.
     */
    private View btnBackView;
    private View tvBtn1View;
    private View tvBtn2View;

    @UiThread
    public StationDetailActivity_ViewBinding(StationDetailActivity target) {
        // Searches the window's decor view, so it must run after setContentView; onCreate calls
        // ButterKnife.bind right after it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StationDetailActivity_ViewBinding(final StationDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from the layout. The description names both
        // the field and the method bound to it.
        view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
        target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", FrameLayout.class);
        btnBackView = view;
        // DebouncingOnClickListener ignores repeat clicks in quick succession, so one rapid double
        // tap does not open two dialogs or screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // findRequiredViewAsType also throws if the found view is not the expected class.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.btnMenu = Utils.findRequiredViewAsType(source, R.id.btn_menu, "field 'btnMenu'", FrameLayout.class);
        target.tvJob = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'tvJob'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
        target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
        target.tvTreat = Utils.findRequiredViewAsType(source, R.id.tv_treat, "field 'tvTreat'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvDuty = Utils.findRequiredViewAsType(source, R.id.tv_duty, "field 'tvDuty'", TextView.class);
        target.tvJindu = Utils.findRequiredViewAsType(source, R.id.tv_jindu, "field 'tvJindu'", TextView.class);
        target.mylistview = Utils.findRequiredViewAsType(source, R.id.mylistview, "field 'mylistview'", MyListView.class);
        view = Utils.findRequiredView(source, R.id.tv_btn_1, "field 'tvBtn1' and method 'onViewClicked'");
        target.tvBtn1 = Utils.castView(view, R.id.tv_btn_1, "field 'tvBtn1'", TextView.class);
        tvBtn1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_btn_2, "field 'tvBtn2' and method 'onViewClicked'");
        target.tvBtn2 = Utils.castView(view, R.id.tv_btn_2, "field 'tvBtn2'", TextView.class);
        tvBtn2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvReward = Utils.findRequiredViewAsType(source, R.id.tv_reward, "field 'tvReward'", TextView.class);
        target.lyNum = Utils.findRequiredViewAsType(source, R.id.ly_num, "field 'lyNum'", LinearLayout.class);
        target.tvMoneyHint = Utils.findRequiredViewAsType(source, R.id.tv_money_hint, "field 'tvMoneyHint'", TextView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", MyScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StationDetailActivity target = this.target;
        // Guards against a second unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before its fields so this binding no longer holds the activity.
        this.target = null;

        target.btnBack = null;
        target.tvTitle = null;
        target.btnMenu = null;
        target.tvJob = null;
        target.tvMoney = null;
        target.tvNum = null;
        target.tvSex = null;
        target.tvAge = null;
        target.tvTreat = null;
        target.tvAddress = null;
        target.tvDuty = null;
        target.tvJindu = null;
        target.mylistview = null;
        target.tvBtn1 = null;
        target.tvBtn2 = null;
        target.tvReward = null;
        target.lyNum = null;
        target.tvMoneyHint = null;
        target.scrollView = null;

        // Removing the listeners stops the views from holding anonymous classes that refer to the
        // target.
        btnBackView.setOnClickListener(null);
        btnBackView = null;
        tvBtn1View.setOnClickListener(null);
        tvBtn1View = null;
        tvBtn2View.setOnClickListener(null);
        tvBtn2View = null;
    }
}
