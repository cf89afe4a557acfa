/*
 * Attaches the fragment's message input and image grid to its fields and returns an unbinder that
 * nulls them again. The unbinder keeps the fragment only until its first unbind call; a second
 * call throws instead of clearing twice.
 */
package com.cyrotec.mutone.zone.writingmessage;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.ui.MeasureGridView;

public class WritingMessageFragment$$ViewBinder<T extends WritingMessageFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before the lookups, so if a required view is missing, bind throws
    // and no unbinder is returned.
    WritingMessageFragmentUnbinder<T> unbinder = createUnbinder(target);
    target.mEditMessageContent = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.edit_message_content, "field 'mEditMessageContent'"), R.id.edit_message_content, "field 'mEditMessageContent'");
    target.mGvMessageImgList = (MeasureGridView) finder.castView((View) finder.findRequiredView(source, R.id.gv_message_imgList, "field 'mGvMessageImgList'"), R.id.gv_message_imgList, "field 'mGvMessageImgList'");
    return unbinder;
  }

  /**
   * Subclasses can override this to return an unbinder that also clears their own fields.
   */
  protected WritingMessageFragmentUnbinder<T> createUnbinder(T target) {
    return new WritingMessageFragmentUnbinder<T>(target);
  }

  protected static class WritingMessageFragmentUnbinder<T extends WritingMessageFragment> implements Unbinder {
    private T target;

    protected WritingMessageFragmentUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A null target means unbind has already run once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      // Dropping the reference releases the fragment and makes any later unbind call fail the
      // check above.
      target = null;
    }

    protected void unbindViews(T target) {
      target.mEditMessageContent = null;
      target.mGvMessageImgList = null;
    }
  }
}
