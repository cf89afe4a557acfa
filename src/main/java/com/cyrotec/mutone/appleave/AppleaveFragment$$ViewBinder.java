/*
 * Connects an AppleaveFragment to its layout. bind finds each view the fragment declares, by
 * resource id, under source through the Finder, casts it to the field's type and stores it on the
 * target. It then returns an Unbinder that holds the same fragment until unbind nulls every one of
 * those fields and drops the reference. The fields cleared match the fields bound, so a field
 * added to one list must also be added to the other.
 */
package com.cyrotec.mutone.appleave;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.viewgroup.ItemContainer;

/**
 * T is bounded to AppleaveFragment so the assignments below can reach its package-private view
 * fields directly, which requires this class to stay in the same package as the fragment.
 */
public class AppleaveFragment$$ViewBinder<T extends AppleaveFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup but is returned only after every lookup succeeds;
    // a missing view throws out of bind first, so no half-bound fragment gets an unbinder.
    FragmentUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails if no view with the id exists under source, and castView fails if the
    // view is not of the field's type; the quoted text names the field in that error so a layout
    // mismatch points straight at the field.
    target.mTextView1 = finder.castView((View) finder.findRequiredView(source, R.id.textView1, "field 'mTextView1'"), R.id.textView1, "field 'mTextView1'");
    target.mEditLeaveType = finder.castView((View) finder.findRequiredView(source, R.id.edit_leave_type, "field 'mEditLeaveType'"), R.id.edit_leave_type, "field 'mEditLeaveType'");
    target.mImageView1 = finder.castView((View) finder.findRequiredView(source, R.id.imageView1, "field 'mImageView1'"), R.id.imageView1, "field 'mImageView1'");
    target.mEditLeaveStartTime = finder.castView((View) finder.findRequiredView(source, R.id.edit_leave_start_time, "field 'mEditLeaveStartTime'"), R.id.edit_leave_start_time, "field 'mEditLeaveStartTime'");
    target.mEditLeaveEndTime = finder.castView((View) finder.findRequiredView(source, R.id.edit_leave_end_time, "field 'mEditLeaveEndTime'"), R.id.edit_leave_end_time, "field 'mEditLeaveEndTime'");
    target.mEditLeaveDays = finder.castView((View) finder.findRequiredView(source, R.id.edit_leave_days, "field 'mEditLeaveDays'"), R.id.edit_leave_days, "field 'mEditLeaveDays'");
    target.mEditLeaveReason = finder.castView((View) finder.findRequiredView(source, R.id.edit_leave_reason, "field 'mEditLeaveReason'"), R.id.edit_leave_reason, "field 'mEditLeaveReason'");
    target.mIvLeavePhoto = finder.castView((View) finder.findRequiredView(source, R.id.iv_leave_photo, "field 'mIvLeavePhoto'"), R.id.iv_leave_photo, "field 'mIvLeavePhoto'");
    target.mIvPlus = finder.castView((View) finder.findRequiredView(source, R.id.iv_plus, "field 'mIvPlus'"), R.id.iv_plus, "field 'mIvPlus'");
    target.mItemContainer = finder.castView((View) finder.findRequiredView(source, R.id.item_container, "field 'mItemContainer'"), R.id.item_container, "field 'mItemContainer'");
    target.mBtnLeaveSubmit = finder.castView((View) finder.findRequiredView(source, R.id.btn_leave_submit, "field 'mBtnLeaveSubmit'"), R.id.btn_leave_submit, "field 'mBtnLeaveSubmit'");
    target.mScrollView1 = finder.castView((View) finder.findRequiredView(source, R.id.scrollView1, "field 'mScrollView1'"), R.id.scrollView1, "field 'mScrollView1'");
    target.mTvLeaveTotal = finder.castView((View) finder.findRequiredView(source, R.id.tv_leave_total, "field 'mTvLeaveTotal'"), R.id.tv_leave_total, "field 'mTvLeaveTotal'");
    target.mRvLeavePic = finder.castView((View) finder.findRequiredView(source, R.id.rv_leave_pic, "field 'mRvLeavePic'"), R.id.rv_leave_pic, "field 'mRvLeavePic'");
    target.mLlLeaveType = finder.castView((View) finder.findRequiredView(source, R.id.ll_leaveType, "field 'mLlLeaveType'"), R.id.ll_leaveType, "field 'mLlLeaveType'");
    target.mLlStartdate = finder.castView((View) finder.findRequiredView(source, R.id.ll_startdate, "field 'mLlStartdate'"), R.id.ll_startdate, "field 'mLlStartdate'");
    target.mLlEnddate = finder.castView((View) finder.findRequiredView(source, R.id.ll_enddate, "field 'mLlEnddate'"), R.id.ll_enddate, "field 'mLlEnddate'");
    // These three belong to the performance panel; they must exist in the layout even when the
    // panel is hidden, because every lookup here is required.
    target.llJixiao = finder.castView((View) finder.findRequiredView(source, R.id.ll_jixiao, "field 'llJixiao'"), R.id.ll_jixiao, "field 'llJixiao'");
    target.tVtotalejixiao = finder.castView((View) finder.findRequiredView(source, R.id.totalejixiao, "field 'tVtotalejixiao'"), R.id.totalejixiao, "field 'tVtotalejixiao'");
    target.tvJixiao = finder.castView((View) finder.findRequiredView(source, R.id.jixiao, "field 'tvJixiao'"), R.id.jixiao, "field 'tvJixiao'");
    return unbinder;
  }

  /**
   * Hook that a subclass can override to return its own FragmentUnbinder, for example one whose
   * clearFields also nulls extra fields.
   */
  protected FragmentUnbinder<T> createUnbinder(T target) {
    return new FragmentUnbinder<>(target);
  }

  /**
   * Holds the only reference to the bound fragment, and it is nulled on unbind so the fragment can
   * be released.
   */
  protected static class FragmentUnbinder<T extends AppleaveFragment> implements Unbinder {
    private T target;

    protected FragmentUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target null and throws instead of silently clearing nothing, so each
      // binding must be unbound exactly once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * Protected and non-final so a subclass can clear more fields; it must keep nulling every
     * field that bind assigns, or a view from a discarded layout stays reachable from the
     * fragment.
     */
    protected void clearFields(T target) {
      target.mTextView1 = null;
      target.mEditLeaveType = null;
      target.mImageView1 = null;
      target.mEditLeaveStartTime = null;
      target.mEditLeaveEndTime = null;
      target.mEditLeaveDays = null;
      target.mEditLeaveReason = null;
      target.mIvLeavePhoto = null;
      target.mIvPlus = null;
      target.mItemContainer = null;
      target.mBtnLeaveSubmit = null;
      target.mScrollView1 = null;
      target.mTvLeaveTotal = null;
      target.mRvLeavePic = null;
      target.mLlLeaveType = null;
      target.mLlStartdate = null;
      target.mLlEnddate = null;
      target.llJixiao = null;
      target.tVtotalejixiao = null;
      target.tvJixiao = null;
    }
  }
}
