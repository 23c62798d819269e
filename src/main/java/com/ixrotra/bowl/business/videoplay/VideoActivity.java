/*
 * Plays a list of short videos one page at a time: the list, the start index and the scroll
 * direction come from the launching Intent, a RecyclerView pages through them, and VideoAdapter
 * owns the single player that follows the selected page. Snap callbacks report the page that
 * settled; when scrolling is idle and the page differs from current_position, the adapter selects
 * it and rebinds, which starts that page's video. A scroll listener tracks the idle state and
 * stops the player when a second fling starts before any snap. The lifecycle methods pause, resume
 * and release that shared player.
 */
package com.ixrotra.bowl.business.videoplay;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.rubensousa.gravitysnaphelper.GravityPagerSnapHelper;
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper;
import com.ixrotra.bowl.business.R;
import com.ixrotra.bowl.business.baseclass.BaseActivity;
import com.ixrotra.bowl.business.model.VideoBusListModel;
import com.ixrotra.bowl.business.util.ActivityUtils;
import com.ixrotra.bowl.business.util.AppUtils2;

import java.util.ArrayList;

public class VideoActivity extends BaseActivity{


    @BindView(R.id.btn_back)
    FrameLayout btnBack;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * This is the list from the Intent; the adapter gets the same reference, and the bottom snap
     * listener uses its size to find the last page.
     */
    ArrayList<VideoBusListModel.DataBean> videoListBeans;
    /**
     * It is static, so every reader of VideoActivity.orientation sees the value from the latest
     * launch. It falls back to vertical when the extra is absent.
     */
    public static int orientation = LinearLayoutManager.VERTICAL;
    /**
     * This is the page last selected through a snap. It starts at -1 so the first snap never
     * matches it, not even a snap on the start page.
     */
    private int current_position = -1;
    private VideoAdapter   mAdapter;
    /**
     * It is true while the list is idle, and also before any scrolling. Snaps reported while
     * dragging or settling leave the selection unchanged.
     */
    private boolean isstop_scroll = true;
    /**
     * The first settle of a fling sets it and each snap clears it; a settle that finds it already
     * set stops the player.
     */
    private boolean isFastFlag = false;
    /** Whether the player was playing when the screen paused; a video the user paused stays paused. */
    private boolean playingOnPause;
    /**
     * This is the index to open at, taken from the Intent extra; it is 0 when the extra is absent.
     */
    private int     stringsFlag;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils2.initWindow(this);
        setContentView(R.layout.activity_video);
        ButterKnife.bind(this);

        // initData must run first, because initView reads the list, orientation and start index
        // that it stores.
        initData();
        initView();
        initEvent();
    }

    private void initData() {
        orientation = getIntent().getIntExtra("orientation", LinearLayoutManager.VERTICAL);
        stringsFlag = getIntent().getIntExtra("stringsFlag", 0);
        videoListBeans = getIntent().getParcelableArrayListExtra("videoListBeans");
    }

    private void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this,
                orientation, false);
        recyclerView.setLayoutManager(layoutManager);
        mAdapter = new VideoAdapter(this, videoListBeans);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mAdapter);

        // 自动滚动到上次播放位置
        AppUtils2.moveToPosition(layoutManager, recyclerView, stringsFlag);
        // The start index is marked as selected and its row is rebound, so its video starts
        // without waiting for a snap.
        mAdapter.setsnaphelper(stringsFlag);
        mAdapter.notifyItemChanged(stringsFlag);

        // The top-gravity callback selects the page that snaps to the top, only when scrolling is
        // idle and the page has changed. notifyDataSetChanged rebinds the visible rows, so the old
        // row fades its video out and the new one starts playing.
        GravityPagerSnapHelper snapHelperStart = new GravityPagerSnapHelper(Gravity
                .TOP, false, new GravitySnapHelper.SnapListener() {
            @Override
            public void onSnap(int position) {
                //当item被选中
                Log.e("VideoActivityLog", "TOP" + position);
                isFastFlag = false;
                if (isstop_scroll) {
                    if (current_position != position) {
                        mAdapter.setsnaphelper(position);
                        mAdapter.notifyDataSetChanged();

                        current_position = position;
                    }
                }

            }
        });
        snapHelperStart.attachToRecyclerView(recyclerView);

        GravityPagerSnapHelper snapHelperEnd = new GravityPagerSnapHelper(Gravity
                .BOTTOM, false, new GravitySnapHelper.SnapListener() {
            @Override
            public void onSnap(int position) {
                //当item被选中
                Log.e("VideoActivityLog", "BOTTOM" + position);
                isFastFlag = false;
                if (isstop_scroll) {
                    // The bottom-gravity callback acts only on the last page; with 5 videos that
                    // is position 4, and every other page is left to the top callback.
                    if (position == videoListBeans.size() - 1) {
                        if (current_position != position) {
                            mAdapter.setsnaphelper(position);
                            mAdapter.notifyDataSetChanged();
                            current_position = position;
                        }
                    }
                }
            }
        });
        snapHelperEnd.attachToRecyclerView(recyclerView);
    }

    private void initEvent() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        //idle时
                        isstop_scroll = true;
                        Log.e("VideoActivityLog", newState + "recyclerview已经停止滚动");
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        //拖拽时
                        isstop_scroll = false;
                        Log.e("VideoActivityLog", newState + "recyclerview正在被拖拽");
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        //fling时
                        isstop_scroll = false;
                        // The first settle after a snap only sets isFastFlag. If another settle
                        // arrives before a snap clears it, the player is paused, rewound and
                        // stopped with clear=true.
                        if (isFastFlag) {
                            if (mAdapter.mTXVodPlayer != null) {
                                mAdapter.mTXVodPlayer.pause();
                                mAdapter.mTXVodPlayer.seek(0);
                                // 回收播放器资源
                                mAdapter.stopPlay(true);
                            }
                        } else {
                            isFastFlag = true;
                        }
                        Log.e("VideoActivityLog", newState + "recyclerview正在依靠惯性滚动");
                        break;
                }
            }
        });
    }

    @OnClick(R.id.btn_back)
    public void onViewClicked() {
        ActivityUtils.finishActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mAdapter != null) {
            // Playback is stopped and the adapter's reference to the shared player is dropped when
            // the screen is destroyed.
            mAdapter.stopPlay(true);
            if (mAdapter.mTXVodPlayer != null) {
                mAdapter.mTXVodPlayer = null;
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The single shared player follows the activity: it is paused here and, if it was
        // playing, resumed in onResume.
        if (mAdapter.mTXVodPlayer != null) {
            // isPlaying is read before pause, because the pause would change what it reports.
            playingOnPause = mAdapter.mTXVodPlayer.isPlaying();
            mAdapter.mTXVodPlayer.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mAdapter.mTXVodPlayer != null && playingOnPause) {
            mAdapter.mTXVodPlayer.resume();
        }
    }
}
