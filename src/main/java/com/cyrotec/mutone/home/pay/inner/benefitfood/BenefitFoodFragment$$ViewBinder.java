/*
 * Binds the fragment's annotated view fields for Butter Knife. bind looks up each required view by
 * its id in the given source, casts it to the field's declared type and stores it on the target,
 * then returns an unbinder created beforehand. The unbinder later sets all twelve fields back to
 * null, so the fragment must not touch them after unbind. Lookups run in a fixed order and stop at
 * the first missing id, which leaves the later fields unset.
 */
package com.cyrotec.mutone.home.pay.inner.benefitfood;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cyrotec.mutone.R;

public class BenefitFoodFragment$$ViewBinder<T extends BenefitFoodFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is built before any lookup and only keeps the target for clearing later;
    // createUnbinder is protected, so a subclass can return its own unbinder here.
    BenefitFoodFragment$$ViewBinder.ViewUnbinder<T> viewBinding = createUnbinder(target);
    View view;
    // Each pair finds the view, failing with the quoted field description if the layout lacks the
    // id, and then casts it to the type of the field it is assigned to.
    view = finder.findRequiredView(source, R.id.ll_benefit_buy, "field 'll_benefit_buy'");
    target.ll_benefit_buy = finder.castView(view, R.id.ll_benefit_buy, "field 'll_benefit_buy'");
    view = finder.findRequiredView(source, R.id.ll_benefit_send, "field 'll_benefit_send'");
    target.ll_benefit_send = finder.castView(view, R.id.ll_benefit_send, "field 'll_benefit_send'");
    view = finder.findRequiredView(source, R.id.ll_benefit_order, "field 'll_benefit_order'");
    target.ll_benefit_order = finder.castView(view, R.id.ll_benefit_order, "field 'll_benefit_order'");
    view = finder.findRequiredView(source, R.id.buy_recycle, "field 'buy_recycle'");
    target.buy_recycle = finder.castView(view, R.id.buy_recycle, "field 'buy_recycle'");
    view = finder.findRequiredView(source, R.id.double_image, "field 'mCodeDoube'");
    target.mCodeDoube = finder.castView(view, R.id.double_image, "field 'mCodeDoube'");
    view = finder.findRequiredView(source, R.id.one_image, "field 'mCodeOne'");
    target.mCodeOne = finder.castView(view, R.id.one_image, "field 'mCodeOne'");
    view = finder.findRequiredView(source, R.id.one_tv, "field 'mCodeOneTV'");
    target.mCodeOneTV = finder.castView(view, R.id.one_tv, "field 'mCodeOneTV'");
    view = finder.findRequiredView(source, R.id.show_code, "field 'show_code'");
    target.show_code = finder.castView(view, R.id.show_code, "field 'show_code'");
    view = finder.findRequiredView(source, R.id.moneys, "field 'moneys'");
    target.moneys = finder.castView(view, R.id.moneys, "field 'moneys'");
    view = finder.findRequiredView(source, R.id.ll_benefit_orthority, "field 'll_benefit_orthority'");
    target.ll_benefit_orthority = finder.castView(view, R.id.ll_benefit_orthority, "field 'll_benefit_orthority'");
    view = finder.findRequiredView(source, R.id.benefit_orthority, "field 'benefit_orthority'");
    target.benefit_orthority = finder.castView(view, R.id.benefit_orthority, "field 'benefit_orthority'");
    view = finder.findRequiredView(source, R.id.time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.time, "field 'tvTime'");
    return viewBinding;
  }

  protected ViewUnbinder<T> createUnbinder(T target) {
    return new ViewUnbinder<>(target);
  }

  protected static class ViewUnbinder<T extends BenefitFoodFragment> implements Unbinder {
    private T target;

    protected ViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target already null and throws, so each binding can be released
      // exactly once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    /**
     * Must list the same fields that bind assigns; a field left out here would keep its view after
     * unbind.
     */
    protected void clearViews(T target) {
      target.ll_benefit_buy = null;
      target.ll_benefit_send = null;
      target.ll_benefit_order = null;
      target.buy_recycle = null;
      target.mCodeDoube = null;
      target.mCodeOne = null;
      target.mCodeOneTV = null;
      target.show_code = null;
      target.moneys = null;
      target.ll_benefit_orthority = null;
      target.benefit_orthority = null;
      target.tvTime = null;
    }
  }
}
