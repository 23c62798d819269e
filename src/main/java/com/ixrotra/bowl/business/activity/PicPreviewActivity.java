/*
 * Shows one picture under a caller-supplied title. onCreate inflates the layout, binds the views,
 * then reads both extras and hands the path to Glide, which loads it asynchronously into imgPic.
 * The back button finishes the screen through ActivityUtils.
 */
package com.ixrotra.bowl.business.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ixrotra.bowl.business.R;
import com.ixrotra.bowl.business.baseclass.BaseActivity;
import com.ixrotra.bowl.business.util.ActivityUtils;

/**
 * Shows one picture (extra "path", a URL or file path) under the title from extra "title".
 */
public class PicPreviewActivity extends BaseActivity {
    @BindView(R.id.btn_back)
    FrameLayout btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_pic)
    ImageView imgPic;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pic_preview);
        // The binding looks views up in the inflated layout, so it has to come after
        // setContentView or the lookups fail.
        ButterKnife.bind(this);
        tvTitle.setText(getIntent().getStringExtra("title"));
        // Glide.with(this) ties the load to this activity's lifecycle, so a load still running
        // when the screen closes is dropped.
        Glide.with(this).load(getIntent().getStringExtra("path")).into(imgPic);
    }

    @OnClick(R.id.btn_back)
    public void onViewClicked() {
        ActivityUtils.finishActivity(this);
    }
}
