/*
 * Binds the two password fields and the confirm button of SetNewPasswordFragment by id, and
 * returns an unbinder that later nulls the same three fields.
 */
package com.cyrotec.mutone.resetpassword.setnewpassword;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cyrotec.mutone.R;

public class SetNewPasswordFragment$$ViewBinder<T extends SetNewPasswordFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    FragmentUnbinder<T> unbinder = createUnbinder(target);

    View view;
    // Each findRequiredView call fails with the quoted field description if the layout lacks that
    // id.
    view = finder.findRequiredView(source, R.id.newpassword, "field 'mNewpassword'");
    target.mNewpassword = finder.castView(view, R.id.newpassword, "field 'mNewpassword'");
    view = finder.findRequiredView(source, R.id.newpassword_check, "field 'mNewpasswordCheck'");
    target.mNewpasswordCheck = finder.castView(view, R.id.newpassword_check, "field 'mNewpasswordCheck'");
    view = finder.findRequiredView(source, R.id.password_sure, "field 'mPasswordSure'");
    target.mPasswordSure = finder.castView(view, R.id.password_sure, "field 'mPasswordSure'");
    return unbinder;
  }

  protected FragmentUnbinder<T> createUnbinder(T target) {
    return new FragmentUnbinder<>(target);
  }

  protected static class FragmentUnbinder<T extends SetNewPasswordFragment> implements Unbinder {
    private T target;

    protected FragmentUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // Unbinding is one-shot: target is nulled after the views are cleared, so a second call
      // throws instead of touching the fragment.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    /**
     * Kept as a separate protected step so a subclass can clear extra fields; it must clear every
     * field set in bind.
     */
    protected void unbindViews(T target) {
      target.mNewpassword = null;
      target.mNewpasswordCheck = null;
      target.mPasswordSure = null;
    }
  }
}
