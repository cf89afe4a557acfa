/*
 * Finds the auto_sign view, casts it into AutoSignFragment's switch field, and clears that field
 * again on unbind. The unbinder keeps the fragment until unbind, which nulls the field and then
 * drops its own reference.
 */
package com.cyrotec.mutone.home.person.autosign;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cyrotec.mutone.R;

public class AutoSignFragment$$ViewBinder<T extends com.cyrotec.mutone.home.person.autosign.AutoSignFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before the lookup, but if the required view is missing, bind throws
    // and never returns it.
    AutoSignFragmentUnbinder unbinder = createUnbinder(target);
    target.switchbutton_on = finder.castView(finder.findRequiredView(source, R.id.auto_sign, "field 'switchbutton_on'"), R.id.auto_sign, "field 'switchbutton_on'");
    return unbinder;
  }

  protected AutoSignFragmentUnbinder<T> createUnbinder(T target) {
    return new AutoSignFragmentUnbinder(target);
  }

  protected static class AutoSignFragmentUnbinder<T extends com.cyrotec.mutone.home.person.autosign.AutoSignFragment> implements Unbinder {
    private T target;

    protected AutoSignFragmentUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind throws, because the first one sets target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    protected void unbindViews(T target) {
      target.switchbutton_on = null;
    }
  }
}
