/*
 * Looks up the radio group view for the customer service fragment and returns an unbinder that
 * clears that field again. Unbinding twice throws, because the unbinder drops its target after the
 * first call.
 */
package com.cyrotec.mutone.dynamic_news.mutonservice;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cyrotec.mutone.R;

public class CustomerServiceFragment$$ViewBinder<T extends CustomerServiceFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    FragmentUnbinder<T> unbinder = createUnbinder(target);
    
    // findRequiredView fails when the source has no view with this id, so the layout must contain
    // radioGroup.
    target.radioGroup = (RadioGroup) finder.castView((View) finder.findRequiredView(source, R.id.radioGroup, "field 'radioGroup'"), R.id.radioGroup, "field 'radioGroup'");
    return unbinder;
  }

  /**
   * Protected hook, so a subclass binder can return an unbinder that clears more fields.
   */
  protected FragmentUnbinder<T> createUnbinder(T target) {
    return new FragmentUnbinder<>(target);
  }

  protected static class FragmentUnbinder<T extends CustomerServiceFragment> implements Unbinder {
    private T target;

    protected FragmentUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindFields(target);
      target = null;
    }

    protected void unbindFields(T target) {
      
      target.radioGroup = null;
    }
  }
}
