/*
 * Pages a list of fragments for a ViewPager, together with a list of titles. clearTabs empties
 * both lists and moves to a new generation of ids, so the pager drops the old fragments instead of
 * reusing them.
 */
package com.cyrotec.mutone.buffet.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class TabAdapter extends FragmentPagerAdapter {

    private List<String> titles;
    private List<Fragment> fragments;
    private int generation;

    public TabAdapter(FragmentManager fm, List<String> titles, List<Fragment> fragments) {
        super(fm);
        this.titles = titles;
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

    @Override
    public long getItemId(int position) {
        // The generation is in the high 32 bits and the position in the low 32 bits, so generation
        // 1 and position 2 give 4294967298; FragmentPagerAdapter builds fragment tags from this
        // id, so a new generation never matches a fragment that was added before.
        return ((long) generation << 32) | position;
    }

    @Override
    public int getItemPosition(Object object) {
        int index = fragments.indexOf(object);
        // A fragment that is no longer in the list reports POSITION_NONE, so the ViewPager removes
        // it after notifyDataSetChanged.
        return index >= 0 ? index : POSITION_NONE;
    }

    public void clearTabs() {
        titles.clear();
        fragments.clear();
        generation++;
        notifyDataSetChanged();
    }
}
