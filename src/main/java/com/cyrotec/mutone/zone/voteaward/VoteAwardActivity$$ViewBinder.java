/*
 * Butter Knife binder for VoteAwardActivity. bind first lets the base toolbar activity binder
 * attach its views, then looks up six views by id and stores them in the activity's fields. The
 * nested unbinder later clears the base fields and then these six. createUnbinder supplies that
 * nested type so the base bind can hand it back.
 */
package com.cyrotec.mutone.zone.voteaward;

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

public class VoteAwardActivity$$ViewBinder<T extends VoteAwardActivity> extends BaseToolbarAppCompatActivity$$ViewBinder<T> {

  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The cast expects super.bind to return the object made by createUnbinder below.
    VoteAwardUnbinder<T> unbinder = (VoteAwardUnbinder<T>) super.bind(finder, target, source);

    // findRequiredView fails with the quoted field description if the layout lacks the id, so
    // every id here must exist in the activity's layout.
    View view0 = finder.findRequiredView(source, R.id.title_center, "field 'mTitleCenter'");
    target.mTitleCenter = (TextView) finder.castView(view0, R.id.title_center, "field 'mTitleCenter'");
    View view1 = finder.findRequiredView(source, R.id.tv_right, "field 'mTvRight'");
    target.mTvRight = (TextView) finder.castView(view1, R.id.tv_right, "field 'mTvRight'");
    View view2 = finder.findRequiredView(source, R.id.image_right, "field 'mImageRight'");
    target.mImageRight = (ImageView) finder.castView(view2, R.id.image_right, "field 'mImageRight'");
    View view3 = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = (Toolbar) finder.castView(view3, R.id.toolbar, "field 'mToolbar'");
    View view4 = finder.findRequiredView(source, R.id.app_bar, "field 'mAppBar'");
    target.mAppBar = (AppBarLayout) finder.castView(view4, R.id.app_bar, "field 'mAppBar'");
    View view5 = finder.findRequiredView(source, R.id.container, "field 'mContainer'");
    target.mContainer = (FrameLayout) finder.castView(view5, R.id.container, "field 'mContainer'");
    return unbinder;
  }

  @Override
  protected VoteAwardUnbinder<T> createUnbinder(T target) {
    return new VoteAwardUnbinder<T>(target);
  }

  protected static class VoteAwardUnbinder<T extends VoteAwardActivity> extends BaseToolbarAppCompatActivity$$ViewBinder.InnerUnbinder {

    protected VoteAwardUnbinder(T target) {
      super(target);
    }

    @Override
    protected void unbind(BaseToolbarAppCompatActivity target) {
        // Narrows the base type to T so the subclass fields can be cleared.
        unbindViews((T) target);
    }

    protected void unbindViews(T target) {
      // Base fields are cleared before this class's six fields.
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
