/*
 * Shows a paged, pull-to-refresh list of approval items that match a search, loaded through a
 * presenter. Refresh (type 0, page 0) and load-more (type 1) send the trimmed search-box text of
 * the host ApprovalSearchActivity, the argument search key and the stored login id to the
 * presenter. Results come back through onListLoaded, which rebuilds or extends dataList and the
 * adapter together. Item clicks, and a string event-bus message, open detail screens through the
 * host's TransitionDelegate, chosen by formType. The host must implement TransitionDelegate and be
 * an ApprovalSearchActivity, and searches only run while a presenter is bound.
 */
package com.cyrotec.mutone.approvaltome_search.net;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.approvaltome.notapproval.adapter.NotApprovalAdapter;
import com.cyrotec.mutone.approvaltome.notapproval.mvp.NotApprovalBean;
import com.cyrotec.mutone.approvaltome_search.ApprovalSearchActivity;
import com.cyrotec.mutone.approvaltome_search.net.mvp.ApprovalSearchContract;
import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.adapter.bean.TipBean;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.base.fragment.BaseRefreshFragment;
import com.zenvivex.lfp_base_recycleview_library.BaseEvent;
import com.zenvivex.lfp_base_recycleview_library.anim.ScaleInRightAnimator;
import com.zenvivex.lfp_base_recycleview_library.layoutmanager.WrapContentLinearLayoutManager;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class ApprovalSearchNetFragment extends BaseRefreshFragment<NotApprovalBean.ItemsBean>
		implements View.OnClickListener, ApprovalSearchContract.ApprovalSearchView{

	public static final String TAG = ApprovalSearchNetFragment.class.getSimpleName();
	private ApprovalSearchContract.ApprovalSearchPresenter presenter;
	private ApprovalSearchActivity searchActivity;
	private String loginId;
	/**
	 * Page sent to the presenter: refresh resets it to 0, the first load-more lifts 0 to 1, and
	 * each load-more result adds one.
	 */
	private int pageIndex = 0;
	/**
	 * Per instance, read from the argument Bundle set by newInstance.
	 */
	private String searchKey;
	private NotApprovalAdapter adapter;
	TransitionDelegate transitionDelegate;
	/**
	 * Set by onCountEvent; when true, the next non-empty result opens the first item's detail, and
	 * it is cleared after that one use or on an empty result.
	 */
	private boolean jumpToDetail;


	/**
	 * The presenter arrives untyped and is cast, so an object of another type throws
	 * ClassCastException before checkNotNull runs.
	 */
	@Override
	public void setPresenter(@NonNull Object presenter) {
		bindPresenter((ApprovalSearchContract.ApprovalSearchPresenter) presenter);
	}

	/**
	 * The key is stored in the argument Bundle, so it is restored when the fragment is recreated.
	 */
	public static ApprovalSearchNetFragment newInstance(String searchKeys) {
		Bundle args = new Bundle();
		args.putString("search_key", searchKeys);
		ApprovalSearchNetFragment fragment = new ApprovalSearchNetFragment();
		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * Creates the adapter over the shared dataList; onLogicPresenter attaches and wires this
	 * adapter, so it relies on this method having run first.
	 */
	@Override
	public void initRecyclerView() {
		super.initRecyclerView();
		adapter=new NotApprovalAdapter(getActivity(),dataList,R.layout.item_unapproved);
		ultraPullRefreshView.getRecyclerView()
				.setItemAnimator(new ScaleInRightAnimator(new OvershootInterpolator(1f)));
		ultraPullRefreshView.getRecyclerView().setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));

	}

	public void bindPresenter(@NonNull ApprovalSearchContract.ApprovalSearchPresenter presenter) {
		this.presenter = Preconditions.checkNotNull(presenter);
	}

	@Override
	public void onLoadFail(ErrorBean bean) {
		// Error -101 switches the tip to the no-network state with click-to-refresh text; every
		// error code, -101 included, is then passed to mDataErrDelegate.
		switch (bean.getErrCode()){
			case -101:
				setTipInfo(getString(R.string.tip1_str), getString(R.string.click_refresh_str), TipBean.DataStatus.NO_NET);
				break;
			default:
				break;
		}
		mDataErrDelegate.onError(bean.getErrCode(),bean.getErrMessage());
	}

	@Override
	public void onListLoaded(List<NotApprovalBean.ItemsBean> listBeens) {

		if(listBeens !=null && listBeens.size()>=0){
			// Stores the size of this page only, not the accumulated list, under "data_count".
			mSharedPreferencesUtils.put("data_count", listBeens.size());
		}
		// Hides the footer that onLoadView shows when it sends a request.
		adapter.setLoadFooter(View.GONE);
		// A refresh clears dataList and the adapter before the append below, so old results do not
		// remain, re-enables load-more and scrolls to the top.
		if (type == 0) {
			dataList.clear();
			adapter.clear();
			adapter.notifyDatas();
			adapter.setHasData(true);
			ultraPullRefreshView.loadOver(false);
			ultraPullRefreshView.getRecyclerView().smoothScrollToPosition(0);
		}else {
			// The page advances even when the page came back empty. Example: after a refresh
			// pageIndex is 0, the first load-more sends 1, its result makes it 2, and the next
			// load-more sends 2.
			pageIndex++;

			if (listBeens == null ||listBeens.size()==0) {
				Snackbar.make(getRootView(), "暂无更多数据", Snackbar.LENGTH_SHORT).show();
			}

		}
		// Runs on both paths. A null list adds nothing.
		if (listBeens != null) {
			dataList.addAll(listBeens);
			adapter.addAllToLast(listBeens);
		}

		// Nothing to show after merging: cancel a pending auto-open, stop load-more and show the
		// no-data tip.
		if (dataList.size() == 0) {//空态
			jumpToDetail=false;
			adapter.setHasData(false);
			ultraPullRefreshView.loadOver(true);
			setTipInfo(getString(R.string.err_str), "", TipBean.DataStatus.NO_DATA);
		}else{
			// One-shot auto-open of the first result: formTypes 1, 2, 3 and 6 map to their detail
			// routes with dataId as "apprvoal_id"; any other type opens nothing.
			if(jumpToDetail){
				jumpToDetail=false;
				int formType = dataList.get(0).getFormType();
				if (formType==1)
				{
					Bundle bundle=new Bundle();
					bundle.putString("apprvoal_id",String.valueOf(dataList.get(0).getDataId()));
					transitionDelegate.onTransition(0, "mutone://dl/punch_card_detail", bundle);
				}
				else if (formType==2)
				{
					Bundle bundle=new Bundle();
					bundle.putString("apprvoal_id",String.valueOf(dataList.get(0).getDataId()));
					transitionDelegate.onTransition(0, "mutone://dl/appleave_detail", bundle);
				}
				else if (formType==3)
				{
					Bundle bundle=new Bundle();
					bundle.putString("apprvoal_id",String.valueOf(dataList.get(0).getDataId()));
					transitionDelegate.onTransition(0, "mutone://dl/apptrip_detail", bundle);
				}
				else if (formType==6)
				{
					Bundle bundle=new Bundle();
					bundle.putString("apprvoal_id",String.valueOf(dataList.get(0).getDataId()));
					transitionDelegate.onTransition(0, "mutone://dl/limit_apply_detail", bundle);
				}
			}
		}
	}

	@Override
	public void onLoadComplete() {
		// Clears both loading indicators that onLoading may have shown and ends the refresh state.
		load_progress.hide();
		onEnd();
		dismiss();
	}

	@Override
	public void onLoading() {
		// With items on screen a loading dialog is shown; with an empty list the inline progress
		// is shown, only if it is not already visible.
		if (dataList != null && dataList.size() != 0){
			show(getString(R.string.loading_data));
		}else if (!load_progress.isShown()){
			load_progress.show();
		}
	}

	@Override
	public void onDetachView() {
		// After this, refresh and load-more send no request because presenter is null.
		if (presenter != null){
			presenter.unBindPresent();
			presenter = null;
		}
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// Fails at attach time if the host cannot handle transitions, since item clicks depend on
		// it.
		if (context instanceof TransitionDelegate) {
			transitionDelegate = (TransitionDelegate) context;
		} else {
			throw new RuntimeException(context.toString()
					+ " must implement TransitionDelegate");
		}
	}

	@Override
	public void onLogicPresenter() {
		// Login id defaults to "" when none is stored.
		loginId = (String) mSharedPreferencesUtils.get("login_id", "");
		if (getArguments() != null) {
			searchKey = getArguments().getString("search_key");
		}
		// The host must be an ApprovalSearchActivity; onRefreshView and onLoadView read its search
		// field.
		searchActivity = (ApprovalSearchActivity)getContext();
		ultraPullRefreshView.getRecyclerView().setAdapter(adapter);
		ultraPullRefreshView.enableAutoRefresh(true);
		adapter.setClickListener(this);
		adapter.setOnItemClickListener(new BaseEvent.OnItemClickListener() {
			@Override
			public void onItemClick(RecyclerView.ViewHolder viewHolder, View clickView, Object o, int position) {
				// position indexes dataList, which is cleared and appended together with the
				// adapter; formType 5 passes getCode instead of getDataId, and unmatched types do
				// nothing.
				int formType = dataList.get(position).getFormType();
				//根据 formType 跳转到对应的详情页
				if (formType==1){
					Bundle bundle=new Bundle();
					bundle.putString("apprvoal_id",String.valueOf(dataList.get(position).getDataId()));
					transitionDelegate.onTransition(0, "mutone://dl/punch_card_detail", bundle);
				}

				else
					if (formType==2){
					Bundle bundle=new Bundle();
					bundle.putString("apprvoal_id",String.valueOf(dataList.get(position).getDataId()));
					transitionDelegate.onTransition(0, "mutone://dl/appleave_detail", bundle);
				}
				else
					if (formType==3){
					Bundle bundle=new Bundle();
					bundle.putString("apprvoal_id",String.valueOf(dataList.get(position).getDataId()));
					transitionDelegate.onTransition(0, "mutone://dl/apptrip_detail", bundle);
				}
				else
					if (formType==6){
					Bundle bundle=new Bundle();
					bundle.putString("apprvoal_id",String.valueOf(dataList.get(position).getDataId()));
					transitionDelegate.onTransition(0, "mutone://dl/limit_apply_detail", bundle);
				}
				else
					if (formType==5){
					Bundle bundle=new Bundle();
					bundle.putString("apprvoal_id",String.valueOf(dataList.get(position).getCode()));
					transitionDelegate.onTransition(0, "mutone://dl/afour_detail", bundle);
				}
			}
		});

	}

	@Override
	public void onRefreshView() {
		// Every refresh restarts from page 0 and marks the result as a replacement for
		// onListLoaded.
		type = 0;
		pageIndex = 0;
		if (presenter != null){
			String key = searchActivity.mApprovalSearchEdit.getText().toString().trim();
			presenter.searchApprovalList(key,"",searchKey,"",pageIndex,loginId);
		}
	}

	@Override
	public void onLoadView(int pagers) {
		type = 1;
		if (pageIndex == 0) {
			pageIndex = 1;
		}
		if (presenter != null){
			String key = searchActivity.mApprovalSearchEdit.getText().toString().trim();
			presenter.searchApprovalList(key,"",searchKey,"",pageIndex,loginId);
			// The footer is shown only when a request was actually sent.
			adapter.setLoadFooter(View.VISIBLE);
		}
	}

	@Override
	public void onTipContent(TipBean tipBean) {
		// The tip view is installed as the adapter's empty view each time a tip is set.
		adapter.setEmptyView(addTipView());
		adapter.setTipContent(tipBean);
		adapter.notifyDatas();
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()){
			// The retry button on the no-network tip reloads from the first page.
			case R.id.net_btn://重新加载
				onRefreshView();
				break;
			default:
				break;
		}
	}

	/**
	 * Runs on the main thread; "apprvoal_refresh" reloads and arms the auto-open,
	 * "apprvoal_refresh_notjump" reloads without it, and other strings are ignored. The flag is
	 * set after the request is issued and read when onListLoaded handles the result.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onCountEvent(String countEvent) {
		if (countEvent.equals("apprvoal_refresh")) {
			onRefreshView();
			jumpToDetail=true;
		}else if (countEvent.equals("apprvoal_refresh_notjump")){
			onRefreshView();
			jumpToDetail=false;
		}
	}
}
