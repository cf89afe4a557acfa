/*
 * Binds the activity's title, right-side text and image, toolbar, app bar, fragment container and
 * submit button to its fields, adding to whatever the base toolbar binder binds. On unbind it
 * nulls those same fields. bind lets super.bind produce the unbinder and then fills the extra
 * fields. The subclass unbinder made by createUnbinder is what gets returned, and it later clears
 * both levels.
 */
package com.cyrotec.mutone.zone.votecasemultile;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity$$ViewBinder;

@SuppressWarnings("unchecked")
public class VoteCaseMultileActivity$$ViewBinder<T extends VoteCaseMultileActivity> extends BaseToolbarAppCompatActivity$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The cast holds only if super.bind returns the object created by createUnbinder below; any
    // other unbinder type fails here with a ClassCastException.
    VoteCaseMultileActivityUnbinder<T> unbinder = (VoteCaseMultileActivityUnbinder<T>) super.bind(finder, target, source);
    // findRequiredView fails when the layout lacks the id and puts the quoted field name into that
    // error message; castView then casts the view to the field's declared type.
    target.mTitleCenter = finder.castView(finder.findRequiredView(source, R.id.title_center, "field 'mTitleCenter'"), R.id.title_center, "field 'mTitleCenter'");
    target.mTvRight = finder.castView(finder.findRequiredView(source, R.id.tv_right, "field 'mTvRight'"), R.id.tv_right, "field 'mTvRight'");
    target.mImageRight = finder.castView(finder.findRequiredView(source, R.id.image_right, "field 'mImageRight'"), R.id.image_right, "field 'mImageRight'");
    target.mToolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'");
    target.mAppBar = finder.castView(finder.findRequiredView(source, R.id.app_bar, "field 'mAppBar'"), R.id.app_bar, "field 'mAppBar'");
    target.mContainer = finder.castView(finder.findRequiredView(source, R.id.container, "field 'mContainer'"), R.id.container, "field 'mContainer'");
    target.tj_btn = finder.castView(finder.findRequiredView(source, R.id.tj_btn, "field 'tj_btn'"), R.id.tj_btn, "field 'tj_btn'");
    return unbinder;
  }

  @Override
  protected VoteCaseMultileActivityUnbinder<T> createUnbinder(T target) {
    return new VoteCaseMultileActivityUnbinder<T>(target);
  }

  protected static class VoteCaseMultileActivityUnbinder<T extends VoteCaseMultileActivity> extends BaseToolbarAppCompatActivity$$ViewBinder.InnerUnbinder<T> {
    protected VoteCaseMultileActivityUnbinder(T target) {
      super(target);
    }

    /**
     * Base fields are cleared first, then this level's, so after unbinding the activity holds none
     * of the bound views.
     */
    @Override protected void unbind(T target) {
      super.unbind(target);
      target.mTitleCenter = null;
      target.mTvRight = null;
      target.mImageRight = null;
      target.mToolbar = null;
      target.mAppBar = null;
      target.mContainer = null;
      target.tj_btn = null;
    }
  }
}
