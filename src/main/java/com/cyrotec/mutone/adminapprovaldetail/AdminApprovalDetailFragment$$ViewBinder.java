/*
 * Binds and releases the three no-network tip views of AdminApprovalDetailFragment, layered on the
 * base fragment's binder. bind runs the superclass binding first, then looks up each view by id
 * and casts it to its field type. The unbinder clears the superclass bindings first, then nulls
 * those same three fields.
 */
package com.cyrotec.mutone.adminapprovaldetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.fragment.BaseLoadDataHttpFragment;
import com.cyrotec.mutone.base.fragment.BaseLoadDataHttpFragment$$ViewBinder;

public class AdminApprovalDetailFragment$$ViewBinder<T extends AdminApprovalDetailFragment> extends BaseLoadDataHttpFragment$$ViewBinder<T> {

    protected static class AdminApprovalDetailUnbinder<T extends AdminApprovalDetailFragment> extends BaseLoadDataHttpFragment$$ViewBinder.InnerUnbinder {
        protected AdminApprovalDetailUnbinder(T target) {
            super(target);
        }

        @Override
        protected void unbind(BaseLoadDataHttpFragment target) {
            // Casts back to T so that unbindFields can reach the subclass fields.
            unbindFields((T) (AdminApprovalDetailFragment) target);
        }

        protected void unbindFields(T target) {
            // Superclass fields are released before this class's own fields are nulled.
            super.unbind(target);
            target.mNetBtn = null;
            target.mTipId = null;
            target.mImgNoNetId = null;
        }
    }

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The cast expects super.bind to return the unbinder built by createUnbinder below.
        // findRequiredView throws, naming the field, when the id is absent from the layout.
        AdminApprovalDetailUnbinder unbinder = (AdminApprovalDetailUnbinder) super.bind(finder, target, source);
        target.mNetBtn = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.net_btn, "field 'mNetBtn'"), R.id.net_btn, "field 'mNetBtn'");
        target.mTipId = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.tip_id, "field 'mTipId'"), R.id.tip_id, "field 'mTipId'");
        target.mImgNoNetId = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_no_net_id, "field 'mImgNoNetId'"), R.id.img_no_net_id, "field 'mImgNoNetId'");
        return unbinder;
    }

    @Override
    protected AdminApprovalDetailUnbinder<T> createUnbinder(T target) {
        return new AdminApprovalDetailUnbinder<>(target);
    }
}
