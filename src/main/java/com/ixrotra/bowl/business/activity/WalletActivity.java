/*
 * Wallet screen with a fixed title whose six click targets either close it or open related pages
 * such as money, bank card and payment password pages. The status bar is colored with light icons
 * before the layout is set, and views are bound before the title is written.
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
import com.ixrotra.bowl.business.baseclass.BaseActivity;
import com.ixrotra.bowl.business.util.ActivityNavigator;
import com.ixrotra.bowl.business.util.AppUtils2;
import com.ixrotra.bowl.business.util.ActivityUtils;

public class WalletActivity extends BaseActivity {
  @BindView(R.id.btn_back) FrameLayout btnBack;
  @BindView(R.id.tv_title) TextView tvTitle;
  @BindView(R.id.btn_fan_bi) TextView btnFanBi;
  @BindView(R.id.tv_fan_bi) TextView tvFanBi;
  @BindView(R.id.btn_money) TextView btnMoney;
  @BindView(R.id.tv_money) TextView tvMoney;
  @BindView(R.id.rl_notify_pwd) RelativeLayout rlNotifyPwd;
  @BindView(R.id.rl_bank) RelativeLayout rlBank;
  @BindView(R.id.rl_forget_pwd) RelativeLayout rlForgetPwd;

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Status bar look is set before setContentView, then ButterKnife.bind must follow the layout
    // so tvTitle exists.
    AppUtils2.setStatusBarColor(this, R.color.mine_top_bg);
    AppUtils2.setLightStatusBar(this, true);
    setContentView(R.layout.activity_wallet);
    ButterKnife.bind(this);
    tvTitle.setText("钱包");
  }

  /**
   * Back closes through ActivityUtils; the money and forgot-password pages get the stored user's
   * mobile as the "mobile" extra, while the bank and password-change pages open with no extras.
   */
  @OnClick({ R.id.btn_back, R.id.btn_fan_bi, R.id.rl_forget_pwd, R.id.rl_notify_pwd, R.id.rl_bank, R.id.btn_money}) public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.btn_back:
        ActivityUtils.finishActivity(this);
        break;
      case R.id.btn_money:
        ActivityNavigator.launch(this, new Intent(this, MoneyActivity.class).putExtra("mobile", AppUtils2.getUserInfo(this).getData().getMobile()));
        break;
      case R.id.rl_bank:
        ActivityNavigator.launch(this, new Intent(this, AddBankActivity.class));
        break;
      case R.id.rl_forget_pwd:
        ActivityNavigator.launch(this, new Intent(this, ForGetPayPwd1Activity.class).putExtra("mobile", AppUtils2.getUserInfo(this).getData().getMobile()));
        break;
      case R.id.rl_notify_pwd:
        ActivityNavigator.launch(this, new Intent(this, NotifyPayPwd1.class));
        break;
    }
  }

}
