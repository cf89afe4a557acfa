/*
 * Connects each view field of NotificationSettingFragment to the view with the matching resource
 * id, and returns an unbinder that sets those fields back to null. bind looks up every id in the
 * given source through the Finder and stores each result directly on the fragment. Where a field's
 * type is narrower than View, the result is cast first. The returned FragmentUnbinder holds the
 * fragment until unbind is called once. The fields it clears are the same ones bind assigns, so a
 * field added to or removed from the fragment must be changed in both places.
 */
package com.cyrotec.mutone.home.person.notificationsetting;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.viewgroup.CheckSwitchButton;

/**
 * T is bounded to NotificationSettingFragment so bind can assign the fragment's package-visible
 * fields by name without casting the fragment itself.
 */
public class NotificationSettingFragment$$ViewBinder<T extends NotificationSettingFragment> implements ViewBinder<T> {
  /**
   * Protected factory so a subclass can supply an unbinder that clears extra fields; bind calls it
   * before any lookup, even though the unbinder is only returned at the end.
   */
  protected FragmentUnbinder<T> createUnbinder(T fragment) {
    return new FragmentUnbinder<>(fragment);
  }

  /**
   * source is the root that every findRequiredView call searches. Every lookup is required, so a
   * layout missing any of these ids fails the bind with an error naming the field from the
   * description string, rather than leaving the field null. Fields assigned before the failing id
   * stay set.
   */
  @Override public Unbinder bind(final Finder finder, final T fragment, Object source) {
    FragmentUnbinder<T> unbinder = createUnbinder(fragment);

    // castView checks the found view against the field's declared type, here TextView, and reports
    // the same field description on a mismatch.
    fragment.the_switch = finder.castView(finder.findRequiredView(source, R.id.the_switch, "field 'the_switch'"), R.id.the_switch, "field 'the_switch'");
    fragment.info = finder.castView(finder.findRequiredView(source, R.id.info, "field 'info'"), R.id.info, "field 'info'");
    fragment.open_notification = finder.castView(finder.findRequiredView(source, R.id.open_notification, "field 'open_notification'"), R.id.open_notification, "field 'open_notification'");
    fragment.notification_layout = finder.castView(finder.findRequiredView(source, R.id.notification_layout, "field 'notification_layout'"), R.id.notification_layout, "field 'notification_layout'");
    fragment.order_switch = finder.castView(finder.findRequiredView(source, R.id.order_switch, "field 'order_switch'"), R.id.order_switch, "field 'order_switch'");
    fragment.attendance_switch = finder.castView(finder.findRequiredView(source, R.id.attendance_switch, "field 'attendance_switch'"), R.id.attendance_switch, "field 'attendance_switch'");
    fragment.approval_switch = finder.castView(finder.findRequiredView(source, R.id.approval_switch, "field 'approval_switch'"), R.id.approval_switch, "field 'approval_switch'");
    fragment.approvaltome_switch = finder.castView(finder.findRequiredView(source, R.id.approvaltome_switch, "field 'approvaltome_switch'"), R.id.approvaltome_switch, "field 'approvaltome_switch'");
    fragment.trip_switch = finder.castView(finder.findRequiredView(source, R.id.trip_switch, "field 'trip_switch'"), R.id.trip_switch, "field 'trip_switch'");
    fragment.oa_switch = finder.castView(finder.findRequiredView(source, R.id.oa_switch, "field 'oa_switch'"), R.id.oa_switch, "field 'oa_switch'");
    fragment.notice_switch = finder.castView(finder.findRequiredView(source, R.id.notice_switch, "field 'notice_switch'"), R.id.notice_switch, "field 'notice_switch'");
    fragment.advance_time = finder.castView(finder.findRequiredView(source, R.id.advance_time, "field 'advance_time'"), R.id.advance_time, "field 'advance_time'");
    fragment.order_time = finder.castView(finder.findRequiredView(source, R.id.order_time, "field 'order_time'"), R.id.order_time, "field 'order_time'");
    fragment.sleep_time = finder.castView(finder.findRequiredView(source, R.id.sleep_time, "field 'sleep_time'"), R.id.sleep_time, "field 'sleep_time'");
    fragment.goto_work_layout = finder.castView(finder.findRequiredView(source, R.id.goto_work_layout, "field 'goto_work_layout'"), R.id.goto_work_layout, "field 'goto_work_layout'");
    // The *_line fields are declared as plain View, so the raw lookup result is stored without a
    // cast.
    fragment.goto_work_line = finder.findRequiredView(source, R.id.goto_work_line, "field 'goto_work_line'");
    fragment.sleep_time_layout = finder.castView(finder.findRequiredView(source, R.id.sleep_time_layout, "field 'sleep_time_layout'"), R.id.sleep_time_layout, "field 'sleep_time_layout'");
    fragment.sleep_time_line = finder.findRequiredView(source, R.id.sleep_time_line, "field 'sleep_time_line'");
    fragment.order_time_layout = finder.castView(finder.findRequiredView(source, R.id.order_time_layout, "field 'order_time_layout'"), R.id.order_time_layout, "field 'order_time_layout'");
    fragment.order_time_line = finder.findRequiredView(source, R.id.order_time_line, "field 'order_time_line'");
    fragment.attendance_switch_layout = finder.castView(finder.findRequiredView(source, R.id.attendance_switch_layout, "field 'attendance_switch_layout'"), R.id.attendance_switch_layout, "field 'attendance_switch_layout'");
    fragment.attendance_switch_line = finder.findRequiredView(source, R.id.attendance_switch_line, "field 'attendance_switch_line'");
    fragment.approval_switch_layout = finder.castView(finder.findRequiredView(source, R.id.approval_switch_layout, "field 'approval_switch_layout'"), R.id.approval_switch_layout, "field 'approval_switch_layout'");
    fragment.approval_switch_line = finder.findRequiredView(source, R.id.approval_switch_line, "field 'approval_switch_line'");
    fragment.approvaltome_switch_layout = finder.castView(finder.findRequiredView(source, R.id.approvaltome_switch_layout, "field 'approvaltome_switch_layout'"), R.id.approvaltome_switch_layout, "field 'approvaltome_switch_layout'");
    fragment.approvaltome_switch_line = finder.findRequiredView(source, R.id.approvaltome_switch_line, "field 'approvaltome_switch_line'");
    fragment.trip_switch_layout = finder.castView(finder.findRequiredView(source, R.id.trip_switch_layout, "field 'trip_switch_layout'"), R.id.trip_switch_layout, "field 'trip_switch_layout'");
    fragment.trip_switch_line = finder.findRequiredView(source, R.id.trip_switch_line, "field 'trip_switch_line'");
    fragment.oa_switch_layout = finder.castView(finder.findRequiredView(source, R.id.oa_switch_layout, "field 'oa_switch_layout'"), R.id.oa_switch_layout, "field 'oa_switch_layout'");
    fragment.oa_switch_line = finder.findRequiredView(source, R.id.oa_switch_line, "field 'oa_switch_line'");
    fragment.notice_switch_layout = finder.castView(finder.findRequiredView(source, R.id.notice_switch_layout, "field 'notice_switch_layout'"), R.id.notice_switch_layout, "field 'notice_switch_layout'");

    return unbinder;
  }

  /**
   * Keeps the bound fragment between bind and unbind; a null target also marks that the bindings
   * were already cleared.
   */
  protected static class FragmentUnbinder<T extends NotificationSettingFragment> implements Unbinder {
    private T target;

    protected FragmentUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final, so a subclass changes what is cleared only through clearFields. A second call finds
     * target null and throws instead of clearing twice.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // clearFields runs before target is nulled so it still receives the fragment. Afterwards the
      // fragment no longer holds references to these views.
      clearFields(target);
      target = null;
    }

    /**
     * Mirrors bind field for field, in the same order; each field assigned there is reset to null
     * here.
     */
    protected void clearFields(T target) {
      target.the_switch = null;
      target.info = null;
      target.open_notification = null;
      target.notification_layout = null;
      target.order_switch = null;
      target.attendance_switch = null;
      target.approval_switch = null;
      target.approvaltome_switch = null;
      target.trip_switch = null;
      target.oa_switch = null;
      target.notice_switch = null;
      target.advance_time = null;
      target.order_time = null;
      target.sleep_time = null;
      target.goto_work_layout = null;
      target.goto_work_line = null;
      target.sleep_time_layout = null;
      target.sleep_time_line = null;
      target.order_time_layout = null;
      target.order_time_line = null;
      target.attendance_switch_layout = null;
      target.attendance_switch_line = null;
      target.approval_switch_layout = null;
      target.approval_switch_line = null;
      target.approvaltome_switch_layout = null;
      target.approvaltome_switch_line = null;
      target.trip_switch_layout = null;
      target.trip_switch_line = null;
      target.oa_switch_layout = null;
      target.oa_switch_line = null;
      target.notice_switch_layout = null;
    }
  }
}
