/*
 * Binds OrderTicketActivity's view fields by id after the base class has done its own binding, and
 * clears them on unbind. bind delegates to the parent binder first, casts the unbinder it returns
 * to ActivityUnbinder, then looks up each required view and assigns it to its field. Unbinding
 * runs the parent's unbind before setting each field bound here to null.
 */
package com.cyrotec.mutone.orderticket;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity$$ViewBinder;

public class OrderTicketActivity$$ViewBinder<T extends OrderTicketActivity> extends BaseToolbarAppCompatActivity$$ViewBinder<T> {
  @Override
  protected ActivityUnbinder<T> createUnbinder(T target) {
    // Gives the parent binder this subclass's unbinder, which is why the cast in bind holds.
    return new ActivityUnbinder<>(target);
  }

  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    ActivityUnbinder<T> unbinder = (ActivityUnbinder<T>) super.bind(finder, target, source);
    View view;
    // findRequiredView fails when no view with this id exists under source; the quoted field
    // description is what its error message names.
    view = finder.findRequiredView(source, R.id.title_left, "field 'mTitleLeft'");
    // castView converts the found view to the field's declared type and fails if the view is of
    // another class.
    target.mTitleLeft = finder.castView(view, R.id.title_left, "field 'mTitleLeft'");
    view = finder.findRequiredView(source, R.id.app_bar, "field 'mAppBar'");
    target.mAppBar = finder.castView(view, R.id.app_bar, "field 'mAppBar'");
    view = finder.findRequiredView(source, R.id.btn_start_tickinfo, "field 'mBtnStartTickinfo'");
    target.mBtnStartTickinfo = finder.castView(view, R.id.btn_start_tickinfo, "field 'mBtnStartTickinfo'");
    view = finder.findRequiredView(source, R.id.v_left_line, "field 'mVLeftLine'");
    target.mVLeftLine = finder.castView(view, R.id.v_left_line, "field 'mVLeftLine'");
    view = finder.findRequiredView(source, R.id.ll_msg_feedback, "field 'mLlMsgFeedback'");
    target.mLlMsgFeedback = finder.castView(view, R.id.ll_msg_feedback, "field 'mLlMsgFeedback'");
    view = finder.findRequiredView(source, R.id.btn_return_tickinfo, "field 'mBtnReturnTickinfo'");
    target.mBtnReturnTickinfo = finder.castView(view, R.id.btn_return_tickinfo, "field 'mBtnReturnTickinfo'");
    view = finder.findRequiredView(source, R.id.v_right_line, "field 'mVRightLine'");
    target.mVRightLine = finder.castView(view, R.id.v_right_line, "field 'mVRightLine'");
    view = finder.findRequiredView(source, R.id.ll_contact_us, "field 'mLlContactUs'");
    target.mLlContactUs = finder.castView(view, R.id.ll_contact_us, "field 'mLlContactUs'");
    view = finder.findRequiredView(source, R.id.rl_callcenter_container, "field 'mRlCallcenterContainer'");
    target.mRlCallcenterContainer = finder.castView(view, R.id.rl_callcenter_container, "field 'mRlCallcenterContainer'");
    return unbinder;
  }

  protected static class ActivityUnbinder<T extends OrderTicketActivity> extends BaseToolbarAppCompatActivity$$ViewBinder.InnerUnbinder {
    protected ActivityUnbinder(T target) {
      super(target);
    }

    @Override
    protected void unbind(BaseToolbarAppCompatActivity target) {
      // The parent calls this overload with the base type. The unchecked cast to T holds because
      // createUnbinder builds this unbinder only from a T target.
      unbindViews((T) target);
    }

    protected void unbindViews(T target) {
      // The parent's fields are released first, then the nine fields bound in this class.
      super.unbind(target);
      target.mTitleLeft = null;
      target.mAppBar = null;
      target.mBtnStartTickinfo = null;
      target.mVLeftLine = null;
      target.mLlMsgFeedback = null;
      target.mBtnReturnTickinfo = null;
      target.mVRightLine = null;
      target.mLlContactUs = null;
      target.mRlCallcenterContainer = null;
    }
  }
}
