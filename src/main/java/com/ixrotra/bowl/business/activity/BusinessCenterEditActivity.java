/*
 * Lets a merchant edit the shop profile and save it to the server. Launch-intent extras fill the
 * form. The cover is uploaded as soon as it is picked, labels, address and introduction come back
 * from child screens through onActivityResult, and album photos are added through a picker. On
 * submit the fields are checked, then each local album photo is uploaded and counted in the shared
 * counters; when every one has succeeded, the photo ids are collected and the save request is
 * sent. A successful save posts an EventBus event, sets result 1000 and finishes; the EventBus
 * subscription taken in onCreate also keeps the photo ids current when the adapter deletes a
 * photo.
 */
package com.ixrotra.bowl.business.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.dialog.PictureDialog;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.config.PictureConfig;
import com.ixrotra.bowl.business.R;
import com.ixrotra.bowl.business.adapter.PhotoEditAdapter;
import com.ixrotra.bowl.business.api.BusinessRequest;
import com.ixrotra.bowl.business.baseclass.BaseActivity;
import com.ixrotra.bowl.business.baseclass.BaseModel;
import com.ixrotra.bowl.business.callback.CallbackObserver;
import com.ixrotra.bowl.business.callback.ProgressObserver;
import com.ixrotra.bowl.business.callback.ResultCallback;
import com.ixrotra.bowl.business.customview.AlertDialogBuilder;
import com.ixrotra.bowl.business.model.BusinessCenterModel;
import com.ixrotra.bowl.business.model.ImgUploadModel;
import com.ixrotra.bowl.business.model.MessageEvent;
import com.ixrotra.bowl.business.model.SuccessModel;
import com.ixrotra.bowl.business.util.ActivityNavigator;
import com.ixrotra.bowl.business.util.ActivityUtils;
import com.ixrotra.bowl.business.util.AppUtils2;
import com.ixrotra.bowl.business.util.ImageEncoder;
import com.ixrotra.bowl.business.util.TokenUtils;

import it.sephiroth.android.library.widget.HListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 类描述：商户中心
 */
public class BusinessCenterEditActivity extends BaseActivity{

    @BindView(R.id.btn_back)
    FrameLayout btnBack;

    @BindView(R.id.img_back)
    ImageView imgBack;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.btn_menu)
    FrameLayout btnMenu;

    @BindView(R.id.tv_menu)
    TextView tvMenu;

    @BindView(R.id.img_header)
    ImageView imgHeader;

    @BindView(R.id.rl_name)
    RelativeLayout rlName;

    @BindView(R.id.tv_name)
    EditText tvName;

    @BindView(R.id.tv_name_hint)
    TextView tvNameHint;

    @BindView(R.id.tv_label)
    TextView tvLabel;

    @BindView(R.id.tv_label_hint)
    TextView tvLabelHint;

    @BindView(R.id.rl_label)
    RelativeLayout rlLabel;

    @BindView(R.id.tv_address)
    TextView tvAddress;

    @BindView(R.id.tv_address_hint)
    TextView tvAddressHint;

    @BindView(R.id.rl_address)
    RelativeLayout rlAddress;

    @BindView(R.id.tv_link)
    EditText tvLink;

    @BindView(R.id.tv_link_hint)
    TextView tvLinkHint;

    @BindView(R.id.rl_link)
    RelativeLayout rlLink;

    @BindView(R.id.tv_introduce)
    TextView tvIntroduce;

    @BindView(R.id.tv_introduce_hint)
    TextView tvIntroduceHint;

    @BindView(R.id.rl_introduce)
    RelativeLayout rlIntroduce;

    @BindView(R.id.tv_album)
    TextView tvAlbum;

    @BindView(R.id.rl_img)
    RelativeLayout rlImg;

    @BindView(R.id.h_listview_album)
    HListView hListviewAlbum;

    /**
     * Album capacity; the counter text and the adapter's remaining count are both measured against
     * it.
     */
    private final int maxPhotos = 10;
    /**
     * Offsets the trailing add tile in the remaining-count formula, so the result is maxPhotos
     * minus real photos only.
     */
    private final int initialCount = 1;
    PhotoEditAdapter adapter;



    /**
     * Holds the real photos followed by one entry flagged as the add tile, which is kept last; the
     * upload loops and the count text skip or subtract that tile.
     */
    ArrayList<BusinessCenterModel.DataBean.PhotoListBean> photoList;
    String coverUrl= "";
    String shopName=  "";
    String labelText= "";
    String region= "";
    String address= "";
    String phone= "";
    String coverImgId= "";
    String provinceCode= "";
    String cityCode= "";
    String countyCode= "";
    String bid;
    String introduce= "";


    String[] labels;
    /**
     * Server ids of album photos sent with the save; rebuilt by collectPhotoIds whenever photos
     * are loaded, uploaded or deleted.
     */
    String[] photoIds;
    PictureDialog loadingDialog;

    /**
     * Number of local photos the current submit must upload; the save is sent only when
     * uploadedCount reaches it.
     */
    int pendingUploads = 0;
    int uploadedCount = 0;
    /**
     * Set true at the start of each upload round. The upload callback sets it false once the save
     * has been sent.
     */
    volatile boolean submitPending = true;
    /**
     * Current label selection, handed to the label screen so it opens with these labels chosen.
     */
    ArrayList<String> labelList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_center_edit);
        ButterKnife.bind(this);
        // Registered here so updateUI hears adapter deletions; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        btnMenu.setVisibility(View.VISIBLE);
        tvTitle.setText("商户中心");
        loadIntentData();
        initAlbum();
        // Shown when submit starts and dismissed by the save result or by any upload or save
        // error.
        loadingDialog = new PictureDialog(this);

    }

    /**
     * Copies the caller's extras into the fields, shows them in the form, and derives photoIds and
     * labelList from them.
     */
    private void loadIntentData() {
        provinceCode = getIntent().getStringExtra("province_code");
        cityCode = getIntent().getStringExtra("city_code");
        countyCode = getIntent().getStringExtra("county_code");
        coverImgId = getIntent().getStringExtra("cover_img_id");
        bid = getIntent().getStringExtra("bid");
        shopName = getIntent().getStringExtra("name");
        region = getIntent().getStringExtra("Region");
        address = getIntent().getStringExtra("Address");
        phone = getIntent().getStringExtra("telephone");
        introduce = getIntent().getStringExtra("introduce");
        coverUrl = getIntent().getStringExtra("Cover_url");
        labelText = getIntent().getStringExtra("LabelNames");
        photoList = getIntent().getParcelableArrayListExtra("photoListBeans");
        tvName.setText(TextUtils.isEmpty(shopName)? "":shopName);
        tvLabel.setText(TextUtils.isEmpty(labelText)? "":labelText);
        tvAddress.setText(region+address);
        tvLink.setText(phone);
        tvIntroduce.setText(introduce);
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(true)
                .circleCrop();
        // Cover is drawn circle-cropped, skipping the memory cache so a replaced image is not
        // served stale.
        Glide.with(this).load(coverUrl)
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(options)
                .into(imgHeader);
        if (photoList != null) {
            collectPhotoIds();
        }
        // Labels arrive space-separated, for example "A B" gives labelList [A, B].
        if (labelText!=null) {
            String[] split = labelText.split(" ");
            for (String s : split) {
                labelList.add(s);
            }
        }

    }

    /**
     * Prepares the album list and adapter; a first entry with an empty id is dropped, and a
     * missing list becomes empty.
     */
    private void initAlbum() {
        if (photoList!=null&&photoList.size()>0){
            if (TextUtils.isEmpty(photoList.get(0).getId())){
                photoList.remove(0);
            }
        }else{
            photoList = new ArrayList<>();
        }
        // Counter counts real photos before the add tile is appended, for example 3 photos shows
        // "3/10".
        int sizeTemp = photoList.size();
        tvAlbum.setText(sizeTemp + "/" + maxPhotos);

        BusinessCenterModel.DataBean.PhotoListBean photoListBean = new BusinessCenterModel.DataBean.PhotoListBean();
        photoListBean.setAdd(true);
        photoList.add(photoListBean);
        adapter = new PhotoEditAdapter(this, photoList);
        hListviewAlbum.setAdapter(adapter);
        // With 3 photos plus the tile the size is 4, so the remaining count is 10 - 4 + 1 = 7.
        adapter.setRemainingCount(maxPhotos - photoList.size() + initialCount);
    }

    @OnClick({R.id.btn_back, R.id.btn_menu, R.id.img_header, R.id.rl_label, R.id.rl_address, R.id.rl_introduce})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                // Asks before leaving so unsaved edits are not dropped silently; onBackPressed
                // shows the same dialog.
                new AlertDialogBuilder(this).create()
                        .setMessage("是否放弃编辑？")
                        .setNegativeButton("取消",v -> {})
                        .setPositiveButton("确定",v ->{ ActivityUtils.finishActivity(this); } )
                        .show();
                break;
            case R.id.btn_menu:
                //提交商户信息
                shopName = tvName.getText().toString();
                if (TextUtils.isEmpty(shopName)) {
                    Toast.makeText(this, "请填写商户简称", Toast.LENGTH_LONG).show();
                    return;
                }

                // Short name must be 2 to 8 characters, counted as Java string length.
                if (shopName.length()< 2 || shopName.length()> 8) {
                    Toast.makeText(this, "请填写2-8个字简称", Toast.LENGTH_LONG).show();
                    return;
                }

                // labels is split on single spaces, matching how the label result joins its
                // values.
                labels = TextUtils.isEmpty(labelText) ? null : labelText.split(" ");
                if (TextUtils.isEmpty(labelText)||labels == null || labels.length == 0) {
                    Toast.makeText(this, "请选择商户标签", Toast.LENGTH_LONG).show();
                    return;
                }

                if (TextUtils.isEmpty(region) || TextUtils.isEmpty(address)) {
                    Toast.makeText(this, "请选择商户地址", Toast.LENGTH_LONG).show();
                    return;

                }
                phone = tvLink.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    Toast.makeText(this, "请填写联系方式", Toast.LENGTH_LONG).show();
                    return;
                }

                if (!AppUtils2.isMobileNumber(phone)) {
                    Toast.makeText(this, "请填写正确的手机号码", Toast.LENGTH_LONG).show();
                    return;
                }

                introduce =  tvIntroduce.getText().toString();
                if (TextUtils.isEmpty(introduce)) {
                    Toast.makeText(this, "请填写商户介绍", Toast.LENGTH_LONG).show();
                    return;
                }

                // After initAlbum the list always holds at least the add tile, so a size of 1
                // means no real photo was chosen.
                if (photoList == null || photoList.size() == 0) {
                    Toast.makeText(this, "请上传图片", Toast.LENGTH_LONG).show();
                    return;
                }
                if (photoList.size() == 1) {
                    if (photoList.get(0).isAdd()) {
                        Toast.makeText(this, "请上传图片", Toast.LENGTH_LONG).show();
                    }
                    return;
                }

                if (loadingDialog != null && !loadingDialog.isShowing()) {
                    loadingDialog.show();
                }

                // Counts photos that are real and still local, for example 2 server photos, 3
                // local ones and the tile give 3.
                pendingUploads = 0;
                for (int i = 0; i < photoList.size(); i++) {
                    if (!photoList.get(i).isAdd() && photoList.get(i).isLocal()) {
                        pendingUploads++;
                    }
                }

                // Every photo already has a server id, so the save can go out with the current
                // photoIds.
                if (pendingUploads == 0) {
                    //图片全部是网络图片，直接调用提交方法
                    submitBusiness();
                    return;
                }

                if(pendingUploads !=0 ){
                    uploadLocalPhotos();
                }
                break;
            case R.id.img_header:
                // 选择logo
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(1)
                        .isCamera(true)
                        .enableCrop(true)
                        .withAspectRatio(1, 1)
                        .forResult(1);
                break;
            case R.id.rl_label:
                // 商户标签
                Intent intent = new Intent(this, BusWelfareActivity.class);
                intent.putStringArrayListExtra("expect_other",labelList);
                // The label screen answers with result code 1000 and the "expect_other" array.
                ActivityNavigator.launchForResult(this, intent, 1000);
                break;

            case R.id.rl_address:
                // 商户地址
                Intent intent1 = new Intent(this, JobAddressActivity.class);
                intent1.putExtra("title", "商户地址");
                intent1.putExtra("Region", region);
                intent1.putExtra("Address", address);
                intent1.putExtra("province_code", provinceCode);
                intent1.putExtra("city_code", cityCode);
                intent1.putExtra("county_code", countyCode);
                ActivityNavigator.launchForResult(this, intent1, 2000);
                break;
            case R.id.rl_introduce:
                // 商户简介
                Intent intent2 = new Intent(this, BusinessIntroActivity.class);
                intent2.putExtra("introduce", introduce);
                ActivityNavigator.launchForResult(this, intent2, 3000);
                break;

        }
    }

    /**
     * 提交商户信息
     */
    public void submitBusiness() {
        // Sends every field as last stored; labels comes from validation and photoIds from the
        // most recent collectPhotoIds call, so it must run after both.
        BusinessRequest.saveBusinessCenter(new CallbackObserver(this, requestCallback, 3000),
                TokenUtils.getToken(this), bid, coverImgId, shopName, provinceCode,cityCode, countyCode, address, phone, introduce, labels, photoIds, this);
    }

    /**
     * Builds photoIds from every entry with a non-empty id, in list order; entries without an id,
     * such as the add tile, are left out.
     */
    private void collectPhotoIds() {
        ArrayList<String> idList = new ArrayList<>();
        for (BusinessCenterModel.DataBean.PhotoListBean photoListBean : photoList) {
            if (!TextUtils.isEmpty(photoListBean.getId())) {
                idList.add(photoListBean.getId());
            }
        }
        photoIds = idList.toArray(new String[idList.size()]);
    }

    /**
     * Resets the round counters and starts one upload per local photo, passing its list index; the
     * callbacks write back through that index, so the list must keep its order until they return.
     */
    private void uploadLocalPhotos() {

        uploadedCount = 0;
        submitPending = true;
        for (int i = 0; i < photoList.size(); i++) {
            if (!photoList.get(i).isAdd() && photoList.get(i).isLocal()) {

                uploadPhoto(photoList.get(i).getPath(), i);
            }
        }

        // Covers a round in which no local photo was counted, sending the save at once.
        if (pendingUploads == 0) {
            //图片全部是网络图片，直接调用提交方法
            submitBusiness();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker results arrive with RESULT_OK and are told apart by request code; the child
        // screens answer with their own result codes 1000, 2000 and 3000, each paired with the
        // same request code.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    // 商户头像
                    for (LocalMedia localMedia : PictureSelector.obtainMultipleResult(data)) {
                        // The cropped path is preferred when a crop was made; the cover is then
                        // shown locally and uploaded straight away, and the server reply replaces
                        // coverUrl and coverImgId.
                        if (localMedia.isCut()) {
                            coverUrl = localMedia.getCutPath();
                        } else {
                            coverUrl = localMedia.getPath();
                        }
                        //Glide显示图片
                        RequestBuilder<Drawable> requestBuilder = Glide.with(this).load(coverUrl)
                                .transition(DrawableTransitionOptions.withCrossFade());
                        RequestOptions options = new RequestOptions()
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .skipMemoryCache(true);
                        requestBuilder.apply(options.transform(new CircleCrop()))
                                .into(imgHeader);
                        uploadCover();
                    }
                    break;
                case PictureConfig.CHOOSE_REQUEST:
                    // 商户相册
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    if (selectList == null || selectList.size() <= 0) {
                        return;
                    }
                    // The album is changed only when the first selected item's mime type equals 1.
                    if (selectList.get(0).getMimeType() == 1) {
                        //删除添加图片显示按钮
                        if (photoList.size() > 0) {
                            // Removes the trailing add tile so new photos go before it; it is
                            // appended again afterwards.
                            photoList.remove(photoList.size() - 1);
                        }
                        for (LocalMedia localMedia : selectList) {
                            BusinessCenterModel.DataBean.PhotoListBean photoListBean = new BusinessCenterModel.DataBean.PhotoListBean();
                            photoListBean.setAdd(false);
                            photoListBean.setLocal(true);
                            if (localMedia.isCut()) {
                                photoListBean.setPath(localMedia.getCutPath());
                            } else {
                                photoListBean.setPath(localMedia.getPath());
                            }
                            photoList.add(photoListBean);
                        }
                        //添加默认添加图片显示按钮
                        BusinessCenterModel.DataBean.PhotoListBean photoListBean = new BusinessCenterModel.DataBean.PhotoListBean();
                        photoListBean.setAdd(true);
                        photoList.add(photoListBean);
                        // With 3 photos and the tile (size 4) plus 2 picks the size is 6, so the
                        // remaining count is 10 - 6 + 1 = 5 and the text reads "5/10".
                        adapter.setRemainingCount(maxPhotos - photoList.size() + initialCount);
                        tvAlbum.setText((photoList.size() - 1) + "/" + maxPhotos);
                        adapter.notifyDataSetChanged();
                    }
                    break;
            }
        } else if (resultCode == 1000) {
            // 标签
            if (requestCode == 1000 && data != null) {
                String [] valueStrs   = data.getStringArrayExtra("expect_other");
                if(valueStrs ==null){
                    return;
                }
                labelList.clear();
                // Joins labels with single spaces, for example ["A", "B"] becomes "A B", so the
                // split at submit gives them back.
                StringBuffer stringBuffer = new StringBuffer();
                for (int i = 0; i < valueStrs.length; i++) {
                    labelList.add(valueStrs[i]);
                    if(i == 0){
                        stringBuffer.append(valueStrs[i]);
                    }else{
                        stringBuffer.append(" ");
                        stringBuffer.append(valueStrs[i]);
                    }
                }
                labelText = stringBuffer.toString();
                tvLabel.setText(labelText);
            }
        } else if (resultCode == 2000) {
            // 商户地址
            if (requestCode == 2000) {
                // Stores the codes with the names; the codes are sent with the save while region
                // and address are shown.
                region = data.getStringExtra("Region");
                address = data.getStringExtra("Address");
                provinceCode = data.getStringExtra("province_code");
                cityCode = data.getStringExtra("city_code");
                countyCode = data.getStringExtra("county_code");
                tvAddress.setText(region + address);
            }
        } else if (resultCode == 3000 && requestCode == 3000) {
            //商户简介
            introduce = data.getStringExtra("introduce");
            tvIntroduce.setText(introduce);
        }
    }


    /**
     * Shared by the cover upload, which passes request type 2000, and the save, which passes 3000;
     * each case casts result to the model that request returns.
     */
    ResultCallback<BaseModel> requestCallback = new ResultCallback<BaseModel>() {
        @Override
        public void onResult(BaseModel result, int requestType) {
            if (result != null) {
                String msg = "请求失败";
                switch (requestType) {

                    case 2000:
                        ImgUploadModel imgUploadModel = (ImgUploadModel) result;
                        if (imgUploadModel.getCode() != 0) {
                            msg = TextUtils.isEmpty(imgUploadModel.getMsg()) ? msg : imgUploadModel.getMsg();
                            Toast.makeText(BusinessCenterEditActivity.this, msg, Toast.LENGTH_LONG).show();
                        } else {
                            // The server URL and id replace the local path; coverImgId is what the
                            // save sends as the cover.
                            coverUrl = imgUploadModel.getData().getUrl();
                            coverImgId = imgUploadModel.getData().getId();
                            Toast.makeText(BusinessCenterEditActivity.this, "头像上传成功", Toast.LENGTH_LONG).show();
                        }
                        break;
                    case 3000:
                        // The save ends the submit flow, so the dialog is closed whatever the
                        // outcome.
                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        SuccessModel successModel = (SuccessModel) result;
                        if (successModel.getCode() != 0) {
                            msg = TextUtils.isEmpty(successModel.getMsg())  ? msg : successModel.getMsg();
                            Toast.makeText(BusinessCenterEditActivity.this, msg, Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(BusinessCenterEditActivity.this, "保存成功", Toast.LENGTH_LONG).show();
                            // The event and result code 1000 tell other screens and the caller
                            // that the profile changed.
                            EventBus.getDefault().post(new MessageEvent("UpdateBasicInfo"));
                            setResult(1000);
                            ActivityUtils.finishActivity(BusinessCenterEditActivity.this);
                        }
                        break;
                    default:
                        break;
                }
            } else {
                Toast.makeText(BusinessCenterEditActivity.this, "返回数据失败", Toast.LENGTH_LONG).show();
            }
        }
        @Override
        public void onError(Throwable e) {
            // Errors only close the dialog; no field is changed, so the user can press submit
            // again.
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
    };

    @Override
    public void onBackPressed() {
        new AlertDialogBuilder(this).create()
                .setMessage("是否放弃编辑？")
                .setNegativeButton("取消",v -> {})
                .setPositiveButton("确定",v ->{ ActivityUtils.finishActivity(this); } )
                .show();
    }

    /**
     * Decodes the cover file at coverUrl, encodes it with ImageEncoder and sends it under "img"
     * with request type 2000 to requestCallback.
     */
    private void uploadCover(){
        HashMap<String, Object> map = new HashMap<>();
        map.put("img", ImageEncoder.encode(BitmapFactory.decodeFile(coverUrl)));
        BusinessRequest.uploadImage(new ProgressObserver<>(BusinessCenterEditActivity.this
                , requestCallback, 2000), TokenUtils.getToken(BusinessCenterEditActivity.this), map, this);
    }

    /**
     * Uploads one album photo with its own callback bound to position, so each reply updates the
     * entry it came from.
     */
    public void uploadPhoto(String url, int position) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("img", ImageEncoder.encode(BitmapFactory.decodeFile(url)));
        BusinessRequest.uploadImage(new ProgressObserver<>(BusinessCenterEditActivity.this
                , new ResultCallback() {
            @Override
            public void onResult(Object result, int requestType) {
                ImgUploadModel imgUploadModel = (ImgUploadModel) result;
                // A failed upload does not add to uploadedCount, so this round cannot reach
                // pendingUploads and no save is sent; pressing submit again counts and uploads the
                // still-local photos afresh.
                if (imgUploadModel.getCode() != 0) {
                    String msg = TextUtils.isEmpty(imgUploadModel.getMsg()) ? "请求失败" : imgUploadModel.getMsg();
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                    Toast.makeText(BusinessCenterEditActivity.this, msg, Toast.LENGTH_LONG).show();
                } else {
                    uploadedCount++;
                    Log.d("打印日志", "UploadNum:" + uploadedCount);
                    // Marking it non-local keeps a later submit from uploading it again; its id is
                    // now picked up by collectPhotoIds.
                    photoList.get(position).setLocal(false);
                    photoList.get(position).setUrl(imgUploadModel.getData().getUrl());
                    photoList.get(position).setId(imgUploadModel.getData().getId());
                    // Only the reply that brings uploadedCount up to pendingUploads sends the
                    // save, and clearing submitPending keeps it to once per round; for example,
                    // with 3 pending, the third success rebuilds photoIds including the new ids,
                    // then saves.
                    if (uploadedCount == pendingUploads && submitPending) {
                        submitPending = false;
                        collectPhotoIds();
                        submitBusiness();
                        Log.d("打印日志", "UploadNum == AllUploadNum");
                    }
                }
            }
            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }
        }, 1000), TokenUtils.getToken(BusinessCenterEditActivity.this), map, this);
    }

    /**
     * 主线程
     *
     * @param messageEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateUI(MessageEvent messageEvent) {
        //1、photoAdapter删除相册
        if (PhotoEditAdapter.class.getSimpleName().equals(messageEvent.getFlag())) {
            // The adapter posts its simple class name as the flag after deleting a photo; ids and
            // the counter, which subtracts the add tile, are rebuilt from the changed list.
            collectPhotoIds();
            tvAlbum.setText((photoList.size() - 1) + "/" + maxPhotos);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate so the finished screen gets no further events.
        EventBus.getDefault().unregister(this);
    }
}
