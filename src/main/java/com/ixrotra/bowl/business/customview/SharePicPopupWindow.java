/*
 * Shows a picture in a popup and shares it to one of four social targets through the UMeng share
 * library. The constructor keeps the image path, loads it into the preview with Glide, and routes
 * clicks on the picture and the four share labels to onClick. Tapping the picture closes the
 * popup. Each share label checks that the needed client app is installed, and the two QQ targets
 * on API 23 and up also check storage write permission. It then shares a UMImage built from the
 * path, and shareListener reports the outcome as a toast. show() dims the activity window to 0.5
 * and dismissal restores it.
 */
package com.ixrotra.bowl.business.customview;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.ixrotra.bowl.business.R;
import com.ixrotra.bowl.business.baseclass.BasePopupWindow;

public class SharePicPopupWindow extends BasePopupWindow implements View.OnClickListener {

    View popupView;
    Activity activity;
    /**
     * Starts empty and is set once in the constructor. The preview load and every share action
     * read it.
     */
    String imagePath = "";

    ImageView picView;

    /**
     * In onClick, each of these four labels maps to one SHARE_MEDIA target: tv_pyq to
     * WEIXIN_CIRCLE, tv_wx to WEIXIN, tv_qq_zone to QZONE and tv_qq to QQ.
     */
    TextView wechatMomentsView;
    TextView wechatView;
    TextView qqZoneView;
    TextView qqView;

    @SuppressLint("InflateParams")
    public SharePicPopupWindow(Activity activity,String img_path) {
        imagePath = img_path;
        this.activity = activity;
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        popupView = inflater.inflate(R.layout.pop_pic_big, null);

        picView = (ImageView) popupView.findViewById(R.id.img_pic_big);
        wechatMomentsView = (TextView) popupView.findViewById(R.id.tv_pyq);
        wechatView = (TextView) popupView.findViewById(R.id.tv_wx);
        qqZoneView = (TextView) popupView.findViewById(R.id.tv_qq_zone);
        qqView = (TextView) popupView.findViewById(R.id.tv_qq);

        // All five views use this class as listener, so onClick tells them apart only by view id.
        // A new button needs both a listener here and a case there.
        picView.setOnClickListener(this);
        wechatMomentsView.setOnClickListener(this);
        wechatView.setOnClickListener(this);
        qqZoneView.setOnClickListener(this);
        qqView.setOnClickListener(this);
        // Loads imagePath into the preview. The option DiskCacheStrategy.ALL and the flag skipMemoryCache(true) go to Glide's
        // request options.
        Glide.with(activity).load(imagePath)
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .skipMemoryCache(true)
                ).into(picView);

        setContentView(popupView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable and outside-touchable, so a tap outside dismisses the popup and the dismiss
        // listener restores the window alpha.
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        setAnimationStyle(R.style.PopupAnimationAlpha);
        ColorDrawable dw = new ColorDrawable(0x00000000);
        setBackgroundDrawable(dw);
        setOnDismissListener(new ResetAlphaOnDismissListener());
    }

    public void show() {
        // The activity's layout must contain ly_main. The popup is centred with no offset before
        // the window is dimmed.
        showAtLocation((View) activity.findViewById(R.id.ly_main), Gravity.CENTER, 0, 0);
        setBackgroundAlpha(0.5f);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // Tapping the preview picture closes the popup and shares nothing.
            case R.id.img_pic_big:
                dismiss();
                break;
            case R.id.tv_pyq:
                // The install check asks for SHARE_MEDIA.WEIXIN even though the share goes to
                // WEIXIN_CIRCLE. If the check returns false, a long toast is shown and nothing is
                // shared.
                if (UMShareAPI.get(activity).isInstall(activity, SHARE_MEDIA.WEIXIN)) {
                    UMImage image = new UMImage(activity, imagePath);//分享图片资源或资源文件
                    UMImage thumb = new UMImage(activity, imagePath);//缩略图
                    // The same path serves as both the shared image and its thumbnail.
                    image.setThumb(thumb);
                    new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                            .setCallback(shareListener)
                            .withMedia(image)
                            .share();
                } else {
                    Toast.makeText(activity, "未安装微信客户端", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.tv_wx:
                // Same flow as the branch above, but the target platform is SHARE_MEDIA.WEIXIN.
                if (UMShareAPI.get(activity).isInstall(activity, SHARE_MEDIA.WEIXIN)) {
                    UMImage image = new UMImage(activity, imagePath);//分享图片资源或资源文件
                    UMImage thumb = new UMImage(activity, imagePath);//缩略图
                    image.setThumb(thumb);
                    new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN)
                            .setCallback(shareListener)
                            .withMedia(image)
                            .share();
                } else {
                    Toast.makeText(activity, "未安装微信客户端", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.tv_qq_zone:
                // Both QQ targets, QZONE included, are gated on the QQ client being installed.
                if (UMShareAPI.get(activity).isInstall(activity, SHARE_MEDIA.QQ)) {
                    // Runtime permissions apply from API 23, so only there is
                    // WRITE_EXTERNAL_STORAGE checked before sharing. Below 23, the else branch
                    // shares at once.
                    if (Build.VERSION.SDK_INT >= 23) {
                        int REQUEST_EXTERNAL_STORAGE = 20000;
                        String[] PERMISSIONS_STORAGE = {
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                        };

                        int permission = ContextCompat.checkSelfPermission(activity,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        if (permission != PackageManager.PERMISSION_GRANTED) {
                            // When the permission is missing, this tap only asks for it. The
                            // result, tagged with request code 20000, goes to the activity and
                            // nothing here resumes the share, so the share happens on a later tap
                            // once the permission is granted.
                            ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
                        } else {
                            UMImage image = new UMImage(activity, imagePath);//分享图片资源或资源文件
                            UMImage thumb = new UMImage(activity, imagePath);//缩略图
                            image.setThumb(thumb);
                            new ShareAction(activity).setPlatform(SHARE_MEDIA.QZONE)
                                    .setCallback(shareListener)
                                    .withMedia(image)
                                    .share();
                        }
                    }else {
                        UMImage image = new UMImage(activity, imagePath);//分享图片资源或资源文件
                        UMImage thumb = new UMImage(activity, imagePath);//缩略图
                        image.setThumb(thumb);
                        new ShareAction(activity).setPlatform(SHARE_MEDIA.QZONE)
                                .setCallback(shareListener)
                                .withMedia(image)
                                .share();
                    }
                } else {
                    Toast.makeText(activity, "未安装QQ客户端", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.tv_qq:
                if (UMShareAPI.get(activity).isInstall(activity, SHARE_MEDIA.QQ)) {
                    // Same permission-gated flow as the QZONE case, with SHARE_MEDIA.QQ as the
                    // target.
                    if (Build.VERSION.SDK_INT >= 23) {
                        int REQUEST_EXTERNAL_STORAGE = 20000;
                        String[] PERMISSIONS_STORAGE = {
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                        };

                        int permission = ContextCompat.checkSelfPermission(activity,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        if (permission != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
                        } else {
                            UMImage image = new UMImage(activity, imagePath);//分享图片资源或资源文件
                            UMImage thumb = new UMImage(activity, imagePath);//缩略图
                            image.setThumb(thumb);
                            new ShareAction(activity).setPlatform(SHARE_MEDIA.QQ)
                                    .setCallback(shareListener)
                                    .withMedia(image)
                                    .share();
                        }
                    }else {
                        UMImage image = new UMImage(activity, imagePath);//分享图片资源或资源文件
                        UMImage thumb = new UMImage(activity, imagePath);//缩略图
                        image.setThumb(thumb);
                        new ShareAction(activity).setPlatform(SHARE_MEDIA.QQ)
                                .withMedia(image)
                                .setCallback(shareListener)
                                .share();
                    }
                } else {
                    Toast.makeText(activity, "未安装QQ客户端", Toast.LENGTH_LONG).show();
                }
                break;
        }
    }

    /**
     * Public, so outside code can change the dim level. The dismiss listener still resets it to 1.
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

    /**
     * A field initializer runs before the constructor body, so the listener exists by the time any
     * click uses it. It reads activity only when a callback fires, after the constructor has set
     * it.
     */
    private UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            // Shows a long toast on success. The popup stays open, so the user can share to
            // another target.
            Toast.makeText(activity, "分享成功", Toast.LENGTH_LONG).show();
        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // The exception's message is appended by string concatenation, so a Throwable without
            // a message shows the text followed by "null".
            Toast.makeText(activity, "分享失败" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            // Cancelling only shows a toast and leaves the popup open.
            Toast.makeText(activity, "分享取消", Toast.LENGTH_LONG).show();
        }
    };

}
