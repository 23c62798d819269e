/*
 * Hosts a two-page ViewPager of ResumeDclFragment and ResumeYclFragment under a SlidingTabLayout,
 * and makes a page reload from page 1 when its tab is selected or when a matching EventBus message
 * arrives. onCreateView registers with EventBus, binds views, rebuilds the page list and wires
 * pager and tabs. onDestroyView undoes the binding and the registration, so the two must stay
 * paired. The page instances kept in fields are the same objects handed to the pager adapter,
 * which is what lets the tab listener and the event handler call loadPage on them directly.
 */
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
import com.ixrotra.bowl.business.model.MessageEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ResumeV2Fragment extends BaseFragment2 {
    /**
     * Set in onCreateView and used by onDestroyView to release the bound views, so it must exist
     * before the view is torn down.
     */
    Unbinder binder;//绑定控件必须
    MyFragmentPagerAdapter pagerAdapter;
    /**
     * Shared with the pager adapter; it is cleared and refilled on each onCreateView so a
     * recreated view does not hold a second pair of pages.
     */
    List<Fragment> fragments = new ArrayList<>();
    /**
     * Tab titles by position: index 0 pairs with dclFragment and index 1 with yclFragment,
     * matching the order they are added to fragments below.
     */
    List<String> titles = Arrays.asList("待处理", "已处理");
    @BindView(R.id.slidingTablayout)
    SlidingTabLayout slidingTablayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Kept so the tab listener and the event handler can reach the pages; each onCreateView
     * replaces both with new instances.
     */
    ResumeDclFragment dclFragment;
    ResumeYclFragment yclFragment;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_resume_v2, container, false);
        // Unregistered in onDestroyView; EventBus throws if the same subscriber is registered
        // twice without an unregister in between.
        EventBus.getDefault().register(this);
        binder = ButterKnife.bind(this, view);
        dclFragment = new ResumeDclFragment();
        yclFragment = new ResumeYclFragment();
        fragments.clear();
        fragments.add(dclFragment);
        fragments.add(yclFragment);
        // The child fragment manager is used because the pages are nested inside this fragment.
        pagerAdapter = new MyFragmentPagerAdapter(getChildFragmentManager(),
                fragments, titles);
        viewPager.setAdapter(pagerAdapter);
        // The tab layout reads its tabs from the pager's adapter, so setAdapter has to run first.
        slidingTablayout.setViewPager(viewPager);
        slidingTablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int i) {
                // Selecting a tab makes that page reload from page 1; any other position does
                // nothing.
                switch (i) {
                    case 0:
                        dclFragment.loadPage(1);
                        break;
                    case 1:
                        yclFragment.loadPage(1);
                        break;
                }
            }

            @Override
            public void onTabReselect(int i) {
            }
        });
        return view;
    }


    /**
     * Delivered on the main thread because the handler changes views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageEvent(MessageEvent message) {
        // Only this flag is handled: it switches to tab 0 and reloads the first page, and the null
        // checks skip either step when that field has not been set.
        if ("Message_Resume_Dcl".equals(message.getFlag())) {
            if (slidingTablayout != null) {
                slidingTablayout.setCurrentTab(0);
            }
            if (dclFragment != null) {
                dclFragment.loadPage(1);
            }
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the view fields, then unregistering stops further MessageEvent
        // deliveries to this fragment.
        binder.unbind();
        EventBus.getDefault().unregister(this);
    }

}
