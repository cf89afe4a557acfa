/*
 * Binds the reset fragment's three views for Butter Knife. bind looks each one up by id, casts it
 * and stores it in the fragment's field, then returns an unbinder that holds the fragment. Calling
 * unbind nulls those fields and drops the fragment. A second call throws.
 */
package com.cyrotec.mutone.home.person.resetpaypwd;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cyrotec.mutone.R;

public class ResetPayPwdFragment$$ViewBinder<T extends com.cyrotec.mutone.home.person.resetpaypwd.ResetPayPwdFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder holds the target from the start, but it only clears the fields when unbind is
    // called.
    FragmentUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.name_et, "field 'name_et'");
    target.name_et = finder.castView(view, R.id.name_et, "field 'name_et'");
    view = finder.findRequiredView(source, R.id.identity_et, "field 'identity_et'");
    target.identity_et = finder.castView(view, R.id.identity_et, "field 'identity_et'");
    view = finder.findRequiredView(source, R.id.next_btn, "field 'next_btn'");
    target.next_btn = finder.castView(view, R.id.next_btn, "field 'next_btn'");
    return unbinder;
  }

  protected FragmentUnbinder<T> createUnbinder(T target) {
    return new FragmentUnbinder<>(target);
  }

  protected static class FragmentUnbinder<T extends com.cyrotec.mutone.home.person.resetpaypwd.ResetPayPwdFragment> implements Unbinder {
    private T target;

    protected FragmentUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // The target is nulled after the first unbind, so calling it twice throws
      // IllegalStateException.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      // Dropping the reference both marks the bindings as cleared and stops the unbinder from
      // keeping the fragment alive.
      target = null;
    }

    protected void unbindViews(T target) {
      target.name_et = null;
      target.identity_et = null;
      target.next_btn = null;
    }
  }
}
