/*
 * Connects the fragment's view fields to the views in its layout, and clears them again
 * afterwards. bind looks up each view by its resource id, casts it to the field's declared type
 * and stores it on the fragment, then returns an unbinder. That unbinder keeps the fragment until
 * unbind is called. unbind nulls the same eleven fields and drops its own reference to the
 * fragment, so bind has to run before unbind and unbind can run only once.
 */
package com.cyrotec.mutone.zone.transmit;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.ui.MeasureGridView;

public class MessageTransmitFragment$$ViewBinder<T extends MessageTransmitFragment> implements ViewBinder<T> {
  /**
   * Each view is required, so an id missing from the layout makes the finder fail here instead of
   * leaving a null field. The quoted field name is passed along for that error message. The casts
   * go to the fields' own types, such as EditText, ImageView or MeasureGridView.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    FragmentUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.edit_message_transmit_content, "field 'mEditMessageTransmitContent'");
    target.mEditMessageTransmitContent = finder.castView(view, R.id.edit_message_transmit_content, "field 'mEditMessageTransmitContent'");
    view = finder.findRequiredView(source, R.id.iv_transmit_photo, "field 'mIvTransmitPhoto'");
    target.mIvTransmitPhoto = finder.castView(view, R.id.iv_transmit_photo, "field 'mIvTransmitPhoto'");
    view = finder.findRequiredView(source, R.id.tv_transmit_name, "field 'mTvTransmitName'");
    target.mTvTransmitName = finder.castView(view, R.id.tv_transmit_name, "field 'mTvTransmitName'");
    view = finder.findRequiredView(source, R.id.tv_transmit_date, "field 'mTvTransmitDate'");
    target.mTvTransmitDate = finder.castView(view, R.id.tv_transmit_date, "field 'mTvTransmitDate'");
    view = finder.findRequiredView(source, R.id.tv_transmit_comment, "field 'mTvTransmitComment'");
    target.mTvTransmitComment = finder.castView(view, R.id.tv_transmit_comment, "field 'mTvTransmitComment'");
    view = finder.findRequiredView(source, R.id.gv_transmit_comment_imgList, "field 'mGvTransmitCommentImgList'");
    target.mGvTransmitCommentImgList = finder.castView(view, R.id.gv_transmit_comment_imgList, "field 'mGvTransmitCommentImgList'");
    view = finder.findRequiredView(source, R.id.tv_forward_comment, "field 'mTvForwardComment'");
    target.mTvForwardComment = finder.castView(view, R.id.tv_forward_comment, "field 'mTvForwardComment'");
    view = finder.findRequiredView(source, R.id.gv_forward_comment_imgList, "field 'mGvForwardCommentImgList'");
    target.mGvForwardCommentImgList = finder.castView(view, R.id.gv_forward_comment_imgList, "field 'mGvForwardCommentImgList'");
    view = finder.findRequiredView(source, R.id.ll_forward, "field 'mLlForward'");
    target.mLlForward = finder.castView(view, R.id.ll_forward, "field 'mLlForward'");
    view = finder.findRequiredView(source, R.id.tv_expand_or_collapse1, "field 'mTvExpandOrCollapse1'");
    target.mTvExpandOrCollapse1 = finder.castView(view, R.id.tv_expand_or_collapse1, "field 'mTvExpandOrCollapse1'");
    view = finder.findRequiredView(source, R.id.tv_expand_or_collapse2, "field 'mTvExpandOrCollapse2'");
    target.mTvExpandOrCollapse2 = finder.castView(view, R.id.tv_expand_or_collapse2, "field 'mTvExpandOrCollapse2'");
    return unbinder;
  }

  /**
   * This is a protected hook, so a subclass of the binder can return its own unbinder type.
   */
  protected FragmentUnbinder<T> createUnbinder(T target) {
    return new FragmentUnbinder<>(target);
  }

  protected static class FragmentUnbinder<T extends MessageTransmitFragment> implements Unbinder {
    private T target;

    protected FragmentUnbinder(T target) {
      this.target = target;
    }

    /**
     * A second call throws, because target is already null. The reference is cleared after
     * unbinding, so the unbinder no longer holds the fragment.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      this.target = null;
    }

    /**
     * This must null exactly the fields that bind assigns. A field added to one list and not the
     * other would either keep a stale view or never be bound.
     */
    protected void unbindViews(T target) {
      target.mEditMessageTransmitContent = null;
      target.mIvTransmitPhoto = null;
      target.mTvTransmitName = null;
      target.mTvTransmitDate = null;
      target.mTvTransmitComment = null;
      target.mGvTransmitCommentImgList = null;
      target.mTvForwardComment = null;
      target.mGvForwardCommentImgList = null;
      target.mLlForward = null;
      target.mTvExpandOrCollapse1 = null;
      target.mTvExpandOrCollapse2 = null;
    }
  }
}
