/*
 * Attaches six views of the activity layout to WritingMessageActivity's fields, and later clears
 * them. bind lets the base binder run first and casts the unbinder it returns to
 * WritingMessageActivityUnbinder, so that cast needs super.bind to obtain its unbinder through the
 * createUnbinder override below. Unbinding goes the other way: base-class fields are cleared
 * first, then this class's own six.
 */
package com.cyrotec.mutone.zone.writingmessage;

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

public class WritingMessageActivity$$ViewBinder<T extends WritingMessageActivity> extends BaseToolbarAppCompatActivity$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    WritingMessageActivityUnbinder<T> unbinder = (WritingMessageActivityUnbinder<T>) super.bind(finder, target, source);
    // Each findRequiredView looks up the id in source and castView checks the view's type; the
    // quoted field name labels the error raised when a view is missing or of the wrong type.
    target.mTitleCenter = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title_center, "field 'mTitleCenter'"), R.id.title_center, "field 'mTitleCenter'");
    target.mTvRight = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_right, "field 'mTvRight'"), R.id.tv_right, "field 'mTvRight'");
    target.mImageRight = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.image_right, "field 'mImageRight'"), R.id.image_right, "field 'mImageRight'");
    target.mToolbar = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'");
    target.mAppBar = (AppBarLayout) finder.castView((View) finder.findRequiredView(source, R.id.app_bar, "field 'mAppBar'"), R.id.app_bar, "field 'mAppBar'");
    target.mContainer = (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.container, "field 'mContainer'"), R.id.container, "field 'mContainer'");
    return unbinder;
  }

  /**
   * Returning the subclass here makes the base binding hand back an unbinder that also knows this
   * activity's fields.
   */
  @Override protected WritingMessageActivityUnbinder<T> createUnbinder(T target) {
    return new WritingMessageActivityUnbinder<T>(target);
  }

  protected static class WritingMessageActivityUnbinder<T extends WritingMessageActivity> extends BaseToolbarAppCompatActivity$$ViewBinder.InnerUnbinder {
    /**
     * Narrows the base-typed target to T so unbindViews can reach this class's fields.
     */
    @Override protected void unbind(BaseToolbarAppCompatActivity target) {
      unbindViews((T) (WritingMessageActivity) target);
    }

    protected WritingMessageActivityUnbinder(T target) {
      super(target);
    }

    protected void unbindViews(T target) {
      // Base fields are cleared before this class nulls its own six views.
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
