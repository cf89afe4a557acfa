/*
 * Butter Knife binding for ApprovalSearchActivity: bind lets the toolbar base binder bind its
 * views first, then finds the search field, the cancel/search label and the search icon by id and
 * assigns them to the activity. The unbinder it returns clears those three fields after the base
 * fields.
 */
package com.cyrotec.mutone.approvaltome_search;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity$$ViewBinder;

public class ApprovalSearchActivity$$ViewBinder<T extends ApprovalSearchActivity> extends BaseToolbarAppCompatActivity$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    // The cast relies on the base bind creating its unbinder through the createUnbinder override
    // below.
    ActivityUnbinder unbinder = (ActivityUnbinder) super.bind(finder, target, source);
    View view;
    // findRequiredView throws if the id is missing from the layout; the quoted field name is used
    // in that error message.
    view = finder.findRequiredView(source, R.id.approval_search_edit, "field 'mApprovalSearchEdit'");
    target.mApprovalSearchEdit = finder.castView(view, R.id.approval_search_edit, "field 'mApprovalSearchEdit'");
    view = finder.findRequiredView(source, R.id.approval_search_cancel_tv, "field 'mApprovalSearchCancelTv'");
    target.mApprovalSearchCancelTv = finder.castView(view, R.id.approval_search_cancel_tv, "field 'mApprovalSearchCancelTv'");
    view = finder.findRequiredView(source, R.id.iv_marke_search, "field 'ivSearch'");
    target.ivSearch = finder.castView(view, R.id.iv_marke_search, "field 'ivSearch'");
    return unbinder;
  }

  @Override
  protected ActivityUnbinder<T> createUnbinder(T target) {
    return new ActivityUnbinder(target);
  }

  protected static class ActivityUnbinder<T extends ApprovalSearchActivity>
      extends BaseToolbarAppCompatActivity$$ViewBinder.InnerUnbinder {
    protected ActivityUnbinder(T target) {
      super(target);
    }

    /**
     * Routes the base class's unbind to the typed unbindFields; the cast holds because the
     * constructor accepts only a T.
     */
    protected void unbind(BaseToolbarAppCompatActivity target) {
      unbindFields((T) target);
    }

    protected void unbindFields(T target) {
      // The base fields are cleared first, then this screen's three fields.
      super.unbind(target);
      target.mApprovalSearchEdit = null;
      target.mApprovalSearchCancelTv = null;
      target.ivSearch = null;
    }
  }
}
