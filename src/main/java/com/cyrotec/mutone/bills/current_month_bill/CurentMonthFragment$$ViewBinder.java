/*
 * Butter Knife view binder for CurentMonthFragment, built on the base fragment's binder. bind
 * first runs the base binding, then binds the two ViewStub fields by id. The unbinder clears the
 * base fields and then nulls both stubs.
 */
package com.cyrotec.mutone.bills.current_month_bill;

import android.view.View;
import android.view.ViewStub;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.fragment.BaseLoadDataHttpFragment;
import com.cyrotec.mutone.base.fragment.BaseLoadDataHttpFragment$$ViewBinder;

public class CurentMonthFragment$$ViewBinder<T extends CurentMonthFragment>
		extends BaseLoadDataHttpFragment$$ViewBinder<T> {
	
	public Unbinder bind(Finder finder, final T target, Object source) {
		// The cast assumes the base bind returns a CurentMonthUnbinder.
		CurentMonthFragment$$ViewBinder.CurentMonthUnbinder<T> unbinder = (CurentMonthFragment$$ViewBinder.CurentMonthUnbinder<T>)
		super.bind(finder, target, source);

		// findRequiredView throws if the layout lacks this id, and the message names the field.
		target.mViewStub = finder.castView((View)finder.findRequiredView(source,R.id.month_bill_id,"field \'mViewStub\'"),R.id.month_bill_id,"field \'mViewStub\'");
		target.mNotDataViewStub = finder.castView((View)finder.findRequiredView(source,R.id.no_data_id,"field \'mNotDataViewStub\'"),R.id.no_data_id,"field \'mNotDataViewStub\'");

		return unbinder;
	}

	protected CurentMonthUnbinder<T> createUnbinder(T target) {
		return new CurentMonthUnbinder<>(target);
	}

	protected static class CurentMonthUnbinder<T extends CurentMonthFragment>
			extends BaseLoadDataHttpFragment$$ViewBinder.InnerUnbinder {
		protected CurentMonthUnbinder(T target) {
			super(target);
		}

		protected void unbind(BaseLoadDataHttpFragment target) {
			unbindFields((T)((CurentMonthFragment)target));
		}

		protected void unbindFields(T target) {
			// Base fields are cleared first, then the two stubs owned by this binder.
			super.unbind(target);
			target.mViewStub = null;
			target.mNotDataViewStub = null;
		}
	}
}
