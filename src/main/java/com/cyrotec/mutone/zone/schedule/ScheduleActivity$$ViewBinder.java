/*
 * Fills the six toolbar and container view fields of a ScheduleActivity from its layout after the
 * base activity binder has run, and nulls them again when the returned unbinder is used. Each id
 * is looked up with findRequiredView, then castView converts the view to the field's type; Butter
 * Knife throws if a view is absent or of the wrong type. Unbinding goes through the nested
 * unbinder, which clears the base class's bindings before its own.
 */
package com.cyrotec.mutone.zone.schedule;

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

public class ScheduleActivity$$ViewBinder<T extends ScheduleActivity> extends BaseToolbarAppCompatActivity$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    // The cast expects the base bind to hand back the object built by the overridden
    // createUnbinder below.
    ScheduleActivityUnbinder<T> unbinder = (ScheduleActivityUnbinder<T>) super.bind(finder, target, source);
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

  @Override protected ScheduleActivityUnbinder<T> createUnbinder(T target) {
    return new ScheduleActivityUnbinder<>(target);
  }

  protected static class ScheduleActivityUnbinder<T extends ScheduleActivity> extends BaseToolbarAppCompatActivity$$ViewBinder.InnerUnbinder {
    protected ScheduleActivityUnbinder(T target) {
      super(target);
    }

    /**
     * Hook from the base unbinder; narrowing the activity to T gives access to the subclass
     * fields.
     */
    @Override protected void unbind(BaseToolbarAppCompatActivity baseToolbarAppCompatActivity) {
      unbindFields((T) baseToolbarAppCompatActivity);
    }

    protected void unbindFields(T target) {
      // This is a super call, so it runs the base class's unbind rather than the override above
      // and cannot recurse; base fields are cleared first.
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
