/*
 * Looks up the confirm and cancel TextViews of a LoginForWebActivity by resource ID and stores
 * them in its sure_tv and cancel_tv fields. It returns an unbinder that sets both fields back to
 * null. The unbinder works only once; a second unbind throws.
 */
package com.cyrotec.mutone.home.person.loginforweb;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cyrotec.mutone.R;

public class LoginForWebActivity$$ViewBinder<T extends LoginForWebActivity> implements ViewBinder<T>
{

    @Override
    public Unbinder bind(Finder finder, T target, Object source)
    {





        LoginForWebUnbinder<T> unbinder = createUnbinder(target);

        // findRequiredView throws if the layout lacks the ID, so a missing view fails here at bind
        // time rather than later in a click handler.
        target.sure_tv = finder.castView(finder.findRequiredView(source, R.id.web_login_sure_tv, "field 'sure_tv'"), R.id.web_login_sure_tv, "field 'sure_tv'");
        target.cancel_tv = finder.castView(finder.findRequiredView(source, R.id.web_login_cancel_tv, "field 'cancel_tv'"), R.id.web_login_cancel_tv, "field 'cancel_tv'");



    return unbinder;   
    }

    /**
     * Kept protected and separate so a subclass binder can return its own unbinder type.
     */
    protected LoginForWebUnbinder<T> createUnbinder(T target) {
        return new LoginForWebUnbinder<T>( target);
    }

    protected static class LoginForWebUnbinder<T extends LoginForWebActivity> implements Unbinder
    {
        private T target;

        protected LoginForWebUnbinder(T target) {
            this.target = target;
        }

        public final void unbind()
        {
        // A null target means unbind already ran, so a repeated call fails loudly instead of doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

            clearViews(target);
        target = null;
        }
        
        protected void clearViews(T target)
        {

    
    
        target.sure_tv = null;
        target.cancel_tv = null;


    }


 }
}
