/*
 * Collects a report for one item: it shows the reason chosen on the previous screen and lets the
 * user add photos and a free-text note, then uploads them. photos holds the picked images plus,
 * while there is room, a trailing "add" tile. onItemClick opens the picker from that tile, and
 * onActivityResult merges the picks back into the list. On submit each photo is loaded and encoded
 * to a string, then sent with the token, id, reason and note. submitCallback reports the outcome
 * and sets result 1000 on success.
 */
package com.ixrotra.bowl.business.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.config.PictureConfig;
import com.ixrotra.bowl.business.R;
import com.ixrotra.bowl.business.adapter.PhotoAdapter;
import com.ixrotra.bowl.business.api.BusinessRequest;
import com.ixrotra.bowl.business.baseclass.BaseActivity;
import com.ixrotra.bowl.business.baseclass.BaseModel;
import com.ixrotra.bowl.business.callback.ProgressObserver;
import com.ixrotra.bowl.business.callback.ResultCallback;
import com.ixrotra.bowl.business.customview.MyGridView;
import com.ixrotra.bowl.business.model.PhotoModel;
import com.ixrotra.bowl.business.model.SuccessModel;
import com.ixrotra.bowl.business.util.ActivityUtils;
import com.ixrotra.bowl.business.util.AppUtils2;
import com.ixrotra.bowl.business.util.ImageEncoder;
import com.ixrotra.bowl.business.util.TokenUtils;

import java.util.ArrayList;
import java.util.List;

public class ReportDetailActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    @BindView(R.id.btn_back)
    FrameLayout btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.ed_reason)
    EditText edReason;
    @BindView(R.id.gridview)
    MyGridView gridview;

    @BindView(R.id.tv_btn)
    TextView tvBtn;

    String reportId;
    String reason;
    String reasonText;
    /**
     * Starts with only the add tile. Real photos go before it, and the add tile is kept only while
     * there are fewer than four entries.
     */
    private ArrayList<PhotoModel> photos;
    private PhotoAdapter photoAdapter;

    private void submitReport(String[] photos) {
        // submitCallback is passed to the ProgressObserver, so the upload's outcome arrives in its
        // onResult.
        ProgressObserver<BaseModel> consumer = new ProgressObserver<>(ReportDetailActivity.this, submitCallback, 0);
        BusinessRequest.uploadWithFiles(consumer, TokenUtils.getToken(ReportDetailActivity.this), reportId, reason, reasonText, photos, ReportDetailActivity.this);
    }

    ResultCallback<BaseModel> submitCallback = new ResultCallback<BaseModel>() {
        @Override
        public void onResult(BaseModel models, int requestCode) {
            // Code 0 is success. Any other code shows the server's message, or a fallback when
            // that is empty, and keeps the screen open so the user can submit again.
            if (models != null) {
                SuccessModel model = (SuccessModel) models;
                if (model.getCode() != 0) {
                    Toast.makeText(ReportDetailActivity.this, TextUtils.isEmpty(model.getMsg()) ? "请求失败" : model.getMsg(), Toast.LENGTH_LONG).show();
                    return;
                } else {
                    Toast.makeText(ReportDetailActivity.this, "举报成功", Toast.LENGTH_LONG).show();

                    // Setting result 1000 before finishing lets the caller see that the report
                    // went through.
                    setResult(1000);
                    ActivityUtils.finishActivity(ReportDetailActivity.this);
                }

            } else {
                Toast.makeText(ReportDetailActivity.this, "返回数据失败", Toast.LENGTH_LONG).show();
            }
        }

        @Override
        public void onError(Throwable e) {
        }
    };

    private void initPhotoGrid() {
        photos = new ArrayList<>();
        // The add tile is the only entry at first, so tapping the grid's single cell opens the
        // picker.
        PhotoModel model = new PhotoModel();
        model.setAdd(true);
        photos.add(model);
        photoAdapter = new PhotoAdapter(this, photos);
        gridview.setAdapter(photoAdapter);
        gridview.setOnItemClickListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> mList = PictureSelector.obtainMultipleResult(data);
            // The add tile is removed first so new photos land before it and it can be re-added at
            // the end.
            if (photos.get(photos.size() - 1).isAdd()){
                photos.remove(photos.size() - 1);
            }
            for (LocalMedia localMedia : mList) {
                try {
                    PhotoModel photoModel = new PhotoModel();
                    photoModel.setAdd(false);
                    // The path comes from getCutPath() when isCut() is true and from getPath() otherwise.
                    if (localMedia.isCut()) {
                        photoModel.setPath(localMedia.getCutPath());
                    } else {
                        photoModel.setPath(localMedia.getPath());
                    }
                    photos.add(photoModel);
                } catch (Exception e) {
                    // A pick that fails is skipped and the rest are still added.
                    e.printStackTrace();
                }
            }
            // Example: with 1 photo the list is [photo, add]; picking 2 leaves three photos after
            // the loop, and since 3 < 4 the add tile returns. Picking 3 instead fills four slots
            // and leaves no add tile.
            if (4 > photos.size()){
                PhotoModel photoModel = new PhotoModel();
                photoModel.setAdd(true);
                photos.add(photoModel);
            }
            photoAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils2.setStatusBarColor(this, R.color.mine_top_bg);
        AppUtils2.setStatusBarDarkMode(this, true);
        setContentView(R.layout.activity_report_detail);
        ButterKnife.bind(this);
        tvTitle.setText("举报");
        reportId = getIntent().getStringExtra("id");
        // The reason comes from the "reason" extra, is shown on the label and is sent unchanged
        // with the report.
        reason = getIntent().getStringExtra("reason");
        tvReason.setText(reason);
        tvReason.setFocusable(true);
        tvReason.setFocusableInTouchMode(true);
        initPhotoGrid();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        int num = 0;
        for (PhotoModel photoModel : photos) {
            if (!photoModel.isAdd()) {
                num++;
            }
        }
        // Taps on real photos do nothing here.
        if (photos.get(position).isAdd()) {
            // The count passed is 4 minus the real photos, so 1 photo gives 3. CHOOSE_REQUEST is the
            // same request code onActivityResult checks for.
            PictureSelector.create(ReportDetailActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .isCamera(true)
                    .maxSelectNum(4 - num)
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        }
    }

    @OnClick({R.id.btn_back, R.id.tv_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                ActivityUtils.finishActivity(ReportDetailActivity.this);
                break;
            case R.id.tv_btn:
                // The note is sent even when empty; no check is made on it.
                reasonText = edReason.getText().toString();
                List<String> photos = new ArrayList<>();
                for (int i = 0; i < this.photos.size(); i++) {
                    // The add tile and entries without a path are skipped.
                    if (!this.photos.get(i).isAdd() && !TextUtils.isEmpty(this.photos.get(i).getPath())) {
                        try {
                            photos.add(ImageEncoder.encode(ImageEncoder.loadImage(this.photos.get(i).getPath())));
                        } catch (Exception e) {
                            // A photo that cannot be loaded or encoded is dropped, and the report
                            // is still sent with the rest.
                            e.printStackTrace();
                        }
                    }
                }
                submitReport(photos.toArray(new String[photos.size()]));
                break;
        }
    }
}
