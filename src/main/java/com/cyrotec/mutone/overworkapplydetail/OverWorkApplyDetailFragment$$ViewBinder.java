/*
 * Binds the detail fragment's no-network views and clears them again. bind first lets the base
 * binder run, then looks up net_btn, tip_id and img_no_net_id in the source and assigns them to
 * the fragment's fields; a missing required view fails the bind. createUnbinder supplies the
 * FragmentUnbinder that the base returns, so unbinding runs the base unbind and then sets these
 * three fields to null.
 */
package com.cyrotec.mutone.overworkapplydetail;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.fragment.BaseLoadDataHttpFragment;
import com.cyrotec.mutone.base.fragment.BaseLoadDataHttpFragment$$ViewBinder;

public class OverWorkApplyDetailFragment$$ViewBinder<T extends OverWorkApplyDetailFragment> extends BaseLoadDataHttpFragment$$ViewBinder<T> {

  @Override
  protected FragmentUnbinder<T> createUnbinder(T target) {
    return new FragmentUnbinder<T>(target);
  }

  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The cast holds because createUnbinder is overridden to return a FragmentUnbinder, which the
    // base bind hands back.
    FragmentUnbinder<T> unbinder = (FragmentUnbinder<T>) super.bind(finder, target, source);
    target.mNetBtn = finder.castView((View) finder.findRequiredView(source, R.id.net_btn, "field 'mNetBtn'"), R.id.net_btn, "field 'mNetBtn'");
    target.mTipId = finder.castView((View) finder.findRequiredView(source, R.id.tip_id, "field 'mTipId'"), R.id.tip_id, "field 'mTipId'");
    target.mImgNoNetId = finder.castView((View) finder.findRequiredView(source, R.id.img_no_net_id, "field 'mImgNoNetId'"), R.id.img_no_net_id, "field 'mImgNoNetId'");
    return unbinder;
  }

  protected static class FragmentUnbinder<T extends OverWorkApplyDetailFragment> extends BaseLoadDataHttpFragment$$ViewBinder.InnerUnbinder {
    protected FragmentUnbinder(T target) {
      super(target);
    }

    /**
     * Narrows the base target to T so that unbindFields can reach this fragment's fields.
     */
    @Override protected void unbind(BaseLoadDataHttpFragment target) {
      unbindFields((T) target);
    }

    protected void unbindFields(T target) {
      super.unbind(target);
      target.mNetBtn = null;
      target.mTipId = null;
      target.mImgNoNetId = null;
    }
  }
}
