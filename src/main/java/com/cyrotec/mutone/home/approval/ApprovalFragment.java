/*
 * Hosts the approval tab. After the base setup it sets the toolbar title and adds
 * ApprovalContentFragment into the container through the child fragment manager, tagged with its
 * TAG.
 */
package com.cyrotec.mutone.home.approval;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.ActivityUtils;
import com.cyrotec.mutone.base.fragment.BaseViewToolbarFragment;
import com.cyrotec.mutone.home.approval.mvp.ApprovalPresenter;

import javax.inject.Inject;

public class ApprovalFragment extends BaseViewToolbarFragment {

    public static final String TAG = ApprovalFragment.class.getSimpleName();

    @Inject
    ApprovalPresenter presenter;

    public static ApprovalFragment newInstance(){
        return new ApprovalFragment();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_base_main;
    }

    @Override
    public void onLogicPresenter() {
        super.onLogicPresenter();
        mTitleCenter.setText(R.string.menu_sp_str);
        ApprovalContentFragment contentFragment = ApprovalContentFragment.newInstance();
        // The child manager ties the content fragment's lifecycle to this fragment rather than to
        // the activity.
        ActivityUtils.addFragmentToActivity(mChildFragmentManager, contentFragment, R.id.container, ApprovalContentFragment.TAG);
    }
}
