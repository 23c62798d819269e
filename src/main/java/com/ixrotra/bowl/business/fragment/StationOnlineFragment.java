/*
 * Shows the on-line stations that the parent passes in as arguments. From each row the user can
 * open details, share, take the station offline, edit it or pay for it. The list reloads on
 * pull-to-refresh, and also when the EventBus carries the string "StationOnlineFragmentRefresh".
 * Both the reload and the offline call report to one shared callback, and the request code chosen
 * by the caller picks the branch. selectedPosition links a tap to its later answer: it is saved at
 * tap time and read when the offline response or the detail screen's result arrives, to remove
 * that row from stations.
 */
package com.ixrotra.bowl.business.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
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
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.ixrotra.bowl.business.R;
import com.ixrotra.bowl.business.activity.CreateStationV2Activity;
import com.ixrotra.bowl.business.activity.StationDetailV2Activity;
import com.ixrotra.bowl.business.activity.StationPayFpV2Activity;
import com.ixrotra.bowl.business.adapter.StationOnlineV2Adapter;
import com.ixrotra.bowl.business.api.BusinessRequest;
import com.ixrotra.bowl.business.baseclass.BaseFragment;
import com.ixrotra.bowl.business.baseclass.BaseModel;
import com.ixrotra.bowl.business.callback.CallbackObserver;
import com.ixrotra.bowl.business.callback.ProgressObserver;
import com.ixrotra.bowl.business.callback.ResultCallback;
import com.ixrotra.bowl.business.customview.AlertDialogBuilder;
import com.ixrotra.bowl.business.map.ToastHelper;
import com.ixrotra.bowl.business.model.StationListModel;
import com.ixrotra.bowl.business.model.SuccessModel;
import com.ixrotra.bowl.business.util.ActivityNavigator;
import com.ixrotra.bowl.business.util.AppUtils2;
import com.ixrotra.bowl.business.util.TokenUtils;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The fragment is its own item, item-child and refresh listener, so adapter clicks and
 * refresh-layout pulls all come back to this instance.
 */
@SuppressLint("ValidFragment")
public class StationOnlineFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener, OnRefreshListener {
    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView, once per view
     * lifecycle.
     */
    Unbinder unbinder;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private StationOnlineV2Adapter adapter;
    /**
     * Backing data handed to the adapter. Every change made to it here is followed by
     * notifyDataSetChanged. It stays null until onCreateView reads the arguments.
     */
    private ArrayList<StationListModel.DataBean.OnLineBean> stations;
    /**
     * Index taken when the row is tapped. The row removed later is whatever sits at this index
     * when the answer arrives.
     */
    private int selectedPosition;
    /**
     * Passed in by the creator and used only to show ShareFragment dialogs.
     */
    FragmentManager fragmentManager;

    @SuppressLint("ValidFragment")
    public StationOnlineFragment(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 1000 matches the request code in onItemClick, so a 1000 result from the detail
        // screen drops the tapped row. For example, tapping row 2 sets selectedPosition to 2, and
        // a 1000/1000 result removes stations[2].
        if (requestCode==1000 && resultCode==1000){
            if (stations!=null && stations.size()>0){
                stations.remove(selectedPosition);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_station_online, container, false);
        // Views are bound before they are used below, and EventBus registration is paired with the
        // unregister in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        // StationV2Fragment fills the "onLineBeans" key before attaching this fragment, so
        // getArguments is expected to be set.
        stations=getArguments().getParcelableArrayList("onLineBeans");
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(manager);
        adapter = new StationOnlineV2Adapter(R.layout.fragment_station_item_v2, stations);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        // The adapter shows this layout whenever the list is empty, with the hint text replaced
        // below.
        adapter.setEmptyView(LayoutInflater.from(getActivity()).inflate(R.layout.layout_empty, null));
        TextView tv_hint = adapter.getEmptyView().findViewById(R.id.tv_hint);
        tv_hint.setText("发布岗位\n让员工帮您招聘吧");
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(this);
        // Each refresh reloads the whole list, so only pull-down is enabled.
        refreshLayout.setEnableLoadMore(false);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEventMainThread(Object string) {
        if ("StationOnlineFragmentRefresh".equals(string)) {
            refreshLayout.autoRefresh();
        }
    }

    /**
     * Shared by both requests. Code 1000 is the list reload from loadStations, 2000 is
     * takeOffline, and any other code is ignored.
     */
    ResultCallback<BaseModel> callback = new ResultCallback<BaseModel>() {
        @Override
        public void onError(Throwable e) {
            // An error from either request only ends the refresh indicator as failed; no message
            // is shown.
            refreshLayout.finishRefresh(false);
        }

        @Override
        public void onResult(BaseModel model, int requestCode) {
            if (model!=null){
                // Fallback text used when the server returns a non-zero code with an empty msg.
                String error_msg="请求失败";
                switch (requestCode) {
                    case 1000:
                        StationListModel model1= (StationListModel) model;
                        if (model1.getCode()!=0){
                            refreshLayout.finishRefresh(false);
                            Toast.makeText(getActivity(), !TextUtils.isEmpty(model1.getMsg())?model1.getMsg():error_msg,Toast.LENGTH_LONG).show();
                        }else {
                            // A null on-line list keeps the old rows but still finishes the
                            // refresh as successful. An empty list clears every row.
                            if (model1.getData().getOn_line()!=null){
                                // The list is replaced in place rather than reassigning the field,
                                // so the list the adapter was built with stays current.
                                stations.clear();
                                stations.addAll(model1.getData().getOn_line());
                                adapter.notifyDataSetChanged();
                            }
                            refreshLayout.finishRefresh(true);
                        }
                        break;
                    case 2000:
                        SuccessModel successModel= (SuccessModel) model;
                        if (successModel.getCode()!=0){
                            Toast.makeText(getActivity(), !TextUtils.isEmpty(successModel.getMsg())?successModel.getMsg():error_msg,Toast.LENGTH_LONG).show();
                        }else {
                            // On success the remembered row is removed locally, then the offline
                            // side is notified through the bus string.
                            ToastHelper.show(getActivity(),"下线成功");
                            stations.remove(selectedPosition);
                            adapter.notifyDataSetChanged();
                            EventBus.getDefault().post("StationOfflineFragmentRefresh");
                        }
                        break;
                }
            }else {
                Toast.makeText(getActivity(), "返回数据失败", Toast.LENGTH_LONG).show();
            }
        }
    };

    /**
     * The parameter map is empty. The token and code 1000 route the answer into the list branch of
     * callback.
     */
    public void loadStations() {
        HashMap<String, Object> map = new HashMap<>();
        BusinessRequest.requestStationList(new CallbackObserver<BaseModel>(getActivity(), callback, 1000), TokenUtils.getToken(getActivity()), map,this);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
        switch (view.getId()) {
            case R.id.tv_share:
                ShareFragment shareFragment=new ShareFragment("1",
                        AppUtils2.getUserInfo((Context) getActivity()).getData().getCompany(), stations.get(i).getId(),AppUtils2.getUserInfo((Context) getActivity()).getData().getInvite_code());
                shareFragment.show(fragmentManager,StationOnlineFragment.class.getSimpleName());
                break;
            case R.id.tv_btn_1:
                // With reward_type "1" a single confirm dialog is shown. With "2", pay_status "1"
                // gets a titled dialog and "0" a different message. Any other value shows nothing.
                if ("1".equals(stations.get(i).getReward_type())) {
                    AlertDialogBuilder builder = new AlertDialogBuilder(
                            getActivity());
                    View.OnClickListener sureListener = view1 -> {

                        // The position is stored only on confirm, so cancelling keeps the earlier
                        // selection.
                        selectedPosition=i;
                        takeOffline(stations.get(i).getId());
                    };
                    View.OnClickListener cancelListener = view12 -> {
                    };
                    builder.create().setMessage("您确定要下线该岗位吗？")
                            .setPositiveButton("确定", sureListener)
                            .setNegativeButton("取消", cancelListener).show();
                } else if ("2".equals(stations.get(i).getReward_type())) {
                    if ("1".equals(stations.get(i).getPay_status())) {
                        AlertDialogBuilder builder = new AlertDialogBuilder(
                                getActivity());
                        View.OnClickListener sureListener = view1 -> {

                            selectedPosition=i;
                            takeOffline(stations.get(i).getId());
                        };
                        View.OnClickListener cancelListener = view12 -> {
                        };
                        builder.create().setTitle("确定下线岗位？").setMessage("下线后剩余饭票将返回至您的账号中")
                                .setPositiveButton("确定", sureListener)
                                .setNegativeButton("取消", cancelListener).show();
                    } else if ("0".equals(stations.get(i).getPay_status())) {
                        AlertDialogBuilder builder = new AlertDialogBuilder(
                                getActivity());
                        View.OnClickListener sureListener = view1 -> {

                            selectedPosition=i;
                            takeOffline(stations.get(i).getId());
                        };
                        View.OnClickListener cancelListener = view12 -> {
                        };
                        builder.create().setMessage("确定取消发布？").setPositiveButton("确定", sureListener)
                                .setNegativeButton("取消", cancelListener).show();
                    }
                }
                break;
            case R.id.tv_btn_2:
                // reward_type "1", or "2" with pay_status "1", opens CreateStationV2Activity in
                // edit mode with the id. "2" with pay_status "0" opens StationPayFpV2Activity with
                // id, title, reward, people count and total reward. Other combinations do nothing.
                if ("1".equals(stations.get(i).getReward_type())) {
                    Intent intent = new Intent(getActivity(), CreateStationV2Activity.class);
                    intent.putExtra("flag", "EditFlag");
                    intent.putExtra("id", stations.get(i).getId());
                    ActivityNavigator.launch(getActivity(), intent);
                } else if ("2".equals(stations.get(i).getReward_type())) {
                    if ("1".equals(stations.get(i).getPay_status())) {
                        Intent intent = new Intent(getActivity(), CreateStationV2Activity.class);
                        intent.putExtra("flag", "EditFlag");
                        intent.putExtra("id", stations.get(i).getId());
                        ActivityNavigator.launch(getActivity(), intent);
                    } else if ("0".equals(stations.get(i).getPay_status())) {
                        Intent intent = new Intent(getActivity(), StationPayFpV2Activity.class);
                    intent.putExtra("job_id", stations.get(i).getId());
                    intent.putExtra("stationName", stations.get(i).getTitle());
                    intent.putExtra("fanpiao", stations.get(i).getReward());
                    intent.putExtra("num", stations.get(i).getPeople_num());
                    intent.putExtra("allFanpiao", stations.get(i).getTotal_reward());
                    ActivityNavigator.launch(getActivity(), intent);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Sends only the station id. Callers set selectedPosition first, because the 2000 branch
     * removes that index.
     */
    public void takeOffline(String id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        // Success is handled in the 2000 branch of the callback.
        BusinessRequest.turnOffJob(new ProgressObserver<BaseModel>(getActivity(), callback, 2000), TokenUtils.getToken(getActivity()), map,this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        // Stored before launch so onActivityResult can remove this row. Request code 1000 pairs
        // with the check there.
        selectedPosition=i;
        Intent intent = new Intent(getActivity(), StationDetailV2Activity.class);
        intent.putExtra("id", stations.get(i).getId());
        intent.putExtra("status", "onLine");
        intent.putExtra("pay_status",stations.get(i).getPay_status());
        startActivityForResult(intent,1000);
        AppUtils2.afterStartActivity(getActivity());
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadStations();
    }
}
