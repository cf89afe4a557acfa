/*
 * Butter Knife binder that fills four view fields of FuncContentFragment: the tab strip, the view
 * pager, the search layout and the search field. It returns an Unbinder that sets them back to
 * null. bind must run before the fragment touches these fields. unbind may run only once, because
 * a second call throws.
 */
package com.cyrotec.mutone.home.func;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cyrotec.mutone.R;

public class FuncContentFragment$$ViewBinder<T extends FuncContentFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is built through an overridable factory, so a subclass binder can return its
    // own Unbinder type.
    FuncContentUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails with the quoted field description if the id is absent, and castView
    // fails if the view is not a TabLayout, so a layout change surfaces here rather than as a
    // later null.
    target.tabLayout = (TabLayout) finder.castView((View) finder.findRequiredView(source, R.id.tab_func, "field 'tabLayout'"), R.id.tab_func, "field 'tabLayout'");
    target.vp_func = (ViewPager) finder.castView((View) finder.findRequiredView(source, R.id.vp_func, "field 'vp_func'"), R.id.vp_func, "field 'vp_func'");
    target.searchLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.notice_search_layout, "field 'searchLayout'"), R.id.notice_search_layout, "field 'searchLayout'");
    target.edit_notice_search = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.edit_notice_search, "field 'edit_notice_search'"), R.id.edit_notice_search, "field 'edit_notice_search'");
    return unbinder;
  }

  protected FuncContentUnbinder<T> createUnbinder(T target) {
    return new FuncContentUnbinder<T>(target);
  }

  protected static class FuncContentUnbinder<T extends FuncContentFragment> implements Unbinder {
    private T target;

    protected FuncContentUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first call, so a repeated unbind is rejected instead of
      // clearing an already cleared fragment.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      // Dropping the reference keeps the unbinder from holding the fragment after its views are
      // released.
      target = null;
    }

    protected void clearFields(T target) {
      target.tabLayout = null;
      target.vp_func = null;
      target.searchLayout = null;
      target.edit_notice_search = null;
    }
  }
}
