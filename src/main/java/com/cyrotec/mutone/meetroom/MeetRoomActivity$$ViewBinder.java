/*
 * Connects MeetRoomActivity's seven view fields to their views and later disconnects them. bind
 * looks up each view by resource id, casts it to the field's declared type and assigns it, then
 * returns an ActivityUnbinder that keeps the activity so unbind can set the same seven fields back
 * to null. Unbinding is one-shot: a second call fails instead of silently doing nothing.
 */
package com.cyrotec.mutone.meetroom;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cyrotec.mutone.R;

public class MeetRoomActivity$$ViewBinder<T extends com.cyrotec.mutone.meetroom.MeetRoomActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup but only returned after all seven succeed, so a
    // failed lookup leaves no unbinder with the caller.
    ActivityUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with an exception naming the field when the id is absent from the
    // layout, and castView fails the same way if the view's type does not match the field.
    view = finder.findRequiredView(source, R.id.title_left, "field 'mTitleLeft'");
    target.mTitleLeft = finder.castView(view, R.id.title_left, "field 'mTitleLeft'");
    view = finder.findRequiredView(source, R.id.title_center, "field 'mTitleCenter'");
    target.mTitleCenter = finder.castView(view, R.id.title_center, "field 'mTitleCenter'");
    view = finder.findRequiredView(source, R.id.tv_right, "field 'mTvRight'");
    target.mTvRight = finder.castView(view, R.id.tv_right, "field 'mTvRight'");
    view = finder.findRequiredView(source, R.id.image_right, "field 'mImageRight'");
    target.mImageRight = finder.castView(view, R.id.image_right, "field 'mImageRight'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.app_bar, "field 'mAppBar'");
    target.mAppBar = finder.castView(view, R.id.app_bar, "field 'mAppBar'");
    view = finder.findRequiredView(source, R.id.container, "field 'mContainer'");
    target.mContainer = finder.castView(view, R.id.container, "field 'mContainer'");
    return unbinder;
  }

  /**
   * Protected so a subclass binder can supply its own unbinder, for example one that clears extra
   * fields.
   */
  protected ActivityUnbinder<T> createUnbinder(T target) {
    return new ActivityUnbinder<T>(target);
  }

  /**
   * Holds the bound activity only until unbind; the reference is what marks the bindings as still
   * active.
   */
  protected static class ActivityUnbinder<T extends com.cyrotec.mutone.meetroom.MeetRoomActivity> implements Unbinder {
    private T target;

    protected ActivityUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran, so a second call throws IllegalStateException.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Fields are cleared before the reference is dropped, because clearFields needs the target
      // to reach them.
      clearFields(target);
      this.target = null;
    }

    /**
     * Must null exactly the fields assigned in bind; adding a binding without clearing it here
     * would keep that view reachable after unbind.
     */
    protected void clearFields(T target) {
      target.mTitleLeft = null;
      target.mTitleCenter = null;
      target.mTvRight = null;
      target.mImageRight = null;
      target.mToolbar = null;
      target.mAppBar = null;
      target.mContainer = null;
    }
  }
}
