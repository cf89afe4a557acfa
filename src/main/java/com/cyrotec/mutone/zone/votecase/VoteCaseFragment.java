/*
 * Paged list of vote cases for one award, driven by a VoteCaseContract presenter. The award values
 * arrive through newInstance arguments and are read back in onCreate. initRecyclerView builds the
 * adapter, onLogicPresenter attaches it and requests the first page, and refresh or load calls
 * request further pages. Results come back through showVoteCases, which replaces or appends rows
 * in both dataList and the adapter, depending on the inherited type flag that the request method
 * set. The host context must implement TransitionDelegate.
 */
package com.cyrotec.mutone.zone.votecase;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.base.fragment.BaseRefreshFragment;
import com.cyrotec.mutone.zone.votecase.adapter.VoteCaseAdapter;
import com.cyrotec.mutone.zone.votecase.mvp.VoteCaseBean;
import com.cyrotec.mutone.zone.votecase.mvp.VoteCaseContract;
import com.zenvivex.lfp_base_recycleview_library.anim.ScaleInRightAnimator;
import com.zenvivex.lfp_base_recycleview_library.layoutmanager.WrapContentLinearLayoutManager;

import java.util.List;

public class VoteCaseFragment extends BaseRefreshFragment<VoteCaseBean> implements VoteCaseContract.VoteCaseView {

    public static final String TAG = VoteCaseFragment.class.getSimpleName();

    /**
     * Set through setPresenter and attachPresenter, which reject null. onDetachView unbinds it and
     * sets it back to null, so it must be attached again before any further request.
     */
    VoteCaseContract.VoteCasePresenter presenter;
    //奖项Id
    private static final String AwardId = "AwardId";

    private String awardId;
    //奖项主题名字
    private static final String AwardThemeName = "AwardThemeName";
    private String awardThemeName;
    //奖项名字
    private static final String AwardName = "AwardName";
    private String awardName;

    private VoteCaseAdapter adapter;
    private TransitionDelegate transitionDelegate;

    /**
     * pageNo is the page to request next and starts at 1; pageSize, 20 rows per request, is not
     * changed anywhere in this class.
     */
    private int pageNo = 1;
    private int pageSize = 20;

    @Override
    public void setPresenter(@NonNull Object presenter) {
        attachPresenter((VoteCaseContract.VoteCasePresenter) presenter);
    }


    public static VoteCaseFragment newInstance(String awardId,String awardThemeName,String awardName) {

        Bundle args = new Bundle();
        args.putString(AwardId, awardId);
        args.putString(AwardThemeName, awardThemeName);
        args.putString(AwardName, awardName);
        VoteCaseFragment fragment = new VoteCaseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a context that is not a TransitionDelegate throws at once, so the fragment
        // can only run inside a host that implements it.
        if(context instanceof TransitionDelegate){
            transitionDelegate = (TransitionDelegate) context;
        }else{
            throw new RuntimeException(context.toString()+" must implement TransitionDelegate");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When no arguments were set, the three award values stay null and awardId is sent to the
        // presenter as null.
        if (getArguments() != null) {
            awardId = getArguments().getString(AwardId);
            awardThemeName = getArguments().getString(AwardThemeName);
            awardName = getArguments().getString(AwardName);
        }
    }


    @Override
    public void onRefreshView() {
        // type 0 tells showVoteCases to clear the old rows before adding the result. pageNo
        // returns to 1 so that the request starts from the first page.
        type = 0;
        pageNo = 1;
        // The stored authorization value, page number and page size are all sent as strings;
        // concatenating each with "" does the conversion.
        presenter.loadVoteCases(mSharedPreferencesUtils.getDefault("authorization", "")+"",pageNo+"",pageSize+"",awardId);
    }

    @Override
    public void onLoadView(int currentPageNum) {
        type = 1;
        // Example: after a refresh pageNo is 1, so this bumps it to 2 and page 2 is requested.
        // When that result arrives with type 1, showVoteCases raises pageNo to 3, and the next
        // load requests page 3 directly.
        if(pageNo == 1){
            ++pageNo;
        }
        presenter.loadVoteCases(mSharedPreferencesUtils.getDefault("authorization", "")+"",pageNo+"",pageSize+"",awardId);
    }

    @Override
    public boolean enableLoadMore() {
        // Load-more is switched off for this list, while refresh stays on.
        return  false;
    }

    @Override
    public boolean enableRefresh() {
        return true;
    }

    @Override
    public void onDetachView() {
        if(presenter != null){
            presenter.unBindPresent();
            presenter = null;
        }
    }

    @Override
    public void initRecyclerView() {
        super.initRecyclerView();
        // The adapter is built over the inherited dataList. It has to exist before
        // onLogicPresenter attaches it to the RecyclerView.
        adapter = new VoteCaseAdapter(getActivity(), dataList, R.layout.item_vote_case);

        ultraPullRefreshView.getRecyclerView().setItemAnimator(new ScaleInRightAnimator(new OvershootInterpolator(1f)));
        ultraPullRefreshView.getRecyclerView().setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));

    }

    @Override
    public void onLogicPresenter() {
        ultraPullRefreshView.getRecyclerView().setAdapter(adapter);
        ultraPullRefreshView.enableAutoRefresh(true);

        // The first request uses the current pageNo, which is 1 unless an earlier refresh or load
        // has changed it.
        presenter.loadVoteCases(mSharedPreferencesUtils.getDefault("authorization", "")+"",pageNo+"",pageSize+"",awardId);
    }


    @Override
    public void showVoteCases(List<VoteCaseBean> data) {
        adapter.setLoadFooter(View.GONE);
        // On a refresh, the old rows are removed from both dataList and the adapter, and the list
        // scrolls back to the top. On a load, pageNo moves past the page just received.
        if (type == 0) {
            dataList.clear();
            adapter.clear();
            adapter.notifyDatas();
            adapter.setHasData(true);
            ultraPullRefreshView.loadOver(false);
            ultraPullRefreshView.getRecyclerView().smoothScrollToPosition(0);
        }else{
            ++pageNo;
        }
        // Both dataList and the adapter receive the same rows, so the two stay the same size.
        dataList.addAll(data);
        adapter.addAllToLast(data);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onLoadComplete() {
        onEnd();
    }

    public void attachPresenter(@NonNull VoteCaseContract.VoteCasePresenter presenter){
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void onLoadFail(ErrorBean message) {
        // Passes the error code and message on to mDataErrDelegate without handling them here.
        mDataErrDelegate.onError(message.getErrCode(),message.getErrMessage());

    }
}
