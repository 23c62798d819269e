/*
 * Shows the user's current avatar at full screen width and lets them replace it from the camera or
 * gallery, or save it to the album. onCreate loads the image from the "cover" extra into a square
 * view. The menu button opens SelectMediaPopup, and the user's choice arrives in onPickerAction.
 * Picker results come back through onActivityResult, which shows the new local file and calls
 * uploadImage; the server reply reaches uploadCallback, which posts the new cover URL on EventBus.
 * imagePath is shared state read by both saving and uploading: it holds the remote URL at first
 * and the local file path after a pick.
 */
package com.ixrotra.bowl.business.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.config.PictureConfig;
import com.ixrotra.bowl.business.R;
import com.ixrotra.bowl.business.api.BusinessRequest;
import com.ixrotra.bowl.business.baseclass.BaseActivity;
import com.ixrotra.bowl.business.baseclass.BaseModel;
import com.ixrotra.bowl.business.listener.MediaSelectListener;
import com.ixrotra.bowl.business.callback.ProgressObserver;
import com.ixrotra.bowl.business.callback.ResultCallback;
import com.ixrotra.bowl.business.customview.SelectMediaPopup;
import com.ixrotra.bowl.business.model.BasicHeaderModel;
import com.ixrotra.bowl.business.model.MessageEvent;
import com.ixrotra.bowl.business.util.AppUtils;
import com.ixrotra.bowl.business.util.ImageEncoder;
import com.ixrotra.bowl.business.util.ImageSaver;
import com.ixrotra.bowl.business.util.TokenUtils;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 头像修改
 */
public class BasicInfoHeader extends BaseActivity implements MediaSelectListener {
    @BindView(R.id.btn_back)
    FrameLayout btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btn_menu)
    FrameLayout btnMenu;
    @BindView(R.id.img_header)
    ImageView imgHeader;

    /**
     * Current image location: the URL from the intent, then the local path of the last picked
     * file. Both tv_save and uploadImage read it, so what it holds depends on whether a pick has
     * happened.
     */
    String imagePath = "";
    /**
     * Handles the upload reply. Code 0 posts an UpdateBasicInfoHeader event whose str1 is the
     * returned cover URL, so subscribers can refresh. A non-zero code shows the server message, or
     * a generic failure text when the message is empty. A null response shows a data-failure
     * toast.
     */
    ResultCallback<BaseModel> uploadCallback = new ResultCallback<BaseModel>() {
        @Override
        public void onResult(BaseModel response, int requestType) {
            if (response != null) {
                // The cast relies on requestBasicHeader delivering a BasicHeaderModel; any other
                // BaseModel subtype would throw ClassCastException here.
                BasicHeaderModel responseData = (BasicHeaderModel) response;
                if (responseData.getCode() == 0) {
                    MessageEvent event = new MessageEvent("UpdateBasicInfoHeader");
                    event.setStr1(responseData.getData().getCover_url());
                    EventBus.getDefault().post(event);
                    Toast.makeText(BasicInfoHeader.this, "头像上传成功", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(BasicInfoHeader.this, TextUtils.isEmpty(responseData.getMsg()) ? "请求失败" : responseData.getMsg(), Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(BasicInfoHeader.this, "返回数据失败", Toast.LENGTH_LONG).show();
            }
        }

        @Override
        public void onError(Throwable e) {

        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_basic_info_header);
        ButterKnife.bind(this);
        // Registration is needed for the PicDownloadSuccess and PicDownloadFailed events handled
        // in MessageEvent; onDestroy unregisters to match.
        EventBus.getDefault().register(this);

        tvTitle.setText("头像");
        btnMenu.setVisibility(View.VISIBLE);

        imagePath = getIntent().getStringExtra("cover");
        // Glide cross-fades in and caches on disk but skips the memory cache for this request.
        Glide.with(this)
                .load(imagePath)
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .skipMemoryCache(true))
                .into(imgHeader);

        // Both dimensions are set to the screen width, making the view a square as wide as the
        // display, which matches the 1:1 crop requested when picking.
        ViewGroup.LayoutParams lp = imgHeader.getLayoutParams();
        lp.width = AppUtils.getScreenWidth(this);
        lp.height = AppUtils.getScreenWidth(this);
        imgHeader.setLayoutParams(lp);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // CHOOSE_REQUEST is the request code used for both camera and album
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // Each item sets imagePath to its cropped path when cropping was applied, else to its
            // original path, and is then shown and uploaded. The gallery branch uses
            // maxSelectNum(1), so from there the list holds at most one item.
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            for (LocalMedia media : selectList) {
                if (media.isCut()) {
                    imagePath = media.getCutPath();
                } else {
                    imagePath = media.getPath();
                }
                Glide.with(this)
                        .load(imagePath)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .apply(new RequestOptions()
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .skipMemoryCache(true))
                        .into(imgHeader);
                uploadImage();
            }
        }
    }

    /**
     * Runs on the main thread so it can show toasts. Only the two download-result flags are
     * handled; any other flag is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageEvent(MessageEvent messageEvent) {
        if ("PicDownloadSuccess".equals(messageEvent.getFlag())) {
            //图片下载成功
            Toast.makeText(this,"已保存至相册",Toast.LENGTH_LONG).show();

        } else if ("PicDownloadFailed".equals(messageEvent.getFlag())) {
            //图片下载失败
            Toast.makeText(this,"保存相册失败",Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onPickerAction(String tv_id) {
        switch (tv_id) {
            case "tv_camera":
                PictureSelector.create(this)
                        .openCamera(PictureMimeType.ofImage())
                        .isCamera(true)
                        .enableCrop(true)
                        .withAspectRatio(1, 1)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                break;
            case "tv_album":
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(1)
                        .isCamera(true)
                        .enableCrop(true)
                        .withAspectRatio(1, 1)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                break;
            case "tv_save":
                // Strips the fixed server prefix so ImageSaver receives the rest of the URL. After
                // a local pick, imagePath is a file path and passes through unchanged unless it
                // contains that prefix.
                ImageSaver.downloadImageToGallery(imagePath.replace("http://www.appserver.example/",""),this);
                break;
            case "tv_cancel":
                break;
        }
    }

    /**
     * Sends the image at imagePath, encoded, under the "cover" key. On any exception no request is
     * sent and a failure toast is shown.
     */
    private void uploadImage() {
        try {
            HashMap<String, Object> map = new HashMap<>();
            // The bitmap is decoded from a local file, so this path is meant to run only after a
            // pick has set imagePath to a file path.
            Bitmap bitMap = BitmapFactory.decodeFile(imagePath);
            String encodedImage = ImageEncoder.encode(bitMap);
            map.put("cover", encodedImage);
            // Request type 0 is passed through to uploadCallback, which does not branch on it; the
            // stored token goes with the request.
            BusinessRequest.requestBasicHeader(new ProgressObserver<>(this,
                    uploadCallback,
                    0),
                    TokenUtils.getToken(this),map,this);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "头像上传失败", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Back finishes with the custom back transition. Menu opens the avatar action popup with this
     * activity as its listener, so the user's choice comes back to onPickerAction.
     */
    @OnClick({R.id.btn_back, R.id.btn_menu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                AppUtils.overrideBackTransition(this);
                break;
            case R.id.btn_menu:
                //弹出头像操作菜单
                SelectMediaPopup popup = new SelectMediaPopup(this);
                popup.setListener(this);
                popup.show();
                break;
        }
    }
}
