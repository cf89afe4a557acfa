/*
 * Looks up a NoticeDetialsFragment's views by resource id in the given source, assigns them to its
 * fields, and makes taps on the retry button call the fragment's reload method. bind fills the
 * fields and returns an InnerUnbinder that holds the target and the button view. Calling unbind
 * once clears those fields and detaches the click listener; a second call throws.
 */
package com.cyrotec.mutone.onlyweb.noticedetail;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cyrotec.mutone.R;

public class NoticeDetialsFragment$$ViewBinder<T extends NoticeDetialsFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        // findRequiredView fails when the layout lacks the id instead of leaving the field null,
        // and the quoted string names the field in that failure.
        target.web_container = (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.web_container, "field 'web_container'"), R.id.web_container, "field 'web_container'");
        target.no_net = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.no_net_id, "field 'no_net'"), R.id.no_net_id, "field 'no_net'");
        target.rvFiles = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.notice_details_file, "field 'rvFiles'"), R.id.notice_details_file, "field 'rvFiles'");
        target.tvNotice = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.gonggao, "field 'tvNotice'"), R.id.gonggao, "field 'tvNotice'");
        target.tvFileSize = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.file_size, "field 'tvFileSize'"), R.id.file_size, "field 'tvFileSize'");
        // The button view is kept on the unbinder, not the fragment, so unbind can still reach it
        // to remove the listener.
        unbinder.netBtnView = (View) finder.findRequiredView(source, R.id.net_btn, "method 'reload'");
        // The debouncing listener suppresses rapid repeat clicks, so one quick double tap triggers
        // a single reload.
        unbinder.netBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.reload();
            }
        });
        return unbinder;
    }

    /**
     * Subclass binders can override this to return an InnerUnbinder subclass that clears further
     * fields.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends NoticeDetialsFragment> implements Unbinder {
        private T target;

        View netBtnView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A null target marks bindings already cleared, so a second unbind throws.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        protected void unbind(T target) {
            target.web_container = null;
            target.no_net = null;
            target.rvFiles = null;
            target.tvNotice = null;
            target.tvFileSize = null;

            // Removing the listener drops the anonymous listener's captured reference to the
            // target fragment.
            netBtnView.setOnClickListener(null);
        }
    }
}
