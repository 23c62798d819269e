/*
 * Shows a non-paged list of wallet detail records. onCreate builds an empty list and an adapter
 * over it, then sends one request. requestCallback appends the returned records and refreshes the
 * adapter. It shows a toast instead when the code is non-zero or no result came back. Nothing is
 * reloaded after that.
 */
package com.ixrotra.bowl.business.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixrotra.bowl.business.R;
import com.ixrotra.bowl.business.adapter.WalletDetailAdapter;
import com.ixrotra.bowl.business.api.BusinessRequest;
import com.ixrotra.bowl.business.baseclass.BaseActivity;
import com.ixrotra.bowl.business.baseclass.BaseModel;
import com.ixrotra.bowl.business.callback.ProgressObserver;
import com.ixrotra.bowl.business.callback.ResultCallback;
import com.ixrotra.bowl.business.model.WalletDetailModel;
import com.ixrotra.bowl.business.util.ActivityUtils;
import com.ixrotra.bowl.business.util.TokenUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WalletDetailActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    FrameLayout btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btn_menu)
    FrameLayout btnMenu;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    WalletDetailAdapter adapter;
    /**
     * Created in onCreate before the adapter, so the adapter is given this list and the callback
     * appends into it.
     */
    ArrayList<WalletDetailModel.DataBean> details;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet_detail);
        ButterKnife.bind(this);
        tvTitle.setText("明细");
        details = new ArrayList<WalletDetailModel.DataBean>();
        adapter = new WalletDetailAdapter(this, details);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        // Called once, after the adapter is attached, so rows added by the callback appear through
        // notifyDataSetChanged.
        loadDetails();
    }

    /**
     * Takes no View parameter, so it serves only the back button.
     */
    @OnClick(R.id.btn_back)
    public void onViewClicked() {
        ActivityUtils.finishActivity(this);
    }

    private void loadDetails() {
        // Request type 0 is passed but never checked in onResult, because this screen makes only
        // one kind of request; the parameter map is empty.
        BusinessRequest.requestWalletDetail(new ProgressObserver<BaseModel>(this, requestCallback, 0), TokenUtils.getToken(this), new HashMap<String, Object>(),this);
    }
    ResultCallback<BaseModel> requestCallback = new ResultCallback<BaseModel>() {
        @Override
        public void onResult(BaseModel result, int requestType) {
            if (result != null) {
                WalletDetailModel walletDetailModel = (WalletDetailModel) result;
                if (walletDetailModel.getCode() != 0) {
                    Toast.makeText(WalletDetailActivity.this, !TextUtils.isEmpty(walletDetailModel.getMsg()) ? walletDetailModel.getMsg() : "请求失败", Toast.LENGTH_LONG).show();
                } else {
                    List<WalletDetailModel.DataBean> walletDetails = walletDetailModel.getData();
                    ArrayList<WalletDetailModel.DataBean> movies = (ArrayList<WalletDetailModel.DataBean>) walletDetails;
                    // Rows are appended without clearing: the list starts empty and only one
                    // request is made per onCreate.
                    details.addAll(movies);
                    adapter.notifyDataSetChanged();
                }
            } else {
                Toast.makeText(WalletDetailActivity.this, "返回数据失败", Toast.LENGTH_LONG).show();
            }
        }

        @Override
        public void onError(Throwable error) {

        }
    };
}
