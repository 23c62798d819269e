/*
 * Screen that records a clip with the system camera app and hands it to the cutter screen. Tapping
 * the button checks the camera permission and asks for it with request code 3000 if needed; once
 * granted, the annotated startRecord runs again and launches ACTION_VIDEO_CAPTURE with a 60 second
 * limit. The returned content Uri is copied on a worker thread into a timestamped cache file, then
 * the UI thread opens TCVideoCutterActivity with that path.
 */
package com.ixrotra.bowl.business.videorecord;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixrotra.bowl.business.R;
import com.ixrotra.bowl.business.baseclass.BaseActivity;
import com.ixrotra.bowl.business.util.ActivityNavigator;
import com.ixrotra.bowl.business.util.ActivityUtils;
import com.ixrotra.bowl.business.videoeditor.TCVideoCutterActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 视频录制：由系统相机录制（最长60秒），录好的视频复制到缓存目录后进入裁剪页。
 */
public class TCVideoRecordActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    /**
     * Matched in onActivityResult to pick out the capture result.
     */
    private static final int REQUEST_RECORD = 100;
    /**
     * In seconds, passed as EXTRA_DURATION_LIMIT to the capture app; the hint text repeats the
     * same 60.
     */
    private static final int MAX_DURATION = 60;

    @BindView(R.id.btn_back)
    FrameLayout btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.tv_btn)
    TextView tvBtn;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_record);
        ButterKnife.bind(this);
        tvTitle.setText("视频录制");
    }

    @OnClick({R.id.btn_back, R.id.tv_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                ActivityUtils.finishActivity(this);
                break;
            case R.id.tv_btn:
                startRecord();
                break;
        }
    }

    //权限申请——相机
    @AfterPermissionGranted(3000)
    private void startRecord() {
        if (EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA)) {
            Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, MAX_DURATION);
            try {
                // Throws when no app handles the capture intent, hence the toast instead of a
                // crash.
                startActivityForResult(intent, REQUEST_RECORD);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(this, "未找到可用的相机", Toast.LENGTH_LONG).show();
            }
        } else {
            EasyPermissions.requestPermissions(this, "录制视频，需要相机权限", 3000, Manifest.permission.CAMERA);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled captures, other request codes and results without a data Uri are ignored,
        // leaving the button as it was.
        if (requestCode == REQUEST_RECORD && resultCode == RESULT_OK && data != null && data.getData() != null) {
            final Uri uri = data.getData();
            final File file = new File(getCacheDir(), "ugc_record_" + System.currentTimeMillis() + ".mp4");
            // Disabled during the copy so a second recording cannot start before the first is
            // handed off; onRecordComplete enables it again.
            tvBtn.setEnabled(false);
            tvHint.setText("正在处理视频…");
            // 视频可能较大，复制放到子线程
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Runs off the main thread; only the boolean crosses back through
                    // runOnUiThread, because views may be touched only on the UI thread.
                    final boolean ok = copy(uri, file);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            onRecordComplete(ok ? file.getAbsolutePath() : null);
                        }
                    });
                }
            }).start();
        }
    }

    private boolean copy(Uri uri, File file) {
        // Both streams close automatically; a null input stream, an IOException or a
        // RuntimeException such as a SecurityException from the provider all return false.
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return false;
            }
            byte[] buf = new byte[64 * 1024];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return true;
        } catch (IOException | RuntimeException e) {
            return false;
        }
    }

    private void onRecordComplete(String videoPath) {
        // The copy can finish after the user has left; isFinishing then stops the UI update and
        // the navigation.
        if (isFinishing()) {
            return;
        }
        tvBtn.setEnabled(true);
        tvHint.setText("点击下方按钮开始录制，最长60秒");
        if (videoPath == null) {
            Toast.makeText(this, "视频录制失败", Toast.LENGTH_LONG).show();
            return;
        }
        Intent intent = new Intent(this, TCVideoCutterActivity.class);
        intent.putExtra("key_video_editer_path", videoPath);
        ActivityNavigator.launch(this, intent);
        ActivityUtils.finishActivity(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Empty because the granted case is handled by the AfterPermissionGranted rerun of
     * startRecord.
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
    }

    //权限被拒绝，提示前往权限设置页
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // The settings dialog appears only once the user has chosen not to be asked again; an
        // ordinary denial shows nothing, and the next tap asks again.
        if (requestCode == 3000 && EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this)
                    .setTitle("权限申请")
                    .setRationale("录制视频，需要相机权限,请前往应用设置页面开启")
                    .setPositiveButton("去设置")
                    .setNegativeButton("暂不")
                    .build()
                    .show();
        }
    }
}
