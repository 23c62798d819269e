/*
 * Shows a paged list of resumes filtered by the value in status, and lets the user open, reject or
 * confirm each one. The refresh layout drives loading: a refresh or the event-bus flag leads to
 * loadPage(1), and scrolling to the end calls loadPage with the next page. Every response, from a
 * page load or a single action, goes to the shared requestCallback, which branches on the request
 * code the observer was built with: 1000 for requestResumeV2, 3000 for markResumeImproper and 4000
 * for confirmResume. Clicks store the row index in position, and later callbacks and activity
 * results use that index to change or remove the same row.
 */
package com.ixrotra.bowl.business.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.ixrotra.bowl.business.R;
import com.ixrotra.bowl.business.activity.RecommendResumeDetailActivity;
import com.ixrotra.bowl.business.activity.ResumeDetailV2Activity;
import com.ixrotra.bowl.business.adapter.ResumeDCLV2Adapter;
import com.ixrotra.bowl.business.baseclass.BaseFragment;
import com.ixrotra.bowl.business.baseclass.BaseModel;
import com.ixrotra.bowl.business.callback.CallbackObserver;
import com.ixrotra.bowl.business.callback.ProgressObserver;
import com.ixrotra.bowl.business.customview.AlertDialogBuilder;
import com.ixrotra.bowl.business.model.ResumeV2Model;
import com.ixrotra.bowl.business.model.SuccessModel;
import com.ixrotra.bowl.business.api.BusinessRequest;
import com.ixrotra.bowl.business.util.TokenUtils;
import com.ixrotra.bowl.business.util.AppUtils2;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fragment listing resumes with status "10", paged through the refresh layout. It implements the
 * refresh callbacks (OnRefreshListener, OnLoadMoreListener) and the adapter's item and child click callbacks.
 */
public class ResumeDclFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView, which also nulls
     * the bound view fields.
     */
    Unbinder unbinder;
    /**
     * Next page to request. loadPage sets it to the requested page, and each successful list
     * response moves it to current_page + 1, so onLoadMore asks for the page after the last one
     * received.
     */
    int page = 1;
    /**
     * Sent as the status filter with every list request; nothing in this class changes it.
     */
    String status = "10";
    /**
     * Created again on every page-1 result; it stays null until the first successful list
     * response.
     */
    private ResumeDCLV2Adapter adapter;
    /**
     * Backing list given to the adapter. A page-1 result clears and refills it in place, later
     * pages append to it, and a successful mark-improper removes one row.
     */
    private ArrayList<ResumeV2Model.DataBeanX.DataBean> items = new ArrayList();
    /**
     * Index of the row last clicked or confirmed; onActivityResult and the 3000 and 4000 responses
     * read it to find the row to change.
     */
    private int position;

    /**
     * Runs on the main thread, so it can touch the refresh layout directly; events arrive only
     * between register in onCreateView and unregister in onDestroyView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageEvent(com.ixrotra.bowl.business.model.MessageEvent event) {
        // Other screens post "ResumeStationDclRefresh". Calling autoRefresh() here reloads the list through
        // the refresh layout, not through loadPage directly.
        if ("ResumeStationDclRefresh".equals(event.getFlag())) {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only handles results from the detail screens that onItemClick starts with request code
        // 1000, and only when they return result code 1000.
        if (requestCode == 1000 && resultCode == 1000) {

            if (data != null) {

                String status = data.getStringExtra("status");

                // Only these four returned statuses are copied onto the row; any other value, or a
                // missing extra, leaves the row unchanged.
                if ("0".equals(status) || "1".equals(status) || "11".equals(status) || "12".equals(status)) {

                    // position still holds the index that onItemClick saved when it opened the
                    // detail screen.
                    items.get(position).setStatus(status);

                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_resume_dcl, container, false);

        // Binding must come first because refreshLayout stays null until ButterKnife fills it.
        unbinder = ButterKnife.bind(this, v);
        // Registration is tied to the view lifetime, since onDestroyView unregisters.
        EventBus.getDefault().register(this);

        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // autoRefresh triggers onRefresh, which sends the first loadPage(1) request.
        refreshLayout.autoRefresh();

        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    public void loadPage(final int sPage) {
        // Records the requested page. onResult checks this value to tell a page-1 reload
        // (replace the list) from a later page (append).
        page = sPage;

        HashMap<String, Object> params = new HashMap<>();

        params.put("page", sPage);
        params.put("status", status);

        // Request code 1000 is how requestCallback.onResult recognises a list response.
        BusinessRequest.requestResumeV2(new CallbackObserver<BaseModel>(getActivity(), requestCallback, 1000), TokenUtils.getToken(getActivity()), params, this);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // For example, once page 2 has loaded, page is 3.
        loadPage(page);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        this.position = position;

        // The row's type chooses the detail screen; a type other than "1" or "2" opens nothing.
        if ("1".equals(items.get(position).getType())) {

            Intent intent = new Intent(getActivity(), ResumeDetailV2Activity.class);
            intent.putExtra("id", items.get(position).getId());
            // Request code 1000 matches the check in onActivityResult.
            startActivityForResult(intent, 1000);

            AppUtils2.afterStartActivity(getActivity());

        } else if ("2".equals(items.get(position).getType())) {

            Intent intent = new Intent(getActivity(), RecommendResumeDetailActivity.class);
            intent.putExtra("id", items.get(position).getId());
            startActivityForResult(intent, 1000);

            AppUtils2.afterStartActivity(getActivity());
        }

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadPage(1);
        // Turns load-more back on, so paging can resume after an earlier response reached the last
        // page.
        refreshLayout.setNoMoreData(false);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        // Only the two hint views are handled; clicks on other child views do nothing.
        switch (view.getId()) {
            case R.id.tv_hint_1:

                // Asks for confirmation before marking the resume improper, and the negative
                // button only closes the dialog.
                new AlertDialogBuilder(getActivity()).create()
                        .setMessage("您确定求职者" + items.get(position).getDeliverer_realname() + "不适合岗位" + items.get(position).getJob_title() + "吗？")
                        .setNegativeButton("再看看", v -> {

                        }).setPositiveButton("确定", v -> {

                    // position is set only when the user confirms; the 3000 response removes the
                    // row at this index.
                    this.position = position;

                    HashMap<String, Object> params = new HashMap<>();

                    params.put("id", items.get(position).getId());

                    // Request code 3000 sends the response to the mark-improper branch of
                    // requestCallback.
                    BusinessRequest.markResumeImproper(new ProgressObserver<BaseModel>(getActivity(), requestCallback, 3000), TokenUtils.getToken(getActivity()), params, this);
                }).show();

                break;

            case R.id.tv_hint_2:

                // reward_type picks the dialog. "1" shows a notice whose only button confirms the
                // resume, and "2" asks first and offers a cancel option. Any other value shows
                // nothing.
                if ("1".equals(items.get(position).getReward_type())) {

                    new AlertDialogBuilder(getActivity()).create()
                            .setMessage("恭喜招到新人，推荐费用需要在" + items.get(position).getSetreward_day() + "后支付给推荐人，具体信息可在员工管理中查看")
                            .setPositiveButton("知道了", v -> {

                                this.position = position;

                                HashMap<String, Object> params = new HashMap<>();

                                params.put("id", items.get(position).getId());

                                // Both reward types send the same confirm request with code 4000;
                                // that branch reads reward_type again to decide on the reward
                                // dialog.
                                BusinessRequest.confirmResume(new ProgressObserver<BaseModel>(getActivity(), requestCallback, 4000), TokenUtils.getToken(getActivity()), params, this);
                            }).show();
                } else if ("2".equals(items.get(position).getReward_type())) {

                    new AlertDialogBuilder(getActivity()).create()
                            .setMessage("您确定求职者" + items.get(position).getDeliverer_realname() + "已到岗吗？")
                            .setNegativeButton("再看看", v -> {

                            }).setPositiveButton("确定", v -> {

                        this.position = position;

                        HashMap<String, Object> params = new HashMap<>();

                        params.put("id", items.get(position).getId());

                        BusinessRequest.confirmResume(new ProgressObserver<BaseModel>(getActivity(), requestCallback, 4000), TokenUtils.getToken(getActivity()), params, this);
                    }).show();
                }

                break;
        }
    }

    /**
     * Shared by every request this fragment sends; onResult branches on the request code given to
     * the observer.
     */
    com.ixrotra.bowl.business.callback.ResultCallback<BaseModel> requestCallback = new com.ixrotra.bowl.business.callback.ResultCallback<BaseModel>() {
        @Override
        public void onError(Throwable e) {

            // Ends whichever of refresh or load-more was running and marks it as failed; the list
            // stays as it was.
            refreshLayout.finishRefresh(false);
            refreshLayout.finishLoadMore(false);
        }

        @Override
        public void onResult(BaseModel t, int requestCode) {

            if (t != null) {

                if (requestCode == 1000) {//简历列表

                    ResumeV2Model model = (ResumeV2Model) t;

                    if (model.getCode() == 0) {

                        ArrayList<ResumeV2Model.DataBeanX.DataBean> items = (ArrayList) model.getData().getData();

                        // page still equals the value loadPage set, so 1 means a refresh: the list
                        // is rebuilt, and a new layout manager and adapter are installed.
                        if (ResumeDclFragment.this.page == 1) {

                            ResumeDclFragment.this.items.clear();
                            ResumeDclFragment.this.items.addAll(items);

                            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                            recyclerView.setLayoutManager(layoutManager);
                            // The adapter wraps the same items list, so later appends and removals
                            // only need notifyDataSetChanged.
                            adapter = new ResumeDCLV2Adapter(getActivity(), R.layout.fragment_resume_dcl_v2_item, ResumeDclFragment.this.items);

                            adapter.setOnItemClickListener(ResumeDclFragment.this);
                            adapter.setOnItemChildClickListener(ResumeDclFragment.this);
                            // The empty view shows when the list has no rows, and its hint text is
                            // replaced just below.
                            adapter.setEmptyView(LayoutInflater.from(getActivity()).inflate(R.layout.layout_empty, null));

                            TextView textView = adapter.getEmptyView().findViewById(R.id.tv_hint);
                            textView.setText("没有需要处理的简历\n快让员工多多推广吧");

                            recyclerView.setAdapter(adapter);

                        } else {

                            ResumeDclFragment.this.items.addAll(items);

                            adapter.notifyDataSetChanged();

                        }

                        // Paging stops when the server reports last_page 0 or the current page is
                        // the last one, for example current_page 3 with last_page 3.
                        if (model.getData().getLast_page() == 0 || model.getData().getCurrent_page() == model.getData().getLast_page()) {
                            refreshLayout.setNoMoreData(true);
                        }

                        // Both finish calls are made because the same response may answer either a
                        // refresh or a load-more.
                        refreshLayout.finishLoadMore(true);
                        refreshLayout.finishRefresh(true);

                        // For example, a response with current_page 1 sets page to 2, which the
                        // next onLoadMore requests.
                        ResumeDclFragment.this.page = model.getData().getCurrent_page() + 1;

                    } else {

                        refreshLayout.finishRefresh(false);
                        refreshLayout.finishLoadMore(false);

                        // A non-zero code shows the server message, or a generic text when the
                        // message is empty.
                        Toast.makeText(getActivity(), TextUtils.isEmpty(model.getMsg()) ? "请求失败" : model.getMsg(), Toast.LENGTH_LONG).show();
                    }
                } else if (requestCode == 3000) {

                    SuccessModel successModel = (SuccessModel) t;

                    switch (successModel.getCode()) {

                        case 0:

                            // Removes the row saved in position at confirmation, then posts
                            // ResumeStationYclRefresh so its subscriber reloads.
                            items.remove(position);

                            adapter.notifyDataSetChanged();

                            EventBus.getDefault().post(new com.ixrotra.bowl.business.model.MessageEvent("ResumeStationYclRefresh"));

                            break;

                        // Code -10 shows the server message in a dialog instead of a toast.
                        case -10:

                            new AlertDialogBuilder(getActivity()).create().setMessage(successModel.getMsg()).setPositiveButton("确定", v -> {

                            }).show();

                            break;

                        default:

                            Toast.makeText(getActivity(), TextUtils.isEmpty(successModel.getMsg()) ? "请求失败" : successModel.getMsg(), Toast.LENGTH_LONG).show();

                            break;
                    }

                } else if (requestCode == 4000) {

                    SuccessModel model = (SuccessModel) t;

                    switch (model.getCode()) {

                        case 0:

                            // On success the row stays in the list and its status is set to "23".
                            items.get(ResumeDclFragment.this.position).setStatus("23");

                            adapter.notifyDataSetChanged();

                            EventBus.getDefault().post(new com.ixrotra.bowl.business.model.MessageEvent("ResumeStationYclRefresh"));

                            // Reward type "2" gets a follow-up dialog naming the referee and the
                            // reward taken from the same row.
                            if ("2".equals(items.get(ResumeDclFragment.this.position).getReward_type())) {

                                new AlertDialogBuilder(getActivity()).create()
                                        .setMessage("恭喜成功招到一员大将，你的员工" + items.get(ResumeDclFragment.this.position).getReferee_realname() + "会收到奖励：" + items.get(ResumeDclFragment.this.position).getReward() + "张饭票")
                                        .setPositiveButton("知道了", v -> {

                                        }).show();
                            }

                            break;

                        case -10:

                            new AlertDialogBuilder(getActivity()).create().setMessage(model.getMsg()).setPositiveButton("确定", v -> {

                            }).show();
                            break;

                        default:

                            Toast.makeText(getActivity(), TextUtils.isEmpty(model.getMsg()) ? "请求失败" : model.getMsg(), Toast.LENGTH_LONG).show();

                            break;

                    }

                }
            } else {
                // A null response, whatever the request code, only shows a generic toast.
                Toast.makeText(getActivity(), "返回数据失败", Toast.LENGTH_LONG).show();
            }

        }

    };
}
