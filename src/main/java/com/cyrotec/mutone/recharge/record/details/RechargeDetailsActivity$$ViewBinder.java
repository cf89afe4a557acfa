/*
 * Binds the six text views of the recharge details screen after the toolbar base binding, and
 * clears them again on unbind. Each view is required, so a layout missing any of the ids fails
 * binding with a message naming the Java field. bind casts the base result to
 * RechargeDetailsUnbinder, relying on the createUnbinder override to have supplied that type.
 */
package com.cyrotec.mutone.recharge.record.details;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity$$ViewBinder;

public class RechargeDetailsActivity$$ViewBinder<T extends RechargeDetailsActivity>
        extends BaseToolbarAppCompatActivity$$ViewBinder<T> {

    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // Base toolbar views are bound first, and the screen's own fields are assigned afterwards
        // on the same target.
        final RechargeDetailsUnbinder unbinder = (RechargeDetailsUnbinder) super.bind(finder, target, source);
        target.balance_tv1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.balance_tv1, "field 'balance_tv1'"), R.id.balance_tv1, "field 'balance_tv1'");
        target.methodPayment_tv1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.methodPayment_tv1, "field 'methodPayment_tv1'"), R.id.methodPayment_tv1, "field 'methodPayment_tv1'");
        target.transactionTime_tv1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.transactionTime_tv1, "field 'transactionTime_tv1'"), R.id.transactionTime_tv1, "field 'transactionTime_tv1'");
        target.costKind_tv1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.costKind_tv1, "field 'costKind_tv1'"), R.id.costKind_tv1, "field 'costKind_tv1'");
        // The view ids pbai and ticketbalance differ from the field names tvPbai and tvTicketBal.
        // The description string uses the field name, so a binding failure names the Java field.
        target.tvPbai = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.pbai, "field 'tvPbai'"), R.id.pbai, "field 'tvPbai'");
        target.tvTicketBal = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.ticketbalance, "field 'tvTicketBal'"), R.id.ticketbalance, "field 'tvTicketBal'");
        return unbinder;
    }

    @Override
    protected RechargeDetailsUnbinder<T> createUnbinder(T target) {
        return new RechargeDetailsUnbinder<>(target);
    }

    protected static class RechargeDetailsUnbinder<T extends RechargeDetailsActivity>
            extends BaseToolbarAppCompatActivity$$ViewBinder.InnerUnbinder {

        protected RechargeDetailsUnbinder(T target) {
            super(target);
        }

        @Override
        protected void unbind(BaseToolbarAppCompatActivity target) {
            // The unchecked cast holds because createUnbinder only ever builds this unbinder for a
            // target of type T.
            unbindViews((T) target);
        }

        protected void unbindViews(T target) {
            // super.unbind runs before the six fields are set to null, so the base views and this
            // screen's views are released in one call.
            super.unbind(target);
            target.balance_tv1 = null;
            target.methodPayment_tv1 = null;
            target.transactionTime_tv1 = null;
            target.costKind_tv1 = null;
            target.tvPbai = null;
            target.tvTicketBal = null;
        }
    }
}
