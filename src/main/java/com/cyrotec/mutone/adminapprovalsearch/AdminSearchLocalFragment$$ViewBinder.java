/*
 * Binds the history list and the clear-history label of the local history fragment by id, and
 * returns an unbinder that nulls both fields once.
 */
package com.cyrotec.mutone.adminapprovalsearch;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.ui.ListViewForScrollVeiw;

public class AdminSearchLocalFragment$$ViewBinder<T extends AdminSearchLocalFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before the lookups, through the overridable factory below.
    LocalFragmentUnbinder<T> unbinder = createUnbinder(target);

    target.mApprovalSearchLocalRv = (ListViewForScrollVeiw) finder.castView((View) finder.findRequiredView(source, R.id.approval_search_local_rv, "field 'mApprovalSearchLocalRv'"), R.id.approval_search_local_rv, "field 'mApprovalSearchLocalRv'");
    target.mHistoryTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.approval_clean_history_tv, "field 'mHistoryTv'"), R.id.approval_clean_history_tv, "field 'mHistoryTv'");

    return unbinder;
  }

  protected LocalFragmentUnbinder<T> createUnbinder(T target) {
    return new LocalFragmentUnbinder<>(target);
  }

  protected static class LocalFragmentUnbinder<T extends AdminSearchLocalFragment> implements Unbinder {
    private T target;

    protected LocalFragmentUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind fails at once, because target is nulled after the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      // Dropping the reference marks this unbinder as used and stops it from holding the fragment.
      target = null;
    }

    /**
     * Hook for subclasses; an override should call super so these two fields are still cleared.
     */
    protected void unbindViews(T target) {
      target.mApprovalSearchLocalRv = null;
      target.mHistoryTv = null;
    }
  }
}
