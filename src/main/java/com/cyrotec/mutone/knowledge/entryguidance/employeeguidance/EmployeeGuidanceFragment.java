/*
 * Builds a swipeable pager of guidance pages, one DotFragment per entry from its arguments, and
 * starts it at the given position. A dot indicator follows the pager. On each page selection this
 * fragment passes that entry's title to the host through ContentListener, so the host's title
 * tracks the visible page.
 */
package com.cyrotec.mutone.knowledge.entryguidance.employeeguidance;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.fragment.BaseViewFragment;
import com.cyrotec.mutone.knowledge.entryguidance.employeeentry.mvp.EmployeeEntryBean;
import com.cyrotec.mutone.knowledge.entryguidance.employeeguidance.adapter.DotPageAdapter;
import com.cyrotec.mutone.viewgroup.DotIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * 入职指南内容
 */

public class EmployeeGuidanceFragment extends BaseViewFragment implements ViewPager.OnPageChangeListener {

    public static final String TAG = EmployeeGuidanceFragment.class.getSimpleName();

    ContentListener listener;

    private ArrayList<EmployeeEntryBean> entries;
    private int position;
    /**
     * Index i here matches index i in entries, which onPageSelected relies on to pick titles.
     */
    List<Fragment> pages;


    @BindView(R.id.dot_indicator)
    DotIndicator dot_indicator;

    @BindView(R.id.page_guidance)
    ViewPager page_guidance;



    public static EmployeeGuidanceFragment newInstance(ArrayList<EmployeeEntryBean> entries, int position) {
        Bundle args = new Bundle();
        args.putParcelableArrayList("data", entries);
        args.putInt("position", position);
        EmployeeGuidanceFragment fragment = new EmployeeGuidanceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_employee_duidance;
    }

    @Override
    public void onLogicPresenter() {
        entries = getArguments().getParcelableArrayList("data");
        position = getArguments().getInt("position");

        pages = new ArrayList<>();
        for (int i = 0; i < entries.size(); i++) {
            // Each page is built from the entry's id, which DotFragment uses as its catalog id.
            DotFragment fragment = DotFragment.newInstance(entries.get(i).getId());
            pages.add(fragment);
        }

        page_guidance.setAdapter(new DotPageAdapter(mChildFragmentManager, pages));
        dot_indicator.setViewPager(page_guidance);
        // The start page is set before this fragment registers as a listener, so the initial
        // selection does not call setTitle, and the host sets that first title itself.
        page_guidance.setCurrentItem(position);
        dot_indicator.setCurrentDot(position);
        page_guidance.addOnPageChangeListener(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws a RuntimeException when the host does not implement ContentListener.
        if (!(context instanceof ContentListener)) {
            throw new RuntimeException(context.toString() + " must implement ContentListener");
        }
        listener = (ContentListener) context;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // The bounds check skips positions past the end of entries.
        if (position < entries.size()) {
            listener.setTitle(entries.get(position).getTitle());
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared on detach and set again on the next onAttach.
        listener = null;
    }

    interface ContentListener {
        void setTitle(String title);
    }
}
