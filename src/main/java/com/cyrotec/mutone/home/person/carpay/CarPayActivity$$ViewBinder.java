/*
 * Puts CarPayActivity's six toolbar-layout views into its fields through ButterKnife's Finder, and
 * nulls them on unbind. The parent binder runs first, and its result is cast to
 * CarPayActivityUnbinder, which holds because createUnbinder is overridden here. Each view is then
 * found by resource id and cast into the matching field. Unbinding casts the target back from the
 * base activity type, releases the parent's bindings, and clears the six fields.
 */
package com.cyrotec.mutone.home.person.carpay;

import com.cyrotec.mutone.R;

public class CarPayActivity$$ViewBinder<T extends com.cyrotec.mutone.home.person.carpay.CarPayActivity> extends com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity$$ViewBinder<T> {
  @Override public butterknife.Unbinder bind(final butterknife.internal.Finder finder, final T target, Object source) {
    CarPayActivityUnbinder unbinder = (CarPayActivityUnbinder) super.bind(finder, target, source);
    // A missing id makes findRequiredView throw, with the quoted text naming the field in the
    // message.
    target.mTitleCenter = finder.castView(finder.findRequiredView(source, R.id.title_center, "field 'mTitleCenter'"), R.id.title_center, "field 'mTitleCenter'");
    target.mTvRight = finder.castView(finder.findRequiredView(source, R.id.tv_right, "field 'mTvRight'"), R.id.tv_right, "field 'mTvRight'");
    target.mImageRight = finder.castView(finder.findRequiredView(source, R.id.image_right, "field 'mImageRight'"), R.id.image_right, "field 'mImageRight'");
    target.mToolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'");
    target.mAppBar = finder.castView(finder.findRequiredView(source, R.id.app_bar, "field 'mAppBar'"), R.id.app_bar, "field 'mAppBar'");
    target.mContainer = finder.castView(finder.findRequiredView(source, R.id.container, "field 'mContainer'"), R.id.container, "field 'mContainer'");
    return unbinder;
  }

  @Override
  protected CarPayActivityUnbinder<T> createUnbinder(T target) {
    // The parent's bind obtains its unbinder from this method, so the cast in bind succeeds.
    return new CarPayActivityUnbinder(target);
  }

  protected static class CarPayActivityUnbinder<T extends com.cyrotec.mutone.home.person.carpay.CarPayActivity> extends com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity$$ViewBinder.InnerUnbinder {
    @Override protected void unbind(com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity target) {
      // The base-typed target is cast to CarPayActivity so that unbindViews can reach its subclass
      // fields.
      this.unbindViews((T) (com.cyrotec.mutone.home.person.carpay.CarPayActivity) target);
    }

    protected CarPayActivityUnbinder(T target) {
      super(target);
    }

    protected void unbindViews(T target) {
      // The parent's fields are cleared first, then this class's own.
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
