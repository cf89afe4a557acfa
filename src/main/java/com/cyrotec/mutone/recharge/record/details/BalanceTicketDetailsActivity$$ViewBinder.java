/*
 * Extends the toolbar activity's view binder. After the base binding runs, it finds the ScrollView
 * with id detail_bill_id in the source and stores it in the activity's mViewStub. The matching
 * unbinder clears that field again, so the activity keeps no reference to the view once unbound.
 */
package com.cyrotec.mutone.recharge.record.details;

import android.view.View;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity$$ViewBinder;

public class BalanceTicketDetailsActivity$$ViewBinder<T extends BalanceTicketDetailsActivity>
        extends BaseToolbarAppCompatActivity$$ViewBinder<T> {

    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // The cast expects the base bind to return the unbinder built by the createUnbinder
        // override below.
        final BalanceTicketDetailsUnbinder unbinder = (BalanceTicketDetailsUnbinder) super.bind(finder, target, source);
        // ButterKnife's findRequiredView fails, naming the field, if the layout has no
        // detail_bill_id, and castView checks that the view really is a ScrollView.
        target.mViewStub = (ScrollView) finder.castView((View) finder.findRequiredView(source, R.id.detail_bill_id, "field 'mViewStub'"), R.id.detail_bill_id, "field 'mViewStub'");
        return unbinder;
    }

    @Override
    protected BalanceTicketDetailsUnbinder<T> createUnbinder(T target) {
        return new BalanceTicketDetailsUnbinder<>(target);
    }

    protected static class BalanceTicketDetailsUnbinder<T extends BalanceTicketDetailsActivity>
            extends BaseToolbarAppCompatActivity$$ViewBinder.InnerUnbinder {

        protected BalanceTicketDetailsUnbinder(T target) {
            super(target);
        }

        @Override
        protected void unbind(BaseToolbarAppCompatActivity target) {
            unbindViews((T) target);
        }

        /**
         * Base fields are released through super.unbind first, and only then is the field bound
         * here set to null.
         */
        protected void unbindViews(T target) {
            super.unbind(target);
            target.mViewStub = null;
        }
    }
}
