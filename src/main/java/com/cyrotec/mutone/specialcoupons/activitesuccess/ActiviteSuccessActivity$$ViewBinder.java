/*
 * Binds and clears the two views of ActiviteSuccessActivity on top of the toolbar binding done by
 * the parent binder. bind first runs the parent binding and keeps its unbinder as an
 * ActiviteSuccessUnbinder, the type createUnbinder builds. It then finds tv_tips and tv_share in
 * source and casts them into the activity's fields. Unbinding runs the parent's unbind before
 * nulling those two fields.
 */
package com.cyrotec.mutone.specialcoupons.activitesuccess;

import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity$$ViewBinder;

/**
 * ActiviteSuccessActivity$$ViewBinder
 */

public class ActiviteSuccessActivity$$ViewBinder<T extends ActiviteSuccessActivity> extends BaseToolbarAppCompatActivity$$ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        ActiviteSuccessActivity$$ViewBinder.ActiviteSuccessUnbinder<T> unbinder = (ActiviteSuccessActivity$$ViewBinder.ActiviteSuccessUnbinder)super.bind(finder, target, source);
        View view;
        // findRequiredView throws when the id is missing from the layout, and the quoted field
        // name is used in that error message.
        view = (View)finder.findRequiredView(source, R.id.tv_tips, "field \'tvTips\'");
        target.tvTips= (TextView)finder.castView(view, R.id.tv_tips, "field \'tvTips\'");
        view = (View)finder.findRequiredView(source, R.id.tv_share, "field \'btShare\'");
        target.btShare= (AppCompatButton)finder.castView(view, R.id.tv_share, "field 'btShare'");
        return unbinder;
    }

    /**
     * Returns the subclass unbinder, so unbinding also clears tvTips and btShare and not only the
     * parent's views.
     */
    protected ActiviteSuccessActivity$$ViewBinder.ActiviteSuccessUnbinder<T> createUnbinder(T target) {
        return new ActiviteSuccessActivity$$ViewBinder.ActiviteSuccessUnbinder(target);
    }

    protected static class ActiviteSuccessUnbinder<T extends ActiviteSuccessActivity> extends BaseToolbarAppCompatActivity$$ViewBinder.InnerUnbinder {
        protected ActiviteSuccessUnbinder(T target) {
            super(target);
        }

        /**
         * The parent's views are cleared first and then this class's two fields, so after
         * unbinding the activity holds none of the bound views.
         */
        protected void clearViews(T target) {
            super.unbind(target);
            target.tvTips= null;
            target.btShare = null;

        }

        /**
         * Narrows the parent's target type to ActiviteSuccessActivity so clearViews can reach
         * tvTips and btShare; a target of any other type would throw ClassCastException.
         */
        protected void unbind(BaseToolbarAppCompatActivity target) {
            this.clearViews((T) (ActiviteSuccessActivity)target);
        }
    }
}
