/*
 * Binds the pay-setting fragment's views. bind looks up each required view in the given source by
 * resource id, casts it to the field's type and stores it on the fragment. It then returns an
 * unbinder that keeps the fragment until unbind clears those same fields. bind must run before the
 * fragment touches any of these views, and unbind works once per bind.
 */
package com.cyrotec.mutone.home.person.paysetting;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.viewgroup.CheckSwitchButton;

@SuppressWarnings("unchecked")
public class PaySettingFragment$$ViewBinder<T extends PaySettingFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before any field is assigned. createUnbinder is protected, so a
    // subclass binder can return its own unbinder type.
    FragmentUnbinder<T> unbinder = createUnbinder(target);


    // The quoted label appears only in the error raised when the id is absent from the layout or
    // the view has another type. Each of these lookups is required, so binding fails instead of
    // leaving a field null.
    target.tv_price = finder.castView(finder.findRequiredView(source, R.id.tv_price, "field 'tv_price'"), R.id.tv_price, "field 'tv_price'");
    target.tv_describle = finder.castView(finder.findRequiredView(source, R.id.tv_describle, "field 'tv_describle'"), R.id.tv_describle, "field 'tv_describle'");
    target.switchbutton_price_mt = finder.castView(finder.findRequiredView(source, R.id.switchbutton_price_mt, "field 'switchbutton_price_mt'"), R.id.switchbutton_price_mt, "field 'switchbutton_price_mt'");
    target.switchbutton_price_xj = finder.castView(finder.findRequiredView(source, R.id.switchbutton_price_xj, "field 'switchbutton_price_xj'"), R.id.switchbutton_price_xj, "field 'switchbutton_price_xj'");
    target.switchbutton_price_xj_return = finder.castView(finder.findRequiredView(source, R.id.switchbutton_price_xj_return, "field 'switchbutton_price_xj_return'"), R.id.switchbutton_price_xj_return, "field 'switchbutton_price_xj_return'");
    target.switchbutton_price_xj_bx = finder.castView(finder.findRequiredView(source, R.id.switchbutton_price_xj_bx, "field 'switchbutton_price_xj_bx'"), R.id.switchbutton_price_xj_bx, "field 'switchbutton_price_xj_bx'");
    target.layout_mianmi = finder.castView(finder.findRequiredView(source, R.id.layout_mianmi, "field 'layout_mianmi'"), R.id.layout_mianmi, "field 'layout_mianmi'");
    target.pay_no_pwd_price = finder.castView(finder.findRequiredView(source, R.id.pay_no_pwd_price, "field 'pay_no_pwd_price'"), R.id.pay_no_pwd_price, "field 'pay_no_pwd_price'");
    target.pay_no_pwd_layout = finder.castView(finder.findRequiredView(source, R.id.pay_no_pwd_layout, "field 'pay_no_pwd_layout'"), R.id.pay_no_pwd_layout, "field 'pay_no_pwd_layout'");
    return unbinder;
  }

  protected FragmentUnbinder<T> createUnbinder(T target) {
    return new FragmentUnbinder<T>(target);
  }
  /**
   * Holds a reference to the fragment from bind until unbind. releaseViews reaches the fields
   * through that reference.
   */
  protected static class FragmentUnbinder<T extends PaySettingFragment> implements Unbinder {
    private T target;

    protected FragmentUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind, or one after target was cleared, throws here instead of touching the
      // fragment again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      releaseViews(target);

      // Dropping target releases the fragment and arms the guard above for any later unbind.
      target = null;
    }

    /**
     * Clears exactly the nine fields bind assigns. A view added to bind must also be nulled here,
     * or the fragment keeps holding it after unbind.
     */
    protected void releaseViews(T target) {

      target.tv_price = null;
      target.tv_describle = null;
      target.switchbutton_price_mt = null;
      target.switchbutton_price_xj = null;
      target.switchbutton_price_xj_return = null;
      target.switchbutton_price_xj_bx = null;
      target.layout_mianmi = null;
      target.pay_no_pwd_price = null;
      target.pay_no_pwd_layout = null;

    }
  }
}
