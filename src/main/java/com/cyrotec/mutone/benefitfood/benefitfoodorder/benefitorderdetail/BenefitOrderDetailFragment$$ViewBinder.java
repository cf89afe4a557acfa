/*
 * Generated-style Butter Knife binder for BenefitOrderDetailFragment that extends the base
 * fragment's binder. bind runs the parent binding first, then looks up the required
 * R.id.detail_bill_id view and stores it in the fragment's mViewStub. The matching
 * FragmentUnbinder clears that field after the parent unbinds, so the fragment stops holding the
 * view once unbinding is done.
 */
package com.cyrotec.mutone.benefitfood.benefitfoodorder.benefitorderdetail;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.fragment.BaseLoadDataHttpFragment$$ViewBinder;

public class BenefitOrderDetailFragment$$ViewBinder<T extends BenefitOrderDetailFragment> extends BaseLoadDataHttpFragment$$ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The cast assumes the parent bind returns the unbinder type produced for this class, so
        // the subclass field can be cleared later.
        FragmentUnbinder<T> unbinder = (FragmentUnbinder<T>) super.bind(finder, target, source);

        View view;
        // findRequiredView fails if the layout lacks this id; the quoted field name is only the
        // label used in that failure message.
        view = finder.findRequiredView(source, R.id.detail_bill_id, "field 'mViewStub'");
        target.mViewStub = finder.castView(view, R.id.detail_bill_id, "field 'mViewStub'");

        return unbinder;
    }

    @Override
    protected FragmentUnbinder<T> createUnbinder(T target) {
        return new FragmentUnbinder<>(target);
    }

    protected static class FragmentUnbinder<T extends BenefitOrderDetailFragment> extends InnerUnbinder<T> {

        protected FragmentUnbinder(T target) {
            super(target);
        }

        @Override
        protected void unbind(T target) {
            // Parent fields are released first, then this class's own field.
            super.unbind(target);

            target.mViewStub = null;
        }
    }

}
