/*
 * Binds SelectContactActivity's confirm button on top of the toolbar base binding and, through its
 * unbinder, clears that field again when the activity is unbound.
 */
package com.cyrotec.mutone.contact;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity$$ViewBinder;

public class SelectContactActivity$$ViewBinder<T extends SelectContactActivity> extends BaseToolbarAppCompatActivity$$ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // The cast expects super.bind to return the unbinder built by createUnbinder below.
        SelectContactUnbinder<T> unbinder = (SelectContactUnbinder<T>) super.bind(finder, target, source);

        //View
        View view;

        //findById
        view = finder.findRequiredView(source, R.id.sure_btn, "field 'mSureBtn'");
        target.mSureBtn = finder.castView(view, R.id.sure_btn, "field 'mSureBtn'");

        return unbinder;
    }

    @Override
    protected SelectContactUnbinder<T> createUnbinder(T target) {
        return new SelectContactUnbinder<>(target);
    }

    protected static class SelectContactUnbinder<T extends SelectContactActivity> extends InnerUnbinder{

        protected SelectContactUnbinder(T target) {
            super(target);
        }

        @Override
        protected void unbind(BaseToolbarAppCompatActivity target) {
            // Routes the base unbind to unbindFields, so the base fields are released first and
            // mSureBtn is set to null afterwards.
            unbindFields((T)target);
        }

        protected void unbindFields(T target) {
            super.unbind(target);

            //通过注入绑定的控件都修改为null
            target.mSureBtn = null;

        }

    }

}
