/*
 * Binds the single RecyclerView field of the list fragment with ButterKnife. It returns an
 * unbinder that nulls that field once the fragment's views go away.
 */
package com.cyrotec.mutone.dynamic_news.tripmsgdetail;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cyrotec.mutone.R;

public class TripRecycleFragment$$ViewBinder<T extends TripRecycleFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first and keeps the target so that its field can be cleared later.
    TripRecycleUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.trip_rv, "field 'trip_rv'");
    target.trip_rv = finder.castView(view, R.id.trip_rv, "field 'trip_rv'");
    return unbinder;
  }

  /**
   * Creates the unbinder that clears the views bound in {@code target}.
   */
  protected TripRecycleUnbinder<T> createUnbinder(T target) {
    return new TripRecycleUnbinder<T>(target);
  }

  protected static class TripRecycleUnbinder<T extends TripRecycleFragment>
      implements Unbinder {
    private T target;

    protected TripRecycleUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind fails, because target is already null after the first one.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * Clears only trip_rv, the one field that bind assigns.
     */
    protected void clearFields(T target) {
      target.trip_rv = null;
    }
  }
}
