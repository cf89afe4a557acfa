/*
 * Wires a CarStopFragment's view fields to the views in a layout, and later clears them. bind
 * looks up each view by resource id in the source, casts it to the field's type and stores it on
 * the fragment. It then returns a ViewUnbinder that holds the fragment. Calling that unbinder's
 * unbind sets the same fields back to null, and it may be called only once.
 */
package com.cyrotec.mutone.home.person.carstop;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cyrotec.mutone.R;

/**
 * The bound type is T rather than CarStopFragment so that subclasses of the fragment can reuse
 * this binder.
 */
public class CarStopFragment$$ViewBinder<T extends CarStopFragment> implements ViewBinder<T> {
	@Override
	public Unbinder bind(Finder finder, T target, Object source) {
		// The unbinder is made before any lookup, but it reaches the caller only if all lookups
		// succeed; a failing lookup throws and leaves the fields set so far on the fragment.
		CarStopFragment$$ViewBinder.ViewUnbinder<T> viewBinding = createUnbinder(target);
		// findRequiredView fails when the id is absent from the source, and castView fails when
		// the view is not an EditText; the quoted field name is used in the error message in
		// either case.
		target.car_number = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.car_number, "field 'car_number'"), R.id.car_number, "field 'car_number'");
		target.car_search = (Button) finder.castView((View) finder.findRequiredView(source, R.id.car_search, "field 'car_search'"), R.id.car_search, "field 'car_search'");
		target.car_image = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.car_image, "field 'car_image'"), R.id.car_image, "field 'car_image'");
		target.car_num_text = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.car_num_text, "field 'car_num_text'"), R.id.car_num_text, "field 'car_num_text'");
		target.car_yx_date = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.car_yx_date, "field 'car_yx_date'"), R.id.car_yx_date, "field 'car_yx_date'");
		target.car_cz_date = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.car_cz_date, "field 'car_cz_date'"), R.id.car_cz_date, "field 'car_cz_date'");
		target.car_end_date = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.car_end_date, "field 'car_end_date'"), R.id.car_end_date, "field 'car_end_date'");
		target.pay_money = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.pay_money, "field 'pay_money'"), R.id.pay_money, "field 'pay_money'");
		target.pri_car_text = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.pri_car_text, "field 'pri_car_text'"), R.id.pri_car_text, "field 'pri_car_text'");
		target.car_yx_text = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.car_yx_text, "field 'car_yx_text'"), R.id.car_yx_text, "field 'car_yx_text'");
		target.pri_text_car = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.pri_text_car, "field 'pri_text_car'"), R.id.pri_text_car, "field 'pri_text_car'");
		target.radioMonth = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.radioMonth, "field 'radioMonth'"), R.id.radioMonth, "field 'radioMonth'");
		target.radioTemp = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.radioTemp, "field 'radioTemp'"), R.id.radioTemp, "field 'radioTemp'");
		// The layout fields are assigned to LinearLayout, so a layout that uses another ViewGroup
		// under these ids fails the cast here.
		target.show_car_img = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.show_car_img, "field 'show_car_img'"), R.id.show_car_img, "field 'show_car_img'");
		target.car_yx_date_layout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.car_yx_date_layout, "field 'car_yx_date_layout'"), R.id.car_yx_date_layout, "field 'car_yx_date_layout'");
		target.car_cz_date_layout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.car_cz_date_layout, "field 'car_cz_date_layout'"), R.id.car_cz_date_layout, "field 'car_cz_date_layout'");
		target.car_end_date_layout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.car_end_date_layout, "field 'car_end_date_layout'"), R.id.car_end_date_layout, "field 'car_end_date_layout'");
		target.pay_money_linear = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.pay_money_linear, "field 'pay_money_linear'"), R.id.pay_money_linear, "field 'pay_money_linear'");
		target.car_type_linear = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.car_type_linear, "field 'car_type_linear'"), R.id.car_type_linear, "field 'car_type_linear'");
		target.car_sure = (Button) finder.castView((View) finder.findRequiredView(source, R.id.car_sure, "field 'car_sure'"), R.id.car_sure, "field 'car_sure'");
		// The same object is returned to the caller, who must keep it and call unbind when the
		// views go away.
		return viewBinding;
	}

	/**
	 * Subclasses can override this to return their own ViewUnbinder, for example one whose
	 * releaseViews also clears extra fields.
	 */
	protected CarStopFragment$$ViewBinder.ViewUnbinder<T> createUnbinder(T target) {
		return new CarStopFragment$$ViewBinder.ViewUnbinder<>(target);
	}

	protected static class ViewUnbinder<T extends CarStopFragment> implements Unbinder {
		/**
		 * Null after the first unbind; this null is the marker that tells a second unbind to fail.
		 */
		private T target;

		protected ViewUnbinder(T target) {
			this.target = target;
		}

		@Override
		public final void unbind() {
			// A repeated unbind throws instead of doing nothing, so a double release shows up at
			// once.
			if (this.target == null) {
				throw new IllegalStateException("Bindings already cleared.");
			} else {
				// Fields are cleared before target is dropped, because releaseViews needs the
				// target reference.
				this.releaseViews(this.target);
				this.target = null;
			}
		}

		/**
		 * Nulls the same twenty fields that bind assigned, so the fragment no longer holds the
		 * views once they go away. A field added to bind must be added here too.
		 */
		protected void releaseViews(T target) {
			target.car_number = null;
			target.car_search = null;
			target.car_image = null;
			target.car_num_text = null;
			target.car_yx_date = null;
			target.car_cz_date = null;
			target.car_end_date = null;
			target.pay_money = null;
			target.pri_car_text = null;
			target.car_yx_text = null;
			target.pri_text_car = null;
			target.radioMonth = null;
			target.radioTemp = null;
			target.show_car_img = null;
			target.car_yx_date_layout = null;
			target.car_cz_date_layout = null;
			target.car_end_date_layout = null;
			target.pay_money_linear = null;
			target.car_type_linear = null;
			target.car_sure = null;
		}
	}
}
