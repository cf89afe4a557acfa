/*
 * Finds five views of CarPayFragment's layout (date, amount, pay button, plate number and the
 * date's label) by id, casts them into its fields, and nulls them again on unbind. The unbinder
 * holds the fragment only until its first unbind; after that the reference is cleared and a
 * repeated call throws.
 */
package com.cyrotec.mutone.home.person.carpay;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cyrotec.mutone.R;

public class CarPayFragment$$ViewBinder<T extends com.cyrotec.mutone.home.person.carpay.CarPayFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder exists before any lookup, but if one of the five required views is missing,
    // bind throws before returning it.
    CarPayFragmentUnbinder unbinder = createUnbinder(target);
    target.date_txt = finder.castView(finder.findRequiredView(source, R.id.date_txt, "field 'date_txt'"), R.id.date_txt, "field 'date_txt'");
    target.car_pay_txt = finder.castView(finder.findRequiredView(source, R.id.car_pay_txt, "field 'car_pay_txt'"), R.id.car_pay_txt, "field 'car_pay_txt'");
    target.car_pay_btn = finder.castView(finder.findRequiredView(source, R.id.car_pay_btn, "field 'car_pay_btn'"), R.id.car_pay_btn, "field 'car_pay_btn'");
    target.car_num_txt = finder.castView(finder.findRequiredView(source, R.id.car_num_txt, "field 'car_num_txt'"), R.id.car_num_txt, "field 'car_num_txt'");
    target.textView1 = finder.castView(finder.findRequiredView(source, R.id.textView1, "field 'textView1'"), R.id.textView1, "field 'textView1'");
    return unbinder;
  }

  protected CarPayFragmentUnbinder<T> createUnbinder(T target) {
    return new CarPayFragmentUnbinder(target);
  }

  protected static class CarPayFragmentUnbinder<T extends com.cyrotec.mutone.home.person.carpay.CarPayFragment> implements Unbinder {
    private T target;

    protected CarPayFragmentUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // This guard trips on any second unbind, since the first one sets target to null below.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    /**
     * These are the same five fields that bind sets, cleared in the same order.
     */
    protected void unbindViews(T target) {
      target.date_txt = null;
      target.car_pay_txt = null;
      target.car_pay_btn = null;
      target.car_num_txt = null;
      target.textView1 = null;
    }
  }
}
