/*
 * Wires the views of a BuffetFragment's layout into its fields and later clears them. bind looks
 * up each of fourteen view ids in the given source, casts each view to the type of the field it
 * fills and assigns it, then returns a FragmentUnbinder that keeps the same target. Calling unbind
 * on that object nulls every field bound here. bind must run before the fragment touches any of
 * these fields, and unbind may run only once per bind.
 */
package com.cyrotec.mutone.buffet;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cyrotec.mutone.R;

/**
 * The fields below are assigned directly from this class, so they must stay non-private in
 * BuffetFragment and keep the view types the layout actually holds.
 */
public class BuffetFragment$$ViewBinder<T extends BuffetFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup; if a required view is missing the lookup throws,
    // and this unbinder is never returned.
    FragmentUnbinder<T> unbinder = createUnbinder(target);
    // Each line finds the id in source and fails with the quoted field description when the view
    // is absent, then casts it to the field's type, using the same description if the cast fails.
    // No binding reads another, so the order of these lines does not matter.
    target.content_layout = finder.castView((View) finder.findRequiredView(source, R.id.content_layout, "field 'content_layout'"), R.id.content_layout, "field 'content_layout'");
    target.shopping_shop_rv = finder.castView((View) finder.findRequiredView(source, R.id.shopping_shop_rv, "field 'shopping_shop_rv'"), R.id.shopping_shop_rv, "field 'shopping_shop_rv'");
    target.shopping_goods_rv = finder.castView((View) finder.findRequiredView(source, R.id.shopping_goods_rv, "field 'shopping_goods_rv'"), R.id.shopping_goods_rv, "field 'shopping_goods_rv'");
    target.shopping_cart = finder.castView((View) finder.findRequiredView(source, R.id.shopping_cart, "field 'shopping_cart'"), R.id.shopping_cart, "field 'shopping_cart'");
    target.shopping_selected_iv = finder.castView((View) finder.findRequiredView(source, R.id.shopping_selected_iv, "field 'shopping_selected_iv'"), R.id.shopping_selected_iv, "field 'shopping_selected_iv'");
    target.shopping_discount_price_tv = finder.castView((View) finder.findRequiredView(source, R.id.shopping_discount_price_tv, "field 'shopping_discount_price_tv'"), R.id.shopping_discount_price_tv, "field 'shopping_discount_price_tv'");
    target.shopping_origin_price_tv = finder.castView((View) finder.findRequiredView(source, R.id.shopping_origin_price_tv, "field 'shopping_origin_price_tv'"), R.id.shopping_origin_price_tv, "field 'shopping_origin_price_tv'");
    target.shopping_direction_iv = finder.castView((View) finder.findRequiredView(source, R.id.shopping_direction_iv, "field 'shopping_direction_iv'"), R.id.shopping_direction_iv, "field 'shopping_direction_iv'");
    target.shopping_pay_tv = finder.castView((View) finder.findRequiredView(source, R.id.shopping_pay_tv, "field 'shopping_pay_tv'"), R.id.shopping_pay_tv, "field 'shopping_pay_tv'");
    target.shopping_content_layout = finder.castView((View) finder.findRequiredView(source, R.id.shopping_content_layout, "field 'shopping_content_layout'"), R.id.shopping_content_layout, "field 'shopping_content_layout'");
    target.shopping_cart_iv = finder.castView((View) finder.findRequiredView(source, R.id.shopping_cart_iv, "field 'shopping_cart_iv'"), R.id.shopping_cart_iv, "field 'shopping_cart_iv'");
    target.buffet_tip_tv = finder.castView((View) finder.findRequiredView(source, R.id.buffet_tip_tv, "field 'buffet_tip_tv'"), R.id.buffet_tip_tv, "field 'buffet_tip_tv'");
    target.buffet_empty_layout = finder.castView((View) finder.findRequiredView(source, R.id.buffet_empty_layout, "field 'buffet_empty_layout'"), R.id.buffet_empty_layout, "field 'buffet_empty_layout'");
    target.buffet_error_tv = finder.castView((View) finder.findRequiredView(source, R.id.buffet_error_tv, "field 'buffet_error_tv'"), R.id.buffet_error_tv, "field 'buffet_error_tv'");
    return unbinder;
  }

  /**
   * Protected so that a subclass binder can return an unbinder that also clears fields of its own.
   */
  protected FragmentUnbinder<T> createUnbinder(T target) {
    return new FragmentUnbinder<T>(target);
  }

  protected static class FragmentUnbinder<T extends BuffetFragment> implements Unbinder {
    private T target;

    protected FragmentUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks the bindings as already cleared, so a second unbind call throws
      // instead of doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      // Dropping the reference after clearing releases the fragment and arms the check above.
      target = null;
    }

    /**
     * Nulls the same fourteen fields that bind assigned; a field added to bind needs a matching
     * line here.
     */
    protected void clearViews(T target) {
      target.content_layout = null;
      target.shopping_shop_rv = null;
      target.shopping_goods_rv = null;
      target.shopping_cart = null;
      target.shopping_selected_iv = null;
      target.shopping_discount_price_tv = null;
      target.shopping_origin_price_tv = null;
      target.shopping_direction_iv = null;
      target.shopping_pay_tv = null;
      target.shopping_content_layout = null;
      target.shopping_cart_iv = null;
      target.buffet_tip_tv = null;
      target.buffet_empty_layout = null;
      target.buffet_error_tv = null;
    }
  }
}
