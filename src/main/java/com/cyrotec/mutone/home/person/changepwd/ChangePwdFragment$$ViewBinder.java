/*
 * Binds five views from the change-password fragment's layout: three password fields, a confirm
 * button and an old-password view. It then returns an unbinder that nulls those fields. It has no
 * parent binder, and its unbinder holds the fragment only until the first unbind call.
 */
package com.cyrotec.mutone.home.person.changepwd;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cyrotec.mutone.R;

public class ChangePwdFragment$$ViewBinder<T extends ChangePwdFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup and keeps the target that unbind will later clear.
    FragmentUnbinder<T> unbinder = createUnbinder(target);
    target.mOldPassword = finder.castView(finder.findRequiredView(source, R.id.oldpasssword, "field 'mOldPassword'"), R.id.oldpasssword, "field 'mOldPassword'");
    target.mNewPassWord = finder.castView(finder.findRequiredView(source, R.id.newpassword, "field 'mNewPassWord'"), R.id.newpassword, "field 'mNewPassWord'");
    target.mNewPassWordCheck = finder.castView(finder.findRequiredView(source, R.id.newpassword_check, "field 'mNewPassWordCheck'"), R.id.newpassword_check, "field 'mNewPassWordCheck'");
    target.mBtnPasswordCheck = finder.castView(finder.findRequiredView(source, R.id.password_sure, "field 'mBtnPasswordCheck'"), R.id.password_sure, "field 'mBtnPasswordCheck'");
    target.view_oldpassword = finder.castView(finder.findRequiredView(source, R.id.oldpassword_view, "field 'view_oldpassword'"), R.id.oldpassword_view, "field 'view_oldpassword'");
    return unbinder;
  }

  /**
   * Protected so a subclass binder can return its own FragmentUnbinder subtype.
   */
  protected FragmentUnbinder<T> createUnbinder(T target) {
    return new FragmentUnbinder<>(target);
  }

  protected static class FragmentUnbinder<T extends ChangePwdFragment> implements Unbinder {
    private T target;

    protected FragmentUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws here, because target is set to null once the first call
      // finishes.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    /**
     * Reached only through unbind; it nulls exactly the five fields that bind assigned.
     */
    protected void unbindViews(T target) {
      target.mOldPassword = null;
      target.mNewPassWord = null;
      target.mNewPassWordCheck = null;
      target.mBtnPasswordCheck = null;
      target.view_oldpassword = null;
    }
  }
}
