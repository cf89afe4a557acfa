/*
 * Binds four BillActivity views by resource id on top of the base toolbar binder, and nulls those
 * fields again on unbind. bind lets the base binder run first, then looks up each required view
 * and casts it to its field's type. Unbinding runs the base reset before clearing the four fields,
 * so the base part and this part are always released together.
 */
package com.cyrotec.mutone.bills;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity$$ViewBinder;

public class BillActivity$$ViewBinder<T extends BillActivity> extends BaseToolbarAppCompatActivity$$ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The cast holds only if super.bind returns the unbinder built by createUnbinder below, so
    // both overrides must stay in step.
    BillActivityUnbinder unbinder = (BillActivityUnbinder) super.bind(finder, target, source);

    View view;
    // findRequiredView fails for a missing id; the description string names the field in that
    // failure.
    view = finder.findRequiredView(source, R.id.bills_mouth_tv, "field 'mBillsMouthTv'");
    target.mBillsMouthTv = finder.castView(view, R.id.bills_mouth_tv, "field 'mBillsMouthTv'");
    view = finder.findRequiredView(source, R.id.bills_count_tv, "field 'mBillsCountTv'");
    target.mBillsCountTv = finder.castView(view, R.id.bills_count_tv, "field 'mBillsCountTv'");
    view = finder.findRequiredView(source, R.id.bills_layout, "field 'mBillsLayout'");
    target.mBillsLayout = finder.castView(view, R.id.bills_layout, "field 'mBillsLayout'");
    view = finder.findRequiredView(source, R.id.bills_year_tv_data, "field 'mBillsYearTvData'");
    target.mBillsYearTvData = finder.castView(view, R.id.bills_year_tv_data, "field 'mBillsYearTvData'");

    return unbinder;
  }

  @Override
  protected BillActivityUnbinder<T> createUnbinder(T target) {
    // Supplies the subclass unbinder so that bind's cast and unbindFields both apply.
    return new BillActivityUnbinder<>(target);
  }

  /**
   * Keeps the target typed as BillActivity so the four subclass fields can be cleared.
   */
  protected static class BillActivityUnbinder<T extends BillActivity> extends BaseToolbarAppCompatActivity$$ViewBinder.InnerUnbinder {
    /**
     * Creates a new unbinder instance.
     *
     * @param target the target on which the view reset actions will be executed.
     */
    protected BillActivityUnbinder(T target) {
      super(target);
    }

    @Override
    protected void unbind(BaseToolbarAppCompatActivity target) {
      // Narrows the base-typed target back to T so that unbindFields can reach the BillActivity
      // fields.
      unbindFields((T)((BillActivity)target));
    }

    protected void unbindFields(T target) {
      // Base fields are reset first, then this class's four fields are cleared.
      super.unbind(target);
      target.mBillsMouthTv = null;
      target.mBillsCountTv = null;
      target.mBillsLayout = null;
      target.mBillsYearTvData = null;
    }
  }
}
