/*
 * Shows a paged list loaded through the presenter, with pull-to-refresh and load-more. Each load
 * reads the stored authorization value, falling back to "0", and requests page pageNumber with 20
 * items. The result comes back in showTripApplyList, where the inherited type flag (0 for refresh,
 * 1 for load-more) decides whether rows are replaced or appended. The presenter arrives through
 * setPresenter and is released in onDetachView. The host context must implement
 * TransitionDelegate, because a tap on a row hides its unread marker and asks the host to open the
 * detail URL with the row's abtCode.
 */
package com.cyrotec.mutone.dynamic_news.tripapply;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.adapter.bean.TipBean;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.api.rx.ResultSubscriber;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.base.fragment.BaseRefreshFragment;
import com.cyrotec.mutone.dynamic_news.tripapply.adapter.TripApplyAdapter;
import com.cyrotec.mutone.dynamic_news.tripapply.mvp.TripApplyBean;
import com.cyrotec.mutone.dynamic_news.tripapply.mvp.TripApplyContract;
import com.zenvivex.lfp_base_recycleview_library.BaseEvent;
import com.zenvivex.lfp_base_recycleview_library.anim.ScaleInRightAnimator;
import com.zenvivex.lfp_base_recycleview_library.layoutmanager.WrapContentLinearLayoutManager;

import java.util.List;

/**
 * describe: 出差申请
 */
public class TripApplyFragment extends BaseRefreshFragment<TripApplyBean> implements View.OnClickListener,
                                                                                     TripApplyContract.TripApplyView{
    /**
     * Sent as the page size with every request.
     */
    private static final int PAGE_SIZE = 20;
    public static final String TAG = TripApplyFragment.class.getSimpleName();

    /**
     * Next page to request. Refresh resets it to 1, the first load-more moves it to 2, and each
     * load-more result adds one.
     */
    private int pageNumber = 1;

    private TripApplyAdapter adapter;

    private TripApplyContract.TripApplyPresenter presenter;

    private TransitionDelegate transitionDelegate;

    /**
     * The presenter arrives as a plain Object and is cast, so anything that is not a
     * TripApplyPresenter fails with ClassCastException before the null check in attachPresenter.
     */
    @Override
    public void setPresenter(@NonNull Object presenter) {
        attachPresenter((TripApplyContract.TripApplyPresenter)presenter);
    }

    public static TripApplyFragment newInstance() {
        return new TripApplyFragment();
    }

    /**
     * After this, every load path would call a null presenter, so no refresh or load-more may be
     * triggered once the view is detached.
     */
    @Override
    public void onDetachView() {
        if(presenter !=null){
            presenter.unBindPresent();
            presenter = null;
        }
    }

    /**
     * Checking here fails at attach time, so the item click handler can use transitionDelegate
     * without a null check.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if(context instanceof TransitionDelegate){
            transitionDelegate = (TransitionDelegate) context;
        }else{
            throw new RuntimeException(context.toString()
                    + " must implement TransitionDelegate");
        }
    }

    @Override
    public void initRecyclerView() {
        super.initRecyclerView();
        adapter = new TripApplyAdapter(getActivity(), dataList, R.layout.item_trip_apply);

        ultraPullRefreshView.getRecyclerView().setItemAnimator(new ScaleInRightAnimator(new OvershootInterpolator(1f)));
        ultraPullRefreshView.getRecyclerView().setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));

        adapter.setOnItemClickListener(new BaseEvent.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder clickViewHolder, View clickView, Object data, int position) {
                // Only the clicked row's view is changed, and the marker is hidden before
                // navigation starts.
                if(!((TripApplyBean)data).isIsRead()){
                    clickViewHolder.itemView.findViewById(R.id.iv_new_title).setVisibility(View.GONE);
                }

                Bundle bundle = new Bundle();
                bundle.putString("abtCode", ((TripApplyBean)data).getAbtCode());
                // The bundle key "abtCode" is the same name the detail activity reads as a string
                // extra.
                transitionDelegate.onTransition(0, "mutone://dl/trip_msg_detail", bundle);
            }
        });
        // The adapter forwards clicks to onClick, where net_btn starts a refresh.
        adapter.setClickListener(this);
    }

    @Override
    public void onLogicPresenter() {
        // The adapter is attached here, after initRecyclerView has created it. The first request
        // uses the initial page 1.
        ultraPullRefreshView.getRecyclerView().setAdapter(adapter);

        String oauth = (String) mApplication.getSharedPreferencesUtils().get("authorization", "0");
        presenter.loadTripApplyList(oauth, pageNumber, PAGE_SIZE);
    }

    @Override
    public void onRefreshView() {
        // refresh
        type = 0;
        // type 0 tells showTripApplyList to clear the old rows before adding the result.
        pageNumber = 1;
        String oauth = (String) mApplication.getSharedPreferencesUtils().get("authorization", "0");
        presenter.loadTripApplyList(oauth, pageNumber, PAGE_SIZE);

    }

    @Override
    public void onLoadView(int page) {
        // load more
        type = 1;
        // Results are counted only after a load-more, so pageNumber is still 1 after a refresh.
        // Without this jump, page 1 would be fetched twice. Trace: refresh requests 1, the first
        // load-more requests 2, and the next requests 3.
        if(pageNumber == 1) pageNumber = 2;
        String oauth = (String) mApplication.getSharedPreferencesUtils().get("authorization", "0");
        presenter.loadTripApplyList(oauth, pageNumber, PAGE_SIZE);
        // The footer stays visible until a result arrives, and showTripApplyList hides it first.
        adapter.setLoadFooter(View.VISIBLE);
    }

    @Override
    public boolean enableLoadMore() {
        return true;
    }

    @Override
    public boolean enableRefresh() {
        return true;
    }

    @Override
    public void onClick(View view) {
        // Only net_btn is handled, and it runs a full refresh from page 1.
        switch (view.getId()){
            case R.id.net_btn:
                onRefreshView();
                break;
        }
    }

    @Override
    public void showTripApplyList(List<TripApplyBean> list) {
        adapter.setLoadFooter(View.GONE);
        // On refresh, dataList and the adapter are both emptied and loadOver is reset to false
        // before the new page is added. The list also scrolls back to the top.
        if(type == 0){
            dataList.clear();
            adapter.clear();
            adapter.notifyDatas();

            adapter.setHasData(true);
            ultraPullRefreshView.loadOver(false);
            ultraPullRefreshView.getRecyclerView().smoothScrollToPosition(0);
        }else{
            // Moves the counter past the page that just arrived.
            pageNumber++;
        }

        // A null or empty page calls loadOver(true), even on a refresh.
        if(list == null || list.size() == 0){
            ultraPullRefreshView.loadOver(true);
        }

        // Rows go into both dataList and the adapter so the two stay the same length. showLoading
        // and the empty check below read dataList.
        if(list != null){
            dataList.addAll(list);
            adapter.addAllToLast(list);
        }

        // The no-data tip appears only when nothing at all has loaded, not just when this page is
        // empty.
        if(dataList.size() == 0){
            adapter.setHasData(false);
            ultraPullRefreshView.loadOver(true);
            setTipInfo(getString(R.string.no_data_show_message), "", TipBean.DataStatus.NO_DATA);
        }
    }

    @Override
    public void onTipContent(TipBean bean) {
        // The tip view becomes the adapter's empty view and carries the bean's text and status.
        adapter.setEmptyView(addTipView());
        adapter.setTipContent(bean);
        adapter.notifyDatas();
    }

    @Override
    public void hideLoading() {
        load_progress.hide();
        onEnd();
    }

    @Override
    public void showLoading() {
        // The spinner is shown only over an empty list that is not already showing it, so refresh
        // and load-more on a filled list keep the rows visible.
        if((dataList == null || dataList.size() == 0)
                && !load_progress.isShown()){
            load_progress.show();
        }
    }

    public void attachPresenter(@NonNull TripApplyContract.TripApplyPresenter presenter) {
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void onLoadFail(ErrorBean errorBean) {
        // Only the no-network code gets a tip with a tap-to-refresh prompt. Every error code, that
        // one included, is also passed to the data-error delegate.
        switch (errorBean.getErrCode()){
            // no network connection
            case ResultSubscriber.ERR_NO_NET:
                setTipInfo(getString(R.string.tip1_str), getString(R.string.click_refresh_str), TipBean.DataStatus.NO_NET);
                break;
        }

        mDataErrDelegate.onError(errorBean.getErrCode(), errorBean.getErrMessage());

    }
}
