/*
 * Backs a fragment pager with a caller-supplied list of fragments and tab titles, where the page
 * count follows the fragment list alone.
 */
package com.cyrotec.mutone.home.func.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 功能社区
 *
 */

public class FuncTabPageAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;
    private String[] titles;

    public FuncTabPageAdapter(FragmentManager fm, List<Fragment> fragments, String... titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles wrap by modulo, so with three titles position 4 shows titles[1]; at least one
        // title must be passed.
        return titles[position % titles.length];
    }
}
