package com.ixrotra.bowl.business.util;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * {@link PagerAdapter} over a list of {@link Fragment}s. Pages that leave
 * the screen are detached, not removed, so the fragment manager keeps them
 * and re-attaches them by tag when they come back.
 * <p>
 * The host ViewPager must have a valid ID set, since it is part of each
 * fragment's tag.
 */
public class FragmentPagerAdapter extends PagerAdapter {
    private final FragmentManager mFragmentManager;
    private List<Fragment> mFragments;
    private FragmentTransaction mCurTransaction = null;
    private Fragment mCurrentPrimaryItem = null;

    /**
     * Return the Fragment associated with a specified position.
     */
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    /**
     * The item ID is the position, so reordering the list makes an old tag point to the fragment
     * that used to be at that position.
     */
    public long getItemId(int position) {
        return position;
    }

    /**
     * The tag joins the container ID and the item ID, for example "android:switcher:2131230890:3".
     * A container without its own ID gives every pager the same tags, so fragments from different
     * pagers would be mixed up.
     */
    private static String makeFragmentName(int viewId, long id) {
        return "android:switcher:" + viewId + ":" + id;
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        // All add, attach and detach calls made during one update go into one transaction. It is
        // committed here and run at once, so the fragments' views exist before the pager needs
        // them.
        if (mCurTransaction != null) {
            mCurTransaction.commitAllowingStateLoss();
            mCurTransaction = null;
            mFragmentManager.executePendingTransactions();
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((Fragment) object).getView() == view;
    }

    /**
     * No state is saved or restored. After the activity is rebuilt, the fragment manager restores
     * fragments on its own and instantiateItem finds them again by tag.
     */
    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    @Override
    public Parcelable saveState() {
        return null;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        // Only the page that changed is updated: the old page loses its menu and visibility hint,
        // the new one gains them.
        if (fragment != mCurrentPrimaryItem) {
            if (mCurrentPrimaryItem != null) {
                mCurrentPrimaryItem.setMenuVisibility(false);
                mCurrentPrimaryItem.setUserVisibleHint(false);
            }
            if (fragment != null) {
                fragment.setMenuVisibility(true);
                fragment.setUserVisibleHint(true);
            }
            mCurrentPrimaryItem = fragment;
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (mCurTransaction == null) {
            mCurTransaction = mFragmentManager.beginTransaction();
        }
        // Detach keeps the fragment in the manager but removes its view, so it can be reattached
        // cheaply later.
        mCurTransaction.detach((Fragment) object);
    }

    /**
     * Create a new pager with the given fragment manager.
     */
    public FragmentPagerAdapter(FragmentManager fragmentManager) {
        mFragmentManager = fragmentManager;
    }

    /**
     * The list belongs to the caller. Changing it means calling notifyDataSetChanged. Using the
     * one-argument constructor leaves the list null, and getCount then fails.
     */
    public FragmentPagerAdapter(FragmentManager fragmentManager, List<Fragment> fragments) {
        mFragmentManager = fragmentManager;
        mFragments = fragments;
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if (mCurTransaction == null) {
            mCurTransaction = mFragmentManager.beginTransaction();
        }

        final long itemId = getItemId(position);

        // Do we already have this fragment?
        String name = makeFragmentName(container.getId(), itemId);
        // Look for a fragment already added under this tag, for example one restored with the
        // activity, before falling back to the list.
        Fragment fragment = mFragmentManager.findFragmentByTag(name);
        if (fragment != null) {
            mCurTransaction.attach(fragment);
        } else {
            fragment = getItem(position);
            mCurTransaction.add(container.getId(), fragment,
                    makeFragmentName(container.getId(), itemId));
        }
        // New or reattached pages start hidden; setPrimaryItem then shows only the current page.
        if (fragment != mCurrentPrimaryItem) {
            fragment.setMenuVisibility(false);
            fragment.setUserVisibleHint(false);
        }

        return fragment;
    }
}
