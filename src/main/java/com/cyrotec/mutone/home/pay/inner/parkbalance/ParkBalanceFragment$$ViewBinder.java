/*
 * Connects the fragment's three LinearLayout fields to views by id and returns an unbinder that
 * clears them. bind finds each view as required in the source and casts it to the field type. The
 * returned unbinder holds the target until unbind nulls both the fields and its own reference.
 */
package com.cyrotec.mutone.home.pay.inner.parkbalance;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cyrotec.mutone.R;

public class ParkBalanceFragment$$ViewBinder<T extends ParkBalanceFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    ViewUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string is used in the error raised when the id is absent from the source.
    view = finder.findRequiredView(source, R.id.ll_balance, "field 'll_balance'");
    target.ll_balance = (LinearLayout) finder.castView(view, R.id.ll_balance, "field 'll_balance'");
    view = finder.findRequiredView(source, R.id.ll_charge, "field 'll_charge'");
    target.ll_charge = (LinearLayout) finder.castView(view, R.id.ll_charge, "field 'll_charge'");
    view = finder.findRequiredView(source, R.id.ll_order, "field 'll_order'");
    target.ll_order = (LinearLayout) finder.castView(view, R.id.ll_order, "field 'll_order'");
    return unbinder;
  }

  /**
   * Overridable hook so a subclass can supply its own unbinder.
   */
  protected ViewUnbinder<T> createUnbinder(T target) {
    return new ViewUnbinder<T>(target);
  }

  protected static class ViewUnbinder<T extends ParkBalanceFragment> implements Unbinder {
    private T target;

    protected ViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because the first call has already nulled the target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    /**
     * Nulls the same three fields that bind assigned.
     */
    protected void clearViews(T target) {
      target.ll_balance = null;
      target.ll_charge = null;
      target.ll_order = null;
    }
  }
}
