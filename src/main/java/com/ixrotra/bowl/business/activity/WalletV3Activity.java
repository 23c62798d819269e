/*
 * Builds a two-tab wallet screen. onCreate binds the views and creates the two fragments in a
 * fixed order. It hands them with the titles to a pager adapter, sets that adapter on the
 * ViewPager, and links the tab strip to the pager. The back button finishes the screen through
 * ActivityUtils.
 */
package com.ixrotra.bowl.business.activity;

import android.app.Fragment;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.ixrotra.bowl.business.R;
import com.ixrotra.bowl.business.adapter.MyFragmentPagerAdapter;
import com.ixrotra.bowl.business.baseclass.BaseActivity;
import com.ixrotra.bowl.business.fragment.MineFPFragment;
import com.ixrotra.bowl.business.fragment.MineXJFragment;
import com.ixrotra.bowl.business.util.ActivityUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Wallet with two tabs over a ViewPager: the cash balance and records (MineXJFragment) and the
 * meal-ticket balance and records (MineFPFragment).
 */
public class WalletV3Activity extends BaseActivity {
    @BindView(R.id.btn_back)
    FrameLayout btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.slidingTablayout)
    SlidingTabLayout slidingTablayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Paired by index with fragments.
     */
    List<String> titles = Arrays.asList("现金", "饭票");
    /**
     * Filled in onCreate in the same order as titles: index 0 is cash, index 1 is meal tickets.
     * Adding or reordering a fragment needs a matching change to titles.
     */
    List<Fragment> fragments = new ArrayList<>();
    MyFragmentPagerAdapter pagerAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet_v3);
        ButterKnife.bind(this);
        tvTitle.setText("钱包");
        fragments.add(new MineXJFragment());
        fragments.add(new MineFPFragment());
        // The platform FragmentManager matches the android.app.Fragment type held in fragments.
        pagerAdapter = new MyFragmentPagerAdapter(getFragmentManager(), fragments, titles);
        viewPager.setAdapter(pagerAdapter);
        // The tab strip reads its tabs from the pager's adapter, so the adapter must be set on the
        // pager first.
        slidingTablayout.setViewPager(viewPager);
        // Runs the tab strip's page-selected handler for index 0, so the first tab shows as
        // selected from the start.
        slidingTablayout.onPageSelected(0);
    }

    @OnClick(R.id.btn_back)
    public void onViewClicked() {
        ActivityUtils.finishActivity(this);
    }
}
