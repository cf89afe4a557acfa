/*
 * Binds the title, right-side text and image, toolbar, app bar and fragment container of a
 * PictureUploadActivity after the base toolbar binder has run, and supplies an unbinder that
 * clears those fields. The cast of the result of super.bind needs that result to be the unbinder
 * from createUnbinder, which this class overrides to build a PictureUploadUnbinder.
 */
package com.cyrotec.mutone.photoupload;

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

public class PictureUploadActivity$$ViewBinder<T extends PictureUploadActivity> extends BaseToolbarAppCompatActivity$$ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    PictureUploadUnbinder<T> unbinder = (PictureUploadUnbinder<T>) super.bind(finder, target, source);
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
  protected PictureUploadUnbinder<T> createUnbinder(T target) {
    return new PictureUploadUnbinder<>(target);
  }

  protected static class PictureUploadUnbinder<T extends PictureUploadActivity> extends BaseToolbarAppCompatActivity$$ViewBinder.InnerUnbinder {
    protected PictureUploadUnbinder(T target) {
      super(target);
    }

    /**
     * Sends the base class's unbind hook to clearViews, with the target cast to this activity
     * type.
     */
    @Override
    protected void unbind(BaseToolbarAppCompatActivity target) {
      clearViews((T) target);
    }

    /**
     * super.unbind clears the base class's bindings first; then each field bound in this class is
     * set to null.
     */
    protected void clearViews(T target) {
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
