/*
 * Finds the comment text box and image grid in the fragment's view and assigns them to
 * MessageCommentFragment's fields. It returns an unbinder that later nulls both. The unbinder
 * holds the fragment until unbind, which clears the views once and refuses any later call.
 */
package com.cyrotec.mutone.zone.comment;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.ui.MeasureGridView;

public class MessageCommentFragment$$ViewBinder<T extends MessageCommentFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder is made before the lookups; a missing id makes findRequiredView fail with
        // the quoted field description.
        FragmentUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.edit_message_comment_content, "field 'mEditMessageCommentContent'");
        target.mEditMessageCommentContent = finder.castView(view, R.id.edit_message_comment_content, "field 'mEditMessageCommentContent'");
        view = finder.findRequiredView(source, R.id.gv_message_comment_imgList, "field 'mGvMessageCommentImgList'");
        target.mGvMessageCommentImgList = finder.castView(view, R.id.gv_message_comment_imgList, "field 'mGvMessageCommentImgList'");
        return unbinder;
    }

    protected FragmentUnbinder<T> createUnbinder(T target) {
        return new FragmentUnbinder<>(target);
    }

    protected static class FragmentUnbinder<T extends MessageCommentFragment> implements Unbinder {
        private T target;

        protected FragmentUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind throws, because the first one nulls target below.
            if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
            unbindViews(target);

            this.target = null;
        }

        /**
         * Protected so a subclass can clear extra fields, calling super to keep these two cleared.
         */
        protected void unbindViews(T target) {
            target.mEditMessageCommentContent = null;
            target.mGvMessageCommentImgList = null;
        }
    }
}
