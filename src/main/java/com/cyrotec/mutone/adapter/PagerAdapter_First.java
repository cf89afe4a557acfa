package com.cyrotec.mutone.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/** The tabs of the older home screen (FirstActvity): its fragments, in the order given, added to the list it is handed. */
public class PagerAdapter_First extends FragmentPagerAdapter {

    private final List<Fragment> mList;

    /**
     * The fragments are appended after any the list already holds. The list itself is kept, so the
     * caller's list and the tabs stay the same list.
     */
    public PagerAdapter_First(FragmentManager fm, int pagerId, List<Fragment> list, Fragment... fragments) {
        super(fm);
        mList = list;
        for (Fragment fragment : fragments) {
            mList.add(fragment);
        }
    }

    @Override
    public Fragment getItem(int position) {
        return mList.get(position);
    }

    @Override
    public int getCount() {
        return mList.size();
    }
}
