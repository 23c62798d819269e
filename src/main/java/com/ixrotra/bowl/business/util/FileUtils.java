/*
 * Empties a directory tree depth-first, removing files before the folders that hold them, since a
 * folder can be deleted only once it is empty.
 */
package com.ixrotra.bowl.business.util;

import java.io.File;

/**
 * 文件操作
 */
public class FileUtils {

    /**
     * Deletes everything under dir; dir itself only when deleteSelf is true.
     */
    public static void deleteFiles(File dir, boolean deleteSelf) {
        if (dir == null || !dir.exists()) {
            return;
        }
        File[] files = dir.listFiles();
        // listFiles gives null on an I/O error or when dir is a plain file; then only the
        // deleteSelf step runs.
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    deleteFiles(file, true);
                } else {
                    file.delete();
                }
            }
        }
        if (deleteSelf) {
            dir.delete();
        }
    }
}
