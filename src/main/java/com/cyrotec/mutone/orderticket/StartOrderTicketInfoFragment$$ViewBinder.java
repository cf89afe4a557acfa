/*
 * Copies nineteen views from a view source into the matching fields of a
 * StartOrderTicketInfoFragment and later clears them. The bind method looks up each view by
 * resource id with findRequiredView, casts it with castView and stores it in the target field. It
 * returns a FragmentUnbinder holding the target. That unbinder's unbind sets the same nineteen
 * fields to null and then drops its target, so bind must run before unbind and unbind may run only
 * once per bind.
 */
package com.cyrotec.mutone.orderticket;

import android.view.View;

import butterknife.Unbinder;

import com.cyrotec.mutone.R;

/**
 * Binder for the fragment type or any subclass of it; each bound field is assigned directly, so
 * those fields must stay non-private in the fragment.
 */
public class StartOrderTicketInfoFragment$$ViewBinder<T extends com.cyrotec.mutone.orderticket.StartOrderTicketInfoFragment> implements butterknife.internal.ViewBinder<T> {
  /**
   * The unbinder is made before any lookup. Each findRequiredView gets a text naming the field for
   * its failure message, so a layout missing one of these ids stops binding at that id. Fields
   * before it are already assigned.
   */
  @Override public butterknife.Unbinder bind(final butterknife.internal.Finder finder, final T target, Object source) {
    com.cyrotec.mutone.orderticket.StartOrderTicketInfoFragment$$ViewBinder.FragmentUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_item_count, "field 'mTvItemCount'");
    target.mTvItemCount = finder.castView(view, R.id.tv_item_count, "field 'mTvItemCount'");
    view = finder.findRequiredView(source, R.id.tv_park_name, "field 'mTvParkName'");
    target.mTvParkName = finder.castView(view, R.id.tv_park_name, "field 'mTvParkName'");
    view = finder.findRequiredView(source, R.id.tv_park_name_layout, "field 'tv_park_name_layout'");
    target.tv_park_name_layout = finder.castView(view, R.id.tv_park_name_layout, "field 'tv_park_name_layout'");
    view = finder.findRequiredView(source, R.id.iv_plus, "field 'mIvPlus'");
    target.mIvPlus = finder.castView(view, R.id.iv_plus, "field 'mIvPlus'");
    view = finder.findRequiredView(source, R.id.ll_puls, "field 'mLlPuls'");
    target.mLlPuls = finder.castView(view, R.id.ll_puls, "field 'mLlPuls'");
    view = finder.findRequiredView(source, R.id.item_container, "field 'mItemContainer'");
    target.mItemContainer = finder.castView(view, R.id.item_container, "field 'mItemContainer'");
    view = finder.findRequiredView(source, R.id.cb_sm, "field 'mCbSm'");
    target.mCbSm = finder.castView(view, R.id.cb_sm, "field 'mCbSm'");
    view = finder.findRequiredView(source, R.id.ll_notify, "field 'mLlNotify'");
    target.mLlNotify = finder.castView(view, R.id.ll_notify, "field 'mLlNotify'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'mScrollView'");
    target.mScrollView = finder.castView(view, R.id.scrollView, "field 'mScrollView'");
    view = finder.findRequiredView(source, R.id.tv_show_notify, "field 'mTvShowNotify'");
    target.mTvShowNotify = finder.castView(view, R.id.tv_show_notify, "field 'mTvShowNotify'");
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit'");
    target.mBtnSubmit = finder.castView(view, R.id.btn_submit, "field 'mBtnSubmit'");
    view = finder.findRequiredView(source, R.id.btn_save, "field 'mBtnSave'");
    target.mBtnSave = finder.castView(view, R.id.btn_save, "field 'mBtnSave'");
    view = finder.findRequiredView(source, R.id.ll_repay_wipe, "field 'll_repay_wipe'");
    target.ll_repay_wipe = finder.castView(view, R.id.ll_repay_wipe, "field 'll_repay_wipe'");
    view = finder.findRequiredView(source, R.id.order_msg_pic_layout, "field 'order_msg_pic_layout'");
    target.order_msg_pic_layout = finder.castView(view, R.id.order_msg_pic_layout, "field 'order_msg_pic_layout'");
    view = finder.findRequiredView(source, R.id.order_pic_rv, "field 'order_pic_rv'");
    target.order_pic_rv = finder.castView(view, R.id.order_pic_rv, "field 'order_pic_rv'");
    view = finder.findRequiredView(source, R.id.ll_bottom, "field 'mLlBottom'");
    target.mLlBottom = finder.castView(view, R.id.ll_bottom, "field 'mLlBottom'");
    view = finder.findRequiredView(source, R.id.order_mgs_notify_layout, "field 'order_mgs_notify_layout'");
    target.order_mgs_notify_layout = finder.castView(view, R.id.order_mgs_notify_layout, "field 'order_mgs_notify_layout'");
    view = finder.findRequiredView(source, R.id.order_msg_expand_layout, "field 'order_msg_expand_layout'");
    target.order_msg_expand_layout = finder.castView(view, R.id.order_msg_expand_layout, "field 'order_msg_expand_layout'");
    view = finder.findRequiredView(source, R.id.tv_guide, "field 'tv_guide'");
    target.tv_guide = finder.castView(view, R.id.tv_guide, "field 'tv_guide'");
    return unbinder;
  }

  /**
   * Kept protected so a subclass binder can return its own FragmentUnbinder subtype, for example
   * one that overrides unbindFields to clear extra fields.
   */
  protected com.cyrotec.mutone.orderticket.StartOrderTicketInfoFragment$$ViewBinder.FragmentUnbinder<T> createUnbinder(
      T target) {
    return new FragmentUnbinder<T>(target);
  }

  /**
   * Holds the bound fragment until unbind; the target reference is the only state it keeps.
   */
  protected static class FragmentUnbinder<T extends com.cyrotec.mutone.orderticket.StartOrderTicketInfoFragment> implements Unbinder {
    private T target;

    protected FragmentUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran, so a second call fails here instead of clearing
      // fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindFields(target);
      // Dropping the reference after clearing is what makes the guard above trip on a repeat call.
      this.target = null;
    }

    /**
     * Must list exactly the fields that bind assigns; a view added to bind without a matching line
     * here stays referenced after unbind.
     */
    protected void unbindFields(T target) {
      target.mTvItemCount = null;
      target.mTvParkName = null;
      target.tv_park_name_layout = null;
      target.mIvPlus = null;
      target.mLlPuls = null;
      target.mItemContainer = null;
      target.mCbSm = null;
      target.mLlNotify = null;
      target.mScrollView = null;
      target.mTvShowNotify = null;
      target.mBtnSubmit = null;
      target.mBtnSave = null;
      target.ll_repay_wipe = null;
      target.order_msg_pic_layout = null;
      target.order_pic_rv = null;
      target.mLlBottom = null;
      target.order_mgs_notify_layout = null;
      target.order_msg_expand_layout = null;
      target.tv_guide = null;
    }
  }
}
