/*
 * Serves a fixed list of Fragment pages, with optional tab titles, to the project's
 * FragmentPagerAdapter. Count, page and title are all read from the lists by position, so the two
 * lists must match in length and order.
 */
package com.ixrotra.bowl.business.adapter;

import android.app.Fragment;
import android.app.FragmentManager;

import com.ixrotra.bowl.business.util.FragmentPagerAdapter;

import java.util.List;

public class MyFragmentPagerAdapter extends FragmentPagerAdapter {
    List<Fragment> fragments;
    List<String> titles;
    public MyFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public MyFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    public MyFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Needs titles, which only the three-argument constructor sets.
        return titles.get(position);
    }
}
