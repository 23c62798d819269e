/*
 * Covers the activity with a full-screen popup that shows the logo_load GIF. The constructor loads
 * the GIF through Glide with a listener that sets its loop count. It then sets the popup to fill
 * the screen, take focus and ignore outside touches. show() centres the popup over ly_main and
 * dims the activity window to 0.5, and the dismiss listener puts the alpha back to 1. No view
 * inside the popup dismisses it, so closing it is up to the code holding the instance.
 */
package com.ixrotra.bowl.business.customview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.ixrotra.bowl.business.R;
import com.ixrotra.bowl.business.baseclass.BasePopupWindow;

public class LoadLogoPopupWindow extends BasePopupWindow {

    View popupView;
    Activity activity;
    ImageView logoView;

    @SuppressLint("InflateParams")
    public LoadLogoPopupWindow(Activity activity) {
        this.activity = activity;
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        popupView = inflater.inflate(R.layout.pop_load_logo, null);
        logoView = (ImageView) popupView.findViewById(R.id.img_logo);

        // Options passed to the logo request: centerCrop(), priority HIGH and DiskCacheStrategy.ALL.
        RequestOptions options = new RequestOptions()
                .centerCrop().priority(Priority.HIGH).diskCacheStrategy(DiskCacheStrategy.ALL);

        // play the logo animation only once
        com.bumptech.glide.Glide.with(activity).asGif().load(R.mipmap.logo_load).listener(new RequestListener(){
            @Override
            public boolean onResourceReady(Object resource, Object model, com.bumptech.glide.request.target.Target target, DataSource dataSource, boolean isFirstResource) {
                // The listener is a raw RequestListener, so the resource arrives as Object and is
                // cast only after the type check.
                if (resource instanceof GifDrawable){
                    ((GifDrawable)resource).setLoopCount(1);
                }
                // Both callbacks return false, so Glide goes on to put the result into logoView as
                // usual instead of treating the event as handled.
                return false;
            }
            @Override
            public boolean onLoadFailed(@Nullable com.bumptech.glide.load.engine.GlideException e, Object model, com.bumptech.glide.request.target.Target target, boolean isFirstResource) {
                return false;
            }
        }).apply(options).into(logoView);

        setContentView(popupView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setTouchable(true);
        // With outside touch off and a MATCH_PARENT size, a tap anywhere leaves the popup open.
        setOutsideTouchable(false);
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
     * Public so callers can change the dim level while the popup is shown. Dismissal still resets
     * it to 1.
     */
    public void setBackgroundAlpha(float bg_a) {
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
