/*
 * Binds the fragment's single web view field and returns an unbinder that clears it. The unbinder
 * keeps the target until unbind runs once, then nulls the field and drops its reference.
 */
package com.cyrotec.mutone.home.person.web;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.webview.X5WebView;

public class TripApprovelFragment$$ViewBinder<T extends TripApprovelFragment> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        TripApprovelFragmentUnbinder<T> inner = createUnbinder(target);
        // Fails if the layout has no view with this id, and the field name is quoted in that
        // error.
        target.webView = finder.castView(finder.findRequiredView(source, R.id.tripapprovel_webView, "field 'webView'"), R.id.tripapprovel_webView, "field 'webView'");
        return inner;
    }

    protected TripApprovelFragmentUnbinder<T> createUnbinder(T target) {
        return new TripApprovelFragmentUnbinder<>(target);
    }

    protected static class TripApprovelFragmentUnbinder<T extends TripApprovelFragment>
            implements Unbinder {
        private T target;

        protected TripApprovelFragmentUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            T target = this.target;
            // A null target means unbind already ran, so a second call throws rather than passing
            // silently.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            unbindViews(target);

            // Dropping the reference marks the unbinder as spent, so any later call hits the check
            // above.
            this.target = null;
        }

        /**
         * Unbind the views.
         *
         * @param target the target which views are unbinded from.
         */
        protected void unbindViews(T target) {
            target.webView = null;
        }
    }
}
