/*
 * Lists a business's employees with search, pull-to-refresh and paging, lets a row be removed as a
 * staff member, and offers to open or download a companion app. Every request goes through
 * BusinessRequest with a ProgressObserver that wraps the single dataObserver, and the request type
 * given to each observer (1000, 2000 or 3000) selects the branch in dataObserver that handles the
 * response. The page, keyword and selectedPosition fields carry state from each request to its
 * response. An EventBus event, or clearing the search box, resets the filter and reloads page 1.
 */
package com.ixrotra.bowl.business.fragment;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import com.ixrotra.bowl.business.adapter.EmployeeAdapter;
import com.ixrotra.bowl.business.api.BusinessRequest;
import com.ixrotra.bowl.business.baseclass.BaseFragment;
import com.ixrotra.bowl.business.baseclass.BaseModel;
import com.ixrotra.bowl.business.callback.ProgressObserver;
import com.ixrotra.bowl.business.callback.ResultCallback;
import com.ixrotra.bowl.business.model.EmployeeModel;
import com.ixrotra.bowl.business.model.MessageEvent;
import com.ixrotra.bowl.business.model.SuccessModel;
import com.ixrotra.bowl.business.model.VersionModel;
import com.ixrotra.bowl.business.util.AppUtils2;
import com.ixrotra.bowl.business.util.TokenUtils;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EmployeeFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener, EmployeeAdapter.OnDeleteListener {

    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ed_keyword)
    EditText edKeyword;
    @BindView(R.id.ly_empty)
    FrameLayout lyEmpty;
    /**
     * This is the same list instance handed to the adapter. It is changed in place and then
     * notifyDataSetChanged is called, so replacing the reference would detach the adapter.
     */
    private ArrayList<EmployeeModel.DataBeanX.DataBean> employees;
    private EmployeeAdapter adapter;

    Unbinder unbinder;
    /**
     * Page number the next load-more will request. Search and refresh set it to 1, and a
     * successful list response advances it.
     */
    int page = 1;
    /**
     * Filter sent with every list request. It changes only on search, refresh or when the box is
     * cleared, so typing alone does not alter what load-more fetches.
     */
    String keyword = "";
    @BindView(R.id.img_left)
    ImageView imgLeft;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    /**
     * Checked once per view creation. It decides both the status label and what a click on it
     * does.
     */
    boolean personalAppInstalled;


    /**
     * Handles the responses of every request this fragment makes. A failure ends both the refresh
     * and the load-more indicators as unsuccessful.
     */
    ResultCallback<BaseModel> dataObserver = new ResultCallback<BaseModel>() {
        @Override
        public void onError(Throwable e) {
            refreshLayout.finishRefresh(false);
            refreshLayout.finishLoadMore(false);
        }

        @Override
        public void onResult(BaseModel model, int requestType) {
            // A null model stops here after a Toast, leaving the list as it was.
            if (model == null) {
                Toast.makeText(getActivity(), "返回数据失败", Toast.LENGTH_LONG).show();
                return;
            }
            String defaultMsg = "请求失败";
            EmployeeModel employeeModel;
            switch (requestType) {
                case 1000: // employee list
                    employeeModel = (EmployeeModel) model;
                    // A non-zero code is a server-side failure. The server's message is shown if
                    // there is one, otherwise the default text.
                    if (employeeModel.getCode() != 0) {
                        refreshLayout.finishRefresh(false);
                        refreshLayout.finishLoadMore(false);
                        Toast.makeText(getActivity(), !TextUtils.isEmpty(employeeModel.getMsg()) ? employeeModel.getMsg() : defaultMsg, Toast.LENGTH_LONG).show();
                    } else {
                        ArrayList<EmployeeModel.DataBeanX.DataBean> employees = (ArrayList<EmployeeModel.DataBeanX.DataBean>) employeeModel.getData().getData();
                        // Page 1 replaces the list; later pages append to it.
                        if (page == 1) {
                            EmployeeFragment.this.employees.clear();
                        }
                        EmployeeFragment.this.employees.addAll(employees);
                        adapter.notifyDataSetChanged();
                        // An empty first page swaps the list for the empty layout. The extra hint
                        // Toast appears only when a search keyword was used.
                        if (page == 1 && EmployeeFragment.this.employees.size() == 0) {
                            if (!TextUtils.isEmpty(keyword)) {
                                Toast.makeText(getActivity(), "Ta还没加入，去“加人”吧", Toast.LENGTH_LONG).show();
                            }
                            refreshLayout.setVisibility(View.GONE);
                            lyEmpty.setVisibility(View.VISIBLE);
                        } else {
                            refreshLayout.setVisibility(View.VISIBLE);
                            lyEmpty.setVisibility(View.GONE);
                        }
                        // The server reports last_page 0 when there are no results. Example:
                        // current_page 3 with last_page 3 disables load-more, while current_page 2
                        // leaves it on.
                        if (employeeModel.getData().getLast_page() == 0 || employeeModel.getData().getCurrent_page() == employeeModel.getData().getLast_page()) { //全部加载完成
                            refreshLayout.setNoMoreData(true);
                        }
                        refreshLayout.finishLoadMore(true);
                        refreshLayout.finishRefresh(true);
                        // Example: a response for current_page 2 sets page to 3, so the next
                        // onLoadMore requests page 3.
                        page = employeeModel.getData().getCurrent_page() + 1;

                    }
                    break;
                case 2000: // employee removal
                    SuccessModel successModel = (SuccessModel) model;
                    if (successModel.getCode() != 0) {
                        Toast.makeText(getActivity(), !TextUtils.isEmpty(successModel.getMsg()) ? successModel.getMsg() : defaultMsg, Toast.LENGTH_LONG).show();
                    } else {
                        // selectedPosition was stored by removeEmployee before the request.
                        // remove(int) drops that index, so it assumes the list has not been
                        // reordered or reloaded since.
                        EmployeeFragment.this.employees.remove(selectedPosition);
                        adapter.notifyDataSetChanged();
                        Toast.makeText(getActivity(), "已成功离职", Toast.LENGTH_LONG).show();
                    }
                    break;
                case 3000: // version check
                    VersionModel versionModel = (VersionModel) model;
                    if (versionModel.getCode() != 0) {
                        Toast.makeText(getActivity(), !TextUtils.isEmpty(versionModel.getMsg()) ? versionModel.getMsg() : defaultMsg, Toast.LENGTH_LONG).show();
                    } else {
                        // Kept in a static field so later status clicks open the link directly,
                        // without another version request.
                        AppUtils2.updateLink = versionModel.getData().getUpdate_link();
                        AppUtils2.openLink(getActivity(), AppUtils2.updateLink);
                    }
                    break;

                default:
                    break;
            }
        }
    };
    /**
     * Index of the row whose removal is in flight, read when the 2000 response arrives.
     */
    private int selectedPosition;

    public EmployeeFragment() {
        // Required empty public constructor
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageEvent(MessageEvent event) {
        if ("UpdateEmployeeFragmentData".equals(event.getFlag())) {
            keyword = "";
            // Setting empty text fires afterTextChanged, which loads page 1; when the box is
            // already empty, page 1 is loaded here instead.
            if (edKeyword.length() > 0) {
                edKeyword.setText(keyword);
            } else {
                loadEmployees(1);
            }
            // Re-enables load-more after a previous result set may have reached its last page.
            refreshLayout.setNoMoreData(false);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_employee, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Paired with the unregister call in onDestroyView, so events reach only a fragment whose
        // bound views exist.
        EventBus.getDefault().register(this);
        personalAppInstalled = AppUtils2.isAppInstalled((Context) getActivity(), "com.ixrotra.bowl.personal");
        if (personalAppInstalled) {
            tvStatus.setText("打开");
        } else {
            tvStatus.setText("下载");
        }
        // Only a change to empty text matters. It drops the filter, re-enables load-more and
        // reloads page 1, so clearing the box restores the full list without pressing search.
        edKeyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if ("".equals(s.toString())) {
                    keyword = "";
                    refreshLayout.setNoMoreData(false);
                    loadEmployees(1);
                }
            }
        });
        // A new list and adapter are built for each created view, so earlier contents are not
        // carried over.
        employees = new ArrayList<>();
        adapter = new EmployeeAdapter(getActivity(), employees);
        adapter.setOnDeleteListener(this);
        listview.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // Triggers onRefresh, which performs the first load of page 1.
        refreshLayout.autoRefresh();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }


    @OnClick({R.id.tv_search, R.id.tv_status})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                AppUtils2.hideKeyboard(getActivity());
                // The keyword is taken from the box only here and in onRefresh.
                keyword = edKeyword.getText().toString();
                refreshLayout.setNoMoreData(false);
                loadEmployees(1);
                break;
            case R.id.tv_status: {
                if (personalAppInstalled) {
                    Intent intent = new Intent();
                    // Starts the companion app's splash activity by explicit component in a new
                    // task. The Flag extra identifies this app as the caller.
                    intent.setComponent(new ComponentName("com.ixrotra.bowl.personal", "com.ixrotra.bowl.personal.activity.SplashActivity"));
                    intent.setAction(Intent.ACTION_MAIN);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("Flag", "Business_Bowl");
                    startActivity(intent);
                } else {
                    // Without a known link, the version request (type 3000) is sent first, and its
                    // response stores and opens the link.
                    if (TextUtils.isEmpty(AppUtils2.updateLink)) {
                        checkVersion();
                    } else {
                        AppUtils2.openLink(getActivity(), AppUtils2.updateLink);
                    }
                }
            }
            break;
            default:
                break;
        }
    }


    private void checkVersion() {
        BusinessRequest.requestPersonalVersion(new ProgressObserver<>(getActivity(), dataObserver, 3000), TokenUtils.getToken(getActivity()),
                new HashMap(), this);
    }


    public void removeEmployee(int position) {
        // Stored because the removal response carries only a code. The 2000 branch uses this index
        // to update the list.
        this.selectedPosition = position;
        HashMap params = new HashMap();
        params.put("uid", employees.get(position).getId());
        BusinessRequest.leaveStaff(new ProgressObserver<>(getActivity(), dataObserver, 2000), TokenUtils.getToken(getActivity()), params, this);
    }


    /**
     * Sets page before sending, so the response handler knows whether to replace or append.
     */
    public void loadEmployees(int _page) {
        this.page = _page;
        HashMap params = new HashMap();
        params.put("page", this.page);
        params.put("filter", keyword);
        BusinessRequest.requestEmployee(new ProgressObserver<>(getActivity(), dataObserver, 1000), TokenUtils.getToken(getActivity()), params, this);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Uses the page already advanced by the last successful response.
        loadEmployees(page);
    }

    @Override
    public void onDelete(int postion) {
        removeEmployee(postion);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        AppUtils2.hideKeyboard(getActivity());
        keyword = edKeyword.getText().toString();
        loadEmployees(1);
        // Called after loadEmployees, so the no-more-data flag is cleared before any response can
        // arrive on the main thread.
        refreshLayout.setNoMoreData(false);
    }
}
