/* Stand-in for Tencent LiteAV UGC SDK (com.tencent.ugc): the video editor. No transcoding:
 * generateVideo copies the source file to the output path on a worker thread and reports progress
 * and completion to its listener on the main thread. */
package com.tencent.ugc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class TXVideoEditer {

    public interface TXVideoGenerateListener {
        void onGenerateProgress(float progress);

        void onGenerateComplete(TXVideoEditConstants.TXGenerateResult result);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private String videoPath;
    private volatile TXVideoGenerateListener listener;

    public TXVideoEditer(Context context) {
    }

    public int setVideoPath(String videoPath) {
        this.videoPath = videoPath;
        return new File(videoPath).isFile() ? 0 : -1;
    }

    /** The range is accepted but not applied: generateVideo copies the whole file. */
    public void setCutFromTime(long startTime, long endTime) {
    }

    public void setVideoGenerateListener(TXVideoGenerateListener listener) {
        this.listener = listener;
    }

    /**
     * videoCompressed is ignored: the output keeps the source's resolution and bitrate, unlike the
     * SDK, which encodes at the chosen resolution such as 720p.
     */
    public void generateVideo(int videoCompressed, final String videoOutputPath) {
        final String source = videoPath;
        new Thread(new Runnable() {
            @Override
            public void run() {
                TXVideoEditConstants.TXGenerateResult result = new TXVideoEditConstants.TXGenerateResult();
                File in = new File(source == null ? "" : source);
                long total = Math.max(1, in.length()), done = 0;
                try (InputStream is = new FileInputStream(in); OutputStream os = new FileOutputStream(videoOutputPath)) {
                    byte[] buf = new byte[64 * 1024];
                    int n;
                    while ((n = is.read(buf)) > 0) {
                        os.write(buf, 0, n);
                        done += n;
                        final float progress = done / (float) total;
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (listener != null) listener.onGenerateProgress(progress);
                            }
                        });
                    }
                    result.retCode = TXVideoEditConstants.GENERATE_RESULT_OK;
                    result.descMsg = "generate success";
                } catch (IOException e) {
                    new File(videoOutputPath).delete();
                    result.retCode = TXVideoEditConstants.GENERATE_RESULT_FAILED;
                    result.descMsg = String.valueOf(e.getMessage());
                }
                final TXVideoEditConstants.TXGenerateResult r = result;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) listener.onGenerateComplete(r);
                    }
                });
            }
        }).start();
    }

    public void release() {
        listener = null;
    }
}
