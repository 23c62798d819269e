/*
 * Lets a merchant edit certification data: the business full name and a license photo. On start it
 * loads the current values (network tag 1000) into fullTitle, photoPath and paperPhotoImgId. The
 * name is edited in BusNameActivity, returned through onActivityResult with request code 1000. A
 * picked photo is uploaded as Base64 (tag 2000), whose reply replaces the photo id. Submitting
 * (tag 3000) needs both fields non-empty; on success it opens the result screen and closes this
 * one.
 */
package com.ixrotra.bowl.business.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.entity.LocalMedia;
import com.ixrotra.bowl.business.R;
import com.ixrotra.bowl.business.api.BusinessRequest;
import com.ixrotra.bowl.business.baseclass.BaseActivity;
import com.ixrotra.bowl.business.baseclass.BaseModel;
import com.ixrotra.bowl.business.callback.ProgressObserver;
import com.ixrotra.bowl.business.callback.ResultCallback;
import com.ixrotra.bowl.business.customview.AlertDialogBuilder;
import com.ixrotra.bowl.business.model.ImgUploadModel;
import com.ixrotra.bowl.business.model.RenzhInfoModel;
import com.ixrotra.bowl.business.model.SuccessModel;
import com.ixrotra.bowl.business.util.ActivityNavigator;
import com.ixrotra.bowl.business.util.ActivityUtils;
import com.ixrotra.bowl.business.util.ImageEncoder;
import com.ixrotra.bowl.business.util.TokenUtils;

import java.util.HashMap;
import java.util.List;

/**
 * Description: 企业认证信息
 */
public class RenzhInfoEditActivity extends BaseActivity {


  @BindView(R.id.tv_title)
  TextView tvTitle;
  @BindView(R.id.btn_back)
  FrameLayout btnBack;
  @BindView(R.id.btn_menu)
  FrameLayout btnMenu;
  @BindView(R.id.img_pic)
  ImageView imgPic;
  @BindView(R.id.tv_add)
  TextView tvAdd;
  @BindView(R.id.tv_name)
  TextView tvName;
  @BindView(R.id.tv_btn)
  TextView tvBtn;
  /**
   * Declared final with a constant value so it can serve as a case label in onActivityResult.
   */
  private final int pickRequestCode = 1;

  /**
   * Empty strings are the "not yet set" state that the submit check tests with TextUtils.isEmpty.
   */
  private String paperPhotoImgId = "";
  /**
   * Holds a local file path right after picking, then the server URL once an upload or the initial
   * load succeeds.
   */
  private String photoPath = "";
  private String fullTitle = "";

  String bid;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_renzh_info_edit);
    ButterKnife.bind(this);

    bid = getIntent().getStringExtra("bid");
    tvTitle.setText("商户认证信息修改");
    loadInfo();
  }

  @OnClick({R.id.btn_back, R.id.tv_add, R.id.rl_name, R.id.tv_btn})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.btn_back:
        showCancelEditDialog();
        break;
      case R.id.rl_name:
        Intent intent = new Intent(RenzhInfoEditActivity.this, BusNameActivity.class);
        intent.putExtra("name", fullTitle);
        // This 1000 is an activity request code handled in onActivityResult; it is a separate
        // channel from the network tag 1000 used by the callback.
        ActivityNavigator.launchForResult(this, intent, 1000);
        break;
      case R.id.tv_add:
        // The picker is limited to one image with a camera option, so the result list normally
        // holds a single item.
        com.luck.picture.lib.PictureSelector.create(this)
                .openGallery(com.luck.picture.lib.config.PictureMimeType.ofImage())
                .maxSelectNum(1)
                .isCamera(true)
                .forResult(pickRequestCode);
        break;
      case R.id.tv_btn:
        // The name is checked before the photo, so with both empty only the name prompt appears.
        if (TextUtils.isEmpty(fullTitle)) {
          Toast.makeText(this, "请填写商户全称", Toast.LENGTH_LONG).show();
          return;
        }
        if (TextUtils.isEmpty(paperPhotoImgId)) {
          Toast.makeText(this, "请填上传营业执照", Toast.LENGTH_LONG).show();
          return;
        }
        submitInfo();
        break;
      default:
        break;
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A cancelled picker or name screen leaves all state unchanged.
    if (resultCode == RESULT_OK) {

      switch (requestCode) {
        case pickRequestCode:
          List<LocalMedia> selectList = com.luck.picture.lib.PictureSelector.obtainMultipleResult(data);
          for (LocalMedia media : selectList) {
            // A cropped image's path is preferred over the original; each selected item triggers
            // its own upload.
            if (media.isCut()) {
              photoPath = media.getCutPath();
            } else {
              photoPath = media.getPath();
            }
            uploadPhoto();
          }
          break;
        case 1000:
          // If the extra is missing this becomes null; TextUtils.isEmpty treats null as empty, so
          // submit is still blocked.
          fullTitle = data.getStringExtra("name");
          tvName.setText(fullTitle);
          break;
        default:
          break;
      }
    }
  }

  @Override
  public void onBackPressed() {
    // Back presses go through the same confirmation dialog as the back button, so the screen never
    // closes without confirmation.
    showCancelEditDialog();
  }

  private void showCancelEditDialog() {
    new AlertDialogBuilder(this)
            .create()
            .setMessage("是否取消编辑？")
            .setNegativeButton("取消", view -> {
            })
            .setPositiveButton("确定", view -> ActivityUtils.finishActivity(this))
            .show();
  }

  /**
   * 上传图片
   */
  private void uploadPhoto() {
    HashMap<String, Object> params = new HashMap<>();

    // BitmapFactory.decodeFile returns null when the file cannot be decoded, and that null is
    // passed straight to the encoder.
    Bitmap goods = BitmapFactory.decodeFile(photoPath);

    String goodsBase64 = ImageEncoder.encodeBitmap(goods);

    params.put("img", goodsBase64);
    BusinessRequest.requestImgUpload(new ProgressObserver<>(this, requestListener, 2000), TokenUtils.getToken(this), params, this);
  }

  ResultCallback<BaseModel> requestListener = new ResultCallback<BaseModel>() {
    @Override
    public void onResult(BaseModel model, int requestCode) {
      // The three request tags are 1000 for the load, 2000 for the upload and 3000 for the submit;
      // a nonzero server code in any of them shows a toast and changes nothing.
      if (model != null) {
        switch (requestCode) {
          case 1000:
            RenzhInfoModel resultModel1 = (RenzhInfoModel) model;
            if (resultModel1.getCode() != 0) {
              Toast.makeText(RenzhInfoEditActivity.this, !TextUtils.isEmpty(resultModel1.getMsg()) ? resultModel1.getMsg() : "请求失败", Toast.LENGTH_LONG).show();
              return;
            }
            // Copying the loaded values into the fields lets a merchant resubmit without changes,
            // since both required fields are already filled.
            fullTitle = resultModel1.getData().getFull_title();
            photoPath = resultModel1.getData().getPaper_photo_url();
            paperPhotoImgId = resultModel1.getData().getPaper_photo_img_id();

            tvName.setText(resultModel1.getData().getFull_title());
            Glide.with(RenzhInfoEditActivity.this).load(photoPath)
                    .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade())
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true).fitCenter())
                    .into(imgPic);
            break;
          case 2000:
            ImgUploadModel resultModel = (ImgUploadModel) model;
            if (resultModel.getCode() != 0) {
              Toast.makeText(RenzhInfoEditActivity.this, !TextUtils.isEmpty(resultModel.getMsg()) ? resultModel.getMsg() : "请求失败", Toast.LENGTH_LONG).show();
              return;
            }
            // Only the id returned here is sent on submit; the local path is replaced by the
            // server URL.
            photoPath = resultModel.getData().getUrl();
            paperPhotoImgId = resultModel.getData().getId();

            Glide.with(RenzhInfoEditActivity.this).load(photoPath)
                    .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade())
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true).fitCenter())
                    .into(imgPic);
            Toast.makeText(RenzhInfoEditActivity.this, "上传成功", Toast.LENGTH_LONG).show();
            break;
          case 3000:
            SuccessModel resultModel3 = (SuccessModel) model;
            if (resultModel3.getCode() != 0) {
              Toast.makeText(RenzhInfoEditActivity.this, !TextUtils.isEmpty(resultModel3.getMsg()) ? resultModel3.getMsg() : "请求失败", Toast.LENGTH_LONG).show();
              return;
            }
            // After a successful submit, status "1" is passed to the result screen along with the
            // business id.
            Toast.makeText(RenzhInfoEditActivity.this, "认证信息已提交", Toast.LENGTH_LONG).show();

            Intent intent = new Intent(RenzhInfoEditActivity.this, RZhBusResultActivity.class);
            intent.putExtra("bid", bid);
            intent.putExtra("c_status","1");
            ActivityNavigator.launch(RenzhInfoEditActivity.this, intent);

            // Finishing removes the edit screen, so back from the result screen does not return to
            // it.
            finish();
            break;
        }
      } else {
        Toast.makeText(RenzhInfoEditActivity.this, "返回数据失败", Toast.LENGTH_LONG).show();
      }
    }

    @Override
    public void onError(Throwable t) {

    }
  };


  /**
   * 请求企业认证信息
   */
  private void loadInfo() {
    HashMap<String, Object> params = new HashMap<>();
    params.put("bid", bid);

    BusinessRequest.requestRenzhInfo(new ProgressObserver<>(this, requestListener, 1000), TokenUtils.getToken(this), params, this);

  }


  /**
   * 提交信息
   */
  private void submitInfo() {
    // Sends the current field values; any upload reply that arrives after this call is not
    // included.
    HashMap<String, Object> params = new HashMap<>();
    params.put("bid", bid);
    params.put("full_title", fullTitle);
    params.put("paper_photo_img_id", paperPhotoImgId);

    BusinessRequest.saveCertificate(new ProgressObserver<>(this, requestListener, 3000), TokenUtils.getToken(this), params, this);

  }
}
