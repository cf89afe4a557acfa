/*
 * Binds the schedule ListView of a ScheduleFragment from a given root and returns an unbinder that
 * clears it once. After clearing, the unbinder drops its own target reference, so a second unbind
 * call finds null and throws IllegalStateException instead of touching the fragment again.
 */
package com.cyrotec.mutone.zone.schedule;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cyrotec.mutone.R;

 public class ScheduleFragment$$ViewBinder<T extends ScheduleFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    ScheduleFragmentUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.lv_schedule, "field 'mLvSchedule'");
    // findRequiredView throws if the layout has no lv_schedule, and castView throws if that view
    // is not a ListView.
    target.mLvSchedule = finder.castView(view, R.id.lv_schedule, "field 'mLvSchedule'");
    return unbinder;
  }

  protected ScheduleFragmentUnbinder<T> createUnbinder(T target) {
    return new ScheduleFragmentUnbinder<>(target);
  }

  protected static class ScheduleFragmentUnbinder<T extends ScheduleFragment> implements Unbinder {
    private T target;

    protected ScheduleFragmentUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindFields(target);
      target = null;
    }

    protected void unbindFields(T target) {
      target.mLvSchedule = null;
    }
  }
}
