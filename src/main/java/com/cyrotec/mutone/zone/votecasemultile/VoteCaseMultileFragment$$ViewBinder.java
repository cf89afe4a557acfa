/*
 * Binds the fragment's tab layout and view pager to its fields and hands back an unbinder that
 * nulls them. The unbinder drops its target after the first unbind, so a second unbind throws
 * IllegalStateException rather than clearing again. clearViews is the overridable step a subclass
 * would extend.
 */
package com.cyrotec.mutone.zone.votecasemultile;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cyrotec.mutone.R;

public class VoteCaseMultileFragment$$ViewBinder<T extends VoteCaseMultileFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    VoteCaseMultileFragmentUnbinder<T> unbinder = createUnbinder(target);
    // Each lookup fails with an error naming the field if the layout lacks that id.
    target.tabLayout = finder.castView(finder.findRequiredView(source, R.id.tab_vote, "field 'tabLayout'"), R.id.tab_vote, "field 'tabLayout'");
    target.vp_vote = finder.castView(finder.findRequiredView(source, R.id.vp_vote, "field 'vp_vote'"), R.id.vp_vote, "field 'vp_vote'");
    return unbinder;
  }

  protected VoteCaseMultileFragmentUnbinder<T> createUnbinder(T target) {
    return new VoteCaseMultileFragmentUnbinder<T>(target);
  }

  protected static class VoteCaseMultileFragmentUnbinder<T extends VoteCaseMultileFragment> implements Unbinder {
    private T target;

    protected VoteCaseMultileFragmentUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    protected void clearViews(T target) {
      target.tabLayout = null;
      target.vp_vote = null;
    }
  }
}
