/*
 * Hosts DetailFragment in the activity_base layout under a centered title and wires its presenter
 * through dependency injection. initFragment first adds the fragment to the container, then builds
 * the order detail component with an OrderDetailModule wrapped around that same fragment and
 * injects presenter into this activity. Errors passed to onError are shown as a snackbar tip with
 * their code and message.
 */
package com.cyrotec.mutone.order_delivery.order_details;

import android.os.Bundle;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.ActivityUtils;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity;
import com.cyrotec.mutone.base.delegate.DataErrDelegate;
import com.cyrotec.mutone.order_delivery.order_details.inject.OrderDetailModule;
import com.cyrotec.mutone.order_delivery.order_details.mvp.OrderDetailPresenter;

import javax.inject.Inject;

public class OrderDeliveryDetailActivity extends BaseToolbarAppCompatActivity implements DataErrDelegate {

	@Inject
	OrderDetailPresenter presenter;

	private DetailFragment detailFragment;

	@Override
	public int getLayoutResId() {
		return R.layout.activity_base;
	}

	@Override
	public void initFragment(Bundle savedInstanceState) {
		setTitleCenter(getString(R.string.order_delivery_list_details));

		detailFragment = DetailFragment.newInstance();
		ActivityUtils.addFragmentToActivity(mFragmentManager,
				detailFragment, R.id.container, DetailFragment.TAG);

		// Must run after the fragment is created, because the module is built from that fragment
		// instance.
		getApiServiceComponent().orderDetailComponent(new OrderDetailModule(detailFragment)).inject(this);
	}

	@Override
	public void onError(int code, String msg) {
		showSnackBarTip(code, msg);
	}

}
