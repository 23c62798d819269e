package com.ixrotra.bowl.business.customview;

import android.text.TextUtils;

/**
 * Builds cache file names from URLs. All URLs are mapped by
 * ProxyCacheUtils.computeMD5 with their extension kept.
 */
public class FileNameGenerator implements com.danikula.videocache.file.FileNameGenerator {

    private static final int MAX_SUFFIX_LENGTH = 4;

    private String getExtension(String url) {
        String suffix;
        int dot = url.lastIndexOf(46);
        int slash = url.lastIndexOf(47);
        // 46 and 47 are the chars '.' and '/'. The dot must come after the last slash, and at most
        // 4 characters may follow it. Example: "a/b.jpeg" gives "jpeg".
        if (dot != -1 && dot > slash && dot + 2 + MAX_SUFFIX_LENGTH > url.length()) {
            suffix = url.substring(dot + 1, url.length());
        } else {
            suffix = "";
        }
        return suffix;
    }

    @Override
    public String generate(String strUrl) {
        String extension = getExtension(strUrl);
        int extLength = strUrl.lastIndexOf('.');
        // When the last dot is past index 18, the name is the MD5 of the whole URL plus its
        // extension, if any.
        if (strUrl.length() > 18 && extLength > 18) {
            return com.danikula.videocache.ProxyCacheUtils.computeMD5(strUrl)
                    + (TextUtils.isEmpty(extension) ? "" : "." + extension);
        }
        String fileName = com.danikula.videocache.ProxyCacheUtils.computeMD5(strUrl);
        return !TextUtils.isEmpty(extension) ? fileName + "." + extension : fileName;
    }
}
