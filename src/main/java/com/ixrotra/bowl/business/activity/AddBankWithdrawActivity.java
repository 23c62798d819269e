/*
 * Shows a form for adding a bank card for withdrawals, with fields for real name, ID card, bank,
 * phone and a verification code. onCreate inflates the layout, binds the views, sets the title and
 * builds one countdown on the code button. Clicks on the back button, bank field, code button and
 * submit button all reach onViewClicked, and onDestroy cancels the countdown.
 */
package com.ixrotra.bowl.business.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixrotra.bowl.business.R;
import com.ixrotra.bowl.business.baseclass.BaseActivity;
import com.ixrotra.bowl.business.util.ActivityUtils;
import com.ixrotra.bowl.business.util.RedCodeCountDown;

public class AddBankWithdrawActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    FrameLayout btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btn_menu)
    FrameLayout btnMenu;
    @BindView(R.id.ed_realname)
    EditText edRealname;
    @BindView(R.id.ed_id_card)
    EditText edIdCard;
    @BindView(R.id.ed_bank)
    EditText edBank;
    @BindView(R.id.ed_phone)
    EditText edPhone;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.ed_code)
    EditText edCode;
    @BindView(R.id.btn_code)
    TextView btnCode;
    @BindView(R.id.ly_code)
    RelativeLayout lyCode;
    @BindView(R.id.tv_btn)
    TextView tvBtn;

    /**
     * Built once in onCreate over btnCode to run 60 seconds (60*1000 ms) with a tick every 1000
     * ms; it stays null until then, which is why onDestroy checks it before cancelling.
     */
    RedCodeCountDown countDownTimer;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_bank_withdraw);
        ButterKnife.bind(this);
        tvTitle.setText("添加银行卡");
        countDownTimer = new RedCodeCountDown(btnCode, 60*1000, 1000);
    }

    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            // Cancelled before super.onDestroy so the countdown does not keep running after the
            // screen is destroyed.
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @OnClick({R.id.btn_back, R.id.ed_bank, R.id.btn_code, R.id.tv_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                ActivityUtils.finishActivity(this);
                break;
            case R.id.btn_code:
                // Only the countdown starts on this tap; no request is sent from here.
                countDownTimer.start();
                break;
            case R.id.ed_bank:
                break;
            case R.id.tv_btn:
                break;
        }
    }
}
