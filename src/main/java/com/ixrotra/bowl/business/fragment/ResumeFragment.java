/*
 * Shows a paged resume list with two tabs that switch the status filter between "10" and "20". One
 * list is shared, with one adapter per tab. A tab tap, a pull to refresh, the end-of-list load and
 * an event-bus flag all go through loadPage. loadPage wraps the shared requestCallback so that
 * only the newest request's response is applied. requestCallback then replaces or appends rows,
 * picks the adapter from the current status, switches between the list and the empty layout, and
 * updates paging state.
 */
package com.ixrotra.bowl.business.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.ixrotra.bowl.business.R;
import com.ixrotra.bowl.business.adapter.ResumeDclAdapter;
import com.ixrotra.bowl.business.adapter.ResumeYclAdapter;
import com.ixrotra.bowl.business.baseclass.BaseFragment;
import com.ixrotra.bowl.business.baseclass.BaseModel;
import com.ixrotra.bowl.business.callback.CallbackObserver;
import com.ixrotra.bowl.business.model.ResumeModel;
import com.ixrotra.bowl.business.api.BusinessRequest;
import com.ixrotra.bowl.business.util.TokenUtils;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ResumeFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_d_chl_new)
    TextView tvDChlNew;
    @BindView(R.id.tv_y_chl_new)
    TextView tvYChlNew;
    @BindView(R.id.ly_empty)
    FrameLayout lyEmpty;

    Unbinder unbinder;

    /**
     * One list shared by both adapters, so whichever adapter is set shows the same rows; created
     * in onCreateView.
     */
    private ArrayList<ResumeModel.DataBeanX.DataBean> items;
    private ResumeDclAdapter chlAdapter;
    private ResumeYclAdapter yclAdapter;

    /**
     * Next page to request. loadPage sets it to the requested page, and a successful response
     * moves it to current_page + 1.
     */
    int page = 1;

    /**
     * Status filter for the selected tab, read both when sending a request and when picking the
     * adapter for its response.
     */
    String status = "10";

    /**
     * Number of the latest loadPage call; responses carrying an older number are ignored.
     */
    int loadSeq = 0;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageEvent(com.ixrotra.bowl.business.model.MessageEvent event) {
        // Reloads page 1 for the current tab directly, without going through the refresh layout.
        if ("UpdateResumeFragmentData".equals(event.getFlag())) {
            loadPage(1);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_resume, container, false);
        unbinder = ButterKnife.bind(this, v);
        EventBus.getDefault().register(this);

        items = new ArrayList<>();
        chlAdapter = new ResumeDclAdapter(getActivity(), items);
        // Both adapters are built over the same items list up front; onResult only changes which
        // one the ListView shows.
        yclAdapter = new ResumeYclAdapter(getActivity(), items);

        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.autoRefresh();

        // Marks the first tab as selected, matching the initial status "10".
        tvDChlNew.setSelected(true);

        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.tv_d_chl_new, R.id.tv_y_chl_new})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_d_chl_new:
                // Changing tabs sets status before loadPage(1), because the request and the
                // adapter choice in onResult both read it.
                status = "10";
                tvDChlNew.setSelected(true);
                tvYChlNew.setSelected(false);
                loadPage(1);
                break;
            case R.id.tv_y_chl_new:
                status = "20";
                tvDChlNew.setSelected(false);
                tvYChlNew.setSelected(true);
                loadPage(1);
                break;
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Loads the page after the last one received, for example page 2 after page 1 arrived.
        loadPage(page);
    }

    public void loadPage(final int sPage) {

        // onResult compares this against 1 to decide between replacing the list and appending to
        // it.
        page = sPage;
        if (sPage == 1) {
            // A page-1 load turns load-more back on, so a new tab can page again after the
            // previous tab reached its last page.
            refreshLayout.setNoMoreData(false);
        }
        // For example, tapping the second tab while page 1 of the first is loading makes loadSeq
        // 2. The first request's callback still carries seq 1 and is dropped, so its rows never
        // mix into the new tab's list.
        final int seq = ++loadSeq;

        HashMap<String, Object> params = new HashMap<>();
        params.put("page", sPage);
        params.put("status", status);
        BusinessRequest.requestResume(new CallbackObserver<BaseModel>(getActivity(), new com.ixrotra.bowl.business.callback.ResultCallback<BaseModel>() {
            @Override
            public void onError(Throwable e) {
                // Errors from older requests are dropped too, so they cannot end the animation of
                // the current load.
                if (seq == loadSeq) {
                    requestCallback.onError(e);
                }
            }

            @Override
            public void onResult(BaseModel t, int requestCode) {
                if (seq == loadSeq) {
                    requestCallback.onResult(t, requestCode);
                }
            }
        }, 1000), TokenUtils.getToken(getActivity()), params, this);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

        loadPage(1);
        refreshLayout.setNoMoreData(false);
    }


    com.ixrotra.bowl.business.callback.ResultCallback<BaseModel> requestCallback = new com.ixrotra.bowl.business.callback.ResultCallback<BaseModel>() {
        @Override
        public void onError(Throwable e) {
            refreshLayout.finishRefresh(false);
            refreshLayout.finishLoadMore(false);
        }

        @Override
        public void onResult(BaseModel t, int requestCode) {
            if (t != null) {

                if (requestCode == 1000) {//简历列表
                    ResumeModel model = (ResumeModel) t;
                    if (model.getCode() == 0) {

                        ArrayList<ResumeModel.DataBeanX.DataBean> items = (ArrayList) model.getData().getData();

                        // page is the value loadPage set, so 1 means replace the list instead of
                        // appending.
                        if (ResumeFragment.this.page == 1) {

                            ResumeFragment.this.items.clear();
                            ResumeFragment.this.items.addAll(items);

                            // An empty first page hides the refresh layout and shows lyEmpty, and
                            // a non-empty one switches back.
                            if (ResumeFragment.this.items.size() > 0) {

                                // Because of loadSeq, status here is the one the applied request
                                // was sent with.
                                if ("10".equals(status)) {
                                    listview.setAdapter(chlAdapter);
                                } else if ("20".equals(status)) {
                                    listview.setAdapter(yclAdapter);
                                }

                                refreshLayout.setVisibility(View.VISIBLE);
                                lyEmpty.setVisibility(View.GONE);
                            }else{
                                refreshLayout.setVisibility(View.GONE);
                                lyEmpty.setVisibility(View.VISIBLE);
                            }
                        } else {

                            ResumeFragment.this.items.addAll(items);

                            if ("10".equals(status)) {
                                chlAdapter.notifyDataSetChanged();
                            } else if ("20".equals(status)) {
                                yclAdapter.notifyDataSetChanged();
                            }
                        }

                        // Paging ends when last_page is 0 or the current page equals it, for
                        // example current_page 2 with last_page 2.
                        if (model.getData().getLast_page() == 0 || model.getData().getCurrent_page() == model.getData().getLast_page()) {
                            refreshLayout.setNoMoreData(true);
                        }

                        refreshLayout.finishLoadMore(true);
                        refreshLayout.finishRefresh(true);

                        // For example, a response for current_page 2 sets page to 3 for the next
                        // onLoadMore.
                        ResumeFragment.this.page = model.getData().getCurrent_page() + 1;
                    } else {
                        refreshLayout.finishRefresh(false);
                        refreshLayout.finishLoadMore(false);
                        Toast.makeText(getActivity(), TextUtils.isEmpty(model.getMsg()) ? "请求失败" : model.getMsg(), Toast.LENGTH_LONG).show();
                    }
                }
            } else {
                Toast.makeText(getActivity(), "返回数据失败", Toast.LENGTH_LONG).show();
            }
        }
    };
}
