/*
 * Shows a paged list of resumes requested with a fixed status value plus three filters (station,
 * period, processing status), with pull-to-refresh and load-more from SmartRefreshLayout. Every
 * list load goes through loadPage, which sends the page number and the filter strings. The shared
 * callback then either rebuilds the list and adapter for page 1 or appends a later page, and
 * advances page. Filter choices come back from the popups as EventBus messages, which update the
 * filter fields and header labels and then trigger autoRefresh. The popups need an option list
 * that loadOptions fetches. Until it arrives, a header tap records which header was tapped and
 * replays that click once the options return.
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
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.ixrotra.bowl.business.R;
import com.ixrotra.bowl.business.activity.RecommendResumeDetailActivity;
import com.ixrotra.bowl.business.activity.ResumeDetailV2Activity;
import com.ixrotra.bowl.business.adapter.ResumeYCLV2Adapter;
import com.ixrotra.bowl.business.api.BusinessRequest;
import com.ixrotra.bowl.business.baseclass.BaseFragment;
import com.ixrotra.bowl.business.baseclass.BaseModel;
import com.ixrotra.bowl.business.callback.CallbackObserver;
import com.ixrotra.bowl.business.callback.ProgressObserver;
import com.ixrotra.bowl.business.callback.ResultCallback;
import com.ixrotra.bowl.business.customview.FilterPopupWindow;
import com.ixrotra.bowl.business.customview.StatusFilterPopupWindow;
import com.ixrotra.bowl.business.customview.TimeFilterPopupWindow;
import com.ixrotra.bowl.business.map.ToastHelper;
import com.ixrotra.bowl.business.model.MessageEvent;
import com.ixrotra.bowl.business.model.OptionModel;
import com.ixrotra.bowl.business.model.ResumeV2Model;
import com.ixrotra.bowl.business.util.ActivityNavigator;
import com.ixrotra.bowl.business.util.TokenUtils;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ResumeYclFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener, BaseQuickAdapter.OnItemClickListener {
    Unbinder binder;//绑定控件必须
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_station)
    TextView tvStation;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.view_divider)
    View viewDivider;
    /**
     * Each popup is built on first open from the loaded options and reused after that.
     */
    private FilterPopupWindow stationPopup;
    private TimeFilterPopupWindow timePopup;
    private StatusFilterPopupWindow statusPopup;
    private ResumeYCLV2Adapter adapter;
    /**
     * Holds the lists for the three popups. It is null until loadOptions succeeds, and each header
     * click checks it before building a popup.
     */
    private OptionModel option;
    /**
     * Records which header started loadOptions so the result handler can replay that click; if
     * several taps come before the answer, the last one wins.
     */
    private String clickedKey;
    /**
     * Next page to request. loadPage sets it to the page being requested, and a successful answer
     * sets it to current_page + 1.
     */
    int page = 1;
    /**
     * Sent unchanged as the status parameter of every list request.
     */
    String status = "20";
    /**
     * Backing list shared with the adapter; an answer for page 1 clears and refills it, and later
     * pages append to it.
     */
    private ArrayList<ResumeV2Model.DataBeanX.DataBean> items = new ArrayList<>();//所有数据
    /**
     * The three filters start empty and are sent exactly as stored in every list request.
     */
    private String stationFilter = "";//岗位筛选
    private String timeFilter = "";//时间筛选
    private String statusFilter = "";//状态筛选

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_resume_ycl, container, false);
        binder = ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // Triggers an initial refresh, which ends up calling onRefresh() and loading page 1.
        refreshLayout.autoRefresh();
        return view;
    }

    /**
     * Each filter message clears its header's selected state, stores the new filter and reloads
     * from page 1 through autoRefresh. The station message uses str1 for both the filter and the
     * label. Status and time use str1 for the filter and str2 for the label. When the label is
     * "全部", the header shows its default name.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageEvent(MessageEvent message) {
        if ("ResumeStationYclRefresh".equals(message.getFlag())) {
            refreshLayout.autoRefresh();
        } else if ("ResumeStationFilterWinDis".equals(message.getFlag())) {
            if (tvStation != null) {
                tvStation.setSelected(false);
            }
            stationFilter = message.getStr1();
            tvStation.setText("全部".equals(message.getStr1()) ? "岗位" : message.getStr1());
            refreshLayout.autoRefresh();
        } else if ("ResumeStatusFilterWinDis".equals(message.getFlag())) {
            if (tvStatus != null) {
                tvStatus.setSelected(false);
            }
            statusFilter = message.getStr1();
            tvStatus.setText("全部".equals(message.getStr2()) ? "状态" : message.getStr2());
            refreshLayout.autoRefresh();
        } else if ("ResumeTimeFilterWinDis".equals(message.getFlag())) {
            if (tvTime != null) {
                tvTime.setSelected(false);
            }
            timeFilter = message.getStr1();
            tvTime.setText("全部".equals(message.getStr2()) ? "时间" : message.getStr2());
            refreshLayout.autoRefresh();
        }
    }


    /**
     * A tap on a selected header unselects it and closes its popup. A tap on an unselected header
     * closes the other two popups, marks only this header as selected and shows its popup. Without
     * options it stores the header key and fetches them instead.
     */
    @OnClick({R.id.tv_station, R.id.tv_status, R.id.tv_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_station:
                if (option != null) {
                    if (tvStation.isSelected()) {
                        tvStation.setSelected(false);
                        if (stationPopup != null && stationPopup.isShowing()) {
                            stationPopup.dismiss();
                        }
                    } else {
                        if (timePopup != null && timePopup.isShowing()) {
                            timePopup.dismiss();
                        }
                        if (statusPopup != null && statusPopup.isShowing()) {
                            statusPopup.dismiss();
                        }
                        tvStation.setSelected(true);
                        tvTime.setSelected(false);
                        tvStatus.setSelected(false);
                        // Built from the option list on the first open only.
                        if (stationPopup == null) {
                            stationPopup = new FilterPopupWindow(getActivity(), option.getData().getTitle_list());
                        }
                        stationPopup.show();
                    }
                } else {
                    clickedKey = "tv_station";
                    loadOptions();
                }
                break;
            case R.id.tv_time:
                if (option != null) {
                    if (tvTime.isSelected()) {
                        tvTime.setSelected(false);
                        if (timePopup != null && timePopup.isShowing()) {
                            timePopup.dismiss();
                        }
                    } else {
                        if (stationPopup != null && stationPopup.isShowing()) {
                            stationPopup.dismiss();
                        }
                        if (statusPopup != null && statusPopup.isShowing()) {
                            statusPopup.dismiss();
                        }
                        tvTime.setSelected(true);
                        tvStation.setSelected(false);
                        tvStatus.setSelected(false);
                        if (timePopup == null) {
                            timePopup = new TimeFilterPopupWindow(getActivity(), option.getData().getPeriod_list());
                        }
                        timePopup.show();
                    }
                } else {
                    clickedKey = "tv_time";
                    loadOptions();
                }
                break;
            case R.id.tv_status:
                if (option != null) {
                    if (tvStatus.isSelected()) {
                        tvStatus.setSelected(false);
                        if (statusPopup != null && statusPopup.isShowing()) {
                            statusPopup.dismiss();
                        }
                    } else {
                        if (stationPopup != null && stationPopup.isShowing()) {
                            stationPopup.dismiss();
                        }
                        if (timePopup != null && timePopup.isShowing()) {
                            timePopup.dismiss();
                        }
                        tvStatus.setSelected(true);
                        tvStation.setSelected(false);
                        tvTime.setSelected(false);
                        if (statusPopup == null) {
                            statusPopup = new StatusFilterPopupWindow(getActivity(), option.getData().getProcessed_list());
                        }
                        statusPopup.show();
                    }
                } else {
                    clickedKey = "tv_status";
                    loadOptions();
                }
                break;
        }
    }


    /**
     * When the page leaves view, all three headers are unselected so none looks active when the
     * user comes back.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser) {
            if (tvStation != null) {
                tvStation.setSelected(false);
            }
            if (tvTime != null) {
                tvTime.setSelected(false);
            }
            if (tvStatus != null) {
                tvStatus.setSelected(false);
            }
        }

    }

    /**
     * 处理回调
     */
    ResultCallback<BaseModel> callback = new ResultCallback<BaseModel>() {
        // A failed request, whether for the list or the options, ends both refresh and load-more
        // as failed.
        @Override
        public void onError(Throwable t) {
            refreshLayout.finishRefresh(false);
            refreshLayout.finishLoadMore(false);
        }

        // Answers are routed by request code: 1000 comes from loadPage and 0 from loadOptions. A
        // null model only shows a toast.
        @Override
        public void onResult(BaseModel baseModel, int requestCode) {
            if (baseModel != null) {
                switch (requestCode) {
                    case 1000:
                        ResumeV2Model backData = (ResumeV2Model) baseModel;
                        if (backData.getCode() == 0) {
                            ArrayList<ResumeV2Model.DataBeanX.DataBean> listData = (ArrayList<ResumeV2Model.DataBeanX.DataBean>) backData.getData().getData();
                            // Page 1 replaces the list and rebuilds the adapter with its empty
                            // view; later pages append to the same list. The answer's own page
                            // decides, so two overlapping refreshes don't append page 1 twice.
                            if (backData.getData().getCurrent_page() == 1) {
                                items.clear();
                                items.addAll(listData);
                                // The layout manager and adapter are rebuilt for every page 1
                                // answer, so the item click listener and the empty view are
                                // attached again to each new adapter.
                                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                                recyclerView.setLayoutManager(linearLayoutManager);//样式
                                adapter = new ResumeYCLV2Adapter(getActivity(), R.layout.fragment_resume_ycl_v2_item, items);
                                adapter.isFirstOnly(true);
                                adapter.openLoadAnimation();
                                adapter.openLoadAnimation(3);
                                adapter.setOnItemClickListener(ResumeYclFragment.this);
                                adapter.setEmptyView(LayoutInflater.from(getActivity()).inflate(R.layout.layout_empty, null));
                                ((TextView) adapter.getEmptyView().findViewById(R.id.tv_hint)).setText("没有已经处理的简历\n快让员工多多推广吧");
                                recyclerView.setAdapter(adapter);
                            } else {
                                items.addAll(listData);
                                adapter.notifyDataSetChanged();
                            }
                            // Load-more is turned off when last_page is 0 or the answer is the
                            // last page. For example, current_page 3 of last_page 3 disables it,
                            // while 2 of 3 leaves it on.
                            if (backData.getData().getLast_page() == 0 || backData.getData().getCurrent_page() == backData.getData().getLast_page()) {
                                refreshLayout.setNoMoreData(true);
                            }
                            // Both finish calls run because the same answer can end either a
                            // refresh or a load-more.
                            refreshLayout.finishLoadMore(true);
                            refreshLayout.finishRefresh(true);
                            // For example, an answer with current_page 2 sets page to 3, which the
                            // next onLoadMore requests.
                            page = backData.getData().getCurrent_page() + 1;
                        } else {
                            // A nonzero code fails both indicators and shows the server message,
                            // or "请求失败" when that message is empty.
                            refreshLayout.finishRefresh(false);
                            refreshLayout.finishLoadMore(false);
                            Toast.makeText(getActivity(), TextUtils.isEmpty(backData.getMsg()) ? "请求失败" : backData.getMsg(), Toast.LENGTH_LONG).show();
                        }
                        break;
                    case 0:
                        OptionModel options = (OptionModel) baseModel;
                        if (options.getCode() == 0) {
                            // After storing the options, performClick replays the recorded header
                            // tap. This time option is non-null, so the popup opens; if clickedKey
                            // matches none of the three keys, nothing opens.
                            option = options;
                            if ("tv_station".equals(clickedKey)) {
                                tvStation.performClick();
                            } else if ("tv_time".equals(clickedKey)) {
                                tvTime.performClick();
                            } else if ("tv_status".equals(clickedKey)) {
                                tvStatus.performClick();
                            }
                        } else {
                            // option stays null here, so the next header tap fetches the options
                            // again.
                            ToastHelper.show(getActivity(), "获取数据失败");
                        }
                        break;
                }
            } else {
                Toast.makeText(getActivity(), "返回数据失败", Toast.LENGTH_LONG).show();
            }
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Mirrors the bind and register steps in onCreateView; without the unregister, messages
        // would still reach this fragment after its views are released.
        binder.unbind();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 加载下一页
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Requests the page stored by the last loadPage call or successful answer.
        loadPage(page);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Position indexes items directly, which works because the adapter was built over this
        // same list. Type "1" opens ResumeDetailV2Activity and type "2" opens
        // RecommendResumeDetailActivity, both with the item id as "id". Any other type does
        // nothing.
        if ("1".equals(items.get(position).getType())) {
            Intent intent = new Intent(getActivity(), ResumeDetailV2Activity.class);
            intent.putExtra("id", items.get(position).getId());
            ActivityNavigator.launch(getActivity(), intent);
        } else if ("2".equals(items.get(position).getType())) {
            Intent intent = new Intent(getActivity(), RecommendResumeDetailActivity.class);
            intent.putExtra("id", items.get(position).getId());
            ActivityNavigator.launch(getActivity(), intent);
        }

    }

    /**
     * 从第一页重新加载
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Restarts at page 1 and turns load-more back on, since an earlier last-page answer may
        // have disabled it.
        loadPage(1);
        refreshLayout.setNoMoreData(false);
    }

    /**
     * Public so ResumeV2Fragment can force a reload. page is set before the request, so a failed
     * request for page 3 leaves page at 3 and the next load-more asks for page 3 again.
     */
    public void loadPage(int pageNum) {
        this.page = pageNum;
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", pageNum);
        map.put("status", status);
        map.put("title", stationFilter);
        map.put("period", timeFilter);
        map.put("p_status", statusFilter);
        // Request code 1000 tags the answer so the callback treats it as a list page.
        BusinessRequest.requestResumeV2(new CallbackObserver<BaseModel>(getActivity(), callback, 1000), TokenUtils.getToken(getActivity()), map, this);
    }

    /**
     * 加载筛选列表
     */
    public void loadOptions() {
        // Request code 0 routes the answer to the options branch of the callback; no parameters
        // are sent.
        BusinessRequest.requestOptions(new ProgressObserver<BaseModel>(getActivity(), callback, 0), TokenUtils.getToken(getActivity()), new HashMap<String, Object>(), this);
    }
}
