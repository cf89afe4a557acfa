/*
 * Fills the thirteen view fields of an AttendanceContentFragment from a layout source, following
 * ButterKnife's ViewBinder contract, and returns an Unbinder that nulls the same thirteen fields.
 * bind looks up each view by id, casts it to the field's type and assigns it. The returned
 * ViewUnbinder keeps the target until unbind runs once.
 */
package com.cyrotec.mutone.home.attendance;

import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.ncalendar.calendar.NCalendar;

/**
 * The type bound T lets a subclass of the fragment reuse these bindings. The fields are assigned
 * directly from this class, so they cannot be private in the fragment.
 */
public class AttendanceContentFragment$$ViewBinder<T extends AttendanceContentFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is built before any lookup, but it is returned only when all thirteen lookups
    // succeed.
    ViewUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView throws an exception naming the quoted field when the id is absent from
    // source, and castView reports a type mismatch the same way, so a layout change shows up here
    // rather than as a later null.
    target.mUserInfo = finder.castView(finder.findRequiredView(source, R.id.user_info, "field \'mUserInfo\'"), R.id.user_info, "field \'mUserInfo\'");
    target.mUserTime = finder.castView(finder.findRequiredView(source, R.id.user_time, "field \'mUserTime\'"), R.id.user_time, "field \'mUserTime\'");
    target.mTopLeft = finder.castView(finder.findRequiredView(source, R.id.top_left, "field \'mTopLeft\'"), R.id.top_left, "field \'mTopLeft\'");
    target.mNormalTime = finder.castView(finder.findRequiredView(source, R.id.normal_time, "field \'mNormalTime\'"), R.id.normal_time, "field \'mNormalTime\'");
    target.mProgress = finder.castView(finder.findRequiredView(source, R.id.attendance_load_progress, "field \'mProgress\'"), R.id.attendance_load_progress, "field \'mProgress\'");
    target.mFragmentNoData = finder.castView(finder.findRequiredView(source, R.id.no_net_id, "field \'mFragmentNoData\'"), R.id.no_net_id, "field \'mFragmentNoData\'");
    target.mRefreshBT = finder.castView(finder.findRequiredView(source, R.id.net_btn, "field \'mRefreshBT\'"), R.id.net_btn, "field \'mRefreshBT\'");
    target.fragment_attendance_include_new = finder.castView(finder.findRequiredView(source, R.id.fragment_attendance_include_new, "field \'fragment_attendance_include_new\'"), R.id.fragment_attendance_include_new, "field \'fragment_attendance_include_new\'");
    target.ncalendar = finder.castView(finder.findRequiredView(source, R.id.ncalendarrrr, "field \'ncalendar\'"), R.id.ncalendarrrr, "field \'ncalendar\'");
    target.recyclerView = finder.castView(finder.findRequiredView(source, R.id.recyclerView, "field \'recyclerView\'"), R.id.recyclerView, "field \'recyclerView\'");
    target.tv_month = finder.castView(finder.findRequiredView(source, R.id.tv_month, "field \'tv_month\'"), R.id.tv_month, "field \'tv_month\'");
    target.layoutBottom = finder.castView(finder.findRequiredView(source, R.id.attendance_bottom, "field \'layoutBottom\'"), R.id.attendance_bottom, "field \'layoutBottom\'");
    target.iVbackGround = finder.castView(finder.findRequiredView(source, R.id.background, "field \'iVbackGround\'"), R.id.background, "field \'iVbackGround\'");
    return unbinder;
  }

  /**
   * Overridable hook that lets a subclass binder return its own ViewUnbinder, which can then clear
   * extra fields.
   */
  protected ViewUnbinder<T> createUnbinder(T target) {
    return new ViewUnbinder<>(target);
  }

  protected static class ViewUnbinder<T extends AttendanceContentFragment> implements Unbinder {
    private T target;

    protected ViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind fails at once, because the target reference is dropped after the first
      // one.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    /**
     * Nulls the fields in the same order bind set them, so the fragment stops holding the views.
     */
    protected void clearViews(T target) {
      target.mUserInfo = null;
      target.mUserTime = null;
      target.mTopLeft = null;
      target.mNormalTime = null;
      target.mProgress = null;
      target.mFragmentNoData = null;
      target.mRefreshBT = null;
      target.fragment_attendance_include_new = null;
      target.ncalendar = null;
      target.recyclerView = null;
      target.tv_month = null;
      target.layoutBottom = null;
      target.iVbackGround = null;
    }
  }
}
