/*
 * Loads and shows a single wallet record. onCreate builds a request map from the "id" extra and
 * passes it to loadDetail. The reply comes back through callback, which hands any non-null result
 * to onDetail. onDetail then either fills the four text views through showDetail or toasts the
 * server message through showMsg. Subclasses override loadDetail and onDetail and share
 * showDetail, showMsg and callback.
 */
package com.ixrotra.bowl.business.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.FrameLayout;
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
import com.ixrotra.bowl.business.model.WalletDetailModel2;
import com.ixrotra.bowl.business.util.ActivityUtils;
import com.ixrotra.bowl.business.util.TokenUtils;

import java.util.HashMap;

/**
 * One cash record (extra "id"): its type, amount, time and remark. WalletDetailFpActivity2 reuses
 * this screen for a meal-ticket record and overrides only the request and the result.
 */
public class WalletDetailActivity2 extends BaseActivity {
    @BindView(R.id.btn_back)
    FrameLayout btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_remark)
    TextView tvRemark;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet_detail_2);
        ButterKnife.bind(this);
        tvTitle.setText("明细详情");
        HashMap<String, Object> map = new HashMap<>();
        // A missing extra puts a null value under "id"; the map is still sent.
        map.put("id", getIntent().getStringExtra("id"));
        loadDetail(map);
    }

    protected void loadDetail(HashMap<String, Object> map) {
        // 1000 is the request type handed back to callback.onResult, which ignores it because this
        // screen makes a single request.
        BusinessRequest.requestWalletDetail2(new ProgressObserver<BaseModel>(this, callback, 1000), TokenUtils.getToken(this), map, this);
    }

    /**
     * Called with a non-null reply of the request made in loadDetail.
     */
    protected void onDetail(BaseModel result) {
        // The cast assumes the reply comes from the request made in this class's loadDetail. A
        // subclass that changes loadDetail must also override onDetail, or this cast throws
        // ClassCastException.
        WalletDetailModel2 model = (WalletDetailModel2) result;
        if (model.getCode() == 0) {
            WalletDetailModel2.DataBean data = model.getData();
            // The time falls back to create_time when show_time is null or empty. For example,
            // show_time null and create_time set shows create_time.
            showDetail(data.getType_title(), data.getMoney(), TextUtils.isEmpty(data.getShow_time()) ? data.getCreate_time() : data.getShow_time(), data.getRemark());
        } else {
            showMsg(model.getMsg());
        }
    }

    protected void showDetail(String typeTitle, String amount, String time, String remark) {
        tvType.setText(typeTitle);
        tvMoney.setText(amount);
        tvTime.setText(time);
        tvRemark.setText(remark);
    }

    protected void showMsg(String msg) {
        // A null or empty server message falls back to the generic failure text.
        Toast.makeText(this, TextUtils.isEmpty(msg) ? "请求失败" : msg, Toast.LENGTH_LONG).show();
    }

    /**
     * Field initializers run before onCreate, so callback is already set when loadDetail passes it
     * to the observer. The subclass's loadDetail uses the same instance.
     */
    ResultCallback<BaseModel> callback = new ResultCallback<BaseModel>() {
        @Override
        public void onResult(BaseModel result, int requestType) {
            if (result != null) {
                onDetail(result);
            } else {
                Toast.makeText(WalletDetailActivity2.this, "返回数据失败", Toast.LENGTH_LONG).show();
            }
        }

        @Override
        public void onError(Throwable error) {

        }
    };

    @OnClick(R.id.btn_back)
    public void onViewClicked() {
        ActivityUtils.finishActivity(this);
    }
}
