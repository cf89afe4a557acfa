/*
 * Binds the six toolbar and container views of SetNewPasswordActivity by ButterKnife id lookup, on
 * top of the base toolbar binding. The returned unbinder clears the same fields again.
 */
package com.cyrotec.mutone.resetpassword.setnewpassword;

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

public class SetNewPasswordActivity$$ViewBinder<T extends SetNewPasswordActivity> extends BaseToolbarAppCompatActivity$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The base bind runs first. The cast holds only if that bind returns the object built by
    // createUnbinder, so that override must stay in step with this class.
    ActivityUnbinder<T> unbinder = (ActivityUnbinder<T>) super.bind(finder, target, source);
    // findRequiredView fails with the quoted field description when the id is missing, so every id
    // here must exist in the activity layout.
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

  protected static class ActivityUnbinder<T extends SetNewPasswordActivity> extends BaseToolbarAppCompatActivity$$ViewBinder.InnerUnbinder<T> {
    protected ActivityUnbinder(T target) {
      super(target);
    }

    @Override protected void unbind(T target) {
      // Base fields are cleared first, then the six fields bound above, so the field lists in bind
      // and unbind must match.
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
