/*
 * Binds eight LinearLayout rows of the settings fragment by resource ID for ButterKnife and clears
 * them again on unbind. Unlike the activity binders it has no parent binder. bind creates its own
 * unbinder first, fills each field, then returns that unbinder so the fragment can release the
 * views later. The unbinder holds the fragment only until its first unbind.
 */
package com.cyrotec.mutone.home.person.setting;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cyrotec.mutone.R;

public class SettingFragment$$ViewBinder<T extends SettingFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    SettingFragmentUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each lookup throws if its ID is missing from the fragment's layout, and castView requires
    // the view to be a LinearLayout.
    view = finder.findRequiredView(source, R.id.modify_pay_password, "field 'view_modify_pay_password'");
    target.view_modify_pay_password = finder.castView(view, R.id.modify_pay_password, "field 'view_modify_pay_password'");
    view = finder.findRequiredView(source, R.id.modify_password, "field 'view_modify_password'");
    target.view_modify_password = finder.castView(view, R.id.modify_password, "field 'view_modify_password'");
    view = finder.findRequiredView(source, R.id.query_history, "field 'view_query_history'");
    target.view_query_history = finder.castView(view, R.id.query_history, "field 'view_query_history'");
    view = finder.findRequiredView(source, R.id.reminder, "field 'reminder'");
    target.reminder = finder.castView(view, R.id.reminder, "field 'reminder'");
    view = finder.findRequiredView(source, R.id.view_auto_daka, "field 'view_auto_daka'");
    target.view_auto_daka = finder.castView(view, R.id.view_auto_daka, "field 'view_auto_daka'");
    view = finder.findRequiredView(source, R.id.view_pay_set, "field 'view_pay_set'");
    target.view_pay_set = finder.castView(view, R.id.view_pay_set, "field 'view_pay_set'");
    // The field name and the ID differ here: the reset-pay-password row is stored in
    // view_reset_pay_set.
    view = finder.findRequiredView(source, R.id.reset_pay_password, "field 'view_reset_pay_set'");
    target.view_reset_pay_set = finder.castView(view, R.id.reset_pay_password, "field 'view_reset_pay_set'");
    view = finder.findRequiredView(source, R.id.notification_setting, "field 'notification_setting'");
    target.notification_setting = finder.castView(view, R.id.notification_setting, "field 'notification_setting'");
    return unbinder;
  }

  protected SettingFragmentUnbinder<T> createUnbinder(T target) {
    return new SettingFragmentUnbinder<>(target);
  }

  /**
   * Holds the fragment reference so unbind can null its fields later without being passed the
   * target again.
   */
  protected static class SettingFragmentUnbinder<T extends SettingFragment> implements Unbinder {
    private T target;

    protected SettingFragmentUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target null and throws, so each unbinder clears the bindings only
      // once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      // Dropping the reference after clearing means a kept unbinder no longer holds the fragment.
      target = null;
    }

    protected void unbindViews(T target) {
      target.view_modify_pay_password = null;
      target.view_modify_password = null;
      target.view_query_history = null;
      target.reminder = null;
      target.view_auto_daka = null;
      target.view_pay_set = null;
      target.view_reset_pay_set = null;
      target.notification_setting = null;
    }
  }
}
