/*
 * Connects the views of PaySuccessFragment's layout to the fragment's package-visible fields, and
 * clears them again later. bind looks up each id in source through the ButterKnife Finder, casts
 * the view to the field's type and assigns it. It then returns an Unbinder that holds the
 * fragment. Calling unbind nulls the same sixteen fields and drops the fragment reference, so it
 * can be called only once per bind.
 */
package com.cyrotec.mutone.home.pay.inner.paysuccess;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cyrotec.mutone.R;

/**
 * The type bound lets a subclass of PaySuccessFragment reuse this binder, since it touches only
 * fields declared in PaySuccessFragment.
 */
public class PaySuccessFragment$$ViewBinder<T extends PaySuccessFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup; if a lookup throws, it is never returned and no
    // fields are left to release through it.
    BindingUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws, with a message naming the field, when the id is absent from the
    // inflated layout. Every id here, including those of the type-2 benefit section that may be
    // hidden, must therefore exist in the layout.
    view = finder.findRequiredView(source, R.id.price, "field 'price'");
    target.price = (TextView) finder.castView(view, R.id.price, "field 'price'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = (TextView) finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.back_main, "field 'back_main'");
    target.back_main = (LinearLayout) finder.castView(view, R.id.back_main, "field 'back_main'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = (TextView) finder.castView(view, R.id.time, "field 'time'");
    view = finder.findRequiredView(source, R.id.order_detail, "field 'order_detail'");
    target.order_detail = (TextView) finder.castView(view, R.id.order_detail, "field 'order_detail'");
    view = finder.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    // No cast is needed because empty_view is declared as a plain View.
    target.empty_view = view;
    view = finder.findRequiredView(source, R.id.benefit_layout, "field 'benefit_layout'");
    target.benefit_layout = (RelativeLayout) finder.castView(view, R.id.benefit_layout, "field 'benefit_layout'");
    view = finder.findRequiredView(source, R.id.benefit_price, "field 'benefit_price'");
    target.benefit_price = (TextView) finder.castView(view, R.id.benefit_price, "field 'benefit_price'");
    view = finder.findRequiredView(source, R.id.account, "field 'account'");
    target.account = (TextView) finder.castView(view, R.id.account, "field 'account'");
    view = finder.findRequiredView(source, R.id.default_price, "field 'default_price'");
    target.default_price = (TextView) finder.castView(view, R.id.default_price, "field 'default_price'");
    view = finder.findRequiredView(source, R.id.final_price, "field 'final_price'");
    target.final_price = (TextView) finder.castView(view, R.id.final_price, "field 'final_price'");
    view = finder.findRequiredView(source, R.id.benefit_back_main, "field 'benefit_back_main'");
    target.benefit_back_main = (LinearLayout) finder.castView(view, R.id.benefit_back_main, "field 'benefit_back_main'");
    view = finder.findRequiredView(source, R.id.benefit_time, "field 'benefit_time'");
    target.benefit_time = (TextView) finder.castView(view, R.id.benefit_time, "field 'benefit_time'");
    view = finder.findRequiredView(source, R.id.benefit_order_detail, "field 'benefit_order_detail'");
    target.benefit_order_detail = (TextView) finder.castView(view, R.id.benefit_order_detail, "field 'benefit_order_detail'");
    view = finder.findRequiredView(source, R.id.discount_bg, "field 'discount_bg'");
    target.discount_bg = (RelativeLayout) finder.castView(view, R.id.discount_bg, "field 'discount_bg'");
    // The field and its id both keep the spelling diacount_price; renaming one means renaming it
    // here, in releaseFields, in the fragment and in the layout.
    view = finder.findRequiredView(source, R.id.diacount_price, "field 'diacount_price'");
    target.diacount_price = (TextView) finder.castView(view, R.id.diacount_price, "field 'diacount_price'");
    return unbinder;
  }

  /**
   * Overridable factory, so a subclass binder can return an unbinder that releases additional
   * fields.
   */
  protected BindingUnbinder<T> createUnbinder(T target) {
    return new BindingUnbinder<>(target);
  }

  /**
   * Keeps the only reference to the bound fragment; after unbind it no longer holds it.
   */
  protected static class BindingUnbinder<T extends PaySuccessFragment> implements Unbinder {
    private T target;

    protected BindingUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target already null and throws instead of silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Fields are released before target is nulled, because releaseFields needs the fragment
      // instance.
      releaseFields(this.target);
      this.target = null;
    }

    /**
     * Must null exactly the fields that bind assigns; a field added to bind but not here would
     * keep its view after unbind.
     */
    protected void releaseFields(T target) {
      target.price = null;
      target.name = null;
      target.back_main = null;
      target.time = null;
      target.order_detail = null;
      target.empty_view = null;
      target.benefit_layout = null;
      target.benefit_price = null;
      target.account = null;
      target.default_price = null;
      target.final_price = null;
      target.benefit_back_main = null;
      target.benefit_time = null;
      target.benefit_order_detail = null;
      target.discount_bg = null;
      target.diacount_price = null;
    }
  }
}
