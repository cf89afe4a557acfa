/*
 * Binds the single content edit field of FeedBackFragment and supplies an unbinder that nulls it
 * again. There is no base binder here, so the unbinder tracks the target itself and refuses a
 * second unbind.
 */
package com.cyrotec.mutone.home.person.feedback;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cyrotec.mutone.R;

/**
 * 描述： 意见反馈
 */
public class FeedBackFragment$$ViewBinder<T extends FeedBackFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        FeedBackFragmentUnbinder<T> unbinder = createUnbinder(target);
        // Throws if edit_content is missing from the source or is not an EditText.
        target.edit_content = (EditText)finder.castView((View)finder.findRequiredView(source, R.id.edit_content, "field \'edit_content\'"), R.id.edit_content, "field \'edit_content\'");
        return unbinder;
    }

    protected FeedBackFragmentUnbinder<T> createUnbinder(T target) {
        return new FeedBackFragmentUnbinder<>(target);
    }

    protected static class FeedBackFragmentUnbinder<T extends FeedBackFragment> implements Unbinder {
        private T target;

        protected FeedBackFragmentUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind throws, because target is cleared after the first one.
            if(this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.unbindViews(this.target);
                this.target = null;
            }
        }

        protected void unbindViews(T target) {
            target.edit_content = null;
        }
    }
}
