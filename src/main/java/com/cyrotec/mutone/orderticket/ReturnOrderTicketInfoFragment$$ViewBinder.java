/*
 * Binds the fragment's five layout views into its fields and clears them again. bind looks up each
 * view by id in the given source, casts it to the field's type and returns an unbinder that holds
 * the target. unbind nulls the same fields and then throws IllegalStateException if it is called
 * again.
 */
package com.cyrotec.mutone.orderticket;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cyrotec.mutone.R;

public class ReturnOrderTicketInfoFragment$$ViewBinder<T extends ReturnOrderTicketInfoFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    ViewBindingUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails when the id is absent from the source, and the quoted field
    // description is the text used in that error.
    target.mRvOrderticketInfo = finder.castView(finder.findRequiredView(source, R.id.rv_orderticket_info, "field 'mRvOrderticketInfo'"), R.id.rv_orderticket_info, "field 'mRvOrderticketInfo'");
    target.mBtnSubmit = finder.castView(finder.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit'"), R.id.btn_submit, "field 'mBtnSubmit'");
    target.mBtnSave = finder.castView(finder.findRequiredView(source, R.id.btn_save, "field 'mBtnSave'"), R.id.btn_save, "field 'mBtnSave'");
    target.ll_repay_wipe = finder.castView(finder.findRequiredView(source, R.id.ll_repay_wipe, "field 'll_repay_wipe'"), R.id.ll_repay_wipe, "field 'll_repay_wipe'");
    target.mLlBottom = finder.castView(finder.findRequiredView(source, R.id.ll_bottom, "field 'mLlBottom'"), R.id.ll_bottom, "field 'mLlBottom'");
    return unbinder;
  }

  protected ViewBindingUnbinder<T> createUnbinder(T target) {
    return new ViewBindingUnbinder<T>(target);
  }

  protected static class ViewBindingUnbinder<T extends ReturnOrderTicketInfoFragment> implements Unbinder {
    private T target;

    protected ViewBindingUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      // Dropping the target is what makes a second unbind throw instead of clearing the fields
      // again.
      target = null;
    }

    /**
     * Nulls exactly the fields that bind set, so the fragment keeps no views once it is unbound.
     */
    protected void unbindViews(T target) {
      target.mRvOrderticketInfo = null;
      target.mBtnSubmit = null;
      target.mBtnSave = null;
      target.ll_repay_wipe = null;
      target.mLlBottom = null;
    }
  }
}
