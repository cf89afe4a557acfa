/*
 * Adds the fragment's view stub to the base fragment's view bindings. bind lets the superclass
 * bind its views and create the unbinder first, then finds the required view with id
 * detail_bill_id, casts it to ViewStub and stores it in mViewStub. On unbind, the inner unbinder
 * releases the base bindings and then nulls mViewStub.
 */
package com.cyrotec.mutone.bills.itemdetails;

import android.view.View;
import android.view.ViewStub;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.fragment.BaseLoadDataHttpFragment;
import com.cyrotec.mutone.base.fragment.BaseLoadDataHttpFragment$$ViewBinder;

public class BillItemFragment$$ViewBinder<T extends com.cyrotec.mutone.bills.itemdetails.BillItemFragment> extends BaseLoadDataHttpFragment$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder viewBinding = (InnerUnbinder) super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.detail_bill_id, "field 'mViewStub'");
    target.mViewStub = (ViewStub) finder.castView(view, R.id.detail_bill_id, "field 'mViewStub'");
    return viewBinding;
  }

  @Override protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends BillItemFragment> extends BaseLoadDataHttpFragment$$ViewBinder.InnerUnbinder {

    protected InnerUnbinder(T target) {
      super(target);
    }

    @Override protected void unbind(BaseLoadDataHttpFragment _target) {
      // The cast back to T holds because createUnbinder builds this unbinder for a
      // BillItemFragment target.
      unbindFields((T) _target);
    }

    protected void unbindFields(T target) {
      super.unbind(target);
      target.mViewStub = null;
    }
  }
}
