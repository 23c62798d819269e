/*
 * Reads an asset file fully into a String, copying the stream in 4 KB chunks into memory and
 * decoding the bytes once as UTF-8.
 */
package com.ixrotra.bowl.business.util;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 读取assets文件
 */
public class AssetUtils {

    /** 以UTF-8读取整个文件，失败时返回空字符串 */
    public String readAssetAsString(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            // Decoding once at the end, not per chunk, keeps a multi-byte character that falls
            // across two reads intact.
            return out.toString("UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }
}
