/*
 * Attaches the fragment's ten layout views to its fields and hands back an object that detaches
 * them again. bind looks up each view by id in source through the Finder, casts it to the field's
 * declared type and stores it on target. The returned FragmentUnbinder keeps the target until
 * unbind nulls those same fields. bind must run before any of the fields are read, and unbind may
 * run only once per bind.
 */
package com.cyrotec.mutone.overworkapply;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.viewgroup.ItemContainer;

/**
 * 申请加班ViewBinder
 */

public class OverWorkApplyFragment$$ViewBinder<T extends OverWorkApplyFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder is created before any lookup so it already holds target. createUnbinder is
        // protected so a subclass binder can supply its own unbinder type.
        FragmentUnbinder<T> unbinder = createUnbinder(target);
        // In Butter Knife, findRequiredView throws when the id is missing from source, and the
        // quoted field name goes into that error message. castView then checks that the found view
        // fits the field's type.
        target.mEditOverworkDatetimeStart = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.edit_overwork_datetime_start, "field 'mEditOverworkDatetimeStart'"), R.id.edit_overwork_datetime_start, "field 'mEditOverworkDatetimeStart'");
        // The end-time field is declared as a TextView, not an EditText, so the cast here must
        // match that declaration.
        target.mEditOverworkDatetimeEnd = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.edit_overwork_datetime_end, "field 'mEditOverworkDatetimeEnd'"), R.id.edit_overwork_datetime_end, "field 'mEditOverworkDatetimeEnd'");
        target.mEditOverworkTimes = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.edit_overwork_times, "field 'mEditOverworkTimes'"), R.id.edit_overwork_times, "field 'mEditOverworkTimes'");
        target.mEditOverworkReason = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.edit_overwork_reason, "field 'mEditOverworkReason'"), R.id.edit_overwork_reason, "field 'mEditOverworkReason'");
        target.mIvOverworkPhoto = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_overwork_photo, "field 'mIvOverworkPhoto'"), R.id.iv_overwork_photo, "field 'mIvOverworkPhoto'");
        target.mIvPlus = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_plus, "field 'mIvPlus'"), R.id.iv_plus, "field 'mIvPlus'");
        target.mItemContainer = (ItemContainer) finder.castView((View) finder.findRequiredView(source, R.id.item_container, "field 'mItemContainer'"), R.id.item_container, "field 'mItemContainer'");
        target.mBtnOverworkSubmit = (Button) finder.castView((View) finder.findRequiredView(source, R.id.btn_overwork_submit, "field 'mBtnOverworkSubmit'"), R.id.btn_overwork_submit, "field 'mBtnOverworkSubmit'");
        target.mScrollView1 = (NestedScrollView) finder.castView((View) finder.findRequiredView(source, R.id.scrollView1, "field 'mScrollView1'"), R.id.scrollView1, "field 'mScrollView1'");
        target.mRvOverworkPic = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_overwork_pic, "field 'mRvOverworkPic'"), R.id.rv_overwork_pic, "field 'mRvOverworkPic'");
        return unbinder;
    }

    /** Creates a unbinder for view bindings of the target. */
    protected FragmentUnbinder<T> createUnbinder(T target) {
      return new FragmentUnbinder<>(target);
    }

    /**
     * Holds the bound fragment until unbind. A null target marks the bindings as already released.
     */
    protected static class FragmentUnbinder<T extends OverWorkApplyFragment> implements Unbinder {

      private T target;

      protected FragmentUnbinder(T target) {
        this.target = target;
      }

      @Override public final void unbind() {
        // A second unbind call reaches this throw, because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Fields are released while target is still set, since releaseFields needs the reference.
        releaseFields(target);
        target = null;
      }

      /**
       * Nulls the same ten fields that bind assigns. A field added to bind needs a matching line
       * here, or it keeps its view after unbind.
       */
      protected void releaseFields(T target) {
          target.mEditOverworkDatetimeStart = null;
          target.mEditOverworkDatetimeEnd = null;
          target.mEditOverworkTimes = null;
          target.mEditOverworkReason = null;
          target.mIvOverworkPhoto = null;
          target.mIvPlus = null;
          target.mItemContainer = null;
          target.mBtnOverworkSubmit = null;
          target.mScrollView1 = null;
          target.mRvOverworkPic = null;

      }
    }
}
