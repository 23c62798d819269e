/*
 * Shows a bottom-anchored popup that offers two ways to create a station. Each choice opens
 * CreateStationActivity with a different "flag" extra and then closes the popup. Tapping the
 * content background or the close image only dismisses it. This popup does not change the activity
 * window's alpha when shown, so its dismiss listener has nothing to restore.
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
import android.widget.PopupWindow;

import com.scwang.smart.refresh.layout.util.SmartUtil;
import com.ixrotra.bowl.business.R;
import com.ixrotra.bowl.business.activity.CreateStationActivity;
import com.ixrotra.bowl.business.baseclass.BasePopupWindow;
import com.ixrotra.bowl.business.util.ActivityNavigator;
import com.ixrotra.bowl.business.util.AppUtils2;

public class CreateStationPopup extends BasePopupWindow {

    Activity activity;
    View contentView;

    @SuppressLint("InflateParams")
    public CreateStationPopup(Activity activity){
        this.activity=activity;
        LayoutInflater mLayoutInflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView=mLayoutInflater.inflate(R.layout.pop_create_station,null);

        contentView.findViewById(R.id.ly_content).setOnClickListener(v -> dismiss());

        // btn_1 and btn_2 differ only in the "flag" extra they send, and each dismisses the popup
        // after starting the activity.
        contentView.findViewById(R.id.btn_1).setOnClickListener(v -> {
            Intent intent = new Intent(activity, CreateStationActivity.class);
            intent.putExtra("flag", "reward");
            ActivityNavigator.launch(activity,intent);
            dismiss();
        });

        contentView.findViewById(R.id.btn_2).setOnClickListener(v -> {
            Intent intent = new Intent(activity, CreateStationActivity.class);
            intent.putExtra("flag", "fanpiao");
            ActivityNavigator.launch(activity,intent);
            dismiss();
        });

        contentView.findViewById(R.id.img_btn).setOnClickListener(v -> dismiss());

        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // The height is the screen height minus 46 dp, converted to pixels by SmartUtil.dp2px, minus the
        // status bar height. For example, 2340 − 138 − 72 = 2130 px at 3x density.
        setHeight(AppUtils2.getScreenHeight((Context) activity) - SmartUtil.dp2px(46.0F) - AppUtils2.getStatusBarHeight((Context) activity));
        // The popup is not focusable but is touchable and outside-touchable, so touches outside it
        // reach the popup window while the activity keeps key focus.
        setFocusable(false);
        setTouchable(true);
        setOutsideTouchable(true);
        setAnimationStyle(R.style.PopupAnimationAlpha);
        setBackgroundDrawable(new ColorDrawable(0x00000000));

        setOnDismissListener(new CreateStationDismissListener());
    }

    /**
     * Anchors at the bottom of the activity's ly_main view, so that view must exist in the current
     * layout.
     */
    public void show(){
        showAtLocation((View) activity.findViewById(R.id.ly_main), Gravity.BOTTOM, 0, 0);// 显示PopupWindow
    }

    /**
     * Dismissal restores nothing, because show never lowers the window alpha.
     */
    class CreateStationDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
        }

    }

    private void setBackgroundAlpha(float p) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = p;
        activity.getWindow().setAttributes(lp);
    }
}
