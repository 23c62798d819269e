/*
 * A bottom sheet offering camera, album, save and cancel options. Each tap reports a fixed string
 * key to the MediaSelectListener given through setListener and then dismisses the popup, leaving
 * the caller to act on the key. show sets the activity window alpha to 0.5, and the dismiss
 * listener restores it to 1.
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
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixrotra.bowl.business.R;
import com.ixrotra.bowl.business.baseclass.BasePopupWindow;
import com.ixrotra.bowl.business.listener.MediaSelectListener;

public class SelectMediaPopup extends BasePopupWindow implements View.OnClickListener {

    /**
     * Must be set through setListener before the first tap, because onClick calls it without a
     * null check.
     */
    MediaSelectListener listener;
    TextView cameraText;
    TextView albumText;
    TextView saveText;
    TextView cancelText;
    Activity activity;
    View contentView;

    @SuppressLint("InflateParams")
    public SelectMediaPopup(Activity activity){
        this.activity=activity;
        LayoutInflater mLayoutInflater=(LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView=mLayoutInflater.inflate(R.layout.pop_select_media,null);


        cameraText=contentView.findViewById(R.id.tv_camera);
        albumText=contentView.findViewById(R.id.tv_album);
        saveText=contentView.findViewById(R.id.tv_save);
        cancelText=contentView.findViewById(R.id.tv_cancel);


        cameraText.setOnClickListener(this);
        albumText.setOnClickListener(this);
        saveText.setOnClickListener(this);
        cancelText.setOnClickListener(this);


        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable, so the popup receives key input such as back, and outside-touchable, so
        // touches outside it reach the popup window.
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        setAnimationStyle(R.style.PopupAnimation);
        setBackgroundDrawable(new ColorDrawable(0x50000000));

        setOnDismissListener(new SelectMediaDismissListener());
    }

    public void show(){
        showAtLocation((View) activity.findViewById(R.id.ly_main),Gravity.BOTTOM, 0, 0);// 显示PopupWindow
        setBackgroundAlpha(0.5f);
    }

    /**
     * The key sent is the id name of the tapped view; for example, tapping tv_album calls
     * onSelect("tv_album"). Cancel is reported too. The popup is dismissed for every view,
     * including ids not handled by the switch.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_camera:
                listener.onSelect("tv_camera");
                break;
            case R.id.tv_album:
                listener.onSelect("tv_album");
                break;
            case R.id.tv_save:
                listener.onSelect("tv_save");
                break;
            case R.id.tv_cancel:
                listener.onSelect("tv_cancel");
                break;
            default:
                break;
        }
        dismiss();
    }


    class SelectMediaDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            setBackgroundAlpha(1f);
        }

    }

    /**
     * Sets the alpha of the whole activity window; show passes 0.5 and the dismiss listener passes
     * 1.
     */
    public void setBackgroundAlpha(float p) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = p;
        activity.getWindow().setAttributes(lp);
    }


    public void setListener(MediaSelectListener listener) {
        this.listener = listener;
    }
}
