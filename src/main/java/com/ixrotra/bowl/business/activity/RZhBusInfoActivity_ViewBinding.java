/*
 * Connects RZhBusInfoActivity's view fields to the layout and sends clicks on btn_back, rl_type,
 * rl_photo, tv_btn and img_zhiz to its onViewClicked. Each required view is looked up by id and
 * cast to its field's type. The clickable ones are also kept here so unbind can remove their
 * listeners after clearing all bound fields. unbind may run only once.
 */
package com.ixrotra.bowl.business.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrotra.bowl.business.R;

/**
 * 商户信息
 */
public class RZhBusInfoActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; a null value means the bindings were already
     * cleared.
     */
    private RZhBusInfoActivity target;

    /**
     * Clickable views kept only so unbind can detach their listeners later.
     */
    private View btnBackView;
    private View rlTypeView;
    private View rlPhotoView;
    private View tvBtnView;
    private View imgZhizView;

    @UiThread
    public RZhBusInfoActivity_ViewBinding(RZhBusInfoActivity target) {
        // Binding straight to an activity searches its whole decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RZhBusInfoActivity_ViewBinding(final RZhBusInfoActivity target, View source) {
        this.target = target;

        View view;
        // The description names the field and method, and it is used in the error raised if the
        // layout lacks this id.
        view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
        target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", FrameLayout.class);
        btnBackView = view;
        // The debouncing listener ignores rapid repeat clicks, so a quick double tap calls
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.btnMenu = Utils.findRequiredViewAsType(source, R.id.btn_menu, "field 'btnMenu'", FrameLayout.class);
        target.edName = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'edName'", EditText.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        // rl_type gets a click listener, while tv_type is only bound as a field.
        view = Utils.findRequiredView(source, R.id.rl_type, "field 'rlType' and method 'onViewClicked'");
        target.rlType = Utils.castView(view, R.id.rl_type, "field 'rlType'", RelativeLayout.class);
        rlTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.edNum = Utils.findRequiredViewAsType(source, R.id.ed_num, "field 'edNum'", EditText.class);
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
        // These inputs are bound as fields with no listeners attached.
        target.edBusName = Utils.findRequiredViewAsType(source, R.id.ed_bus_name, "field 'edBusName'", EditText.class);
        target.edIdCode = Utils.findRequiredViewAsType(source, R.id.ed_id_code, "field 'edIdCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_btn, "field 'tvBtn' and method 'onViewClicked'");
        target.tvBtn = Utils.castView(view, R.id.tv_btn, "field 'tvBtn'", TextView.class);
        tvBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.edRealname = Utils.findRequiredViewAsType(source, R.id.ed_realname, "field 'edRealname'", EditText.class);
        target.edIdCard = Utils.findRequiredViewAsType(source, R.id.ed_id_card, "field 'edIdCard'", EditText.class);
        target.edLinkWay = Utils.findRequiredViewAsType(source, R.id.ed_link_way, "field 'edLinkWay'", EditText.class);
        target.lyLeader = Utils.findRequiredViewAsType(source, R.id.ly_leader, "field 'lyLeader'", LinearLayout.class);
        // img_zhiz takes clicks in this binding, whereas RZhBusInfoActivity2's binding only binds
        // it as a field.
        view = Utils.findRequiredView(source, R.id.img_zhiz, "field 'imgZhiz' and method 'onViewClicked'");
        target.imgZhiz = Utils.castView(view, R.id.img_zhiz, "field 'imgZhiz'", ImageView.class);
        imgZhizView = view;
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
        RZhBusInfoActivity target = this.target;
        // A second call throws here, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Clears all seventeen bound fields so the activity no longer holds its views.
        target.btnBack = null;
        target.tvTitle = null;
        target.btnMenu = null;
        target.edName = null;
        target.tvType = null;
        target.rlType = null;
        target.edNum = null;
        target.tvPhoto = null;
        target.rlPhoto = null;
        target.edBusName = null;
        target.edIdCode = null;
        target.tvBtn = null;
        target.edRealname = null;
        target.edIdCard = null;
        target.edLinkWay = null;
        target.lyLeader = null;
        target.imgZhiz = null;

        // Detaches the listeners from the five kept views and drops those references.
        btnBackView.setOnClickListener(null);
        btnBackView = null;
        rlTypeView.setOnClickListener(null);
        rlTypeView = null;
        rlPhotoView.setOnClickListener(null);
        rlPhotoView = null;
        tvBtnView.setOnClickListener(null);
        tvBtnView = null;
        imgZhizView.setOnClickListener(null);
        imgZhizView = null;
    }
}
