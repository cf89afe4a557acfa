/*
 * Toolbar shell for the function section: onLogicPresenter sets the centred title, then adds a new
 * FuncContentFragment into R.id.container under FuncContentFragment.TAG, so the content lives in a
 * child fragment.
 */
package com.cyrotec.mutone.home.func;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.ActivityUtils;
import com.cyrotec.mutone.base.fragment.BaseViewToolbarFragment;

/**
 * 功能主界面
 */
public class FuncFragment extends BaseViewToolbarFragment {

    public static final String TAG = FuncFragment.class.getSimpleName();


    public FuncFragment() {
    }

    public static FuncFragment newInstance() {
        return new FuncFragment();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_base_main;
    }

    @Override
    public void onLogicPresenter() {
        super.onLogicPresenter();
        mTitleCenter.setText(R.string.menu_yy_str);
        FuncContentFragment funcContentFragment = FuncContentFragment.newInstance();
        // Each call adds a fresh instance under the same tag.
        ActivityUtils.addFragmentToActivity(mChildFragmentManager, funcContentFragment, R.id.container, FuncContentFragment.TAG);
    }
}
