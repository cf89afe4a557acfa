/*
 * Serves a fixed list of fragments as pager pages, with tab titles taken from a varargs array.
 * Titles repeat when there are fewer titles than pages.
 */
package com.cyrotec.mutone.zone.votecasemultile.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class VoteMultileTabAdapter extends FragmentPagerAdapter{

	private List<Fragment> fragments;
	private String[] titles;

	public VoteMultileTabAdapter(FragmentManager fm, List<Fragment> fragments, String... titles) {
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
		// The modulo wraps the index: with 3 pages and 2 titles, page 2 gets titles[0]. An empty
		// array makes the modulo throw.
		return titles[position % titles.length];
	}
}
