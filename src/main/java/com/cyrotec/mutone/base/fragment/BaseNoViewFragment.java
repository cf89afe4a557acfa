/*
 * Like the HTTP fragment base but without view state: it requires a DataErrDelegate host and calls
 * onDetachView on detach.
 */
package com.cyrotec.mutone.base.fragment;

import android.content.Context;

import com.cyrotec.mutone.base.delegate.DataErrDelegate;

/**
 *
 * 碎片基类，第二级别 无View
 */
public abstract class BaseNoViewFragment extends BaseFragment{
    protected DataErrDelegate mDataErrDelegate;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof DataErrDelegate){
            mDataErrDelegate = ((DataErrDelegate)context);
        }else {
            throw new RuntimeException(context.toString()+" must implement DataErrDelegate");
        }
    }

    @Override
    public void onDetach() {
        // Here the base detach, which closes the progress HUD, runs before onDetachView and before
        // the delegate is cleared.
        super.onDetach();
        this.onDetachView();
        mDataErrDelegate = null;
    }

    public abstract void onDetachView();



}
