/*
 * Shows the payment screen for a station posting and takes payment for it. onCreate binds views,
 * reads the posting from the launching Intent and requests the station ratio. Every server reply
 * comes back through the shared callback, which switches on the request code given to its
 * ProgressObserver: 1000 WeChat, 2000 Alipay, 3000 work coin, 4000 coupon, 5000 station info.
 * Payment outcomes become string events on EventBus, and onEventMainThread turns them into toasts
 * and, on success, result 1000 and closing. A voucher picked in DjqSelectActivity sets voucherId,
 * which all four payment requests send.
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
import android.widget.LinearLayout;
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
import com.ixrotra.bowl.business.pay.AliPayResult;
import com.ixrotra.bowl.business.baseclass.BaseActivity;
import com.ixrotra.bowl.business.baseclass.BaseModel;
import com.ixrotra.bowl.business.callback.ProgressObserver;
import com.ixrotra.bowl.business.callback.ResultCallback;
import com.ixrotra.bowl.business.customview.AlertDialogBuilder;
import com.ixrotra.bowl.business.model.AliPayModel;
import com.ixrotra.bowl.business.model.BusStationInfoModel;
import com.ixrotra.bowl.business.model.MessageEvent;
import com.ixrotra.bowl.business.model.SuccessModel;
import com.ixrotra.bowl.business.model.WxPayModel;
import com.ixrotra.bowl.business.util.ActivityNavigator;
import com.ixrotra.bowl.business.util.ActivityUtils;
import com.ixrotra.bowl.business.util.TokenUtils;

import java.text.NumberFormat;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class StationPayV2Activity extends BaseActivity {


    /**
     * The what code payRunnable uses to hand the Alipay result from its worker thread to
     * payHandler.
     */
    private static final int MSG_PAY = 1;

    @BindView(R.id.btn_back)
    FrameLayout btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_menu)
    ImageView imgMenu;
    @BindView(R.id.btn_menu)
    FrameLayout btnMenu;
    @BindView(R.id.tv_station)
    TextView tvStation;
    @BindView(R.id.tv_set)
    TextView tvSet;
    @BindView(R.id.tv_reward)
    TextView tvReward;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_quan)
    TextView tvQuan;
    @BindView(R.id.ly_quan_hint)
    LinearLayout lyQuanHint;
    @BindView(R.id.img_ali_pay)
    ImageView imgAliPay;
    @BindView(R.id.fl_ali_pay)
    FrameLayout flAliPay;
    @BindView(R.id.img_wx_pay)
    ImageView imgWxPay;
    @BindView(R.id.fl_wx_pay)
    FrameLayout flWxPay;
    @BindView(R.id.img_tiyanjin)
    ImageView imgTiyanjin;
    @BindView(R.id.fl_tiyanjin)
    FrameLayout flTiyanjin;
    @BindView(R.id.tv_btn)
    TextView tvBtn;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.img_back)
    ImageView imgBack;

    /**
     * Filled from Intent extras in readIntentExtras. reward is a decimal string that every total
     * below parses with Float.valueOf or Double.valueOf, and a null reward makes those parses
     * throw.
     */
    String resumeId;
    String jobId;
    String stationName;
    String reward;
    @BindView(R.id.tv_referee_realname)
    TextView tvRefereeRealname;
    String refereeRealname;
    /**
     * Share of reward added on top of it, set from the station-info reply. It stays 0.0 until
     * then, so a total computed before that reply equals reward alone.
     */
    private double ratio;
    private NumberFormat numberFormat;
    /**
     * Empty means no voucher chosen. It is replaced by the "id" extra from the voucher picker and
     * sent as voucher_id with every payment request.
     */
    String voucherId = "";


    /**
     * Parts of the WeChat prepay order, copied from the case 1000 reply and read by
     * buildWxPayRequest.
     */
    private String partnerId;
    private String prepayId;
    private String packageValue;
    private String nonceStr;
    private String timeStamp;
    private String sign;
    private IWXAPI wxApi;
    private PayReq payReq;
    /**
     * Signed Alipay order string from the case 2000 reply, read by payRunnable on its worker
     * thread.
     */
    private String payOrderInfo;

    /**
     * Read only by the tv_btn branch of onViewClicked, which compares it with string literals.
     */
    String payType = "2";//1支付宝     2微信    3工作币      4优惠券


    /**
     * Single receiver for every request on this screen. Each caller passes its own request code to
     * ProgressObserver, and onResult switches on that code to know which model type to cast result
     * to.
     */
    ResultCallback<BaseModel> callback = new ResultCallback<BaseModel>() {
        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onResult(BaseModel result, int requestCode) {
            // Toast text used when a reply has a nonzero code but no message.
            String error = "请求失败";
            switch (requestCode) {
                case 1000:
                    if (result != null) {
                        // Code 0 means the server created the WeChat order and its fields are
                        // saved for buildWxPayRequest; any other code only shows a toast.
                        WxPayModel info = (WxPayModel) result;
                        if (info.getCode() != 0) {
                            Toast.makeText(StationPayV2Activity.this, TextUtils.isEmpty(info.getMsg()) ? error : info.getMsg(), Toast.LENGTH_LONG).show();
                        } else {
                            partnerId = info.getData().getPartnerid();
                            prepayId = info.getData().getPrepayid();
                            packageValue = info.getData().getPackageX();
                            nonceStr = info.getData().getNoncestr();
                            timeStamp = info.getData().getTimestamp();
                            sign = info.getData().getSign();

                            buildWxPayRequest();

                        }
                    } else {
                        Toast.makeText(StationPayV2Activity.this, "返回数据失败", Toast.LENGTH_LONG).show();
                    }
                    break;
                case 2000:
                    if (result != null) {
                        AliPayModel alInfo = (AliPayModel) result;
                        if (alInfo.getCode() != 0) {
                            Toast.makeText(StationPayV2Activity.this, TextUtils.isEmpty(alInfo.getMsg()) ? error : alInfo.getMsg(), Toast.LENGTH_LONG).show();
                        } else {
                            payOrderInfo = alInfo.getData();
                            // PayTask.payV2 blocks until the Alipay flow ends, so it runs on a
                            // fresh thread instead of the UI thread. Its result comes back through
                            // payHandler.
                            Thread payThread = new Thread(payRunnable);
                            payThread.start();
                        }
                    } else {
                        Toast.makeText(StationPayV2Activity.this, "返回数据失败", Toast.LENGTH_LONG).show();
                    }
                    break;
                case 3000:
                // Work-coin and coupon payments are settled by the server alone, so code 0 already
                // means the payment is complete.
                case 4000:
                    if (result != null) {
                        SuccessModel info = (SuccessModel) result;
                        if (info.getCode() != 0) {
                            Toast.makeText(StationPayV2Activity.this, TextUtils.isEmpty(info.getMsg()) ? error : info.getMsg(), Toast.LENGTH_LONG).show();
                        } else {
                            // Same string that onEventMainThread checks for to show success and
                            // close.
                            EventBus.getDefault().post("paySuccsess");
                        }
                    } else {
                        Toast.makeText(StationPayV2Activity.this, "返回数据失败", Toast.LENGTH_LONG).show();
                    }
                    break;
                case 5000:
                    BusStationInfoModel bsinfo = (BusStationInfoModel) result;
                    if (bsinfo.getCode() != 0) {
                        Toast.makeText(StationPayV2Activity.this, TextUtils.isEmpty(bsinfo.getMsg()) ? error : bsinfo.getMsg(), Toast.LENGTH_LONG).show();
                    } else {
                        //1.1获取比例成功
                        ratio = Float.valueOf(bsinfo.getData().getRatio());
                        //1.2把比例设置给对应的钱
                        tvReward.setText(numberFormat.format(Float.valueOf(reward) * ratio) + "元/人");
                        // Worked example: reward "100" and ratio 0.1 give tvReward 10元/人, tvAll
                        // 110元 and the button 确认支付110元. The default NumberFormat groups thousands
                        // and keeps at most three fraction digits.
                        tvAll.setText(numberFormat.format(Double.valueOf(reward) + Float.valueOf(reward) * ratio) + "元");

                        tvBtn.setText("确认支付" + numberFormat.format((Float.valueOf(reward) + Float.valueOf(reward) * ratio)) + "元");
                    }
                    break;
            }

        }

    };


    /**
     * Asks the server to create a WeChat prepay order for this resume and job. The reply lands in
     * callback case 1000, which calls buildWxPayRequest.
     */
    private void payByWechat() {
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("resume_id", resumeId);
        map.put("job_id", jobId);
        map.put("voucher_id", voucherId);
        BusinessRequest.requestWxPay(new ProgressObserver<>(this, callback, 1000), TokenUtils.getToken(this), map,
                this);

    }


    /**
     * Fills a PayReq from the fields saved in case 1000 and hands it to WeChat, so it must run
     * after those fields are set.
     */
    private void buildWxPayRequest() {
        payReq = new PayReq();
        payReq.appId = "YOUR_WX_APP_ID";
        payReq.partnerId = partnerId;
        payReq.prepayId = prepayId;
        payReq.packageValue = packageValue;
        payReq.nonceStr = nonceStr;
        payReq.timeStamp = timeStamp;
        payReq.sign = sign;

        sendWxPayRequest();


    }


    private void sendWxPayRequest() {
        // Registers the app id on the API object created in onCreate before sending. sendReq only
        // hands the request to WeChat and does not return the payment outcome.
        wxApi.registerApp("YOUR_WX_APP_ID");
        wxApi.sendReq(payReq);
    }


    /**
     * Same parameters as payByWechat but a different endpoint; the reply goes to case 2000.
     */
    private void payByAlipay() {
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("resume_id", resumeId);
        map.put("job_id", jobId);
        map.put("voucher_id", voucherId);
        BusinessRequest.requestAliPay(new ProgressObserver<>(this, callback, 2000), TokenUtils.getToken(this), map,
                this);
    }

    /**
     * 优惠券
     */
    private void payByCoupon() {
        // Coupon and work-coin payments key the job as jid and send no resume id. The reply goes
        // to case 4000.
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("jid", jobId);
        map.put("voucher_id", voucherId);
        BusinessRequest.payExperience(new ProgressObserver<>(this, callback, 4000), TokenUtils.getToken(this), map,
                this);

    }

    /**
     * 工作币
     */
    private void payByJob() {
        // The reply goes to case 3000, which is handled the same way as the coupon case.
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("jid", jobId);
        map.put("voucher_id", voucherId);
        BusinessRequest.payMoney(new ProgressObserver<>(this, callback, 3000), TokenUtils.getToken(this), map,
                this);

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both codes must be 1000, and that request code is used only when the voucher picker is
        // launched from ly_quan_hint.
        if (requestCode == 1000 && resultCode == 1000) {
            // voucherId is replaced even when money is empty, and in that case the displayed
            // totals are left as they were.
            voucherId = data.getStringExtra("id");
            String money = data.getStringExtra("money");
            if (!TextUtils.isEmpty(money)) {
                tvQuan.setText(money + "元");
                tvAll.setText(numberFormat.format(Double.valueOf(reward) + Float.valueOf(reward) * ratio) + "元");

                // Only the button subtracts the voucher; tvAll keeps the undiscounted total.
                // Example: reward 100, ratio 0.1 and money 20 give tvAll 110元 and 确认支付90元.
                tvBtn.setText("确认支付" + numberFormat.format(Double.valueOf(reward) + Float.valueOf(reward) * ratio - Float.valueOf(money)) + "元");
            }
        }


    }

    /**
     * Must run after ButterKnife.bind because it writes into bound views. A missing extra stays
     * null, and the concatenation then shows "null元/人" for a missing reward.
     */
    private void readIntentExtras() {

        Intent intent = getIntent();
        if (intent != null) {
            resumeId = intent.getStringExtra("id");
            jobId = intent.getStringExtra("job_id");
            stationName = intent.getStringExtra("stationName");
            reward = intent.getStringExtra("reward");

            refereeRealname = intent.getStringExtra("referee_realname");

            tvRefereeRealname.setText(refereeRealname);
            tvStation.setText(stationName);
            tvSet.setText(reward + "元/人");


        }
    }


    @Override
    public void onBackPressed() {
        // Leaving asks for confirmation, and cancel keeps the screen. On confirm, a MessageEvent
        // tagged StationPayV2Activity_Finish and carrying jobId is posted before the activity
        // finishes.
        new AlertDialogBuilder(this)
                .create()
                .setMessage("确认要离开支付吗？若您有员工到岗还没有支付，会影响您的信用值哦")
                .setNegativeButton("取消", dialogView -> {

                }).setPositiveButton("确定", dialogView -> {
            MessageEvent msgEvent = new MessageEvent("StationPayV2Activity_Finish");
            msgEvent.setStr1(jobId);
            EventBus.getDefault().post(msgEvent);
            ActivityUtils.finishActivity(this);
        }).show();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: register before any payment can post, bind before readIntentExtras writes
        // views, and create numberFormat before the station-info reply formats totals.
        setContentView(R.layout.activity_station_pay_v2);
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);

        tvTitle.setText("支付");
        // Created once here and reused by every WeChat payment on this screen.
        wxApi = WXAPIFactory.createWXAPI(this, null);

        numberFormat = NumberFormat.getInstance();


        readIntentExtras();


        loadStationInfo();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops the bus from holding this finished activity and delivering events to
        // it.
        EventBus.getDefault().unregister(this);

    }

    /**
     * Subscribed to Object, so EventBus delivers every posted event here, including this screen's
     * own MessageEvent, which matches none of the strings. With no thread mode given, it runs on
     * whichever thread posted the event.
     */
    @Subscribe
    public void onEventMainThread(
            Object object) {

        if ("paySuccsess".equals(object)) {
            Toast.makeText(this, "支付成功", Toast.LENGTH_LONG).show();
            // Result code 1000 tells the launching activity that the payment went through.
            setResult(1000);
            ActivityUtils.finishActivity(this);

        } else if ("payCancel".equals(object)) {
            Toast.makeText(this, "取消支付", Toast.LENGTH_LONG).show();

        } else if ("payFailed".equals(object)) {
            Toast.makeText(this, "支付失败", Toast.LENGTH_LONG).show();

        }
    }


    @OnClick({R.id.btn_back, R.id.ly_quan_hint, R.id.tv_btn, R.id.tv_hint})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.ly_quan_hint:
                //选择优惠券
                Intent quanIntent = new Intent(StationPayV2Activity.this, DjqSelectActivity.class);
                // This request code 1000 is the one matched in onActivityResult; it is separate
                // from the 1000 that callback uses for WeChat.
                ActivityNavigator.launchForResult(StationPayV2Activity.this, quanIntent, 1000);

                break;

            // Alipay and WeChat first request a server order. Work coin and coupon pay directly on
            // the server, so they ask for confirmation first.
            case R.id.tv_btn:

                //支付宝
                if ("1".equals(payType)) {
                    payByAlipay();
                } else if ("2".equals(payType)) {
                    //微信
                    payByWechat();
                } else if ("3".equals(payType)) {
                    //工作币
                    new AlertDialogBuilder(this)
                            .create()
                            .setMessage("确认支付？")
                            .setNegativeButton("取消", dialogView -> {

                            }).setPositiveButton("确定", dialogView -> {

                        payByJob();
                    }).show();

                } else if ("4".equals(payType)) {
                    //优惠券
                    new AlertDialogBuilder(this)
                            .create()
                            .setMessage("确认支付？")
                            .setNegativeButton("取消", dialogView -> {

                            }).setPositiveButton("确定", dialogView -> {

                        payByCoupon();
                    }).show();

                }
                break;
            case R.id.tv_hint:

                break;
        }
    }


    /**
     * Runs on the thread started in case 2000. Passing true lets PayTask show its own loading UI,
     * and the raw result map goes to payHandler instead of touching views here.
     */
    private Runnable payRunnable = new Runnable() {

        @Override
        public void run() {
            // 构造PayTask 对象
            PayTask alipay = new PayTask(StationPayV2Activity.this);
            // 调用支付接口，获取支付结果
            Map<String, String> result = alipay.payV2(payOrderInfo, true);

            Message msg = new Message();
            msg.what = MSG_PAY;
            msg.obj = result;
            payHandler.sendMessage(msg);
        }
    };


    /**
     * Created while the activity is constructed on the main thread, so the no-argument Handler is
     * tied to the main looper and handleMessage runs there.
     */
    @SuppressLint("HandlerLeak")
    private Handler payHandler = new Handler() {
        @Override
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case MSG_PAY:
                    @SuppressWarnings("unchecked")
                    AliPayResult payResult = new AliPayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // Converted to the same strings that onEventMainThread matches, so Alipay
                        // payments finish the same way as server-side payments.
                        EventBus.getDefault().post("paySuccsess");

                    } else {
                        // 判断resultStatus 为非9000则代表可能支付失败
                        EventBus.getDefault().post("payFailed");
                    }
                    break;

            }
        }
    };

    /**
     * Sends an empty parameter map, so only the token identifies the caller. Called once from
     * onCreate and answered in callback case 5000.
     */
    public void loadStationInfo() {

        BusinessRequest.requestBusStationInfo(new ProgressObserver<>(this, callback, 5000), TokenUtils.getToken(this), new HashMap<String, Object>(), this);
    }

}
