/*
 * Shows a list of bank cards through BankListAdapter inside a MyListView, with back and add
 * actions. Tapping the add row opens AddBankPwdActivity, where a password is entered before a card
 * is added.
 */
package com.ixrotra.bowl.business.activity;

import android.content.Intent;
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
import com.ixrotra.bowl.business.adapter.BankListAdapter;
import com.ixrotra.bowl.business.baseclass.BaseActivity;
import com.ixrotra.bowl.business.customview.MyListView;
import com.ixrotra.bowl.business.util.ActivityNavigator;
import com.ixrotra.bowl.business.util.ActivityUtils;

public class AddBankActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    FrameLayout  btnBack;
    @BindView(R.id.tv_title)
    TextView     tvTitle;
    @BindView(R.id.btn_menu)
    FrameLayout  btnMenu;
    @BindView(R.id.listview)
    MyListView   listview;
    @BindView(R.id.rl_add)
    RelativeLayout rlAdd;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_bank);
        ButterKnife.bind(this);

        tvTitle.setText("银行卡");
        // The adapter receives only this activity as context; nothing here passes it card data.
        listview.setAdapter(new BankListAdapter(this));
    }

    @OnClick({R.id.btn_back, R.id.rl_add})
    public void onViewClicked(View view) {
        // Only btn_back and rl_add are routed here. Back finishes the screen, and the add row
        // launches the password step.
        switch (view.getId()) {
            case R.id.btn_back:
                ActivityUtils.finishActivity(this);
                break;
            case R.id.rl_add:
                ActivityNavigator.launch(this, new Intent(this, AddBankPwdActivity.class));
                break;
        }
    }
}
