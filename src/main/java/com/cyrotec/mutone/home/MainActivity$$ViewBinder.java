/*
 * Binds MainActivity's two view fields, the bottom navigation bar and the coordinator layout. For
 * each one it asks the Finder for the view with that id in the source and casts it to the field's
 * type. It returns an unbinder that later sets both fields back to null. Call bind before either
 * field is read. unbind works only once.
 */
package com.cyrotec.mutone.home;

import android.support.design.widget.CoordinatorLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.cyrotec.mutone.R;

/**
 * MainActivity$$ViewBinder——编译时生成的文件，绑定MainActivity标注的控件
 */
public class MainActivity$$ViewBinder<T extends MainActivity> implements ViewBinder<T>{

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        //创建解绑对象
        ActivityUnbinder<T> unbinder = createUnbinder(target);

        // The description string names the target field, so a failed lookup or cast reports which
        // binding it was.
        View binder1 = (View)finder.findRequiredView(source, R.id.bottom_nav_bar, "field 'mBottomNavigationBar'");
        target.mBottomNavigationBar = (BottomNavigationBar)finder.castView(binder1, R.id.bottom_nav_bar, "field 'mBottomNavigationBar'");

        View binder2 = (View)finder.findRequiredView(source, R.id.base_activity, "field 'mCoordinatorLayout'");
        target.mCoordinatorLayout = (CoordinatorLayout)finder.castView(binder2, R.id.base_activity, "field 'mCoordinatorLayout'");

        return unbinder;
    }
    /**
     * This is a protected factory, so a subclass can return its own unbinder type and release more
     * fields.
     */
    protected ActivityUnbinder<T> createUnbinder(T target){
        return new ActivityUnbinder<>(target);
    }

    protected static class ActivityUnbinder<T extends MainActivity> implements Unbinder {

        private T target;

        protected ActivityUnbinder(T target) {
            this.target = target;
        }

        @Override public final void unbind() {

            // The target is set to null after its views are released, so a second unbind throws
            // instead of clearing twice.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            releaseViews(target);
            target = null;
        }

        protected void releaseViews(T target){
            target.mBottomNavigationBar = null;
            target.mCoordinatorLayout = null;
        }
    }
}
