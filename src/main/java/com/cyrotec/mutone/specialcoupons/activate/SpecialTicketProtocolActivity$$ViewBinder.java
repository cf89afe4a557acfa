/*
 * Extends the toolbar activity binder so it also binds the protocol screen's web view. bind lets
 * the base class bind its fields and build the unbinder, then adds textView. Unbinding runs the
 * base cleanup first and then nulls textView.
 */
package com.cyrotec.mutone.specialcoupons.activate;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity$$ViewBinder;

public class SpecialTicketProtocolActivity$$ViewBinder<T extends SpecialTicketProtocolActivity> extends BaseToolbarAppCompatActivity$$ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The cast relies on the base bind returning the unbinder built by createUnbinder, which
        // this class overrides to produce the subtype.
        SpecialTicketProtocolActivityUnbinder<T> unbinder = (SpecialTicketProtocolActivityUnbinder<T>) super.bind(finder, target, source);
        target.textView = finder.castView(finder.findRequiredView(source, R.id.textview, "field \'textView\'"), R.id.textview, "field \'textView\'");
        return unbinder;
    }

    @Override
    protected SpecialTicketProtocolActivityUnbinder<T> createUnbinder(T target) {
        return new SpecialTicketProtocolActivityUnbinder<>(target);
    }

    protected static class SpecialTicketProtocolActivityUnbinder<T extends SpecialTicketProtocolActivity> extends InnerUnbinder {
        protected SpecialTicketProtocolActivityUnbinder(T target) {
            super(target);
        }

        /**
         * Narrows the base-typed target to this activity type so unbindActivity can reach
         * textView.
         */
        @Override
        protected void unbind(BaseToolbarAppCompatActivity target) {
            unbindActivity((T) target);
        }

        /**
         * Base fields are cleared before textView, mirroring bind, where the base class binds
         * first.
         */
        protected void unbindActivity(T target) {
            super.unbind(target);
            target.textView = null;
        }
    }
}
