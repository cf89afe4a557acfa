/*
 * Binds the five views of SalaryActivity's layout onto its fields after the base toolbar binder
 * has run, and clears them again on unbind. bind calls super.bind first and then fills the fields;
 * the unbinder it returns is the one built by createUnbinder here. Each lookup goes through
 * findRequiredView, so a layout missing any of these ids fails at bind time instead of leaving a
 * null field.
 */
package com.cyrotec.mutone.home.person.salary;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity$$ViewBinder;

public class SalaryActivity$$ViewBinder<T extends SalaryActivity> extends BaseToolbarAppCompatActivity$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The cast succeeds only if the base binder returns the object built by createUnbinder below,
    // which is why that method is overridden.
    ActivityUnbinder unbinder = (ActivityUnbinder) super.bind(finder, target, source);
    target.company = finder.castView((View) finder.findRequiredView(source, R.id.company, "field 'company'"), R.id.company, "field 'company'");
    target.time = finder.castView((View) finder.findRequiredView(source, R.id.time, "field 'time'"), R.id.time, "field 'time'");
    target.edit_content = finder.castView((View) finder.findRequiredView(source, R.id.edit_content, "field 'edit_content'"), R.id.edit_content, "field 'edit_content'");
    target.error = finder.castView((View) finder.findRequiredView(source, R.id.error, "field 'error'"), R.id.error, "field 'error'");
    target.look_all = finder.castView((View) finder.findRequiredView(source, R.id.look_all, "field 'look_all'"), R.id.look_all, "field 'look_all'");

    return unbinder;
  }

  @Override
  protected ActivityUnbinder<T> createUnbinder(T target) {
    return new ActivityUnbinder<T>(target);
  }

  protected static class ActivityUnbinder<T extends SalaryActivity>
          extends BaseToolbarAppCompatActivity$$ViewBinder.InnerUnbinder {

    protected ActivityUnbinder(T target) {
      super(target);
    }

    @Override protected void unbind(BaseToolbarAppCompatActivity activity) {
      // The parameter is typed as the base activity, so it is narrowed to the concrete type before
      // the subclass fields can be cleared.
      unbindViews((T) (SalaryActivity) activity);
    }

    protected void unbindViews(T target) {
      // Base cleanup runs first, then every field assigned in bind is nulled so the activity keeps
      // no view references.
      super.unbind(target);

      target.company = null;
      target.time = null;
      target.edit_content = null;
      target.error = null;
      target.look_all = null;
    }
  }
}
