/*
 * Connects four views of the approval screen to the activity's fields after the toolbar base has
 * bound its own views. Its unbinder clears the same four fields, after the base fields, so the
 * activity no longer holds those views once it is unbound.
 */
package com.cyrotec.mutone.adminapproval;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity$$ViewBinder;

public class AdminApprovalActivity$$ViewBinder<T extends AdminApprovalActivity> extends BaseToolbarAppCompatActivity$$ViewBinder<T> {

    @Override public Unbinder bind(Finder finder, T target, Object source) {
        AdminApprovalActivity$$ViewBinder.ActivityUnbinder<T> unbinder = (AdminApprovalActivity$$ViewBinder.ActivityUnbinder<T>) super.bind(finder, target, source);

        View view;
        // findRequiredView fails with the quoted field name when the id is missing, so each of
        // these four ids must exist in the activity's layout.
        view = finder.findRequiredView(source, R.id.iv_notice_search, "field 'mIvNoticeSearch'");
        target.mIvNoticeSearch = finder.castView(view, R.id.iv_notice_search, "field 'mIvNoticeSearch'");
        view = finder.findRequiredView(source, R.id.edit_notice_search, "field 'mEditNoticeSearch'");
        target.mEditNoticeSearch = finder.castView(view, R.id.edit_notice_search, "field 'mEditNoticeSearch'");
        view = finder.findRequiredView(source, R.id.layout_approval_search, "field 'layout_approval_search'");
        target.layout_approval_search = finder.castView(view, R.id.layout_approval_search, "field 'layout_approval_search'");
        view = finder.findRequiredView(source, R.id.layout_approval_select, "field 'layout_approval_select'");
        target.layout_approval_select = finder.castView(view, R.id.layout_approval_select, "field 'layout_approval_select'");
        return unbinder;
    }

    /**
     * Returns the unbinder that also knows the four fields added by this screen.
     */
    @Override protected AdminApprovalActivity$$ViewBinder.ActivityUnbinder<T> createUnbinder(T target) {
        return new AdminApprovalActivity$$ViewBinder.ActivityUnbinder<>(target);
    }

    protected static class ActivityUnbinder<T extends AdminApprovalActivity> extends BaseToolbarAppCompatActivity$$ViewBinder.InnerUnbinder {
    @Override
    protected void unbind(BaseToolbarAppCompatActivity target) {
      unbindViews((T) target);
    }

    protected ActivityUnbinder(T target) {
            super(target);
        }

        /**
         * The base views are released first, then the four fields bound above are nulled.
         */
        protected void unbindViews(T target) {
            super.unbind(target);
            target.mIvNoticeSearch = null;
            target.mEditNoticeSearch = null;
            target.layout_approval_search = null;
            target.layout_approval_select = null;
        }
    }
}
