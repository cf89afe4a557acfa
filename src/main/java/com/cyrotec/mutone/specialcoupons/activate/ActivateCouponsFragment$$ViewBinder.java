/*
 * Binds the seven view fields of ActivateCouponsFragment to views in its layout and clears them
 * again. bind looks up each id as a required view in source, casts it to the field's type and
 * assigns it. It then returns an unbinder holding the fragment, and calling unbind on that object
 * nulls the same seven fields and drops its reference.
 */
package com.cyrotec.mutone.specialcoupons.activate;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cyrotec.mutone.R;

public class ActivateCouponsFragment$$ViewBinder<T extends ActivateCouponsFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // createUnbinder is protected, so a subclass can supply its own unbinder type before any
        // field is assigned.
        ActivateCouponsFragmentUnbinder<T> unbinder = createUnbinder(target);
        // findRequiredView fails with an exception naming the field when the id is absent from
        // source, so every one of these ids must be in the fragment's layout.
        target.name = finder.castView(finder.findRequiredView(source, R.id.name, "field \'name\'"), R.id.name, "field \'name\'");
        target.phone = finder.castView(finder.findRequiredView(source, R.id.phone, "field \'phone\'"), R.id.phone, "field \'phone\'");
        target.number = finder.castView(finder.findRequiredView(source, R.id.number, "field \'number\'"), R.id.number, "field \'number\'");
        target.city_gridview = finder.castView(finder.findRequiredView(source, R.id.city_gridview, "field \'city_gridview\'"), R.id.city_gridview, "field \'city_gridview\'");
        target.park_gridview = finder.castView(finder.findRequiredView(source, R.id.park_gridview, "field \'park_gridview\'"), R.id.park_gridview, "field \'park_gridview\'");
        target.activate = finder.castView(finder.findRequiredView(source, R.id.activate, "field \'activate\'"), R.id.activate, "field \'activate\'");
        target.card_infos = finder.castView(finder.findRequiredView(source, R.id.card_infos, "field \'card_infos\'"), R.id.card_infos, "field \'card_infos\'");
        return unbinder;
    }

    protected ActivateCouponsFragmentUnbinder<T> createUnbinder(T target) {
        return new ActivateCouponsFragmentUnbinder<>(target);
    }

    protected static class ActivateCouponsFragmentUnbinder<T extends ActivateCouponsFragment> implements Unbinder {
        private T target;

        protected ActivateCouponsFragmentUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind call throws, because the first one sets target to null after
            // clearing the fields.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbindFields(target);
            target = null;
        }

        /**
         * Must null exactly the fields bind assigns; a field added to bind and left out here would
         * keep its view reachable after unbinding.
         */
        protected void unbindFields(T target) {
            target.name = null;
            target.phone = null;
            target.number = null;
            target.city_gridview = null;
            target.park_gridview = null;
            target.activate = null;
            target.card_infos = null;
        }
    }
}
