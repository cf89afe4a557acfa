/*
 * Butter Knife binder that fills the view fields of a StatisticsFragment (or subclass) from a view
 * hierarchy. bind looks up each required view in source by resource id, casts it to the field's
 * type and assigns it, then returns an unbinder that holds the same target. Calling unbind on that
 * unbinder sets every bound field back to null. Field names do not follow the id names (mTopLeft
 * comes from et_price_layout, for example), so the id in each line is what decides which view a
 * field receives.
 */
package com.cyrotec.mutone.home.attendance.statistics;

import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.ncalendar.calendar.NCalendar;

public class StatisticsFragment$$ViewBinder<T extends StatisticsFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so it already holds the target when bind returns.
    StatisticsUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails with an exception naming the quoted field when the id is absent from
    // source, and castView fails when the view is not of the cast type, so a layout change must
    // keep every id and type here valid.
    target.mTopLeft = (ImageButton) finder.castView((View) finder.findRequiredView(source, R.id.et_price_layout, "field 'mTopLeft'"), R.id.et_price_layout, "field 'mTopLeft'");
    target.mTopRight = (ImageButton) finder.castView((View) finder.findRequiredView(source, R.id.et_price, "field 'mTopRight'"), R.id.et_price, "field 'mTopRight'");
    target.mProgress = (ContentLoadingProgressBar) finder.castView((View) finder.findRequiredView(source, R.id.attendance_load_progress, "field 'mProgress'"), R.id.attendance_load_progress, "field 'mProgress'");
    target.mFragmentNoData = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.tv_overwork_reason, "field 'mFragmentNoData'"), R.id.tv_overwork_reason, "field 'mFragmentNoData'");
    target.mRefreshBT = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_oldCompany, "field 'mRefreshBT'"), R.id.tv_oldCompany, "field 'mRefreshBT'");
    target.fragment_attendance_include_new = (ScrollView) finder.castView((View) finder.findRequiredView(source, R.id.fragment_attendance_include_new, "field 'fragment_attendance_include_new'"), R.id.fragment_attendance_include_new, "field 'fragment_attendance_include_new'");
    target.ncalendar = (NCalendar) finder.castView((View) finder.findRequiredView(source, R.id.sweep_ok, "field 'ncalendar'"), R.id.sweep_ok, "field 'ncalendar'");
    target.recyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.title_city_layout, "field 'recyclerView'"), R.id.title_city_layout, "field 'recyclerView'");
    target.normal_layout = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.edit_notice, "field 'normal_layout'"), R.id.edit_notice, "field 'normal_layout'");
    target.normal_days = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.image_upload, "field 'normal_days'"), R.id.image_upload, "field 'normal_days'");
    target.no_normal_layout = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.sendnotice, "field 'no_normal_layout'"), R.id.sendnotice, "field 'no_normal_layout'");
    target.no_normal_day = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.qq_share, "field 'no_normal_day'"), R.id.qq_share, "field 'no_normal_day'");
    target.date = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.sweep_money, "field 'date'"), R.id.sweep_money, "field 'date'");
    return unbinder;
  }

  /**
   * Protected factory, so a subclass binder can return an unbinder subclass that also clears its
   * own extra fields.
   */
  protected StatisticsUnbinder<T> createUnbinder(T target) {
    return new StatisticsUnbinder<T>(target);
  }

  /**
   * Holds the bound target only until unbind runs; after that the reference is dropped.
   */
  protected static class StatisticsUnbinder<T extends StatisticsFragment> implements Unbinder {
    private T target;

    protected StatisticsUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target already null and throws, so each unbinder can be used exactly
      // once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    /**
     * Clears the same thirteen fields that bind assigns; a field added to bind must also be nulled
     * here.
     */
    protected void unbindViews(T target) {
      target.mTopLeft = null;
      target.mTopRight = null;
      target.mProgress = null;
      target.mFragmentNoData = null;
      target.mRefreshBT = null;
      target.fragment_attendance_include_new = null;
      target.ncalendar = null;
      target.recyclerView = null;
      target.normal_layout = null;
      target.normal_days = null;
      target.no_normal_layout = null;
      target.no_normal_day = null;
      target.date = null;
    }
  }
}
