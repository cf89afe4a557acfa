/*
 * Binds the four annotated views of a PictureUploadFragment through a ButterKnife Finder and
 * returns an Unbinder that clears them again. bind looks up each id as a required view, casts it
 * to the field's type and assigns it on the target. The returned ViewUnbinder keeps the target
 * until unbind nulls the same four fields and drops its reference, so a second unbind call throws.
 */
package com.cyrotec.mutone.photoupload;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cyrotec.mutone.R;

public class PictureUploadFragment$$ViewBinder<T extends com.cyrotec.mutone.photoupload.PictureUploadFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    ViewUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView stops binding with an error naming the quoted field when the id is absent
    // from source, so a layout missing any of these four ids fails here instead of leaving a null
    // field.
    target.mEdEmployeeid = finder.castView(finder.<View>findRequiredView(source, R.id.ed_employeeid, "field 'mEdEmployeeid'"), R.id.ed_employeeid, "field 'mEdEmployeeid'");
    target.mEdPhotocontent = finder.castView(finder.<View>findRequiredView(source, R.id.ed_photocontent, "field 'mEdPhotocontent'"), R.id.ed_photocontent, "field 'mEdPhotocontent'");
    target.mSubmit = finder.castView(finder.<View>findRequiredView(source, R.id.submit, "field 'mSubmit'"), R.id.submit, "field 'mSubmit'");
    target.mScrollgridview = finder.castView(finder.<View>findRequiredView(source, R.id.Scrollgridview, "field 'mScrollgridview'"), R.id.Scrollgridview, "field 'mScrollgridview'");
    return unbinder;
  }

  /**
   * Hook that a subclass may override to supply its own ViewUnbinder; bind calls it before any
   * field is assigned.
   */
  protected ViewUnbinder<T> createUnbinder(T target) {
    return new ViewUnbinder<T>(target);
  }

  protected static class ViewUnbinder<T extends com.cyrotec.mutone.photoupload.PictureUploadFragment> implements Unbinder {
    

    private T target;

    protected ViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindFields(target);
      target = null;
    }

    protected void unbindFields(T target) {
      target.mEdEmployeeid = null;
      target.mEdPhotocontent = null;
      target.mSubmit = null;
      target.mScrollgridview = null;
    }
  }
}
