/*
 * Lists the messages of one feedback thread and sends new replies to it. The presenter comes in
 * through setPresenter, onLogicPresenter reads the thread id from the arguments and starts the
 * first load, and showFeedBackList either replaces or appends adapter rows depending on the type
 * set by the refresh or load-more path. sendFeedback only goes to the presenter once a non-empty
 * list has been loaded, and it passes along the sugCode of the last item. The host activity gets
 * FeedBackCallback events: onEmptyFeedback when nothing is loaded yet, and onFeedbackSent before
 * the list is swapped for the one the server returns.
 */
package com.cyrotec.mutone.dynamic_news.feedbackdetail;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.fragment.BaseRefreshFragment;
import com.cyrotec.mutone.dynamic_news.feedbackdetail.adapter.FeedBackDetailAdapter;
import com.cyrotec.mutone.dynamic_news.feedbackdetail.mvp.FeedBackContract;
import com.cyrotec.mutone.dynamic_news.feedbackdetail.mvp.FeedBackDetailBean;
import com.cyrotec.mutone.utils.system.LogUtils;
import com.zenvivex.lfp_base_recycleview_library.anim.ScaleInRightAnimator;
import com.zenvivex.lfp_base_recycleview_library.layoutmanager.WrapContentLinearLayoutManager;

import java.util.List;

public class FeedBackDetailFragment extends BaseRefreshFragment<FeedBackDetailBean>
        implements FeedBackContract.FeedBackDetailIView {

    public static final String TAG = FeedBackDetailFragment.class.getSimpleName();

    private FeedBackContract.FeedBackPresenter presenter;

    /**
     * The most recent list from the presenter, kept so that sendFeedback can check whether it is
     * empty and read its last item.
     */
    List<FeedBackDetailBean> feedBackList;

    private static final int PAGE_SIZE = 10;

    /**
     * Starts at 1; it is bumped during loading but never sent with a request.
     */
    private int page = 1;

    private String messageId;
    private FeedBackDetailAdapter adapter;

    String imageUrl;
    String authorization;

    @Override
    public void setPresenter(@NonNull Object presenter) {
        attachPresenter((FeedBackContract.FeedBackPresenter) presenter);
    }

    public static FeedBackDetailFragment newInstance(String messageId) {
        Bundle arguments = new Bundle();
        // Stored under "asiId", the key that onLogicPresenter reads back.
        arguments.putString("asiId", messageId);
        FeedBackDetailFragment fragment = new FeedBackDetailFragment();
        fragment.setArguments(arguments);
        return fragment;

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity has to implement FeedBackCallback, otherwise attaching fails with this
        // exception.
        if (!(context instanceof FeedBackCallback)) {
            throw new RuntimeException(context.toString() + " must implement ContentListener");
        }

        this.listener = (FeedBackCallback) context;
    }

    @Override
    public void onDetachView() {

        // Releases the presenter and the host listener; no presenter or callback calls should
        // arrive after this.
        if (presenter != null) {
            presenter.unBindPresent();
            presenter = null;
        }
        listener = null;
    }

    @Override
    public void initRecyclerView() {
        super.initRecyclerView();

        // These preference reads fall back to "0" when a key is absent, and the values go into the
        // adapter and the requests.
        authorization =  (String) mApplication.getSharedPreferencesUtils().get("authorization", "0");

        imageUrl = (String) mApplication.getSharedPreferencesUtils().get("imagUrl", "0");
        String myId = (String) mApplication.getSharedPreferencesUtils().get("login_id", "0");

        // The adapter shares dataList with the base class, and myId is passed in alongside
        // imageUrl.
        adapter = new FeedBackDetailAdapter(getActivity(), dataList, R.layout.item_feedback_detail,imageUrl,myId);
        ultraPullRefreshView.getRecyclerView()
                .setItemAnimator(new ScaleInRightAnimator(new OvershootInterpolator(1f)));
        ultraPullRefreshView.getRecyclerView().setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));

    }

    @Override
    public void onLogicPresenter() {
        // The thread id is read here rather than in onCreate, so it must be set before any refresh
        // or send runs.
        messageId = getArguments().getString("asiId");
        ultraPullRefreshView.getRecyclerView()
                .setAdapter(adapter);

        ultraPullRefreshView.enableAutoRefresh(true);

        // Each request carries the current time in milliseconds as a decimal string.
        presenter.loadFeedBackList(authorization,System.currentTimeMillis()+"", messageId);

        rootView.setFocusable(true);
        rootView.setFocusableInTouchMode(true);
    }

    /**
     * Type 0 makes showFeedBackList replace every row instead of appending.
     */
    @Override
    public void onRefreshView() {
        type = 0;
        page = 1;
        presenter.loadFeedBackList(authorization,System.currentTimeMillis()+"", messageId);
    }

    /**
     * Load more is turned off by enableLoadMore; if it does run, it asks for the same list as a
     * refresh does and only moves page from 1 to 2.
     */
    @Override
    public void onLoadView(int page) {
        type = 1;
        if (this.page == 1) {
            this.page = this.page + 1;
        }

        presenter.loadFeedBackList(authorization,System.currentTimeMillis()+"", messageId);
        adapter.setLoadFooter(View.GONE);
    }

    @Override
    public boolean enableLoadMore() {
        return false;
    }

    @Override
    public boolean enableRefresh() {
        return true;
    }

    @Override
    public void showFeedBackList(List<FeedBackDetailBean> feedBackBeen) {
        LogUtils.log("----------->"+feedBackBeen.size());

        feedBackList = feedBackBeen;

        adapter.setLoadFooter(View.GONE);

        // Type 0 clears the old rows and scrolls to the top; any other type keeps them and
        // increments page, and in both cases the new items are then added at the end.
        if (type == 0) {
            dataList.clear();
            adapter.clear();
            adapter.notifyDatas();
            adapter.setHasData(true);
            ultraPullRefreshView.loadOver(false);
            ultraPullRefreshView.getRecyclerView().smoothScrollToPosition(0);
        } else {
            page = page + 1;
        }

        dataList.addAll(feedBackBeen);
        adapter.addAllToLast(feedBackBeen);
    }

    @Override
    public void hideSending() {
        // Closes both the progress indicator and the refresh state started by showSending.
        load_progress.hide();
        onEnd();
        dismiss();
    }

    @Override
    public void showSending() {
        show("正在提交");
    }

    @Override
    public void showSendSuccess(List<FeedBackDetailBean> feedBackBeen) {

        listener.onFeedbackSent();
        feedBackList = feedBackBeen;
        dataList.clear();
        adapter.clear();
        adapter.notifyDatas();
        adapter.setHasData(true);
        ultraPullRefreshView.loadOver(false);
        ultraPullRefreshView.getRecyclerView().smoothScrollToPosition(0);

        dataList.addAll(feedBackBeen);
        adapter.addAllToLast(feedBackBeen);

        // Stacking from the end keeps the newest item, at the bottom of the list, in view after
        // sending.
        LinearLayoutManager manager = new WrapContentLinearLayoutManager(getActivity());
        manager.setStackFromEnd(true);
        ultraPullRefreshView.getRecyclerView()
                .setLayoutManager(manager);

    }

    public void attachPresenter(@NonNull FeedBackContract.FeedBackPresenter presenter) {
        // Fails at once on a null presenter, so later calls never have to check for it.
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    FeedBackCallback listener;

    @Override
    public void onLoadFail(ErrorBean errorBean) {
        mDataErrDelegate.onError(errorBean.getErrCode(), errorBean.getErrMessage());
    }

    public void sendFeedback(String content){

        // Sending needs a loaded thread; with nothing loaded the host gets onEmptyFeedback and no
        // request is made.
        if (feedBackList != null && feedBackList.size() > 0) {

            String authorization = (String) mApplication.getSharedPreferencesUtils().get("authorization", "0");

            String lastSugCode = "";

            // A single item sends an empty sugCode; with 3 items, the sugCode of item index 2 is
            // sent.
            if (feedBackList.size() == 1) {
                lastSugCode = "";

            }else if (feedBackList.size() > 1) {
                lastSugCode = feedBackList.get(feedBackList.size()-1).getSugCode();
            }

            presenter.sendFeedback(authorization,System.currentTimeMillis()+"",messageId,lastSugCode, content);

        }else  {
            listener.onEmptyFeedback();
        }

    }

    /**
     * Package-private; the host activity implements it to clear its input after a send or to react
     * to an empty thread.
     */
    interface FeedBackCallback {

        void onEmptyFeedback();

        void onFeedbackSent();
    }

}
