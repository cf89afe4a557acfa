/*
 * Binds NotificationSettingActivity's centre title TextView on top of the bindings made by the
 * base toolbar binder, and clears it again when unbound. bind runs super.bind first and casts the
 * unbinder it returns, which relies on the base binder building it through the overridden
 * createUnbinder. Unbinding enters through the base unbind hook and reaches unbindViews, which
 * runs the base cleanup before nulling mTitleCenter.
 */
package com.cyrotec.mutone.home.person.notificationsetting;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity$$ViewBinder;

public class NotificationSettingActivity$$ViewBinder<T extends NotificationSettingActivity> extends BaseToolbarAppCompatActivity$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    NotificationSettingActivityUnbinder<T> unbinder = (NotificationSettingActivityUnbinder<T>) super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.title_center, "field 'mTitleCenter'");
    target.mTitleCenter = finder.castView(view, R.id.title_center, "field 'mTitleCenter'");
    return unbinder;
  }

  @Override
  protected NotificationSettingActivityUnbinder<T> createUnbinder(T target) {
    return new NotificationSettingActivityUnbinder<T>(target);
  }

  protected static class NotificationSettingActivityUnbinder<T extends NotificationSettingActivity> extends BaseToolbarAppCompatActivity$$ViewBinder.InnerUnbinder {
    @Override
    protected void unbind(BaseToolbarAppCompatActivity target) {
        // The hook receives the base activity type, and the unchecked cast to T holds because this
        // unbinder is built by createUnbinder from a T target.
        unbindViews((T) target);
    }

    protected void unbindViews(T target) {
      // Base cleanup runs first, so the toolbar bindings are cleared before this class's own
      // field.
      super.unbind(target);
      target.mTitleCenter = null;
    }

    protected NotificationSettingActivityUnbinder(T target) {
      super(target);
    }
  }
}
