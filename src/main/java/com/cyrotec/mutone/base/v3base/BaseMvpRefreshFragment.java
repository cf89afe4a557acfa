/*
 * Creates the presenter on demand through the subclass's createPresenter and releases it when the
 * view goes away. Both onCreateView and onViewCreated create it if it is still null, so it exists
 * before the base class runs its own view setup. onDestroyView runs the base teardown first, then
 * detaches the presenter and clears the field, so the next view creation builds a new one.
 */
package com.cyrotec.mutone.base.v3base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyrotec.mutone.base.fragment.BaseRefreshFragment;

public abstract class BaseMvpRefreshFragment<T, P extends BasePresenter> extends BaseRefreshFragment<T> {
    protected P mvpPresenter;

    protected abstract P createPresenter();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if(mvpPresenter == null) {
            mvpPresenter = createPresenter();
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if(mvpPresenter == null) {
            mvpPresenter = createPresenter();
        }
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if(mvpPresenter != null) {
            mvpPresenter.detachView();
            mvpPresenter = null;
        }
    }
}
