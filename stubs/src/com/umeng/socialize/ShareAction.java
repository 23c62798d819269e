/* Stand-in for Umeng share (com.umeng.socialize): hands the share to the platform's app as a plain
 * ACTION_SEND intent (Moments: to WeChat's Moments screen). */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.File;

public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA platform;
    private UMWeb web;
    private UMImage image;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        this.image = image;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public void share() {
        if (callback != null) {
            callback.onStart(platform);
        }
        if (UMShareAPI.installedPackage(activity, platform) == null) {
            if (callback != null) {
                callback.onError(platform, new Throwable("未安装客户端"));
            }
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setPackage(UMShareAPI.packageOf(platform));
        if (platform == SHARE_MEDIA.WEIXIN_CIRCLE) {
            // WeChat's own screen for posting to Moments (朋友圈).
            intent.setClassName(UMShareAPI.packageOf(platform), "com.tencent.mm.ui.tools.ShareToTimeLineUI");
        }
        // The page thumbnail is never sent: the link goes out as plain text rather than as the
        // SDK's link card.
        if (web != null) {
            intent.setType("text/plain");
            if (web.getTitle() != null) {
                intent.putExtra(Intent.EXTRA_SUBJECT, web.getTitle());
            }
            StringBuilder text = new StringBuilder();
            if (!TextUtils.isEmpty(web.getTitle())) {
                text.append(web.getTitle()).append('\n');
            }
            if (!TextUtils.isEmpty(web.getDescription())) {
                text.append(web.getDescription()).append('\n');
            }
            text.append(web.toUrl());
            intent.putExtra(Intent.EXTRA_TEXT, text.toString());
        } else if (image != null && image.asUrlOrPath() != null
                && (image.asUrlOrPath().startsWith("http://") || image.asUrlOrPath().startsWith("https://"))) {
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, image.asUrlOrPath());
        } else if (image != null) {
            intent.setType("image/*");
            if (image.asUrlOrPath() != null) {
                intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(image.asUrlOrPath())));
            } else {
                intent.putExtra(Intent.EXTRA_STREAM, Uri.parse("android.resource://"
                        + activity.getPackageName() + "/" + image.getResId()));
            }
        }
        try {
            activity.startActivity(intent);
        } catch (RuntimeException e) {
            if (callback != null) {
                callback.onError(platform, e);
            }
            return;
        }
        // onResult fires once the other app's screen opens, not when the share finishes, and
        // onCancel is never called; Umeng reports the platform's actual outcome.
        if (callback != null) {
            callback.onResult(platform);
        }
    }
}
