/*
 * Shows a business's certification details without editing. onCreate binds the views, reads the
 * "bid" extra and sends one info request tagged 1000. The shared callback then fills the full
 * name, loads the license photo into the image view and shows the badge image only when the status
 * is "2". Nonzero server codes and null results are reported with toasts.
 */
package com.ixrotra.bowl.business.activity;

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
import com.ixrotra.bowl.business.R;
import com.ixrotra.bowl.business.api.BusinessRequest;
import com.ixrotra.bowl.business.baseclass.BaseActivity;
import com.ixrotra.bowl.business.baseclass.BaseModel;
import com.ixrotra.bowl.business.callback.ProgressObserver;
import com.ixrotra.bowl.business.callback.ResultCallback;
import com.ixrotra.bowl.business.model.RenzhInfoModel;
import com.ixrotra.bowl.business.util.ActivityUtils;
import com.ixrotra.bowl.business.util.TokenUtils;

import java.util.HashMap;

/**
 * Description: 企业认证信息
 */
public class RenzhInfoActivity extends BaseActivity {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btn_back)
    FrameLayout btnBack;
    @BindView(R.id.btn_menu)
    FrameLayout btnMenu;
    @BindView(R.id.img_pic)
    ImageView imgPic;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.img_rz)
    ImageView imgRz;
    /**
     * Business id taken from the launching intent; it is null when the extra is absent and is sent
     * to the server unchanged.
     */
    String bid;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_renzh_info);
        ButterKnife.bind(this);
        tvTitle.setText("商户认证信息");

        bid=getIntent().getStringExtra("bid");

        // Runs after ButterKnife.bind because the callback writes into the bound views.
        loadRenzhInfo();
    }

    @OnClick(R.id.btn_back)
    public void onViewClicked() {
        ActivityUtils.finishActivity(this);
    }

    ResultCallback<BaseModel> requestListener = new ResultCallback<BaseModel>() {
        @Override
        public void onResult(BaseModel model, int requestCode) {
            if (model != null) {
                switch (requestCode) {
                    // 1000 matches the tag given to the ProgressObserver in loadRenzhInfo; any
                    // other code is ignored.
                    case 1000:
                        RenzhInfoModel resultModel = (RenzhInfoModel) model;
                        // A nonzero code means failure: the server message is shown if present,
                        // else a generic fallback, and the views are left as they were.
                        if (resultModel.getCode() != 0) {
                            Toast.makeText(RenzhInfoActivity.this, !TextUtils.isEmpty(resultModel.getMsg()) ? resultModel.getMsg() : "请求失败", Toast.LENGTH_LONG).show();
                            return;
                        }
                        tvName.setText(resultModel.getData().getFull_title());
                        Glide.with(RenzhInfoActivity.this).load(resultModel.getData().getPaper_photo_url())
                                .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade())
                                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true).fitCenter())
                                .into(imgPic);

                        // Writing the literal first means a null status compares false and simply
                        // hides the badge.
                        if ("2".equals(resultModel.getData().getC_status())){
                            imgRz.setVisibility(View.VISIBLE);
                        }else {
                            // INVISIBLE keeps the badge's space in the layout, so the name and
                            // picture do not move.
                            imgRz.setVisibility(View.INVISIBLE);
                        }
                        break;
                }
            } else {
                Toast.makeText(RenzhInfoActivity.this, "返回数据失败", Toast.LENGTH_LONG).show();
            }
        }

        @Override
        public void onError(Throwable t) {

        }
    };

    /**
     * 请求企业认证信息
     */
    private void loadRenzhInfo(){
        HashMap<String, Object> params = new HashMap<>();
        params.put("bid", bid);

        // The token comes from TokenUtils for every request, and the activity is passed as the
        // request's last argument.
        BusinessRequest.requestRenzhInfo(new ProgressObserver<>(this, requestListener, 1000), TokenUtils.getToken(this), params, this);

    }
}
