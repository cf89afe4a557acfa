/*
 * Binds the five views of PayNoPasswordFragment by id and returns an unbinder that clears them.
 * Unlike the activity binders it implements ViewBinder directly instead of extending a base
 * binder, so its unbinder holds the target itself. Each findRequiredView call takes a field
 * description that ButterKnife puts in its error when the id isn't in the source. castView then
 * converts the found view to the field's type.
 */
package com.cyrotec.mutone.home.person.paysetting;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.viewgroup.CheckSwitchButton;

public class PayNoPasswordFragment$$ViewBinder<T extends PayNoPasswordFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup. If a required view is missing, the exception ends
    // bind and nothing is returned.
    PayNoPasswordFragmentUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.switchbutton_price, "field 'switchbutton_price'");
    target.switchbutton_price = finder.castView(view, R.id.switchbutton_price, "field 'switchbutton_price'");
    view = finder.findRequiredView(source, R.id.pay_no_content, "field 'pay_no_content'");
    target.pay_no_content = finder.castView(view, R.id.pay_no_content, "field 'pay_no_content'");
    view = finder.findRequiredView(source, R.id.pay_no_rg, "field 'pay_no_rg'");
    target.pay_no_rg = finder.castView(view, R.id.pay_no_rg, "field 'pay_no_rg'");
    view = finder.findRequiredView(source, R.id.pay_no_tip, "field 'pay_no_tip'");
    target.pay_no_tip = finder.castView(view, R.id.pay_no_tip, "field 'pay_no_tip'");
    view = finder.findRequiredView(source, R.id.pay_no_sure, "field 'pay_no_sure'");
    target.pay_no_sure = finder.castView(view, R.id.pay_no_sure, "field 'pay_no_sure'");
    return unbinder;
  }

  protected PayNoPasswordFragmentUnbinder<T> createUnbinder(T target) {
    return new PayNoPasswordFragmentUnbinder<T>(target);
  }

  protected static class PayNoPasswordFragmentUnbinder<T extends PayNoPasswordFragment> implements Unbinder {
    private T target;

    @Override
    public final void unbind() {
      // Unbinding may happen only once. The first call nulls the fields and drops the target, so
      // any later call throws IllegalStateException.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    /**
     * Protected so that a subclass unbinder can add fields; an override should call this to keep
     * these five cleared.
     */
    protected void unbindViews(T target) {
      target.switchbutton_price = null;
      target.pay_no_content = null;
      target.pay_no_rg = null;
      target.pay_no_tip = null;
      target.pay_no_sure = null;
    }

    protected PayNoPasswordFragmentUnbinder(T target) {
      this.target = target;
    }
  }
}
