/*
 * Binds the three search-bar views of the admin search screen and clears them again. bind first
 * lets the toolbar base class bind its own views and produce the unbinder. It then looks up each
 * view by id, casts it and assigns it to the matching activity field. Unbinding goes through the
 * base unbinder into unbindViews, which releases the base bindings before nulling these three
 * fields.
 */
package com.cyrotec.mutone.adminapprovalsearch;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity$$ViewBinder;

public class AdminSearchActivity$$ViewBinder<T extends AdminSearchActivity> extends BaseToolbarAppCompatActivity$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    // The cast holds only if the base bind builds its unbinder through the createUnbinder override
    // below, which returns an ActivityUnbinder.
    ActivityUnbinder<T> unbinder = (ActivityUnbinder<T>) super.bind(finder, target, source);

    // Each lookup passes the field name, so a missing id or a view of the wrong type is reported
    // against that field. The ids must exist in the activity layout.
    target.mApprovalSearchEdit = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.approval_search_edit, "field 'mApprovalSearchEdit'"), R.id.approval_search_edit, "field 'mApprovalSearchEdit'");
    target.mApprovalSearchCancelTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.approval_search_cancel_tv, "field 'mApprovalSearchCancelTv'"), R.id.approval_search_cancel_tv, "field 'mApprovalSearchCancelTv'");
    target.ivSearch = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_marke_search, "field 'ivSearch'"), R.id.iv_marke_search, "field 'ivSearch'");

    return unbinder;
  }

  @Override protected ActivityUnbinder<T> createUnbinder(T target) {
    return new ActivityUnbinder<>(target);
  }

  protected static class ActivityUnbinder<T extends AdminSearchActivity> extends BaseToolbarAppCompatActivity$$ViewBinder.InnerUnbinder {
    protected ActivityUnbinder(T target) {
      super(target);
    }

    /**
     * Narrows the base target type so unbindViews can reach this activity's own fields.
     */
    @Override protected void unbind(BaseToolbarAppCompatActivity target) {
      unbindViews((T) target);
    }

    protected void unbindViews(T target) {
      // Base bindings are released first, then this screen's three fields.
      super.unbind(target);
      target.mApprovalSearchEdit = null;
      target.mApprovalSearchCancelTv = null;
      target.ivSearch = null;
    }
  }
}
