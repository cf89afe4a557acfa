/*
 * Lists the user's feedback messages in a pull-to-refresh list and opens a message's detail
 * through the host activity. The presenter arrives through setPresenter. After that,
 * onLogicPresenter builds the adapter over dataList, disables load-more and requests a page with
 * the stored authorization token. Refresh and load-more set the inherited type flag before each
 * request, and showQuestions reads that flag to either replace the list or append a page. Failures
 * go to the activity's error delegate.
 */
package com.cyrotec.mutone.dynamic_news.mutonservice;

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
import com.cyrotec.mutone.dynamic_news.mutonservice.adapter.QuestionAdapter;
import com.cyrotec.mutone.dynamic_news.mutonservice.mvp.question.QuestionBean;
import com.cyrotec.mutone.dynamic_news.mutonservice.mvp.question.QuestionContract;
import com.zenvivex.lfp_base_recycleview_library.BaseEvent;
import com.zenvivex.lfp_base_recycleview_library.anim.ScaleInRightAnimator;

/**
 *  问题反馈
 */

public class QuestionFragment extends BaseRefreshFragment<QuestionBean.ItemsBean> implements View.OnClickListener,
        QuestionContract.QuestionView{
    /**
     * Set through setPresenter and cleared in onDetachView; the load calls use it without a null
     * check.
     */
    private QuestionContract.ContractPresenter presenter;
    private QuestionAdapter questionAdapter;
    TransitionDelegate delegate;
    /**
     * Page number sent with each request of pageSize items. The first load-more moves it from 0 to
     * 1, and each appended page raises it by one. After two load-mores, pages 1 and 2 have been
     * requested and it holds 3.
     */
    int pageIndex=0;
    int pageSize=10;
    @Override
    public void setPresenter(@NonNull Object presenter) {
        attachPresenter((QuestionContract.ContractPresenter) presenter);
    }

    public static QuestionFragment newInstance() {
        Bundle args = new Bundle();
        QuestionFragment fragment = new QuestionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onLogicPresenter() {
        // When no token is stored, the string "0" is sent; the current time in milliseconds goes
        // along as a string.
        String authorization= (String) mApplication.getSharedPreferencesUtils().get("authorization", "0");
        questionAdapter = new QuestionAdapter(getActivity(),dataList,R.layout.item_question_feedback);

        ultraPullRefreshView.getRecyclerView().setAdapter(questionAdapter);
        ultraPullRefreshView.enableLoadMore(false);
        presenter.loadQuestions(authorization,System.currentTimeMillis()+"",pageIndex,pageSize);
        questionAdapter.setClickListener(this);
        questionAdapter.setOnItemClickListener(new BaseEvent.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder, View view, Object data, int position) {
                // The message id travels as a string under the key messageId, and type 0 tells the
                // activity to start the screen for this deep-link URL.
                String messageId=((QuestionBean.ItemsBean)data).getMessageId()+"";
                Bundle bundle=new Bundle();
                bundle.putString("messageId",messageId);
                delegate.onTransition(0,"mutone://dl/feedback_detail",bundle);
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails at attach time, so onItemClick can use delegate without a null check; the host
        // must implement TransitionDelegate.
        if(!(context instanceof TransitionDelegate)){
            throw new RuntimeException(context.toString() + " must implement TransitionDelegate");
        }else {
            delegate = (TransitionDelegate) context;
        }
    }

    @Override
    public void initRecyclerView() {
        super.initRecyclerView();
        ultraPullRefreshView.getRecyclerView()
                .setItemAnimator(new ScaleInRightAnimator(new OvershootInterpolator(1f)));
        ultraPullRefreshView.getRecyclerView().setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    @Override
    public void onStartLoading() {

    }

    @Override
    public void hideLoading() {
        load_progress.hide();
        onEnd();
        dismiss();
    }

    @Override
    public void showQuestions(QuestionBean questionBean) {
        questionAdapter.setLoadFooter(View.GONE);
        // With type 0 (a refresh), both the fragment's list and the adapter are emptied before the
        // page is added, and the list scrolls to the top; with type 1 the existing rows stay and
        // the page is counted.
        if (type == 0) {
            dataList.clear();
            questionAdapter.clear();
            questionAdapter.notifyDatas();
            questionAdapter.setHasData(true);
            ultraPullRefreshView.loadOver(false);
            // 刷新时自动滚动至顶部
            ultraPullRefreshView.getRecyclerView().smoothScrollToPosition(0);
        } else {
            pageIndex++;
        }
        dataList.addAll(questionBean.getItems());
        questionAdapter.addAllToLast(questionBean.getItems());
        // The no-data tip appears only when the whole list is empty; an empty extra page after
        // existing rows changes nothing.
        if(dataList.size()==0){
            questionAdapter.setHasData(false);
            ultraPullRefreshView.loadOver(true);
            setTipInfo(getString(R.string.err_str), "", TipBean.DataStatus.NO_DATA);
        }
    }

    public void attachPresenter(@NonNull QuestionContract.ContractPresenter presenter) {
        this.presenter = Preconditions.checkNotNull(presenter);

    }
    @Override
    public void onLoadFail(ErrorBean errorBean) {
        // Only the no-network code gets a tip with a refresh prompt, but every error, including
        // that one, is also passed to the data error delegate.
        switch (errorBean.getErrCode()) {
            case ResultSubscriber.ERR_NO_NET:
                setTipInfo(getString(R.string.tip1_str), getString(R.string.click_refresh_str), TipBean.DataStatus.NO_NET);
                break;
        }
        mDataErrDelegate.onError(errorBean.getErrCode(), errorBean.getErrMessage());
    }

    @Override
    public void onTipContent(TipBean tipBean) {
        questionAdapter.setEmptyView(addTipView());
        questionAdapter.setTipContent(tipBean);
        questionAdapter.notifyDatas();
    }

    @Override
    public void onRefreshView() {
        type = 0;
        String authorization= (String) mApplication.getSharedPreferencesUtils().get("authorization", "0");
        presenter.loadQuestions(authorization,System.currentTimeMillis()+"",pageIndex,pageSize);
    }

    @Override
    public void onLoadView(int lastVisibleItem) {
        type = 1;
        // Page 0 was already loaded, so load-more starts at page 1.
        if (pageIndex == 0) {
            pageIndex = 1;
        }
        String authorization= (String) mApplication.getSharedPreferencesUtils().get("authorization", "0");
        presenter.loadQuestions(authorization,System.currentTimeMillis()+"",pageIndex,pageSize);
        // The loading footer is shown once the request is sent, and showQuestions hides it again.
        questionAdapter.setLoadFooter(View.VISIBLE);
    }

    @Override
    public void onDetachView() {
        if (presenter != null) {
            // Unbinds and drops the presenter; the null check makes a second detach do nothing.
            presenter.unBindPresent();
            presenter = null;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // A tap on net_btn sends the same request as pull-to-refresh.
            case R.id.net_btn:
                onRefreshView();
                break;
        }
    }

}
