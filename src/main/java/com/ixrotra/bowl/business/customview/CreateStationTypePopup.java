/*
 * Shows a full-screen, centred popup with the same two station-creation choices, each launching
 * CreateStationActivity with its own "flag" extra. show sets the activity window alpha to 0.5. The
 * dismiss listener sets it back to 1, so closing the popup by a choice, the close image or an
 * outside touch restores the activity.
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

import com.ixrotra.bowl.business.R;
import com.ixrotra.bowl.business.activity.CreateStationActivity;
import com.ixrotra.bowl.business.baseclass.BasePopupWindow;
import com.ixrotra.bowl.business.util.ActivityNavigator;

public class CreateStationTypePopup extends BasePopupWindow {

    Activity activity;
    View contentView;

    @SuppressLint("InflateParams")
    public CreateStationTypePopup(Activity activity){
        this.activity=activity;
        LayoutInflater mLayoutInflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView=mLayoutInflater.inflate(R.layout.pop_create_station2,null);

        // btn_1 sends the flag "reward" and btn_2 sends "fanpiao"; the two handlers are otherwise
        // identical.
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
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(false);
        setTouchable(true);
        setOutsideTouchable(true);
        setAnimationStyle(R.style.PopupAnimationAlpha);
        setBackgroundDrawable(new ColorDrawable(0x00000000));

        setOnDismissListener(new CreateStationTypeDismissListener());
    }

    /**
     * The alpha is lowered after showAtLocation, and ly_main must exist in the activity layout to
     * anchor the popup.
     */
    public void show(){
        showAtLocation((View) activity.findViewById(R.id.ly_main), Gravity.CENTER, 0, 0);// 显示PopupWindow
        setBackgroundAlpha(0.5f);
    }

    class CreateStationTypeDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            setBackgroundAlpha(1f);
        }

    }

    /**
     * Changes the alpha of the whole activity window, not a separate dim layer: 0.5 makes it half
     * transparent and 1 makes it opaque.
     */
    private void setBackgroundAlpha(float p) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = p;
        activity.getWindow().setAttributes(lp);
    }
}
