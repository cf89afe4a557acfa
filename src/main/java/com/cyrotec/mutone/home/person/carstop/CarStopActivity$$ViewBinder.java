/*
 * Binds CarStopActivity's toolbar and container views after the base toolbar activity's own
 * bindings, and clears them again on unbind. Binding calls the superclass first, so the returned
 * unbinder also covers inherited fields. Unbinding likewise clears the base fields before this
 * class's six.
 */
package com.cyrotec.mutone.home.person.carstop;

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

public class CarStopActivity$$ViewBinder<T extends CarStopActivity> extends BaseToolbarAppCompatActivity$$ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The superclass call also performs the base activity's bindings. The cast holds only when the
    // unbinder it returns comes from createUnbinder below.
    CarStopUnbinder<T> unbinder = (CarStopUnbinder<T>) super.bind(finder, target, source);

    View view;
    // Each findRequiredView throws if the id is absent from source, so every one of these ids must
    // exist in the layout; castView then casts the view to the field's declared type.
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
  protected CarStopUnbinder<T> createUnbinder(T target) {
    return new CarStopUnbinder<T>(target);
  }

  protected static class CarStopUnbinder<T extends CarStopActivity> extends BaseToolbarAppCompatActivity$$ViewBinder.InnerUnbinder {
    protected CarStopUnbinder(T target) {
      super(target);
    }

    @Override protected void unbind(BaseToolbarAppCompatActivity target) {
      // Narrows the base-typed target to T so that unbindFields can reach the fields declared in
      // CarStopActivity.
      this.unbindFields((T) target);
    }

    protected void unbindFields(T target) {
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
