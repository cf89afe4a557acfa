/*
 * ButterKnife binder for ReceptionFragment: bind finds the required image view by id, stores it in
 * the fragment's field and returns an unbinder that holds the fragment. Unbinding nulls that field
 * and drops the fragment reference.
 */
package com.cyrotec.mutone.zone.reception;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cyrotec.mutone.R;

/**
 * @Description ReceptionFragment的ButterKnife实现
 */


public class ReceptionFragment$$ViewBinder<T extends com.cyrotec.mutone.zone.reception.ReceptionFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    com.cyrotec.mutone.zone.reception.ReceptionFragment$$ViewBinder.FragmentUnbinder<T> viewBinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.reception_image_view, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.reception_image_view, "field 'imageView'");
    return viewBinder;
  }

  /**
   * Overridable factory, so a subclass binder can return an unbinder that clears more fields.
   */
  protected ReceptionFragment$$ViewBinder.FragmentUnbinder<T> createUnbinder(T target) {
    return new FragmentUnbinder<>(target);
  }

  protected static class FragmentUnbinder<T extends com.cyrotec.mutone.zone.reception.ReceptionFragment> implements Unbinder {
    private T target;
    protected FragmentUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // target is set to null after the first unbind, so a second call reaches this check and
      // throws IllegalStateException.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      clearFields(target);

      target = null;
    }

    protected void clearFields(T target) {
      target.imageView = null;
    }
  }
}
