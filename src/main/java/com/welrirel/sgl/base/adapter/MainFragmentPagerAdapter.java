/*
 * Feeds a ViewPager from a list of fragments that the caller supplies: the page count is the list
 * size and page n is element n, so the list order is the page order.
 */
package com.welrirel.sgl.base.adapter;

import app.annotations.meta.NonNull2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class MainFragmentPagerAdapter extends FragmentStatePagerAdapter {
    private final List<Fragment> fragments;

    /**
     * The list is kept by reference, so later edits to it change the pages.
     */
    public MainFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @NonNull2
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
}
