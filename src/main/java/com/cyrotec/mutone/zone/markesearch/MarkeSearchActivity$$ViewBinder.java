/*
 * Binds the search activity's views by resource id on top of the base toolbar activity binder's
 * bindings, and clears them again on unbind. bind lets the base class run first and then fills
 * each field. The nested unbinder reverses this: the base unbind runs first, then each field is
 * set to null so the activity no longer holds its views.
 */
package com.cyrotec.mutone.zone.markesearch;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity$$ViewBinder;

public class MarkeSearchActivity$$ViewBinder<T extends MarkeSearchActivity> extends BaseToolbarAppCompatActivity$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The cast only holds if the base bind returns the unbinder made by createUnbinder below; any
    // other type would throw ClassCastException.
    MarkeSearchActivity$$ViewBinder.ViewUnbinder unbinder = (MarkeSearchActivity$$ViewBinder.ViewUnbinder) super.bind(finder, target, source);
    // findRequiredView throws when the id is absent from the layout, and the quoted field name
    // goes into that error message; castView then casts the view to the field's declared type.
    target.mTitleCenter = finder.castView((View) finder.findRequiredView(source, R.id.title_center, "field 'mTitleCenter'"), R.id.title_center, "field 'mTitleCenter'");
    target.mTvRight = finder.castView((View) finder.findRequiredView(source, R.id.tv_right, "field 'mTvRight'"), R.id.tv_right, "field 'mTvRight'");
    target.mImageRight = finder.castView((View) finder.findRequiredView(source, R.id.image_right, "field 'mImageRight'"), R.id.image_right, "field 'mImageRight'");
    target.mToolbar = finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'");
    target.mAppBar = finder.castView((View) finder.findRequiredView(source, R.id.app_bar, "field 'mAppBar'"), R.id.app_bar, "field 'mAppBar'");
    target.mContainer = finder.castView((View) finder.findRequiredView(source, R.id.container, "field 'mContainer'"), R.id.container, "field 'mContainer'");
    target.mEditText = finder.castView((View) finder.findRequiredView(source, R.id.edit_marke_search, "field 'mEditText'"), R.id.edit_marke_search, "field 'mEditText'");
    target.markeSearchIV = finder.castView((View) finder.findRequiredView(source, R.id.iv_marke_search, "field 'markeSearchIV'"), R.id.iv_marke_search, "field 'markeSearchIV'");
    return unbinder;
  }

  @Override protected MarkeSearchActivity$$ViewBinder.ViewUnbinder<T> createUnbinder(T target) {
    return new MarkeSearchActivity$$ViewBinder.ViewUnbinder<>(target);
  }

  protected static class ViewUnbinder<T extends MarkeSearchActivity> extends BaseToolbarAppCompatActivity$$ViewBinder.InnerUnbinder {
    protected ViewUnbinder(T target) {
      super(target);
    }

    /**
     * The base passes the target typed as the base activity, so it is cast back to T before the
     * fields are cleared.
     */
    @Override protected void unbind(BaseToolbarAppCompatActivity target) { unbindViews((T) target);
    }

    protected void unbindViews(T target) {
      // Clearing the base class's fields first mirrors bind, where the base also acts before this
      // class.
      super.unbind(target);
      target.mTitleCenter = null;
      target.mTvRight = null;
      target.mImageRight = null;
      target.mToolbar = null;
      target.mAppBar = null;
      target.mContainer = null;
      target.mEditText = null;
      target.markeSearchIV = null;
    }
  }
}
