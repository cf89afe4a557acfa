/*
 * Binds the personal-code fragment's root view, avatar, QR image and two text fields through
 * ButterKnife, and returns an unbinder that nulls those same five fields. A missing view stops
 * binding at that field.
 */
package com.cyrotec.mutone.home.person.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cyrotec.mutone.R;

public class UserMyCodeFragment$$ViewBinder<T extends UserMyCodeFragment> implements ViewBinder<T> {
  /**
   * The root view is assigned as a plain View with no castView step. The other four fields are
   * cast to their declared types, and a wrong type or missing id throws IllegalStateException
   * naming the field.
   */
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    UserMyCodeFragment$$ViewBinder.UserMyCodeFragmentUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.rootview, "field 'view'");
    target.view = view;
    view = finder.findRequiredView(source, R.id.my_account_photo, "field 'photoview'");
    target.photoview = finder.castView(view, R.id.my_account_photo, "field 'photoview'");
    view = finder.findRequiredView(source, R.id.iv_qrcode, "field 'iv_qrcode'");
    target.iv_qrcode = finder.castView(view, R.id.iv_qrcode, "field 'iv_qrcode'");
    view = finder.findRequiredView(source, R.id.my_account_name_tv, "field 'name'");
    target.name = finder.castView(view, R.id.my_account_name_tv, "field 'name'");
    view = finder.findRequiredView(source, R.id.id_num, "field 'num'");
    target.num = finder.castView(view, R.id.id_num, "field 'num'");
    return unbinder;
  }

  protected UserMyCodeFragmentUnbinder<T> createUnbinder(T target) {
    return new UserMyCodeFragmentUnbinder<T>(target);
  }

  protected static class UserMyCodeFragmentUnbinder<T extends UserMyCodeFragment> implements Unbinder {
    private T target;

    protected UserMyCodeFragmentUnbinder(T target) {
      this.target = target;
    }

    /**
     * Single-use: clearing nulls the target, so a second unbind() throws IllegalStateException.
     */
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    protected void clearViews(T target) {
      target.view = null;
      target.photoview = null;
      target.iv_qrcode = null;
      target.name = null;
      target.num = null;
    }
  }
}
