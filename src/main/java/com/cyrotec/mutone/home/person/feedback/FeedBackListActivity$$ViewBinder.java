/*
 * Binds the title view of FeedBackListActivity on top of the base toolbar bindings. It pairs this
 * with an unbinder that clears the base bindings and then the title field. bind relies on the base
 * binder creating its unbinder through the createUnbinder override, so that the returned object
 * has this file's unbinder type.
 */
package com.cyrotec.mutone.home.person.feedback;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity$$ViewBinder;

/**
 * 描述： 反馈列表
 */
public class FeedBackListActivity$$ViewBinder<T extends FeedBackListActivity> extends BaseToolbarAppCompatActivity$$ViewBinder<T> {
    public FeedBackListActivity$$ViewBinder() {
    }

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        FeedBackListActivityUnbinder unbinder = (FeedBackListActivityUnbinder)super.bind(finder, target, source);
        // Throws if title_center is missing or is not a TextView.
        target.mTitleCenter = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.title_center, "field \'mTitleCenter\'"), R.id.title_center, "field \'mTitleCenter\'");
        return unbinder;
    }

    @Override
    protected FeedBackListActivityUnbinder<T> createUnbinder(T target) {
        return new FeedBackListActivityUnbinder<>(target);
    }

    protected static class FeedBackListActivityUnbinder<T extends FeedBackListActivity> extends BaseToolbarAppCompatActivity$$ViewBinder.InnerUnbinder {
        protected FeedBackListActivityUnbinder(T target) {
            super(target);
        }

        @Override
        protected void unbind(BaseToolbarAppCompatActivity activity) {
            // Narrows the base-typed activity so the title field can be reached.
            this.unbindViews((T)((FeedBackListActivity)activity));
        }

        protected void unbindViews(T target) {
            // The base views are released before the title field is nulled.
            super.unbind(target);
            target.mTitleCenter = null;
        }
    }
}
