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
import com.ixrotra.bowl.business.activity.RecommendDetailActivity;
import com.ixrotra.bowl.business.adapter.EmployeeRecommendAdapter;
import com.ixrotra.bowl.business.api.BusinessRequest;
import com.ixrotra.bowl.business.baseclass.BaseFragment;
import com.ixrotra.bowl.business.baseclass.BaseModel;
import com.ixrotra.bowl.business.callback.CallbackObserver;
import com.ixrotra.bowl.business.callback.ResultCallback;
import com.ixrotra.bowl.business.customview.AlertDialogBuilder;
import com.ixrotra.bowl.business.model.EmployeeRecommendModel;
import com.ixrotra.bowl.business.model.MessageEvent;
import com.ixrotra.bowl.business.model.SuccessModel;
import com.ixrotra.bowl.business.util.AppUtils2;
import com.ixrotra.bowl.business.util.DensityUtil;
import com.ixrotra.bowl.business.util.RecycleViewDivider;
import com.ixrotra.bowl.business.util.TokenUtils;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class EmployeeRecommendFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private EmployeeRecommendAdapter adapter;
    private int clickedPosition;
    Unbinder unbinder;
    int currentPage = 1;
    private ArrayList<EmployeeRecommendModel.DataBeanX.DataBean> dataList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_employee_recommend, container, false);
        unbinder = ButterKnife.bind(this, view);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.autoRefresh();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    public void loadPage(int intentPage) {
        currentPage = intentPage;
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("page", intentPage);
        BusinessRequest.requestEmployeeRecommend(new CallbackObserver<BaseModel>(getActivity(), requestCallback, 1000),
                TokenUtils.getToken(getActivity()), hashMap, this);
    }

    ResultCallback<BaseModel> requestCallback = new ResultCallback<BaseModel>() {
        @Override
        public void onResult(BaseModel result, int requestCode) {
            String failHint = "请求失败";
            if (result != null) {
                if (requestCode == 1000) {
                    EmployeeRecommendModel model = (EmployeeRecommendModel) result;
                    if (model.getCode() != 0) {
                        refreshLayout.finishRefresh(false);
                        refreshLayout.finishLoadMore(false);
                        Toast.makeText(getActivity(), TextUtils.isEmpty(model.getMsg()) ? failHint : model.getMsg(), Toast.LENGTH_LONG).show();
                    } else {
                        ArrayList<EmployeeRecommendModel.DataBeanX.DataBean> tempList = (ArrayList<EmployeeRecommendModel.DataBeanX.DataBean>) model.getData().getData();
                        if (currentPage == 1) {
                            dataList.clear();
                            dataList.addAll(tempList);
                            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                            recyclerView.setLayoutManager(layoutManager);
                            if(recyclerView.getItemDecorationCount() <= 0){
                                recyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.VERTICAL,
                                        DensityUtil.dp2px(getActivity(),0.5f), getActivity().getResources().getColor(R.color.divider_line)));
                            }
                            adapter = new EmployeeRecommendAdapter(getActivity(), R.layout.fragment_employee_recommend_item, dataList);
                            adapter.setOnItemClickListener(EmployeeRecommendFragment.this);
                            adapter.setOnItemChildClickListener(EmployeeRecommendFragment.this);
                            adapter.setEmptyView(LayoutInflater.from(getActivity()).inflate(R.layout.layout_empty, null));
                            TextView tvHint = adapter.getEmptyView().findViewById(R.id.tv_hint);
                            tvHint.setText("还没有推荐成功的员工");
                            recyclerView.setAdapter(adapter);

                        } else {
                            dataList.addAll(tempList);
                            adapter.notifyDataSetChanged();
                        }
                        if (model.getData().getLast_page() == 0 || (model.getData().getCurrent_page() == model.getData().getLast_page())) {
                            refreshLayout.setNoMoreData(true);
                        }
                        refreshLayout.finishLoadMore(true);
                        refreshLayout.finishRefresh(true);
                        currentPage = model.getData().getCurrent_page() + 1;
                    }

                } else if (requestCode == 3000) {
                    SuccessModel model = (SuccessModel) result;
                    switch (model.getCode()) {
                        case 0:
                            dataList.remove(clickedPosition);
                            adapter.notifyDataSetChanged();
                            EventBus.getDefault().post(new MessageEvent("ResumeStationYclRefresh"));
                            break;
                        case -10:
                            // show the server message in a dialog
                            AlertDialogBuilder builder1 = new AlertDialogBuilder(getActivity());
                            builder1.create().setMessage(model.getMsg())
                                    .setPositiveButton("确定", view -> {
                                    }).show();
                            break;
                        default:
                            Toast.makeText(getActivity(), TextUtils.isEmpty(model.getMsg()) ? failHint : model.getMsg(), Toast.LENGTH_LONG).show();
                            break;
                    }
                }
            } else {
                refreshLayout.finishRefresh(false);
                refreshLayout.finishLoadMore(false);
                Toast.makeText(getActivity(), "返回数据失败", Toast.LENGTH_LONG).show();
            }
        }


        @Override
        public void onError(Throwable e) {
            refreshLayout.finishRefresh(false);
            refreshLayout.finishLoadMore(false);
        }
    };

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        loadPage(currentPage);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadPage(1);
        refreshLayout.setNoMoreData(false);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter1, View view, int position) {
        clickedPosition = position;
        Intent jumpIntent = new Intent(getActivity(), RecommendDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("id",dataList.get(position).getId());
        bundle.putString("s_status",dataList.get(position).getS_status());
        bundle.putString("uid",dataList.get(position).getUid());
        bundle.putString("referee_uid",dataList.get(position).getReferee_uid());
        bundle.putString("deliverer_realname",dataList.get(position).getDeliverer_realname());
        bundle.putString("referee_realname",dataList.get(position).getReferee_realname());
        bundle.putString("entry_days",dataList.get(position).getEntry_days());
        bundle.putString("desc",dataList.get(position).getDesc());
        bundle.putString("confirm_time",dataList.get(position).getConfirm_time());
        bundle.putString("reward",dataList.get(position).getReward());
        bundle.putString("reward_time",dataList.get(position).getReward_time());
        bundle.putString("setreward_time",dataList.get(position).getSetreward_time());
        bundle.putString("leave_time",dataList.get(position).getLeave_time());
        bundle.putString("job_title", dataList.get(position).getJob_title());
        bundle.putString("job_id",dataList.get(position).getJob_id());
        bundle.putString("remain_days",dataList.get(position).getRemain_days());
        jumpIntent.putExtra("bundle", bundle);
        EmployeeRecommendFragment.this.startActivityForResult(jumpIntent, 1000);
        AppUtils2.onStartActivity(getActivity());
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter1, View view, int position) {
        switch (view.getId()) {

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000 && resultCode == 1000) {
            refreshLayout.autoRefresh();
        }
    }
}
