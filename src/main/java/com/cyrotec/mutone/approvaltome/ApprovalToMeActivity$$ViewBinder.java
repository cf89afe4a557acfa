/*
 * Binds the approval activity's tab layout, view pager and the search and select rows to its
 * fields, on top of the toolbar views the parent binder handles, and clears them again on unbind.
 * bind runs the parent first and reuses the unbinder it returns, which createUnbinder supplies as
 * this class's InnerUnbinder, so one unbind call clears the fields of both levels.
 */
package com.cyrotec.mutone.approvaltome;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity$$ViewBinder;

/**
 * 待我审批Activity 视图绑定
 *
 */

public class ApprovalToMeActivity$$ViewBinder<T extends ApprovalToMeActivity> extends BaseToolbarAppCompatActivity$$ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The cast relies on the parent returning the unbinder made by createUnbinder below;
        // another unbinder type would throw ClassCastException here.
        InnerUnbinder unbinder = (InnerUnbinder) super.bind(finder, target, source);

        // Each lookup fails with the field name in its message if the layout lacks the id or the
        // view there has a different type.
        target.mTabApproval = (TabLayout) finder.castView((View) finder.findRequiredView(source, R.id.tab_approval, "field 'mTabApproval'"), R.id.tab_approval, "field 'mTabApproval'");
        target.mVpFunc = (ViewPager) finder.castView((View) finder.findRequiredView(source, R.id.vp_func, "field 'mVpFunc'"), R.id.vp_func, "field 'mVpFunc'");
        target.mLinearLayoutSearch = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.layout_approval_search, "field 'mLinearLayoutSearch'"), R.id.layout_approval_search, "field 'mLinearLayoutSearch'");
        target.mLinearLayoutSelect = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.layout_approval_select, "field 'mLinearLayoutSelect'"), R.id.layout_approval_select, "field 'mLinearLayoutSelect'");
        return unbinder;
    }


    @Override
    protected InnerUnbinder<T> createUnbinder(T target)
    {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends ApprovalToMeActivity> extends BaseToolbarAppCompatActivity$$ViewBinder.InnerUnbinder<T> {

        protected InnerUnbinder(final T target)
        {
            super(target);
        }

        @Override
        protected void unbind(T target)
        {
            // The parent clears its own fields first; then the four views bound here are dropped,
            // so the activity holds no references to these views after unbind.
            super.unbind(target);

            target.mTabApproval = null;
            target.mVpFunc = null;
            target.mLinearLayoutSearch = null;
            target.mLinearLayoutSelect = null;
        }
    }
}
