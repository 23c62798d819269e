/*
 * Shows a paged list of reward records for the uid and vid passed in the intent, with
 * pull-to-refresh and load-more driven by a SmartRefreshLayout. A refresh calls loadPage(1), and a
 * load-more calls loadPage with the page field, which the success callback has advanced to the
 * server's current page plus one. The callback serves both paths and handles only request type
 * 1000. It rebuilds the adapter when page is 1, appends otherwise, then tells the layout whether
 * more data exists. The page field is shared state between a request and its response, so each
 * response is read against the page most recently requested.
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
import com.ixrotra.bowl.business.adapter.RewardListAdapter;
import com.ixrotra.bowl.business.api.BusinessRequest;
import com.ixrotra.bowl.business.baseclass.BaseActivity;
import com.ixrotra.bowl.business.baseclass.BaseModel;
import com.ixrotra.bowl.business.callback.CallbackObserver;
import com.ixrotra.bowl.business.callback.ResultCallback;
import com.ixrotra.bowl.business.model.RewardListModel;
import com.ixrotra.bowl.business.util.ActivityUtils;
import com.ixrotra.bowl.business.util.DensityUtil;
import com.ixrotra.bowl.business.util.RecycleViewDivider;
import com.ixrotra.bowl.business.util.TokenUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 打赏明细
 */
public class RewardListActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener, OnRefreshListener, OnLoadMoreListener {
    /**
     * Read once in onCreate; getStringExtra gives null when an extra is absent, and the value goes
     * into each request unchanged.
     */
    private String uid, vid;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_menu)
    ImageView imgMenu;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.btn_back)
    FrameLayout btnBack;
    @BindView(R.id.btn_menu)
    FrameLayout btnMenu;
    private RewardListAdapter adapter;
    /**
     * Backing list handed to the adapter; a refresh clears and refills it in place, and a
     * load-more appends to it.
     */
    private List<RewardListModel.DataBeanX.DataBean> dataList = new ArrayList<>();
    /**
     * Next page to request once a load succeeds; before a response arrives it holds the page just
     * requested. It starts at 0, but the autoRefresh in onCreate sets it to 1 before any request.
     */
    private int page;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reward_list);
        ButterKnife.bind(this);
        tvTitle.setText("打赏明细");
        uid = getIntent().getStringExtra("uid");
        vid = getIntent().getStringExtra("vid");
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // Triggers onRefresh, which makes the first request, so the list loads without a user
        // gesture.
        refreshLayout.autoRefresh();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @OnClick(R.id.btn_back)
    public void onViewClicked() {
        ActivityUtils.finishActivity(this);
    }

    // Pull to refresh: reload from the first page
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadPage(1);
        // Re-enables load-more, which reaching the last page may have switched off.
        refreshLayout.setNoMoreData(false);
    }

    public void loadPage(int p) {
        // Set before the request so the callback can use page == 1 to decide between replacing and
        // appending. After a failed request it still equals p, so the next load-more asks for the
        // same page again.
        page = p;
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        map.put("vid", vid);
        map.put("page", p);
        // The 1000 given to the observer comes back as requestType in the callback, which ignores
        // responses of any other type.
        BusinessRequest.requestRewardList(
                new CallbackObserver<>(this, listCallback, 1000),
                TokenUtils.getToken(this), map, this);
    }

    // Load more: request the next page
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Example: after a refresh answered with current_page 1, page is 2, so this requests page
        // 2; if that reply has current_page 2 and last_page 2, load-more is then switched off.
        loadPage(page);
    }

    ResultCallback<BaseModel> listCallback = new ResultCallback<BaseModel>() {
        @Override
        public void onResult(BaseModel result, int requestType) {
            // A null result shows a toast and ends the refresh or load-more as failed.
            if (result != null) {
                if (requestType == 1000) {
                    RewardListModel model = (RewardListModel) result;
                    if (model.getCode() == 0) {
                        // The payload's list is cast to ArrayList, so the parsed model must hold
                        // an ArrayList there.
                        ArrayList<RewardListModel.DataBeanX.DataBean> data = (ArrayList<RewardListModel.DataBeanX.DataBean>) model.getData().getData();
                        if (page == 1) {
                            dataList.clear();
                            dataList.addAll(data);
                            //创建默认的线性LayoutManager
                            LinearLayoutManager layoutManager = new LinearLayoutManager(RewardListActivity.this);
                            recyclerView.setLayoutManager(layoutManager);
                            // Adds the divider only once; every refresh reaches this branch and
                            // would otherwise stack another 0.5dp divider.
                            if (recyclerView.getItemDecorationCount() <= 0)
                                recyclerView.addItemDecoration(new RecycleViewDivider(
                                        RewardListActivity.this, LinearLayoutManager.VERTICAL,
                                        DensityUtil.dip2px(RewardListActivity.this, 0.5f),
                                        getResources().getColor(R.color.follow_divider)));
                            // A new adapter is created on every refresh; the reference is kept so
                            // a load-more can notify it.
                            adapter = new RewardListAdapter(RewardListActivity.this,
                                    R.layout.activity_reward_list_item, dataList);
                            adapter.setOnItemClickListener(RewardListActivity.this);
                            adapter.isFirstOnly(true);
                            adapter.openLoadAnimation();
                            adapter.openLoadAnimation(1);
                            // The empty view appears when dataList is empty after the adapter is
                            // set.
                            adapter.setEmptyView(LayoutInflater.from(RewardListActivity.this).inflate(R.layout.layout_empty, null));
                            ((TextView) adapter.getEmptyView().findViewById(R.id.tv_hint)).setText("暂无数据！");
                            recyclerView.setAdapter(adapter);
                        } else {
                            dataList.addAll(data);
                            adapter.notifyDataSetChanged();
                        }
                        // A last_page of 0, or reaching the last page, disables further load-more;
                        // for example, current_page 3 with last_page 3 ends paging.
                        if (model.getData().getLast_page() == 0 || model.getData().getCurrent_page() == model.getData().getLast_page())
                            refreshLayout.setNoMoreData(true);
                        refreshLayout.finishLoadMore(true);
                        refreshLayout.finishRefresh(true);
                        // The next request uses the server's current page, not the local counter.
                        page = model.getData().getCurrent_page() + 1;//页码传下一页
                    } else {
                        // A non-zero code ends the refresh as failed and leaves the list
                        // unchanged. It then shows the server message, or a fallback text if the
                        // message is empty.
                        refreshLayout.finishRefresh(false);
                        refreshLayout.finishLoadMore(true);
                        Toast.makeText(RewardListActivity.this, TextUtils.isEmpty(model.getMsg()) ? "请求失败" : model.getMsg(), Toast.LENGTH_LONG).show();
                    }
                }
            } else {
                // A null result ends both operations as failed; page keeps the requested value.
                refreshLayout.finishRefresh(false);
                refreshLayout.finishLoadMore(false);
                Toast.makeText(RewardListActivity.this, "返回数据失败", Toast.LENGTH_LONG).show();
            }
        }

        @Override
        public void onError(Throwable t) {
            // On error both indicators stop with failure, and no message is shown.
            refreshLayout.finishRefresh(false);
            refreshLayout.finishLoadMore(false);
        }
    };
}
