/*
 * Finds each of the six login views in a source by id, casts it and stores it in the matching
 * field of a LoginFragment, then hands back an unbinder that nulls those same fields later. The
 * unbinder is made through createUnbinder before any field is filled, so a subclass can supply its
 * own. Each Finder call gets the field name so its error message can name that field. Unbinding
 * works once: a second call throws.
 */
package com.cyrotec.mutone.home.person.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cyrotec.mutone.R;

public class LoginFragment$$ViewBinder<T extends LoginFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source
  ) {
    // The unbinder keeps the target so that unbind can later reach the same six fields that the
    // lines below fill.
    LoginFragmentUnbinder<T> unbinder = createUnbinder(target);
    target.mLoginCompId = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.login_comp_id, "field 'mLoginCompId'"), R.id.login_comp_id, "field 'mLoginCompId'");
    target.mLoginUserId = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.login_user_id, "field 'mLoginUserId'"), R.id.login_user_id, "field 'mLoginUserId'");
    target.mLoginPassId = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.login_pass_id, "field 'mLoginPassId'"), R.id.login_pass_id, "field 'mLoginPassId'");
    target.mLoginBtn = (Button) finder.castView((View) finder.findRequiredView(source, R.id.login_btn_id, "field 'mLoginBtn'"), R.id.login_btn_id, "field 'mLoginBtn'");
    target.mTvForgetPassword = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_forget_password, "field 'mTvForgetPassword'"), R.id.tv_forget_password, "field 'mTvForgetPassword'");
    target.ivClose = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.login_close, "field 'ivClose'"), R.id.login_close, "field 'ivClose'");
    return unbinder;
  }

  protected LoginFragmentUnbinder<T> createUnbinder(T target) {
    return new LoginFragmentUnbinder<>(target);
  }

  protected static class LoginFragmentUnbinder<T extends LoginFragment> implements Unbinder {
    private T target;

    protected LoginFragmentUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target already null and throws, so each unbinder clears the bindings
      // at most once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference marks this unbinder as spent and stops it from keeping the fragment
      // reachable.
      target = null;
    }

    /**
     * Nulls exactly the fields assigned in bind; a field added there must also be cleared here.
     */
    protected void unbind(T target) {
      target.mLoginCompId = null;
      target.mLoginUserId = null;
      target.mLoginPassId = null;
      target.mLoginBtn = null;
      target.mTvForgetPassword = null;
      target.ivClose = null;
    }
  }
}
