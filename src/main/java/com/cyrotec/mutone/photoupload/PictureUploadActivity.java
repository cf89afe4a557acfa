/*
 * Hosts the photo upload screen: it sets the toolbar title, puts a PictureUploadFragment into the
 * container and injects a presenter from a module built around that fragment. As DataErrDelegate
 * it shows errors as snackbar tips. As TransitionDelegate it starts other activities, with or
 * without waiting for a result. Activity results are passed on to the fragment.
 */
package com.cyrotec.mutone.photoupload;

import android.content.Intent;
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
import com.cyrotec.mutone.photoupload.module.PictureUploadModule;
import com.cyrotec.mutone.photoupload.presenter.PictureUploadPresent;

import javax.inject.Inject;

public class PictureUploadActivity extends BaseToolbarAppCompatActivity implements DataErrDelegate
		,TransitionDelegate{

	@Inject
	PictureUploadPresent presenter;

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

	private PictureUploadFragment fragment;


	@Override
	public int getLayoutResId() {
		return R.layout.activity_base;
	}

	@Override
	public void initFragment(Bundle savedInstanceState) {
		setTitleCenter("拍照上传");

		// Looking up the tag first reuses a fragment the fragment manager restored, so a recreated
		// activity does not add a second copy.
		fragment = (PictureUploadFragment) mFragmentManager.findFragmentByTag(PictureUploadFragment.TAG);
		if (fragment == null) {
			fragment = PictureUploadFragment.newInstance();
			ActivityUtils.addFragmentToActivity(mFragmentManager, fragment, R.id.container, PictureUploadFragment.TAG);
		}

		// Injection comes after the fragment exists because the module is built around it.
		getApiServiceComponent()
				.pictureuploadComponent(new PictureUploadModule(fragment))
				.inject(this);
	}

	@Override
	public void onError(int errType, String msg) {
		showSnackBarTip(errType, msg);
	}

	@Override
	public void onTransition(int transitionType, String targetClass, Bundle bundle) {
		// Read before the switch whichever case runs; a bundle without requestID gives 0.
		int requestCode = bundle.getInt("requestID");

		// Transition types other than 0 and 1 do nothing.
		switch (transitionType){
			case 0: // 普通跳转
				startOtherActivity(targetClass, bundle);
				break;
			case 1: // 带返回结果的跳转
				startOtherActivityForResult(targetClass, requestCode, bundle);
				break;
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// fragment is set in initFragment, so results reach either the new fragment or the
		// restored one.
		fragment.onActivityResult(requestCode, resultCode, data);
	}

}
