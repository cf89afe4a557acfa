/*
 * Butter Knife binding for ApprovalSearchLocalFragment: bind finds the history list and the
 * clear-history label by id, assigns them to the fragment, and returns an unbinder that nulls both
 * fields.
 */
package com.cyrotec.mutone.approvaltome_search.local;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.ui.ListViewForScrollVeiw;

public class ApprovalSearchLocalFragment$$ViewBinder<T extends ApprovalSearchLocalFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    FragmentUnbinder<T> unbinder = createUnbinder(target);

    View view;
    view = finder.findRequiredView(source, R.id.approval_search_local_rv, "field 'mApprovalSearchLocalRv'");
    target.mApprovalSearchLocalRv = finder.castView(view, R.id.approval_search_local_rv, "field 'mApprovalSearchLocalRv'");
    view = finder.findRequiredView(source, R.id.approval_clean_history_tv, "field 'mHistoryTv'");
    target.mHistoryTv = finder.castView(view, R.id.approval_clean_history_tv, "field 'mHistoryTv'");

    return unbinder;
  }

  protected FragmentUnbinder<T> createUnbinder(T target) {
    return new FragmentUnbinder<T>(target);
  }

  protected static class FragmentUnbinder<T extends ApprovalSearchLocalFragment>
      implements Unbinder {
    private T target;

    protected FragmentUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because the first one sets target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindFields(target);
      target = null;
    }

    /**
     * Protected, so a subclass binder can override it to clear more fields.
     */
    protected void unbindFields(T target) {
      target.mApprovalSearchLocalRv = null;
      target.mHistoryTv = null;
    }
  }
}
