/*
 * Binds the views of NewDynamicDetailsActivity for ButterKnife, on top of the bindings its toolbar
 * base class makes, and clears them again on unbind. bind first lets the base binder do its work.
 * It then looks up each required view by id in the source and assigns it, cast to the field's
 * type, to the activity's fields. createUnbinder supplies the ActivityUnbinder that bind returns,
 * and its unbind nulls the same fields after the base class has cleared its own.
 */
package com.cyrotec.mutone.zone.dynamicdetails;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity$$ViewBinder;

public class NewDynamicDetailsActivity$$ViewBinder<T extends NewDynamicDetailsActivity> extends BaseToolbarAppCompatActivity$$ViewBinder<T> {

  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The cast depends on the base binder returning the unbinder built by the overridden
    // createUnbinder below; that same object is returned unchanged at the end.
    ActivityUnbinder unbinder = (ActivityUnbinder) super.bind(finder, target, source);

    // Each id must be present in the source; the quoted field name is the text ButterKnife reports
    // when a view is missing or has the wrong type.
    target.mTitleCenter = finder.castView(finder.findRequiredView(source, R.id.title_center, "field 'mTitleCenter'"), R.id.title_center, "field 'mTitleCenter'");
    target.mTvRight = finder.castView(finder.findRequiredView(source, R.id.tv_right, "field 'mTvRight'"), R.id.tv_right, "field 'mTvRight'");
    target.mImageRight = finder.castView(finder.findRequiredView(source, R.id.image_right, "field 'mImageRight'"), R.id.image_right, "field 'mImageRight'");
    target.mToolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'");
    target.mAppBar = finder.castView(finder.findRequiredView(source, R.id.app_bar, "field 'mAppBar'"), R.id.app_bar, "field 'mAppBar'");
    target.mContainer = finder.castView(finder.findRequiredView(source, R.id.container, "field 'mContainer'"), R.id.container, "field 'mContainer'");
    target.new_dynamic_zanLayout = finder.castView(finder.findRequiredView(source, R.id.new_dynamic_zanLayout, "field 'new_dynamic_zanLayout'"), R.id.new_dynamic_zanLayout, "field 'new_dynamic_zanLayout'");
    target.new_dynamic_forwardLayout = finder.castView(finder.findRequiredView(source, R.id.new_dynamic_forwardLayout, "field 'new_dynamic_forwardLayout'"), R.id.new_dynamic_forwardLayout, "field 'new_dynamic_forwardLayout'");
    target.new_dynamic_commentLayout = finder.castView(finder.findRequiredView(source, R.id.new_dynamic_commentLayout, "field 'new_dynamic_commentLayout'"), R.id.new_dynamic_commentLayout, "field 'new_dynamic_commentLayout'");
    target.new_dynamic_zan_tv = finder.castView(finder.findRequiredView(source, R.id.new_dynamic_zan_tv, "field 'new_dynamic_zan_tv'"), R.id.new_dynamic_zan_tv, "field 'new_dynamic_zan_tv'");
    target.new_dynamic_forward_tv = finder.castView(finder.findRequiredView(source, R.id.new_dynamic_forward_tv, "field 'new_dynamic_forward_tv'"), R.id.new_dynamic_forward_tv, "field 'new_dynamic_forward_tv'");
    target.new_dynamic_comment_tv = finder.castView(finder.findRequiredView(source, R.id.new_dynamic_comment_tv, "field 'new_dynamic_comment_tv'"), R.id.new_dynamic_comment_tv, "field 'new_dynamic_comment_tv'");

    return unbinder;
  }

  @Override protected ActivityUnbinder<T> createUnbinder(T target) {
    return new ActivityUnbinder<T>(target);
  }

  protected static class ActivityUnbinder<T extends NewDynamicDetailsActivity> extends BaseToolbarAppCompatActivity$$ViewBinder.InnerUnbinder {

    protected ActivityUnbinder(T target) {
      super(target);
    }

    /**
     * The parent unbinder passes the base type, so it is narrowed to T here to reach this
     * activity's own fields.
     */
    @Override protected void unbind(BaseToolbarAppCompatActivity target) {
      unbindViews((T) target);
    }

    protected void unbindViews(T target) {
      // The base class's views are cleared first, then every field set in bind is reset to null so
      // the unbound activity no longer holds its views.
      super.unbind(target);
      target.mTitleCenter = null;
      target.mTvRight = null;
      target.mImageRight = null;
      target.mToolbar = null;
      target.mAppBar = null;
      target.mContainer = null;
      target.new_dynamic_zanLayout = null;
      target.new_dynamic_forwardLayout = null;
      target.new_dynamic_commentLayout = null;
      target.new_dynamic_zan_tv = null;
      target.new_dynamic_forward_tv = null;
      target.new_dynamic_comment_tv = null;
    }
  }
}
