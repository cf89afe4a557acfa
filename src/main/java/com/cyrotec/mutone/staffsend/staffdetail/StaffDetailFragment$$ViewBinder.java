/*
 * Binds the fragment's no-network views on top of the base fragment's bindings and clears them
 * again on unbind. bind runs the base binding first, then looks up three required views by id in
 * source and assigns them to the fragment's fields. The unbinder created here hands the target to
 * the base unbind and then nulls those same three fields.
 */
package com.cyrotec.mutone.staffsend.staffdetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.fragment.BaseLoadDataHttpFragment;
import com.cyrotec.mutone.base.fragment.BaseLoadDataHttpFragment$$ViewBinder;

public class StaffDetailFragment$$ViewBinder<T extends StaffDetailFragment> extends BaseLoadDataHttpFragment$$ViewBinder<T> {
    /**
     * Supplies the unbinder subtype that bind casts the base result to, so this override and that
     * cast must stay in step.
     */
    @Override
    protected StaffDetailUnbinder<T> createUnbinder(T target) {
        return new StaffDetailUnbinder<>(target);
    }

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        StaffDetailUnbinder<T> unbinder = (StaffDetailUnbinder<T>) super.bind(finder, target, source);
        // Bind fields
        target.mNetBtn = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.net_btn,
                "field 'mNetBtn'"), R.id.net_btn, "field 'mNetBtn'");
        target.mTipId = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.tip_id,
                "field 'mTipId'"), R.id.tip_id, "field 'mTipId'");
        target.mImgNoNetId = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_no_net_id,
                "field 'mImgNoNetId'"), R.id.img_no_net_id, "field 'mImgNoNetId'");
        return unbinder;
    }

    protected static class StaffDetailUnbinder<T extends StaffDetailFragment>
            extends BaseLoadDataHttpFragment$$ViewBinder.InnerUnbinder{
        protected StaffDetailUnbinder(T target) {
            super(target);
        }

        /**
         * Runs the base unbind before nulling the three views bound here, so references from both
         * levels are released.
         */
        protected void unbindViews(T target){
            super.unbind(target);
            target.mNetBtn = null;
            target.mTipId = null;
            target.mImgNoNetId = null;
        }

        /**
         * Narrows the base type to the fragment type so unbindViews can reach its fields.
         */
        @Override
        protected void unbind(BaseLoadDataHttpFragment target) {
            unbindViews((T)(StaffDetailFragment)target);
        }
    }
}
