/*
 * Turns a Bitmap into a single-line Base64 string of its JPEG bytes at quality 80, and loads a
 * Bitmap from a file path; encodeBitmap and toBase64 just delegate to encode.
 */
package com.ixrotra.bowl.business.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

/**
 * 图片转Base64，用于上传
 */
public class ImageEncoder {

    /** JPEG压缩后Base64编码(无换行) */
    public static String encode(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    public static String encodeBitmap(Bitmap bitmap) {
        return encode(bitmap);
    }

    public static String toBase64(Bitmap bitmap) {
        return encode(bitmap);
    }

    /** 从文件读取图片 */
    public static Bitmap loadImage(String path) {
        // decodeFile returns null when the path cannot be decoded as an image.
        return BitmapFactory.decodeFile(path);
    }
}
