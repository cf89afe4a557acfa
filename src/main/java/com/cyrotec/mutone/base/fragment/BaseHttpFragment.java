/*
 * Requires the host context to implement DataErrDelegate and holds it only between attach and
 * detach; subclasses get an onDetachView hook that runs while the delegate is still set.
 */
package com.cyrotec.mutone.base.fragment;

import android.content.Context;
import android.util.Log;

import com.cyrotec.mutone.base.delegate.DataErrDelegate;

public abstract class BaseHttpFragment extends BaseViewFragment {

    protected DataErrDelegate mDataErrDelegate;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host without DataErrDelegate fails at attach time with a RuntimeException.
        if (context instanceof DataErrDelegate){
            mDataErrDelegate = ((DataErrDelegate)context);
        }else {
            throw new RuntimeException(context.toString()+" must implement DataErrDelegate");
        }
    }

    @Override
    public void onDetach() {
        // onDetachView runs before the delegate is cleared and before the base detach closes the
        // HUD.
        this.onDetachView();
        mDataErrDelegate = null;
        super.onDetach();
    }

    public abstract void onDetachView();

    /**
     * 判断时间
     */
    public boolean checkTime() {
        Log.d("BaseHttpFragment","checkTime() is here");
        // Always returns false after logging.
        return false;
    }
}
