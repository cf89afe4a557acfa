/*
 * ButterKnife binder for ReceptionActivity: it first lets the parent toolbar-activity binder do
 * its own binding, then looks up six toolbar and container views by id and stores them in the
 * activity's fields. Unbinding runs the parent's unbind before nulling these same six fields, so
 * the activity keeps no view references after teardown.
 */
package com.cyrotec.mutone.zone.reception;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity;

/**
 * @Description ReceptionActivity的ButterKnife实现
 */


public class ReceptionActivity$$ViewBinder<T extends com.cyrotec.mutone.zone.reception.ReceptionActivity> extends com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The parent's result is cast to this class's ActivityUnbinder, so it must be the object built
    // by the createUnbinder override below; anything else makes this cast throw
    // ClassCastException.
    com.cyrotec.mutone.zone.reception.ReceptionActivity$$ViewBinder.ActivityUnbinder<T> viewBinder = (com.cyrotec.mutone.zone.reception.ReceptionActivity$$ViewBinder.ActivityUnbinder<T>) super.bind(finder, target, source);
    View view;
    // findRequiredView fails, naming the quoted field in its message, when the id is absent, so
    // the layout must contain all six ids.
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
    return viewBinder;
  }

  /**
   * Overrides the parent factory so unbinding goes through ActivityUnbinder and also clears this
   * activity's fields.
   */
  @Override protected ActivityUnbinder<T> createUnbinder(T target) {
    return new ActivityUnbinder<>(target);
  }

  protected static class ActivityUnbinder<T extends com.cyrotec.mutone.zone.reception.ReceptionActivity> extends com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity$$ViewBinder.InnerUnbinder {
    @Override
    protected void unbind(BaseToolbarAppCompatActivity target) {
      // The parent passes a base-typed target, cast back to T so that this class's own fields can
      // be reached.
      clearFields((T) target);
    }
    protected ActivityUnbinder(T target) {
      super(target);
    }

    protected void clearFields(T target) {
      // Inherited bindings are cleared first, then the fields declared by ReceptionActivity.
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
