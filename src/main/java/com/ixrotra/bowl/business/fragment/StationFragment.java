/*
 * Shows the current user's stations in two sections, online and offline, with an empty-state panel
 * when neither has entries, and offers actions to delete a station, take it offline or begin
 * creating one. All four server requests report to one shared ResultCallback. The int passed to
 * each observer (1000 list, 2000 turn off, 3000 delete, 4000 creation check) selects the branch
 * that handles the reply. Successful turn-off and delete both reload the whole list, as do
 * pull-to-refresh and the "StationFragmentRefresh" event. The bean lists are replaced only by a
 * successful list reply and are read by position on item click.
 */
package com.ixrotra.bowl.business.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.ixrotra.bowl.business.R;
import com.ixrotra.bowl.business.activity.StationDetailActivity;
import com.ixrotra.bowl.business.adapter.OfflineStationAdapter;
import com.ixrotra.bowl.business.adapter.OnlineStationAdapter;
import com.ixrotra.bowl.business.api.BusinessRequest;
import com.ixrotra.bowl.business.baseclass.BaseFragment;
import com.ixrotra.bowl.business.baseclass.BaseModel;
import com.ixrotra.bowl.business.callback.CallbackObserver;
import com.ixrotra.bowl.business.callback.ProgressObserver;
import com.ixrotra.bowl.business.callback.ResultCallback;
import com.ixrotra.bowl.business.customview.CreateStationPopup;
import com.ixrotra.bowl.business.customview.CreateStationTypePopup;
import com.ixrotra.bowl.business.customview.MyListView;
import com.ixrotra.bowl.business.model.StationListModel;
import com.ixrotra.bowl.business.model.SuccessModel;
import com.ixrotra.bowl.business.util.ActivityNavigator;
import com.ixrotra.bowl.business.util.TokenUtils;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class StationFragment extends BaseFragment implements AdapterView.OnItemClickListener , OnRefreshListener {

    /**
     * Set in onCreateView and released in onDestroyView; the bound view fields are null outside
     * that window.
     */
    Unbinder unbinder;
    @BindView(R.id.listview_online)
    MyListView listviewOnline;
    @BindView(R.id.listview_offline)
    MyListView listviewOffline;
    @BindView(R.id.img_btn)
    ImageView imgBtn;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ly_content)
    LinearLayout lyContent;
    @BindView(R.id.ly_empty)
    LinearLayout lyEmpty;
    @BindView(R.id.ly_online)
    LinearLayout lyOnline;
    @BindView(R.id.ly_offline)
    LinearLayout lyOffline;
    @BindView(R.id.tv_create)
    TextView tvCreate;

    /**
     * Replaced whenever a list reply holds online entries and indexed by row position in
     * onItemClick, so it must stay the same list the online adapter was built from.
     */
    private ArrayList<StationListModel.DataBean.OnLineBean> onLineBeans;
    private ArrayList<StationListModel.DataBean.OffLineBean> offLineBeans;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_station, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Registered on each view creation and unregistered in onDestroyView, so events arrive
        // only while the bound views exist.
        EventBus.getDefault().register(this);

        listviewOnline.setOnItemClickListener(this);
        listviewOffline.setOnItemClickListener(this);
        refreshLayout.setOnRefreshListener(this);
        // Only pull-down refresh is used; every load fetches the full list with an empty parameter
        // map.
        refreshLayout.setEnableLoadMore(false);
        // Starts a refresh at once, which leads to onRefresh(...) and the first loadStations call.
        refreshLayout.autoRefresh();


        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);

    }


    /**
     * The Object parameter means every posted event type is delivered here; only the exact string
     * "StationFragmentRefresh" triggers a reload, which calls loadStations directly without
     * starting the refresh animation.
     */
    @Subscribe
    public void onEventMainThread(Object event) {

        if (("StationFragmentRefresh").equals(event)){

            loadStations();
        }
    }

    /**
     * Shared by every request the fragment sends: the id in onResult is the code given to the
     * observer when the request was made, and it decides how obj is cast. An error from any
     * request, even a delete or turn-off, stops the refresh indicator as failed.
     */
    ResultCallback<BaseModel> callback = new ResultCallback<BaseModel>() {

        @Override
        public void onError(Throwable e) {
            refreshLayout.finishRefresh(false);

        }

        @Override
        public void onResult(BaseModel obj, int id) {

            if (obj != null) {
                // Fallback toast text for a failing reply that carries no message of its own.
                String text = "请求失败";

                switch (id) {

                    /**
                     * 加載列表
                     */
                    case 1000:


                        StationListModel model = (StationListModel) obj;
                        // Code 0 means success; any other code stops the refresh as failed and
                        // shows the server message, or the fallback if that message is empty.
                        if (model.getCode() == 0) {

                            // Content shows when at least one list is non-null and non-empty. For
                            // example, on_line with 2 entries and off_line null shows the online
                            // section and hides the offline one, while both empty or null shows
                            // the empty panel and hides imgBtn.
                            if ((model.getData().getOn_line() != null&&model.getData().getOn_line().size()>0)||(model.getData().getOff_line() != null&&model.getData().getOff_line().size()>0)) {

                                lyEmpty.setVisibility(View.GONE);
                                imgBtn.setVisibility(View.VISIBLE);

                                if (model.getData().getOn_line() != null&&model.getData().getOn_line().size()>0) {

                                    onLineBeans = model.getData().getOn_line();
                                    // A new adapter is built on each reload over the list just
                                    // received, and onLineBeans points at that same list.
                                    listviewOnline.setAdapter(new OnlineStationAdapter(getActivity(), onLineBeans,StationFragment.this));
                                    lyOnline.setVisibility(View.VISIBLE);
                                } else {

                                    lyOnline.setVisibility(View.GONE);
                                }

                                if (model.getData().getOff_line() != null&&model.getData().getOff_line().size()>0) {

                                    offLineBeans = model.getData().getOff_line();
                                    listviewOffline.setAdapter(new OfflineStationAdapter(getActivity(), offLineBeans,StationFragment.this));
                                    lyOffline.setVisibility(View.VISIBLE);
                                } else {

                                    lyOffline.setVisibility(View.GONE);
                                }

                            } else {

                                lyOnline.setVisibility(View.GONE);
                                lyOffline.setVisibility(View.GONE);
                                lyEmpty.setVisibility(View.VISIBLE);
                                imgBtn.setVisibility(View.GONE);

                            }

                            refreshLayout.finishRefresh(true);
                        } else {
                            refreshLayout.finishRefresh(false);



                            if (!TextUtils.isEmpty(model.getMsg())) {

                                text = model.getMsg();
                            }
                            Toast.makeText(getActivity(), text, Toast.LENGTH_LONG).show();
                        }
                        break;

                    // Turn-off succeeded: the whole list is reloaded to show the change instead of
                    // editing the local lists.
                    case 2000:
                        SuccessModel successModel= (SuccessModel) obj;
                        if (successModel.getCode() == 0) {

                            loadStations();
                        } else {

                            if (!TextUtils.isEmpty(successModel.getMsg())) {

                                text = successModel.getMsg();
                            }
                            Toast.makeText(getActivity(), text, Toast.LENGTH_LONG).show();
                        }

                        break;


                    case 3000:
                        // Handled the same way as the turn-off reply: success reloads the full
                        // list.
                        successModel= (SuccessModel) obj;
                        if (successModel.getCode() == 0) {

                            loadStations();
                        } else {

                            if (!TextUtils.isEmpty(successModel.getMsg())) {

                                text = successModel.getMsg();
                            }
                            Toast.makeText(getActivity(), text, Toast.LENGTH_LONG).show();
                        }

                        break;


                    // Creation check: success opens a CreateStationTypePopup, while failure only
                    // shows the server's reason and no popup appears.
                    case 4000:
                        successModel= (SuccessModel) obj;
                        if (successModel.getCode() == 0) {


                            CreateStationTypePopup popup = new CreateStationTypePopup(getActivity());
                            popup.show();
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
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        Intent intent = new Intent(getActivity(), StationDetailActivity.class);

        // The clicked list is told apart by its view id, and position indexes the bean list behind
        // that list; both branches send the bean id, a status tag and the pay status.
        switch (parent.getId()){

            case R.id.listview_online:

                intent.putExtra("id",onLineBeans.get(position).getId());
                intent.putExtra("status","onLine");
                intent.putExtra("pay_status", onLineBeans.get(position).getPay_status());

                break;


            case R.id.listview_offline:

                intent.putExtra("id",offLineBeans.get(position).getId());
                intent.putExtra("status","offLine");
                intent.putExtra("pay_status", offLineBeans.get(position).getPay_status());

                break;
        }

        // Started without waiting for a result, so this fragment gets nothing back from the detail
        // screen; it reloads on a pull or on the refresh event.
        ActivityNavigator.launch(getActivity(), intent);


    }

    /**
     * imgBtn opens the creation popup at once, while tv_create first asks the server through
     * createStation and opens the type popup only on success.
     */
    @OnClick({R.id.img_btn, R.id.tv_create})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_btn:

                CreateStationPopup popup=new CreateStationPopup(getActivity());
                popup.show();

                break;
            case R.id.tv_create:

                createStation();

                break;
        }
    }

    /**
     * 刪除崗位
     */
    public void deleteStation(String id){

        // A map with the single key "id"; the reply comes back on callback with id 3000, through a
        // ProgressObserver, unlike the list load, which uses a CallbackObserver.
        HashMap<String,Object> hashMap=new HashMap<>();

        hashMap.put("id",id);

        BusinessRequest.deleteJob(new ProgressObserver<>(getActivity(), callback, 3000), TokenUtils.getToken(getActivity()), hashMap, this);


    }

    public void offlineStation(String id){

        HashMap<String,Object> hashMap=new HashMap<>();

        hashMap.put("id",id);

        // The reply comes back with id 2000, and success reloads the list.
        BusinessRequest.turnOffJob(new ProgressObserver<>(getActivity(), callback, 2000), TokenUtils.getToken(getActivity()), hashMap, this);


    }
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // Reached from a pull-down and from the autoRefresh in onCreateView.
        loadStations();
    }


    public void loadStations(){

        HashMap<String,Object> hashMap=new HashMap<>();

        // The map is empty, so the list request carries only the token; the reply comes back with
        // id 1000.
        BusinessRequest.requestStationList(new CallbackObserver<>(getActivity(), callback, 1000), TokenUtils.getToken(getActivity()), hashMap, this);


    }

    public void createStation(){

        HashMap<String,Object> hashMap=new HashMap<>();

        // The reply, with id 4000, decides whether the type popup opens.
        BusinessRequest.requestCheckAddEmp(new ProgressObserver<>(getActivity(), callback, 4000), TokenUtils.getToken(getActivity()), hashMap, this);


    }
}
