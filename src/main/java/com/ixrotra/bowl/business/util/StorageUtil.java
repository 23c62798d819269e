/*
 * Locates the app's cache and storage directories and reports a directory's total size as text.
 * getCacheSize sums file lengths recursively through getSize and formats the sum with 1024-based
 * units.
 */
package com.ixrotra.bowl.business.util;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * 存储路径与缓存大小
 */
public class StorageUtil {

    /** 应用缓存目录 */
    public static File getCacheDir(Context context) {
        return context.getCacheDir();
    }

    /** 目录下所有文件的大小，如 "1.25MB" */
    public static String getCacheSize(File dir) {
        long size = getSize(dir);
        // e.g. 1536 bytes gives "1.50KB" and 1,310,720 bytes gives "1.25MB"; the default locale
        // may print a comma as the decimal separator.
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            return String.format(Locale.getDefault(), "%.2fKB", size / 1024.0);
        } else {
            return String.format(Locale.getDefault(), "%.2fMB", size / (1024.0 * 1024.0));
        }
    }

    private static long getSize(File file) {
        // A null or missing path counts as zero bytes, so a cache that does not exist yet reports
        // "0B".
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] files = file.listFiles();
        if (files != null) {
            for (File child : files) {
                size += getSize(child);
            }
        }
        return size;
    }

    /** 应用的存储根目录(外部存储不可用时用内部存储) */
    public static String getRootPath(Context context) {
        // getExternalFilesDir returns null when external storage is unavailable, hence the fall
        // back to internal files.
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        return dir.getAbsolutePath();
    }

    public static String getStoragePath(Context context) {
        return getRootPath(context);
    }
}
