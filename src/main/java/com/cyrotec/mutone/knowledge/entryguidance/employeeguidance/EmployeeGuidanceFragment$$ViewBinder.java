/*
 * Finds the dot indicator and the view pager in the fragment's view with ButterKnife, casts them
 * and stores them in the fragment's fields, and the returned unbinder sets both fields back to
 * null. findRequiredView fails when either id is absent, and castView fails when the view does not
 * match the field's type.
 */
package com.cyrotec.mutone.knowledge.entryguidance.employeeguidance;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.viewgroup.DotIndicator;

public class EmployeeGuidanceFragment$$ViewBinder<T extends EmployeeGuidanceFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    FragmentUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.dot_indicator, "field 'dot_indicator'");
    target.dot_indicator = finder.castView(view, R.id.dot_indicator, "field 'dot_indicator'");
    view = finder.findRequiredView(source, R.id.page_guidance, "field 'page_guidance'");
    target.page_guidance = finder.castView(view, R.id.page_guidance, "field 'page_guidance'");
    return unbinder;
  }

  protected FragmentUnbinder<T> createUnbinder(T target) {
    return new FragmentUnbinder<>(target);
  }

  protected static class FragmentUnbinder<T extends EmployeeGuidanceFragment> implements Unbinder {
    private T target;

    protected FragmentUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding twice throws IllegalStateException, since target is nulled after the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    protected void clearViews(T target) {
      target.dot_indicator = null;
      target.page_guidance = null;
    }
  }
}
