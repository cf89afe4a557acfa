/*
 * Binds four AccountLoginActivity views on top of the toolbar views bound by the base binder, and
 * clears them again on unbind. bind lets the superclass bind first and return its unbinder, then
 * looks up each view by id. Unbinding clears the base fields first and then nulls this class's
 * fields.
 */
package com.cyrotec.mutone.home.accountlogin;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity$$ViewBinder;

public class AccountLoginActivity$$ViewBinder<T extends AccountLoginActivity>
        extends BaseToolbarAppCompatActivity$$ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The cast holds only if the superclass bind returns the object built by createUnbinder,
        // which this class overrides to make an AccountLoginUnbinder.
        AccountLoginUnbinder<T> unbinder = (AccountLoginUnbinder<T>) super.bind(finder, target, source);
        // findRequiredView throws with the given field description when the id is missing from the
        // inflated layout, so each of these four ids must exist there.
        target.title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
        target.code = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.code, "field 'code'"), R.id.code, "field 'code'");
        target.user_photo = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.user_photo, "field 'user_photo'"), R.id.user_photo, "field 'user_photo'");
        target.account_login = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.account_login, "field 'account_login'"), R.id.account_login, "field 'account_login'");
        return unbinder;
    }

    @Override
    protected AccountLoginUnbinder<T> createUnbinder(T target) {
        return new AccountLoginUnbinder<>(target);
    }

    protected static class AccountLoginUnbinder<T extends AccountLoginActivity>
            extends BaseToolbarAppCompatActivity$$ViewBinder.InnerUnbinder {
        @Override
        protected void unbind(BaseToolbarAppCompatActivity target) {
            // The double cast narrows the base-typed target to T so the fields declared on
            // AccountLoginActivity can be reached.
            unbindViews((T) (AccountLoginActivity) target);
        }

        protected AccountLoginUnbinder(T target) {
            super(target);
        }

        protected void unbindViews(T target) {
            super.unbind(target);
            target.title = null;
            target.code = null;
            target.user_photo = null;
            target.account_login = null;
        }
    }
}
