/*
 * Binds six views of the attendance map activity (the centered title, right-side text and image,
 * toolbar, app bar and fragment container) on top of whatever the parent binder binds, and clears
 * them again on unbind. The parent's bind runs first and its returned unbinder is reused, so
 * parent and child bindings are released together by one call.
 */
package com.cyrotec.mutone.map;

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

public class AttendanceMapActivity$$ViewBinder<T extends AttendanceMapActivity> extends BaseToolbarAppCompatActivity$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The cast requires the parent's bind to return the object made by createUnbinder below; any
    // other unbinder type throws ClassCastException here.
    ActivityUnbinder<T> unbinder = (ActivityUnbinder<T>) super.bind(finder, target, source);

    // Each lookup fails with an exception naming the field if the id is absent from the source,
    // then casts the view to the field's declared type.
    target.mTitleCenter = finder.castView(finder.findRequiredView(source, R.id.title_center, "field 'mTitleCenter'"), R.id.title_center, "field 'mTitleCenter'");
    target.mTvRight = finder.castView(finder.findRequiredView(source, R.id.tv_right, "field 'mTvRight'"), R.id.tv_right, "field 'mTvRight'");
    target.mImageRight = finder.castView(finder.findRequiredView(source, R.id.image_right, "field 'mImageRight'"), R.id.image_right, "field 'mImageRight'");
    target.mToolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'");
    target.mAppBar = finder.castView(finder.findRequiredView(source, R.id.app_bar, "field 'mAppBar'"), R.id.app_bar, "field 'mAppBar'");
    target.mContainer = finder.castView(finder.findRequiredView(source, R.id.container, "field 'mContainer'"), R.id.container, "field 'mContainer'");

    return unbinder;
  }

  @Override
  protected ActivityUnbinder<T> createUnbinder(T target) {
    return new ActivityUnbinder<>(target);
  }

  protected static class ActivityUnbinder<T extends AttendanceMapActivity> extends BaseToolbarAppCompatActivity$$ViewBinder.InnerUnbinder<T> {
    @Override
    protected void unbind(T target) {
      unbindFields(target);
    }

    protected ActivityUnbinder(T target) {
      super(target);
    }

    protected void unbindFields(T target) {
      // Parent fields are cleared first, then these six, so a single unbind releases the whole
      // hierarchy.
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
