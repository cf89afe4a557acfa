/*
 * Binds and clears the views of the code-verification activity for ButterKnife. bind first lets
 * the base toolbar activity binder do its own binding. It then looks up six required views in the
 * source by id, casts each to its declared type and stores it on the target's fields. The returned
 * unbinder later clears the base fields first and then these six, so the target stops holding
 * views after unbinding.
 */
package com.cyrotec.mutone.resetpassword.getvaicode;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity;

/**
 * @describe ： ButterKnife 真正注入类
 */
public class GetVaiCodeActivity$$ViewBinder<T extends com.cyrotec.mutone.resetpassword.getvaicode.GetVaiCodeActivity>
	extends com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity$$ViewBinder<T> {

  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
	// The cast assumes the base bind returns the unbinder made by this class's createUnbinder; any
	// other type fails here with ClassCastException.
	ActivityUnbinder unbinder = (ActivityUnbinder) super.bind(finder, target, source);

	// id = title_center
	target.mTitleCenter =
		(android.widget.TextView) finder.castView(finder.findRequiredView(source, R.id.title_center, "field 'mTitleCenter'"), R.id.title_center, "field 'mTitleCenter'");

	// id = tv_right
	target.mTvRight =
		(android.widget.TextView) finder.castView(finder.findRequiredView(source, R.id.tv_right, "field 'mTvRight'"), R.id.tv_right, "field 'mTvRight'");

	// id = image_right
	target.mImageRight =
		(android.widget.ImageView) finder.castView(finder.findRequiredView(source, R.id.image_right, "field 'mImageRight'"), R.id.image_right, "field 'mImageRight'");

	// id = toolbar
	target.mToolbar =
		(android.support.v7.widget.Toolbar) finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'");

	// id = app_bar
	target.mAppBar =
		(android.support.design.widget.AppBarLayout) finder.castView(finder.findRequiredView(source, R.id.app_bar, "field 'mAppBar'"), R.id.app_bar, "field 'mAppBar'");

	// id = container
	target.mContainer =
		(android.widget.FrameLayout) finder.castView(finder.findRequiredView(source, R.id.container, "field 'mContainer'"), R.id.container, "field 'mContainer'");

	// Reached only when all six lookups succeeded, because findRequiredView throws on an id
	// missing from the layout and castView throws on a view of another type.
	return unbinder;
  }

  @Override
  protected ActivityUnbinder<T> createUnbinder(T target) {
	return new ActivityUnbinder<>(target);
  }

  protected static class ActivityUnbinder<T extends GetVaiCodeActivity>
  	extends com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity$$ViewBinder.InnerUnbinder {

	@Override
	protected void unbind(BaseToolbarAppCompatActivity target) {
	  // The unchecked cast is needed because the base signature takes
	  // BaseToolbarAppCompatActivity; it holds only when this unbinder was built for a
	  // GetVaiCodeActivity.
	  unbindViews((T) target);
	}

	protected ActivityUnbinder(T target) {
	  super(target);
	}

	protected void unbindViews(T target) {
	  // Clears the base activity's bindings before nulling this class's own six fields.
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
