/* Stand-in for Tencent LiteAV player (com.tencent.rtmp): plays a URL with android.media.MediaPlayer
 * into the SurfaceView of a TXCloudVideoView and reports the player events to its listener. */
package com.tencent.rtmp;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXVodPlayer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private TXVodPlayConfig config = new TXVodPlayConfig();
    private TXCloudVideoView playerView;
    private ITXVodPlayListener listener;
    private boolean autoPlay = true;
    private boolean loop;
    private int renderMode;
    private int renderRotation;
    private MediaPlayer mediaPlayer;
    private boolean prepared;
    private boolean playing;
    private boolean begun;
    private int bufferedPercent;

    private final SurfaceHolder.Callback surfaceCallback = new SurfaceHolder.Callback() {
        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            if (mediaPlayer != null) {
                mediaPlayer.setDisplay(holder);
            }
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            if (mediaPlayer != null) {
                mediaPlayer.setDisplay(null);
            }
        }
    };

    private final Runnable progressTick = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer == null || !prepared) {
                return;
            }
            int duration = mediaPlayer.getDuration();
            Bundle b = new Bundle();
            b.putInt(TXLiveConstants.EVT_PLAY_PROGRESS_MS, mediaPlayer.getCurrentPosition());
            b.putInt(TXLiveConstants.EVT_PLAY_DURATION_MS, duration);
            b.putInt(TXLiveConstants.EVT_PLAYABLE_DURATION_MS, duration * bufferedPercent / 100);
            event(TXLiveConstants.PLAY_EVT_PLAY_PROGRESS, b);
            if (playing) {
                handler.postDelayed(this, config.progressInterval);
            }
        }
    };

    public TXVodPlayer(Context context) {
    }

    public void setConfig(TXVodPlayConfig config) {
        this.config = config;
    }

    public void setPlayerView(TXCloudVideoView view) {
        SurfaceView old = surfaceOf(playerView);
        if (old != null) {
            old.getHolder().removeCallback(surfaceCallback);
        }
        playerView = view;
        SurfaceView sv = surfaceOf(view);
        if (sv != null) {
            sv.getHolder().addCallback(surfaceCallback);
            if (mediaPlayer != null && sv.getHolder().getSurface() != null && sv.getHolder().getSurface().isValid()) {
                mediaPlayer.setDisplay(sv.getHolder());
            }
        }
    }

    public void setVodListener(ITXVodPlayListener listener) {
        this.listener = listener;
    }

    /** 0 fills the view, 1 fits the video in it; kept, the SurfaceView fills the view. */
    public void setRenderMode(int mode) {
        this.renderMode = mode;
    }

    /**
     * Stored but never applied, so the picture is never rotated, unlike the SDK, which rotates the
     * rendered video by this setting.
     */
    public void setRenderRotation(int rotation) {
        this.renderRotation = rotation;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
        if (mediaPlayer != null) {
            mediaPlayer.setLooping(loop);
        }
    }

    /** Starts loading the URL; returns 0 when started, -1 when the URL is empty or cannot be opened. */
    public int startPlay(String url) {
        stopPlay(false);
        if (TextUtils.isEmpty(url)) {
            return -1;
        }
        playing = autoPlay;
        final MediaPlayer mp = new MediaPlayer();
        mediaPlayer = mp;
        try {
            mp.setDataSource(url);
        } catch (Exception e) {
            error(e);
            return -1;
        }
        mp.setLooping(loop);
        SurfaceView sv = surfaceOf(playerView);
        if (sv != null && sv.getHolder().getSurface() != null && sv.getHolder().getSurface().isValid()) {
            mp.setDisplay(sv.getHolder());
        }
        mp.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer p) {
                if (p != mediaPlayer) {
                    return;
                }
                prepared = true;
                Bundle size = new Bundle();
                size.putInt(TXLiveConstants.EVT_PARAM1, p.getVideoWidth());
                size.putInt(TXLiveConstants.EVT_PARAM2, p.getVideoHeight());
                event(TXLiveConstants.PLAY_EVT_CHANGE_RESOLUTION, size);
                if (playing) {
                    begin();
                }
            }
        });
        mp.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
            @Override
            public void onBufferingUpdate(MediaPlayer p, int percent) {
                bufferedPercent = percent;
            }
        });
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer p) {
                if (p != mediaPlayer || loop) {
                    return;
                }
                playing = false;
                handler.removeCallbacks(progressTick);
                event(TXLiveConstants.PLAY_EVT_PLAY_END, new Bundle());
            }
        });
        mp.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer p, int what, int extra) {
                if (p == mediaPlayer) {
                    error(new Exception("MediaPlayer error " + what + "/" + extra));
                }
                return true;
            }
        });
        try {
            mp.prepareAsync();
        } catch (Exception e) {
            error(e);
            return -1;
        }
        return 0;
    }

    public void pause() {
        playing = false;
        handler.removeCallbacks(progressTick);
        if (mediaPlayer != null && prepared && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    public void resume() {
        if (mediaPlayer == null) {
            return;
        }
        playing = true;
        if (prepared) {
            begin();
        }
    }

    /** Seeks to the given second. */
    public void seek(int seconds) {
        if (mediaPlayer != null && prepared) {
            mediaPlayer.seekTo(seconds * 1000);
        }
    }

    public boolean isPlaying() {
        return mediaPlayer != null && playing;
    }

    /**
     * clearLastFrame is ignored, whereas the SDK clears the last shown picture from the view when
     * it is true.
     */
    public int stopPlay(boolean clearLastFrame) {
        playing = false;
        prepared = false;
        begun = false;
        bufferedPercent = 0;
        handler.removeCallbacks(progressTick);
        if (mediaPlayer != null) {
            MediaPlayer mp = mediaPlayer;
            mediaPlayer = null;
            try {
                mp.stop();
            } catch (IllegalStateException ignored) {
            }
            mp.release();
        }
        return 0;
    }

    private void begin() {
        mediaPlayer.start();
        if (!begun) {
            begun = true;
            // Both events are sent as soon as start() is called rather than when a frame has
            // actually been decoded, as the SDK does.
            event(TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME, new Bundle());
            event(TXLiveConstants.PLAY_EVT_PLAY_BEGIN, new Bundle());
        }
        handler.removeCallbacks(progressTick);
        handler.post(progressTick);
    }

    /**
     * Every failure, whether a bad URL, a failed prepare or a MediaPlayer error, is reported as
     * PLAY_ERR_NET_DISCONNECT with the exception message, unlike the SDK, which has distinct error
     * codes.
     */
    private void error(Exception e) {
        stopPlay(false);
        Bundle b = new Bundle();
        b.putString(TXLiveConstants.EVT_DESCRIPTION, String.valueOf(e.getMessage()));
        event(TXLiveConstants.PLAY_ERR_NET_DISCONNECT, b);
    }

    /**
     * Only onPlayEvent is ever called; onNetStatus, which the SDK calls at intervals with network
     * and decoder status, never fires here.
     */
    private void event(int code, Bundle param) {
        if (listener != null) {
            listener.onPlayEvent(this, code, param);
        }
    }

    private static SurfaceView surfaceOf(TXCloudVideoView view) {
        if (view == null) {
            return null;
        }
        for (int i = 0; i < view.getChildCount(); i++) {
            if (view.getChildAt(i) instanceof SurfaceView) {
                return (SurfaceView) view.getChildAt(i);
            }
        }
        return null;
    }
}
