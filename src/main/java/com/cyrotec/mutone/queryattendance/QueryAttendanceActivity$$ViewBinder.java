/*
 * Wires the view fields of QueryAttendanceActivity to views in its layout and later clears them.
 * It extends the base toolbar binder so the base views are handled first. Both bind and unbind
 * call super before dealing with this class's five fields.
 */
package com.cyrotec.mutone.queryattendance;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity$$ViewBinder;

public class QueryAttendanceActivity$$ViewBinder<T extends QueryAttendanceActivity> extends BaseToolbarAppCompatActivity$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The cast relies on super.bind building its unbinder through the createUnbinder override
    // below.
    InnerUnbinder unbinder = (InnerUnbinder) super.bind(finder, target, source);
    // findRequiredView throws when the id is absent from the layout, and castView throws when the
    // view is not of the field's type. The quoted text names the field in that error.
    target.mTabAttendance = finder.castView(finder.findRequiredView(source, R.id.tab_attendance, "field 'mTabAttendance'"), R.id.tab_attendance, "field 'mTabAttendance'");
    target.mVpAttendance = finder.castView(finder.findRequiredView(source, R.id.vp_attendance, "field 'mVpAttendance'"), R.id.vp_attendance, "field 'mVpAttendance'");
    target.mQueryDatetimeStart = finder.castView(finder.findRequiredView(source, R.id.query_datetime_start, "field 'mQueryDatetimeStart'"), R.id.query_datetime_start, "field 'mQueryDatetimeStart'");
    target.mQueryDatetimeEnd = finder.castView(finder.findRequiredView(source, R.id.query_datetime_end, "field 'mQueryDatetimeEnd'"), R.id.query_datetime_end, "field 'mQueryDatetimeEnd'");
    target.mQueryAttendance = finder.castView(finder.findRequiredView(source, R.id.query_attendance, "field 'mQueryAttendance'"), R.id.query_attendance, "field 'mQueryAttendance'");
    return unbinder;
  }

  @Override
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends QueryAttendanceActivity> extends BaseToolbarAppCompatActivity$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target) {
      super(target);
    }

    @Override
    protected void unbind(T target) {
      super.unbind(target);
      // Nulling the fields after super.unbind drops the references to the views, so they can be
      // collected once the activity is torn down.
      target.mTabAttendance = null;
      target.mVpAttendance = null;
      target.mQueryDatetimeStart = null;
      target.mQueryDatetimeEnd = null;
      target.mQueryAttendance = null;
    }
  }
}
