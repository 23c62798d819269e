/*
 * Connects SystemNoticeSetPwdActivity to its layout. The constructor looks up every required view
 * under source, casts each into the activity's fields, and attaches debouncing click listeners to
 * the back button and the submit view. Both listeners call the same onViewClicked with the clicked
 * view, and that method branches on the view's id. unbind clears every field and both listeners,
 * and throws if it is called a second time.
 */
package com.ixrotra.bowl.business.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrotra.bowl.business.R;

public class SystemNoticeSetPwdActivity_ViewBinding implements Unbinder {
    private SystemNoticeSetPwdActivity target;

    private View viewBtnBack;
    private View viewTvBtn;

    @UiThread
    public SystemNoticeSetPwdActivity_ViewBinding(SystemNoticeSetPwdActivity target) {
        // The decor view is the root that is searched, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SystemNoticeSetPwdActivity_ViewBinding(final SystemNoticeSetPwdActivity target, View source) {
        this.target = target;

        View view;
        target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
        target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", FrameLayout.class);
        // Stored so that unbind can detach this listener.
        viewBtnBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Passing the clicked view lets onViewClicked tell the back button from the submit
                // view by id.
                target.onViewClicked(clickedView);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.imgMenu = Utils.findRequiredViewAsType(source, R.id.img_menu, "field 'imgMenu'", ImageView.class);
        target.btnMenu = Utils.findRequiredViewAsType(source, R.id.btn_menu, "field 'btnMenu'", FrameLayout.class);
        target.edPwd = Utils.findRequiredViewAsType(source, R.id.ed_pwd, "field 'edPwd'", EditText.class);
        target.edPwdAgin = Utils.findRequiredViewAsType(source, R.id.ed_pwd_agin, "field 'edPwdAgin'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_btn, "field 'tvBtn' and method 'onViewClicked'");
        target.tvBtn = Utils.castView(view, R.id.tv_btn, "field 'tvBtn'", TextView.class);
        viewTvBtn = view;
        // Debouncing drops clicks that arrive in quick succession, which limits repeated password
        // submissions from a burst of taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SystemNoticeSetPwdActivity target = this.target;
        // The null check makes a second unbind fail instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgBack = null;
        target.btnBack = null;
        target.tvTitle = null;
        target.imgMenu = null;
        target.btnMenu = null;
        target.edPwd = null;
        target.edPwdAgin = null;
        target.tvBtn = null;

        // Listeners are removed through the saved references, because the matching fields were
        // already set to null above.
        viewBtnBack.setOnClickListener(null);
        viewBtnBack = null;
        viewTvBtn.setOnClickListener(null);
        viewTvBtn = null;
    }
}
