/*
 * Connects AlreadyFragment's submit button and its status and type grids to views found by id in
 * the inflated layout. It returns an unbinder that later nulls the same three fields. bind has to
 * run before the fragment reads those fields. findRequiredView is asked for each view, with the
 * field name passed along for its error message.
 */
package com.cyrotec.mutone.approvaltome_select.alreadyapproval;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cyrotec.mutone.R;

public class AlreadyFragment$$ViewBinder<T extends AlreadyFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    AlreadyUnbinder<T> unbinder = createUnbinder(target);
    target.btn = finder.castView(finder.findRequiredView(source, R.id.btn_trip_submit, "field 'btn'"), R.id.btn_trip_submit, "field 'btn'");
    target.gridViewStatus = finder.castView(finder.findRequiredView(source, R.id.gridviewstatus, "field 'gridViewStatus'"), R.id.gridviewstatus, "field 'gridViewStatus'");
    target.gridViewType = finder.castView(finder.findRequiredView(source, R.id.gridviewtyoe, "field 'gridViewType'"), R.id.gridviewtyoe, "field 'gridViewType'");
    return unbinder;
  }

  protected AlreadyUnbinder<T> createUnbinder(T target) {
    return new AlreadyUnbinder<T>(target);
  }

  protected static class AlreadyUnbinder<T extends AlreadyFragment> implements Unbinder {
    private T target;

    protected AlreadyUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target already null and throws, so each unbinder can be released
      // only once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      resetViews(target);
      target = null;
    }

    protected void resetViews(T target) {
      target.btn = null;
      target.gridViewStatus = null;
      target.gridViewType = null;
    }
  }
}
