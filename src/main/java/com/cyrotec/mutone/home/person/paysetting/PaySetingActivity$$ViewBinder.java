/*
 * Binds seven views of PaySetingActivity after the base toolbar binder has made its own bindings:
 * centre title, right text, right image, toolbar, app bar, container and right layout. It clears
 * them again when unbound. bind calls super.bind first and casts the result, which relies on the
 * base binder building the unbinder through the overridden createUnbinder. Unbinding goes from the
 * base unbind hook into unbindViews, which runs the base cleanup before nulling this class's
 * fields.
 */
package com.cyrotec.mutone.home.person.paysetting;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity$$ViewBinder;

public class PaySetingActivity$$ViewBinder<T extends PaySetingActivity> extends BaseToolbarAppCompatActivity$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The base bindings are made first, then each field here is looked up in declaration order. If
    // any required id is missing, the lookup throws and bind returns nothing.
    PaySetingActivityUnbinder<T> unbinder = (PaySetingActivityUnbinder<T>) super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.title_center, "field 'mTitleCenter'");
    target.mTitleCenter = finder.castView(view, R.id.title_center, "field 'mTitleCenter'");
    view = finder.findRequiredView(source, R.id.tv_right, "field 'mTvRight'");
    target.mTvRight = finder.castView(view, R.id.tv_right, "field 'mTvRight'");
    view = finder.findRequiredView(source, R.id.image_right, "field 'mImageRight'");
    target.mImageRight = finder.castView(view, R.id.image_right, "field 'mImageRight'");
    // mToolbar is bound from R.id.toolbar here, in addition to whatever the base binder assigns.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.app_bar, "field 'mAppBar'");
    target.mAppBar = finder.castView(view, R.id.app_bar, "field 'mAppBar'");
    view = finder.findRequiredView(source, R.id.container, "field 'mContainer'");
    target.mContainer = finder.castView(view, R.id.container, "field 'mContainer'");
    view = finder.findRequiredView(source, R.id.right_layout, "field 'right_layout'");
    target.right_layout = finder.castView(view, R.id.right_layout, "field 'right_layout'");
    return unbinder;
  }

  @Override
  protected PaySetingActivityUnbinder<T> createUnbinder(T target) {
    return new PaySetingActivityUnbinder<T>(target);
  }

  protected static class PaySetingActivityUnbinder<T extends PaySetingActivity> extends BaseToolbarAppCompatActivity$$ViewBinder.InnerUnbinder {
    @Override
    protected void unbind(BaseToolbarAppCompatActivity target) {
        // The hook receives the base activity type, and the unchecked cast to T holds because
        // createUnbinder builds this unbinder from a T target.
        unbindViews((T) target);
    }

    protected void unbindViews(T target) {
      // Base cleanup runs first, then the seven fields bound above are nulled.
      super.unbind(target);
      target.mTitleCenter = null;
      target.mTvRight = null;
      target.mImageRight = null;
      target.mToolbar = null;
      target.mAppBar = null;
      target.mContainer = null;
      target.right_layout = null;
    }

    protected PaySetingActivityUnbinder(T target) {
      super(target);
    }
  }
}
