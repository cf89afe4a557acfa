/*
 * Butter Knife view binding for ResetPayPwdActivity. The parent binder runs first for the base
 * toolbar activity. Then the six required views are looked up in the source by id and cast into
 * the activity's fields. The matching unbinder undoes this in the same layering: the parent's
 * bindings are cleared, then these six fields are set back to null.
 */
package com.cyrotec.mutone.home.person.resetpaypwd;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity;

public class ResetPayPwdActivity$$ViewBinder<T extends com.cyrotec.mutone.home.person.resetpaypwd.ResetPayPwdActivity> extends com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity$$ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // The cast expects the parent's bind to return an ActivityUnbinder; the createUnbinder
    // override below is what supplies that type.
    ActivityUnbinder<T> unbinder = (ActivityUnbinder<T>) super.bind(finder, target, source);
    View view;
    // findRequiredView fails if the id is absent from the layout, and castView fails on a wrong
    // view type; the quoted field name only labels that error message.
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

  @Override protected ActivityUnbinder<T> createUnbinder(T target) {
    return new ActivityUnbinder<>(target);
  }

  protected static class ActivityUnbinder<T extends com.cyrotec.mutone.home.person.resetpaypwd.ResetPayPwdActivity> extends com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity$$ViewBinder.InnerUnbinder {

    protected ActivityUnbinder(T target) {
      super(target);
    }

    /**
     * The parent hands over the base activity type; the cast to T holds because this unbinder is
     * only built with a T target.
     */
    @Override protected void unbind(BaseToolbarAppCompatActivity _target) {
      unbindViews((T) _target);
    }

    protected void unbindViews(T target) {
      // The parent's fields are cleared first, then the six fields bound above, so every field
      // this binder set is released.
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
