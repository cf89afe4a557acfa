/*
 * Binds three text views of the coupon approval screen onto fields of ScDetailsActivity, after the
 * base toolbar binder has bound its own views, and clears them on unbind. bind runs super.bind
 * first and casts its result to the ViewUnbinder type that createUnbinder produces, so a single
 * unbinder clears both the base fields and these three.
 */
package com.cyrotec.mutone.specialcoupons.approve;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity$$ViewBinder;

public class ScDetailsActivity$$ViewBinder<T extends ScDetailsActivity> extends BaseToolbarAppCompatActivity$$ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    ViewUnbinder unbinder = (ViewUnbinder) super.bind(finder, target, source);
    // findRequiredView fails when the layout has no view with this id; the quoted field name is
    // only the label used in that error message.
    target.mTvTitleEeiName = finder.castView(finder.findRequiredView(source, R.id.tv_title_eeiName, "field 'mTvTitleEeiName'"), R.id.tv_title_eeiName, "field 'mTvTitleEeiName'");
    target.mTvTitlestate = finder.castView(finder.findRequiredView(source, R.id.tv_titlestate, "field 'mTvTitlestate'"), R.id.tv_titlestate, "field 'mTvTitlestate'");
    target.tVcreateTime = finder.castView(finder.findRequiredView(source, R.id.create_time, "field 'tVcreateTime'"), R.id.create_time, "field 'tVcreateTime'");
    return unbinder;
  }

  @Override protected ScDetailsActivity$$ViewBinder.ViewUnbinder<T> createUnbinder(T target) {
    return new ViewUnbinder<T>(target);
  }

  protected static class ViewUnbinder<T extends ScDetailsActivity> extends InnerUnbinder<T> {
    protected ViewUnbinder(T target) {
      super(target);
    }

    @Override
    protected void unbind(T target) {
      // The base fields are cleared first, then the three fields this binder set.
      super.unbind(target);

      target.mTvTitleEeiName = null;
      target.mTvTitlestate = null;
      target.tVcreateTime = null;
    }
  }
}
