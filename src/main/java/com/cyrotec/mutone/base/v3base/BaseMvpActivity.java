package com.cyrotec.mutone.base.v3base;

import android.os.Bundle;

import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity;

/**
 * Toolbar screen with one presenter: createPresenter runs before the layout is set, so the
 * presenter is there when initFragment uses it; it is detached when the screen is destroyed.
 */
public abstract class BaseMvpActivity<P extends BasePresenter> extends BaseToolbarAppCompatActivity {

    protected P mvpPresenter;

    /**
     * The result is cast to P unchecked; a presenter of the wrong type fails only where
     * mvpPresenter is used as P.
     */
    protected abstract BasePresenter createPresenter();

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This must come before super.onCreate, which sets the layout and runs initFragment;
        // otherwise the presenter is still null there.
        mvpPresenter = (P) createPresenter();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // createPresenter may return null, and then there is nothing to detach.
        if (mvpPresenter != null) {
            mvpPresenter.detachView();
        }
    }
}
