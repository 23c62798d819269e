/*
 * Collects a merchant's verification details and submits them: full name, short name, a business
 * licence photo, an address with region codes, a contact phone and welfare labels. Taps on bound
 * views go through onViewClicked, which opens the image picker, the label screen or the address
 * screen, or validates the form. Results picked on those screens come back through
 * onActivityResult and are kept in fields. The licence photo is uploaded as soon as it is picked,
 * and only the id returned for it is sent on submit. Both network calls share one callback, which
 * tells the upload (tag 1000) from the submit (tag 2000) by request code.
 */
package com.ixrotra.bowl.business.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.ixrotra.bowl.business.R;
import com.ixrotra.bowl.business.api.BusinessRequest;
import com.ixrotra.bowl.business.baseclass.BaseActivity;
import com.ixrotra.bowl.business.baseclass.BaseModel;
import com.ixrotra.bowl.business.callback.ProgressObserver;
import com.ixrotra.bowl.business.callback.ResultCallback;
import com.ixrotra.bowl.business.customview.AlertDialogBuilder;
import com.ixrotra.bowl.business.model.BusRenZInfo;
import com.ixrotra.bowl.business.model.ImgUploadModel;
import com.ixrotra.bowl.business.model.LoginModel;
import com.ixrotra.bowl.business.util.ActivityNavigator;
import com.ixrotra.bowl.business.util.AppUtils2;
import com.ixrotra.bowl.business.util.TokenUtils;
import com.ixrotra.bowl.business.util.ImageEncoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/***********************
 * 商户认证 - 商户信息
 ***********************
 */
public class RZhBusInfoActivity2 extends BaseActivity {

    /**
     * Each view field below is filled by ButterKnife.bind in onCreate and is null before that
     * call.
     */
    @BindView(R.id.btn_back)
    FrameLayout btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btn_menu)
    FrameLayout btnMenu;
    @BindView(R.id.ed_name)
    EditText edName;
    @BindView(R.id.ed_num)
    EditText edNum;
    @BindView(R.id.img_zhiz)
    ImageView imgZhiz;
    @BindView(R.id.tv_photo)
    TextView tvPhoto;
    @BindView(R.id.rl_photo)
    RelativeLayout rlPhoto;
    @BindView(R.id.tv_label)
    TextView tvLabel;
    @BindView(R.id.rl_label)
    RelativeLayout rlLabel;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.rl_address)
    RelativeLayout rlAddress;
    @BindView(R.id.ed_link_way)
    EditText edLinkWay;
    @BindView(R.id.tv_btn)
    TextView tvBtn;

    /**
     * Form state kept between screens; each value starts empty so the TextUtils.isEmpty checks in
     * the submit branch reject anything not yet entered or picked.
     */
    String companyName = "";   // 商户名称
    String shortName = "";     // 商户简称
    String labelText = "";   // 标签文字
    /**
     * Holds the local file path of the picked licence until its upload succeeds, after which the
     * callback overwrites it with the server URL.
     */
    String photoPath = "";     // 营业执照路径
    /**
     * Server id of the uploaded licence; it stays empty until the upload callback gets code 0, and
     * submit refuses to run while it is empty.
     */
    String photoId = "";
    /**
     * These region codes come back from the address screen and are passed back to it, so it opens
     * with the current choice.
     */
    String provinceCode="";  // 省
    String cityCode="";      // 市
    String countyCode="";    // 区
    String phone = "";    // 手机号

    private final int mode = 1;
    /**
     * Region text shown in tvAddress in front of the detailed address; both must be non-empty to
     * submit.
     */
    String region = "";
    String address = "";            // 详细地址
    /**
     * Labels chosen so far; they are sent to the label screen for preselection and rebuilt from
     * its result.
     */
    ArrayList<String> selectedLabels = new ArrayList<String>();   // 标签
    /**
     * Filled by splitting labelText just before submit and sent as the welfare-label array.
     */
    String[] labels;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rz_info_2);
        ButterKnife.bind(this);

        tvTitle.setText("商户信息");

        LoginModel loginModel = AppUtils2.getLoginInfo(this);
        // The contact field starts with the mobile number of the saved login, and the user may
        // edit it before submitting.
        edLinkWay.setText(loginModel.getData().getMobile());
    }

    /**
     * 取消编辑
     */
    private void showCancelDialog() {
        // The negative button does nothing; confirming clears the saved login, opens the login
        // screen and finishes this one, so leaving this form means logging out.
        new AlertDialogBuilder(this)
                .create()
                .setMessage("是否取消本次编辑？")
                .setNegativeButton("取消", v -> {
                })
                .setPositiveButton("确定", v -> {
                    AppUtils2.clearLoginInfo(this);

                    ActivityNavigator.launch(this, new Intent(this, LoginActivity.class));
                    finish();
                })
                .show();
    }

    /**
     * Handles the five views listed here; the request codes 1, 1000 and 2000 used for the child
     * screens are matched again in onActivityResult.
     */
    @OnClick({R.id.btn_back, R.id.rl_photo, R.id.rl_label, R.id.rl_address, R.id.tv_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                showCancelDialog();
                break;
            case R.id.rl_photo:    // 营业执照
                // Opens the gallery, with a camera option, for one image; the result returns with
                // request code 1.
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(1).isCamera(true).forResult(1);
                break;
            case R.id.rl_label:    // 福利标签
                Intent intent = new Intent(this, BusWelfareActivity.class);
                // Passes the current labels so the label screen can show them; that screen must
                // return result code 1000 for onActivityResult to read its reply.
                intent.putStringArrayListExtra("expect_other", selectedLabels);
                ActivityNavigator.launchForResult(this, intent, 1000);
                break;
            case R.id.rl_address:    // 商户地址
                // Sends the current address and codes to the address screen, which must return
                // result code 2000 with the same extra keys.
                Intent intent2 = new Intent(this, JobAddressActivity.class);
                intent2.putExtra("title", "商户地址");
                intent2.putExtra("Region", region);
                intent2.putExtra("Address", address);
                intent2.putExtra("province_code", provinceCode);
                intent2.putExtra("city_code", cityCode);
                intent2.putExtra("county_code", countyCode);
                ActivityNavigator.launchForResult(this, intent2, 2000);
                break;
            // Checks the fields in this order and stops at the first failure with a toast, so only
            // one message shows per tap.
            case R.id.tv_btn:    // 保存并提交
                // 商户名称
                companyName = edName.getText().toString();
                if (TextUtils.isEmpty(companyName)) {
                    Toast.makeText(this, "请填写商户全称", Toast.LENGTH_LONG).show();
                    return;
                }
                // 商户简称
                shortName = edNum.getText().toString();
                if (TextUtils.isEmpty(shortName)) {
                    Toast.makeText(this, "请填写商户简称", Toast.LENGTH_LONG).show();
                    return;
                }
                // Length is counted in chars: "AB" (2) and an 8-char name pass, while names of 1
                // or 9 chars are rejected.
                if (shortName.length() < 2 || shortName.length() > 8) {
                    Toast.makeText(this, "请填写2-8个字简称", Toast.LENGTH_LONG).show();
                    return;
                }
                // Checks photoId rather than photoPath, so a photo that is picked but not yet
                // uploaded still blocks submit.
                if (TextUtils.isEmpty(photoId)) {
                    Toast.makeText(this, "请上传营业执照", Toast.LENGTH_LONG).show();
                    return;
                }
                if (TextUtils.isEmpty(region) || TextUtils.isEmpty(address)) {
                    Toast.makeText(this, "请选择商户地址", Toast.LENGTH_LONG).show();
                    return;
                }
                // Reads the phone again at submit time, so any edit to the prefilled number is
                // what gets sent.
                phone = edLinkWay.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    Toast.makeText(this, "请填写联系方式", Toast.LENGTH_LONG).show();
                    return;
                }
                if (!AppUtils2.isMobileNumber(phone)) {
                    Toast.makeText(this, "请填写正确的手机号码", Toast.LENGTH_LONG).show();
                    return;
                }
                // labelText was built by joining the labels with single spaces, so "A B C" splits
                // back into three entries.
                this.labels = labelText.split(" ");
                if (TextUtils.isEmpty(labelText) || labels == null || labels.length == 0) {
                    Toast.makeText(this, "请选择福利标签", Toast.LENGTH_LONG).show();
                    return;
                }

                submit();
                break;
        }
    }

    // 返回
    @Override
    public void onBackPressed() {
        // The system back key shows the same cancel dialog as the back button instead of closing
        // the screen.
        showCancelDialog();
    }

    /** 图片上传 */
    private void uploadImage() {
        // Decodes the file at photoPath into a bitmap, encodes it with ImageEncoder and sends it
        // under the key img with the current token; the observer tags the reply with 1000 so the
        // shared callback treats it as an upload.
        HashMap<String, Object> params = new HashMap<>();
        params.put("img", ImageEncoder.encode(BitmapFactory.decodeFile(photoPath)));

        BusinessRequest.requestImgUpload(
                new ProgressObserver<>(this, callback, 1000)
                , TokenUtils.getToken(this)
                , params
                , this);
    }

    /**
     * 提交
     */
    public void submit() {
        // Sends the fields as they stand, so call it only after onViewClicked's checks pass; the
        // observer tags the reply with 2000 so the callback handles it as the submit result.
        BusinessRequest.uploadBusRenZ(
                new ProgressObserver<>(this, callback, 2000)
                , TokenUtils.getToken(this)
                , companyName       // 商户名称
                , shortName         // 商户简称
                , photoId           // 营业执照，图片ID
                , provinceCode      // 省
                , cityCode          // 市
                , countyCode        // 区
                , address           // 详细地址
                , phone             // 联系方式
                , labels            // 福利标签
                , this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the image picker is read on RESULT_OK; the label and address screens are recognised
        // by custom result codes 1000 and 2000, each also matched against its request code.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:  // 营业执照
                    List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                    // The picker is set to one image, so this normally uploads once; each item
                    // returned starts its own upload.
                    for (LocalMedia media : list) {
                        // When isCut() is true the path comes from getCutPath() instead of getPath(); the upload
                        // reads whichever path is chosen.
                        if (media.isCut()) {
                            photoPath = media.getCutPath();
                        } else {
                            photoPath = media.getPath();
                        }
                        uploadImage();
                    }
                    break;
            }
        } else if (resultCode == 1000) {  // 福利标签
            if (requestCode == 1000) {    // 标签
                if (data != null) {
                    String[] stringsExtra = data.getStringArrayExtra("expect_other");
                    if (stringsExtra != null) {
                        // Clears first so the list mirrors the returned array exactly instead of
                        // gaining duplicates.
                        selectedLabels.clear();  // 先清空
                        StringBuffer sb = new StringBuffer();
                        // Joins with single spaces and no leading space: ["A","B"] gives "A B",
                        // which submit later splits back into two labels.
                        for (int i = 0; i < stringsExtra.length; i++) {
                            String label = stringsExtra[i];
                            selectedLabels.add(label);  // 标签
                            if (i == 0) {
                                sb.append(label);
                            } else {
                                sb.append(" ").append(label);
                            }
                        }
                        labelText = sb.toString();
                        tvLabel.setText(labelText);
                    }
                }
            }
        } else if (resultCode == 2000) {  // 商户地址
            if (requestCode == 2000) {
                if (data != null) {
                    // Each value replaces the previous one outright, and becomes null if that
                    // extra is absent.
                    region = data.getStringExtra("Region");
                    address = data.getStringExtra("Address");
                    provinceCode = data.getStringExtra("province_code");
                    cityCode = data.getStringExtra("city_code");
                    countyCode = data.getStringExtra("county_code");
                    // Region and detailed address are shown joined with no separator.
                    tvAddress.setText(region + address);
                }
            }
        }
    }

    /**
     * Shared by both ProgressObservers; requestCode here is the tag given to each observer, not an
     * activity request code.
     */
    ResultCallback<BaseModel> callback = new ResultCallback<BaseModel>() {
        @Override
        public void onResult(BaseModel data, int requestCode) {
            if (data != null) {
                // Fallback text used when a reply has a non-zero code and an empty msg.
                String alertStr = "请求失败";
                switch (requestCode) {
                    case 1000:  // 图片上传
                        ImgUploadModel model = (ImgUploadModel) data;
                        if (model.getCode() != 0) {   // 失败
                            Toast.makeText(RZhBusInfoActivity2.this, !TextUtils.isEmpty(model.getMsg()) ? model.getMsg() : alertStr, Toast.LENGTH_LONG).show();
                        } else {
                            // On code 0 the server URL replaces the local path and the id becomes
                            // the value that submit sends; the image view is shown and the photo
                            // hint cleared.
                            photoPath = model.getData().getUrl();
                            photoId = model.getData().getId();
                            imgZhiz.setVisibility(View.VISIBLE);
                            tvPhoto.setHint("");
                            Toast.makeText(RZhBusInfoActivity2.this, "上传成功", Toast.LENGTH_LONG).show();
                        }
                        break;
                    case 2000:    // 提交认证信息
                        BusRenZInfo renZInfo = (BusRenZInfo) data;
                        if (renZInfo.getCode() != 0) {  // 失败
                            Toast.makeText(RZhBusInfoActivity2.this, !TextUtils.isEmpty(renZInfo.getMsg()) ? renZInfo.getMsg() : alertStr, Toast.LENGTH_LONG).show();
                        } else {
                            // 拿出登录信息
                            LoginModel loginInfo = AppUtils2.getLoginInfo(RZhBusInfoActivity2.this);
                            // Writes the returned business id and the submitted company name into
                            // the saved login, then saves it back.
                            loginInfo.getData().setBid(renZInfo.getData().getBid());//businessId
                            loginInfo.getData().setCompany(companyName);//company
                            // 重新保存
                            AppUtils2.saveLoginInfo(RZhBusInfoActivity2.this, loginInfo);

                            new AlertDialogBuilder(RZhBusInfoActivity2.this)
                                    .create()
                                    .setMessage("已成功提交认证申请，客服正在马不停蹄的赶去审核，请您耐心等待")
                                    .setPositiveButton("知道了", v -> {
                                        // Pressing the dialog button opens MainActivity with a
                                        // Flag extra set to this class's simple name, then
                                        // finishes this screen.
                                        Intent intent = new Intent(RZhBusInfoActivity2.this, MainActivity.class);
                                        intent.putExtra("Flag", RZhBusInfoActivity2.class.getSimpleName());
                                        ActivityNavigator.launch(RZhBusInfoActivity2.this, intent);
                                        finish();
                                    })
                                    .show();
                        }
                        break;
                }
            } else {
                // A null reply gets its own message, distinct from the one for a reply with a
                // non-zero code.
                Toast.makeText(RZhBusInfoActivity2.this, "返回数据失败", Toast.LENGTH_LONG).show();
            }
        }

        @Override
        public void onError(Throwable error) {
        }
    };
}
