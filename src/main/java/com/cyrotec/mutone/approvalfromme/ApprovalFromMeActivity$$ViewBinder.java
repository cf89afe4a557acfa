/*
 * Binds the filter GridView of ApprovalFromMeActivity on top of the toolbar base bindings and
 * nulls it on unbind. bind relies on createUnbinder returning an ApprovalFromMeUnbinder for its
 * cast after super.bind. unbind forwards to unbindFields, which clears the base fields before this
 * one.
 */
package com.cyrotec.mutone.approvalfromme;

import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity$$ViewBinder;

public class ApprovalFromMeActivity$$ViewBinder<T extends com.cyrotec.mutone.approvalfromme.ApprovalFromMeActivity> extends BaseToolbarAppCompatActivity$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    ApprovalFromMeUnbinder<T> unbinder = (ApprovalFromMeUnbinder<T>) super.bind(finder, target, source);
    // Throws with the field description when R.id.gridview is absent from the layout.
    target.gridView = finder.castView((View) finder.findRequiredView(source, R.id.gridview, "field 'gridView'"), R.id.gridview, "field 'gridView'");
    return unbinder;
  }

  @Override
  protected ApprovalFromMeUnbinder<T> createUnbinder(T target) {
    return new ApprovalFromMeUnbinder<T>(target);
  }

  protected static class ApprovalFromMeUnbinder<T extends com.cyrotec.mutone.approvalfromme.ApprovalFromMeActivity> extends BaseToolbarAppCompatActivity$$ViewBinder.InnerUnbinder {
    @Override
    protected void unbind(BaseToolbarAppCompatActivity target) {
      unbindFields((T) target);
    }

    protected ApprovalFromMeUnbinder(T target) {
      super(target);
    }

    protected void unbindFields(T target) {
      // Base class fields are released before the grid field.
      super.unbind(target);
      target.gridView = null;
    }
  }
}
