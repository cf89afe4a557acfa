/*
 * Links TripMainFragment's thirteen view fields to views found under a source object by resource
 * id, and returns an unbinder that clears the same fields. bind creates the unbinder first, then
 * asks the Finder for each required view and casts it to TextView or GridView. The quoted string
 * names the field in the Finder's error messages. The fields are written directly, so they must
 * stay non-private and in this package, and every id must exist in the bound layout.
 */
package com.cyrotec.mutone.dynamic_news.tripmsgdetail;

import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cyrotec.mutone.R;

public class TripMainFragment$$ViewBinder<T extends TripMainFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder holds the target from the start, so the object returned after all lookups
        // can clear exactly these fields.
        TripMainFragment$$ViewBinder.ViewUnbinder<T> viewBinding = createUnbinder(target);
        target.abtId = (TextView)finder.castView(finder.findRequiredView(source, R.id.abtId, "field \'abtId\'"), R.id.abtId, "field \'abtId\'");
        target.ediName = (TextView)finder.castView(finder.findRequiredView(source, R.id.ediName, "field \'ediName\'"), R.id.ediName, "field \'ediName\'");
        target.tv_trip_content = (TextView)finder.castView(finder.findRequiredView(source, R.id.tv_trip_content, "field \'tv_trip_content\'"), R.id.tv_trip_content, "field \'tv_trip_content\'");
        target.stDate = (TextView)finder.castView(finder.findRequiredView(source, R.id.stDate, "field \'stDate\'"), R.id.stDate, "field \'stDate\'");
        target.reDate = (TextView)finder.castView(finder.findRequiredView(source, R.id.reDate, "field \'reDate\'"), R.id.reDate, "field \'reDate\'");
        target.attendanceType = (TextView)finder.castView(finder.findRequiredView(source, R.id.attendanceType, "field \'attendanceType\'"), R.id.attendanceType, "field \'attendanceType\'");
        target.vehicle = (TextView)finder.castView(finder.findRequiredView(source, R.id.vehicle, "field \'vehicle\'"), R.id.vehicle, "field \'vehicle\'");
        target.comeBack = (TextView)finder.castView(finder.findRequiredView(source, R.id.comeBack, "field \'comeBack\'"), R.id.comeBack, "field \'comeBack\'");
        target.days = (TextView)finder.castView(finder.findRequiredView(source, R.id.days, "field \'days\'"), R.id.days, "field \'days\'");
        target.peerStaff = (TextView)finder.castView(finder.findRequiredView(source, R.id.peerStaff, "field \'peerStaff\'"), R.id.peerStaff, "field \'peerStaff\'");
        target.reason = (TextView)finder.castView(finder.findRequiredView(source, R.id.reason, "field \'reason\'"), R.id.reason, "field \'reason\'");
        target.speReason = (TextView)finder.castView(finder.findRequiredView(source, R.id.speReason, "field \'speReason\'"), R.id.speReason, "field \'speReason\'");
        // This is the only field that is not a TextView, so the view with gv_pic in the layout
        // must be a GridView for the cast to succeed.
        target.gv_pic = (GridView) finder.castView(finder.findRequiredView(source, R.id.gv_pic, "field \'gv_pic\'"), R.id.gv_pic, "field \'gv_pic\'");
        return viewBinding;
    }

    /**
     * Protected, so a subclass binder can return its own unbinder that also clears extra fields.
     */
    protected TripMainFragment$$ViewBinder.ViewUnbinder<T> createUnbinder(T target) {
        return new TripMainFragment$$ViewBinder.ViewUnbinder<>(target);
    }

    /**
     * Holds the target only until unbind; the target reference is set to null once the bindings
     * are cleared.
     */
    protected static class ViewUnbinder<T extends TripMainFragment> implements Unbinder {
        private T target;

        protected ViewUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind finds the target already null and throws instead of passing
            // silently.
            if(this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                // The fields are cleared before the reference is dropped, because clearBindings
                // needs the target.
                this.clearBindings(this.target);
                this.target = null;
            }
        }

        /**
         * This list must match the fields set in bind. A field bound there but missing here keeps
         * its view reference after unbind.
         */
        protected void clearBindings(T target) {
            target.abtId = null;
            target.ediName = null;
            target.tv_trip_content = null;
            target.stDate = null;
            target.reDate = null;
            target.attendanceType = null;
            target.vehicle = null;
            target.comeBack = null;
            target.days = null;
            target.peerStaff = null;
            target.reason = null;
            target.speReason = null;
            target.gv_pic = null;
        }
    }
}
