/*
 * An Android screen that collects a merchant's details: name, document type, document number,
 * document photo, and the legal representative's name and ID number. onCreate reads the "c_status"
 * extra and builds the two document-type options. For status "2" or "3" it fetches saved details,
 * which the shared callback copies into the fields and views; status "2" also makes the form
 * read-only. A picked photo comes back through onActivityResult and is uploaded as base64, and the
 * returned image id is what the submit check requires. Submit validates the form and opens
 * RZhBusLeaderActivity for result 3000; when that screen returns 3000, this one passes 3000 back
 * and finishes too.
 */
package com.ixrotra.bowl.business.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.ixrotra.bowl.business.R;
import com.ixrotra.bowl.business.api.BusinessRequest;
import com.ixrotra.bowl.business.baseclass.BaseActivity;
import com.ixrotra.bowl.business.baseclass.BaseModel;
import com.ixrotra.bowl.business.callback.ProgressObserver;
import com.ixrotra.bowl.business.callback.ResultCallback;
import com.ixrotra.bowl.business.model.ImgUploadModel;
import com.ixrotra.bowl.business.model.KeyValueModel;
import com.ixrotra.bowl.business.model.RZhBusInfoModel;
import com.ixrotra.bowl.business.util.ActivityNavigator;
import com.ixrotra.bowl.business.util.ActivityUtils;
import com.ixrotra.bowl.business.util.AppUtils2;
import com.ixrotra.bowl.business.util.ImageEncoder;
import com.ixrotra.bowl.business.util.TokenUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RZhBusInfoActivity extends BaseActivity {


    @BindView(R.id.btn_back)
    FrameLayout btnBack;
    @BindView(R.id.btn_menu)
    FrameLayout btnMenu;
    @BindView(R.id.ed_name)
    EditText edName;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.ed_num)
    EditText edNum;
    @BindView(R.id.img_zhiz)
    ImageView imgZhiz;
    @BindView(R.id.tv_photo)
    TextView tvPhoto;
    @BindView(R.id.ed_bus_name)
    EditText edBusName;
    @BindView(R.id.ed_id_code)
    EditText edIdCode;
    @BindView(R.id.ed_realname)
    EditText edRealname;
    @BindView(R.id.ed_id_card)
    EditText edIdCard;
    @BindView(R.id.ed_link_way)
    EditText edLinkWay;
    @BindView(R.id.tv_btn)
    TextView tvBtn;
    @BindView(R.id.ly_leader)
    LinearLayout lyLeader;


    /**
     * State shared by onCreate, the callback and submit. The load response fills all of these
     * fields, while the text inputs are copied into merchantName, paperCode, corporateName and
     * corporateIdcard only when submit is pressed. bid and the duty fields come only from the load
     * response.
     */
    private String status, bid, merchantName, paperType, paperTypeTitle, paperCode, photoUrl, photoImgId,
            corporateName, corporateIdcard, dutyName, dutyIdcard, dutyMobile;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_type)
    RelativeLayout rlType;
    @BindView(R.id.rl_photo)
    RelativeLayout rlPhoto;
    /**
     * Options for the document-type picker, filled in onCreate. The picker's first index selects
     * the entry directly: 0 gives key "1", 1 gives key "2".
     */
    List<KeyValueModel> paperTypes;

    // request code of the picture selector
    private final int typeFlag = 1;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Dispatches on resultCode first and then on requestCode, so a request code is only acted
        // on when its result code matches the case.
        switch (resultCode) {
            // 结果回调
            case Activity.RESULT_OK:
                switch (requestCode) {
                    case typeFlag:
                        // maxSelectNum(1) normally gives one item, but the loop still uploads
                        // every item returned. A cropped path is preferred over the original.
                        for (LocalMedia media : PictureSelector.obtainMultipleResult(data)) {
                            if (media.isCut()) {
                                photoUrl = media.getCutPath();
                            } else {
                                photoUrl = media.getPath();
                            }
                            // uploadPhoto reads photoUrl, so the assignment above must come first.
                            uploadPhoto();
                        }
                        break;
                }
                break;
            // 3000 is both the request code used when launching the next screen and the result
            // code it returns. Passing it back lets the screen that opened this one close the
            // whole flow.
            case 3000:
                switch (requestCode) {
                    case 3000:
                        setResult(3000);
                        finish();
                        break;
                }
                break;
        }
    }


    @OnClick({R.id.btn_back, R.id.img_zhiz, R.id.rl_photo, R.id.rl_type,R.id.tv_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                ActivityUtils.finishActivity(this);
                break;
            case R.id.rl_type:
                // Closes the soft keyboard before the picker is shown.
                AppUtils2.hideKeyboard(RZhBusInfoActivity.this);
                com.bigkoo.pickerview.view.OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        // The stored key ("1" or "2") is what gets submitted; the title is only
                        // displayed.
                        paperType = paperTypes.get(options1).getKey();
                        paperTypeTitle = paperTypes.get(options1).getValue();
                        tvType.setText(paperTypeTitle);
                    }
                })
                        .setSubCalSize(Gravity.CENTER)
                        .setContentTextSize(20)
                        .setCancelColor(getResources().getColor(R.color.item_time_hint))
                        .setSubmitColor(getResources().getColor(R.color.main_bottom_text))
                        .build();
                pvOptions.setPicker(paperTypes);
                pvOptions.show();
                break;
            case R.id.rl_photo:
                // Opens the image gallery with the camera allowed and a single pick. The result
                // arrives in onActivityResult with request code typeFlag (1).
                PictureSelector.create(RZhBusInfoActivity.this)
                        .openGallery(com.luck.picture.lib.config.PictureMimeType.ofImage())
                        .maxSelectNum(1)
                        .isCamera(true)
                        .forResult(typeFlag);
                break;
            case R.id.img_zhiz:
                Intent intent = new Intent(this, PicPreviewActivity.class);
                // Before any photo, photoUrl is null. After a pick it is a local path, and after a
                // successful upload or load it is the server URL.
                intent.putExtra("path", photoUrl);
                intent.putExtra("title", "证件照片");
                startActivity(intent);
                overridePendingTransition(R.anim.push_alpha_in, R.anim.push_alpha_out);
                break;

            case R.id.tv_btn:
                // The inputs are read only here, so edits made after loading are picked up at
                // submit time. The three leader inputs are never read; the duty values come only
                // from loaded data.
                merchantName = edName.getText().toString();
                paperCode = edNum.getText().toString();
                corporateIdcard = edIdCode.getText().toString();
                corporateName = edBusName.getText().toString();
                // The checks run in form order, and the first missing value shows a toast and
                // stops the submit. For example, an empty name stops here even if every other
                // field is filled.
                if (TextUtils.isEmpty(merchantName)) {
                    Toast.makeText(RZhBusInfoActivity.this, "请填商户名称", Toast.LENGTH_LONG).show();
                    return;
                }
                if (TextUtils.isEmpty(paperType)) {
                    Toast.makeText(RZhBusInfoActivity.this, "请选择证件类型", Toast.LENGTH_LONG).show();
                    return;
                }
                if (TextUtils.isEmpty(paperCode)) {
                    Toast.makeText(RZhBusInfoActivity.this, "请填写证件号码", Toast.LENGTH_LONG).show();
                    return;
                }
                // This checks photoImgId, not photoUrl. A photo that was picked but whose upload
                // failed still counts as missing.
                if (TextUtils.isEmpty(photoImgId)) {
                    Toast.makeText(RZhBusInfoActivity.this, "请上传证件照片", Toast.LENGTH_LONG).show();
                    return;
                }
                if (TextUtils.isEmpty(corporateName)) {
                    Toast.makeText(RZhBusInfoActivity.this, "请填写法人姓名", Toast.LENGTH_LONG).show();
                    return;
                }
                if (TextUtils.isEmpty(corporateIdcard)) {
                    Toast.makeText(RZhBusInfoActivity.this, "请填写身份证号", Toast.LENGTH_LONG).show();
                    return;
                }
                intent = new Intent(this, RZhBusLeaderActivity.class);
                intent.putExtra("c_status", status);
                intent.putExtra("full_title", merchantName);
                intent.putExtra("paper_type", paperType);
                intent.putExtra("paper_photo_img_id", photoImgId);
                intent.putExtra("paper_code", paperCode);
                intent.putExtra("corporate_name", corporateName);
                intent.putExtra("corporate_idcard", corporateIdcard);
                // Only status "3" forwards bid and the loaded duty fields so the next screen can
                // prefill them. For other statuses these extras are simply absent.
                if ("3".equals(status)) {
                    intent.putExtra("bid", bid);
                    intent.putExtra("duty_name", dutyName);
                    intent.putExtra("duty_idcard", dutyIdcard);
                    intent.putExtra("duty_mobile", dutyMobile);
                }
                // Request code 3000 is matched in onActivityResult.
                ActivityNavigator.launchForResult(RZhBusInfoActivity.this, intent, 3000);
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rz_info);
        ButterKnife.bind(this);
        // status may be null. Every comparison calls equals on the literal, so null falls through
        // to the new-entry branch.
        status = getIntent().getStringExtra("c_status");
        paperTypes = new ArrayList<>();
        String[] type = {"营业执照许可证", "统一社会信用代码证"};
        // Keys are 1-based strings: "1" for the first type and "2" for the second.
        for (int i = 0; i < type.length; i++) {
            KeyValueModel model = new KeyValueModel();
            model.setKey(String.valueOf(i + 1));
            model.setValue(type[i]);
            paperTypes.add(model);
        }
        // Status "2" loads the saved details and shows the leader section. Status "3" loads them
        // but hides it. Any other status starts with an empty form.
        if ("2".equals(status)) {
            loadBusInfo();
            tvTitle.setText("认证信息");
            lyLeader.setVisibility(View.VISIBLE);
        } else if ("3".equals(status)) {
            loadBusInfo();
            tvTitle.setText("信息填写");
            lyLeader.setVisibility(View.GONE);
        } else {
            tvTitle.setText("信息填写");
            lyLeader.setVisibility(View.GONE);

        }

    }


    /**
     * Sends only the token with an empty parameter map. Tag 1000 routes the response to the
     * matching case in callback.
     */
    private void loadBusInfo() {
        BusinessRequest.requestRZhBusInfo(new ProgressObserver<BaseModel>(RZhBusInfoActivity.this,
                callback, 1000), TokenUtils.getToken(RZhBusInfoActivity.this), new HashMap<String, Object>(), RZhBusInfoActivity.this);
    }


    /**
     * Decodes the file at photoUrl, encodes it to base64, and sends it under "img". Tag 2000
     * routes the response to the upload case in callback.
     */
    private void uploadPhoto() {
        Map<String, Object> param = new HashMap<>();
        Bitmap bitmap = BitmapFactory.decodeFile(
                photoUrl);
        String img = ImageEncoder.toBase64(bitmap);
        param.put("img", img);
        BusinessRequest.requestImgUpload(new ProgressObserver<BaseModel>(RZhBusInfoActivity.this,
                callback, 2000), TokenUtils.getToken(RZhBusInfoActivity.this), param, RZhBusInfoActivity.this);
    }

    /**
     * One callback serves both requests, and the tag passed to ProgressObserver selects the
     * branch. onError is empty, so this callback shows nothing when a request fails.
     */
    ResultCallback<BaseModel> callback = new ResultCallback<BaseModel>() {
        @Override
        public void onError(Throwable e) {
        }

        @Override
        public void onResult(BaseModel result, int tag) {
            if (result != null) {
                switch (tag) {
                    case 1000:
                        // The cast assumes the tag-1000 request always yields a RZhBusInfoModel.
                        RZhBusInfoModel rZhBusInfoModel = (RZhBusInfoModel) result;
                        // Code 0 means success. Otherwise the server message is shown, or "请求失败"
                        // if that message is empty.
                        if (rZhBusInfoModel.getCode() == 0) {
                            // 记录信息
                            bid = rZhBusInfoModel.getData().getId();
                            merchantName = rZhBusInfoModel.getData().getFull_title();
                            paperTypeTitle = rZhBusInfoModel.getData().getPaper_type_title();
                            paperType = rZhBusInfoModel.getData().getPaper_type();
                            // Setting photoImgId from saved data lets submit pass the photo check
                            // without a new upload.
                            photoUrl = rZhBusInfoModel.getData().getPaper_photo_url();
                            photoImgId = rZhBusInfoModel.getData().getPaper_photo_img_id();
                            paperCode = rZhBusInfoModel.getData().getPaper_code();
                            corporateName = rZhBusInfoModel.getData().getCorporate_name();
                            corporateIdcard = rZhBusInfoModel.getData().getCorporate_idcard();
                            dutyName = rZhBusInfoModel.getData().getDuty_name();
                            dutyIdcard = rZhBusInfoModel.getData().getDuty_idcard();
                            dutyMobile = rZhBusInfoModel.getData().getDuty_mobile();
                            edName.setText(merchantName);
                            tvType.setText(paperTypeTitle);
                            edNum.setText(paperCode);
                            // The preview image is shown, and the placeholder hint is cleared once
                            // a photo exists.
                            imgZhiz.setVisibility(View.VISIBLE);
                            tvPhoto.setHint("");
                            edBusName.setText(corporateName);
                            edIdCode.setText(corporateIdcard);
                            // Status "2" fills the leader fields, disables every input and both
                            // pickers, and hides the submit button, leaving a read-only view.
                            if ("2".equals(status)) {
                                edRealname.setText(dutyName);
                                edIdCard.setText(dutyIdcard);
                                edLinkWay.setText(dutyMobile);
                                edName.setEnabled(false);
                                rlType.setClickable(false);
                                edNum.setEnabled(false);
                                rlPhoto.setClickable(false);
                                edBusName.setEnabled(false);
                                edIdCode.setEnabled(false);
                                edRealname.setEnabled(false);
                                edIdCard.setEnabled(false);
                                edLinkWay.setEnabled(false);
                                tvBtn.setVisibility(View.GONE);
                            } else if ("3".equals(status)) {
                                tvBtn.setVisibility(View.VISIBLE);
                            }
                        } else {
                            Toast.makeText(RZhBusInfoActivity.this, TextUtils.isEmpty(rZhBusInfoModel.getMsg()) ? "请求失败" : rZhBusInfoModel.getMsg(), Toast.LENGTH_LONG).show();
                        }
                        break;
                    case 2000:
                        // The cast assumes the tag-2000 request always yields an ImgUploadModel.
                        ImgUploadModel imgUploadModel = (ImgUploadModel) result;
                        if (imgUploadModel.getCode() == 0) {
                            // 记录信息
                            imgZhiz.setVisibility(View.VISIBLE);
                            tvPhoto.setHint("");
                            // photoUrl is replaced with the server URL so the preview shows the
                            // uploaded image. photoImgId is the value that submit checks and
                            // forwards.
                            photoUrl = imgUploadModel.getData().getUrl();
                            photoImgId = imgUploadModel.getData().getId();

                            Toast.makeText(RZhBusInfoActivity.this, "证件上传成功", Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(RZhBusInfoActivity.this, TextUtils.isEmpty(imgUploadModel.getMsg()) ? "请求失败" : imgUploadModel.getMsg(), Toast.LENGTH_LONG).show();
                        }
                        break;
                }

            } else {
                // A null result from either request gets this generic toast, whichever tag it
                // carried.
                Toast.makeText(RZhBusInfoActivity.this, "返回数据失败", Toast.LENGTH_LONG).show();
            }
        }
    };

}
