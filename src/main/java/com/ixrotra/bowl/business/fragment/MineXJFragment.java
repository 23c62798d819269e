/*
 * Shows a wallet balance and a paged list of wallet entries inside a pull-to-refresh list. A
 * refresh fires two requests, the balance and page 1, and both replies come back through the
 * shared callback field, which tells them apart by type code. Load-more requests the page stored
 * in the page field, and each successful list reply advances that field to the server's current
 * page plus one. Tapping an entry opens its detail screen by id, the withdraw text opens the
 * withdraw screen, and a bus event from the withdraw confirmation reloads the balance.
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
import android.widget.LinearLayout;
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
import com.ixrotra.bowl.business.activity.WalletDetailActivity2;
import com.ixrotra.bowl.business.activity.WithdrawActivity2;
import com.ixrotra.bowl.business.adapter.WalletDetailAdaper2;
import com.ixrotra.bowl.business.api.BusinessRequest;
import com.ixrotra.bowl.business.baseclass.BaseFragment;
import com.ixrotra.bowl.business.baseclass.BaseModel;
import com.ixrotra.bowl.business.callback.CallbackObserver;
import com.ixrotra.bowl.business.callback.ProgressObserver;
import com.ixrotra.bowl.business.callback.ResultCallback;
import com.ixrotra.bowl.business.customview.WithdrawConfirmPopup;
import com.ixrotra.bowl.business.model.MessageEvent;
import com.ixrotra.bowl.business.model.MoneyModel;
import com.ixrotra.bowl.business.model.WalletModel2;
import com.ixrotra.bowl.business.util.ActivityNavigator;
import com.ixrotra.bowl.business.util.TokenUtils;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineXJFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener, OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_tx)
    TextView tvTx;
    @BindView(R.id.tv_djq)
    TextView tvDjq;
    @BindView(R.id.ly_djq)
    LinearLayout lyDjq;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Released in onDestroyView; the bound view fields are only usable between binding and that
     * call.
     */
    Unbinder binder;
    WalletDetailAdaper2 adapter;
    /**
     * Backing list shared with the adapter, so rows change only by editing this list and then
     * notifying the adapter, and click positions index straight into it.
     */
    List<WalletModel2.DataBeanX.DataBean> dataList = new ArrayList<>();
    /**
     * Next page to request; loadPage overwrites it with the requested number, and a successful
     * list reply sets it to the current page plus one.
     */
    int page = 1;
    /**
     * Raw balance string from the last successful balance reply.
     */
    String money;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_xj, container, false);
        binder = ButterKnife.bind(this, view);
        // Paired with the unregister in onDestroyView; EventBus rejects a second registration of
        // the same subscriber, so the pair must stay balanced when the view is recreated.
        EventBus.getDefault().register(this);

        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // Triggers onRefresh, which loads the balance and page 1 for the first display.
        refreshLayout.autoRefresh();

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(manager);
        adapter = new WalletDetailAdaper2(getActivity(), R.layout.activity_wallet_detail_item_2, dataList);
        adapter.isFirstOnly(false);
        adapter.openLoadAnimation();
        adapter.setOnItemClickListener(this);
        adapter.openLoadAnimation(3);
        // Shown by the adapter whenever dataList is empty, for example when page 1 comes back with
        // no entries.
        adapter.setEmptyView(LayoutInflater.from(getActivity()).inflate(R.layout.layout_empty, null));
        recyclerView.setAdapter(adapter);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binder.unbind();
        EventBus.getDefault().unregister(this);
    }

    private void loadMoney() {
        // The reply reaches callback.onResult with type 1000.
        BusinessRequest.getMoney(new ProgressObserver<>(getActivity(), callback, 1000), TokenUtils.getToken(getActivity()), new HashMap<>(), this);
    }

    private void loadPage(int page) {
        // Recorded before the request so the reply handler can use page == 1 to decide whether to
        // replace or append rows.
        this.page = page;
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        // The reply reaches callback.onResult with type 2000.
        BusinessRequest.getWalletList(new CallbackObserver<>(getActivity(), callback, 2000), TokenUtils.getToken(getActivity()), params, this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageEvent(MessageEvent event) {
        // Only events flagged with the withdraw confirmation popup's simple class name reload the
        // balance; other flags are ignored.
        if (WithdrawConfirmPopup.class.getSimpleName().equals(event.getFlag())) {
            loadMoney();
        }
    }

    // type 1000: balance request, type 2000: wallet detail page request
    ResultCallback<BaseModel> callback = new ResultCallback<BaseModel>() {
        @Override
        public void onError(Throwable e) {
            // The error path carries no type code, so any failed request, balance or list, ends
            // both the refresh and load-more indicators as failed.
            refreshLayout.finishRefresh(false);
            refreshLayout.finishLoadMore(false);
        }

        @Override
        public void onResult(BaseModel result, int type) {
            if (result != null) {
                if (type == 1000) {
                    MoneyModel model = (MoneyModel) result;
                    if (model.getCode() == 0) {
                        money = model.getData().getMoney();
                        // The balance string must parse as a decimal; it is shown with the default
                        // locale's grouping, e.g. 12345.5 becomes 12,345.5 in an English locale.
                        tvMoney.setText(NumberFormat.getInstance().format(Double.valueOf(money)));
                    } else {
                        Toast.makeText(getActivity(), TextUtils.isEmpty(model.getMsg()) ? "请求失败" : model.getMsg(), Toast.LENGTH_LONG).show();
                    }
                } else if (type == 2000) {
                    WalletModel2 model = (WalletModel2) result;
                    if (model.getCode() == 0) {
                        ArrayList<WalletModel2.DataBeanX.DataBean> data = (ArrayList<WalletModel2.DataBeanX.DataBean>) model.getData().getData();
                        // A first-page reply replaces the rows; any later page is appended.
                        if(page==1){
                            dataList.clear();
                        }
                        dataList.addAll(data);
                        adapter.notifyDataSetChanged();
                        //如果最后一页（page），或第一页没有数据
                        if (model.getData().getLast_page() == 0 || model.getData().getCurrent_page() == model.getData().getLast_page()) {
                            // Example: current_page 3 with last_page 3 stops further load-more,
                            // and last_page 0 means the first page was empty. Only onRefresh
                            // clears this flag again.
                            refreshLayout.setNoMoreData(true);
                        }
                        refreshLayout.finishLoadMore(true);
                        refreshLayout.finishRefresh(true);
                        // Example: a reply for page 2 sets page to 3, so the next load-more asks
                        // for page 3.
                        page = model.getData().getCurrent_page() + 1;
                    }else {
                        refreshLayout.finishRefresh(false);
                        refreshLayout.finishLoadMore(false);
                        Toast.makeText(getActivity(), TextUtils.isEmpty(model.getMsg()) ? "请求失败" : model.getMsg(), Toast.LENGTH_LONG).show();
                    }
                }
            }else {
                // A null result gets a generic failure toast, whichever request it answered.
                Toast.makeText(getActivity(), "返回数据失败", Toast.LENGTH_LONG).show();
            }
        }
    };

    @OnClick(R.id.tv_tx)
    public void onViewClicked() {
        ActivityNavigator.launch(getActivity(), new Intent(getActivity(), WithdrawActivity2.class));
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout layout) {
        loadPage(page);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(getActivity(), WalletDetailActivity2.class);
        // position maps directly into dataList because the adapter was built on that same list.
        intent.putExtra("id",dataList.get(position).getId());
        ActivityNavigator.launch(getActivity(),intent);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout layout) {
        loadMoney();
        loadPage(1);
        // Re-enables load-more after an earlier reply marked the end of the list.
        layout.setNoMoreData(false);
    }
}
