/*
 * Binds the tab bar and pager of a BuffetTabFragment after the superclass binder has bound the
 * base fragment's views, looking each up by id. The returned unbinder comes from the superclass
 * bind; unbinding runs the base unbind first and then nulls both fields so the fragment no longer
 * holds its views.
 */
package com.cyrotec.mutone.buffet;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.fragment.BaseLoadDataHttpFragment;
import com.cyrotec.mutone.base.fragment.BaseLoadDataHttpFragment$$ViewBinder;

public class BuffetTabFragment$$ViewBinder<T extends BuffetTabFragment> extends BaseLoadDataHttpFragment$$ViewBinder<T> {

  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    FragmentUnbinder<T> unbinder = (FragmentUnbinder<T>) super.bind(finder, target, source);

    View view;
    // findRequiredView fails when the id is absent, using the given description to name the field
    // in the error.
    view = finder.findRequiredView(source, R.id.buffet_tl, "field 'buffet_tl'");
    target.buffet_tl = finder.castView(view, R.id.buffet_tl, "field 'buffet_tl'"); 

    view = finder.findRequiredView(source, R.id.buffet_vp, "field 'buffet_vp'");
    target.buffet_vp = finder.castView(view, R.id.buffet_vp, "field 'buffet_vp'"); 

    return unbinder;
  }

  @Override
  protected FragmentUnbinder<T> createUnbinder(T target) {
    return new FragmentUnbinder<T>(target);
  }

  protected static class FragmentUnbinder<T extends BuffetTabFragment>
      extends BaseLoadDataHttpFragment$$ViewBinder.InnerUnbinder {

    protected FragmentUnbinder(T target) {
      super(target);
    }

    @Override protected void unbind(BaseLoadDataHttpFragment target) {
      clearFields((T) target);
    }

    protected void clearFields(T target) {
      super.unbind(target);
      target.buffet_tl = null;
      target.buffet_vp = null;
    }
  }
}
