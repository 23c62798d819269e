/*
 * Shows a screen with a title bar, a menu action, and a tab strip over a ViewPager that holds
 * EmployeeFragment and EmployeeRecommendFragment. onCreate inflates the layout and binds the
 * views. It then sets the title and menu labels and builds the fragment list. The list goes with
 * the tab titles to the pager adapter, and the tab layout is attached to the pager. Clicks on the
 * back and menu buttons reach onViewClicked, which either finishes the screen or opens
 * AddEmployeeActivity.
 */
package com.ixrotra.bowl.business.activity;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.ixrotra.bowl.business.R;
import com.ixrotra.bowl.business.adapter.MyFragmentPagerAdapter;
import com.ixrotra.bowl.business.baseclass.BaseActivity;
import com.ixrotra.bowl.business.fragment.EmployeeFragment;
import com.ixrotra.bowl.business.fragment.EmployeeRecommendFragment;
import com.ixrotra.bowl.business.util.ActivityNavigator;
import com.ixrotra.bowl.business.util.ActivityUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class EmployeeManagerActivity extends BaseActivity {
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
    @BindView(R.id.slidingTablayout)
    SlidingTabLayout slidingTablayout;
    @BindView(R.id.center_top_line)
    View centerTopLine;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Tab titles in the same order as fragments: index 0 goes with employeeFragment and index 1
     * with recommendFragment.
     */
    List<String> titles = Arrays.asList("员工列表", "推荐信息");
    EmployeeFragment employeeFragment;
    EmployeeRecommendFragment recommendFragment;
    List<Fragment> fragments = new ArrayList<>();
    MyFragmentPagerAdapter pagerAdapter;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_employee_manager);
        // Must follow setContentView, because binding looks each id up in the inflated layout.
        ButterKnife.bind(this);
        tvTitle.setText("员工管理");
        tvMenu.setText("添加员工");
        // The menu button is shown here; the add-employee action behind it is handled in
        // onViewClicked.
        btnMenu.setVisibility(View.VISIBLE);
        employeeFragment = new EmployeeFragment();
        recommendFragment = new EmployeeRecommendFragment();
        fragments.add(employeeFragment);
        fragments.add(recommendFragment);
        // Uses the platform fragment manager, which matches the android.app.Fragment type stored
        // in fragments.
        pagerAdapter = new MyFragmentPagerAdapter(getFragmentManager(), fragments, titles);
        viewPager.setAdapter(pagerAdapter);
        // Called only after the pager has its adapter, because the tab layout builds its tabs from
        // that adapter.
        slidingTablayout.setViewPager(viewPager);
        // Marks the first tab as selected to match the pager's starting page.
        slidingTablayout.onPageSelected(0);
    }

    @OnClick({R.id.btn_back, R.id.btn_menu})
    public void onViewClicked(View view) {
        // One handler serves both buttons and branches on the clicked view's id; any other id
        // falls through with no effect.
        switch (view.getId()) {
            case R.id.btn_back:
                ActivityUtils.finishActivity(this);
                break;
            case R.id.btn_menu:
                ActivityNavigator.launch(this, new Intent(this, AddEmployeeActivity.class));
                break;
        }
    }
}
