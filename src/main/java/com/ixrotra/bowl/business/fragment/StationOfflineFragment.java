/*
 * Shows the offline stations in a RecyclerView, starting from a list passed in the fragment
 * arguments, and lets the user open a station's detail, delete it after confirming, or reopen it
 * through the creation screen. Pull-to-refresh and the "StationOfflineFragmentRefresh" event
 * reload the full station list and copy only its offline part into the same list the adapter
 * holds. A row at selectedPosition is removed when a delete reply succeeds or when the detail
 * screen returns result code 1000. One ResultCallback serves both requests, and the observer's id
 * (1000 list, 3000 delete) picks the branch.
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
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.ixrotra.bowl.business.R;
import com.ixrotra.bowl.business.activity.CreateStationV2Activity;
import com.ixrotra.bowl.business.activity.StationDetailV2Activity;
import com.ixrotra.bowl.business.adapter.StationOfflineV2Adapter;
import com.ixrotra.bowl.business.api.BusinessRequest;
import com.ixrotra.bowl.business.baseclass.BaseFragment;
import com.ixrotra.bowl.business.baseclass.BaseModel;
import com.ixrotra.bowl.business.callback.CallbackObserver;
import com.ixrotra.bowl.business.callback.ProgressObserver;
import com.ixrotra.bowl.business.callback.ResultCallback;
import com.ixrotra.bowl.business.customview.AlertDialogBuilder;
import com.ixrotra.bowl.business.model.StationListModel;
import com.ixrotra.bowl.business.model.SuccessModel;
import com.ixrotra.bowl.business.util.ActivityNavigator;
import com.ixrotra.bowl.business.util.AppUtils2;
import com.ixrotra.bowl.business.util.TokenUtils;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class StationOfflineFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener, OnRefreshListener {

    Unbinder unbinder;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;


    /**
     * The adapter wraps this very list, so it is edited in place (clear, addAll, remove) and then
     * notifyDataSetChanged is called, instead of being replaced.
     */
    private ArrayList<StationListModel.DataBean.OffLineBean> offLineBeans;
    private StationOfflineV2Adapter adapter;
    /**
     * Set when a row's detail opens and just before a delete is sent, and read when its result
     * arrives; a second delete started before the first returns overwrites it.
     */
    private int selectedPosition;//所选下线岗位index


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_station_offline, container, false);
        unbinder = ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);

        // The fragment must be created with arguments holding a parcelable list under
        // "offLineBeans"; that list becomes the adapter's data.
        offLineBeans = this.getArguments().getParcelableArrayList("offLineBeans");
        LinearLayoutManager mLayoutManager1 = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLayoutManager1);
        adapter = new StationOfflineV2Adapter(getActivity(), R.layout.fragment_station_item_v2, offLineBeans);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);

        // The adapter shows this view whenever the list is empty, with its hint text replaced
        // below.
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_empty, null);
        adapter.setEmptyView(emptyView);
        ((TextView) adapter.getEmptyView().findViewById(R.id.tv_hint)).setText("没有下线的岗位哦");
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(this);
        // No autoRefresh here: the first display uses the list passed in, and a load happens only
        // on a pull or on the event.
        refreshLayout.setEnableLoadMore(false);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1000 matches the detail launch in onItemClick(...); result code 1000 tells the detail
        // screen removed the station opened last.
        if (requestCode == 1000 && resultCode == 1000) {

            // Drops the row opened last from the local list without reloading; the size check
            // skips this when the list is empty.
            if (offLineBeans != null && offLineBeans.size() > 0) {

                offLineBeans.remove(selectedPosition);
                adapter.notifyDataSetChanged();
            }


        }

    }

    @Subscribe
    public void onEventMainThread(Object event) {

        if (("StationOfflineFragmentRefresh").equals(event)) {

            // Starts a visible refresh, which calls back into onRefresh(...) and reloads the list.
            refreshLayout.autoRefresh();
        }
    }

    ResultCallback<BaseModel> callback = new ResultCallback<BaseModel>() {

        @Override
        public void onError(Throwable e) {
            refreshLayout.finishRefresh(false);

        }

        @Override
        public void onResult(BaseModel obj, int id) {

            if (obj != null) {
                String text = "请求失败";

                switch (id) {

                    /**
                     * 加載列表
                     */
                    case 1000:


                        StationListModel model = (StationListModel) obj;
                        if (model.getCode() == 0) {


                            // A null off_line leaves the current rows untouched, while an empty
                            // one clears them so the empty view shows; the online part of the
                            // reply is ignored.
                            if (model.getData().getOff_line() != null) {

                                offLineBeans.clear();
                                offLineBeans.addAll(model.getData().getOff_line());
                                adapter.notifyDataSetChanged();

                            }


                            // This also closes the indicator started by autoRefresh from the
                            // event.
                            refreshLayout.finishRefresh(true);
                        } else {
                            refreshLayout.finishRefresh(false);


                            if (!TextUtils.isEmpty(model.getMsg())) {

                                text = model.getMsg();
                            }
                            Toast.makeText(getActivity(), text, Toast.LENGTH_LONG).show();
                        }
                        break;


                    case 3000:
                        SuccessModel successModel = (SuccessModel) obj;
                        if (successModel.getCode() == 0) {

                            // Removes the row recorded when the delete was confirmed, without a
                            // reload; confirming on index 2 of 5 rows drops that row and leaves 4.
                            offLineBeans.remove(selectedPosition);
                            adapter.notifyDataSetChanged();
                        } else {

                            if (!TextUtils.isEmpty(successModel.getMsg())) {

                                text = successModel.getMsg();
                            }
                            Toast.makeText(getActivity(), text, Toast.LENGTH_LONG).show();
                        }

                        break;


                }
            } else {

                Toast.makeText(getActivity(), "返回数据失败", Toast.LENGTH_LONG).show();

            }
        }

    };


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Recorded so that a 1000 result from the detail screen knows which row to drop.
        selectedPosition = position;

        Intent intent = new Intent(getActivity(), StationDetailV2Activity.class);
        intent.putExtra("id", offLineBeans.get(position).getId());
        intent.putExtra("status", "offLine");
        intent.putExtra("pay_status", offLineBeans.get(position).getPay_status());
        startActivityForResult(intent, 1000);
        AppUtils2.afterStartActivity(getActivity());

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // Also reached through autoRefresh from the event handler.
        loadOfflineStations();
    }


    public void loadOfflineStations() {

        HashMap<String, Object> hashMap = new HashMap<>();

        // The same full list request the main station screen sends; only the off_line part of the
        // reply is used here.
        BusinessRequest.requestStationList(new CallbackObserver<>(getActivity(), callback, 1000), TokenUtils.getToken(getActivity()), hashMap, this);


    }

    /**
     * Handles the two buttons in each row: tv_btn_1 asks for confirmation and then deletes, and
     * tv_btn_2 opens the creation screen with the "ResetFlag" flag for that station id.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {


        switch (view.getId()) {

            //删除
            case R.id.tv_btn_1:

                new AlertDialogBuilder(getActivity()).create().setMessage("确定删除该岗位？").setPositiveButton("确定", view1 -> {

                    // Stored only once the user confirms, just before the request, so cancelling
                    // leaves the previous value.
                    selectedPosition = position;
                    deleteStation(offLineBeans.get(position).getId());

                }).setNegativeButton("取消", view12 -> {

                }).show();


                break;

            //重新開通
            case R.id.tv_btn_2:

                Intent intent = new Intent(getActivity(), CreateStationV2Activity.class);
                intent.putExtra("flag", "ResetFlag");
                intent.putExtra("id", offLineBeans.get(position).getId());
                // No result is awaited, so this fragment leaves the row in place until the list is
                // refreshed.
                ActivityNavigator.launch(getActivity(), intent);

                break;


        }
    }


    /**
     * 刪除崗位
     */
    public void deleteStation(String id) {

        HashMap<String, Object> hashMap = new HashMap<>();

        hashMap.put("id", id);

        // The reply comes back with id 3000, where success removes the row at selectedPosition.
        BusinessRequest.deleteJob(new ProgressObserver<>(getActivity(), callback, 3000), TokenUtils.getToken(getActivity()), hashMap, this);


    }


}
