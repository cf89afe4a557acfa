/*
 * Binds the settings screen's toolbar and container views for ButterKnife, on top of what the base
 * toolbar binder already binds, and clears them again on unbind. bind first hands off to the
 * parent so the base fields are set, then looks up each view by ID and assigns it to the
 * activity's package-visible fields. createUnbinder supplies the subclass unbinder that the parent
 * returns. On unbind, that unbinder lets the parent clear its bindings and then nulls these six
 * fields.
 */
package com.cyrotec.mutone.home.person.setting;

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

public class SettingActivity$$ViewBinder<T extends SettingActivity> extends BaseToolbarAppCompatActivity$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The cast holds only when the parent's bind gets its unbinder from createUnbinder, which this
    // class overrides to return a SettingActivityUnbinder.
    SettingActivityUnbinder<T> unbinder = (SettingActivityUnbinder<T>) super.bind(finder, target, source);

    View view;
    // findRequiredView throws if the inflated layout lacks the ID, and castView checks that the
    // view fits the field's type, so all six IDs must exist with matching types.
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
  protected SettingActivityUnbinder<T> createUnbinder(T target) {
    return new SettingActivityUnbinder<>(target);
  }

  protected static class SettingActivityUnbinder<T extends SettingActivity> extends BaseToolbarAppCompatActivity$$ViewBinder.InnerUnbinder {
    protected SettingActivityUnbinder(T target) {
      super(target);
    }

    @Override
    protected void unbind(BaseToolbarAppCompatActivity target) {
      T activity;
      activity = (T) target;
      unbindViews(activity);
    }

    protected void unbindViews(T target) {
      // This reaches the parent's unbind, not the override above, so the call chain ends here
      // instead of looping.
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
