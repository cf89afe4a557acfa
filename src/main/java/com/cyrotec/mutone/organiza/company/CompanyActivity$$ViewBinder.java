/*
 * Puts the breadcrumb container and the horizontal crumb list into the activity's fields, after
 * the toolbar base binder has bound its own views. It returns an unbinder that sets those fields
 * back to null.
 */
package com.cyrotec.mutone.organiza.company;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity$$ViewBinder;

public class CompanyActivity$$ViewBinder<T extends CompanyActivity> extends BaseToolbarAppCompatActivity$$ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // The base binder gets its unbinder from createUnbinder below, so this cast to
        // InnerUnbinder holds.
        InnerUnbinder unbinder = (InnerUnbinder)super.bind(finder, target, source);

        View view;
        // If the id is missing from the layout, findRequiredView fails; the quoted text names the
        // field in that error.
        view = finder.findRequiredView(source,  R.id.contact_layout, "field 'contact_layout'");
        target.contact_layout = finder.castView(view, R.id.contact_layout, "field 'contact_layout'");
        view = finder.findRequiredView(source, R.id.listview_company, "field 'mcompanyRecy'");
        target.mcompanyRecy = finder.castView(view, R.id.listview_company, "field 'mcompanyRecy'");

        return unbinder;
    }

    @Override
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    protected static class InnerUnbinder<T extends CompanyActivity> extends BaseToolbarAppCompatActivity$$ViewBinder.InnerUnbinder<T> {
        @Override
        protected void unbind(T target) {
            // The base views are released first, then these two fields.
            super.unbind(target);
            target.contact_layout = null;
            target.mcompanyRecy = null;
        }

        protected InnerUnbinder(T target) {
            super(target);
        }
    }
}
