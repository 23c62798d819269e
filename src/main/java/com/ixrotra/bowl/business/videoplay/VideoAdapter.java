/*
 * Binds short-video pages into a RecyclerView and drives one TXVodPlayer shared by all rows. Each
 * bind loads the row's cover through Glide. The row at select_position, on its first bind after
 * selection, gets the player attached to its video view and starts its URL. Every other row fades
 * its video view out and resets its pause icon and progress. A listener per started video feeds
 * player events back into that row: render mode from the aspect ratio, fade-in, hiding the pause
 * icon, and progress. Tapping a video view toggles pause and resume on the shared player.
 */
package com.ixrotra.bowl.business.videoplay;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.ixrotra.bowl.business.R;
import com.ixrotra.bowl.business.model.VideoBusListModel;
import com.ixrotra.bowl.business.util.StorageUtil;

import java.util.ArrayList;

import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar;

/**
 * 短视频列表适配器
 */
public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.ViewHolder> {
    private Context                       context;
    /**
     * It is built once in the constructor and applied to the player only when the player is first
     * created.
     */
    private TXVodPlayConfig               txVodPlayConfig;
    /**
     * The player is public and is created lazily in onBindViewHolder; every row shares it, and
     * VideoActivity pauses, stops and nulls it from outside.
     */
    public  TXVodPlayer                   mTXVodPlayer;
    /**
     * This is the row that should own the player. It starts at 0, so the first row plays unless
     * setsnaphelper changes it.
     */
    private int                           select_position = 0;
    /**
     * 0 means the selected row has not started yet. Its first bind raises this to 1, so later
     * rebinds of the same row, such as those from notifyDataSetChanged, don't restart the video.
     */
    private int                           onlyone         = 0;
    ArrayList<VideoBusListModel.DataBean> videoListBeans;

    @Override
    public int getItemCount() {
        // The list passed to the constructor must not be null; its size is the page count.
        return videoListBeans.size();
    }

    public VideoAdapter(Context context, ArrayList<VideoBusListModel.DataBean> videoListBeans) {
        this.context = context;
        this.videoListBeans = videoListBeans;

        txVodPlayConfig = new TXVodPlayConfig();
        // The player caches up to 20 items in a folder under the app's storage root, with a
        // progress interval of 100.
        txVodPlayConfig.setMaxCacheItems(20);
        txVodPlayConfig.setProgressInterval(100);
        txVodPlayConfig.setCacheFolderPath(StorageUtil.getRootPath(context) + "/.VideoCache");
    }

    /**
     * Selects a row and resets onlyone. The caller must then trigger a rebind, because playback
     * only moves inside onBindViewHolder.
     */
    public void setsnaphelper(int position) {
        select_position = position;
        onlyone = 0;
    }

    /**
     * 停止播放
     */
    public void stopPlay(boolean clear) {
        if (mTXVodPlayer != null) {
            mTXVodPlayer.stopPlay(clear);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int position) {
        // The holder's previous cover request is cleared first, so a recycled row does not receive
        // the image of the page it showed before.
        Glide.with(context).clear(viewHolder.coverTarget);
        viewHolder.coverTarget = Glide.with(context).load(videoListBeans.get(position).getPhoto_url()).apply(new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true)).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                viewHolder.img_pic.setImageDrawable(resource);

                //获取ImageView上的图片的宽高
                int vHeight = resource.getIntrinsicHeight();
                int vWidth = resource.getIntrinsicWidth();
                float ratio = vHeight / (float) vWidth;

                // Tall covers crop to fill and the rest fit inside. For example, 1080×1920 gives
                // 1.78, which is at least 1.7647059, so CENTER_CROP; 1080×1440 gives 1.33, so
                // FIT_CENTER.
                if (ratio >= 1.7647059f) {
                    //长图
                    viewHolder.img_pic.setScaleType(ImageView.ScaleType.CENTER_CROP);
                } else {
                    //宽图
                    viewHolder.img_pic.setScaleType(ImageView.ScaleType.FIT_CENTER);
                }
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
                // Glide reuses a cleared cover's bitmap, so the row stops showing it.
                viewHolder.img_pic.setImageDrawable(placeholder);
            }
        });

        if (viewHolder.getLayoutPosition() == select_position) {
            if (onlyone == 0) {
                onlyone++;

                if (mTXVodPlayer == null) {
                    mTXVodPlayer = new TXVodPlayer(context);
                    mTXVodPlayer.setConfig(txVodPlayConfig);
                    // 循环播放
                    mTXVodPlayer.setLoop(true);
                    mTXVodPlayer.setAutoPlay(true);
                } else {
                    // When the player is reused and still playing for an earlier row, it is
                    // paused, rewound and stopped with clear=true before it moves to this row's
                    // view.
                    if (mTXVodPlayer.isPlaying()) {
                        mTXVodPlayer.pause();
                        mTXVodPlayer.seek(0);
                        stopPlay(true);
                    }
                }

                // The player is attached to this row's view and gets a listener tied to this
                // holder, so its later events update only this row.
                mTXVodPlayer.setPlayerView(viewHolder.cloud_video_view);
                // 画面不旋转
                mTXVodPlayer.setRenderRotation(0);
                mTXVodPlayer.setVodListener(new MyITXVodPlayListener(viewHolder, position));
                // Auto-play and looping were set when the player was created, so the video starts
                // on its own and repeats.
                mTXVodPlayer.startPlay(videoListBeans.get(position).getVideo_url());

            }
        } else {
            // Unselected rows fade out their video view and reset the pause icon and progress, so
            // a row left behind shows only its cover.
            viewHolder.cloud_video_view.animate().alpha(0).start();
            viewHolder.img_stop.setVisibility(View.GONE);
            viewHolder.progressBar.setProgress(0);
        }


        viewHolder.cloud_video_view.setOnClickListener(new MyClick(viewHolder, position));

        // Each tap toggles the shared player. While it is playing, the tap pauses it and shows the
        // stop icon; otherwise the tap resumes it and hides the icon.
        viewHolder.cloud_video_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mTXVodPlayer != null && mTXVodPlayer.isPlaying()) {
                    if (mTXVodPlayer != null) {
                        mTXVodPlayer.pause();
                    }
                    viewHolder.img_stop.setVisibility(View.VISIBLE);
                } else {
                    if (mTXVodPlayer != null) {
                        mTXVodPlayer.resume();
                    }
                    viewHolder.img_stop.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_video, parent, false);

        return new ViewHolder(view);
    }

    /**
     * coverTarget keeps the row's current Glide target so that the next bind can clear it.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TXCloudVideoView         cloud_video_view;
        ImageView                img_stop;
        ImageView                img_pic;
        ZzHorizontalProgressBar  progressBar;
        SimpleTarget<Drawable>   coverTarget;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            cloud_video_view = itemView.findViewById(R.id.cloud_video_view);
            img_stop = itemView.findViewById(R.id.img_stop);
            img_pic = itemView.findViewById(R.id.img_pic);
            progressBar = itemView.findViewById(R.id.progressBar);
        }
    }


    /**
     * One listener is created per started video. It keeps the holder so that player events update
     * the row the player started on.
     */
    public class MyITXVodPlayListener implements ITXVodPlayListener {
        ViewHolder viewHolder;
        int        position;

        public MyITXVodPlayListener(ViewHolder viewHolder, int position) {
            this.viewHolder = viewHolder;
            this.position = position;
        }

        @Override
        public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
            if (event == 2009) {
                // 分辨率改变：按宽高比选择渲染模式
                int width = param.getInt("EVT_PARAM1");
                int height = param.getInt("EVT_PARAM2");

                // Tall video gets render mode 0 and any other gets 1. For example, 720×1280 gives
                // 1.78, so mode 0; 1280×720 gives 0.56, so mode 1.
                float    ratio = height / (float) width;

                if (ratio >= 1.7647059f) { //宽高之比
                    if (mTXVodPlayer != null) {
                        mTXVodPlayer.setRenderMode(0);
                    }
                } else {
                    if (mTXVodPlayer != null) {
                        mTXVodPlayer.setRenderMode(1);
                    }
                }

            } else if (event == 2002) {
                // These events fade the row's video view back in, undoing the fade-out given to
                // unselected rows.
                viewHolder.cloud_video_view.animate().alpha(1).start();
            } else if (event == 2003) {
                viewHolder.cloud_video_view.animate().alpha(1).start();
            } else if (event == 2004) {
                viewHolder.img_stop.setVisibility(View.GONE);
            } else if (event == 2005) {
                // 播放进度
                int progress    = param.getInt("EVT_PLAY_PROGRESS_MS");
                int duration    = param.getInt("EVT_PLAY_DURATION_MS");
                int playable    = param.getInt("EVT_PLAYABLE_DURATION_MS");
                // The max is set to the duration first, so played and buffered positions are
                // measured against the video length in the same milliseconds.
                viewHolder.progressBar.setMax(duration);
                viewHolder.progressBar.setProgress(progress);
                viewHolder.progressBar.setSecondProgress(playable);
            }
        }

        @Override
        public void onNetStatus(TXVodPlayer player, Bundle status) {
            Log.e("VideoActivityLog", "onNetStatus--->:");
        }
    }

    /**
     * Does the same pause and resume toggle as the inline listener, tied to one holder.
     */
    public class MyClick implements View.OnClickListener {
        ViewHolder viewHolder;
        int        position;

        public MyClick(ViewHolder viewHolder, int position) {
            this.viewHolder = viewHolder;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            if (mTXVodPlayer != null && mTXVodPlayer.isPlaying()) {
                if (mTXVodPlayer != null) {
                    mTXVodPlayer.pause();
                }
                viewHolder.img_stop.setVisibility(View.VISIBLE);
            } else {
                if (mTXVodPlayer != null) {
                    mTXVodPlayer.resume();
                }
                viewHolder.img_stop.setVisibility(View.GONE);
            }

        }
    }
}
