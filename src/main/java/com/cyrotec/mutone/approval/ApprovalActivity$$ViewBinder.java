/*
 * Looks up the two views ApprovalActivity needs by id, stores them in its fields, and clears them
 * again on unbind. bind first runs the toolbar base binder. The base binder obtains its unbinder
 * through createUnbinder, which is overridden to return an ApprovalUnbinder, so the cast after
 * super.bind depends on that override. Unbinding goes from unbind to unbindFields to the base
 * unbind, then nulls both fields.
 */
package com.cyrotec.mutone.approval;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity$$ViewBinder;

public class ApprovalActivity$$ViewBinder<T extends com.cyrotec.mutone.approval.ApprovalActivity> extends BaseToolbarAppCompatActivity$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    ApprovalUnbinder<T> unbinder = (ApprovalUnbinder<T>) super.bind(finder, target, source);
    // findRequiredView reports the quoted field description when the id is missing from the
    // inflated layout; castView then gives the view the field's declared type.
    target.mTabApproval = finder.castView((View) finder.findRequiredView(source, R.id.tab_approval, "field 'mTabApproval'"), R.id.tab_approval, "field 'mTabApproval'");
    target.mVpFunc = finder.castView((View) finder.findRequiredView(source, R.id.vp_func, "field 'mVpFunc'"), R.id.vp_func, "field 'mVpFunc'");
    return unbinder;
  }

  @Override
  protected ApprovalUnbinder<T> createUnbinder(T target) {
    return new ApprovalUnbinder<T>(target);
  }

  protected static class ApprovalUnbinder<T extends com.cyrotec.mutone.approval.ApprovalActivity> extends BaseToolbarAppCompatActivity$$ViewBinder.InnerUnbinder {
    @Override
    protected void unbind(BaseToolbarAppCompatActivity target) {
      unbindFields((T) target);
    }

    protected ApprovalUnbinder(T target) {
      super(target);
    }

    protected void unbindFields(T target) {
      // Base fields are released first, then the two fields added by this binder.
      super.unbind(target);
      target.mTabApproval = null;
      target.mVpFunc = null;
    }
  }
}
