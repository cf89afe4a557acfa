/*
 * Binds the pay screen's tip layout on top of the toolbar views bound by the parent binder, and
 * releases it again on unbind. The unbinder type declared here carries both the parent's cleanup
 * and the clearing of this fragment's own field.
 */
package com.cyrotec.mutone.home.pay;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.fragment.BaseViewToolbarFragment;
import com.cyrotec.mutone.base.fragment.BaseViewToolbarFragment$$ViewBinder;

public class PayFragmentCustom$$ViewBinder<T extends PayFragmentCustom> extends BaseViewToolbarFragment$$ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T t, Object source) {

        // Parent bindings run first, and the result is cast to this file's unbinder type, which
        // createUnbinder below supplies.
        PayFragmentCustomUnbinder<T> unbinder = (PayFragmentCustomUnbinder<T>)super.bind(finder, t, source);

        // A missing R.id.iv_layout fails here with the field description in the error, rather than
        // leaving payTips null for later code.
        t.payTips = (RelativeLayout) finder.castView((View) finder.findRequiredView(source,R.id.iv_layout,"field \'payTips\'" ),R.id.iv_layout,"field \'payTips\'");
        return  unbinder;
    }


    @Override
    protected PayFragmentCustomUnbinder<T> createUnbinder(T target) {
        return new PayFragmentCustomUnbinder<T>(target);
    }

    protected  static class PayFragmentCustomUnbinder<T extends PayFragmentCustom> extends BaseViewToolbarFragment$$ViewBinder.InnerUnbinder{


        @Override
        protected void unbind(BaseViewToolbarFragment target) {
            // Routes the parent's unbind through clearFields, so parent cleanup runs first and
            // then payTips is nulled, keeping no view reference after unbinding.
            clearFields((T)target);
        }

        protected PayFragmentCustomUnbinder(T target) {
            super(target);
        }

        protected void clearFields(T target){

            super.unbind(target);

            target.payTips = null;

        }
    }
}
