/*
 * Attaches the views of UserChangeActivity to its fields after the parent toolbar binder has run,
 * and clears them again on unbind. bind looks up each required view by resource id and casts it to
 * the field's type. createUnbinder supplies ActivityUnbinder, whose clearFields releases the
 * parent's fields and then this activity's own.
 */
package com.cyrotec.mutone.home.person.changeusermsg;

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

public class UserChangeActivity$$ViewBinder<T extends UserChangeActivity> extends BaseToolbarAppCompatActivity$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    // The parent's result is cast to ActivityUnbinder, so the parent must create its unbinder
    // through the overridden createUnbinder below.
    ActivityUnbinder<T> unbinder = (ActivityUnbinder<T>) super.bind(finder, target, source);

    // Each lookup is required, so a layout missing one of these ids fails during binding instead
    // of leaving a null field. castView converts the found View to the field's declared type.
    target.mTitleCenter = finder.castView(finder.<View>findRequiredView(source, R.id.title_center, "field 'mTitleCenter'"), R.id.title_center, "field 'mTitleCenter'");
    target.mTvRight = finder.castView(finder.<View>findRequiredView(source, R.id.tv_right, "field 'mTvRight'"), R.id.tv_right, "field 'mTvRight'");
    target.mImageRight = finder.castView(finder.<View>findRequiredView(source, R.id.image_right, "field 'mImageRight'"), R.id.image_right, "field 'mImageRight'");
    target.mToolbar = finder.castView(finder.<View>findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'");
    target.mAppBar = finder.castView(finder.<View>findRequiredView(source, R.id.app_bar, "field 'mAppBar'"), R.id.app_bar, "field 'mAppBar'");
    target.mContainer = finder.castView(finder.<View>findRequiredView(source, R.id.container, "field 'mContainer'"), R.id.container, "field 'mContainer'");
    return unbinder;
  }

  @Override protected ActivityUnbinder<T> createUnbinder(T target) {
    return new ActivityUnbinder<T>(target);
  }

  protected static class ActivityUnbinder<T extends UserChangeActivity> extends BaseToolbarAppCompatActivity$$ViewBinder.InnerUnbinder {
    protected ActivityUnbinder(final T target) {
      super(target);
    }

    @Override
    protected void unbind(BaseToolbarAppCompatActivity target) {
      // Unbinding is routed to clearFields with the target cast back to T, so the subclass fields
      // can be reached.
      clearFields((T) target);
    }

    protected void clearFields(T target) {
      // Parent fields are released first, then this activity's six view references are nulled so
      // the activity no longer holds its views.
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
