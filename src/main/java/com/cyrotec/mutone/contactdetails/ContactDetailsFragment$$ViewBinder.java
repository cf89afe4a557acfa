/*
 * Extends the base fragment's ButterKnife view binder so that, besides the base views, the contact
 * details fragment's ViewStub field is looked up by resource id on bind and cleared on unbind. The
 * cast in bind relies on super.bind returning the unbinder built by the createUnbinder override
 * below. Unbinding runs the base unbind before nulling the stub.
 */
package com.cyrotec.mutone.contactdetails;

import android.view.View;
import android.view.ViewStub;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.fragment.BaseLoadDataHttpFragment;
import com.cyrotec.mutone.base.fragment.BaseLoadDataHttpFragment$$ViewBinder;

/**
 * 详细信息
 */

public class ContactDetailsFragment$$ViewBinder<T extends ContactDetailsFragment>
                extends BaseLoadDataHttpFragment$$ViewBinder<T>{

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        ContactDetailsUnbinder unbinder = (ContactDetailsUnbinder) super.bind(finder,target,source);

        // findRequiredView fails instead of returning null when the layout has no view with this
        // id, so the layout must contain contact_d_id.
        target.mViewStub = (ViewStub) finder.castView(
                (View) finder.findRequiredView(source, R.id.contact_d_id, "field 'mViewStub'"),
                R.id.contact_d_id,
                "field 'mViewStub'");

        return unbinder;
    }

    @Override
    protected ContactDetailsUnbinder<T> createUnbinder(T target) {
        return new ContactDetailsUnbinder<T>(target);
    }

    protected static class ContactDetailsUnbinder<T extends ContactDetailsFragment>
            extends BaseLoadDataHttpFragment$$ViewBinder.InnerUnbinder{

        @Override
        protected void unbind(BaseLoadDataHttpFragment target) {
            // The base method takes the base fragment type, so the unchecked cast narrows it back
            // to T, letting unbindViews reach mViewStub.
            unbindViews((T)target);
        }

        protected ContactDetailsUnbinder(T target) {
            super(target);
        }

        protected void unbindViews(T target) {
            super.unbind(target);
            target.mViewStub = null;
        }
    }
}
