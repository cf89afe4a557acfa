/*
 * Binds the views UserMycodeActivity uses for its toolbar, centre title, right-side text and
 * image, app bar and fragment container, and clears them again on unbind. bind first lets the
 * BaseToolbarAppCompatActivity binder do its share. It then looks up each id with
 * findRequiredView, which fails at once if the id is absent from the layout, and casts the view
 * into the matching field. The unbinder runs the parent's unbinding before nulling these six
 * fields.
 */
package com.cyrotec.mutone.home.person.user;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity;

public class UserMycodeActivity$$ViewBinder<T extends com.cyrotec.mutone.home.person.user.UserMycodeActivity> extends com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The cast relies on super.bind returning the unbinder built by the createUnbinder override
    // below, so changing either side breaks it.
    UserMycodeUnbinder<T> unbinder = (UserMycodeUnbinder<T>)super.bind(finder, target, source);
    View view;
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
  protected UserMycodeUnbinder<T> createUnbinder(T target) {
    return new UserMycodeUnbinder<>(target);
  }

  protected static class UserMycodeUnbinder<T extends com.cyrotec.mutone.home.person.user.UserMycodeActivity> extends com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity$$ViewBinder.InnerUnbinder {
    @Override
    protected void unbind(BaseToolbarAppCompatActivity target) {
      // Narrows the base type back to T so that unbindViews can reach this activity's own fields.
      unbindViews((T) target);
    }

    protected UserMycodeUnbinder(T target) {
      super(target);
    }

    protected void unbindViews(T target) {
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
