/* Stand-in for Tencent LiteAV UGC SDK (com.tencent.ugc): reads a video file's duration, size and
 * first frame with MediaMetadataRetriever; a grey placeholder frame when none can be decoded. */
package com.tencent.ugc;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;

import java.io.File;

/**
 * Reads a video's byte size, duration, width, height and first frame through one shared instance,
 * and getInstance ignores its context; metadata that cannot be read or parsed stays 0, and when no
 * frame is decoded the cover is a grey 320x180 bitmap.
 */
public class TXVideoInfoReader {
    private static TXVideoInfoReader instance;

    private TXVideoInfoReader() {
    }

    public static synchronized TXVideoInfoReader getInstance(Context context) {
        if (instance == null) instance = new TXVideoInfoReader();
        return instance;
    }

    public TXVideoEditConstants.TXVideoInfo getVideoFileInfo(String videoPath) {
        TXVideoEditConstants.TXVideoInfo info = new TXVideoEditConstants.TXVideoInfo();
        info.fileSize = new File(videoPath).length();
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath);
            info.duration = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            info.width = (int) parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            info.height = (int) parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            info.coverImage = retriever.getFrameAtTime(0);
        } catch (RuntimeException e) {
            // not a readable video: keep the placeholder below
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
        if (info.coverImage == null) {
            info.coverImage = Bitmap.createBitmap(320, 180, Bitmap.Config.ARGB_8888);
            info.coverImage.eraseColor(Color.GRAY);
        }
        return info;
    }

    private static long parse(String s) {
        try {
            return s == null ? 0 : Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
