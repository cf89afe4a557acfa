/*
 * Butter Knife binder for AFourRequestFragment. bind looks up nine required views in the source by
 * resource id, casts each one and stores it in the matching fragment field, then returns an
 * unbinder that holds the fragment. unbind sets those same nine fields to null and drops the
 * target, so a second call throws IllegalStateException.
 */
package com.cyrotec.mutone.aFourRequest;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.viewgroup.ItemContainer;

// Generated code from Butter Knife. Do not modify!
public class AFourRequestFragment$$ViewBinder<T extends com.cyrotec.mutone.aFourRequest.AFourRequestFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created through an overridable factory before any lookup, so a subclass
    // binder can return its own InnerUnbinder type.
    com.cyrotec.mutone.aFourRequest.AFourRequestFragment$$ViewBinder.InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the id is absent from the source. The quoted text names the field
    // in that error, and castView uses it the same way when the view type does not fit.
    view = finder.findRequiredView(source, R.id.edit_item_tittle, "field 'mItemTittle'");
    target.mItemTittle = finder.castView(view, R.id.edit_item_tittle, "field 'mItemTittle'");
    view = finder.findRequiredView(source, R.id.edit_content_summary, "field 'mContentSummary'");
    target.mContentSummary = finder.castView(view, R.id.edit_content_summary, "field 'mContentSummary'");
    view = finder.findRequiredView(source, R.id.edit_countersign_select, "field 'mCountersignSelect'");
    target.mCountersignSelect = finder.castView(view, R.id.edit_countersign_select, "field 'mCountersignSelect'");
    view = finder.findRequiredView(source, R.id.iv_enclosure, "field 'mEnclosure'");
    target.mEnclosure = finder.castView(view, R.id.iv_enclosure, "field 'mEnclosure'");
    view = finder.findRequiredView(source, R.id.btn_a4_submit, "field 'mSubmit'");
    target.mSubmit = finder.castView(view, R.id.btn_a4_submit, "field 'mSubmit'");
    view = finder.findRequiredView(source, R.id.item_container, "field 'mItemCountersign'");
    target.mItemCountersign = finder.castView(view, R.id.item_container, "field 'mItemCountersign'");
    view = finder.findRequiredView(source, R.id.iv_countersign, "field 'mIvCountersign'");
    target.mIvCountersign = finder.castView(view, R.id.iv_countersign, "field 'mIvCountersign'");
    view = finder.findRequiredView(source, R.id.rv_enclosure, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.rv_enclosure, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.rl_enclosure_add, "field 'mEnclosureAdd'");
    target.mEnclosureAdd = finder.castView(view, R.id.rl_enclosure_add, "field 'mEnclosureAdd'");
    return unbinder;
  }

  /**
   * Subclass binders override this to return an unbinder that also clears their own fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends com.cyrotec.mutone.aFourRequest.AFourRequestFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target becomes null after the first unbind, and this check turns any repeat call into an
      // error instead of a silent no-op.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears exactly the fields set in bind. A field added there must also be nulled here, or the
     * fragment keeps a reference to the view after unbinding.
     */
    protected void unbind(T target) {
      target.mItemTittle = null;
      target.mContentSummary = null;
      target.mCountersignSelect = null;
      target.mEnclosure = null;
      target.mSubmit = null;
      target.mItemCountersign = null;
      target.mIvCountersign = null;
      target.recyclerView = null;
      target.mEnclosureAdd = null;
    }
  }
}
