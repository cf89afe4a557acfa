/*
 * Binds the comment screen's toolbar title, right-hand text and image, toolbar, app bar and
 * fragment container to fields of MessageCommentActivity, and clears them again on unbind. bind
 * lets the parent binder run first and reuses the unbinder it returns. The parent's views and
 * these six therefore share one unbinder, whose unbindViews clears the parent's fields before
 * these.
 */
package com.cyrotec.mutone.zone.comment;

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

public class MessageCommentActivity$$ViewBinder<T extends MessageCommentActivity> extends BaseToolbarAppCompatActivity$$ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The cast holds only while the parent's bind returns the object built by createUnbinder
        // below; that override is what makes it an ActivityUnbinder.
        ActivityUnbinder<T> unbinder = (ActivityUnbinder<T>) super.bind(finder, target, source);
        View view;
        // findRequiredView fails with the quoted field description when the layout lacks the id,
        // so each of these ids must exist in the activity layout.
        view = finder.findRequiredView(source, R.id.title_center, "field 'mTitleCenter'");
        target.mTitleCenter = finder.castView(view, R.id.title_center, "field 'mTitleCenter'");
        view = finder.findRequiredView(source, R.id.tv_right, "field 'mTvRight'");
        target.mTvRight = finder.castView(view, R.id.tv_right, "field 'mTvRight'");
        view = finder.findRequiredView(source, R.id.image_right, "field 'mImageRight'");
        target.mImageRight = finder.castView(view, R.id.image_right, "field 'mImageRight'");
        view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
        target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
        view = finder.findRequiredView(source, R.id.app_bar, "field 'mAppBar'");
        target.mAppBar = finder.castView(view, R.id.app_bar, "field 'mAppBar'");
        view = finder.findRequiredView(source, R.id.container, "field 'mContainer'");
        target.mContainer = finder.castView(view, R.id.container, "field 'mContainer'");
        return unbinder;
    }

    @Override
    protected ActivityUnbinder<T> createUnbinder(T target) {
        return new ActivityUnbinder<>(target);
    }

    protected static class ActivityUnbinder<T extends MessageCommentActivity> extends BaseToolbarAppCompatActivity$$ViewBinder.InnerUnbinder {
        @Override
        protected void unbind(BaseToolbarAppCompatActivity target) {
            // The parent's unbind hook hands over the base type; casting back lets unbindViews
            // reach the fields declared on MessageCommentActivity.
            unbindViews((T) target);
        }

        protected ActivityUnbinder(T target) {
            super(target);
        }

        protected void unbindViews(T target) {
            // Parent fields are cleared first, then the six bound here.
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
