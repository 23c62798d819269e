/*
 * Loads businesses page by page through one request path and shows them in a RecyclerView inside a
 * pull-to-refresh layout. onCreate starts an automatic refresh, which calls onRefresh and
 * loadPage(1); later scrolls call onLoadMore with the page field. loadPage stores the requested
 * page before sending, and dataCallback reads it to decide whether to rebuild the list or append,
 * then stores the next page to request. items, adapter and page are shared between these calls and
 * the callback.
 */
package com.ixrotra.bowl.business.activity;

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
import com.ixrotra.bowl.business.adapter.NearByBizAdapter;
import com.ixrotra.bowl.business.api.BusinessRequest;
import com.ixrotra.bowl.business.baseclass.BaseActivity;
import com.ixrotra.bowl.business.baseclass.BaseModel;
import com.ixrotra.bowl.business.callback.CallbackObserver;
import com.ixrotra.bowl.business.callback.ResultCallback;
import com.ixrotra.bowl.business.model.NearbyBizModel;
import com.ixrotra.bowl.business.util.ActivityUtils;
import com.ixrotra.bowl.business.util.TokenUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Paged list of nearby businesses with refresh and load-more. onLoadMore loads the stored page, onRefresh reloads
 * from page 1.
 */
public class NearbyBizActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener, OnRefreshListener, OnLoadMoreListener {


    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.btn_back)
    FrameLayout btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_menu)
    ImageView imgMenu;
    @BindView(R.id.btn_menu)
    FrameLayout btnMenu;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;


    /**
     * Backing list handed to the adapter; it is cleared and refilled on page 1 and appended to on
     * later pages.
     */
    List<NearbyBizModel.DataBeanX.DataBean> items = new ArrayList<>();
    /**
     * Created only when a page-1 response arrives, so appending depends on an earlier page-1
     * success.
     */
    NearByBizAdapter adapter;
    /**
     * Page to request next. loadPage sets it to the requested page, and a successful response sets
     * it to current_page + 1.
     */
    int page = 1;

    ResultCallback<BaseModel> dataCallback = new ResultCallback<BaseModel>() {
        @Override
        public void onResult(BaseModel result, int requestCode) {
            if (result != null) {
                // 1000 is the request code loadPage passes to its CallbackObserver; results with
                // any other code are ignored and leave the refresh or load-more animation running.
                if (requestCode == 1000) {
                    NearbyBizModel model = (NearbyBizModel) result;
                    if (model.getCode() == 0) {
                        ArrayList<NearbyBizModel.DataBeanX.DataBean> newData = (ArrayList<NearbyBizModel.DataBeanX.DataBean>) model.getData().getData();
                        // Reads the page field, which loadPage set to the requested page, so a
                        // refresh response resets the list and a load-more response appends.
                        if (page == 1) {
                            items.clear();
                            items.addAll(newData);

                            // Each page-1 response builds a new layout manager and adapter and
                            // attaches them, replacing any earlier ones.
                            LinearLayoutManager layoutManager = new LinearLayoutManager(NearbyBizActivity.this);
                            recyclerView.setLayoutManager(layoutManager);

                            adapter = new NearByBizAdapter(NearbyBizActivity.this, R.layout.activity_nearby_biz_item, items);
                            adapter.addHeaderView(LayoutInflater.from(NearbyBizActivity.this).inflate(R.layout.layout_divider, null));
                            adapter.setOnItemClickListener(NearbyBizActivity.this);
                            adapter.isFirstOnly(true);
                            adapter.openLoadAnimation();
                            adapter.openLoadAnimation(1);
                            // The empty view with its hint text appears when a response returns no
                            // rows.
                            adapter.setEmptyView(LayoutInflater.from(NearbyBizActivity.this).inflate(R.layout.layout_empty, null));
                            ((TextView) adapter.getEmptyView().findViewById(R.id.tv_hint)).setText("暂无数据！");
                            recyclerView.setAdapter(adapter);
                        } else {
                            items.addAll(newData);
                            adapter.notifyDataSetChanged();
                        }
                        // no pages at all, or the current page is the last one
                        boolean isLastPage = model.getData().getLast_page() == 0 || model.getData().getCurrent_page() == model.getData().getLast_page() ? true : false;
                        if (isLastPage) {
                            refreshLayout.setNoMoreData(true);
                        }
                        // Both finish calls run because the same callback serves refresh and
                        // load-more, and it does not track which one started the request.
                        refreshLayout.finishLoadMore(true);
                        refreshLayout.finishRefresh(true);
                        // Example: current_page 3 gives page 4, so the next onLoadMore call requests page
                        // 4.
                        page = model.getData().getCurrent_page() + 1;
                    } else {
                        // On failure, page keeps the value loadPage stored, so the next load-more
                        // asks for the same page again.
                        refreshLayout.finishRefresh(false);
                        refreshLayout.finishLoadMore(false);
                        Toast.makeText(NearbyBizActivity.this, TextUtils.isEmpty(model.getMsg()) ? "请求失败" : model.getMsg(), Toast.LENGTH_LONG).show();
                    }
                }
            } else {
                refreshLayout.finishRefresh(false);
                refreshLayout.finishLoadMore(false);
                Toast.makeText(NearbyBizActivity.this, "返回数据失败", Toast.LENGTH_LONG).show();
            }
        }

        @Override
        public void onError(Throwable throwable) {
            refreshLayout.finishRefresh(false);
            refreshLayout.finishLoadMore(false);
        }
    };

    @Override
    public void onLoadMore(@NonNull RefreshLayout layout) {
        // Passes the stored next page; loadPage writes it back into the field before sending.
        loadPage(page);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout layout) {
        loadPage(1);
        // Clears a no-more-data state left by an earlier last page, so load-more works again after
        // the refresh.
        layout.setNoMoreData(false);
    }

    public void loadPage(int page) {
        this.page = page;
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        BusinessRequest.requestNearbyBiz(new CallbackObserver<BaseModel>(this, dataCallback, 1000), TokenUtils.getToken(this), params, this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agent);
        ButterKnife.bind(this);
        tvTitle.setText("附近商家");

        // This activity implements both listener types.
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // Starts the refresh animation and, through the listener set above, the first loadPage(1);
        // there is no separate initial request.
        refreshLayout.autoRefresh();
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {

    }

    @OnClick(R.id.btn_back)
    public void onViewClicked() {
        ActivityUtils.finishActivity(this);
    }
}
