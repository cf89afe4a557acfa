/*
 * Binds the five views of ChangePayPWDFragment to its fields and returns an unbinder that nulls
 * them exactly once. It starts from createUnbinder directly, because there is no parent binder to
 * call.
 */
package com.cyrotec.mutone.home.person.changepwd;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.ui.MyPassWordView;

public class ChangePayPWDFragment$$ViewBinder<T extends ChangePayPWDFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    ChangePayUnbinder<T> unbinder = createUnbinder(target);

    View view;
    // Each lookup throws if its id is missing from source, so binding stops at the first absent
    // view and leaves the later fields unset.
    view = finder.findRequiredView(source, R.id.pay_pwd_close, "field 'pay_pwd_close'");
    target.pay_pwd_close = finder.castView(view, R.id.pay_pwd_close, "field 'pay_pwd_close'");
    view = finder.findRequiredView(source, R.id.pay_pwd_title, "field 'pay_pwd_title'");
    target.pay_pwd_title = finder.castView(view, R.id.pay_pwd_title, "field 'pay_pwd_title'");
    view = finder.findRequiredView(source, R.id.pay_pwd_content, "field 'pay_pwd_content'");
    target.pay_pwd_content = finder.castView(view, R.id.pay_pwd_content, "field 'pay_pwd_content'");
    view = finder.findRequiredView(source, R.id.gpv_normal, "field 'gpv_normal'");
    target.gpv_normal = finder.castView(view, R.id.gpv_normal, "field 'gpv_normal'");
    view = finder.findRequiredView(source, R.id.pay_pwd_sure, "field 'pay_pwd_sure'");
    target.pay_pwd_sure = finder.castView(view, R.id.pay_pwd_sure, "field 'pay_pwd_sure'");
    return unbinder;
  }

  protected ChangePayUnbinder<T> createUnbinder(T target) {
    return new ChangePayUnbinder<T>(target);
  }

  protected static class ChangePayUnbinder<T extends ChangePayPWDFragment> implements Unbinder {
    /**
     * Set to null after unbinding; this null is what makes a second unbind fail.
     */
    private T target;

    protected ChangePayUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Guards against unbinding twice. The target is cleared only after unbindFields returns, so
      // an exception inside it leaves the target set.
      if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindFields(target);
      this.target = null;
    }

    /**
     * Protected, so a subclass binder can extend it with its own fields.
     */
    protected void unbindFields(T target) {
      target.pay_pwd_close = null;
      target.pay_pwd_title = null;
      target.pay_pwd_content = null;
      target.gpv_normal = null;
      target.pay_pwd_sure = null;
    }
  }
}
