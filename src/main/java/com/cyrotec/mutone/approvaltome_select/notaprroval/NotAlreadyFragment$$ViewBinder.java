/*
 * Connects NotAlreadyFragment's submit button and its single grid to views found by id in the
 * inflated layout. It returns an unbinder that nulls both fields again. bind has to run before the
 * fragment reads them.
 */
package com.cyrotec.mutone.approvaltome_select.notaprroval;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cyrotec.mutone.R;

public class NotAlreadyFragment$$ViewBinder<T extends NotAlreadyFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    NotAlreadyUnbinder<T> unbinder = createUnbinder(target);
    target.btn = finder.castView(finder.findRequiredView(source, R.id.btn_trip_submit, "field 'btn'"), R.id.btn_trip_submit, "field 'btn'");
    target.gridView = finder.castView(finder.findRequiredView(source, R.id.gridview, "field 'gridView'"), R.id.gridview, "field 'gridView'");
    return unbinder;
  }

  /**
   * createUnbinder is protected, so a subclass binder can return its own unbinder that resets more
   * fields.
   */
  protected NotAlreadyUnbinder<T> createUnbinder(T target) {
    return new NotAlreadyUnbinder<T>(target);
  }

  protected static class NotAlreadyUnbinder<T extends NotAlreadyFragment> implements Unbinder {
    private T target;

    protected NotAlreadyUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is cleared after the views are reset, so a repeated unbind throws instead of
      // nulling the fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      resetViews(target);
      target = null;
    }

    protected void resetViews(T target) {
      target.btn = null;
      target.gridView = null;
    }
  }
}
