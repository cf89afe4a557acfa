/*
 * Hosts the user profile screen. It places a UserFragment in the base layout, injects a
 * UserPresenter built around that fragment, and refreshes single profile fields when an edit
 * screen returns. Returned values are read from mSharedPreferencesUtils, not from the result
 * Intent, so the screen shows whatever is stored there when the result arrives. The fragment's
 * navigation requests arrive through onTransition, either as a plain start or as a start for
 * result. In the second case, the request code picks the field to refresh. Errors are shown as a
 * snackbar.
 */
package com.cyrotec.mutone.home.person.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.ActivityUtils;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity;
import com.cyrotec.mutone.base.delegate.DataErrDelegate;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.home.person.user.module.UserModule;
import com.cyrotec.mutone.home.person.user.mvp.UserPresenter;

import javax.inject.Inject;

public class UserActivity extends BaseToolbarAppCompatActivity implements DataErrDelegate,TransitionDelegate {

	/**
	 * Request codes 90 to 95, one for the photo and one per editable field; onActivityResult
	 * switches on them to refresh only that field.
	 */
	public static final int requestPhoto = 90;
	public static final int requestPhone = 91;
	public static final int requestEmail = 92;
	public static final int requestAddress = 93;
	public static final int requestCarNum = 94;
	public static final int requestCompanyPhone = 95;
	@BindView(R.id.title_center)
	TextView mTitleCenter;
	@BindView(R.id.tv_right)
	TextView mTvRight;
	@BindView(R.id.image_right)
	ImageView mImageRight;
	@BindView(R.id.toolbar)
	Toolbar mToolbar;
	@BindView(R.id.app_bar)
	AppBarLayout mAppBar;
	@BindView(R.id.container)
	FrameLayout mContainer;

	@Inject
	UserPresenter presenter;

	/**
	 * Kept so onActivityResult can write straight into the fragment's views.
	 */
	private UserFragment userFragment;
	@Override
	public int getLayoutResId() {
		return R.layout.activity_base;
	}

	@Override
	public void initFragment(Bundle savedInstanceState) {
		mTitleCenter.setText(R.string.user_message_title);
		userFragment = UserFragment.newInstance();
		ActivityUtils.addFragmentToActivity(mFragmentManager,userFragment,R.id.container, UserFragment.TAG);

		// Must run after the fragment is created, because the module is built around that
		// instance. The presenter field stays null until this line.
		getApiServiceComponent().userComponent(new UserModule(userFragment)).inject(this);

	}

	@Override
	public void onError(int errorType, String errorMsg) {
		showSnackBarTip(errorType,errorMsg);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled or failed result leaves every field unchanged.
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
				case requestPhone:
					// Appending "" turns whatever get returns into a String. With phone "A" and
					// phone2 empty the field shows "A"; with phone2 "B" it shows "A,B".
					if (TextUtils.isEmpty(mSharedPreferencesUtils.get("phone2", "")+"")) {
						userFragment.user_phone.setText((mSharedPreferencesUtils.get("phone", "")+""));
					} else {
						userFragment.user_phone.setText(mSharedPreferencesUtils.get("phone", "") + "," + mSharedPreferencesUtils.get("phone2", ""));
					}


					break;
				case requestEmail:
					if (TextUtils.isEmpty(mSharedPreferencesUtils.get("email2", "")+"")) {
						userFragment.user_email.setText((mSharedPreferencesUtils.get("email", "")+""));
					} else {
						userFragment.user_email.setText(mSharedPreferencesUtils.get("email", "") + "," + mSharedPreferencesUtils.get("email2", ""));
					}

					break;
				case requestPhoto:
					// The photo request reloads the photo instead of updating a text field.
					userFragment.loadPhoto();
					break;
				case requestAddress:{
					userFragment.user_address.setText(mSharedPreferencesUtils.get("address", "")+"");
				}

					break;
				case requestCarNum:{
					userFragment.car_num.setText(mSharedPreferencesUtils.get("carNum", "")+"");
				}

					break;
				// The company phone request rebuilds that text with the same
				// one-or-two-values rule and makes that row visible.
				case requestCompanyPhone:

					if (TextUtils.isEmpty(mSharedPreferencesUtils.get("companyPhone2", "")+"")) {
						userFragment.cimp_phone_num_tv.setText((mSharedPreferencesUtils.get("companyPhone", "")+""));
					} else {
						userFragment.cimp_phone_num_tv.setText(mSharedPreferencesUtils.get("companyPhone", "") + "," + mSharedPreferencesUtils.get("companyPhone2", ""));
					}

					userFragment.cimp_phone_num_tv.setVisibility(View.VISIBLE);
					break;
				default:
					break;
			}
		}
	}

	@Override
	public void onTransition(int enterCode, String uri, Bundle extras) {
		// Enter codes other than 0 and 1 are ignored.
		switch (enterCode)
		{
			case 0:
				startOtherActivity(uri,extras);
				break;
			// Callers must pass a non-null bundle here. A missing "code" key gives 0, which
			// matches no case in onActivityResult, so that result would refresh nothing.
			case 1:
				// the request code is carried in the extras
				startOtherActivityForResult(uri, extras.getInt("code"), extras);
				break;
		}

	}
}
