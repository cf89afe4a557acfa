/*
 * Binds the user screen's toolbar and container views for ButterKnife after the base toolbar
 * binder has bound its own fields. Its unbinder comes from the overridden createUnbinder. On
 * unbind, it first lets the parent clear the base bindings and then nulls these six fields.
 */
package com.cyrotec.mutone.home.person.user;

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

public class UserActivity$$ViewBinder<T extends UserActivity> extends BaseToolbarAppCompatActivity$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The cast is valid only when the parent's bind builds its unbinder through createUnbinder,
    // which is overridden below to return a UserActivityUnbinder.
    UserActivityUnbinder<T> unbinder = (UserActivityUnbinder<T>) super.bind(finder, target, source);

    View view;
    // Every ID must be present in the inflated layout: findRequiredView throws for a missing view,
    // and castView throws for a view of the wrong type.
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
  protected UserActivityUnbinder<T> createUnbinder(T target) {
    return new UserActivityUnbinder<>(target);
  }

  protected static class UserActivityUnbinder<T extends UserActivity> extends BaseToolbarAppCompatActivity$$ViewBinder.InnerUnbinder {
    protected UserActivityUnbinder(T target) {
      super(target);
    }

    @Override
    protected void unbind(BaseToolbarAppCompatActivity target) {
      T activity;
      // This unchecked cast holds because createUnbinder only builds this unbinder with a
      // UserActivity subtype.
      activity = (T) target;
      unbindViews(activity);
    }

    protected void unbindViews(T target) {
      // This reaches the parent's unbind, not the override above, so the chain stops instead of
      // recursing.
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
