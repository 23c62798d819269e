/*
 * Drives a paged list screen that also shows a balance figure and starts a withdrawal check.
 * Pull-to-refresh calls onRefresh, which reloads the balance and page 1, and load-more fetches the
 * next page. All three requests report to one shared callback, which switches on the code given to
 * each observer: 1000 for balance, 2000 for a list page, 4000 for the withdrawal check. A
 * successful check opens CreateStationActivity for a result, and that result refreshes the screen.
 * EventBus delivers events here between onCreate and onDestroy.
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
import com.ixrotra.bowl.business.adapter.FanpiaoListAdaper;
import com.ixrotra.bowl.business.api.BusinessRequest;
import com.ixrotra.bowl.business.baseclass.BaseActivity;
import com.ixrotra.bowl.business.baseclass.BaseModel;
import com.ixrotra.bowl.business.callback.CallbackObserver;
import com.ixrotra.bowl.business.callback.ProgressObserver;
import com.ixrotra.bowl.business.callback.ResultCallback;
import com.ixrotra.bowl.business.customview.WithdrawConfirmPopup;
import com.ixrotra.bowl.business.model.FanpiaoListModel;
import com.ixrotra.bowl.business.model.MessageEvent;
import com.ixrotra.bowl.business.model.MoneyModel;
import com.ixrotra.bowl.business.model.SuccessModel;
import com.ixrotra.bowl.business.util.ActivityNavigator;
import com.ixrotra.bowl.business.util.ActivityUtils;
import com.ixrotra.bowl.business.util.TokenUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FanpiaoCenterActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener, OnRefreshListener, OnLoadMoreListener {
    /**
     * money, integral and voucherNum hold the last successful balance response; only integral is
     * displayed, in tvMoney.
     */
    String money;
    String integral;
    String voucherNum;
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
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    FanpiaoListAdaper adapter;
    /**
     * Backing list shared with the adapter; the callback changes it in place and then notifies the
     * adapter, so the list object must not be replaced.
     */
    List<FanpiaoListModel.DataBeanX.DataBean> dataList = new ArrayList<>();
    /**
     * Next page to request. loadPage overwrites it with the requested page, and a successful list
     * response sets it to current_page + 1.
     */
    int page = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fanpiao);
        ButterKnife.bind(this);
        // Paired with the unregister in onDestroy; while registered, UpBasicInfo receives events
        // on the main thread.
        EventBus.getDefault().register(this);
        tvTitle.setText("饭票中心");
        // This activity is passed as both the refresh and the load-more listener.
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // Starts the first load through onRefresh, which is why both listeners are set before this
        // call.
        refreshLayout.autoRefresh();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new FanpiaoListAdaper(this, R.layout.activity_fanpiao_item, dataList);
        adapter.isFirstOnly(false);
        adapter.openLoadAnimation();
        adapter.setOnItemClickListener(this);
        adapter.openLoadAnimation(3);
        // Inflated with no parent; the adapter shows it while dataList is empty.
        adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.layout_empty, null));
        recyclerView.setAdapter(adapter);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void UpBasicInfo(MessageEvent message) {
        // Only events whose flag equals WithdrawConfirmPopup's simple class name reload the
        // balance; any other flag is ignored.
        if (WithdrawConfirmPopup.class.getSimpleName().equals(message.getFlag())) {
            loadBasicInfo();
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Requests the page stored by the last successful response, for example 3 after page 2
        // came back.
        loadPage(page);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadBasicInfo();
        loadPage(1);
        // Clears any earlier end-of-list state so load-more works again after a refresh.
        refreshLayout.setNoMoreData(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reacts only when both request and result codes are 3000; request code 3000 is the one
        // used when the 4000 branch launches CreateStationActivity.
        if (requestCode == 3000 && resultCode == 3000) {
            refreshLayout.autoRefresh();
            // This class's own MessageEvent subscriber ignores this flag; WalletActivity2 reloads.
            EventBus.getDefault().post(new MessageEvent(FanpiaoCenterActivity.class.getSimpleName()));
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    private void loadPage(int currnetPage) {
        // Storing the requested page before sending lets onResult tell a first-page load, which
        // replaces the list, from a later page that appends.
        page = currnetPage;
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", currnetPage);
        // The list request uses CallbackObserver with code 2000; the balance and check requests
        // use ProgressObserver.
        BusinessRequest.requestFanpiaoList(new CallbackObserver<BaseModel>(this, callback, 2000), TokenUtils.getToken(this), map, this);
    }

    private void loadBasicInfo() {
        BusinessRequest.requestMoney(new ProgressObserver<BaseModel>(this, callback, 1000), TokenUtils.getToken(this), new HashMap<>(), this);
    }

    ResultCallback<BaseModel> callback = new ResultCallback<BaseModel>() {
        @Override
        public void onError(Throwable e) {
            // onError gets no request code, so a failure of any request, including balance and
            // check, ends both refresh and load-more as failed.
            refreshLayout.finishRefresh(false);
            refreshLayout.finishLoadMore(false);
        }

        @Override
        public void onResult(BaseModel result, int requestCode) {
            if (result != null) {
                String defullt = "请求失败";
                switch (requestCode) {
                    case 1000:
                        // The cast relies on code 1000 being used only for requestMoney; likewise
                        // 2000 for the list and 4000 for the check.
                        MoneyModel moneyModel = (MoneyModel) result;
                        if (moneyModel.getCode() != 0) {
                            String msg = !TextUtils.isEmpty(moneyModel.getMsg()) ? moneyModel.getMsg() : defullt;
                            Toast.makeText(FanpiaoCenterActivity.this, msg, Toast.LENGTH_LONG).show();
                        } else {
                            money = moneyModel.getData().getMoney();
                            integral = moneyModel.getData().getIntegral();
                            voucherNum = moneyModel.getData().getVoucher_num();
                            // tvMoney is given integral, not money.
                            tvMoney.setText(integral);
                        }
                        break;
                    case 2000:
                        FanpiaoListModel listModel = (FanpiaoListModel) result;
                        if (listModel.getCode() != 0) {
                            refreshLayout.finishRefresh(false);
                            refreshLayout.finishLoadMore(false);
                            String msg = !TextUtils.isEmpty(listModel.getMsg()) ? listModel.getMsg() : defullt;
                            Toast.makeText(FanpiaoCenterActivity.this, msg, Toast.LENGTH_LONG).show();
                        } else {
                            ArrayList<FanpiaoListModel.DataBeanX.DataBean> dataBeanList = (ArrayList<FanpiaoListModel.DataBeanX.DataBean>) listModel.getData().getData();
                            // page still holds the requested page here, so a page-1 response
                            // replaces the list and any later page is appended.
                            if (page == 1) {
                                dataList.clear();
                            }
                            dataList.addAll(dataBeanList);
                            adapter.notifyDataSetChanged();
                            // Treats the data as ended when last_page is 0 or the returned page is
                            // the last. Example: with last_page 3, responses for pages 1 and 2
                            // leave load-more on, and page 3 sets no more data.
                            if (listModel.getData().getLast_page() == 0 ||
                                    (listModel.getData().getCurrent_page() == listModel.getData().getLast_page())) {
                                refreshLayout.setNoMoreData(true);
                            }
                            // Both states are finished because the same response branch serves a
                            // refresh and a load-more.
                            refreshLayout.finishLoadMore(true);
                            refreshLayout.finishRefresh(true);
                            // Example: a response with current_page 2 sets page to 3 for the next
                            // onLoadMore.
                            page = listModel.getData().getCurrent_page() + 1;
                        }
                        break;
                    case 4000:
                        SuccessModel model = (SuccessModel) result;
                        if (model.getCode() != 0) {
                            String msg = !TextUtils.isEmpty(model.getMsg()) ? model.getMsg() : defullt;
                            Toast.makeText(FanpiaoCenterActivity.this, msg, Toast.LENGTH_LONG).show();
                        } else {
                            Intent intent = new Intent(FanpiaoCenterActivity.this, CreateStationActivity.class);
                            // Passes the literal "fanpiao" under the key "flag" to
                            // CreateStationActivity.
                            intent.putExtra("flag", "fanpiao");
                            // Request code 3000 is what onActivityResult matches to refresh the
                            // screen afterwards.
                            ActivityNavigator.launchForResult(FanpiaoCenterActivity.this, intent, 3000);
                        }
                        break;
                }
            } else {
                // A null result for any request ends here. Only the list page request also ends
                // the refresh-layout states.
                if (requestCode == 2000) {
                    refreshLayout.finishRefresh(false);
                    refreshLayout.finishLoadMore(false);
                }
                Toast.makeText(FanpiaoCenterActivity.this, "返回数据失败", Toast.LENGTH_LONG).show();
            }
        }
    };

    /**
     * One handler serves btn_back, tv_tx and img_tips and picks the action by view id.
     */
    @OnClick({R.id.btn_back, R.id.tv_tx, R.id.img_tips})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                ActivityUtils.finishActivity(this);
                break;
            case R.id.tv_tx:
                // Withdrawal starts with a server check; the next step is decided in the 4000
                // branch of the callback.
                withdraw();

                break;
            case R.id.img_tips:
                ActivityNavigator.launch(this, new Intent(this, FanpiaoHintActivity.class));
                break;
        }
    }

    public void withdraw() {
        HashMap<String, Object> map = new HashMap<>();
        // Sends an empty parameter map; the response arrives in callback with code 4000.
        BusinessRequest.requestCheckAddEmp(new ProgressObserver<BaseModel>(this, callback, 4000), TokenUtils.getToken(this), map, this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops EventBus from holding this destroyed activity or delivering further
        // events to it.
        EventBus.getDefault().unregister(this);
    }
}
