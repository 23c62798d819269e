/*
 * Shows a wallet screen: a balance summary (money, integral and voucher counts) above a paged,
 * pull-to-refresh list of wallet records. Pull-to-refresh calls loadWalletInfo and
 * loadWalletList(1) together. Load-more calls loadWalletList with the page field, which the list
 * callback moves to current_page + 1 after each successful page. Both requests report to the
 * single requestCallback, which tells them apart by request type 1000 or 2000 and finishes the
 * refresh layout's indicators. EventBus events and results returned from the voucher and integral
 * screens trigger reloads.
 */
package com.ixrotra.bowl.business.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.ixrotra.bowl.business.R;
import com.ixrotra.bowl.business.adapter.WalletDetailAdaper2;
import com.ixrotra.bowl.business.api.BusinessRequest;
import com.ixrotra.bowl.business.baseclass.BaseActivity;
import com.ixrotra.bowl.business.baseclass.BaseModel;
import com.ixrotra.bowl.business.callback.CallbackObserver;
import com.ixrotra.bowl.business.callback.ProgressObserver;
import com.ixrotra.bowl.business.callback.ResultCallback;
import com.ixrotra.bowl.business.customview.WithdrawConfirmPopup;
import com.ixrotra.bowl.business.model.MessageEvent;
import com.ixrotra.bowl.business.model.MoneyModel;
import com.ixrotra.bowl.business.model.WalletModel2;
import com.ixrotra.bowl.business.util.ActivityNavigator;
import com.ixrotra.bowl.business.util.ActivityUtils;
import com.ixrotra.bowl.business.util.TokenUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WalletActivity2 extends BaseActivity implements BaseQuickAdapter.OnItemClickListener, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.btn_back)
    FrameLayout btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_tx)
    TextView tvTx;
    @BindView(R.id.tv_djq)
    TextView tvDjq;
    @BindView(R.id.tv_jifen)
    TextView tvJifen;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ly_djq)
    LinearLayout lyDjq;
    @BindView(R.id.ly_jifen)
    LinearLayout lyJifen;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    WalletDetailAdaper2 adapter;
    /**
     * Rows behind the adapter. The list callback clears this list when the requested page is 1 and
     * appends to it otherwise, and onItemClick reads items from it by position.
     */
    List<WalletModel2.DataBeanX.DataBean> dataList = new ArrayList<>();

    /**
     * Last balance values from a successful type 1000 response; they are written once per response
     * and then copied into the text views.
     */
    String money, integral, voucherNum;
    /**
     * Page number for the next load-more. loadWalletList stores the requested page here, and a
     * successful list response replaces it with current_page + 1. For example, when page 1 arrives
     * with current_page 1, the next load-more asks for page 2.
     */
    int page = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet_2);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so UpBasicInfo only receives events while
        // this activity exists.
        EventBus.getDefault().register(this);
        tvTitle.setText("钱包");
        // The activity implements both OnRefreshListener and OnLoadMoreListener.
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // Starts a refresh through the layout, which calls onRefresh and loads both the balance
        // and page 1. The listeners are set just before this so that the call reaches this
        // activity.
        refreshLayout.autoRefresh();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);

        adapter = new WalletDetailAdaper2(this, R.layout.activity_wallet_detail_item_2, dataList);
        // isFirstOnly(false) lets the item animation play each time a row appears, not only the
        // first time.
        adapter.isFirstOnly(false);
        adapter.openLoadAnimation();
        adapter.setOnItemClickListener(this);
        adapter.openLoadAnimation(3);
        // The adapter shows this view while dataList has no rows, for example before the first
        // page arrives or when page 1 comes back empty.
        adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.layout_empty,null));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void UpBasicInfo(MessageEvent msg) {
        // Both matching flags lead to the same reload, which covers the balance summary only; the
        // record list is not fetched again, and events with any other flag are ignored.
        if (WithdrawConfirmPopup.class.getSimpleName().equals(msg.getFlag())) {
            loadWalletInfo();
        } else if (FanpiaoCenterActivity.class.getSimpleName().equals(msg.getFlag())) {
            loadWalletInfo();
        }
    }

    /**
     * Routes the four bound clickable views. The voucher and integral screens are started with
     * request code 3000 so that onActivityResult can react when they finish.
     */
    @OnClick({R.id.btn_back, R.id.tv_tx, R.id.ly_djq, R.id.ly_jifen})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                ActivityUtils.finishActivity(this);
                break;
            case R.id.tv_tx:
                Intent intent = new Intent(this, WithdrawActivity2.class);
                ActivityNavigator.launch(this, intent);
                break;
            case R.id.ly_djq:
                ActivityNavigator.launchForResult(this, new Intent(this, DjqActivity.class), 3000);
                break;
            case R.id.ly_jifen:
                ActivityNavigator.launchForResult(this, new Intent(this, FanpiaoCenterActivity.class), 3000);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result carrying both request code 3000 and result code 3000 triggers a full
        // refresh of the balance and the first page; any other result code leaves the screen as it
        // is.
        if (requestCode == 3000 && resultCode == 3000) {
            refreshLayout.autoRefresh();
        }
    }

    private void loadWalletInfo() {
        // Balance request with an empty parameter map. It goes through a ProgressObserver tagged
        // 1000, so its reply reaches the 1000 branch of requestCallback.
        BusinessRequest.requestMoney(new ProgressObserver<BaseModel>(this, requestCallback, 1000), TokenUtils.getToken(this), new HashMap<String, Object>(), this);
    }

    private void loadWalletList(int page) {
        // Stored before the call so that the 2000 branch can use page == 1 to decide whether to
        // replace or append rows.
        this.page = page;
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("page", page);
        // Tagged 2000 so that requestCallback handles the reply as a page of records.
        BusinessRequest.requestWalletModel2(new CallbackObserver<BaseModel>(this, requestCallback, 2000), TokenUtils.getToken(this), params, this);
    }

    // request type 1000: balance summary, 2000: paged wallet records
    ResultCallback<BaseModel> requestCallback = new ResultCallback<BaseModel>() {
        @Override
        public void onResult(BaseModel result, int requestType) {
            // Fallback toast text, used when a response has a non-zero code but an empty msg.
            String tip = "请求失败";
            if (result != null) {
                switch (requestType) {
                    case 1000:
                        MoneyModel moneyModel = (MoneyModel) result;
                        if (moneyModel.getCode() != 0) {
                            // A non-zero code leaves the previous balance texts on screen.
                            Toast.makeText(WalletActivity2.this, !TextUtils.isEmpty(moneyModel.getMsg()) ? moneyModel.getMsg() : tip, Toast.LENGTH_LONG).show();
                        } else {
                            money = moneyModel.getData().getMoney();
                            integral = moneyModel.getData().getIntegral();
                            voucherNum = moneyModel.getData().getVoucher_num();
                            tvMoney.setText(money);
                            // Counts are shown with a fixed suffix appended. The integral count
                            // goes to tvJifen and the voucher count goes to tvDjq.
                            tvJifen.setText(integral + "张");
                            tvDjq.setText(voucherNum + "张");
                        }
                        break;
                    case 2000:
                        WalletModel2 walletModel = (WalletModel2) result;
                        if (walletModel.getCode() != 0) {
                            // Both indicators are finished because this branch serves both a
                            // pull-to-refresh and a load-more, and the code does not track which
                            // one started the request.
                            refreshLayout.finishRefresh(false);
                            refreshLayout.finishLoadMore(false);
                            Toast.makeText(WalletActivity2.this, !TextUtils.isEmpty(walletModel.getMsg()) ? walletModel.getMsg() : tip, Toast.LENGTH_LONG).show();
                        } else {
                            List<WalletModel2.DataBeanX.DataBean> datas = walletModel.getData().getData();
                            ArrayList<WalletModel2.DataBeanX.DataBean> movies = (ArrayList<WalletModel2.DataBeanX.DataBean>) datas;
                            // Page 1 replaces the list so that a pull-to-refresh does not
                            // duplicate rows; later pages append.
                            if (page == 1) {
                                dataList.clear();
                            }
                            dataList.addAll(movies);
                            adapter.notifyDataSetChanged();

                            // True only on the last page. For example, current_page 3 with
                            // last_page 3 qualifies, and so does last_page 0. Pull-to-refresh
                            // calls setNoMoreData(false) to undo this.
                            if (walletModel.getData().getLast_page() == 0 || walletModel.getData().getCurrent_page() == walletModel.getData().getLast_page()) {
                                refreshLayout.setNoMoreData(true);
                            }
                            // Both indicators are finished for the same reason as in the failure
                            // path, this time marked as successful.
                            refreshLayout.finishLoadMore(true);
                            refreshLayout.finishRefresh(true);
                            // Overwrites the value that loadWalletList stored, so the next
                            // onLoadMore asks for the page after the one the server reports rather
                            // than the one requested.
                            page = walletModel.getData().getCurrent_page() + 1;
                        }
                        break;
                }
            } else {
                Toast.makeText(WalletActivity2.this, "返回数据失败", Toast.LENGTH_LONG).show();
            }
        }

        @Override
        public void onError(Throwable error) {
            // Stops both indicators without showing a toast; the list and the balance keep their
            // previous contents.
            refreshLayout.finishRefresh(false);
            refreshLayout.finishLoadMore(false);
        }
    };

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(this, WalletDetailActivity2.class);
        // The position indexes dataList, and only the record id is passed to the detail screen.
        intent.putExtra("id", dataList.get(position).getId());
        ActivityNavigator.launch(this, intent);
    }

    // pull to refresh: reload the balance and the first page
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadWalletInfo();
        loadWalletList(1);
        // The parameter named refreshLayout shadows the field, so setNoMoreData(false) runs on the
        // RefreshLayout passed in.
        refreshLayout.setNoMoreData(false);
    }

    // load more: fetch the next page
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Uses the page field as advanced by the last successful list response. After a failed
        // load it still holds the page that was requested, so the next load-more asks for that
        // same page again.
        loadWalletList(page);
    }
}
