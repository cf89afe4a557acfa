/*
 * Wires the trip form's views into an AppTripFragment and later releases them. bind looks up each
 * required view in the source by resource id, casts it to the type of the matching field and
 * stores it on the target, then returns an unbinder that holds the same target. unbind sets those
 * same fields to null and drops the target, so each binding can be released only once. The ids and
 * fields here match the fragment's @BindView annotations one to one, so a field added or renamed
 * there must change in both methods here.
 */
package com.cyrotec.mutone.apptrip;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.apptrip.view.ShoppingSelectView;
import com.cyrotec.mutone.apptrip.view.ShoppingSelectViewMul;
import com.cyrotec.mutone.ui.MyEditText;
import com.cyrotec.mutone.viewgroup.ItemContainer;

/**
 * Generic over T so a subclass of AppTripFragment can reuse this binder; it writes the fields
 * directly, so they must not be private.
 */
public class AppTripFragment$$ViewBinder<T extends AppTripFragment> implements ViewBinder<T> {
  /**
   * The unbinder is created before any field is filled so it refers to the same target, and it is
   * the object the caller later uses to release these references.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    ViewBinderUnbinder<T> viewBinderUnbinder = createUnbinder(target);
    // Each line follows one pattern: findRequiredView throws an exception naming the quoted field
    // when the id is absent from the source, and castView then casts the view to the field's
    // declared type, failing the same way if the layout holds a different widget class.
    target.mEditApplyNameLayout = finder.castView(finder.findRequiredView(source, R.id.edit_applyName_layout, "field 'mEditApplyNameLayout'"), R.id.edit_applyName_layout, "field 'mEditApplyNameLayout'");
    target.mEditApplyName = finder.castView(finder.findRequiredView(source, R.id.edit_applyName, "field 'mEditApplyName'"), R.id.edit_applyName, "field 'mEditApplyName'");
    target.mEditEeiIdcardNew = finder.castView(finder.findRequiredView(source, R.id.edit_eeiIdcard_new, "field 'mEditEeiIdcardNew'"), R.id.edit_eeiIdcard_new, "field 'mEditEeiIdcardNew'");
    target.mEditEmpMobilephoneNew = finder.castView(finder.findRequiredView(source, R.id.edit_empMobilephone_new, "field 'mEditEmpMobilephoneNew'"), R.id.edit_empMobilephone_new, "field 'mEditEmpMobilephoneNew'");
    target.mTextView6 = finder.castView(finder.findRequiredView(source, R.id.textView6, "field 'mTextView6'"), R.id.textView6, "field 'mTextView6'");
    target.mLayoutPlusroute = finder.castView(finder.findRequiredView(source, R.id.layout_plusroute, "field 'mLayoutPlusroute'"), R.id.layout_plusroute, "field 'mLayoutPlusroute'");
    target.mEditTripcontent = finder.castView(finder.findRequiredView(source, R.id.edit_tripcontent, "field 'mEditTripcontent'"), R.id.edit_tripcontent, "field 'mEditTripcontent'");
    target.mEditTripStarttime = finder.castView(finder.findRequiredView(source, R.id.edit_trip_starttime, "field 'mEditTripStarttime'"), R.id.edit_trip_starttime, "field 'mEditTripStarttime'");
    target.mIvDeleteStarttime = finder.castView(finder.findRequiredView(source, R.id.iv_delete_starttime, "field 'mIvDeleteStarttime'"), R.id.iv_delete_starttime, "field 'mIvDeleteStarttime'");
    target.mLayoutStarttime = finder.castView(finder.findRequiredView(source, R.id.layout_starttime, "field 'mLayoutStarttime'"), R.id.layout_starttime, "field 'mLayoutStarttime'");
    target.mEditTripEndtime = finder.castView(finder.findRequiredView(source, R.id.edit_trip_endtime, "field 'mEditTripEndtime'"), R.id.edit_trip_endtime, "field 'mEditTripEndtime'");
    target.mIvDeteleEndtime = finder.castView(finder.findRequiredView(source, R.id.iv_detele_endtime, "field 'mIvDeteleEndtime'"), R.id.iv_detele_endtime, "field 'mIvDeteleEndtime'");
    target.mLayoutEndtime = finder.castView(finder.findRequiredView(source, R.id.layout_endtime, "field 'mLayoutEndtime'"), R.id.layout_endtime, "field 'mLayoutEndtime'");
    target.mTextView3 = finder.castView(finder.findRequiredView(source, R.id.textView3, "field 'mTextView3'"), R.id.textView3, "field 'mTextView3'");
    target.mEditDayCount = finder.castView(finder.findRequiredView(source, R.id.edit_dayCount, "field 'mEditDayCount'"), R.id.edit_dayCount, "field 'mEditDayCount'");
    target.mEditAccompanyid = finder.castView(finder.findRequiredView(source, R.id.edit_accompanyid, "field 'mEditAccompanyid'"), R.id.edit_accompanyid, "field 'mEditAccompanyid'");
    target.mIvDeleteAccompanyid = finder.castView(finder.findRequiredView(source, R.id.iv_delete_accompanyid, "field 'mIvDeleteAccompanyid'"), R.id.iv_delete_accompanyid, "field 'mIvDeleteAccompanyid'");
    target.mEditReason = finder.castView(finder.findRequiredView(source, R.id.edit_reason, "field 'mEditReason'"), R.id.edit_reason, "field 'mEditReason'");
    target.mEditSpeContent = finder.castView(finder.findRequiredView(source, R.id.edit_speContent, "field 'mEditSpeContent'"), R.id.edit_speContent, "field 'mEditSpeContent'");
    target.mIvTripPhoto = finder.castView(finder.findRequiredView(source, R.id.iv_trip_photo, "field 'mIvTripPhoto'"), R.id.iv_trip_photo, "field 'mIvTripPhoto'");
    target.mRecyclerviewApptrip = finder.castView(finder.findRequiredView(source, R.id.recyclerview_apptrip, "field 'mRecyclerviewApptrip'"), R.id.recyclerview_apptrip, "field 'mRecyclerviewApptrip'");
    target.mIvPlus = finder.castView(finder.findRequiredView(source, R.id.iv_plus, "field 'mIvPlus'"), R.id.iv_plus, "field 'mIvPlus'");
    target.mItemContainer = finder.castView(finder.findRequiredView(source, R.id.item_container, "field 'mItemContainer'"), R.id.item_container, "field 'mItemContainer'");
    target.mBtnSubmit = finder.castView(finder.findRequiredView(source, R.id.btn_trip_submit, "field 'mBtnSubmit'"), R.id.btn_trip_submit, "field 'mBtnSubmit'");
    target.mScrollView1 = finder.castView(finder.findRequiredView(source, R.id.scrollView1, "field 'mScrollView1'"), R.id.scrollView1, "field 'mScrollView1'");
    target.mLayoutParent = finder.castView(finder.findRequiredView(source, R.id.layout_parent, "field 'mLayoutParent'"), R.id.layout_parent, "field 'mLayoutParent'");
    // These three fields use the project's own selection views, so the layout must declare those
    // exact classes at these ids for the cast to succeed; the third is the multi-select variant.
    target.mOutTypeSelectView = finder.castView(finder.findRequiredView(source, R.id.out_type_select_view, "field 'mOutTypeSelectView'"), R.id.out_type_select_view, "field 'mOutTypeSelectView'");
    target.mTripTypeSelectView = finder.castView(finder.findRequiredView(source, R.id.trip_type_select_view, "field 'mTripTypeSelectView'"), R.id.trip_type_select_view, "field 'mTripTypeSelectView'");
    target.mVehicleSelectView = finder.castView(finder.findRequiredView(source, R.id.vehicle_select_view, "field 'mVehicleSelectView'"), R.id.vehicle_select_view, "field 'mVehicleSelectView'");
    target.picture_upload_layout = finder.castView(finder.findRequiredView(source, R.id.picture_upload_layout, "field 'picture_upload_layout'"), R.id.picture_upload_layout, "field 'picture_upload_layout'");
    // Calling bind again on the same target would overwrite every field and return a second,
    // independent unbinder.
    return viewBinderUnbinder;
  }

  /**
   * Kept protected so a subclass of this binder can supply its own unbinder, for example one whose
   * unbindFields also clears extra fields.
   */
  protected ViewBinderUnbinder<T> createUnbinder(T target) {
    return new ViewBinderUnbinder<>(target);
  }

  /**
   * Holds the bound fragment between bind and unbind; T has the binder's own bound so unbindFields
   * reaches the same fields bind filled.
   */
  protected static class ViewBinderUnbinder<T extends AppTripFragment> implements Unbinder {
    /**
     * Null after unbind, which is how the guard in unbind detects a second call.
     */
    private T target;

    protected ViewBinderUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final so subclasses cannot bypass the once-only guard or the release of the target; they can
     * change only unbindFields.
     */
    @Override public final void unbind() {
      // A second call fails fast instead of nulling the fields of a fragment that may have been
      // bound again since.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindFields(target);
      // Dropping the reference after clearing lets the fragment be collected even while this
      // unbinder is still held.
      target = null;
    }

    /**
     * Mirrors bind line for line: every field set there is nulled here, so a field added to bind
     * needs a matching line here or its view stays reachable after unbind.
     */
    protected void unbindFields(T target) {
      target.mEditApplyNameLayout = null;
      target.mEditApplyName = null;
      target.mEditEeiIdcardNew = null;
      target.mEditEmpMobilephoneNew = null;
      target.mTextView6 = null;
      target.mLayoutPlusroute = null;
      target.mEditTripcontent = null;
      target.mEditTripStarttime = null;
      target.mIvDeleteStarttime = null;
      target.mLayoutStarttime = null;
      target.mEditTripEndtime = null;
      target.mIvDeteleEndtime = null;
      target.mLayoutEndtime = null;
      target.mTextView3 = null;
      target.mEditDayCount = null;
      target.mEditAccompanyid = null;
      target.mIvDeleteAccompanyid = null;
      target.mEditReason = null;
      target.mEditSpeContent = null;
      target.mIvTripPhoto = null;
      target.mRecyclerviewApptrip = null;
      target.mIvPlus = null;
      target.mItemContainer = null;
      target.mBtnSubmit = null;
      target.mScrollView1 = null;
      target.mLayoutParent = null;
      target.mOutTypeSelectView = null;
      target.mTripTypeSelectView = null;
      target.mVehicleSelectView = null;
      target.picture_upload_layout = null;
    }
  }
}
