/*
 * Shows the personal page inside a toolbar frame: it sets the centred title, then places a
 * PersonContentFragment in the container, so the page body lives in a nested fragment.
 */
package com.cyrotec.mutone.home.person;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.ActivityUtils;
import com.cyrotec.mutone.base.fragment.BaseViewToolbarFragment;

/**
 * 1.我的主页面
 *
 */
public class PersonFragment extends BaseViewToolbarFragment {

    public static final String FRAGMENT_TAG = PersonFragment.class.getSimpleName();

    public static PersonFragment newInstance(){
        return new PersonFragment();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_base_main;
    }

    @Override
    public void onLogicPresenter() {
        super.onLogicPresenter();

        mTitleCenter.setText(R.string.menu_my_str);

        PersonContentFragment mainContentFragment = PersonContentFragment.newInstance();

        // Uses the child fragment manager, so the content fragment belongs to this fragment and
        // follows its lifecycle.
        ActivityUtils.addFragmentToActivity(mChildFragmentManager,
                mainContentFragment,
                R.id.container,
                PersonContentFragment.TAG);
    }

}
