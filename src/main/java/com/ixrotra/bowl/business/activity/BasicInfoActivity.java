/*
 * Shows the user's basic profile. The avatar, nickname and contact value arrive as intent extras,
 * are kept in fields and are drawn by bindInfo. Tapping a row launches the matching editor with
 * the current value as its extra. Editors report saved changes by posting MessageEvents, which
 * UpBasicInfo receives on the main thread to update both the stored field and the view. The
 * activity registers with EventBus in onCreate and unregisters in onDestroy, so it keeps receiving
 * updates while an editor is on top.
 */
package com.ixrotra.bowl.business.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.ixrotra.bowl.business.R;
import com.ixrotra.bowl.business.baseclass.BaseActivity;
import com.ixrotra.bowl.business.model.MessageEvent;
import com.ixrotra.bowl.business.util.ActivityNavigator;
import com.ixrotra.bowl.business.util.AppUtils2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BasicInfoActivity extends BaseActivity {
    @BindView(R.id.btn_back)
    FrameLayout btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_ic)
    ImageView imgIc;
    @BindView(R.id.rl_img)
    RelativeLayout rlImg;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.rl_name)
    RelativeLayout rlName;
    @BindView(R.id.tv_link)
    TextView tvLink;
    @BindView(R.id.rl_link)
    RelativeLayout rlLink;
    @BindView(R.id.btn_menu)
    FrameLayout btnMenu;
    @BindView(R.id.img_header)
    ImageView imgHeader;

    /**
     * UpBasicInfo keeps these current, so reopening an editor pre-fills the latest saved value
     * rather than the original extra.
     */
    String cover;
    String nickname;
    String mobile;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_basic_info);
        ButterKnife.bind(this);
        // Paired with unregister in onDestroy; between the two, events are delivered even while
        // this activity is paused behind an editor.
        EventBus.getDefault().register(this);

        cover = getIntent().getStringExtra("cover");
        nickname = getIntent().getStringExtra("nickname");
        mobile = getIntent().getStringExtra("mobile");

        bindInfo();
    }

    private void bindInfo() {
        tvTitle.setText("基本信息");

        tvName.setText(nickname);

        tvLink.setText(mobile);

        // Loads cover into imgHeader, cropped to a circle with a cross-fade. The memory cache is
        // skipped, and the disk cache stores both the source and the transformed image.
        Glide.with(this)
                .load(cover)
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true).circleCrop()).into(imgHeader);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.btn_back, R.id.rl_img, R.id.rl_name, R.id.rl_link})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                AppUtils2.finishWithAnimation(this);
                break;
            case R.id.rl_img:
                // Each branch passes the field's current value. For example, after a saved
                // nickname "Tom", opening the name editor shows "Tom", not the value from the
                // launching intent.
                Intent intent = new Intent(this, BasicInfoHeader.class);
                intent.putExtra("cover", cover);
                ActivityNavigator.launch(this, intent);
                break;
            case R.id.rl_name:
                intent = new Intent(this, BasicEditNameActivity.class);
                intent.putExtra("nickname", nickname);
                ActivityNavigator.launch(this, intent);
                break;
            case R.id.rl_link:
                intent = new Intent(this, BasicEditLinkActivity.class);
                intent.putExtra("mobile", mobile);
                ActivityNavigator.launch(this, intent);
                break;
        }
    }

    /**
     * Dispatches on event.getFlag(). The header flag reloads the avatar, and the nickname and link
     * flags replace the stored field and its TextView. Any other flag is ignored. For example,
     * flag "UpdateBasicInfoNickname" with str1 "Tom" sets nickname and tvName to "Tom".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void UpBasicInfo(MessageEvent event) {
        // The constant is on the left, so an event with a null flag falls through every branch
        // instead of throwing.
        if ("UpdateBasicInfoHeader".equals(event.getFlag())) {
            cover = event.getStr1();
            Glide.with(this)
                    .load(event.getStr1())
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true).circleCrop()).into(imgHeader);

        } else if ("UpdateBasicInfoNickname".equals(event.getFlag())) {
            nickname = event.getStr1();
            tvName.setText(event.getStr1());

        } else if ("UpdateBasicInfoLinkway".equals(event.getFlag())) {
            mobile = event.getStr1();
            tvLink.setText(event.getStr1());

        }
    }
}
