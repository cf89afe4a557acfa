/*
 * Screen that hosts the pay password reset flow inside the shared base layout. initFragment styles
 * the toolbar and title, then adds ResetPayPwdFragment to the container. It then builds an
 * injection component whose module receives that same fragment, and injects the presenter field.
 * The fragment calls back through the two delegate interfaces. A transition with code 0 opens
 * another activity by route, and errors are shown as a snack bar.
 */
package com.cyrotec.mutone.home.person.resetpaypwd;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.ActivityUtils;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity;
import com.cyrotec.mutone.base.delegate.DataErrDelegate;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.home.person.resetpaypwd.inject.ResetPayPwdModule;
import com.cyrotec.mutone.home.person.resetpaypwd.mvp.ResetPayPwdPresenter;

import javax.inject.Inject;

/**
 * 功能:重置支付密码
 */
public class ResetPayPwdActivity extends BaseToolbarAppCompatActivity implements DataErrDelegate, TransitionDelegate
{

	/**
	 * Filled only by the inject call in initFragment and not read elsewhere in this class.
	 */
	@Inject
	ResetPayPwdPresenter presenter;
	@BindView(R.id.app_bar)
	AppBarLayout mAppBar;
	@BindView(R.id.container)
	FrameLayout mContainer;
	@BindView(R.id.image_right)
	ImageView mImageRight;
	@BindView(R.id.title_center)
	TextView mTitleCenter;
	@BindView(R.id.toolbar)
	Toolbar mToolbar;
	@BindView(R.id.tv_right)
	TextView mTvRight;

	@Override
	public int getLayoutResId()
	{
		return R.layout.activity_base;
	}

	@Override
	public void initFragment(Bundle savedInstanceState)
	{
		mTitleCenter.setText("重置支付密码");
		toolbar.setBackgroundColor(getResources().getColor(R.color.white));
		mTitleCenter.setTextColor(getResources().getColor(R.color.black));
		toolbar.setNavigationIcon(R.mipmap.black_back);
		// The module below receives this exact instance, so what gets injected is tied to the
		// fragment actually placed in the container.
		ResetPayPwdFragment resetPayPwdFragment = ResetPayPwdFragment.newInstance();

		ActivityUtils.addFragmentToActivity(mFragmentManager, resetPayPwdFragment,
				R.id.container, ResetPayPwdFragment.TAG);

		getApiServiceComponent().resetPaypwdComponent(new ResetPayPwdModule(resetPayPwdFragment))
				.inject(this);
	}

	@Override
	public void onTransition(int which, String route, Bundle bundle)
	{
		// Only code 0 leads anywhere; for example, the fragment's success path sends 0 with the
		// change password route and a bundle, which startOtherActivity opens. Other codes are
		// ignored.
		switch (which)
		{
			case 0:
				startOtherActivity(route, bundle);
				break;
			default:
				break;
		}
	}

	@Override
	public void onError(int errorType, String errorMsg)
	{
		showSnackBarTip(errorType, errorMsg);
	}
}
