/*
 * Connects the fragment's view fields to views found by id in a given source, and returns an
 * object that later sets them back to null. bind asks the Finder for each required id, casts the
 * view to the field's declared type and assigns it. It then returns the FragmentUnbinder made by
 * createUnbinder. That unbinder keeps the same target until its single unbind call clears every
 * field that bind filled.
 */
package com.cyrotec.mutone.adminapproval_select;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cyrotec.mutone.R;

/**
 * The type is generic over any subclass of AdminSelectFragment, so the field assignments
 * type-check against the view fields that class declares. Those fields must be reachable from this
 * package.
 */
public class AdminSelectFragment$$ViewBinder<T extends AdminSelectFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is built before any lookup. If a lookup below throws, the exception leaves the
    // method and this object is never returned.
    FragmentUnbinder<T> viewBinding = createUnbinder(target);
    View view;
    // Each pair looks up a required view and casts it to the field type. The quoted text names the
    // field in the library's error when the id is absent or the view has another type.
    view = finder.findRequiredView(source, R.id.btn_trip_submit, "field 'btn'");
    target.btn = finder.castView(view, R.id.btn_trip_submit, "field 'btn'");
    view = finder.findRequiredView(source, R.id.ly_company, "field 'ly_company'");
    target.ly_company = finder.castView(view, R.id.ly_company, "field 'ly_company'");
    view = finder.findRequiredView(source, R.id.ly_starttime, "field 'ly_starttime'");
    target.ly_starttime = finder.castView(view, R.id.ly_starttime, "field 'ly_starttime'");
    view = finder.findRequiredView(source, R.id.ly_endtime, "field 'ly_endtime'");
    target.ly_endtime = finder.castView(view, R.id.ly_endtime, "field 'ly_endtime'");
    view = finder.findRequiredView(source, R.id.ed_company, "field 'ed_company'");
    target.ed_company = finder.castView(view, R.id.ed_company, "field 'ed_company'");
    view = finder.findRequiredView(source, R.id.ed_starttime, "field 'ed_starttime'");
    target.ed_starttime = finder.castView(view, R.id.ed_starttime, "field 'ed_starttime'");
    view = finder.findRequiredView(source, R.id.ed_endtime, "field 'ed_endtime'");
    target.ed_endtime = finder.castView(view, R.id.ed_endtime, "field 'ed_endtime'");
    view = finder.findRequiredView(source, R.id.img_company, "field 'img_company'");
    target.img_company = finder.castView(view, R.id.img_company, "field 'img_company'");
    view = finder.findRequiredView(source, R.id.img_company1, "field 'img_company1'");
    target.img_company1 = finder.castView(view, R.id.img_company1, "field 'img_company1'");
    view = finder.findRequiredView(source, R.id.img_sttime, "field 'img_sttime'");
    target.img_sttime = finder.castView(view, R.id.img_sttime, "field 'img_sttime'");
    view = finder.findRequiredView(source, R.id.img_sttime1, "field 'img_sttime1'");
    target.img_sttime1 = finder.castView(view, R.id.img_sttime1, "field 'img_sttime1'");
    view = finder.findRequiredView(source, R.id.img_endtime, "field 'img_endtime'");
    target.img_endtime = finder.castView(view, R.id.img_endtime, "field 'img_endtime'");
    view = finder.findRequiredView(source, R.id.img_endtime1, "field 'img_endtime1'");
    target.img_endtime1 = finder.castView(view, R.id.img_endtime1, "field 'img_endtime1'");
    view = finder.findRequiredView(source, R.id.ll_vehicle, "field 'll_vehicle'");
    target.ll_vehicle = finder.castView(view, R.id.ll_vehicle, "field 'll_vehicle'");
    view = finder.findRequiredView(source, R.id.gridviewstatus, "field 'gridViewStatus'");
    target.gridViewStatus = finder.castView(view, R.id.gridviewstatus, "field 'gridViewStatus'");
    // The id spelling gridviewtyoe must match the layout resource exactly, while the field it
    // fills is gridViewType.
    view = finder.findRequiredView(source, R.id.gridviewtyoe, "field 'gridViewType'");
    target.gridViewType = finder.castView(view, R.id.gridviewtyoe, "field 'gridViewType'");
    view = finder.findRequiredView(source, R.id.gridviewvehicle, "field 'gridviewvehicle'");
    target.gridviewvehicle = finder.castView(view, R.id.gridviewvehicle, "field 'gridviewvehicle'");
    return viewBinding;
  }

  /**
   * This method is protected, so a subclass binder can return its own unbinder that clears further
   * fields.
   */
  protected FragmentUnbinder<T> createUnbinder(T target) {
    return new FragmentUnbinder<T>(target);
  }

  protected static class FragmentUnbinder<T extends AdminSelectFragment> implements Unbinder {
    private T target;

    protected FragmentUnbinder(T target) {
      this.target = target;
    }

    /**
     * This method runs once. The first call clears the fields and drops the target reference; a
     * second call finds the target null and throws.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * This must null the same seventeen fields that bind assigns. Afterwards any use of those
     * fields in the fragment meets a null reference.
     */
    protected void clearFields(T target) {
      target.btn = null;
      target.ly_company = null;
      target.ly_starttime = null;
      target.ly_endtime = null;
      target.ed_company = null;
      target.ed_starttime = null;
      target.ed_endtime = null;
      target.img_company = null;
      target.img_company1 = null;
      target.img_sttime = null;
      target.img_sttime1 = null;
      target.img_endtime = null;
      target.img_endtime1 = null;
      target.ll_vehicle = null;
      target.gridViewStatus = null;
      target.gridViewType = null;
      target.gridviewvehicle = null;
    }
  }
}
