/*
 * Shows a centred popup with a close icon over a dimmed activity window, and signals the rest of
 * the app when the popup goes away. show() places it over ly_main and sets the window alpha to
 * 0.5. Any dismissal, by the icon or by an outside tap, restores alpha 1 and posts a MessageEvent
 * named MainGuideAddEmployee on the default EventBus.
 */
package com.ixrotra.bowl.business.customview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.scwang.smart.refresh.layout.util.SmartUtil;
import com.ixrotra.bowl.business.R;
import com.ixrotra.bowl.business.baseclass.BasePopupWindow;
import com.ixrotra.bowl.business.model.MessageEvent;
import com.ixrotra.bowl.business.util.AppUtils2;

import org.greenrobot.eventbus.EventBus;

public class LoginGuidePopupWindow extends BasePopupWindow {

    View popupView;
    Activity activity;

    @SuppressLint("InflateParams")
    public LoginGuidePopupWindow(Activity activity) {
        this.activity = activity;
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        popupView = inflater.inflate(R.layout.pop_rz_layout, null);

        ImageView imgClose = (ImageView) popupView.findViewById(R.id.img_close);

        imgClose.setOnClickListener(v -> {
            dismiss();
        });

        setContentView(popupView);
        // The width is the screen width minus 50, converted by SmartUtil.dp2px.
        setWidth(AppUtils2.getScreenWidth((Context) activity)-SmartUtil.dp2px(50f));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(false);
        setTouchable(true);
        // Outside touch is on, so a tap beside the card also dismisses it and also triggers the
        // event.
        setOutsideTouchable(true);
        setAnimationStyle(R.style.PopupAnimationAlpha);
        ColorDrawable dw = new ColorDrawable(0x00000000);
        setBackgroundDrawable(dw);
        setOnDismissListener(new ResetAlphaOnDismissListener());
    }

    public void show() {
        showAtLocation((View) activity.findViewById(R.id.ly_main), Gravity.CENTER, 0, 0);
        setBackgroundAlpha(0.5f);
    }

    /**
     * Sets the activity window's alpha: 0.5 from show() and 1 from onDismiss.
     */
    private void setBackgroundAlpha(float bg_a) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bg_a;
        activity.getWindow().setAttributes(lp);
    }

    class ResetAlphaOnDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            setBackgroundAlpha(1f);
            // The event is posted on every dismissal, not only from the close icon, so subscribers
            // get it however the popup closed.
            EventBus.getDefault().post(new MessageEvent("MainGuideAddEmployee"));
        }
    }

}
