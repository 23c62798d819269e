/*
 * Container screen for stations. When its view is created it fetches the station list once. If
 * either the on-line or the off-line list has rows, it builds two tabs whose fragments get those
 * lists as arguments. If both are null or empty, it shows an empty layout with a create button.
 * Both create buttons first send a check request under code 4000 and open CreateStationV2Activity
 * only when the answer's code is 0. The bus string "StationV2FragmentRefresh" reloads only while
 * the empty layout is showing. The add button is visible only on the first tab.
 */
package com.ixrotra.bowl.business.fragment;

import android.annotation.SuppressLint;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.ixrotra.bowl.business.R;
import com.ixrotra.bowl.business.activity.CreateStationV2Activity;
import com.ixrotra.bowl.business.adapter.MyFragmentPagerAdapter;
import com.ixrotra.bowl.business.api.BusinessRequest;
import com.ixrotra.bowl.business.baseclass.BaseFragment2;
import com.ixrotra.bowl.business.baseclass.BaseModel;
import com.ixrotra.bowl.business.callback.CallbackObserver;
import com.ixrotra.bowl.business.callback.ProgressObserver;
import com.ixrotra.bowl.business.callback.ResultCallback;
import com.ixrotra.bowl.business.model.StationListModel;
import com.ixrotra.bowl.business.model.SuccessModel;
import com.ixrotra.bowl.business.util.ActivityNavigator;
import com.ixrotra.bowl.business.util.TokenUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements the page-change listener so the add button can follow the selected tab.
 */
@SuppressLint("ValidFragment")
public class StationV2Fragment extends BaseFragment2 implements ViewPager.OnPageChangeListener {
    Unbinder unbinder;
    @BindView(R.id.slidingTablayout)
    SlidingTabLayout slidingTablayout;
    @BindView(R.id.tv_btn)
    TextView tvBtn;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_no_data)
    ImageView imgNoData;
    @BindView(R.id.tv_create)
    TextView tvCreate;
    @BindView(R.id.ly_empty)
    LinearLayout lyEmpty;
    MyFragmentPagerAdapter pagerAdapter;
    /**
     * After a non-empty load it holds the on-line and off-line fragments, in the same order as
     * titles.
     */
    List<Fragment> fragments = new ArrayList<>();
    /**
     * Index 0 is the on-line tab, matching the fragments order and the position check in
     * onPageSelected.
     */
    List<String> titles = Arrays.asList("在招", "下线");
/**
 * Handed on to StationOnlineFragment, which uses it to show share dialogs.
 */
FragmentManager fragmentManager;
    @SuppressLint("ValidFragment")
    public StationV2Fragment(FragmentManager fragmentManager) {
        this.fragmentManager=fragmentManager;
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_station_v2, container, false);
        unbinder = ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        // Called after binding, because the callback writes to the bound views.
        loadStations();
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
        if ("StationV2FragmentRefresh".equals(string)) {
            // Once the tabs exist the event is ignored here, so it only brings the screen out of
            // the empty state.
            if (lyEmpty.getVisibility()==View.VISIBLE){
                loadStations();
            }
        }
    }

    /**
     * Code 1000 answers loadStations and 4000 answers createStation. Errors are dropped with no
     * message.
     */
    ResultCallback<BaseModel> callback = new ResultCallback<BaseModel>() {
        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onResult(BaseModel model, int requestCode) {
            if (model!=null){
                String error_msg="请求失败";
                switch (requestCode) {
                    case 1000:
                        StationListModel model1= (StationListModel) model;
                        if (model1.getCode()!=0){
                            Toast.makeText(getActivity(), !TextUtils.isEmpty(model1.getMsg())?model1.getMsg():error_msg,Toast.LENGTH_LONG).show();
                        }else {
                            // Tabs are built if at least one list has rows. For example, 0 on-line
                            // and 3 off-line rows still builds both tabs, and the on-line tab
                            // shows its own empty view.
                            if ((model1.getData().getOn_line()!=null&&model1.getData().getOn_line().size()>0)||(model1.getData().getOff_line()!=null&&model1.getData().getOff_line().size()>0)){
                                Bundle bundle1=new Bundle();
                                // The key must match what StationOnlineFragment reads in
                                // onCreateView.
                                bundle1.putParcelableArrayList("onLineBeans", model1.getData().getOn_line());
                                Fragment fragment1=new StationOnlineFragment(fragmentManager);
                                fragment1.setArguments(bundle1);
                                Bundle bundle2=new Bundle();
                                bundle2.putParcelableArrayList("offLineBeans", model1.getData().getOff_line());
                                Fragment fragment2=new StationOfflineFragment();
                                fragment2.setArguments(bundle2);
                                fragments.clear();
                                fragments.add(fragment1);
                                fragments.add(fragment2);
                                // Every non-empty reload creates a new adapter over the child
                                // fragment manager, replacing the old pages.
                                pagerAdapter = new MyFragmentPagerAdapter(getChildFragmentManager(), fragments, titles);
                                viewPager.setAdapter(pagerAdapter);
                                slidingTablayout.setViewPager(viewPager);
                                viewPager.addOnPageChangeListener(StationV2Fragment.this);
                                // Tab mode shows the tabs, the add button and the pager, and hides
                                // the title and the empty layout.
                                slidingTablayout.setVisibility(View.VISIBLE);
                                tvBtn.setVisibility(View.VISIBLE);
                                viewPager.setVisibility(View.VISIBLE);
                                tvTitle.setVisibility(View.GONE);
                                lyEmpty.setVisibility(View.GONE);
                            }else {
                                // Empty mode reverses the tab-mode visibility, leaving only the
                                // title and the empty layout with its create button.
                                slidingTablayout.setVisibility(View.GONE);
                                tvBtn.setVisibility(View.GONE);
                                viewPager.setVisibility(View.GONE);
                                tvTitle.setVisibility(View.VISIBLE);
                                lyEmpty.setVisibility(View.VISIBLE);
                            }
                        }
                        break;
                    case 4000:
                        SuccessModel successModel= (SuccessModel) model;
                        if (successModel.getCode()!=0){
                            Toast.makeText(getActivity(), !TextUtils.isEmpty(successModel.getMsg())?successModel.getMsg():error_msg,Toast.LENGTH_LONG).show();
                        }else {
                            // Reached only when the check returns code 0; otherwise the server
                            // message or the fallback is shown.
                            Intent intent = new Intent(getActivity(), CreateStationV2Activity.class);
                            ActivityNavigator.launch(getActivity(), intent);
                        }
                        break;
                }
            }else {
                Toast.makeText(getActivity(),"返回数据失败",Toast.LENGTH_LONG).show();
            }
        }
    };

    public void loadStations() {
        HashMap<String, Object> map = new HashMap<>();
        BusinessRequest.requestStationList(new CallbackObserver<BaseModel>(getActivity(), callback, 1000), TokenUtils.getToken(getActivity()), map,this);
    }

    /**
     * Does not open the create screen itself; it waits for the 4000 answer in callback.
     */
    public void createStation() {
        HashMap<String, Object> map = new HashMap<>();
        BusinessRequest.requestCheckAddEmp(new ProgressObserver<BaseModel>(getActivity(), callback, 4000), TokenUtils.getToken(getActivity()), map,this);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Position 0 is the on-line tab; every other tab hides the add button.
        if (position == 0) {
            tvBtn.setVisibility(View.VISIBLE);
        } else {
            tvBtn.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }


    @OnClick({R.id.tv_btn, R.id.tv_create})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_btn:
            case R.id.tv_create:
                createStation();
                break;
        }
    }
}
