/*
 * Binds six views from the activity layout onto the fields of the activity after the base binder
 * has bound its own views, and nulls those same fields again on unbind. bind creates the unbinder
 * through the overridden createUnbinder, and its unbind forwards into releaseViews, which runs the
 * base cleanup before clearing the fields added here.
 */
package com.cyrotec.mutone.appleave;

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

public class AppleaveActivity$$ViewBinder<T extends com.cyrotec.mutone.appleave.AppleaveActivity> extends BaseToolbarAppCompatActivity$$ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The base binding runs first, so the toolbar views it handles are in place before these
        // lookups. The cast assumes the base bind returns the unbinder that createUnbinder below
        // produced.
        ActivityUnbinder unbinder = (ActivityUnbinder) super.bind(finder, target, source);

        View view;
        // findRequiredView throws with the quoted field description if the layout has no view with
        // this id, and castView throws if the view is not of the cast type, so a layout change
        // that drops or retypes any of these ids fails here at bind time rather than later.
        view = finder.findRequiredView(source, R.id.title_center, "field 'mTitleCenter'");
        target.mTitleCenter = (TextView) finder.castView(view, R.id.title_center, "field 'mTitleCenter'");
        view = finder.findRequiredView(source, R.id.tv_right, "field 'mTvRight'");
        target.mTvRight = (TextView) finder.castView(view, R.id.tv_right, "field 'mTvRight'");
        view = finder.findRequiredView(source, R.id.image_right, "field 'mImageRight'");
        target.mImageRight = (ImageView) finder.castView(view, R.id.image_right, "field 'mImageRight'");
        view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
        target.mToolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'mToolbar'");
        view = finder.findRequiredView(source, R.id.app_bar, "field 'mAppBar'");
        target.mAppBar = (AppBarLayout) finder.castView(view, R.id.app_bar, "field 'mAppBar'");
        view = finder.findRequiredView(source, R.id.container, "field 'mContainer'");
        target.mContainer = (FrameLayout) finder.castView(view, R.id.container, "field 'mContainer'");
        return unbinder;
    }

    /**
     * Extends the base unbinder so that one unbind call clears both the base fields and the six
     * fields bound here.
     */
    protected static class ActivityUnbinder<T extends com.cyrotec.mutone.appleave.AppleaveActivity> extends BaseToolbarAppCompatActivity$$ViewBinder.InnerUnbinder {

        @Override
        protected void unbind(BaseToolbarAppCompatActivity target) {
            // The framework calls unbind with the base activity type, so the target is cast back
            // to the concrete activity before its own fields are cleared.
            this.releaseViews((T)(target));
        }
        protected ActivityUnbinder(T target) {super(target);}

        protected void releaseViews(T target) {
            // Base cleanup runs before the local fields are nulled. After this, any of these
            // fields read as null, so code must not touch them once the activity is unbound.
            super.unbind(target);
            target.mTitleCenter = null;
            target.mTvRight = null;
            target.mImageRight = null;
            target.mToolbar = null;
            target.mAppBar = null;
            target.mContainer = null;
        }
    }

    @Override
    protected ActivityUnbinder<T> createUnbinder(T target) {
        return new ActivityUnbinder<T>(target);
    }
}
