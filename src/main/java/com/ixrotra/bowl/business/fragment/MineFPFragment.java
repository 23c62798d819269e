/*
 * Shows the account's balance and a paged, pull-to-refresh list of records, and opens a detail
 * screen when a record is tapped. A refresh sends two requests through one callback. loadBalance
 * uses tag 1000 and fills the balance text. loadPage uses tag 2000; it clears or appends to items
 * and moves page to the server's current page plus one. The adapter is built once in onCreateView
 * over items and is only notified after that. An event flagged with WithdrawConfirmPopup's simple
 * name reloads the balance alone.
 */
package com.ixrotra.bowl.business.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.ixrotra.bowl.business.R;
import com.ixrotra.bowl.business.activity.WalletDetailFpActivity2;
import com.ixrotra.bowl.business.adapter.FanpiaoListAdaper;
import com.ixrotra.bowl.business.api.BusinessRequest;
import com.ixrotra.bowl.business.baseclass.BaseFragment;
import com.ixrotra.bowl.business.baseclass.BaseModel;
import com.ixrotra.bowl.business.callback.CallbackObserver;
import com.ixrotra.bowl.business.callback.ProgressObserver;
import com.ixrotra.bowl.business.callback.ResultCallback;
import com.ixrotra.bowl.business.customview.WithdrawConfirmPopup;
import com.ixrotra.bowl.business.map.ToastHelper;
import com.ixrotra.bowl.business.model.FanpiaoListModel;
import com.ixrotra.bowl.business.model.MessageEvent;
import com.ixrotra.bowl.business.model.MoneyModel;
import com.ixrotra.bowl.business.util.ActivityNavigator;
import com.ixrotra.bowl.business.util.TokenUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFPFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener , OnRefreshListener,OnLoadMoreListener {

    FanpiaoListAdaper adapter;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_tx)
    TextView tvTx;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Shared with the adapter built in onCreateView. The callback changes it and notifies, and
     * onItemClick reads the tapped entry's id from it.
     */
    List<FanpiaoListModel.DataBeanX.DataBean> items = new ArrayList<>();
    Unbinder binder;

    /**
     * List cursor: loadPage sets it, and each successful list response moves it to current_page +
     * 1.
     */
    int page = 1;
    /**
     * Last balance text received; it is shown in tvMoney.
     */
    String balance;

    /**
     * Runs on the main thread. Only the WithdrawConfirmPopup flag is handled; it refreshes the
     * balance without touching the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageEvent(MessageEvent event) {
        if (WithdrawConfirmPopup.class.getSimpleName().equals(event.getFlag())) {
            loadBalance();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(getActivity(), WalletDetailFpActivity2.class);
        intent.putExtra("id",items.get(position).getId());
        ActivityNavigator.launch(getActivity(), intent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fp, container, false);
        binder = ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // autoRefresh leads to onRefresh, which requests the balance and page 1. Their results
        // reach the adapter only through the callback.
        refreshLayout.autoRefresh();
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(manager);
        adapter = new FanpiaoListAdaper(getActivity(), R.layout.activity_fanpiao_item, items);
        // isFirstOnly(false) replays the load animation each time an item comes into view, not
        // just the first time.
        adapter.isFirstOnly(false);
        adapter.openLoadAnimation();
        adapter.setOnItemClickListener(this);
        adapter.openLoadAnimation(3);
        adapter.setEmptyView(LayoutInflater.from(getActivity()).inflate(R.layout.layout_empty,null));
        recyclerView.setAdapter(adapter);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @OnClick(R.id.tv_tx)
    public void onViewClicked() {
        // The withdraw button only shows a not-yet-available notice.
        ToastHelper.show(getActivity(),"功能开发中，敬请期待");
    }

    /**
     * Sends no parameters besides the token. Tag 1000 routes the response to the balance branch.
     */
    private void loadBalance() {
        HashMap<String, Object> params = new HashMap<>();
        BusinessRequest.requestMoney(new ProgressObserver<>(getActivity(), callback, 1000), TokenUtils.getToken(getActivity()), params, this);
    }

    /**
     * page is set before sending so the callback knows whether to clear items; tag 2000 marks a
     * list response.
     */
    private void loadPage(int i) {
        page = i;
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", i);
        BusinessRequest.requestFanpiaoList(new CallbackObserver<>(getActivity(), callback, 2000), TokenUtils.getToken(getActivity()), params, this);
    }

    // tag 1000: balance, tag 2000: list page
    ResultCallback<BaseModel> callback = new ResultCallback<BaseModel>() {
        @Override
        public void onResult(BaseModel baseModel, int tag) {
            if (baseModel != null) {
                if (tag == 1000) {
                    MoneyModel model = (MoneyModel) baseModel;
                    // A failed balance response only shows a message; the previous balance stays
                    // on screen.
                    if (model.getCode() != 0) {
                        Toast.makeText(getActivity(), TextUtils.isEmpty(model.getMsg()) ? "请求失败" : model.getMsg(), Toast.LENGTH_LONG).show();
                    } else {
                        balance = model.getData().getIntegral();
                        tvMoney.setText(balance);
                    }
                } else if (tag == 2000) {
                    FanpiaoListModel model = (FanpiaoListModel) baseModel;
                    // A failed list response stops both indicators as failed and shows the server
                    // message, or a default text when the message is empty.
                    if (model.getCode() != 0) {
                        refreshLayout.finishRefresh(false);
                        refreshLayout.finishLoadMore(false);
                        Toast.makeText(getActivity(), TextUtils.isEmpty(model.getMsg()) ? "请求失败" : model.getMsg(), Toast.LENGTH_LONG).show();
                    } else {
                        ArrayList<FanpiaoListModel.DataBeanX.DataBean> datas = (ArrayList<FanpiaoListModel.DataBeanX.DataBean>)model.getData().getData();
                        // Clearing on page 1 makes a refresh replace the list instead of extending
                        // it.
                        if (page == 1) {
                            items.clear();
                        }
                        items.addAll(datas);
                        adapter.notifyDataSetChanged();
                        // End of data is when last_page is 0 or current_page reaches it; e.g.
                        // current_page 1 with last_page 1 disables load-more after a single page.
                        if (model.getData().getLast_page() == 0 || model.getData().getCurrent_page() == model.getData().getLast_page()) {
                            refreshLayout.setNoMoreData(true);
                        }
                        refreshLayout.finishLoadMore(true);
                        refreshLayout.finishRefresh(true);
                        // The next load-more asks for the page after the one the server reported;
                        // e.g. current_page 2 gives page 3.
                        page = model.getData().getCurrent_page() + 1;
                    }
                }
            } else {
                Toast.makeText(getActivity(), "返回数据失败", Toast.LENGTH_LONG).show();
            }
        }

        @Override
        public void onError(Throwable e) {
            // On a request error both indicators stop as failed; items and page are unchanged.
            refreshLayout.finishRefresh(false);
            refreshLayout.finishLoadMore(false);
        }
    };

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        loadPage(page);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Reloads the balance and the first page together, and re-enables load-more, which an
        // earlier final page may have switched off.
        loadBalance();
        loadPage(1);
        refreshLayout.setNoMoreData(false);
    }
}
