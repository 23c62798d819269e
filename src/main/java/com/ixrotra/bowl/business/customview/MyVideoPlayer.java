package com.ixrotra.bowl.business.customview;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JZVideoPlayerStandard;

/**
 * The JiaoZi standard player as used from XML on the resume screen.
 */
public class MyVideoPlayer extends JZVideoPlayerStandard {

    public MyVideoPlayer(Context context) {
        super(context);
    }

    public MyVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A player that never got a video (the resume has none) has nothing to release; JiaoZi's own
     * release() would look up its missing data source.
     */
    @Override
    public void release() {
        if (dataSourceObjects != null) {
            super.release();
        }
    }
}
