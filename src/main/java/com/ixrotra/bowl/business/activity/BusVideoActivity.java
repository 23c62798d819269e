/*
 * Lists the merchant's videos in a two-column grid and runs the chain that publishes a new one.
 * Tapping the menu or tv_btn checks that fewer than three videos are listed, asks for storage
 * permission and opens a video picker popup. A picked video goes to the cutter screen, and a
 * MessageEvent flagged with this class's simple name starts the upload. The upload steps run in
 * order through one ResultCallback keyed by tag: 3000 fetches a signature, the presenter uploads
 * and reports to onUploadResult, 4000 submits the file details, and 1000 reloads the list. Fields
 * str1, str2, fileId, fileUrl, coverUrl and clickPosition carry values between these asynchronous
 * steps, and loadingDialog stays open from the event until a failure or the submit reply.
 */
package com.ixrotra.bowl.business.activity;

import android.Manifest;
import android.app.ActivityOptions;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.config.PictureConfig;
import com.ixrotra.bowl.business.R;
import com.ixrotra.bowl.business.adapter.BusVideoAdapter;
import com.ixrotra.bowl.business.api.BusinessRequest;
import com.ixrotra.bowl.business.baseclass.BaseActivity;
import com.ixrotra.bowl.business.baseclass.BaseModel;
import com.ixrotra.bowl.business.callback.CallbackObserver;
import com.ixrotra.bowl.business.callback.ProgressObserver;
import com.ixrotra.bowl.business.callback.ResultCallback;
import com.ixrotra.bowl.business.customview.SelectVideoPopup;
import com.ixrotra.bowl.business.upload.UploadContract;
import com.ixrotra.bowl.business.upload.UploadPresenter;
import com.ixrotra.bowl.business.model.MessageEvent;
import com.ixrotra.bowl.business.model.SuccessModel;
import com.ixrotra.bowl.business.model.TXsignatureModel;
import com.ixrotra.bowl.business.model.VideoBusListModel;
import com.ixrotra.bowl.business.util.ActivityNavigator;
import com.ixrotra.bowl.business.util.ActivityUtils;
import com.ixrotra.bowl.business.util.AppUtils2;
import com.ixrotra.bowl.business.util.SpaceItemDecoration;
import com.ixrotra.bowl.business.util.TokenUtils;
import com.ixrotra.bowl.business.videoeditor.TCVideoCutterActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Acts as the presenter's upload callback, the permission callback and the grid's item-click
 * listener, so all three kinds of result come back to this one instance.
 */
public class BusVideoActivity extends BaseActivity implements UploadContract.UploadCallback, EasyPermissions.PermissionCallbacks, BaseQuickAdapter.OnItemClickListener {
    
    
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.btn_back)
    FrameLayout btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_menu)
    TextView tvMenu;
    @BindView(R.id.btn_menu)
    FrameLayout btnMenu;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    UploadPresenter presenter;
    /**
     * Shown when an upload event arrives; each failure path and the submit reply check isShowing
     * before dismissing it.
     */
    com.luck.picture.lib.dialog.PictureDialog loadingDialog;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.tv_btn)
    TextView tvBtn;
    @BindView(R.id.ly_empty)
    LinearLayout lyEmpty;
    @BindView(R.id.ly_main)
    LinearLayout lyMain;
    
    
    private BusVideoAdapter adapter;
    /**
     * Last signature from the 3000 reply, copied into UploadParams.
     */
    private String signature;
    /**
     * Copied from the MessageEvent into UploadParams unchanged; they must be set before
     * requestSignature because the 3000 branch reads them.
     */
    private String str1, str2;
    /**
     * These three are filled from a successful upload result and read by submitVideo right after.
     */
    private String fileId;
    private String fileUrl;
    private String coverUrl;
    /**
     * Business id read once in onCreate from stored user info and sent with both the list query
     * and the submit.
     */
    private String bid;
    /**
     * Shared with the adapter by reference, so it is changed in place (clear, addAll, remove) and
     * then notifyDataSetChanged is called; its size also enforces the three-video cap.
     */
    private ArrayList<VideoBusListModel.DataBean> videoList;

    @OnClick({R.id.btn_back, R.id.btn_menu, R.id.tv_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                ActivityUtils.finishActivity(this);
                break;
            case R.id.btn_menu:
            case R.id.tv_btn:
                // With 2 videos the check passes and the permission step runs; with 3 the limit
                // toast shows. The count is the local list, as last loaded or shrunk by a deletion
                // result.
                if (videoList.size() < 3) {
                    CheckPermissions();
                } else {
                    Toast.makeText(BusVideoActivity.this, "最多上传3个商户视频", Toast.LENGTH_LONG).show();
                }

                break;

        }
    }
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateUI(final MessageEvent event) {
        // Only events whose flag equals this class's simple name are handled, the same name
        // openPublishDialog stores in AppUtils2.currentFlag; other events are ignored. Delivery is
        // on the main thread, so showing the dialog here is allowed.
        if (BusVideoActivity.class.getSimpleName().equals(event.getFlag())) {
            loadingDialog.show();
            str1 = event.getStr1();
            str2 = event.getStr2();
            requestSignature();
        }
        
    }
    
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bus_video);
        ButterKnife.bind(this);
        // Paired with the unregister in onDestroy, so updateUI receives events while this screen
        // exists and is not held by EventBus afterwards.
        EventBus.getDefault().register(this);
        bid = AppUtils2.getUserInfo(this).getData().getBid();
        tvTitle.setText("商户视频");
        tvMenu.setText("录制");
        Drawable drawable = getResources().getDrawable(R.mipmap.lzh_w);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        //画在左边
        tvMenu.setCompoundDrawables(drawable, null, null, null);
        btnMenu.setVisibility(View.VISIBLE);
        presenter = new UploadPresenter(this);
        presenter.attachView(this);
        loadingDialog = new com.luck.picture.lib.dialog.PictureDialog(this);
        videoList = new ArrayList<>();
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(new SpaceItemDecoration(2));
        adapter = new BusVideoAdapter(this, R.layout.bus_video_item, videoList);
        adapter.isFirstOnly(true);
        adapter.openLoadAnimation();
        adapter.openLoadAnimation(2);
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
        // Initial load with tag 1000; the reply fills the grid or shows the empty layout.
        loadVideoList();
        
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this, EventBus would keep a reference to the destroyed activity and keep calling
        // updateUI on it.
        EventBus.getDefault().unregister(this);
    }
    
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        
        // Forwarding lets EasyPermissions call onPermissionsDenied/onPermissionsGranted and rerun the
        // @AfterPermissionGranted(2000) method after a grant.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
    
    private void requestSignature() {
        
        // Tag 3000 routes the reply to the signature branch of callback; an empty parameter map is
        // sent.
        CallbackObserver<BaseModel> observer = new CallbackObserver<>(this, callback, 3000);
        BusinessRequest.requestTXsignature(observer, TokenUtils.getToken(this), new HashMap<String, Object>(), this);
        
    }
    
    /**
     * 视频上传成功，提交信息
     */
    private void submitVideo() {
        // Sends the id and URLs saved by onUploadResult together with bid; tag 4000 routes the
        // reply.
        HashMap<String, Object> map = new HashMap<>();
        map.put("bid", bid);
        map.put("file_id", fileId);
        map.put("file_url", fileUrl);
        map.put("cover_url", coverUrl);
        ProgressObserver<BaseModel> observer = new ProgressObserver<>(this, callback, 4000);
        BusinessRequest.uploadVideo(observer, TokenUtils.getToken(this), map, this);
        
    }
    
    /**
     * One callback serves all three requests; the tag given to each observer picks both the branch
     * and the class the reply is cast to: 1000 VideoBusListModel, 3000 TXsignatureModel, 4000
     * SuccessModel.
     */
    ResultCallback<BaseModel> callback = new ResultCallback<BaseModel>() {
        @Override
        public void onResult(BaseModel model, int tag) {
            if (model != null) {
                switch (tag) {
                    case 1000://查询商家视频
                        VideoBusListModel videoBusListModel = (VideoBusListModel) model;
                        // A non-zero code is a failure; the server message is shown if present,
                        // else a generic one.
                        if (videoBusListModel.getCode() != 0) {
                            Toast.makeText(BusVideoActivity.this, !TextUtils.isEmpty(videoBusListModel.getMsg()) ? videoBusListModel.getMsg() : "请求失败", Toast.LENGTH_LONG).show();
                        } else {
                            ArrayList<VideoBusListModel.DataBean> busList = (ArrayList<VideoBusListModel.DataBean>) videoBusListModel.getData();
                            // Non-empty data replaces the list contents; a null or empty list only
                            // shows the empty layout, leaving the current items as they are.
                            if (busList != null && busList.size() > 0) {
                                videoList.clear();
                                videoList.addAll(busList);
                                adapter.notifyDataSetChanged();
                                lyEmpty.setVisibility(View.GONE);
                            } else {
                                lyEmpty.setVisibility(View.VISIBLE);
                            }
                        }
                        break;
                    case 3000:
                        TXsignatureModel txModel = (TXsignatureModel) model;
                        // Failure ends the chain here, so the dialog opened in updateUI is closed.
                        if (txModel.getCode() != 0) {
                            if (loadingDialog != null && loadingDialog.isShowing()) {
                                loadingDialog.dismiss();
                            }
                            Toast.makeText(BusVideoActivity.this, "请求失败", Toast.LENGTH_LONG).show();
                        } else {
                            signature = txModel.getData();
                            // On success the chain continues: the presenter uploads with the
                            // signature and the event's str1 and str2, then reports in
                            // onUploadResult.
                            UploadContract.UploadParams params = new UploadContract.UploadParams();
                            params.signature = signature;
                            params.str1 = str1;
                            params.str2 = str2;
                            presenter.upload(params);
                        }
                        
                        break;
                    case 4000:
                        // Last step of the publish chain, so the dialog closes whatever the
                        // outcome.
                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        SuccessModel successModel = (SuccessModel) model;
                        if (successModel.getCode() != 0) {
                            Toast.makeText(BusVideoActivity.this, !TextUtils.isEmpty(successModel.getMsg()) ? successModel.getMsg() : "请求失败", Toast.LENGTH_LONG).show();
                        } else {
                            // Reloads from the server so the new video appears and the three-video
                            // count is current.
                            loadVideoList();
                            Toast.makeText(BusVideoActivity.this, "视频发布成功", Toast.LENGTH_LONG).show();
                        }
                        break;
                }
                
            } else {
                // A null model for any tag shows a generic failure toast.
                Toast.makeText(BusVideoActivity.this, "返回数据失败", Toast.LENGTH_LONG).show();
            }
        }
        
        @Override
        public void onError(Throwable e) {
            // Errors close the dialog without a toast, whichever request failed.
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
    };
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker result (CHOOSE_REQUEST) is handled only on RESULT_OK. The detail screen reports
        // with its own result code 1000, which is not RESULT_OK (-1), so it lands in the else branch.
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                if (result != null && result.size() > 0) {
                    // Only the first selected item is used; any other mime type is ignored.
                    if (result.get(0).getMimeType() == 2) {
                        //如果是视频，跳转剪辑页
                        Intent intent = new Intent(this, TCVideoCutterActivity.class);
                        intent.putExtra("key_video_editer_path", result.get(0).getPath());
                        ActivityNavigator.launch(this, intent);
                    }
                }
            }
        } else if (requestCode == 1000) {
            // Result code 1000 from the detail screen removes the tapped item locally, using
            // clickPosition saved in onItemClick, without reloading from the server.
            if (resultCode == 1000) {
                videoList.remove(clickPosition);
                adapter.notifyDataSetChanged();
            }
        }
    }
    
    
    private void openPublishDialog() {
        // Stores this class's simple name in a shared static field before the popup opens;
        // updateUI acts only on events carrying this same name.
        AppUtils2.currentFlag = BusVideoActivity.class.getSimpleName();
        new SelectVideoPopup(this).show();
    }
    
    
    //权限被拒绝，提示前往权限设置页
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // 2000 is the code CheckPermissions uses; only a permanent denial shows the settings
        // dialog, while a plain denial does nothing.
        if (requestCode == 2000) {
            //判断是否有拒绝并不再询问的选项，如果有，提醒用户到应用设置页面手动授权
            if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
                new AppSettingsDialog.Builder(this)
                        .setTitle("权限申请")
                        .setRationale("发布简历视频，需要存储权限,请前往应用设置页面开启")
                        .setPositiveButton("去设置")
                        .setNegativeButton("暂不")
                        .build()
                        .show();
            }
        }
        
    }
    
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
    }
    
    
    //权限申请——存储
    @AfterPermissionGranted(2000)
    private void CheckPermissions() {
        // When called again after a grant, this check passes and the popup opens.
        if (EasyPermissions.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            //已拥有权限
            openPublishDialog();
        } else {
            EasyPermissions.requestPermissions(this,
                    "发布商户视频，需要存储权限",
                    2000,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }
    
    @Override
    public void onPublishProgress(long uploadBytes, long totalBytes) {
        // Logs a whole-number percentage: 512 of 2048 bytes gives 51200 / 2048 = 25.
        Log.d(BusVideoActivity.class.getSimpleName(), "onPublishProgress:" + uploadBytes * 100 / totalBytes);
    }
    
    @Override
    public void onUploadResult(UploadContract.UploadResult result) {
        // A non-zero code ends the chain with the dialog closed; zero saves the file id and URLs
        // and moves on to submitVideo.
        if (result.code != 0) {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            Toast.makeText(BusVideoActivity.this, "视频上传失败", Toast.LENGTH_LONG).show();
        } else {
            fileId = result.fileId;
            fileUrl = result.fileUrl;
            coverUrl = result.coverUrl;
            submitVideo();
            
        }
    }
    
    /**
     * Queries the videos for bid; tag 1000 routes the reply to the list branch, which updates the
     * grid.
     */
    public void loadVideoList() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("bid", bid);
        ProgressObserver<BaseModel> observer = new ProgressObserver<>(this, callback, 1000);
        BusinessRequest.requestVideoBusList(observer, TokenUtils.getToken(this), map, this);
    }
    
    /**
     * Index of the last tapped item, read when the detail screen returns result code 1000; it must
     * still point at that item then.
     */
    int clickPosition;
    
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        clickPosition = position;
        // Passes this class's simple name as flag plus the item's id and URLs; request code 1000
        // matches the branch in onActivityResult.
        Intent intent = new Intent(BusVideoActivity.this, VideoV2Activity.class);
        intent.putExtra("flag", BusVideoActivity.class.getSimpleName());
        intent.putExtra("video_id", videoList.get(position).getId());
        intent.putExtra("photo_url", videoList.get(position).getPhoto_url());
        intent.putExtra("video_url", videoList.get(position).getVideo_url());
        // Shares img_pic and bg_mb with the detail screen for a scene transition, each under its
        // own transition name.
        startActivityForResult(intent, 1000, ActivityOptions.makeSceneTransitionAnimation(this,
                new Pair<View, String>(view.findViewById(R.id.img_pic), ViewCompat.getTransitionName(view.findViewById(R.id.img_pic))),
                new Pair<View, String>(view.findViewById(R.id.bg_mb), ViewCompat.getTransitionName(view.findViewById(R.id.bg_mb))))
                .toBundle());
        
    }
}
