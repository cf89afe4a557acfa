/*
 * Binds three network-error views of the leave-detail fragment and releases them again, on top of
 * the base fragment's own bindings. bind lets the superclass bind first and reuses the unbinder it
 * returns. It then looks up each required view by id and assigns it to the matching field on the
 * target. On unbind, the base fields are released first, and then these three fields are set to
 * null.
 */
package com.cyrotec.mutone.appleavedetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.fragment.BaseLoadDataHttpFragment;
import com.cyrotec.mutone.base.fragment.BaseLoadDataHttpFragment$$ViewBinder;

public class AppLeaveDetailFragment$$ViewBinder <T extends AppLeaveDetailFragment> extends BaseLoadDataHttpFragment$$ViewBinder<T>
{
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The cast holds only if the superclass returns a ViewBinderUnbinder instance, which is
        // what createUnbinder below produces; any other type makes this line throw
        // ClassCastException.
        AppLeaveDetailFragment$$ViewBinder.ViewBinderUnbinder unbinder = (AppLeaveDetailFragment$$ViewBinder.ViewBinderUnbinder) super.bind(finder, target, source);

        // The quoted field description is what Butter Knife reports if the id is missing from the
        // source or the view has another type.
        target.mNetBtn = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.net_btn, "field 'mNetBtn'"),
                R.id.net_btn, "field 'mNetBtn'");

        target.mTipId = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.tip_id, "field 'mTipId'"),
                R.id.tip_id, "field 'mTipId'");

        target.mImgNoNetId = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_no_net_id, "field 'mImgNoNetId'"),
                R.id.img_no_net_id, "field 'mImgNoNetId'");

        return unbinder;
    }

    @Override
    protected ViewBinderUnbinder<T> createUnbinder(T target) {
        return new AppLeaveDetailFragment$$ViewBinder.ViewBinderUnbinder<>(target);
    }

    protected static class ViewBinderUnbinder<T extends AppLeaveDetailFragment> extends BaseLoadDataHttpFragment$$ViewBinder.InnerUnbinder {

        @Override
        protected void unbind(BaseLoadDataHttpFragment target) {
            // Narrows the base-typed target so unbindFields can reach the fields declared on
            // AppLeaveDetailFragment.
            unbindFields((T)((AppLeaveDetailFragment)target));
        }

        protected ViewBinderUnbinder(T target)
        {
            super(target);
        }

        protected void unbindFields(T target)
        {
            // Base unbinding runs before these three fields are nulled, so the fragment keeps no
            // view references after unbind.
            super.unbind(target);
            target.mNetBtn = null;
            target.mTipId = null;
            target.mImgNoNetId = null;

        }

    }
}
