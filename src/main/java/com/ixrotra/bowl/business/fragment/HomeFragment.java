package com.ixrotra.bowl.business.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.ixrotra.bowl.business.R;
import com.ixrotra.bowl.business.adapter.MyFragmentPagerAdapter;
import com.ixrotra.bowl.business.baseclass.BaseFragment2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HomeFragment extends BaseFragment2 {


    @BindView(R.id.slidingTablayout)
    SlidingTabLayout slidingTablayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    ResumeFragment resumeFragment;
    StationFragment stationFragment;
    EmployeeFragment employeeFragment;
    List<Fragment> fragments = new ArrayList<>();
    List<String> tabTitles = Arrays.asList("简历", "岗位", "员工");
    MyFragmentPagerAdapter pagerAdapter;
    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        unbinder = ButterKnife.bind(this, view);
        resumeFragment = new ResumeFragment();
        stationFragment = new StationFragment();
        employeeFragment = new EmployeeFragment();
        fragments.clear();
        fragments.add(resumeFragment);
        fragments.add(stationFragment);
        fragments.add(employeeFragment);
        pagerAdapter = new MyFragmentPagerAdapter(getFragmentManager(), fragments, tabTitles);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOffscreenPageLimit(2);
        slidingTablayout.setViewPager(viewPager);
        slidingTablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // reload the data of the chosen tab
                switch (position){
                    case 0:
                        resumeFragment.loadPage(1);
                        break;
                    case 1:
                        stationFragment.loadStations();
                        break;
                    case 2:
                        employeeFragment.loadEmployees(1);
                        break;
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
