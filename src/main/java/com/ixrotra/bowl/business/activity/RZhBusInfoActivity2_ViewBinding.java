/*
 * Connects RZhBusInfoActivity2's view fields to the layout and sends clicks on five views to its
 * onViewClicked. The constructor looks up each required view by id, casts it to the field's type
 * and stores it on the target. Views that take clicks are also kept here so unbind can detach
 * their listeners. unbind clears the target's fields and those listeners, and may be called only
 * once.
 */
package com.ixrotra.bowl.business.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrotra.bowl.business.R;

/**
 * 商户信息
 */
public class RZhBusInfoActivity2_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; a null value means the bindings were already
     * cleared.
     */
    private RZhBusInfoActivity2 target;

    /**
     * Clickable views kept only so unbind can remove their listeners.
     */
    private View btnBackView;
    private View rlPhotoView;
    private View rlLabelView;
    private View rlAddressView;
    private View tvBtnView;

    @UiThread
    public RZhBusInfoActivity2_ViewBinding(RZhBusInfoActivity2 target) {
        // Binding straight to an activity searches its whole decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RZhBusInfoActivity2_ViewBinding(final RZhBusInfoActivity2 target, View source) {
        this.target = target;

        View view;
        // The description text names the field and the method, and it appears in the error raised
        // when the layout lacks this id.
        view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
        target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", FrameLayout.class);
        btnBackView = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap reaches
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views with no click handler are found and cast in one step.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.btnMenu = Utils.findRequiredViewAsType(source, R.id.btn_menu, "field 'btnMenu'", FrameLayout.class);
        target.edName = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'edName'", EditText.class);
        target.edNum = Utils.findRequiredViewAsType(source, R.id.ed_num, "field 'edNum'", EditText.class);
        target.imgZhiz = Utils.findRequiredViewAsType(source, R.id.img_zhiz, "field 'imgZhiz'", ImageView.class);
        target.tvPhoto = Utils.findRequiredViewAsType(source, R.id.tv_photo, "field 'tvPhoto'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_photo, "field 'rlPhoto' and method 'onViewClicked'");
        target.rlPhoto = Utils.castView(view, R.id.rl_photo, "field 'rlPhoto'", RelativeLayout.class);
        rlPhotoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_label, "field 'rlLabel' and method 'onViewClicked'");
        target.rlLabel = Utils.castView(view, R.id.rl_label, "field 'rlLabel'", RelativeLayout.class);
        rlLabelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_address, "field 'rlAddress' and method 'onViewClicked'");
        target.rlAddress = Utils.castView(view, R.id.rl_address, "field 'rlAddress'", RelativeLayout.class);
        rlAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.edLinkWay = Utils.findRequiredViewAsType(source, R.id.ed_link_way, "field 'edLinkWay'", EditText.class);
        // The five clickable ids bound here match the @OnClick list on onViewClicked.
        view = Utils.findRequiredView(source, R.id.tv_btn, "field 'tvBtn' and method 'onViewClicked'");
        target.tvBtn = Utils.castView(view, R.id.tv_btn, "field 'tvBtn'", TextView.class);
        tvBtnView = view;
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
        // Copying to a local first lets the check below fail on a second call before anything is
        // cleared.
        RZhBusInfoActivity2 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Nulling every bound field drops the activity's references to its views.
        target.btnBack = null;
        target.tvTitle = null;
        target.btnMenu = null;
        target.edName = null;
        target.edNum = null;
        target.imgZhiz = null;
        target.tvPhoto = null;
        target.rlPhoto = null;
        target.tvLabel = null;
        target.rlLabel = null;
        target.tvAddress = null;
        target.rlAddress = null;
        target.edLinkWay = null;
        target.tvBtn = null;

        // Listeners are removed through the views kept here, since the target's fields were just
        // nulled.
        btnBackView.setOnClickListener(null);
        btnBackView = null;
        rlPhotoView.setOnClickListener(null);
        rlPhotoView = null;
        rlLabelView.setOnClickListener(null);
        rlLabelView = null;
        rlAddressView.setOnClickListener(null);
        rlAddressView = null;
        tvBtnView.setOnClickListener(null);
        tvBtnView = null;
    }
}
