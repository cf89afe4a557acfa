/*
 * Feeds a fragment pager from a fixed list of fragments: getItem returns the fragment at the given
 * position and getCount returns the list size.
 */
package com.cyrotec.mutone.knowledge.entryguidance.employeeguidance.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * fragment页面列表适配
 */

public class DotPageAdapter extends FragmentPagerAdapter {
    /**
     * Held by reference from the constructor, so positions map straight onto this list's indexes.
     */
    private List<Fragment> fragments;

    public DotPageAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
