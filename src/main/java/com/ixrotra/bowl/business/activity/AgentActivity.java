/*
 * Loads the business's agents page by page into a RecyclerView and keeps the refresh layout's
 * loading states in step with each reply. autoRefresh in onCreate reaches onRefresh and
 * loadPage(1), and reaching the list end calls onLoadMore and loadPage(page). loadPage writes the
 * shared page field before sending requestAgent. dataCallback reads that field to choose between
 * replacing and appending, then advances it from the server's current_page.
 */
package com.ixrotra.bowl.business.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.ixrotra.bowl.business.R;
import com.ixrotra.bowl.business.adapter.AgentAdapter;
import com.ixrotra.bowl.business.api.BusinessRequest;
import com.ixrotra.bowl.business.baseclass.BaseActivity;
import com.ixrotra.bowl.business.baseclass.BaseModel;
import com.ixrotra.bowl.business.callback.CallbackObserver;
import com.ixrotra.bowl.business.callback.ResultCallback;
import com.ixrotra.bowl.business.model.AgentModel;
import com.ixrotra.bowl.business.util.ActivityUtils;
import com.ixrotra.bowl.business.util.TokenUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Paged list of the business's agents with refresh and load-more, on the activity_agent layout
 * that NearbyBizActivity shares.
 */
public class AgentActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {
    /**
     * ButterKnife.bind in onCreate sets these four views.
     */
    @BindView(R.id.btn_back)
    FrameLayout btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * The adapter gets this instance in onCreate; the callback edits it in place, then calls
     * notifyDataSetChanged.
     */
    List<AgentModel.DataBeanX.DataBean> items = new ArrayList<>();
    AgentAdapter adapter;
    /**
     * Holds the page being requested. After a successful response it becomes current_page + 1.
     */
    int page = 1;

    /**
     * Example: with page 2 requested, a reply of current_page 2 and last_page 3 appends its rows
     * and sets page to 3. A later reply of current_page 3 and last_page 3 appends, turns on
     * no-more-data and sets page to 4.
     */
    ResultCallback<BaseModel> dataCallback = new ResultCallback<BaseModel>() {
        @Override
        public void onResult(BaseModel result, int requestCode) {
            if (result != null) {
                AgentModel model = (AgentModel) result;
                if (model.getCode() == 0) {
                    // Page 1 replaces the rows, later pages append.
                    if (page == 1) {
                        items.clear();
                    }
                    items.addAll(model.getData().getData());
                    adapter.notifyDataSetChanged();
                    // no pages at all, or the current page is the last one
                    if (model.getData().getLast_page() == 0 || model.getData().getCurrent_page() == model.getData().getLast_page()) {
                        refreshLayout.setNoMoreData(true);
                    }
                    // Both are finished because this callback serves refresh and load-more alike.
                    refreshLayout.finishLoadMore(true);
                    refreshLayout.finishRefresh(true);
                    page = model.getData().getCurrent_page() + 1;
                } else {
                    // A failed code leaves page at the requested value, so the next load-more asks
                    // for that page again; after a failed refresh that is page 1, whose reply
                    // replaces the rows.
                    refreshLayout.finishRefresh(false);
                    refreshLayout.finishLoadMore(false);
                    Toast.makeText(AgentActivity.this, TextUtils.isEmpty(model.getMsg()) ? "请求失败" : model.getMsg(), Toast.LENGTH_LONG).show();
                }
            } else {
                refreshLayout.finishRefresh(false);
                refreshLayout.finishLoadMore(false);
                Toast.makeText(AgentActivity.this, "返回数据失败", Toast.LENGTH_LONG).show();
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
        loadPage(page);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout layout) {
        loadPage(1);
        layout.setNoMoreData(false);
    }

    /**
     * The parameter shadows the field, hence this.page below.
     */
    public void loadPage(int page) {
        // Set before the request because the callback compares this field with 1 to choose between
        // replacing and appending.
        this.page = page;
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        // 1000 goes through as the request code, which dataCallback ignores.
        BusinessRequest.requestAgent(new CallbackObserver<BaseModel>(this, dataCallback, 1000), TokenUtils.getToken(this), params, this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agent);
        ButterKnife.bind(this);
        tvTitle.setText("经纪人管理");

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AgentAdapter(this, R.layout.activity_agent_item, items);
        adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.layout_empty, null));
        ((TextView) adapter.getEmptyView().findViewById(R.id.tv_hint)).setText("暂无数据！");
        recyclerView.setAdapter(adapter);

        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // autoRefresh puts the layout into refreshing, which calls onRefresh and so loadPage(1).
        refreshLayout.autoRefresh();
    }

    @OnClick(R.id.btn_back)
    public void onViewClicked() {
        ActivityUtils.finishActivity(this);
    }
}
