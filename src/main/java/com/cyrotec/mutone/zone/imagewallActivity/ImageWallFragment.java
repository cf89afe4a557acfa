/*
 * Shows a subject's images in a three-column pull-to-refresh grid, paged through the presenter's
 * loadImages call. Refresh and load-more set the inherited type flag and pageIndex, then
 * showImages reads type to decide whether to replace the list or append to it and whether to
 * advance the page. dataList and the adapter are kept in step by adding each page to both. A
 * tapped cell builds full-size URLs for every loaded image and asks the host activity, through
 * TransitionDelegate, to open the photo viewer at that position.
 */
package com.cyrotec.mutone.zone.imagewallActivity;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.adapter.bean.TipBean;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.base.fragment.BaseRefreshFragment;
import com.cyrotec.mutone.photopager.PhotoModel;
import com.cyrotec.mutone.zone.imagewallActivity.adapter.ImageWallAdapter;
import com.cyrotec.mutone.zone.imagewallActivity.mvp.ImageBean;
import com.cyrotec.mutone.zone.imagewallActivity.mvp.ImageWallContract;
import com.zenvivex.lfp_base_recycleview_library.BaseEvent;
import com.zenvivex.lfp_base_recycleview_library.anim.ScaleInRightAnimator;
import com.zenvivex.lfp_base_recycleview_library.itemdecora.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description:图片Fragment
 */


public class ImageWallFragment extends BaseRefreshFragment<ImageBean> implements ImageWallContract.View2 {

	private ImageWallContract.Presenter presenter;
	private ImageWallAdapter adapter;
	/**
	 * Page sent to loadImages. It starts at 0, load-more bumps 0 to 1, and each non-empty appended
	 * page adds one, so the loads go 0, 1, 2, 3 and so on.
	 */
	private int pageIndex=0;
	/**
	 * Read from the arguments bundle in onAttach, so each instance keeps its own id.
	 */
	private String subjectId;
	private TransitionDelegate transitionDelegate;

	public static final String TAG=ImageWallFragment.class.getSimpleName();

	@Override
	public void setPresenter(@NonNull Object presenter) {
		bindPresenter((ImageWallContract.Presenter)presenter);
	}

	/**
	 * The id goes into the arguments bundle so the fragment can read it back in onAttach.
	 */
	public static ImageWallFragment newInstance(String SubjectId){
		Bundle args=new Bundle();
		args.putString("subjectId", SubjectId);
		ImageWallFragment fragment=new ImageWallFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// Attaching to a host that does not implement TransitionDelegate fails at once instead of
		// when a cell is tapped.
		if(!(context instanceof TransitionDelegate)){
			throw new RuntimeException(context.toString()+" must implement TransitionDelegate");
		}
		transitionDelegate = (TransitionDelegate) context;
		subjectId = getArguments().getString("subjectId");
	}

	@Override
	public void onLogicPresenter() {
        adapter=new ImageWallAdapter(getActivity(),dataList, R.layout.item_imgwall_grida,mSharedPreferencesUtils);
        ultraPullRefreshView.getRecyclerView().setAdapter(adapter);
        // The first load uses the token saved under authorization, or "0" when none is saved, and
        // page 0.
        presenter.loadImages((String) mSharedPreferencesUtils.getDefault("authorization","0"),subjectId,String.valueOf(pageIndex));
		adapter.setOnItemClickListener(new BaseEvent.OnItemClickListener() {
			@Override
			public void onItemClick(RecyclerView.ViewHolder vh, View view, Object item, int position) {
			handleItemClick(vh,view,(ImageBean)item,position);
			}
			public void handleItemClick(RecyclerView.ViewHolder vh, View view, ImageBean item, int position) {
             openPhotoViewer(position);
			}
		});
	}

	/**
	 * The viewer gets every loaded image, not just the tapped one, plus the tapped position, so it
	 * can page across all of them.
	 */
	private void openPhotoViewer(int position) {
		ArrayList<PhotoModel> modelList = new ArrayList<>();
		String url = "";
		for(int i=0;i<dataList.size();i++){
			PhotoModel photoModel = new PhotoModel();
			photoModel.setChecked(true);
			// Unlike the grid thumbnails, these URLs carry no Width or Height, so the viewer
			// requests the full image.
			url="https://api.example/Api/Zone/Image?Token=" + mSharedPreferencesUtils.getDefault("authorization","0") + "&id="+ dataList.get(i).getId();
			photoModel.setUrl(url);
			modelList.add(photoModel);
		}
		Bundle bundle = new Bundle();
		bundle.putParcelableArrayList("list_photo", modelList);
		bundle.putInt("position", position);
		// This relies on transitionDelegate still being set; onDetachView clears it.
		transitionDelegate.onTransition(0,"mutone://dl/view_page",bundle);
	}

	@Override
	public void initRecyclerView() {
		super.initRecyclerView();
		ultraPullRefreshView.getRecyclerView().setItemAnimator(new ScaleInRightAnimator(new OvershootInterpolator(1f)));
		// Three columns per row; the adapter binds each cell to a SquareImageView.
		ultraPullRefreshView.getRecyclerView().setLayoutManager(new GridLayoutManager(getActivity(),3));
		ultraPullRefreshView.getRecyclerView().addItemDecoration(new RecycleViewDivider(getActivity(),0));
	}

	@Override
	public void onRefreshView() {
		// type 0 tells showImages to clear the list before adding the page.
		type=0;
		pageIndex=0;
		presenter.loadImages((String) mSharedPreferencesUtils.getDefault("authorization","0"),subjectId,String.valueOf(pageIndex));

	}

	@Override
	public void onLoadView(int currentCount) {
		type=1;
		// After a refresh, pageIndex is 0 and page 0 is already on screen, so load-more starts at
		// page 1. For example, refresh loads 0, then load-more asks for 1, and if page 1 has items
		// pageIndex becomes 2.
		if (pageIndex==0){
			pageIndex=1;
		}
		presenter.loadImages((String) mSharedPreferencesUtils.getDefault("authorization","0"),subjectId,String.valueOf(pageIndex));
		adapter.setLoadFooter(View.VISIBLE);
	}


	@Override
	public void onDetachView() {
		// After this, presenter and transitionDelegate are null; the load and click paths use
		// both.
		if (presenter!=null){
			presenter.unBindPresent();
			presenter=null;
		}
		this.transitionDelegate = null;
	}

	@Override
	public void showLoading() {
		if (load_progress!=null){
			load_progress.show();
		}
		// A missing or hidden load_progress falls back to the dialog.
		if (load_progress==null || !load_progress.isShown()){
			show(getString(R.string.loading_data));
		}

	}

	@Override
	public void hideLoading() {
		if (load_progress!=null){
			if (load_progress.isShown()){
				load_progress.hide();
			}
		}
		// onEnd and dismiss run even when no progress view was shown.
		onEnd();
		dismiss();
	}

	@Override
	public void showImages(List<ImageBean> imageData) {
		adapter.setLoadFooter(View.GONE);
		// A refresh result clears the old items, marks the adapter as having data and reopens
		// loading before the new page is added. pageIndex is not advanced here, because onLoadView
		// moves it from 0 to 1.
		if (type==0){
			dataList.clear();
			adapter.clear();
			adapter.notifyDatas();
			adapter.setHasData(true);
			ultraPullRefreshView.loadOver(false);
			ultraPullRefreshView.getRecyclerView().smoothScrollToPosition(0);

		}else if (imageData.isEmpty()){
			ultraPullRefreshView.loadOver(true);
		}else{
			// Only a non-empty appended page moves the cursor on, so a failed or empty page is not
			// skipped.
			pageIndex++;
		}
		dataList.addAll(imageData);
		adapter.addAllToLast(imageData);
		// Reached only when, after this page, nothing is loaded at all; an empty later page marks
		// the list as loaded over above.
		if (dataList.size()==0){ //Adapter提示没有数据
			adapter.setHasData(false);
			//RecyclerView显示没有更多数据
			ultraPullRefreshView.loadOver(true);
			setTipInfo(getString(R.string.err_str),"",TipBean.DataStatus.NO_DATA);
		}

	}



	public void bindPresenter(@NonNull ImageWallContract.Presenter presenter) {
		this.presenter = Preconditions.checkNotNull(presenter);
	}

	@Override
	public void onLoadFail(ErrorBean mErrbean) {
// Forwards the error code and message to the base class's error delegate.
mDataErrDelegate.onError(mErrbean.getErrCode(),mErrbean.getErrMessage());
	}

	@Override
	public void onTipContent(TipBean tipBean) {
		// The tip view from addTipView becomes the adapter's empty view, and the tip content is
		// set before the adapter is refreshed.
		adapter.setEmptyView(addTipView());
		adapter.setTipContent(tipBean);
		adapter.notifyDatas();
	}


}
