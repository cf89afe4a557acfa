/*
 * Binds the views of the user profile fragment to its fields and clears them again through
 * ButterKnife's ViewBinder contract. bind runs once for each inflated view: it looks up every
 * required view by id in the source, casts it to the field's declared type and assigns it to the
 * target. It returns an unbinder that keeps the same target, so a later unbind() nulls exactly the
 * fields that bind set. A missing view aborts binding partway, and the fields already assigned
 * stay set.
 */
package com.cyrotec.mutone.home.person.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cyrotec.mutone.R;

public class UserFragment$$ViewBinder<T extends UserFragment> implements ViewBinder<T> {
  /**
   * Each findRequiredView/castView pair fails with ButterKnife's IllegalStateException, naming the
   * field from the description string, when the id is absent or the view has the wrong type.
   * Fields bound before that point keep their views, so the failure leaves the target partly
   * bound.
   */
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so that it holds the target whatever happens next;
    // bind returns it only once all nineteen fields are assigned.
    UserFragment$$ViewBinder.UserFragmentUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.view_photo_big, "field 'view_photo_big'");
    target.view_photo_big = finder.castView(view, R.id.view_photo_big, "field 'view_photo_big'");
    view = finder.findRequiredView(source, R.id.address_view, "field 'address_view'");
    target.address_view = finder.castView(view, R.id.address_view, "field 'address_view'");
    view = finder.findRequiredView(source, R.id.email_view, "field 'email_view'");
    target.email_view = finder.castView(view, R.id.email_view, "field 'email_view'");
    view = finder.findRequiredView(source, R.id.phone_view, "field 'phone_view'");
    target.phone_view = finder.castView(view, R.id.phone_view, "field 'phone_view'");
    view = finder.findRequiredView(source, R.id.comp_tel_view, "field 'comp_tel_view'");
    target.comp_tel_view = finder.castView(view, R.id.comp_tel_view, "field 'comp_tel_view'");
    // Here, and for creditLine_tv and user_blance below, the layout id and the field name differ,
    // and the description string uses the field name.
    view = finder.findRequiredView(source, R.id.user_code_view, "field 'mycode_view'");
    target.mycode_view = finder.castView(view, R.id.user_code_view, "field 'mycode_view'");
    view = finder.findRequiredView(source, R.id.ticket_quota_number_tv, "field 'creditLine_tv'");
    target.creditLine_tv = finder.castView(view, R.id.ticket_quota_number_tv, "field 'creditLine_tv'");
    view = finder.findRequiredView(source, R.id.user_photo_image, "field 'user_photo_image'");
    target.user_photo_image = finder.castView(view, R.id.user_photo_image, "field 'user_photo_image'");
    view = finder.findRequiredView(source, R.id.user_company_num_tv, "field 'user_company'");
    target.user_company = finder.castView(view, R.id.user_company_num_tv, "field 'user_company'");
    view = finder.findRequiredView(source, R.id.user_department_num_tv, "field 'user_department'");
    target.user_department = finder.castView(view, R.id.user_department_num_tv, "field 'user_department'");
    view = finder.findRequiredView(source, R.id.user_id_number_tv, "field 'user_id'");
    target.user_id = finder.castView(view, R.id.user_id_number_tv, "field 'user_id'");
    view = finder.findRequiredView(source, R.id.user_phone_num_tv, "field 'user_phone'");
    target.user_phone = finder.castView(view, R.id.user_phone_num_tv, "field 'user_phone'");
    view = finder.findRequiredView(source, R.id.cimp_phone_num_tv, "field 'cimp_phone_num_tv'");
    target.cimp_phone_num_tv = finder.castView(view, R.id.cimp_phone_num_tv, "field 'cimp_phone_num_tv'");
    view = finder.findRequiredView(source, R.id.user_email_number_tv, "field 'user_email'");
    target.user_email = finder.castView(view, R.id.user_email_number_tv, "field 'user_email'");
    view = finder.findRequiredView(source, R.id.user_address_number_tv, "field 'user_address'");
    target.user_address = finder.castView(view, R.id.user_address_number_tv, "field 'user_address'");
    view = finder.findRequiredView(source, R.id.user_name_number_tv, "field 'user_name'");
    target.user_name = finder.castView(view, R.id.user_name_number_tv, "field 'user_name'");
    view = finder.findRequiredView(source, R.id.user_id_num_yes, "field 'user_blance'");
    target.user_blance = finder.castView(view, R.id.user_id_num_yes, "field 'user_blance'");
    view = finder.findRequiredView(source, R.id.car_num_number_tv, "field 'car_num'");
    target.car_num = finder.castView(view, R.id.car_num_number_tv, "field 'car_num'");
    view = finder.findRequiredView(source, R.id.car_num_view, "field 'mCarNumView'");
    target.mCarNumView = finder.castView(view, R.id.car_num_view, "field 'mCarNumView'");
    return unbinder;
  }

  /**
   * Because this factory is protected, a subclass binder can return its own unbinder whose
   * clearViews also nulls that subclass's extra fields.
   */
  protected UserFragmentUnbinder<T> createUnbinder(T target) {
    return new UserFragmentUnbinder<T>(target);
  }

  protected static class UserFragmentUnbinder<T extends UserFragment> implements Unbinder {
    /**
     * Non-null from construction until unbind(), and unbind() also uses it as the "already
     * cleared" flag.
     */
    private T target;

    protected UserFragmentUnbinder(T target) {
      this.target = target;
    }

    /**
     * Works only once: the target is nulled after clearing, so a second call throws
     * IllegalStateException. Since unbind is final, subclasses extend clearViews rather than this
     * sequence.
     */
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    /**
     * Nulls the same nineteen fields that bind assigned, so the fragment stops referencing the old
     * view hierarchy.
     */
    protected void clearViews(T target) {
      target.view_photo_big = null;
      target.address_view = null;
      target.email_view = null;
      target.phone_view = null;
      target.comp_tel_view = null;
      target.mycode_view = null;
      target.creditLine_tv = null;
      target.user_photo_image = null;
      target.user_company = null;
      target.user_department = null;
      target.user_id = null;
      target.user_phone = null;
      target.cimp_phone_num_tv = null;
      target.user_email = null;
      target.user_address = null;
      target.user_name = null;
      target.user_blance = null;
      target.car_num = null;
      target.mCarNumView = null;
    }
  }
}
