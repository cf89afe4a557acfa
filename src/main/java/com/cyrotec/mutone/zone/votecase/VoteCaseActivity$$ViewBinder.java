/*
 * Connects VoteCaseActivity's annotated view fields to the views in its layout and clears them
 * again. bind first lets the parent binder handle its own fields and takes the unbinder it
 * returns. It then looks up each required view by id, casts it to the field's type and assigns it.
 * The returned ActivityUnbinder, when unbound, runs the parent's unbind and then sets the same
 * eight fields back to null.
 */
package com.cyrotec.mutone.zone.votecase;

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

public class VoteCaseActivity$$ViewBinder<T extends VoteCaseActivity> extends BaseToolbarAppCompatActivity$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The cast expects the parent's Unbinder to be an ActivityUnbinder, which is the type
    // createUnbinder below returns for this activity.
    ActivityUnbinder unbinder = (ActivityUnbinder) super.bind(finder, target, source);
    // findRequiredView throws when the id is missing from the layout, and the description string
    // names the field in that error. castView then converts the view to the field's declared type.
    target.mTitleCenter = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title_center, "field 'mTitleCenter'"), R.id.title_center, "field 'mTitleCenter'");
    target.mTvRight = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_right, "field 'mTvRight'"), R.id.tv_right, "field 'mTvRight'");
    target.mImageRight = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.image_right, "field 'mImageRight'"), R.id.image_right, "field 'mImageRight'");
    target.mToolbar = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'");
    target.mAppBar = (AppBarLayout) finder.castView((View) finder.findRequiredView(source, R.id.app_bar, "field 'mAppBar'"), R.id.app_bar, "field 'mAppBar'");
    target.mContainer = (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.container, "field 'mContainer'"), R.id.container, "field 'mContainer'");
    target.mTvThemeType = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_theme_type, "field 'mTvThemeType'"), R.id.tv_theme_type, "field 'mTvThemeType'");
    target.mTvAwardContent = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_award_content, "field 'mTvAwardContent'"), R.id.tv_award_content, "field 'mTvAwardContent'");
    return unbinder;
  }

  @Override
  protected ActivityUnbinder<T> createUnbinder(T target) {
    // Overridden so that the unbinder made for this activity is one that also clears this
    // activity's own view fields.
    return new ActivityUnbinder<T>(target);
  }

  protected static class ActivityUnbinder<T extends VoteCaseActivity> extends BaseToolbarAppCompatActivity$$ViewBinder.InnerUnbinder {
    @Override
    protected void unbind(BaseToolbarAppCompatActivity target) {
      // The target arrives typed as the base activity and is cast back to T so that unbindViews
      // can reach the vote-case fields.
      unbindViews((T) target);
    }

    protected ActivityUnbinder(T finder) {
      super(finder);
    }

    protected void unbindViews(T finder) {
      // The parent's unbind runs before the fields below are cleared, so the base class's bindings
      // are released as well. After this, every view field is null and must not be touched.
      super.unbind(finder);
      finder.mTitleCenter = null;
      finder.mTvRight = null;
      finder.mImageRight = null;
      finder.mToolbar = null;
      finder.mAppBar = null;
      finder.mContainer = null;
      finder.mTvThemeType = null;
      finder.mTvAwardContent = null;
    }
  }
}
