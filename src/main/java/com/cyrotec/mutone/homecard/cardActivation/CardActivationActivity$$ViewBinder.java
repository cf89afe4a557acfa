/*
 * Binds the two text views of CardActivationActivity after the base toolbar binder has bound its
 * shared views. It supplies an unbinder that clears the base bindings and then these two fields.
 */
package com.cyrotec.mutone.homecard.cardActivation;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity$$ViewBinder;

public class CardActivationActivity$$ViewBinder<T extends CardActivationActivity>
        extends BaseToolbarAppCompatActivity$$ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // Relies on super.bind returning the unbinder from the createUnbinder override below, or
        // this cast fails.
        CardActivationActivityUnbinder<T> inner = (CardActivationActivityUnbinder<T>) super.bind(finder, target, source);
        // A missing id makes findRequiredView fail, with the quoted field name in its message.
        target.card_protocol_tv = finder.castView(finder.findRequiredView(source, R.id.card_protocol_tv, "field 'card_protocol_tv'"), R.id.card_protocol_tv, "field 'card_protocol_tv'");
        target.activate_tv = finder.castView(finder.findRequiredView(source, R.id.activate_tv, "field 'activate_tv'"), R.id.activate_tv, "field 'activate_tv'");
        return inner;
    }

    @Override
    protected CardActivationActivityUnbinder<T> createUnbinder(T target) {
        return new CardActivationActivityUnbinder<>(target);
    }

    protected static class CardActivationActivityUnbinder<T extends CardActivationActivity> extends BaseToolbarAppCompatActivity$$ViewBinder.InnerUnbinder {

        @Override
        protected void unbind(BaseToolbarAppCompatActivity target) {
            // The cast to T is what lets unbindViews reach this activity's own fields.
            unbindViews((T) target);
        }

        protected CardActivationActivityUnbinder(T target) {
            super(target);
        }

        /**
         * Unbind the views.
         *
         * @param target the target which views are unbinded from.
         */
        protected void unbindViews(T target) {
            // Calls the parent's unbind directly, so it clears the base views without recursing
            // into the override above.
            super.unbind(target);
            target.card_protocol_tv = null;
            target.activate_tv = null;
        }
    }
}
