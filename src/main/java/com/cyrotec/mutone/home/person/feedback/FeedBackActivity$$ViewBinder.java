/*
 * Wires the feedback screen's views into FeedBackActivity and clears them again later. bind first
 * lets the base toolbar binder do its part. It then looks up six views in the source by id and
 * assigns each one to its field. The unbinder made by createUnbinder releases the base bindings
 * before it nulls the same six fields.
 */
package com.cyrotec.mutone.home.person.feedback;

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

/**
 * 描述： 意见反馈
 */
public class FeedBackActivity$$ViewBinder<T extends FeedBackActivity> extends BaseToolbarAppCompatActivity$$ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The cast only holds if super.bind builds its unbinder through the createUnbinder
        // override below; otherwise it throws ClassCastException.
        FeedBackActivityUnbinder unbinder = (FeedBackActivityUnbinder) super.bind(finder, target, source);
        // Each lookup throws if the id is missing from the source or the view is not of the cast
        // type, and the message names the field, so a layout without any of these views fails at
        // bind time instead of later.
        target.mTitleCenter = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.title_center, "field \'mTitleCenter\'"), R.id.title_center, "field \'mTitleCenter\'");
        target.mTvRight = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_right, "field \'mTvRight\'"), R.id.tv_right, "field \'mTvRight\'");
        target.mImageRight = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.image_right, "field \'mImageRight\'"), R.id.image_right, "field \'mImageRight\'");
        target.mToolbar = (Toolbar)finder.castView((View)finder.findRequiredView(source, R.id.toolbar, "field \'mToolbar\'"), R.id.toolbar, "field \'mToolbar\'");
        target.mAppBar = (AppBarLayout)finder.castView((View)finder.findRequiredView(source, R.id.app_bar, "field \'mAppBar\'"), R.id.app_bar, "field \'mAppBar\'");
        target.mContainer = (FrameLayout)finder.castView((View)finder.findRequiredView(source, R.id.container, "field \'mContainer\'"), R.id.container, "field \'mContainer\'");
        return unbinder;
    }

    @Override
    protected FeedBackActivityUnbinder<T> createUnbinder(T target) {
        // This override is what gives bind an unbinder that knows about the six fields set here.
        return new FeedBackActivityUnbinder<>(target);
    }

    protected static class FeedBackActivityUnbinder<T extends FeedBackActivity> extends BaseToolbarAppCompatActivity$$ViewBinder.InnerUnbinder {
        @Override
        protected void unbind(BaseToolbarAppCompatActivity activity) {
            // Narrows the base-typed activity to T so that unbindViews can reach
            // FeedBackActivity's own fields.
            this.unbindViews((T)((FeedBackActivity)activity));
        }

        protected FeedBackActivityUnbinder(T target) {
            super(target);
        }

        protected void unbindViews(T target) {
            // The base bindings are released first, then the six fields set in bind are nulled, so
            // the activity keeps no views after unbinding.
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
