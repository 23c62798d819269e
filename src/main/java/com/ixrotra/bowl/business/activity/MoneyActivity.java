/*
 * Shows the wallet balance and sends taps on the wallet screen to other screens. onCreate binds
 * the views, sets the header texts, keeps the "mobile" extra and sends one balance request.
 * walletCallback later writes the returned money into tvMoney or shows a toast. onViewClicked
 * handles every bound tap by view id and passes the stored mobile only to the forgot-password
 * screen.
 */
package com.ixrotra.bowl.business.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixrotra.bowl.business.R;
import com.ixrotra.bowl.business.api.BusinessRequest;
import com.ixrotra.bowl.business.baseclass.BaseActivity;
import com.ixrotra.bowl.business.baseclass.BaseModel;
import com.ixrotra.bowl.business.callback.ProgressObserver;
import com.ixrotra.bowl.business.callback.ResultCallback;
import com.ixrotra.bowl.business.model.WalletMoneyModel;
import com.ixrotra.bowl.business.util.ActivityNavigator;
import com.ixrotra.bowl.business.util.ActivityUtils;
import com.ixrotra.bowl.business.util.TokenUtils;

import java.util.HashMap;

public class MoneyActivity extends BaseActivity {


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
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_chzhi)
    TextView tvChzhi;
    @BindView(R.id.tv_withdraw)
    TextView tvWithdraw;
    @BindView(R.id.tv_djq)
    TextView tvDjq;
    @BindView(R.id.rl_djq)
    RelativeLayout rlDjq;
    @BindView(R.id.tv_jifen)
    TextView tvJifen;
    @BindView(R.id.rl_jifen)
    RelativeLayout rlJifen;
    @BindView(R.id.rl_forget_pwd)
    RelativeLayout rlForgetPwd;
    @BindView(R.id.rl_notify_pwd)
    RelativeLayout rlNotifyPwd;
    /**
     * Read from the launching intent in onCreate; it is null when the caller sent no "mobile"
     * extra, and the forgot-password screen then receives null as well.
     */
    String mobile;


    /**
     * Handles the response to loadWalletMoney. A non-null result is cast to WalletMoneyModel, so
     * the request must produce that type. Code 0 means success; any other code shows the server
     * message, or a fixed fallback text when that message is null or empty.
     */
    ResultCallback<BaseModel> walletCallback = new ResultCallback<BaseModel>() {
        @Override
        public void onResult(BaseModel result, int requestCode) {
            if (result != null) {
                WalletMoneyModel model = (WalletMoneyModel) result;
                if (model.getCode() == 0) {
                    tvMoney.setText(model.getData().getMoney());
                } else {
                    Toast.makeText(MoneyActivity.this, TextUtils.isEmpty(model.getMsg()) ? "请求失败" : model.getMsg(), Toast.LENGTH_LONG).show();
                }
            } else {
                // A null result gets its own fallback message, so a missing response still
                // produces a visible toast.
                Toast.makeText(MoneyActivity.this, "返回数据失败", Toast.LENGTH_LONG).show();
            }
        }

        @Override
        public void onError(Throwable throwable) {

        }
    };

    private void loadWalletMoney() {
        // Request code 0 is handed to walletCallback but never checked there; the parameter map is
        // sent empty and only the token goes with it.
        BusinessRequest.requestWalletMoney(new ProgressObserver<BaseModel>(this, walletCallback, 0), TokenUtils.getToken(this), new HashMap<>(), this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up the bound views in it;
        // the header text calls below depend on that binding.
        setContentView(R.layout.activity_money);
        ButterKnife.bind(this);
        tvTitle.setText("钱包");
        tvMenu.setText("明细");
        btnMenu.setVisibility(View.VISIBLE);
        mobile = getIntent().getStringExtra("mobile");
        // Called last so that the views the callback updates are already bound.
        loadWalletMoney();
    }


    @OnClick({R.id.btn_back, R.id.tv_chzhi, R.id.tv_withdraw, R.id.rl_djq, R.id.rl_jifen, R.id.rl_forget_pwd, R.id.rl_notify_pwd, R.id.btn_menu})
    public void onViewClicked(View view) {
        // Every view listed in the @OnClick annotation arrives here and is told apart by its id.
        switch (view.getId()) {
            case R.id.btn_back:
                ActivityUtils.finishActivity(this);
                break;
            case R.id.tv_chzhi:
                ActivityNavigator.launch(this, new Intent(this, ChongZhiActivity.class));
                break;
            case R.id.tv_withdraw:
                ActivityNavigator.launch(this, new Intent(this, WithdrawActivity2.class));
                break;
            case R.id.rl_djq:
                break;
            case R.id.rl_jifen:
                break;
            case R.id.rl_forget_pwd:
                Intent intent = new Intent(this, ForGetPayPwd1Activity.class);
                intent.putExtra("mobile", mobile);
                ActivityNavigator.launch(this, intent);
                break;
            case R.id.rl_notify_pwd:
                ActivityNavigator.launch(this, new Intent(this, NotifyPayPwd1.class));
                break;
            case R.id.btn_menu:
                ActivityNavigator.launch(this, new Intent(this, WalletDetailActivity.class));
                break;
        }
    }
}
