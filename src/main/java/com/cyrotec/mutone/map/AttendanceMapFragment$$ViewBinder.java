/*
 * Binds the fragment's map view and address text view and returns an unbinder that sets both
 * fields back to null. The unbinder holds the target until the first unbind, so unbinding a second
 * time throws.
 */
package com.cyrotec.mutone.map;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.amap.api.maps.MapView;
import com.cyrotec.mutone.R;

public class AttendanceMapFragment$$ViewBinder<T extends AttendanceMapFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder is made before the lookups; if a required view is missing the lookup throws
        // and no unbinder is returned.
        AttendanceMapFragment$$ViewBinder.FragmentUnbinder<T> unbinder = this.createUnbinder(target);
        target.mapView = finder.castView(finder.findRequiredView(source, R.id.gd_map, "field 'mapView'"), R.id.gd_map, "field 'mapView'");
        target.load_address_tv = finder.castView(finder.findRequiredView(source, R.id.load_address_tv, "field 'load_address_tv'"), R.id.load_address_tv, "field 'load_address_tv'");

        return unbinder;
    }

    protected AttendanceMapFragment$$ViewBinder.FragmentUnbinder<T> createUnbinder(T target) {
        return new AttendanceMapFragment$$ViewBinder.FragmentUnbinder<>(target);
    }

    protected static class FragmentUnbinder<T extends AttendanceMapFragment> implements Unbinder {
        private T target;

        protected FragmentUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // target is nulled after the first unbind, which is what makes a repeated call fail.
            if(this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.unbindViews(this.target);
                this.target = null;
            }
        }

        /**
         * Protected, so a subclass unbinder can override it to clear further fields.
         */
        protected void unbindViews(T target) {
            target.mapView = null;
            target.load_address_tv = null;
        }
    }
}
