/*
 * Connects the approval fragment's layout views to its fields and later clears them. bind looks up
 * each id in the source view, casts it to the field's type and assigns it, then returns an
 * unbinder holding the fragment. Calling unbind once nulls the same nine fields and drops the
 * fragment reference, and a second call throws. The field lists in bind and clearFields must stay
 * in step, and the target fields cannot be private because they are assigned directly from this
 * class.
 */
package com.cyrotec.mutone.home.approval;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.home.func.view.MaxHeightGridView;

public class ApprovalContentFragment$$ViewBinder<T extends ApprovalContentFragment>
    implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is built before any lookup through an overridable factory, so a subclass binder
    // can return an unbinder that clears extra fields.
    ViewUnbinder<T> unbinder = createUnbinder(target);
    // The field description is passed to both the lookup and the cast, so a missing id or a view
    // of the wrong type fails with a message naming this field.
    target.mTitleCenter = finder.castView(finder.<View>findRequiredView(source, R.id.title_center, "field 'mTitleCenter'"), R.id.title_center, "field 'mTitleCenter'");
    target.mTvTome = finder.castView(finder.<View>findRequiredView(source, R.id.tv_tome_layout, "field 'mTvTome'"), R.id.tv_tome_layout, "field 'mTvTome'");
    target.mTvRedpoint = finder.castView(finder.<View>findRequiredView(source, R.id.tv_redpoint, "field 'mTvRedpoint'"), R.id.tv_redpoint, "field 'mTvRedpoint'");
    target.mTvFromme = finder.castView(finder.<View>findRequiredView(source, R.id.tv_fromme_layout, "field 'mTvFromme'"), R.id.tv_fromme_layout, "field 'mTvFromme'");
    target.mTvOverLayout = finder.castView(finder.<View>findRequiredView(source, R.id.tv_over_layout, "field 'mTvOverLayout'"), R.id.tv_over_layout, "field 'mTvOverLayout'");
    target.noNetLayout = finder.castView(finder.<View>findRequiredView(source, R.id.no_net_id, "field 'noNetLayout'"), R.id.no_net_id, "field 'noNetLayout'");
    target.net_btn = finder.castView(finder.<View>findRequiredView(source, R.id.net_btn, "field 'net_btn'"), R.id.net_btn, "field 'net_btn'");
    target.mTvRedpointFromme = finder.castView(finder.<View>findRequiredView(source, R.id.tv_redpoint_fromme, "field 'mTvRedpointFromme'"), R.id.tv_redpoint_fromme, "field 'mTvRedpointFromme'");
    target.gridview = finder.castView(finder.<View>findRequiredView(source, R.id.gridview, "field 'gridview'"), R.id.gridview, "field 'gridview'");
    return unbinder;
  }

  protected ViewUnbinder<T> createUnbinder(T target) {
    return new ViewUnbinder<>(target);
  }

  protected static class ViewUnbinder<T extends ApprovalContentFragment> implements Unbinder {
    private T target;

    protected ViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The first unbind sets target to null, so any repeated call fails here instead of silently
      // clearing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Nulling the view fields lets the destroyed view hierarchy be collected while the fragment
      // object lives on.
      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      target.mTitleCenter = null;
      target.mTvTome = null;
      target.mTvRedpoint = null;
      target.mTvFromme = null;
      target.mTvOverLayout = null;
      target.noNetLayout = null;
      target.net_btn = null;
      target.mTvRedpointFromme = null;
      target.gridview = null;
    }
  }
}
