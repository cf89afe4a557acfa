/*
 * Wires the views of TripApprovelAcivity to its fields and clears them again. bind first lets the
 * base toolbar binder bind the shared views and produce the unbinder, then finds each of this
 * screen's six views by id and casts it into the matching field. When the returned unbinder runs,
 * it goes through unbind to unbindViews, which clears the base bindings and then nulls these six
 * fields.
 */
package com.cyrotec.mutone.home.person.web;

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

public class TripApprovelAcivity$$ViewBinder<T extends TripApprovelAcivity>
        extends BaseToolbarAppCompatActivity$$ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The cast holds only if super.bind returns the unbinder built by the createUnbinder
        // override below.
        TripApprovelActivityUnbinder<T> inner = (TripApprovelActivityUnbinder<T>) super.bind(finder, target, source);
        // findRequiredView fails when the id is missing from the inflated layout, and the quoted
        // field name is used in that error message.
        target.mTitleCenter = finder.castView(finder.findRequiredView(source, R.id.title_center, "field 'mTitleCenter'"), R.id.title_center, "field 'mTitleCenter'");
        target.mTvRight = finder.castView(finder.findRequiredView(source, R.id.tv_right, "field 'mTvRight'"), R.id.tv_right, "field 'mTvRight'");
        target.mImageRight = finder.castView(finder.findRequiredView(source, R.id.image_right, "field 'mImageRight'"), R.id.image_right, "field 'mImageRight'");
        target.mToolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'");
        target.mAppBar = finder.castView(finder.findRequiredView(source, R.id.app_bar, "field 'mAppBar'"), R.id.app_bar, "field 'mAppBar'");
        target.mContainer = finder.castView(finder.findRequiredView(source, R.id.container, "field 'mContainer'"), R.id.container, "field 'mContainer'");
        return inner;
    }

    @Override
    protected TripApprovelActivityUnbinder<T> createUnbinder(T target) {
        return new TripApprovelActivityUnbinder<>(target);
    }

    protected static class TripApprovelActivityUnbinder<T extends TripApprovelAcivity> extends BaseToolbarAppCompatActivity$$ViewBinder.InnerUnbinder {

        @Override
        protected void unbind(BaseToolbarAppCompatActivity target) {
            // Narrows the base-typed target to T so the subclass field clears in unbindViews can
            // run.
            unbindViews((T) target);
        }

        protected TripApprovelActivityUnbinder(T target) {
            super(target);
        }

        /**
         * Unbind the views.
         *
         * @param target the target which views are unbinded from.
         */
        protected void unbindViews(T target) {
            // This resolves to the parent's unbind, not the override above, so it clears the base
            // bindings without looping back here.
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
