/*
 * Binds the fragment's three no-network views (retry button, tip layout and image) after the base
 * binder has bound its own views, and nulls them again on unbind. createUnbinder supplies a
 * LimitDetailUnbinder, and bind casts what super.bind returns to that type, so both must stay in
 * step.
 */
package com.cyrotec.mutone.limitdetail;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.fragment.BaseLoadDataHttpFragment;
import com.cyrotec.mutone.base.fragment.BaseLoadDataHttpFragment$$ViewBinder;

public class LimitDetailFragment$$ViewBinder<T extends LimitDetailFragment> extends BaseLoadDataHttpFragment$$ViewBinder<T>{
    public LimitDetailFragment$$ViewBinder() {
    }

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        LimitDetailFragment$$ViewBinder.LimitDetailUnbinder unbinder = (LimitDetailFragment$$ViewBinder.LimitDetailUnbinder)super.bind(finder, target, source);
        //绑定view
        target.mNetBtn = (TextView) finder.castView(finder.findRequiredView(source, R.id.net_btn, "field 'mNetBtn'"), R.id.net_btn, "field 'mNetBtn'");
        target.mTipId = (LinearLayout)finder.castView(finder.findRequiredView(source, R.id.tip_id, "field 'mTipId'"), R.id.tip_id, "field 'mTipId'");
        target.mImgNoNetId = (ImageView)finder.castView(finder.findRequiredView(source, R.id.img_no_net_id, "field 'mImgNoNetId'"), R.id.img_no_net_id, "field 'mImgNoNetId'");
        return unbinder;
    }

    @Override
    protected LimitDetailFragment$$ViewBinder.LimitDetailUnbinder<T> createUnbinder(T target) {
        // Creates the subclass unbinder so unbinding also clears this fragment's three fields.
        return new LimitDetailFragment$$ViewBinder.LimitDetailUnbinder<>(target);
    }

    protected static class LimitDetailUnbinder<T extends LimitDetailFragment> extends BaseLoadDataHttpFragment$$ViewBinder.InnerUnbinder {
        protected LimitDetailUnbinder(T target) {
            super(target);
        }

        @Override
        protected void unbind(BaseLoadDataHttpFragment target) {
            LimitDetailFragment fragment = (LimitDetailFragment)target;
            // Casts to the fragment type so clearFields can reach its fields.
            this.clearFields((T) fragment);
        }
        protected void clearFields(T target) {
            // Base fields are cleared first, then the three fields bound above.
            super.unbind(target);
            target.mNetBtn = null;
            target.mTipId = null;
            target.mImgNoNetId = null;
        }
    }
}
