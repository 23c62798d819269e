/*
 * A bottom sheet for choosing a video source. The user can record a new video in
 * TCVideoRecordActivity or pick one existing video from the gallery through PictureSelector, which
 * is created on the hosting activity. show sets the activity window alpha to 0.5, and the dismiss
 * listener restores it to 1 whichever option closes the popup.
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
import android.widget.TextView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.PictureConfig;
import com.ixrotra.bowl.business.R;
import com.ixrotra.bowl.business.baseclass.BasePopupWindow;
import com.ixrotra.bowl.business.util.ActivityNavigator;
import com.ixrotra.bowl.business.videorecord.TCVideoRecordActivity;

public class SelectVideoPopup extends BasePopupWindow implements View.OnClickListener {

    TextView cameraText;
    TextView albumText;
    TextView cancelText;
    Activity activity;
    View contentView;

    @SuppressLint("InflateParams")
    public SelectVideoPopup(Activity activity){
        this.activity=activity;
        LayoutInflater mLayoutInflater=(LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView=mLayoutInflater.inflate(R.layout.pop_select_video,null);


        cameraText=contentView.findViewById(R.id.tv_camera);
        albumText=contentView.findViewById(R.id.tv_album);
        cancelText=contentView.findViewById(R.id.tv_cancel);


        // All three views share this popup's onClick, which switches on the view id.
        cameraText.setOnClickListener(this);
        albumText.setOnClickListener(this);
        cancelText.setOnClickListener(this);


        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        setAnimationStyle(R.style.PopupAnimation);
        setBackgroundDrawable(new ColorDrawable(0x50000000));

        setOnDismissListener(new SelectVideoDismissListener());
    }

    public void show(){
        showAtLocation((View) activity.findViewById(R.id.ly_main),Gravity.BOTTOM, 0, 0);// 显示PopupWindow
        setBackgroundAlpha(0.5f);
    }

    /**
     * Each handled option dismisses the popup after starting its action; an unknown id does
     * nothing and leaves the popup open.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // Starts the recorder with no extras.
            case R.id.tv_camera:
                Intent intent=new Intent(activity, TCVideoRecordActivity.class);
                ActivityNavigator.launch(activity,intent);
                dismiss();
                break;
            // The gallery is limited to video types and to one item.
            case R.id.tv_album:
                // The request code CHOOSE_REQUEST is what the activity's result handling must match
                // to receive the picked video.
                PictureSelector.create(activity)
                        .openGallery(PictureMimeType.ofVideo())
                        .maxSelectNum(1)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                dismiss();
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
            default:
                break;
        }
    }


    class SelectVideoDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            setBackgroundAlpha(1f);
        }

    }

    /**
     * Sets the alpha of the whole activity window; show and the dismiss listener use 0.5 and 1 as
     * a pair.
     */
    public void setBackgroundAlpha(float p) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = p;
        activity.getWindow().setAttributes(lp);
    }
}
