/*
 * Puts AutoSignActivity's six toolbar-layout views into its fields through ButterKnife's Finder,
 * and clears them again. bind lets the parent binder run first, then looks up each view by
 * resource id and casts it into the field of the same name. The cast of super.bind's result relies
 * on the parent returning the unbinder made by the createUnbinder override below. On unbind, the
 * base-typed target is cast back, the parent's bindings are cleared, and then the six fields set
 * here are nulled.
 */
package com.cyrotec.mutone.home.person.autosign;

import com.cyrotec.mutone.R;

public class AutoSignActivity$$ViewBinder<T extends com.cyrotec.mutone.home.person.autosign.AutoSignActivity> extends com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity$$ViewBinder<T> {
  @Override public butterknife.Unbinder bind(final butterknife.internal.Finder finder, final T target, Object source) {
    AutoSignActivityUnbinder unbinder = (AutoSignActivityUnbinder) super.bind(finder, target, source);
    // findRequiredView throws if the id is not in the source; the quoted text names the field in
    // that error. castView then converts the view to the field's type.
    target.mTitleCenter = finder.castView(finder.findRequiredView(source, R.id.title_center, "field 'mTitleCenter'"), R.id.title_center, "field 'mTitleCenter'");
    target.mTvRight = finder.castView(finder.findRequiredView(source, R.id.tv_right, "field 'mTvRight'"), R.id.tv_right, "field 'mTvRight'");
    target.mImageRight = finder.castView(finder.findRequiredView(source, R.id.image_right, "field 'mImageRight'"), R.id.image_right, "field 'mImageRight'");
    target.mToolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'");
    target.mAppBar = finder.castView(finder.findRequiredView(source, R.id.app_bar, "field 'mAppBar'"), R.id.app_bar, "field 'mAppBar'");
    target.mContainer = finder.castView(finder.findRequiredView(source, R.id.container, "field 'mContainer'"), R.id.container, "field 'mContainer'");
    return unbinder;
  }

  @Override
  protected AutoSignActivityUnbinder<T> createUnbinder(T target) {
    // Overriding this makes the parent's bind hand back an AutoSignActivityUnbinder, which the
    // cast in bind depends on.
    return new AutoSignActivityUnbinder(target);
  }

  protected static class AutoSignActivityUnbinder<T extends com.cyrotec.mutone.home.person.autosign.AutoSignActivity> extends com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity$$ViewBinder.InnerUnbinder {
    @Override protected void unbind(com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity target) {
      // The parent calls unbind with its own base type, so the target is cast to AutoSignActivity
      // before its subclass fields can be reached.
      this.unbindViews((T) (com.cyrotec.mutone.home.person.autosign.AutoSignActivity) target);
    }

    protected AutoSignActivityUnbinder(T target) {
      super(target);
    }

    protected void unbindViews(T target) {
      // Parent bindings are released before this class's six fields are set to null.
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
