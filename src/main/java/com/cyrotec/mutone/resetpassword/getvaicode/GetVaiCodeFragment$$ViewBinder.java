/*
 * Binds the four views of the code-entry fragment from a source view and returns an unbinder that
 * clears them. bind creates the unbinder first, then looks up each required view by id and casts
 * it, so a missing or mistyped view aborts binding with an exception. The unbinder holds the
 * target until unbind, which nulls the four fields a single time.
 */
package com.cyrotec.mutone.resetpassword.getvaicode;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cyrotec.mutone.R;

/**
 * @describe ： ButterKnife 真正注入类
 */
public class GetVaiCodeFragment$$ViewBinder<T extends com.cyrotec.mutone.resetpassword.getvaicode.GetVaiCodeFragment>
	implements ViewBinder<T> {

  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
	FragmentUnbinder<T> unbinder = createUnbinder(target);

	// id = tv_phone_number
	target.mTvPhoneNumber =
		(android.widget.TextView) finder.castView(finder.findRequiredView(source, R.id.tv_phone_number, "field 'mTvPhoneNumber'"), R.id.tv_phone_number, "field 'mTvPhoneNumber'");

	// id = edit_garde_code
	target.mEditGradeCode =
		(android.widget.EditText) finder.castView(finder.findRequiredView(source, R.id.edit_garde_code, "field 'mEditGradeCode'"), R.id.edit_garde_code, "field 'mEditGradeCode'");

	// id = tv_getvaicode
	target.mTvGetvaicode =
		(android.widget.TextView) finder.castView(finder.findRequiredView(source, R.id.tv_getvaicode, "field 'mTvGetvaicode'"), R.id.tv_getvaicode, "field 'mTvGetvaicode'");

	// id = btn_next_step
	target.mBtnNextStep =
		(android.widget.Button) finder.castView(finder.findRequiredView(source, R.id.btn_next_step, "field 'mBtnNextStep'"), R.id.btn_next_step, "field 'mBtnNextStep'");

	return unbinder;
  }

  protected FragmentUnbinder<T> createUnbinder(T target) {
	return new FragmentUnbinder<>(target);
  }

  protected static class FragmentUnbinder<T extends GetVaiCodeFragment> implements Unbinder {

	private T target;

	protected FragmentUnbinder(T target) {
	  this.target = target;
	}

	@Override
	public final void unbind() {
	  // A second call finds target already null and throws, so each unbinder can clear its
	  // bindings only once.
	  if (target == null) throw new IllegalStateException("Bindings already cleared.");
	  unbindViews(target);
	  // Dropping the reference releases the fragment and marks this unbinder as used.
	  target = null;
	}

	protected void unbindViews(T target) {
	  target.mTvPhoneNumber = null;
	  target.mEditGradeCode = null;
	  target.mTvGetvaicode = null;
	  target.mBtnNextStep = null;
	}
  }
}
