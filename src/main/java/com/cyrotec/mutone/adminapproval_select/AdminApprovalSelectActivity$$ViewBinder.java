/*
 * Connects the filter activity's view fields to views found in its layout. bind first calls the
 * base binder, which binds the shared toolbar fields and obtains its unbinder through
 * createUnbinder. It then looks up six required views by id and casts them into the activity
 * fields. On unbind, InnerUnbinder runs the base unbind and then clears the same six fields, so
 * the activity holds no views afterwards.
 */
package com.cyrotec.mutone.adminapproval_select;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity$$ViewBinder;

public class AdminApprovalSelectActivity$$ViewBinder<T extends AdminApprovalSelectActivity> extends BaseToolbarAppCompatActivity$$ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // The base bind gets its unbinder from the createUnbinder override below, so the result is
        // always this InnerUnbinder and the cast holds.
        AdminApprovalSelectActivity$$ViewBinder.InnerUnbinder unbinder = (AdminApprovalSelectActivity$$ViewBinder.InnerUnbinder)super.bind(finder, target, source);
        // findRequiredView fails with an exception when the id is missing from the layout; the
        // description string names the field in that error.
        target.mTitleCenter = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.title_center, "field 'mTitleCenter'"), R.id.title_center, "field 'mTitleCenter'");
        target.mTvRight = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_right, "field 'mTvRight'"), R.id.tv_right, "field 'mTvRight'");
        target.mImageRight = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.image_right, "field 'mImageRight'"), R.id.image_right, "field 'mImageRight'");
        target.mToolbar = (Toolbar)finder.castView((View)finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'");
        target.mAppBar = (AppBarLayout)finder.castView((View)finder.findRequiredView(source, R.id.app_bar, "field 'mAppBar'"), R.id.app_bar, "field 'mAppBar'");
        target.mContainer = (FrameLayout)finder.castView((View)finder.findRequiredView(source, R.id.container, "field 'mContainer'"), R.id.container, "field 'mContainer'");
        return unbinder;
    }

    @Override
    protected AdminApprovalSelectActivity$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
        // This override is what makes the cast in bind valid; removing it would break bind.
        return new AdminApprovalSelectActivity$$ViewBinder.InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends AdminApprovalSelectActivity> extends BaseToolbarAppCompatActivity$$ViewBinder.InnerUnbinder {
        protected InnerUnbinder(T target) {
            super(target);
        }

        @Override
        protected void unbind(BaseToolbarAppCompatActivity target) {
            this.unbindFields((T)((AdminApprovalSelectActivity)target));
        }

        protected void unbindFields(T target) {
            // The base fields are released first, then the six fields this binder set are nulled,
            // mirroring bind.
            super.unbind(target);
            target.mTitleCenter = null;
            target.mTvRight = null;
            target.mImageRight = null;
            target.mToolbar = null;
            target.mAppBar = null;
            target.mContainer = null;
        }
    }
}
