/*
 * Downloads an image through the app's Retrofit service and writes it into MediaStore's shared
 * images collection, reporting the outcome only as an EventBus MessageEvent. The request runs on
 * an RxJava io thread and the save happens inside the same subscriber, so the result event is
 * posted from a background thread. Network errors and save failures both end as
 * "PicDownloadFailed".
 */
package com.ixrotra.bowl.business.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import com.ixrotra.bowl.business.api.RetrofitClient;
import com.ixrotra.bowl.business.model.MessageEvent;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.schedulers.Schedulers;
import okhttp3.ResponseBody;

/**
 * 下载图片并保存到相册，结果通过EventBus发送 MessageEvent("PicDownloadSuccess"/"PicDownloadFailed")
 */
public class ImageSaver {

    /**
     * @param relativeUrl the image path relative to RetrofitClient's base URL
     */
    public static void downloadImageToGallery(String relativeUrl, Context context) {
        // The application context is kept instead of the caller's, so the pending download does
        // not hold on to an Activity.
        Context appContext = context.getApplicationContext();
        RetrofitClient.getService().downloadFile(relativeUrl)
                .subscribeOn(Schedulers.io())
                .subscribe(body -> {
                    if (saveToGallery(appContext, body)) {
                        EventBus.getDefault().post(new MessageEvent("PicDownloadSuccess"));
                    } else {
                        EventBus.getDefault().post(new MessageEvent("PicDownloadFailed"));
                    }
                }, throwable -> {
                    Log.e("ImageSaver", "download failed", throwable);
                    EventBus.getDefault().post(new MessageEvent("PicDownloadFailed"));
                });
    }

    private static boolean saveToGallery(Context context, ResponseBody body) {
        ContentResolver resolver = context.getContentResolver();
        ContentValues values = new ContentValues();
        // The millisecond timestamp gives each save its own display name.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "bowl_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // RELATIVE_PATH exists only from API 29, so older systems get no folder hint in the row.
        if (Build.VERSION.SDK_INT >= 29) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        }
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // insert returns null when the provider refuses the row; nothing has been written at that
        // point.
        if (uri == null) {
            return false;
        }
        try (InputStream in = body.byteStream(); OutputStream out = resolver.openOutputStream(uri)) {
            if (out == null) {
                return false;
            }
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return true;
        } catch (IOException e) {
            Log.e("ImageSaver", "save failed", e);
            return false;
        } finally {
            // Reached on every path past the insert, including the out == null return, so the
            // response body is released whether or not the copy succeeded.
            body.close();
        }
    }
}
