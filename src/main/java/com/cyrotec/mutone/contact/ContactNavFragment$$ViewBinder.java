/*
 * Binds the side_bar view of a ContactNavFragment layout to its mWaveSideBar field and returns an
 * unbinder that clears that field again. bind fails through findRequiredView when the layout has
 * no side_bar view. The unbinder works only once: a second unbind throws IllegalStateException.
 */
package com.cyrotec.mutone.contact;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.gjiazhe.wavesidebar.WaveSideBar;
import com.cyrotec.mutone.R;

public class ContactNavFragment$$ViewBinder<T extends com.cyrotec.mutone.contact.ContactNavFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    ContactNavFragmentUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.side_bar, "field 'mWaveSideBar'");
    target.mWaveSideBar = (WaveSideBar) finder.castView(view, R.id.side_bar, "field 'mWaveSideBar'");
    return unbinder;
  }

  /**
   * Protected so that a subclass can return an unbinder that clears further fields.
   */
  protected ContactNavFragmentUnbinder<T> createUnbinder(T target) {
    return new ContactNavFragmentUnbinder<T>(target);
  }

  protected static class ContactNavFragmentUnbinder<T extends com.cyrotec.mutone.contact.ContactNavFragment> implements Unbinder {
    private T target;

    protected ContactNavFragmentUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      // Nulling target is what makes any later unbind call throw.
      target = null;
    }

    protected void clearFields(T target) {
      target.mWaveSideBar = null;
    }
  }
}
