/*
 * Wires the views of BenefitFoodBuyFragment's layout into its fields and returns an Unbinder that
 * undoes this. bind finds each view by resource ID in source, casts it to the field's type and
 * assigns it. The buy button also gets a debounced click listener that calls clickSubmit. The
 * unbinder keeps that button so unbind can detach its listener and null every field, and unbind
 * may run only once per bind.
 */
package com.cyrotec.mutone.benefitfood.benefitfoodbuy;

import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatRadioButton;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cyrotec.mutone.R;

public class BenefitFoodBuyFragment$$ViewBinder<T extends BenefitFoodBuyFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so the buy button can be stored on it while binding goes on.
    BenefitFoodBuyFragmentUnbinder<T> unbinder = createUnbinder(target);
    target.et_price = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_price, "field 'et_price'"), R.id.et_price, "field 'et_price'");
    View view;
    // The buy button is kept as a plain View because it is needed twice: it is cast into the
    // tv_buy field and stored so releaseViews can remove its listener.
    view = (View) finder.findRequiredView(source, R.id.tv_buy, "field 'tv_buy' and method 'clickSubmit'");
    target.tv_buy = (AppCompatButton) finder.castView(view, R.id.tv_buy, "field 'tv_buy'");
    unbinder.buttonView = view;
    // DebouncingOnClickListener passes the click on to doClick, so quick repeated taps do not each
    // start a submit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickSubmit();
      }
    });
    // Each remaining field is required. The description string names the field in the error raised
    // when the view is missing or has another type.
    target.rbtn_wx = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rbtn_wx, "field 'rbtn_wx'"), R.id.rbtn_wx, "field 'rbtn_wx'");
    target.rbtn_zfb = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rbtn_zfb, "field 'rbtn_zfb'"), R.id.rbtn_zfb, "field 'rbtn_zfb'");
    target.rbtn_xj = (AppCompatRadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rbtn_xj, "field 'rbtn_xj'"), R.id.rbtn_xj, "field 'rbtn_xj'");
    target.radio30 = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.radio30, "field 'radio30'"), R.id.radio30, "field 'radio30'");
    target.radio50 = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.radio50, "field 'radio50'"), R.id.radio50, "field 'radio50'");
    target.radio100 = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.radio100, "field 'radio100'"), R.id.radio100, "field 'radio100'");
    target.radio10 = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.radio10, "field 'radio10'"), R.id.radio10, "field 'radio10'");
    target.radio20 = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.radio20, "field 'radio20'"), R.id.radio20, "field 'radio20'");
    target.zfb_ly = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.zfb_ly, "field 'zfb_ly'"), R.id.zfb_ly, "field 'zfb_ly'");
    target.wx_ly = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.wx_ly, "field 'wx_ly'"), R.id.wx_ly, "field 'wx_ly'");
    target.xj_ly = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.xj_ly, "field 'xj_ly'"), R.id.xj_ly, "field 'xj_ly'");
    return unbinder;
  }

  /**
   * Subclasses can override this to return their own unbinder that releases extra views.
   */
  protected BenefitFoodBuyFragmentUnbinder<T> createUnbinder(T target) {
    return new BenefitFoodBuyFragmentUnbinder<T>(target);
  }

  protected static class BenefitFoodBuyFragmentUnbinder<T extends BenefitFoodBuyFragment> implements Unbinder {
    private T target;

    /**
     * Set only in bind. releaseViews dereferences it, so an unbinder built outside bind would fail
     * there.
     */
    View buttonView;

    protected BenefitFoodBuyFragmentUnbinder(T target) { this.target = target; }

    @Override
    public final void unbind()  {
      // target is nulled after the first unbind, so a second call throws instead of releasing
      // twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      this.target = null;
    }

    protected void releaseViews(T target) {
      target.et_price = null;
      // Clearing the listener drops the button's reference to the anonymous listener, which holds
      // the fragment.
      buttonView.setOnClickListener(null);
      target.tv_buy = null;
      target.rbtn_wx = null;
      target.rbtn_zfb = null;
      target.rbtn_xj = null;
      target.radio30 = null;
      target.radio50 = null;
      target.radio100 = null;
      target.radio10 = null;
      target.radio20 = null;
      target.zfb_ly = null;
      target.wx_ly = null;
      target.xj_ly = null;
    }
  }
}
