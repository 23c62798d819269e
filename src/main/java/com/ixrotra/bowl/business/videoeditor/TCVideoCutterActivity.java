/*
 * Screen that takes a video path from the Intent, shows its cover, and on tapping the button
 * re-encodes the whole clip at 720p into the cache directory. The editor reports progress and
 * completion back through this class as its generate listener; on success the cover bitmap is also
 * written to the cache and both paths are posted in a MessageEvent before the screen closes. The
 * state field stops a second generation from starting while one runs.
 */
package com.ixrotra.bowl.business.videoeditor;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixrotra.bowl.business.R;
import com.ixrotra.bowl.business.baseclass.BaseActivity;
import com.ixrotra.bowl.business.model.MessageEvent;
import com.ixrotra.bowl.business.util.ActivityUtils;
import com.ixrotra.bowl.business.util.AppUtils2;
import com.ixrotra.bowl.business.videoeditor.utils.DialogUtil;
import com.ixrotra.bowl.business.videoeditor.utils.PlayState;
import com.tencent.ugc.TXVideoEditConstants;
import com.tencent.ugc.TXVideoEditer;
import com.tencent.ugc.TXVideoInfoReader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.greenrobot.eventbus.EventBus;

/**
 * 视频裁剪：显示所选视频的封面，点击完成后生成视频和封面图（缓存目录），
 * 以 MessageEvent(AppUtils2.currentFlag, 视频路径, 封面路径) 通知发布页并关闭。
 */
public class TCVideoCutterActivity extends BaseActivity implements TXVideoEditer.TXVideoGenerateListener {

    @BindView(R.id.btn_back)
    FrameLayout btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_cover)
    ImageView imgCover;
    @BindView(R.id.tv_progress)
    TextView tvProgress;
    @BindView(R.id.tv_btn)
    TextView tvBtn;

    private String videoPath;
    private String outputPath;
    private TXVideoEditer editer;
    private TXVideoEditConstants.TXVideoInfo videoInfo;
    /**
     * STATE_GENERATE while an encode is in flight, STATE_NONE otherwise; only the button handler
     * and onGenerateComplete change it.
     */
    private int state = PlayState.STATE_NONE;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_cutter);
        ButterKnife.bind(this);
        tvTitle.setText("视频裁剪");
        videoPath = getIntent().getStringExtra("key_video_editer_path");
        editer = new TXVideoEditer(this);
        editer.setVideoGenerateListener(this);
        // A non-zero return from setVideoPath means the editor could not open the file; the early
        // return leaves videoInfo null, and the disabled button keeps the generate path from using
        // it.
        if (TextUtils.isEmpty(videoPath) || editer.setVideoPath(videoPath) != 0) {
            tvBtn.setEnabled(false);
            DialogUtil.showDialog(this, "视频读取失败", "视频文件不存在或无法读取", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActivityUtils.finishActivity(TCVideoCutterActivity.this);
                }
            });
            return;
        }
        videoInfo = TXVideoInfoReader.getInstance(this).getVideoFileInfo(videoPath);
        imgCover.setImageBitmap(videoInfo.coverImage);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        editer.release();
    }

    @OnClick({R.id.btn_back, R.id.tv_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                ActivityUtils.finishActivity(this);
                break;
            case R.id.tv_btn:
                // 生成中不重复生成
                if (state == PlayState.STATE_GENERATE) {
                    return;
                }
                state = PlayState.STATE_GENERATE;
                tvProgress.setVisibility(View.VISIBLE);
                tvProgress.setText("视频生成中 0%");
                // A fresh timestamped name per run keeps earlier outputs in the cache from being
                // overwritten.
                outputPath = new File(getCacheDir(), "ugc_cut_" + System.currentTimeMillis() + ".mp4").getAbsolutePath();
                // The cut range is the full duration, so nothing is trimmed and the clip is only
                // re-encoded.
                editer.setCutFromTime(0, videoInfo.duration);
                editer.generateVideo(TXVideoEditConstants.VIDEO_COMPRESSED_720P, outputPath);
                break;
        }
    }

    @Override
    public void onGenerateProgress(float progress) {
        // Progress arrives as a fraction; e.g. 0.427 shows 42%, the cast truncating rather than
        // rounding.
        tvProgress.setText("视频生成中 " + (int) (progress * 100) + "%");
    }

    @Override
    public void onGenerateComplete(TXVideoEditConstants.TXGenerateResult result) {
        state = PlayState.STATE_NONE;
        tvProgress.setVisibility(View.GONE);
        // The cover is saved only when the editor reports GENERATE_RESULT_OK; a failed encode and
        // a failed cover write both leave coverPath null and lead to the same dialog, using the
        // editor's message when it has one.
        String coverPath = result.retCode == TXVideoEditConstants.GENERATE_RESULT_OK ? saveCover(videoInfo.coverImage) : null;
        if (coverPath == null) {
            DialogUtil.showDialog(this, "视频生成失败", TextUtils.isEmpty(result.descMsg) ? "请重试" : result.descMsg, null);
            return;
        }
        // Receivers tell this event apart by AppUtils2.currentFlag as read at posting time.
        EventBus.getDefault().post(new MessageEvent(AppUtils2.currentFlag, outputPath, coverPath));
        ActivityUtils.finishActivity(this);
    }

    /**
     * 封面保存为缓存目录下的 JPEG，失败返回 null
     */
    private String saveCover(Bitmap bitmap) {
        File file = new File(getCacheDir(), "ugc_cover_" + System.currentTimeMillis() + ".jpg");
        // Only an IOException from opening or closing the stream yields null; otherwise the path
        // is returned once compress has run.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }
}
