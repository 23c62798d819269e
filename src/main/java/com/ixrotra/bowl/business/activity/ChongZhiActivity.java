/*
 * Top-up screen: the user enters an amount, picks one of three payment rows, and confirms to open
 * a password dialog. Picking a row records that row's view id in payWay and swaps the three check
 * icons so only the chosen row shows ic_xzh. Confirming checks first for a non-blank amount and
 * then for a chosen row, showing a toast and stopping at the first check that fails.
 */
package com.ixrotra.bowl.business.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixrotra.bowl.business.R;
import com.ixrotra.bowl.business.baseclass.BaseActivity;
import com.ixrotra.bowl.business.fragment.PassWordFragment;
import com.ixrotra.bowl.business.util.ActivityUtils;

public class ChongZhiActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    FrameLayout btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btn_menu)
    FrameLayout btnMenu;
    @BindView(R.id.ed_money)
    EditText edMoney;
    @BindView(R.id.tv_danwei)
    TextView tvDanwei;
    @BindView(R.id.img_bank)
    ImageView imgBank;
    @BindView(R.id.tl_bank)
    RelativeLayout tlBank;
    @BindView(R.id.img_alipay)
    ImageView imgAlipay;
    @BindView(R.id.rl_alipay)
    RelativeLayout rlAlipay;
    @BindView(R.id.img_wechat)
    ImageView imgWechat;
    @BindView(R.id.rl_wechat)
    RelativeLayout rlWechat;
    @BindView(R.id.tv_btn)
    TextView tvBtn;

    /**
     * 0 means no payment row has been picked yet; it starts there by default, and Android resource
     * ids are never 0, so any pick makes it non-zero.
     */
    private int payWay;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chongzi);
        ButterKnife.bind(this);
        // Only the title is set here; no payment row starts selected.
        tvTitle.setText("充值");
    }

    @OnClick({R.id.btn_back, R.id.tl_bank, R.id.rl_alipay, R.id.rl_wechat, R.id.tv_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                ActivityUtils.finishActivity(this);
                break;
            case R.id.tl_bank:
                // The tapped row gets ic_xzh and the other two get ic_wxzh, and payWay stores
                // the id of the row that was picked.
                payWay = view.getId();
                imgBank.setImageResource(R.mipmap.ic_xzh);
                imgAlipay.setImageResource(R.mipmap.ic_wxzh);
                imgWechat.setImageResource(R.mipmap.ic_wxzh);
                break;
            case R.id.rl_alipay:
                payWay = view.getId();
                imgBank.setImageResource(R.mipmap.ic_wxzh);
                imgAlipay.setImageResource(R.mipmap.ic_xzh);
                imgWechat.setImageResource(R.mipmap.ic_wxzh);
                break;
            case R.id.rl_wechat:
                payWay = view.getId();
                imgBank.setImageResource(R.mipmap.ic_wxzh);
                imgAlipay.setImageResource(R.mipmap.ic_wxzh);
                imgWechat.setImageResource(R.mipmap.ic_xzh);
                break;
            case R.id.tv_btn:
                // The amount is trimmed, so input made only of spaces counts as empty; the text is
                // not parsed as a number here.
                if (TextUtils.isEmpty(edMoney.getText().toString().trim())) {
                    Toast.makeText(this, "请输入充值金额", Toast.LENGTH_SHORT).show();
                    // break leaves the switch, so the password dialog is not shown.
                    break;
                }
                // Catches a confirm tap made before any payment row was tapped.
                if (payWay == 0) {
                    Toast.makeText(this, "请选择支付方式", Toast.LENGTH_SHORT).show();
                    break;
                }
                final PassWordFragment passWordFragment = PassWordFragment.newInstance();
                // The dialog is shown under the tag "PassWordFragment", by which the fragment
                // manager can find it later.
                passWordFragment.show(getSupportFragmentManager(), "PassWordFragment");

                break;
        }
    }
}
