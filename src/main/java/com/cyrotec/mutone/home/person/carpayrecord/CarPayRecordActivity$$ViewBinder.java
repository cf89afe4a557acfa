/*
 * Binds six views of CarPayRecordActivity's layout (the title, the right-hand text and image, the
 * toolbar, the app bar and the fragment container) onto its fields, and nulls them again on
 * unbind. The superclass binder does its own binding first. bind then casts the Unbinder it gets
 * back to CarPayRecordActivityUnbinder, the type that createUnbinder here builds.
 */
package com.cyrotec.mutone.home.person.carpayrecord;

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

public class CarPayRecordActivity$$ViewBinder<T extends CarPayRecordActivity> extends BaseToolbarAppCompatActivity$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    CarPayRecordActivityUnbinder<T> unbinder = (CarPayRecordActivityUnbinder<T>) super.bind(finder, target, source);

    View view;
    // Each step looks the id up in source, where findRequiredView fails with the quoted field name
    // if the view is absent, and castView then casts it to the field's declared type.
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
  protected CarPayRecordActivityUnbinder<T> createUnbinder(T target) {
    // Returning this subclass lets the unbind below clear the fields that this binder sets as well
    // as the inherited ones.
    return new CarPayRecordActivityUnbinder<T>(target);
  }

  protected static class CarPayRecordActivityUnbinder<T extends CarPayRecordActivity> extends BaseToolbarAppCompatActivity$$ViewBinder.InnerUnbinder<T> {
    protected CarPayRecordActivityUnbinder(T target) {
      super(target);
    }

    /**
     * Lets the superclass unbind its part first, then nulls every field set in bind so the
     * activity holds no views afterwards.
     */
    @Override protected void unbind(T target) {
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
