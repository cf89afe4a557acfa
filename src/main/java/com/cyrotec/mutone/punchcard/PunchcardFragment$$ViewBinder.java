/*
 * Binds the punch-card fragment's views to its fields and later clears them again. bind looks up
 * each required view in source by resource id, casts it to the field's declared type and assigns
 * it to the target. It returns an Unbinder that holds the target until unbind is called. unbind
 * sets every bound field back to null and drops the target, so it can be called only once.
 */
package com.cyrotec.mutone.punchcard;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.viewgroup.ItemContainer;
import com.cyrotec.mutone.viewgroup.XRadioGroup;

/**
 * The type bound is PunchcardFragment or a subclass, so one binder serves the fragment and any
 * subclass that keeps these fields.
 */
public class PunchcardFragment$$ViewBinder<T extends PunchcardFragment> implements ViewBinder<T> {
  /**
   * Each view is found and then cast in pairs. The quoted description names the field, so a
   * missing or mistyped view produces an error message that points to the field.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup and only returned after all 27 fields are
    // assigned. A failed lookup therefore throws before the caller receives an unbinder.
    FragmentUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws when the id is absent under source. A layout without one of these
    // ids makes bind fail at once instead of leaving a null field behind.
    view = finder.findRequiredView(source, R.id.textView1, "field 'mTextView1'");
    // castView converts the found View to the field's declared type, here TextView, and fails with
    // the field description if the types differ.
    target.mTextView1 = finder.castView(view, R.id.textView1, "field 'mTextView1'");
    view = finder.findRequiredView(source, R.id.edit_punchcard_startdate, "field 'mEditTextStartdate'");
    target.mEditTextStartdate = finder.castView(view, R.id.edit_punchcard_startdate, "field 'mEditTextStartdate'");
    view = finder.findRequiredView(source, R.id.imageView1, "field 'mImageView1'");
    target.mImageView1 = finder.castView(view, R.id.imageView1, "field 'mImageView1'");
    view = finder.findRequiredView(source, R.id.layout_startdate, "field 'mLayoutStartdate'");
    target.mLayoutStartdate = finder.castView(view, R.id.layout_startdate, "field 'mLayoutStartdate'");
    view = finder.findRequiredView(source, R.id.layout_enddate, "field 'mLayoutEnddate'");
    target.mLayoutEnddate = finder.castView(view, R.id.layout_enddate, "field 'mLayoutEnddate'");
    view = finder.findRequiredView(source, R.id.tv_notpaly_count, "field 'mTvNotpalyCount'");
    target.mTvNotpalyCount = finder.castView(view, R.id.tv_notpaly_count, "field 'mTvNotpalyCount'");
    view = finder.findRequiredView(source, R.id.layout_content, "field 'mLayoutContent'");
    target.mLayoutContent = finder.castView(view, R.id.layout_content, "field 'mLayoutContent'");
    view = finder.findRequiredView(source, R.id.iv_plus, "field 'mIvPlus'");
    target.mIvPlus = finder.castView(view, R.id.iv_plus, "field 'mIvPlus'");
    view = finder.findRequiredView(source, R.id.item_container, "field 'mItemContainer'");
    target.mItemContainer = finder.castView(view, R.id.item_container, "field 'mItemContainer'");
    view = finder.findRequiredView(source, R.id.btn_punchcard_submit, "field 'mBtnComfirm'");
    target.mBtnComfirm = finder.castView(view, R.id.btn_punchcard_submit, "field 'mBtnComfirm'");
    view = finder.findRequiredView(source, R.id.scrollView1, "field 'mScrollView1'");
    target.mScrollView1 = finder.castView(view, R.id.scrollView1, "field 'mScrollView1'");
    view = finder.findRequiredView(source, R.id.layout_parent, "field 'mLayoutParent'");
    target.mLayoutParent = finder.castView(view, R.id.layout_parent, "field 'mLayoutParent'");
    view = finder.findRequiredView(source, R.id.et_content_other, "field 'mEtContentOther'");
    target.mEtContentOther = finder.castView(view, R.id.et_content_other, "field 'mEtContentOther'");
    view = finder.findRequiredView(source, R.id.iv_leave_photo, "field 'mIvLeavePhoto'");
    target.mIvLeavePhoto = finder.castView(view, R.id.iv_leave_photo, "field 'mIvLeavePhoto'");
    view = finder.findRequiredView(source, R.id.rv_leave_pic, "field 'mRvLeavePic'");
    target.mRvLeavePic = finder.castView(view, R.id.rv_leave_pic, "field 'mRvLeavePic'");
    view = finder.findRequiredView(source, R.id.punchcard_forget_type, "field 'mForgetType'");
    target.mForgetType = finder.castView(view, R.id.punchcard_forget_type, "field 'mForgetType'");
    view = finder.findRequiredView(source, R.id.rb_forget_start, "field 'mForgetStart'");
    target.mForgetStart = finder.castView(view, R.id.rb_forget_start, "field 'mForgetStart'");
    view = finder.findRequiredView(source, R.id.rb_forget_end, "field 'mForgetEnd'");
    target.mForgetEnd = finder.castView(view, R.id.rb_forget_end, "field 'mForgetEnd'");
    view = finder.findRequiredView(source, R.id.rb_forget_start_end, "field 'mForgetAllDay'");
    target.mForgetAllDay = finder.castView(view, R.id.rb_forget_start_end, "field 'mForgetAllDay'");
    view = finder.findRequiredView(source, R.id.punchcard_forget_reason, "field 'mForgetReson'");
    target.mForgetReson = finder.castView(view, R.id.punchcard_forget_reason, "field 'mForgetReson'");
    view = finder.findRequiredView(source, R.id.rb_notpaly_forget, "field 'mForgetPunchCard'");
    target.mForgetPunchCard = finder.castView(view, R.id.rb_notpaly_forget, "field 'mForgetPunchCard'");
    view = finder.findRequiredView(source, R.id.rb_notpaly_other, "field 'mForgetPunchCardOther'");
    target.mForgetPunchCardOther = finder.castView(view, R.id.rb_notpaly_other, "field 'mForgetPunchCardOther'");
    // rd1 to rd5 are the indicator images that the fragment shows and hides by hand next to the
    // type and reason radio buttons.
    view = finder.findRequiredView(source, R.id.cb1_rd, "field 'rd1'");
    target.rd1 = finder.castView(view, R.id.cb1_rd, "field 'rd1'");
    view = finder.findRequiredView(source, R.id.cb2_rd, "field 'rd2'");
    target.rd2 = finder.castView(view, R.id.cb2_rd, "field 'rd2'");
    view = finder.findRequiredView(source, R.id.cb3_rd, "field 'rd3'");
    target.rd3 = finder.castView(view, R.id.cb3_rd, "field 'rd3'");
    view = finder.findRequiredView(source, R.id.cb4_rd, "field 'rd4'");
    target.rd4 = finder.castView(view, R.id.cb4_rd, "field 'rd4'");
    view = finder.findRequiredView(source, R.id.cb5_rd, "field 'rd5'");
    target.rd5 = finder.castView(view, R.id.cb5_rd, "field 'rd5'");
    return unbinder;
  }

  /**
   * Protected hook so that a subclass binder can return its own unbinder, which can clear extra
   * fields and call super.unbindViews for these.
   */
  protected FragmentUnbinder<T> createUnbinder(T target) {
    return new FragmentUnbinder<T>(target);
  }

  /**
   * Holds the fragment reference between bind and unbind. A null target marks the bindings as
   * already cleared.
   */
  protected static class FragmentUnbinder<T extends PunchcardFragment> implements Unbinder {
    private T target;

    protected FragmentUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final, so subclasses can change only what gets cleared and not the once-only check. The
     * order is check, clear views, then drop the target.
     */
    @Override public final void unbind() {
      // A second call finds target null and throws here, so double unbinding is reported and never
      // passes silently.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      // Dropping the reference lets the fragment be collected and arms the check above for any
      // further call.
      target = null;
    }

    /**
     * Clears the same 27 fields that bind assigns. A field added to bind must also be nulled here,
     * or the fragment keeps a reference to its old view.
     */
    protected void unbindViews(T target) {
      target.mTextView1 = null;
      target.mEditTextStartdate = null;
      target.mImageView1 = null;
      target.mLayoutStartdate = null;
      target.mLayoutEnddate = null;
      target.mTvNotpalyCount = null;
      target.mLayoutContent = null;
      target.mIvPlus = null;
      target.mItemContainer = null;
      target.mBtnComfirm = null;
      target.mScrollView1 = null;
      target.mLayoutParent = null;
      target.mEtContentOther = null;
      target.mIvLeavePhoto = null;
      target.mRvLeavePic = null;
      target.mForgetType = null;
      target.mForgetStart = null;
      target.mForgetEnd = null;
      target.mForgetAllDay = null;
      target.mForgetReson = null;
      target.mForgetPunchCard = null;
      target.mForgetPunchCardOther = null;
      target.rd1 = null;
      target.rd2 = null;
      target.rd3 = null;
      target.rd4 = null;
      target.rd5 = null;
    }
  }
}
