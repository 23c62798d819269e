/*
 * Shows a paged, searchable list of employees, lets the user remove one from staff, and either
 * opens the separate personal app or gets a download link for it. Each request goes through
 * BusinessRequest with a ProgressObserver tagged 1000 (a page of employees), 2000 (leave staff) or
 * 3000 (personal app version). All answers come back to one shared callback, which switches on
 * that tag. The fields page, keyword and selectedPosition carry state from a request to its
 * answer. Reloads start from pull-to-refresh, the search button, an emptied search field, or an
 * EventBus event that arrives on the main thread while the activity is registered between onCreate
 * and onDestroy.
 */
package com.ixrotra.bowl.business.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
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
import com.ixrotra.bowl.business.adapter.EmployeeAdapter;
import com.ixrotra.bowl.business.baseclass.BaseActivity;
import com.ixrotra.bowl.business.baseclass.BaseModel;
import com.ixrotra.bowl.business.callback.ProgressObserver;
import com.ixrotra.bowl.business.callback.ResultCallback;
import com.ixrotra.bowl.business.api.BusinessRequest;
import com.ixrotra.bowl.business.model.EmployeeModel;
import com.ixrotra.bowl.business.model.MessageEvent;
import com.ixrotra.bowl.business.model.SuccessModel;
import com.ixrotra.bowl.business.model.VersionModel;
import com.ixrotra.bowl.business.util.ActivityNavigator;
import com.ixrotra.bowl.business.util.ActivityUtils;
import com.ixrotra.bowl.business.util.AppUtils2;
import com.ixrotra.bowl.business.util.TokenUtils;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 员工管理
 */
public class EmployeeActivity extends BaseActivity implements TextWatcher, OnRefreshListener, OnLoadMoreListener, EmployeeAdapter.OnDeleteListener {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.btn_back)
    FrameLayout btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_menu)
    TextView tvMenu;
    @BindView(R.id.btn_menu)
    FrameLayout btnMenu;
    @BindView(R.id.ed_keyword)
    EditText edKeyword;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.img_left)
    ImageView imgLeft;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ly_empty)
    FrameLayout lyEmpty;

    /**
     * Next page to request. loadEmployees sets it before sending, and a successful answer replaces
     * it with current_page + 1. For example, once page 2 loads it becomes 3, so the next
     * onLoadMore asks for page 3.
     */
    int page = 1;
    /**
     * Sent as "filter" with every page request. Search and refresh read it from the field and
     * clearing the field empties it, so a later page load keeps the filter of the loaded list.
     */
    String keyword = "";
    /**
     * Read once in onCreate. It fixes both the tvStatus label and what a tap on it does, based on
     * whether the package was installed at that moment.
     */
    boolean appInstalled;
    private EmployeeAdapter adapter;
    /**
     * The list handed to the adapter. It is changed in place and then followed by
     * notifyDataSetChanged, so rows and adapter stay in step.
     */
    private ArrayList<EmployeeModel.DataBeanX.DataBean> employees;
    /**
     * Row index of the pending leave-staff request. The 2000 answer reads it to know which row to
     * drop.
     */
    private int selectedPosition;

    /**
     * Reacts only to the "UpdateEmployeeFragmentData" flag and ignores every other event. It
     * clears the filter so the list reloads unfiltered from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageEvent(MessageEvent messageEvent) {
        if ("UpdateEmployeeFragmentData".equals(messageEvent.getFlag())) {
            keyword = "";
            // Setting the text fires afterTextChanged, which loads page 1.
            edKeyword.setText(keyword);
            // A search that had hit the last page would otherwise leave load-more disabled for the
            // new list.
            refreshLayout.setNoMoreData(false);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_employee);
        ButterKnife.bind(this);

        // Needed for MessageEvent to receive posts; it is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);

        tvTitle.setText("员工管理");
        tvMenu.setText("添加员工");
        btnMenu.setVisibility(View.VISIBLE);

        appInstalled = AppUtils2.isAppInstalled(this, "com.ixrotra.bowl.personal");
        if (appInstalled) {
            tvStatus.setText("打开");
        } else {
            tvStatus.setText("下载");
        }

        // Attached before the first load, so emptying the field later triggers the reload in
        // afterTextChanged.
        edKeyword.addTextChangedListener(this);

        // Created before the adapter and before any request, because the callback clears and fills
        // this same list.
        employees = new ArrayList<>();
        adapter = new EmployeeAdapter(this, employees);
        adapter.setOnDeleteListener(this);
        listview.setAdapter(adapter);

        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // Starts a refresh that calls onRefresh, which reads the still-empty field and loads page
        // 1 unfiltered.
        refreshLayout.autoRefresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.btn_back, R.id.tv_search, R.id.tv_status, R.id.btn_menu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                ActivityUtils.finishActivity(this);
                break;
            case R.id.btn_menu:
                Intent intent = new Intent(this, AddEmployeeActivity.class);
                ActivityNavigator.launch(this, intent);
                break;
            // Same steps as onRefresh, but without the pull animation: the current field text
            // becomes the filter and loading restarts at page 1.
            case R.id.tv_search:
                AppUtils2.hideSoftInput(this);
                keyword = edKeyword.getText().toString();
                loadEmployees(1);
                refreshLayout.setNoMoreData(false);
                break;
            case R.id.tv_status:
                // When the app is installed, its SplashActivity is started in a new task with the
                // "Flag" extra. Otherwise a download link is opened.
                if (appInstalled) {
                    Intent intent1 = new Intent();
                    ComponentName cn = new ComponentName("com.ixrotra.bowl.personal",
                            "com.ixrotra.bowl.personal.activity.SplashActivity");
                    intent1.setComponent(cn);
                    intent1.setAction("android.intent.action.MAIN");
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent1.putExtra("Flag", "Business_Bowl");
                    startActivity(intent1);
                } else {
                    // The link lives in a static field. The first tap without it sends the 3000
                    // request, whose answer stores the link and opens it, so later taps skip the
                    // request.
                    if (!TextUtils.isEmpty(AppUtils2.updateLink)) {
                        AppUtils2.openDownloadLink(this, AppUtils2.updateLink);
                    } else {
                        checkAppVersion();
                    }
                }
                break;
        }
    }

    /**
     * One callback serves all three requests. The requestCode given to each ProgressObserver
     * decides which model type the result is cast to.
     */
    ResultCallback<BaseModel> callback = new ResultCallback<BaseModel>() {
        @Override
        public void onResult(BaseModel result, int requestCode) {
            if (result != null) {
                switch (requestCode) {
                    case 1000:
                        EmployeeModel model = (EmployeeModel) result;
                        if (model.getCode() == 0) {
                            ArrayList<EmployeeModel.DataBeanX.DataBean> dataBeanList = (ArrayList<EmployeeModel.DataBeanX.DataBean>) model.getData().getData();
                            // Page 1 means a fresh load, so old rows are dropped; later pages
                            // append to them.
                            if (page == 1) {
                                employees.clear();
                            }
                            employees.addAll(dataBeanList);
                            adapter.notifyDataSetChanged();
                            // The empty view replaces the list only when a first page comes back
                            // with no rows. The hint toast appears only if a filter was used.
                            if (page == 1 && employees.size() == 0) {
                                if (!TextUtils.isEmpty(keyword)) {
                                    Toast.makeText(EmployeeActivity.this, "Ta还没加入，去“加人”吧", Toast.LENGTH_LONG).show();
                                }
                                refreshLayout.setVisibility(View.GONE);
                                lyEmpty.setVisibility(View.VISIBLE);
                            } else {
                                refreshLayout.setVisibility(View.VISIBLE);
                                lyEmpty.setVisibility(View.GONE);
                            }

                            // No more pages when the server reports last_page 0 or the current
                            // page equals the last. For example, current 3 of last 3 disables
                            // load-more, while current 2 of 3 leaves it on and sets page to 3.
                            if (model.getData().getLast_page() == 0 || model.getData().getCurrent_page() == model.getData().getLast_page()) {
                                refreshLayout.setNoMoreData(true);
                            }
                            // Both spinners are finished because this answer may come from either
                            // a refresh or a load-more.
                            refreshLayout.finishLoadMore(true);
                            refreshLayout.finishRefresh(true);
                            page = model.getData().getCurrent_page() + 1;
                        } else {
                            // A non-zero code ends both spinners as failed and leaves page and the
                            // list unchanged.
                            refreshLayout.finishRefresh(false);
                            refreshLayout.finishLoadMore(false);
                            Toast.makeText(EmployeeActivity.this, TextUtils.isEmpty(model.getMsg()) ? "请求失败" : model.getMsg(), Toast.LENGTH_LONG).show();
                        }
                        break;
                    case 2000:
                        SuccessModel successModel = (SuccessModel) result;
                        if (successModel.getCode() == 0) {
                            // Removes the row recorded by deleteEmployee only after the server
                            // confirms the leave with code 0.
                            employees.remove(selectedPosition);
                            adapter.notifyDataSetChanged();
                            Toast.makeText(EmployeeActivity.this, "已成功离职", Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(EmployeeActivity.this, TextUtils.isEmpty(successModel.getMsg()) ? "请求失败" : successModel.getMsg(), Toast.LENGTH_LONG).show();
                        }
                        break;
                    case 3000:
                        VersionModel versionModel = (VersionModel) result;
                        if (versionModel.getCode() == 0) {
                            // Cached in the static field so that later taps on tvStatus open the
                            // link directly.
                            AppUtils2.updateLink = versionModel.getData().getUpdate_link();
                            AppUtils2.openDownloadLink(EmployeeActivity.this, AppUtils2.updateLink);
                        } else {
                            Toast.makeText(EmployeeActivity.this, TextUtils.isEmpty(versionModel.getMsg()) ? "请求失败" : versionModel.getMsg(), Toast.LENGTH_LONG).show();
                        }
                        break;
                }
            } else {
                Toast.makeText(EmployeeActivity.this, "返回数据失败", Toast.LENGTH_LONG).show();
            }
        }

        @Override
        public void onError(Throwable e) {
            // Stops both spinners on transport errors. page keeps the value loadEmployees set, so
            // the next load-more retries that page.
            refreshLayout.finishRefresh(false);
            refreshLayout.finishLoadMore(false);
        }
    };

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Asks for the page after the last successful load.
        loadEmployees(page);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pulling down re-reads the field, so unsubmitted text in it becomes the filter.
        AppUtils2.hideSoftInput(this);
        keyword = edKeyword.getText().toString();
        loadEmployees(1);
        refreshLayout.setNoMoreData(false);
    }

    public void loadEmployees(int page) {
        // Set before sending so the callback's page == 1 check refers to this request. The answer
        // then overwrites it.
        this.page = page;
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("page", page);
        paramsMap.put("filter", keyword);
        BusinessRequest.requestEmployee(new ProgressObserver<>(this, callback, 1000), TokenUtils.getToken(this), paramsMap, this);
    }

    /**
     * The position must be a valid index into employees; it is stored before sending so the 2000
     * answer can remove that row.
     */
    public void deleteEmployee(int position) {
        this.selectedPosition = position;
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("uid", employees.get(position).getId());
        BusinessRequest.leaveStaff(new ProgressObserver<>(this, callback, 2000), TokenUtils.getToken(this), paramsMap, this);
    }

    @Override
    public void onDelete(int position) {
        deleteEmployee(position);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    /**
     * Only an empty field triggers a reload. Other edits are left in the field until search or
     * refresh reads it.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        if ("".equals(editable.toString())) {
            keyword = "";
            loadEmployees(1);
            refreshLayout.setNoMoreData(false);
        }
    }

    private void checkAppVersion() {
        // Sends no parameters besides the token, and is tagged 3000 so the callback stores and
        // opens the returned update link.
        HashMap<String, Object> paramsMap = new HashMap<>();
        BusinessRequest.requestPersonalVersion(new ProgressObserver<>(this, callback, 3000), TokenUtils.getToken(this), paramsMap, this);
    }
}
