/*
 * Pays for a job posting by one of four methods and closes itself once payment succeeds. The job
 * fields come from the intent. A voucher picked in DjqSelectActivity sets voucherId and lowers the
 * displayed total. The confirm button sends a server request tagged with a request type that
 * selects the callback branch: 1000 WeChat, 2000 Alipay, 3000 wallet and 4000 payByExperience.
 * WeChat hands a PayReq built from the response to the WeChat SDK. Alipay runs PayTask on a worker
 * thread and returns through the Handler. Wallet and payByExperience succeed straight from the
 * server reply. Success paths post string events over EventBus, and onEventMainThread shows the
 * message and finishes with result 3000 on success.
 */
package com.ixrotra.bowl.business.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.ixrotra.bowl.business.R;
import com.ixrotra.bowl.business.api.BusinessRequest;
import com.ixrotra.bowl.business.baseclass.BaseActivity;
import com.ixrotra.bowl.business.baseclass.BaseModel;
import com.ixrotra.bowl.business.callback.ProgressObserver;
import com.ixrotra.bowl.business.callback.ResultCallback;
import com.ixrotra.bowl.business.customview.AlertDialogBuilder;
import com.ixrotra.bowl.business.model.AliPayModel;
import com.ixrotra.bowl.business.model.SuccessModel;
import com.ixrotra.bowl.business.model.WxPayModel;
import com.ixrotra.bowl.business.pay.PayResult;
import com.ixrotra.bowl.business.util.ActivityNavigator;
import com.ixrotra.bowl.business.util.ActivityUtils;
import com.ixrotra.bowl.business.util.TokenUtils;

import java.text.NumberFormat;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class StationPayActivity extends BaseActivity {
    @BindView(R.id.btn_back)
    FrameLayout btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btn_menu)
    FrameLayout btnMenu;
    @BindView(R.id.tv_job)
    TextView tvJob;
    @BindView(R.id.tv_job_num)
    TextView tvJobNum;
    @BindView(R.id.tv_reward)
    TextView tvReward;
    @BindView(R.id.tv_all_reward)
    TextView tvAllReward;
    @BindView(R.id.tv_youhui)
    TextView tvYouhui;
    @BindView(R.id.tv_quan)
    TextView tvQuan;
    @BindView(R.id.tv_quan_hint)
    TextView tvQuanHint;
    @BindView(R.id.tv_btn)
    TextView tvBtn;
    @BindView(R.id.img_wx_pay)
    ImageView imgWxPay;
    @BindView(R.id.fl_wx_pay)
    FrameLayout flWxPay;
    @BindView(R.id.img_ali_pay)
    ImageView imgAliPay;
    @BindView(R.id.fl_ali_pay)
    FrameLayout flAliPay;
    @BindView(R.id.img_wallet)
    ImageView imgWallet;
    @BindView(R.id.fl_wallet)
    FrameLayout flWallet;
    @BindView(R.id.img_tiyanjin)
    ImageView imgTiyanjin;
    @BindView(R.id.fl_tiyanjin)
    FrameLayout flTiyanjin;
    @BindView(R.id.fl_youhui)
    FrameLayout flYouhui;
    @BindView(R.id.fl_quan)
    FrameLayout flQuan;

    String jobId;
    String stationName;
    String reward;
    String jobNum;
    String allReward;

    /**
     * Empty until a voucher is chosen. It is sent as voucher_id in all four payment requests.
     */
    String voucherId = "";
    /**
     * "1" Alipay, "2" WeChat, "3" wallet, "4" payByExperience. The default "2" means confirming
     * without choosing pays by WeChat.
     */
    String payType = "2";

    private static final int MSG_PAY = 1;

    /**
     * Set from the Alipay response just before the worker thread starts, then read by
     * alipayRunnable on that thread.
     */
    private String orderInfo;

    private IWXAPI wxApi;

    /**
     * Each branch casts the result to the model matching its request type. This holds only because
     * each pay method passes its own type to ProgressObserver. Errors are not reported here.
     */
    ResultCallback<BaseModel> callback = new ResultCallback<BaseModel>() {
        @Override
        public void onResult(BaseModel result, int requestType) {
            if (requestType == 1000) {
                if (result != null) {
                    WxPayModel wxPayModel = (WxPayModel) result;
                    if (wxPayModel.getCode() == 0) {
                        // These values are stored in fields because startWxPay builds the request
                        // from the fields, not from the model.
                        partnerId = wxPayModel.getData().getPartnerid();
                        prepayId = wxPayModel.getData().getPrepayid();
                        packageValue = wxPayModel.getData().getPackageX();
                        nonceStr = wxPayModel.getData().getNoncestr();
                        timeStamp = wxPayModel.getData().getTimestamp();
                        sign = wxPayModel.getData().getSign();

                        startWxPay();
                    } else {
                        Toast.makeText(StationPayActivity.this, TextUtils.isEmpty(wxPayModel.getMsg()) ? "请求失败" : wxPayModel.getMsg(), Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(StationPayActivity.this, "返回数据失败", Toast.LENGTH_LONG).show();
                }
            } else if (requestType == 2000) {
                if (result != null) {
                    AliPayModel aliPayModel = (AliPayModel) result;
                    if (aliPayModel.getCode() == 0) {
                        orderInfo = aliPayModel.getData();
                        // PayTask.payV2 blocks until the Alipay flow ends, so it runs off the main
                        // thread.
                        new Thread(alipayRunnable).start();
                    } else {
                        Toast.makeText(StationPayActivity.this, TextUtils.isEmpty(aliPayModel.getMsg()) ? "请求失败" : aliPayModel.getMsg(), Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(StationPayActivity.this, "返回数据失败", Toast.LENGTH_LONG).show();
                }
            } else if (requestType == 3000 || requestType == 4000) {
                if (result != null) {
                    SuccessModel successModel = (SuccessModel) result;
                    if (successModel.getCode() == 0) {
                        // Posts the same event as Alipay success; onEventMainThread then closes
                        // the screen.
                        EventBus.getDefault().post("paySuccsess");
                    } else {
                        Toast.makeText(StationPayActivity.this, TextUtils.isEmpty(successModel.getMsg()) ? "请求失败" : successModel.getMsg(), Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(StationPayActivity.this, "返回数据失败", Toast.LENGTH_LONG).show();
                }
            }
        }

        @Override
        public void onError(Throwable error) {

        }
    };

    /**
     * Must run after ButterKnife.bind in onCreate, because it writes into the bound text views.
     */
    private void loadIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            jobId = intent.getStringExtra("job_id");
            stationName = intent.getStringExtra("stationName");
            reward = intent.getStringExtra("reward");
            jobNum = intent.getStringExtra("num");
            allReward = intent.getStringExtra("allReward");

            tvJob.setText(stationName);
            tvJobNum.setText(jobNum);
            tvReward.setText(reward + "元/人");
            tvAllReward.setText(allReward + "元");
            // The button shows the full total until a voucher is applied in onActivityResult.
            tvBtn.setText("确认支付" + allReward + "元");
        }
    }

    /**
     * Filled by the WeChat branch of the callback and copied into req by startWxPay.
     */
    private String partnerId;
    private String prepayId;
    private String packageValue;
    private String nonceStr;
    private String timeStamp;
    private String sign;

    private PayReq req;

    /**
     * req must already be built by startWxPay. This registers the app id and then sends req.
     */
    private void sendWxPayRequest() {
        this.wxApi.registerApp("YOUR_WX_APP_ID");

        //调用微信支付接口
        this.wxApi.sendReq(req);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1000 here belongs to voucher selection and is unrelated to the callback's
        // request type 1000. voucherId is replaced even when no money extra is returned.
        if (requestCode == 1000 && resultCode == 1000) {
            voucherId = data.getStringExtra("id");
            String money = data.getStringExtra("money");
            if (!TextUtils.isEmpty(money)) {
                NumberFormat numberFormat = NumberFormat.getInstance();
                flYouhui.setVisibility(View.VISIBLE);
                // For example, allReward "100" and money "20" show "-20元" and a button reading
                // "确认支付80（元）". NumberFormat follows the default locale, so large numbers get
                // grouping separators. Non-numeric strings throw NumberFormatException.
                tvYouhui.setText("-" + numberFormat.format(Float.valueOf(money)) + "元");
                tvQuan.setText(numberFormat.format(Float.valueOf(money)) + "元");
                tvBtn.setText("确认支付" + numberFormat.format(Float.valueOf(allReward) - Float.valueOf(money)) + "（元）");
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before any click, so the WeChat path can register and send without a null check.
        wxApi = WXAPIFactory.createWXAPI(this, null);
        setContentView(R.layout.activity_station_pay);
        // Registered before any payment can start and unregistered in onDestroy. onEventMainThread
        // only receives results while registered.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        tvTitle.setText("支付");
        loadIntentData();
    }

    @OnClick({R.id.btn_back, R.id.fl_wx_pay, R.id.fl_ali_pay, R.id.fl_wallet, R.id.fl_tiyanjin, R.id.fl_quan, R.id.tv_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                ActivityUtils.finishActivity(this);
                break;
            // Each case sets payType and shows the selected icon on exactly one of the four
            // images, so the highlight and payType stay in step.
            case R.id.fl_wx_pay:
                payType = "2";
                imgWxPay.setImageResource(R.mipmap.ic_xzh);
                imgAliPay.setImageResource(R.mipmap.ic_wxzh);
                imgWallet.setImageResource(R.mipmap.ic_wxzh);
                imgTiyanjin.setImageResource(R.mipmap.ic_wxzh);
                break;
            case R.id.fl_ali_pay:
                payType = "1";
                imgWxPay.setImageResource(R.mipmap.ic_wxzh);
                imgAliPay.setImageResource(R.mipmap.ic_xzh);
                imgWallet.setImageResource(R.mipmap.ic_wxzh);
                imgTiyanjin.setImageResource(R.mipmap.ic_wxzh);
                break;
            case R.id.fl_wallet:
                payType = "3";
                imgWxPay.setImageResource(R.mipmap.ic_wxzh);
                imgAliPay.setImageResource(R.mipmap.ic_wxzh);
                imgWallet.setImageResource(R.mipmap.ic_xzh);
                imgTiyanjin.setImageResource(R.mipmap.ic_wxzh);
                break;
            case R.id.fl_tiyanjin:
                payType = "4";
                imgWxPay.setImageResource(R.mipmap.ic_wxzh);
                imgAliPay.setImageResource(R.mipmap.ic_wxzh);
                imgWallet.setImageResource(R.mipmap.ic_wxzh);
                imgTiyanjin.setImageResource(R.mipmap.ic_xzh);
                break;
            case R.id.fl_quan:
                Intent intent = new Intent(StationPayActivity.this, DjqSelectActivity.class);
                ActivityNavigator.launchForResult(this, intent, 1000);
                break;
            case R.id.tv_btn:
                // Alipay and WeChat start at once, while wallet and payByExperience first ask for
                // confirmation. The dialog lambda reads payType when the positive button is
                // tapped.
                if ("1".equals(payType)) {
                    payByAli();
                } else if ("2".equals(payType)) {
                    payByWx();
                } else if ("3".equals(payType) || "4".equals(payType)) {
                    AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(this);
                    dialogBuilder.create().setMessage("确认支付？")
                            .setNegativeButton("取消", view1 -> {})
                            .setPositiveButton("确定", view1 -> {
                                if ("3".equals(payType)) {
                                    payByWallet();
                                } else if ("4".equals(payType)) {
                                    payByExperience();
                                }
                            }).show();
                }
                break;
        }
    }

    /**
     * Uses key "jid" like payByWallet, while the WeChat and Alipay requests use "job_id". Request
     * type 4000 routes the reply to the SuccessModel branch.
     */
    private void payByExperience() {
        HashMap<String, Object> defaultParams = new HashMap<>();
        defaultParams.put("jid", jobId);
        defaultParams.put("voucher_id", voucherId);
        BusinessRequest.payExperience(new ProgressObserver<BaseModel>(this, callback, 4000), TokenUtils.getToken(this), defaultParams, this);
    }

    /**
     * Request type 1000 routes the reply to the WeChat branch, which then calls startWxPay.
     */
    private void payByWx() {
        HashMap<String, Object> defaultParams = new HashMap<>();
        defaultParams.put("job_id", jobId);
        defaultParams.put("voucher_id", voucherId);
        BusinessRequest.requestWxPay(new ProgressObserver<BaseModel>(this, callback, 1000), TokenUtils.getToken(this), defaultParams, this);
    }

    /**
     * Request type 3000 shares the SuccessModel branch with payByExperience.
     */
    private void payByWallet() {
        HashMap<String, Object> defaultParams = new HashMap<>();
        defaultParams.put("jid", jobId);
        defaultParams.put("voucher_id", voucherId);
        BusinessRequest.payMoney(new ProgressObserver<BaseModel>(this, callback, 3000), TokenUtils.getToken(this), defaultParams, this);
    }

    /**
     * Copies the six values saved from the server reply into a fresh PayReq and sends it. The
     * WeChat result does not come back through this class's callback.
     */
    private void startWxPay() {
        req = new PayReq();

        req.appId = "YOUR_WX_APP_ID";
        req.partnerId = partnerId;
        req.prepayId = prepayId;
        req.packageValue = packageValue;
        req.nonceStr = nonceStr;
        req.timeStamp = timeStamp;
        req.sign = sign;

        sendWxPayRequest();
    }

    /**
     * Request type 2000 routes the reply to the Alipay branch, which stores orderInfo and starts
     * alipayRunnable.
     */
    private void payByAli() {
        HashMap<String, Object> defaultParams = new HashMap<>();
        defaultParams.put("job_id", jobId);
        defaultParams.put("voucher_id", voucherId);
        BusinessRequest.requestAliPay(new ProgressObserver<BaseModel>(this, callback, 2000), TokenUtils.getToken(this), defaultParams, this);
    }

    /**
     * Runs on the worker thread started by the callback. It wraps the result map in a MSG_PAY
     * message so the Handler can process it on the thread that created the Handler.
     */
    private Runnable alipayRunnable = new Runnable() {

        @Override
        public void run() {
            // 构造PayTask 对象
            PayTask alipay = new PayTask(StationPayActivity.this);
            // 调用支付接口，获取支付结果
            Map<String, String> result = alipay.payV2(orderInfo, true);

            Message msg = new Message();
            msg.what = MSG_PAY;
            msg.obj = result;
            handler.sendMessage(msg);
        }
    };

    /**
     * The no-argument Handler binds to the looper of the thread creating the activity, which is
     * the main thread. The toast and finish in onEventMainThread therefore happen there.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_PAY:
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        EventBus.getDefault().post("paySuccsess");
                    } else {
                        EventBus.getDefault().post("payFailed");
                    }
                    break;
                default:
                    break;
            }
        };
    };

    /**
     * Receives every object posted while registered, but only these three strings act.
     * "paySuccsess" must match the posted spelling exactly. On success it also posts
     * "StationFragmentRefresh" and finishes with result code 3000 and no data.
     */
    @Subscribe
    public void onEventMainThread(Object object) {
        if ("paySuccsess".equals(object)) {
            EventBus.getDefault().post("StationFragmentRefresh");
            Toast.makeText(StationPayActivity.this, "支付成功", Toast.LENGTH_LONG).show();
            setResult(3000);
            finish();
        } else if ("payCancel".equals(object)) {
            Toast.makeText(StationPayActivity.this, "取消支付", Toast.LENGTH_LONG).show();
        } else if ("payFailed".equals(object)) {
            Toast.makeText(StationPayActivity.this, "支付失败", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Unregisters so EventBus stops delivering events to the finished activity, which pairs with
     * the register call in onCreate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
