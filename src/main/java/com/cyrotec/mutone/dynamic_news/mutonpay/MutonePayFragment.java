/*
 * Shows the paged list of pay messages and drives its loading through the presenter. The first
 * load, pull-to-refresh and load-more each call loadPayList with the stored authorization token
 * and a page index. The inherited type field records whether a reply replaces the list (0) or is
 * appended (1), and showPayList reads it back. The host activity must implement
 * TransitionDelegate, which is handed to the adapter for its buttons. Load errors go to the base
 * class's data-error delegate.
 */
package com.cyrotec.mutone.dynamic_news.mutonpay;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.adapter.bean.TipBean;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.api.rx.ResultSubscriber;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.base.fragment.BaseRefreshFragment;
import com.cyrotec.mutone.dynamic_news.mutonpay.adapter.MutonePayAdapter;
import com.cyrotec.mutone.dynamic_news.mutonpay.mvp.MutonePayBean;
import com.cyrotec.mutone.dynamic_news.mutonpay.mvp.MutonePayContract;
import com.zenvivex.lfp_base_recycleview_library.anim.ScaleInRightAnimator;
import com.zenvivex.lfp_base_recycleview_library.layoutmanager.WrapContentLinearLayoutManager;

import org.greenrobot.eventbus.EventBus;

public class MutonePayFragment  extends BaseRefreshFragment<MutonePayBean.ItemsBean>
        implements View.OnClickListener,MutonePayContract.View2{

    public final static String TAG = MutonePayFragment.class.getSimpleName();

    private MutonePayAdapter adapter;
    private MutonePayContract.Presenter presenter;

    /**
     * 页面索引,用于加载更多
     */
    private int pageIndex = 0;
    private final static int PAGE_SIZE = 10;
    private TransitionDelegate transitionDelegate;

    public static MutonePayFragment newInstance() {
        return new MutonePayFragment();
    }

    @Override
    public void setPresenter(@NonNull MutonePayContract.Presenter presenter) {
        bindPresenter(presenter);
    }

    /**
     * Unbinds and drops the presenter and the activity reference so neither is called after the
     * view is gone.
     */
    @Override
    public void onDetachView() {
        if (presenter != null){
            presenter.unBindPresent();
            presenter = null;
        }
        transitionDelegate = null;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Failing here matters because initRecyclerView passes this field to the adapter, which
        // needs it for button clicks.
        if (!(context instanceof TransitionDelegate)){
            throw new RuntimeException(context.toString() + " must implement TransitionDelegate");
        }else {
            transitionDelegate = (TransitionDelegate) context;
        }
    }

    @Override
    public void initRecyclerView() {
        super.initRecyclerView();
        adapter = new MutonePayAdapter(getActivity(),dataList,R.layout.item_news_pay,transitionDelegate);
        ultraPullRefreshView.getRecyclerView().setItemAnimator(new ScaleInRightAnimator(new OvershootInterpolator(1f)));
       ultraPullRefreshView.getRecyclerView().setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));

    }

    @Override
    public void onLogicPresenter() {
        ultraPullRefreshView.getRecyclerView().setAdapter(adapter);

        adapter.setClickListener(this);
        // The token is read from shared preferences under authorization and falls back to the
        // string 0 when none is stored.
        String token = (String) mApplication.getSharedPreferencesUtils().getDefault(
                "authorization","0");
        presenter.loadPayList(token,pageIndex,PAGE_SIZE);
    }

    @Override
    public void onRefreshView() {
        type = 0;
        pageIndex = 0;
        String token = (String) mApplication.getSharedPreferencesUtils().getDefault(
                "authorization","0");
        presenter.loadPayList(token,pageIndex,PAGE_SIZE);
    }

    @Override
    public void onLoadView(int discussId) {
        type = 1;
        // Page 0 is the first page, so the first load-more after a refresh asks for page 1.
        // showPayList increments pageIndex on success, so the next request is page 2. A failed
        // load-more leaves pageIndex unchanged, so a retry asks for the same page.
        if (pageIndex == 0){
            pageIndex = 1;
        }
        String token = (String) mApplication.getSharedPreferencesUtils().getDefault(
                "authorization","0");
        presenter.loadPayList(token,pageIndex,PAGE_SIZE);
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
    public void showPayList(MutonePayBean bean) {
        // Posts the string event read on the default EventBus after every successful reply, before
        // any list change.
        EventBus.getDefault().post("read");
        adapter.setLoadFooter(View.GONE);
        // A refresh reply clears both the fragment's list and the adapter's items, calls
        // loadOver(false) and scrolls to the top before the new items are added.
        if (type == 0){
            dataList.clear();
            adapter.clear();
            adapter.notifyDatas();
            adapter.setHasData(true);
            ultraPullRefreshView.loadOver(false);
            ultraPullRefreshView.getRecyclerView().smoothScrollToPosition(0);
        }else{
            pageIndex++;
        }
        // An empty or missing page calls loadOver(true) to signal that loading is over.
        if (bean.getItems() == null||bean.getItems().size() == 0){
            ultraPullRefreshView.loadOver(true);
        }
        if (bean.getItems() != null) {
            dataList.addAll(bean.getItems());
            adapter.addAllToLast(bean.getItems());
        }

        // Checked after appending, so the no-data tip appears only when the whole list is empty,
        // not merely this page.
        if (dataList.size() == 0) {
            adapter.setHasData(false);
            ultraPullRefreshView.loadOver(true);
            setTipInfo(getString(R.string.no_data_show_message),"", TipBean.DataStatus.NO_DATA);
        }
    }

    @Override
    public void hideLoadProgress() {
        load_progress.hide();
        onEnd();
    }

    @Override
    public void showLoadProgress() {
        // The spinner shows only over an empty list, so a refresh or load-more over existing rows
        // leaves them visible.
        if ((dataList == null
                || dataList.size() == 0)
                && !load_progress.isShown()) {
            load_progress.show();
        }
    }

    public void bindPresenter(@NonNull MutonePayContract.Presenter presenter){
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void onLoadFail(ErrorBean bean) {
        // Only the no-network code gets a tip with a refresh prompt; every error code, that one
        // included, still goes to the data-error delegate.
        switch (bean.getErrCode()){
            case ResultSubscriber.ERR_NO_NET:
                setTipInfo(getString(R.string.tip1_str),getString(R.string.click_refresh_str), TipBean.DataStatus.NO_NET);
                break;
        }
        mDataErrDelegate.onError(bean.getErrCode(),bean.getErrMessage());
    }

    @Override
    public void onTipContent(TipBean bean) {
        // Installs the tip view as the adapter's empty view, then redraws with the new tip
        // content.
        adapter.setEmptyView(addTipView());
        adapter.setTipContent(bean);
        adapter.notifyDatas();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // A net_btn click restarts loading from page 0 through the refresh path.
            case R.id.net_btn:
                onRefreshView();
                break;
        }
    }
}
