/*
 * Binds the net_btn view of TripPathFragment on top of the views its base class binds, and clears
 * it again on unbind.
 */
package com.cyrotec.mutone.knowledge.trippath;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cyrotec.mutone.R;

// Generated code from Butter Knife. Do not modify!
public class TripPathFragment$$ViewBinder<T extends com.cyrotec.mutone.knowledge.trippath.TripPathFragment> extends com.cyrotec.mutone.base.fragment.BaseLoadDataHttpFragment$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    // The base binder binds the inherited views first and returns the unbinder that this class
    // extends.
    InnerUnbinder unbinder = (InnerUnbinder) super.bind(finder, target, source);
    // The lookup is required, so a layout without net_btn fails here, with the field name in the
    // message.
    target.net_btn = finder.castView(finder.findRequiredView(source, R.id.net_btn, "field 'net_btn'"), R.id.net_btn, "field 'net_btn'");
    return unbinder;
  }

  /**
   * Supplies this class's InnerUnbinder, so unbinding also clears net_btn.
   */
  @Override protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.cyrotec.mutone.knowledge.trippath.TripPathFragment> extends com.cyrotec.mutone.base.fragment.BaseLoadDataHttpFragment$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target) {
      super(target);
    }

    @Override protected void unbind(T target) {
      // Base fields are released first, then this subclass's field.
      super.unbind(target);
      target.net_btn = null;
    }
  }
}
