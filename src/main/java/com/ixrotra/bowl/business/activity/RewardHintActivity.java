/*
 * Shows a static reward explanation screen: it inflates its layout, binds the views, sets the
 * title and closes itself when the back button is tapped.
 */
package com.ixrotra.bowl.business.activity;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixrotra.bowl.business.R;
import com.ixrotra.bowl.business.baseclass.BaseActivity;
import com.ixrotra.bowl.business.util.ActivityUtils;

/**
 * 悬赏说明
 */
public class RewardHintActivity extends BaseActivity {
    @BindView(R.id.btn_back)
    FrameLayout btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btn_menu)
    FrameLayout btnMenu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reward_hint);
        // Binding must follow setContentView because the lookup searches the window's view tree;
        // the fields stay null until this returns.
        ButterKnife.bind(this);
        tvTitle.setText("悬赏说明");
    }

    @OnClick(R.id.btn_back)
    public void onViewClicked() {
        ActivityUtils.finishActivity(this);
    }
}
