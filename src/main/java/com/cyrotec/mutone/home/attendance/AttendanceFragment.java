/*
 * Hosts the attendance tab. It sets the toolbar title, keeps the activity's toolbar, and adds an
 * AttendanceContentFragment into its container with the child fragment manager. The content
 * fragment is kept in a field so callers can reach it through getContentFragment.
 */
package com.cyrotec.mutone.home.attendance;

import android.support.v7.widget.Toolbar;
import android.widget.ImageView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.ActivityUtils;
import com.cyrotec.mutone.base.fragment.BaseViewToolbarFragment;

public class AttendanceFragment extends BaseViewToolbarFragment {

    public static final String TAG = AttendanceFragment.class.getSimpleName();

    private Toolbar mToolbar;
    private ImageView logoImage;

    public static AttendanceFragment newInstance() {
        return new AttendanceFragment();
    }
    private AttendanceContentFragment contentFragment;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_base_main;
    }

    @Override
    public void onLogicPresenter() {
        super.onLogicPresenter();
        mTitleCenter.setText(R.string.menu_kq_str);

        // Looked up on the host activity rather than on this fragment's view, so the toolbar must
        // be in the activity layout.
        mToolbar = (Toolbar) getActivity().findViewById(R.id.toolbar);

        //创建contentFragment
        contentFragment = AttendanceContentFragment.newInstance();
        ActivityUtils.addFragmentToActivity(mChildFragmentManager, contentFragment, R.id.container,AttendanceContentFragment.TAG);

    }

    /**
     * Returns null until onLogicPresenter has run.
     */
    public AttendanceContentFragment getContentFragment() {
        return contentFragment;
    }
}
