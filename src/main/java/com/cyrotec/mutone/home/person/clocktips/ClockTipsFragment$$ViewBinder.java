/*
 * Binds ClockTipsFragment's two reminder switches and two time labels by resource id and returns
 * an unbinder that clears them. It has no parent binder, so bind creates its own unbinder first
 * and then fills the four fields; unbind may run only once per bind.
 */
package com.cyrotec.mutone.home.person.clocktips;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cyrotec.mutone.R;

public class ClockTipsFragment$$ViewBinder<T extends ClockTipsFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    FragmentUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each required lookup fails if the id is missing from source, naming the field in the error.
    view = finder.findRequiredView(source, R.id.switchbutton_on, "field 'switchbutton_on'");
    target.switchbutton_on = finder.castView(view, R.id.switchbutton_on, "field 'switchbutton_on'");
    view = finder.findRequiredView(source, R.id.switchbutton_off, "field 'switchbutton_off'");
    target.switchbutton_off = finder.castView(view, R.id.switchbutton_off, "field 'switchbutton_off'");
    view = finder.findRequiredView(source, R.id.tv_onduty, "field 'tv_onduty'");
    target.tv_onduty = finder.castView(view, R.id.tv_onduty, "field 'tv_onduty'");
    view = finder.findRequiredView(source, R.id.tv_offduty, "field 'tv_offduty'");
    target.tv_offduty = finder.castView(view, R.id.tv_offduty, "field 'tv_offduty'");
    return unbinder;
  }

  protected FragmentUnbinder<T> createUnbinder(T target) {
    return new FragmentUnbinder<T>(target);
  }

  protected static class FragmentUnbinder<T extends ClockTipsFragment> implements Unbinder {
    private T target;

    protected FragmentUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind throws, since the first one set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      target = null;
    }

    /**
     * Protected, so a subclass can extend which fields are cleared.
     */
    protected void unbindViews(T target) {
      target.switchbutton_on = null;
      target.switchbutton_off = null;
      target.tv_onduty = null;
      target.tv_offduty = null;
    }
  }
}
