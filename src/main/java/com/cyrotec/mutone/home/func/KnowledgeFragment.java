/*
 * Shows the knowledge list in a pull-to-refresh RecyclerView and opens a tapped entry through the
 * host's TransitionDelegate. The presenter arrives through setPresenter. onLogicPresenter builds
 * the adapter and requests page pageIndex, of PAGE_SIZE items, with the stored token. The
 * presenter answers through showData, onLoadFail and hideProgress. A refresh resets type and
 * pageIndex, so showData replaces the list instead of appending to it.
 */
package com.cyrotec.mutone.home.func;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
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
import com.cyrotec.mutone.home.func.adapter.KnowledgeAdapter;
import com.cyrotec.mutone.home.func.mvp.knowledge.KnowleageBean;
import com.cyrotec.mutone.home.func.mvp.knowledge.KnowledgeContract;
import com.zenvivex.lfp_base_recycleview_library.BaseEvent;
import com.zenvivex.lfp_base_recycleview_library.anim.ScaleInRightAnimator;

import java.util.List;

/**
 * 知识库列表
 *
 */
public class KnowledgeFragment extends BaseRefreshFragment<KnowleageBean>
        implements View.OnClickListener, KnowledgeContract.IView {
    public static final String TAG = KnowledgeFragment.class.getSimpleName();

    private KnowledgeAdapter adapter;


    private KnowledgeContract.KnowledgePresenter presenter;

    @Override
    public void setPresenter(@NonNull Object presenter) {
        // The cast throws ClassCastException for any other presenter type, and bindPresenter then
        // rejects null.
        bindPresenter((KnowledgeContract.KnowledgePresenter) presenter);
    }


    /**
     * Zero-based page counter sent with every list request; it is reset to 0 on refresh.
     */
    private int pageIndex = 0;
    private static final int PAGE_SIZE = 20;

    TransitionDelegate transitionDelegate;

    public static KnowledgeFragment newInstance() {
        Bundle args = new Bundle();
        KnowledgeFragment fragment = new KnowledgeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The host must implement TransitionDelegate; any other host fails here with a
        // RuntimeException, before an item click could need the delegate.
        if(context instanceof TransitionDelegate){
            transitionDelegate = (TransitionDelegate) context;
        }else
            throw new RuntimeException(context.toString()
                    + " must implement TransitionDelegate");
    }

    @Override
    public void onLogicPresenter() {
        adapter = new KnowledgeAdapter(getActivity(),dataList, R.layout.item_knowledge);
        adapter.setClickListener(this);
        adapter.setOnItemClickListener(new BaseEvent.OnItemClickListener() {
            @Override
            public void onItemClick(final RecyclerView.ViewHolder holder, View view, final Object item, int position) {
                KnowleageBean bean = (KnowleageBean) item;
                Bundle bundle = new Bundle();
                // Template values 1 to 4 pick the deep-link target; any other value matches no
                // case, and the click does nothing.
                switch (bean.getTemplate()){
                    case 1 :  // 发票
                        bundle.putString("title",bean.getTitle());
                        transitionDelegate.onTransition(0,"mutone://dl/invoice",bundle);
                        break;
                    case 2 :  // 入职指引
                        bundle.putString("title",bean.getTitle());
                        bundle.putString("url",bean.getUrl());
                        transitionDelegate.onTransition(0,"mutone://dl/entry_guidance",bundle);
                        break;
                    case 3 :  // 差旅路径指引
                        bundle.putString("title",bean.getTitle());
                        transitionDelegate.onTransition(0,"mutone://dl/trip_path_guide",bundle);
                        break;

                    case 4 :  // H5

                        String url = bean.getUrl();

                        String token = (String) mApplication.getSharedPreferencesUtils().get("authorization", "0");


                        String webUrl;
                        if(!url.contains("?id")){
                            url += "?token="+token;
                            if(bean.getId()!= 0){
                                url += "&id="+bean.getId();
                            }
                            webUrl = url;
                        }else{
                            webUrl = url +"&token="+token;
                        }
                        bundle.putString("web_title",bean.getTitle());
                        bundle.putString("web_url",webUrl);
                        bundle.putString("festival","festival");
                        transitionDelegate.onTransition(0,"mutone://dl/web_detail",bundle);
                        break;

                }

            }



        });
        ultraPullRefreshView.getRecyclerView().setAdapter(adapter);

        String token = (String) mApplication.getSharedPreferencesUtils().get("authorization", "0");
        // The first load asks for page 0 with 20 items.
        presenter.getKnowledgeList(token,pageIndex,PAGE_SIZE);
    }

    @Override
    public void initRecyclerView() {
        super.initRecyclerView();
        ultraPullRefreshView.getRecyclerView().setItemAnimator(new ScaleInRightAnimator(new OvershootInterpolator(1f)));
        ultraPullRefreshView.getRecyclerView().setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    @Override
    public void showProgress() {
    }
    @Override
    public void hideProgress() {
        load_progress.hide();
        onEnd();
        dismiss();
    }

    @Override
    public void showData(List<KnowleageBean> data) {
        adapter.setLoadFooter(View.GONE);
        // type 0 marks a refresh: the old rows are cleared from both dataList and the adapter, and
        // the list scrolls to the top before the new page is added. Otherwise the page counter
        // advances and the rows are appended after the existing ones.
        if (type == 0){
            dataList.clear();
            adapter.clear();
            adapter.notifyDatas();
            adapter.setHasData(true);
            ultraPullRefreshView.loadOver(false);
            ultraPullRefreshView.getRecyclerView().smoothScrollToPosition(0);
        }else {
            pageIndex++;
        }
        // dataList and the adapter are filled in step, so both hold the same rows.
        dataList.addAll(data);
        adapter.addAllToLast(data);

    }

    public void bindPresenter(@NonNull KnowledgeContract.KnowledgePresenter presenter) {
        // A null presenter fails here rather than on the first request.
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void onLoadFail(ErrorBean errorBean) {
        // Only the no-network code gets a tip with a tap-to-refresh label; every error, that one
        // included, is still passed on to mDataErrDelegate.
        switch (errorBean.getErrCode()) {
            case ResultSubscriber.ERR_NO_NET:
                setTipInfo(getString(R.string.tip1_str),
                        getString(R.string.click_refresh_str),
                        TipBean.DataStatus.NO_NET);
                break;
            default:
                break;
        }
        mDataErrDelegate.onError(errorBean.getErrCode(), errorBean.getErrMessage());
    }

    @Override
    public void onRefreshView() {
        // Both values are reset before the request, so showData treats the reply as a replacement
        // starting from page 0.
        type = 0;
        pageIndex = 0;

        String token = (String) mApplication.getSharedPreferencesUtils().get("authorization", "0");
        presenter.getKnowledgeList(token,pageIndex,PAGE_SIZE);
    }

    @Override
    public void onLoadView(int itemCount) {

    }

    @Override
    public void onClick(View v) {
        // net_btn belongs to the tip view, and tapping it reloads from the first page.
        switch (v.getId()) {
            case R.id.net_btn:
                onRefreshView();
                break;
        }
    }

    @Override
    public void onDetachView() {
        // The guard covers a detach with no bound presenter; afterwards presenter stays null until
        // setPresenter is called again.
        if (presenter != null) {
            presenter.unBindPresent();
            presenter = null;
        }
        // The reference is dropped so the fragment no longer holds the host after detaching.
        transitionDelegate = null;
    }

    @Override
    public boolean enableLoadMore() {
        // Load-more is off, so further requests come only from a refresh.
        return false;
    }

    @Override
    public void onTipContent(TipBean tipBean) {
        // The list is swapped for the tip view built by addTipView, filled from tipBean.
        adapter.setEmptyView(addTipView());
        adapter.setTipContent(tipBean);
        adapter.notifyDatas();
    }
}
