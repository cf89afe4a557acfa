package com.cyrotec.mutone.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 碎片基类，第二级别 有View: inflates getLayoutResId() and binds its views through the
 * fragment's $$ViewBinder; onLogicPresenter (BaseFragment) runs once the host activity is created.
 */
public abstract class BaseViewFragment extends BaseFragment {

    protected View rootView;

    private Unbinder mUnbinder;

    public abstract int getLayoutResId();

    /**
     * Nothing to do at this level; subclasses that call super.onLogicPresenter() first reach here.
     */
    @Override
    public void onLogicPresenter() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutResId(), container, false);
        // The Unbinder is kept so onDestroyView can clear the bound fields. They are null
        // afterwards, so late callbacks must not touch them.
        mUnbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mUnbinder != null) {
            mUnbinder.unbind();
            // Clearing it keeps a second onDestroyView from unbinding twice, which ButterKnife
            // rejects.
            mUnbinder = null;
        }
    }
}
