/*
 * Shows a centred card over an activity, with a close icon and an action button, and dims the
 * whole activity window while the card is up. The constructor inflates the layout, wires both
 * clicks and sets size and touch behaviour. show() places the popup over ly_main and lowers the
 * window alpha to 0.5. Every dismissal, whether by either click or an outside tap, runs
 * ResetAlphaOnDismissListener, which sets the alpha back to 1.
 */
package com.ixrotra.bowl.business.customview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.scwang.smart.refresh.layout.util.SmartUtil;
import com.ixrotra.bowl.business.R;
import com.ixrotra.bowl.business.activity.DjqActivity;
import com.ixrotra.bowl.business.baseclass.BasePopupWindow;
import com.ixrotra.bowl.business.util.ActivityNavigator;
import com.ixrotra.bowl.business.util.AppUtils2;

public class DjqPopupWindow extends BasePopupWindow {

    View popupView;
    Activity activity;

    @SuppressLint("InflateParams")
    public DjqPopupWindow(Activity activity) {
        this.activity = activity;
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        popupView = inflater.inflate(R.layout.pop_djq_layout, null);

        TextView tvBtn = (TextView) popupView.findViewById(R.id.tv_btn);
        ImageView imgClose = (ImageView) popupView.findViewById(R.id.img_close);

        tvBtn.setOnClickListener(v -> {
            // Dismissing first lets the dismiss listener restore the window alpha before
            // DjqActivity is launched through ActivityNavigator.
            dismiss();
            ActivityNavigator.launch(activity,new Intent(activity, DjqActivity.class));
        });
        imgClose.setOnClickListener(v -> {
            dismiss();
        });

        setContentView(popupView);
        // The width is the screen width minus 40, converted by SmartUtil.dp2px, so the popup leaves a margin
        // on both sides.
        setWidth(AppUtils2.getScreenWidth((Context) activity)-SmartUtil.dp2px(40f));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(false);
        setTouchable(true);
        // Focus is off and outside touch is on, so a tap beside the card dismisses it. The
        // transparent ColorDrawable gives the popup a background without drawing any colour.
        setOutsideTouchable(true);
        setAnimationStyle(R.style.PopupAnimationAlpha);
        ColorDrawable dw = new ColorDrawable(0x00000000);
        setBackgroundDrawable(dw);
        setOnDismissListener(new ResetAlphaOnDismissListener());
    }

    public void show() {
        // The activity's layout must contain a view with id ly_main, which attaches the popup to
        // the window. Gravity.CENTER with zero offsets centres it.
        showAtLocation((View) activity.findViewById(R.id.ly_main), Gravity.CENTER, 0, 0);
        setBackgroundAlpha(0.5f);
    }

    /**
     * Changes the opacity of the entire activity window, not of one view: 0.5 halves it and 1
     * restores it.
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
        }
    }

}
