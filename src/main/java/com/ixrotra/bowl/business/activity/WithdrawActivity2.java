/*
 * Runs the cash withdrawal flow. onCreate registers on the EventBus and requests the balance as
 * type 1000; its reply fills money and tvMoney. A tap on tv_btn validates the typed amount, and
 * only a valid amount triggers the WeChat binding request as type 2000. That reply opens a popup
 * carrying the amount. The money and amount fields are shared between the click handler and the
 * reply handler. A matching MessageEvent finishes the screen, and onDestroy unregisters from the
 * bus.
 */
package com.ixrotra.bowl.business.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.umeng.socialize.UMShareAPI;
import com.ixrotra.bowl.business.R;
import com.ixrotra.bowl.business.api.BusinessRequest;
import com.ixrotra.bowl.business.baseclass.BaseActivity;
import com.ixrotra.bowl.business.baseclass.BaseModel;
import com.ixrotra.bowl.business.callback.ProgressObserver;
import com.ixrotra.bowl.business.callback.ResultCallback;
import com.ixrotra.bowl.business.customview.WechatBindPopup;
import com.ixrotra.bowl.business.customview.WithdrawConfirmPopup;
import com.ixrotra.bowl.business.model.CheckWxModel;
import com.ixrotra.bowl.business.model.MessageEvent;
import com.ixrotra.bowl.business.model.MoneyModel;
import com.ixrotra.bowl.business.util.ActivityUtils;
import com.ixrotra.bowl.business.util.TokenUtils;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Withdraws cash to WeChat. The amount is checked against the balance, then the WeChat binding
 * decides the popup: WithdrawConfirmPopup when bound, else WechatBindPopup, which binds and then
 * opens the confirm popup. Both popups anchor on ly_main.
 */
public class WithdrawActivity2 extends BaseActivity {
    @BindView(R.id.btn_back)
    FrameLayout btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.ed_money)
    EditText edMoney;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_btn)
    TextView tvBtn;

    /**
     * Balance text from the last successful type-1000 reply, kept unparsed. It stays null until
     * that reply arrives.
     */
    String money;
    /**
     * Set on every tv_btn tap before validation. The type-2000 reply passes it to the popup, so
     * the popup gets the value from the tap, not any later edit.
     */
    String amount;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw_2);
        ButterKnife.bind(this);
        // Paired with the unregister in onDestroy. EventBus throws on register if the class has no
        // @Subscribe method.
        EventBus.getDefault().register(this);
        tvTitle.setText("提现");
        loadMoney();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this the bus would keep a reference to the destroyed activity and keep
        // delivering events to it.
        EventBus.getDefault().unregister(this);
    }

    /**
     * WithdrawConfirmPopup posts its simple name after a successful withdrawal; the wallet screens
     * reload their balance on it, and this screen is done.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageEvent(MessageEvent event) {
        // Events with any other flag, including a null flag, are ignored here.
        if (WithdrawConfirmPopup.class.getSimpleName().equals(event.getFlag())) {
            ActivityUtils.finishActivity(this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // WechatBindPopup authorizes through this activity.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    private void loadMoney() {
        BusinessRequest.getMoney(new ProgressObserver<BaseModel>(this, callback, 1000), TokenUtils.getToken(this), new HashMap<String, Object>(), this);
    }

    private void checkWx() {
        BusinessRequest.requestCheckWx(new ProgressObserver<BaseModel>(this, callback, 2000), TokenUtils.getToken(this), new HashMap<String, Object>(), this);
    }

    // type 1000: balance, 2000: WeChat binding
    ResultCallback<BaseModel> callback = new ResultCallback<BaseModel>() {
        @Override
        public void onResult(BaseModel result, int type) {
            if (result != null) {
                if (type == 1000) {
                    MoneyModel model = (MoneyModel) result;
                    if (model.getCode() == 0) {
                        // The balance stays a string here; the tv_btn check parses it each time.
                        money = model.getData().getMoney();
                        tvMoney.setText(money);
                    } else {
                        Toast.makeText(WithdrawActivity2.this, TextUtils.isEmpty(model.getMsg()) ? "请求失败" : model.getMsg(), Toast.LENGTH_LONG).show();
                    }
                } else if (type == 2000) {
                    CheckWxModel model = (CheckWxModel) result;
                    if (model.getCode() == 0) {
                        // Compared as a string: only "1" counts as bound. Any other value,
                        // including null, opens the binding popup.
                        if ("1".equals(model.getData().getIs_bind())) {
                            new WithdrawConfirmPopup(WithdrawActivity2.this, model.getData().getWx_cover(), model.getData().getWx_nickname(), amount).show();
                        } else {
                            new WechatBindPopup(WithdrawActivity2.this, amount).show();
                        }
                    } else {
                        Toast.makeText(WithdrawActivity2.this, TextUtils.isEmpty(model.getMsg()) ? "请求失败" : model.getMsg(), Toast.LENGTH_LONG).show();
                    }
                }
            } else {
                Toast.makeText(WithdrawActivity2.this, "返回数据失败", Toast.LENGTH_LONG).show();
            }
        }

        @Override
        public void onError(Throwable e) {

        }
    };

    @OnClick({R.id.btn_back, R.id.tv_all, R.id.tv_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                ActivityUtils.finishActivity(this);
                break;
            case R.id.tv_all:
                // Copies the raw balance into the input. Before the balance loads, money is null
                // and the input is cleared.
                edMoney.setText(money);
                break;
            case R.id.tv_btn:
                // Trimming keeps surrounding spaces from turning a valid number into a parse
                // failure.
                amount = edMoney.getText().toString().trim();
                if (TextUtils.isEmpty(amount)) {
                    Toast.makeText(this, "请输入提现金额", Toast.LENGTH_LONG).show();
                    return;
                }
                double value;
                try {
                    value = Double.parseDouble(amount);
                } catch (NumberFormatException e) {
                    // Unparseable input becomes 0, so it gets the same message as zero or a
                    // negative amount. For example, "abc" becomes 0 and shows that message.
                    value = 0;
                }
                if (value <= 0) {
                    Toast.makeText(this, "请输入正确的提现金额", Toast.LENGTH_LONG).show();
                    return;
                }
                // Before the balance has loaded there is nothing to withdraw from.
                if (TextUtils.isEmpty(money) || value > Double.parseDouble(money)) {
                    // For example, balance "50.00" and input "60" give 60.0 > 50.0, so this
                    // message shows; input "50" passes.
                    Toast.makeText(this, "提现金额不能大于余额", Toast.LENGTH_LONG).show();
                    return;
                }
                // The popup appears only when this request's reply arrives, not here.
                checkWx();
                break;
        }
    }
}
