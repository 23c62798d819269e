/*
 * Shows the security settings screen: it inflates its layout, binds the views, and sets the title.
 * Clicks on the back button and the cancel-account row both reach onViewClicked, which finishes
 * the activity for the back button.
 */
package com.ixrotra.bowl.business.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixrotra.bowl.business.R;
import com.ixrotra.bowl.business.baseclass.BaseActivity;
import com.ixrotra.bowl.business.util.ActivityUtils;

public class SafeActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    FrameLayout btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btn_menu)
    FrameLayout btnMenu;
    @BindView(R.id.rl_cancel_account)
    RelativeLayout rlCancelAccount;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_safe);
        // Binding must follow setContentView so the ids exist in the view tree, and must precede
        // the tvTitle use below, which would otherwise be null.
        ButterKnife.bind(this);
        tvTitle.setText("安全设置");
    }

    @OnClick({R.id.btn_back,R.id.rl_cancel_account})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                ActivityUtils.finishActivity(this);
                break;
            default:
                break;
        }
    }
}
