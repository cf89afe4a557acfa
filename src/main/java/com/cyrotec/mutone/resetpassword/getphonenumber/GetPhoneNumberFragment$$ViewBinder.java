/*
 * Butter Knife binder for GetPhoneNumberFragment: bind creates the unbinder, looks up the three
 * views by id in the source and assigns them to the fragment's fields, and the unbinder's
 * single-use unbind later nulls those same fields.
 */
package com.cyrotec.mutone.resetpassword.getphonenumber;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cyrotec.mutone.R;

public class GetPhoneNumberFragment$$ViewBinder<T extends GetPhoneNumberFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    FragmentUnbinder<T> unbinder = createUnbinder(target);
    // Each lookup fails with the quoted field description when the id is absent from the inflated
    // layout.
    target.mEditGradeCode = finder.castView(finder.findRequiredView(source, R.id.edit_grade_code, "field 'mEditGradeCode'"), R.id.edit_grade_code, "field 'mEditGradeCode'");
    target.mTvGetphoneNumber = finder.castView(finder.findRequiredView(source, R.id.tv_getphone_number, "field 'mTvGetphoneNumber'"), R.id.tv_getphone_number, "field 'mTvGetphoneNumber'");
    target.mEdilogin_comp_id = finder.castView(finder.findRequiredView(source, R.id.login_comp_id, "field 'mEdilogin_comp_id'"), R.id.login_comp_id, "field 'mEdilogin_comp_id'");
    return unbinder;
  }

  /**
   * Overridable, so a subclass binder can supply an unbinder that also clears its extra fields.
   */
  protected FragmentUnbinder<T> createUnbinder(T target) {
    return new FragmentUnbinder<>(target);
  }

  protected static class FragmentUnbinder<T extends GetPhoneNumberFragment> implements Unbinder {
    private T target;

    protected FragmentUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because the target reference is cleared after the first one.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      target = null;
    }

    protected void unbindViews(T target) {
      target.mEditGradeCode = null;
      target.mTvGetphoneNumber = null;
      target.mEdilogin_comp_id = null;
    }
  }
}
