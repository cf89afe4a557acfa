/*
 * Binds the six toolbar and container views of the trip activity's layout into its fields, and
 * clears them again on unbind. bind lets the base binder handle its own views first, then looks up
 * each id as a required view and casts it to the field's type; createUnbinder supplies the
 * InnerUnbinder that unbind later uses to null the fields.
 */
package com.cyrotec.mutone.apptrip;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity$$ViewBinder;

public class AppTripActivity$$ViewBinder<T extends com.cyrotec.mutone.apptrip.AppTripActivity> extends BaseToolbarAppCompatActivity$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The cast only succeeds if the base bind returns the object built by the createUnbinder
    // override below.
    InnerUnbinder unbinder = (InnerUnbinder) super.bind(finder, target, source);
    // findRequiredView throws if the id is absent from the layout, so every listed id must exist
    // in it.
    target.mTitleCenter = finder.castView(finder.findRequiredView(source, R.id.title_center, "field 'mTitleCenter'"), R.id.title_center, "field 'mTitleCenter'");
    target.mTvRight = finder.castView(finder.findRequiredView(source, R.id.tv_right, "field 'mTvRight'"), R.id.tv_right, "field 'mTvRight'");
    target.mImageRight = finder.castView(finder.findRequiredView(source, R.id.image_right, "field 'mImageRight'"), R.id.image_right, "field 'mImageRight'");
    target.mToolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'");
    target.mAppBar = finder.castView(finder.findRequiredView(source, R.id.app_bar, "field 'mAppBar'"), R.id.app_bar, "field 'mAppBar'");
    target.mContainer = finder.castView(finder.findRequiredView(source, R.id.container, "field 'mContainer'"), R.id.container, "field 'mContainer'");
    return unbinder;
  }

  @Override
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends AppTripActivity> extends BaseToolbarAppCompatActivity$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target) {
      super(target);
    }

    @Override
    protected void unbind(T target) {
      // The base class's fields are released first, in the same order that bind used.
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
