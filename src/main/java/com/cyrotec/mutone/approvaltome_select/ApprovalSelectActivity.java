/*
 * Hosts one list of approvals in a ViewPager, picked by the "isCheck" intent extra: "0" shows the
 * pending list titled as awaiting approval, "1" the approved list. The tab bar is hidden because
 * only one page is added. Fragments report errors through DataErrDelegate, which shows a snackbar;
 * TransitionDelegate requests from them have no effect here.
 */
package com.cyrotec.mutone.approvaltome_select;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.approvaltome_select.alreadyapproval.AlreadyFragment;
import com.cyrotec.mutone.approvaltome_select.notaprroval.NotAlreadyFragment;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity;
import com.cyrotec.mutone.base.delegate.DataErrDelegate;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.home.func.adapter.FuncTabPageAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * (待我审批  已审批)
 */

public class ApprovalSelectActivity extends BaseToolbarAppCompatActivity implements ViewPager.OnPageChangeListener,
		DataErrDelegate,TransitionDelegate{

	@BindView(R.id.tab_approval_select)
	TabLayout mTabApprovalSelect;
	@BindView(R.id.vp_func_select)
	ViewPager mVpFuncSelect;
	@BindView(R.id.app_bar)
	AppBarLayout mAppBar;
	@BindView(R.id.title_left)
	TextView mTitleLeft;
	private String checkType;
	private AlreadyFragment alreadyFragment;
	private NotAlreadyFragment notAlreadyFragment;


	@Override
	public int getLayoutResId() {
		return R.layout.approvaltome_activity_select;
	}

	@Override
	public void initFragment(Bundle savedInstanceState) {
		mTabApprovalSelect.setVisibility(View.GONE);
		// Any other value, or a missing extra, leaves the title unset and adds no fragment, so the
		// pager stays empty.
		checkType = getIntent().getStringExtra("isCheck");
		if ("0".equals(checkType)){
			setTitleCenter("待我审批");
		}else if ("1".equals(checkType)){
			setTitleCenter("已审批");
		}
		setupViewPager();
	}


	private void setupViewPager() {
		List<Fragment> listFragments = new ArrayList<>();
		String[] STR_ARRAY = getResources().getStringArray(R.array.approval_tab);
		// Both fragments are created, but only the one matching checkType goes into the pager.
		alreadyFragment = AlreadyFragment.newInstance();
		notAlreadyFragment = NotAlreadyFragment.newInstance();
		if ("0".equals(checkType)){
			listFragments.add(notAlreadyFragment);
		}else if ("1".equals(checkType)){
			listFragments.add(alreadyFragment);
		}

		// The adapter gets the full tab-title array from resources even though the list holds at
		// most one fragment.
		FuncTabPageAdapter mAdapter = new FuncTabPageAdapter(mFragmentManager, listFragments, STR_ARRAY);
		mVpFuncSelect.setAdapter(mAdapter);
		mVpFuncSelect.setCurrentItem(0,true);
		mVpFuncSelect.setOffscreenPageLimit(1);
		mVpFuncSelect.addOnPageChangeListener(this);

	}

	/**
	 * Page-change callbacks are registered but do nothing.
	 */
	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	@Override
	public void onPageSelected(int position) {

	}

	@Override
	public void onPageScrollStateChanged(int state) {

	}

	@Override
	public void onError(int errCode, String msg) {
		showSnackBarTip(errCode, msg);
	}

	@Override
	public void onTransition(int type, String url, Bundle info) {

	}
}
