/*
 * Binds the views of ApprovalSelectActivity: bind first runs the parent binder for the toolbar
 * views, then looks up four required views by id and casts each into the activity's field.
 * Unbinding goes through InnerUnbinder, which lets the parent clear its fields before nulling
 * these four, so the activity does not hold views after unbinding.
 */
package com.cyrotec.mutone.approvaltome_select;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity$$ViewBinder;

public class ApprovalSelectActivity$$ViewBinder<T extends ApprovalSelectActivity> extends BaseToolbarAppCompatActivity$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = (InnerUnbinder) super.bind(finder, target, source);

    View view;
    // findRequiredView fails when the layout lacks the id, so each of these four views must exist
    // in the activity's layout.
    view = finder.findRequiredView(source, R.id.title_left, "field 'mTitleLeft'");
    target.mTitleLeft = finder.castView(view, R.id.title_left, "field 'mTitleLeft'");
    view = finder.findRequiredView(source, R.id.app_bar, "field 'mAppBar'");
    target.mAppBar = finder.castView(view, R.id.app_bar, "field 'mAppBar'");
    view = finder.findRequiredView(source, R.id.tab_approval_select, "field 'mTabApprovalSelect'");
    target.mTabApprovalSelect = finder.castView(view, R.id.tab_approval_select, "field 'mTabApprovalSelect'");
    view = finder.findRequiredView(source, R.id.vp_func_select, "field 'mVpFuncSelect'");
    target.mVpFuncSelect = finder.castView(view, R.id.vp_func_select, "field 'mVpFuncSelect'");
    return unbinder;
  }

  @Override protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ApprovalSelectActivity> extends BaseToolbarAppCompatActivity$$ViewBinder.InnerUnbinder {
    /**
     * Casts the base-typed target back to this activity type so the subclass fields can be
     * cleared.
     */
    @Override protected void unbind(BaseToolbarAppCompatActivity target) {
      unbindFields((T) target);
    }

    protected InnerUnbinder(T target) {
      super(target);
    }

    protected void unbindFields(T target) {
      // The parent's fields are released first, then this class's four.
      super.unbind(target);
      target.mTitleLeft = null;
      target.mAppBar = null;
      target.mTabApprovalSelect = null;
      target.mVpFuncSelect = null;
    }
  }
}
