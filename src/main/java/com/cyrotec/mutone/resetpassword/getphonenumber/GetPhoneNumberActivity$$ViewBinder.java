/*
 * Butter Knife binder for GetPhoneNumberActivity: bind first lets the base toolbar-activity binder
 * do its work, then looks up six views in the source by id and assigns them to the activity's
 * fields, returning an unbinder that later clears them. The nested unbinder keeps the same order,
 * clearing the base bindings before this class's fields.
 */
package com.cyrotec.mutone.resetpassword.getphonenumber;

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

public class GetPhoneNumberActivity$$ViewBinder<T extends GetPhoneNumberActivity> extends BaseToolbarAppCompatActivity$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The cast assumes super.bind returns the unbinder produced by createUnbinder, which this
    // class overrides below to build an ActivityUnbinder.
    ActivityUnbinder<T> unbinder = (ActivityUnbinder<T>) super.bind(finder, target, source);
    // findRequiredView fails with the quoted field description if the layout lacks the id, and
    // castView checks the found view against the field's type.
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

  protected static class ActivityUnbinder<T extends GetPhoneNumberActivity> extends BaseToolbarAppCompatActivity$$ViewBinder.InnerUnbinder {
    protected ActivityUnbinder(T target) {
      super(target);
    }

    @Override
    protected void unbind(BaseToolbarAppCompatActivity target) {
      // Casts back to T so the typed unbindViews can reach this activity's own fields.
      unbindViews((T) target);
    }

    protected void unbindViews(T target) {
      // Clears the base class's bindings first, then nulls every field set in bind so the activity
      // no longer holds those views.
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
