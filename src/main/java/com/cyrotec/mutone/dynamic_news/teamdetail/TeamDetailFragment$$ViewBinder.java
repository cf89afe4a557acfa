/*
 * Connects TeamDetailFragment's net_btn field to the view with id net_btn, on top of the bindings
 * made by the base class, and clears the field again on unbind.
 */
package com.cyrotec.mutone.dynamic_news.teamdetail;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.fragment.BaseLoadDataHttpFragment;
import com.cyrotec.mutone.base.fragment.BaseLoadDataHttpFragment$$ViewBinder;

public class TeamDetailFragment$$ViewBinder<T extends TeamDetailFragment> extends BaseLoadDataHttpFragment$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The base class binds its own fields first. Its unbinder is cast to FragmentUnbinder, the
    // type createUnbinder returns here.
    FragmentUnbinder unbinder = (FragmentUnbinder) super.bind(finder, target, source);
    // findRequiredView throws if the layout has no net_btn; the field text is used in that error
    // message.
    target.net_btn = finder.castView(finder.findRequiredView(source, R.id.net_btn, "field 'net_btn'"), R.id.net_btn, "field 'net_btn'");
    return unbinder;
  }

  @Override
  protected FragmentUnbinder<T> createUnbinder(T target) {
    return new FragmentUnbinder<T>(target);
  }

  protected static class FragmentUnbinder<T extends TeamDetailFragment> extends BaseLoadDataHttpFragment$$ViewBinder.InnerUnbinder {
    protected FragmentUnbinder(T target) {
      super(target);
    }

    @Override
    protected void unbind(BaseLoadDataHttpFragment target) {
      unbindViews((T) target);
    }

    protected void unbindViews(T target) {
      // The base class's fields are released first, then net_btn is set to null so the fragment
      // stops holding the view.
      super.unbind(target);
      target.net_btn = null;
    }
  }
}
