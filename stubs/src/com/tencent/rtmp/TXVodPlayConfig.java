/* Stand-in for Tencent LiteAV player (com.tencent.rtmp): settings of a VOD player. The cache settings
 * are kept but nothing is cached. */
package com.tencent.rtmp;

public class TXVodPlayConfig {
    String cacheFolderPath;
    int maxCacheItems;
    int progressInterval = 500;

    public void setCacheFolderPath(String path) {
        this.cacheFolderPath = path;
    }

    public void setMaxCacheItems(int maxCacheItems) {
        this.maxCacheItems = maxCacheItems;
    }

    /** Milliseconds between two progress events. */
    public void setProgressInterval(int intervalMs) {
        this.progressInterval = intervalMs;
    }
}
