/*
 * Binds the fragment's no-network tip views by resource id through ButterKnife's Finder, on top of
 * the base fragment binder, and clears them again on unbind. bind first lets the superclass bind
 * its own fields, then looks up three required views and assigns them to the fragment.
 * createUnbinder supplies the subclass unbinder, whose unbindViews runs the base unbind before
 * nulling those same three fields.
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

public class AdminPunchcardDetailFragment$$ViewBinder<T extends AdminPunchcardDetailFragment> extends BaseLoadDataHttpFragment$$ViewBinder<T>{
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {

        // The cast holds only if the superclass bind returns the object built by createUnbinder
        // below. findRequiredView fails outright on a missing id rather than leaving a field null.
        AdminPunchcardUnbinder<T> adminPunchcardUnbinder = (AdminPunchcardUnbinder<T>) super.bind(finder, target, source);

        target.mNetBtn = (TextView) finder.castView((View) finder.findRequiredView(source,R.id.net_btn,"field 'mNetBtn'"),R.id.net_btn,"field 'mNetBtn'");
        target.mTipId = (LinearLayout) finder.castView((View) finder.findRequiredView(source,R.id.tip_id,"field 'mTipId'"),R.id.tip_id,"field 'mTipId'");
        target.mImgNoNetId = (ImageView) finder.castView((View) finder.findRequiredView(source,R.id.img_no_net_id,"field 'mImgNoNetId'"),R.id.img_no_net_id,"field 'mImgNoNetId'");

        return adminPunchcardUnbinder;
    }

    @Override
    protected AdminPunchcardUnbinder<T> createUnbinder(T fragment) {
        return new AdminPunchcardUnbinder<T>(fragment);
    }

     protected static class AdminPunchcardUnbinder<T extends AdminPunchcardDetailFragment> extends InnerUnbinder{

         @Override
         @SuppressWarnings("unchecked")
         protected void unbind(BaseLoadDataHttpFragment fragment) {
             // Narrows the base-typed fragment back to the subclass so unbindViews can reach its
             // fields.
             unbindViews((T) (AdminPunchcardDetailFragment) fragment);
         }

         protected AdminPunchcardUnbinder(T target) {
             super(target);
         }

         protected void unbindViews(T target) {
             // The base unbind runs first, so the superclass's own view fields are released before
             // this class clears the three tip views.
             super.unbind(target);

             target.mNetBtn = null;
             target.mTipId = null;
             target.mImgNoNetId = null;
         }
     }
}
