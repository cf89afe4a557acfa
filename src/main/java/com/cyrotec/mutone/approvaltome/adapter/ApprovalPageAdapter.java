/*
 * Serves a fixed list of fragments to a view pager, one page per fragment, with the page titles
 * taken from a varargs array.
 */
package com.cyrotec.mutone.approvaltome.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 *
 * @Description 待我审批FragmentPagerAdapter
 */

public class ApprovalPageAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;
    private String[] titles;

    public ApprovalPageAdapter(FragmentManager fm, List<Fragment> fragments, String... titles){
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }
    @Override
    public Fragment getItem(int i) {
        return fragments.get(i);
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles repeat when there are fewer titles than pages: for example, with 3 pages and 2
        // titles, position 2 gets the first title. An empty titles array makes the modulo throw
        // ArithmeticException.
        return titles[position%titles.length];
    }
}
