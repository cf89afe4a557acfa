/*
 * Shows a paged list of order detail lines in a pull-to-refresh RecyclerView and lets the user
 * request a charge-back on a line. The presenter, bound through setPresenter, loads pages using
 * the stored authorization token, orderId and PAGE_SIZE, and its results come back through
 * showDetails, onChargeBack and onLoadFail. The inherited type field tells showDetails whether a
 * page replaces the list (0, refresh) or is appended (1, load more), and pageIndex moves forward
 * only after an appended page arrives. The presenter must be bound before onLogicPresenter runs;
 * otherwise no first load is made and no item click listener is installed.
 */
package com.cyrotec.mutone.order_delivery.order_details;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.adapter.bean.TipBean;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.fragment.BaseRefreshFragment;
import com.cyrotec.mutone.order_delivery.mvp.UpdateBalanceBean;
import com.cyrotec.mutone.order_delivery.order_details.adapter.OrderDetailAdapter;
import com.cyrotec.mutone.order_delivery.order_details.listener.OrderItemClickListener;
import com.cyrotec.mutone.order_delivery.order_details.mvp.DetailBean;
import com.cyrotec.mutone.order_delivery.order_details.mvp.OrderDetailContract;
import com.zenvivex.lfp_base_recycleview_library.anim.ScaleInRightAnimator;
import com.zenvivex.lfp_base_recycleview_library.layoutmanager.WrapContentLinearLayoutManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DetailFragment extends BaseRefreshFragment<DetailBean> implements OrderDetailContract.DetailView {

	public static final String TAG = DetailFragment.class.getSimpleName();

	/**
	 * Passed to the presenter as a string, asking for 15 rows per page.
	 */
	public static final String PAGE_SIZE = "15";

	private OrderDetailContract.DetailPresenter presenter;

	/**
	 * Starts at 0, so the first load from onLogicPresenter requests page 0.
	 */
	private int pageIndex;

	private OrderDetailAdapter adapter;
	private String orderId;

    /**
     * -1 means no row has been clicked yet; the click listener sets it and onChargeBack reads it
     * to find the row to update.
     */
    private int clickedPosition = -1;

	@Override
	public void setPresenter(@NonNull Object presenter) {
		// The contract hands over an Object, so it is cast here; an object of any other type fails
		// with a ClassCastException.
		bindPresenter((OrderDetailContract.DetailPresenter) presenter);
	}

	public static DetailFragment newInstance() {

		Bundle args = new Bundle();

		DetailFragment fragment = new DetailFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onRefreshView() {
		// 0: pull-down refresh
		type = 0;
		// A refresh always restarts from page 0.
		pageIndex = 0;

		// The token is read from shared preferences, and "0" is used when none is stored.
		presenter.getOrderDetails((String) mSharedPreferencesUtils.get("authorization","0"), orderId, String.valueOf(pageIndex), PAGE_SIZE);

	}

	@Override
	public void onLoadView(int id) {
		// 1: pull-up load more
		type = 1;
		// After a refresh pageIndex is 0, so the first load-more asks for page 1 instead of
		// repeating page 0; when that page arrives showDetails raises the index to 2 for the next
		// request.
		if (pageIndex == 0) {
			pageIndex = 1;
		}

        presenter.getOrderDetails((String) mSharedPreferencesUtils.get("authorization","0"), orderId, String.valueOf(pageIndex), PAGE_SIZE);
	}

	@Override
	public void onDetachView() {
		// Unbinds and then drops the presenter, so anything that calls presenter afterwards needs
		// it bound again first.
		if (presenter != null) {
			presenter.unBindPresent();
			presenter = null;
		}
	}

	@Override
	public void onLogicPresenter() {
		// The adapter is built over the base class's dataList, and showDetails keeps the list and
		// the adapter updated together.
		adapter = new OrderDetailAdapter(getActivity(),dataList,R.layout.item_order_detail);
		ultraPullRefreshView.getRecyclerView().setAdapter(adapter);
		if (presenter != null) {

            presenter.getOrderDetails((String) mSharedPreferencesUtils.get("authorization","0"), orderId, String.valueOf(pageIndex), PAGE_SIZE);

            adapter.setListener(new OrderItemClickListener() {
                @Override
                public void onItemClick(String detailGuid,int position) {
                    // The position is saved before the request so onChargeBack can update that
                    // row; a second click before the first reply overwrites it.
                    clickedPosition = position;
                    presenter.chargeBack((String) mSharedPreferencesUtils.get("authorization","0"), detailGuid);
                }
            });
		}
	}

	@Override
	public void showLoading() {
		if (null != load_progress) {
			load_progress.show();
		}

		// Falls back to a dialog with the searching text when there is no progress view or it did
		// not become visible.
		if (null == load_progress || !load_progress.isShown()) {
			show(getString(R.string.searching));
		}
	}

	@Override
	public void hideLoading() {
		if (null != load_progress && load_progress.isShown()) {
			load_progress.hide();
		}
		onEnd();
		dismiss();
	}

	@Override
	public void initRecyclerView() {
		super.initRecyclerView();

        // Rows animate in from the right with an overshoot tension of 1.
        ultraPullRefreshView.getRecyclerView().setItemAnimator(new ScaleInRightAnimator(new OvershootInterpolator(1f)));

		ultraPullRefreshView.getRecyclerView().setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));

	}

	@Override
	public void showDetails(List<DetailBean> beanList) {

		// The load footer is hidden on every result, whether the list is replaced or appended.
		adapter.setLoadFooter(View.GONE);
		// On a refresh the old rows are cleared from both dataList and the adapter, the
		// end-of-list state is reset and the list scrolls back to the top before new rows are
		// added.
		if (type == 0) {
			dataList.clear();
			adapter.clear();
			adapter.notifyDatas();
			adapter.setHasData(true);
			ultraPullRefreshView.loadOver(false);
			ultraPullRefreshView.getRecyclerView().smoothScrollToPosition(0);
		} else {
			// Only appended pages advance the index, so after a refresh it stays at 0 and the next
			// load-more still starts at 1.
			pageIndex++;
		}

		dataList.addAll(beanList);
		adapter.addAllToLast(beanList);

		// Checks the combined list after adding, so an empty refresh shows the no-data tip, while
		// an empty load-more page on a filled list shows nothing and still advances pageIndex.
		if (dataList.size() == 0) {
			adapter.setHasData(false);
			ultraPullRefreshView.loadOver(true);
			setTipInfo(getString(R.string.err_str),"", TipBean.DataStatus.NO_DATA);
		}

	}

    @Override
    public void onChargeBack(String msg) {

        showSnackbarTip(msg);

        // Marks the clicked row as charged back and no longer cancellable without reloading;
        // clickedPosition must still be a valid index into dataList, and a refresh between the
        // click and the reply would change which row it points to.
        dataList.get(clickedPosition).setIsChargeBack(1);
        dataList.get(clickedPosition).setCanCalcelOrder(0);
        adapter.notifyItemChanged(clickedPosition);

        // Other subscribers learn of the charge-back through this EventBus post, so they can
        // update the balance.
        EventBus.getDefault().post(new UpdateBalanceBean("updateBalance"));
    }

    public void bindPresenter(@NonNull OrderDetailContract.DetailPresenter presenter) {
		this.presenter = Preconditions.checkNotNull(presenter);
	}

	@Override
	public void onLoadFail(ErrorBean bean) {
		// Error display is left to the data-error delegate, which gets the code and message
		// unchanged.
		mDataErrDelegate.onError(bean.getErrCode(), bean.getErrMessage());
	}

	@Override
	public void onTipContent(TipBean tipBean) {
		// The tip view becomes the adapter's empty view before the tip content is applied and the
		// list is redrawn.
		adapter.setEmptyView(addTipView());
		adapter.setTipContent(tipBean);
		adapter.notifyDatas();
	}
}
