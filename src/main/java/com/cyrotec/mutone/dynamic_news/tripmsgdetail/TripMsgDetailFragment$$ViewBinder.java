/*
 * Binds the trip detail fragment's tab strip and pager fields with ButterKnife and returns an
 * unbinder that clears them. bind looks up each view by resource id in source, casts it into the
 * matching field, and hands back an unbinder that nulls those same fields.
 */
package com.cyrotec.mutone.dynamic_news.tripmsgdetail;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cyrotec.mutone.R;

public class TripMsgDetailFragment$$ViewBinder<T extends TripMsgDetailFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before the lookups so it already holds the target whose fields it
    // will later clear.
    TripMsgDetailUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.trip_detail_tl, "field 'trip_detail_tl'");
    target.trip_detail_tl = finder.castView(view, R.id.trip_detail_tl, "field 'trip_detail_tl'");
    view = finder.findRequiredView(source, R.id.trip_detail_vp, "field 'trip_detail_vp'");
    target.trip_detail_vp = finder.castView(view, R.id.trip_detail_vp, "field 'trip_detail_vp'");
    return unbinder;
  }

  /**
   * Creates the unbinder that clears the views bound in {@code target}.
   */
  protected TripMsgDetailUnbinder<T> createUnbinder(T target) {
    return new TripMsgDetailUnbinder<T>(target);
  }

  protected static class TripMsgDetailUnbinder<T extends TripMsgDetailFragment>
      implements Unbinder {
    private T target;

    protected TripMsgDetailUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding works only once, because target is set to null after clearing and a second call
      // fails here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * Clears exactly the two fields assigned in bind, so the fragment keeps no view references
     * after unbinding.
     */
    protected void clearFields(T target) {
      target.trip_detail_tl = null;
      target.trip_detail_vp = null;
    }
  }
}
