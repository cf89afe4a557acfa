/*
 * Binds the four payment-screen views into a ScanQcPayActivity on top of the base toolbar binding,
 * and returns an unbinder that clears those fields again after the base fields are released.
 */
package com.cyrotec.mutone.qc;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity$$ViewBinder;

public class ScanQcPayActivity$$ViewBinder<T extends ScanQcPayActivity>
        extends BaseToolbarAppCompatActivity$$ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // The base binder runs first so its toolbar views are bound; the cast relies on
        // createUnbinder below supplying the unbinder's type.
        ScanQcPayUnbinder unbinder = (ScanQcPayUnbinder)super.bind(finder, target, source);

        View view;
        // findRequiredView fails with the quoted field description if the layout lacks the id, so
        // each of these four views must exist in the layout.
        view = finder.findRequiredView(source,
                R.id.name, "field 'name'");
        target.name = finder.castView(view, R.id.name, "field 'name'");
        view = finder.findRequiredView(source,
                R.id.time,"field 'time'");
        target.time=finder.castView(view,R.id.time,"field 'time'");
        view=finder.findRequiredView(source,R.id.edit_price,"field 'edit_price'");
        target.edit_price=finder.castView(view,R.id.edit_price,"field 'edit_price'");
        view=finder.findRequiredView(source,R.id.pay,"field 'pay'");
        target.pay=finder.castView(view,R.id.pay,"field 'pay'");

        return unbinder;
    }
    @Override
    protected ScanQcPayUnbinder<T> createUnbinder(T target) {
        return new ScanQcPayUnbinder<>(target);
    }

    protected static class ScanQcPayUnbinder<T extends ScanQcPayActivity> extends BaseToolbarAppCompatActivity$$ViewBinder.InnerUnbinder
    {
        protected ScanQcPayUnbinder(T target) {
            super(target);
        }

        @Override
        protected void unbind(BaseToolbarAppCompatActivity target) {
            unbindViews((T)target);
        }

        /**
         * Base fields are released first, then the four fields bound above are nulled so the
         * activity keeps no stale views.
         */
        protected void unbindViews(T target){
            super.unbind(target);
            target.name=null;
            target.time=null;
            target.edit_price=null;
            target.pay=null;
        }
    }
}
