/*
 * Binds the three views of SalaryDetailActivity (the row list and the details and query labels)
 * after the base toolbar binder runs, and nulls them on unbind. Lookups use findRequiredView, so a
 * layout lacking one of these ids fails at bind time.
 */
package com.cyrotec.mutone.home.person.salary;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity$$ViewBinder;
import com.cyrotec.mutone.home.attendance.view.MaxHeightRecycleView;

public class SalaryDetailActivity$$ViewBinder<T extends SalaryDetailActivity> extends BaseToolbarAppCompatActivity$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The cast succeeds only if the base binder returns the object produced by createUnbinder
    // below.
    DetailActivityUnbinder unbinder = (DetailActivityUnbinder) super.bind(finder, target, source);
    target.recycle = finder.castView((View) finder.findRequiredView(source, R.id.recycle, "field 'recycle'"), R.id.recycle, "field 'recycle'");
    target.details = finder.castView((View) finder.findRequiredView(source, R.id.details, "field 'details'"), R.id.details, "field 'details'");
    target.query = finder.castView((View) finder.findRequiredView(source, R.id.query, "field 'query'"), R.id.query, "field 'query'");


    return unbinder;
  }

  @Override
  protected DetailActivityUnbinder<T> createUnbinder(T target) {
    return new DetailActivityUnbinder<T>(target);
  }

  protected static class DetailActivityUnbinder<T extends SalaryDetailActivity>
          extends BaseToolbarAppCompatActivity$$ViewBinder.InnerUnbinder {

    protected DetailActivityUnbinder(T target) {
      super(target);
    }

    @Override protected void unbind(BaseToolbarAppCompatActivity activity) {
      // Narrows the base-typed parameter to the concrete activity so the subclass fields can be
      // cleared.
      unbindViews((T) (SalaryDetailActivity) activity);
    }

    protected void unbindViews(T target) {
      // Base cleanup runs first, then the fields assigned in bind are nulled.
      super.unbind(target);

      target.recycle = null;
      target.details = null;
      target.query = null;
    }
  }
}
