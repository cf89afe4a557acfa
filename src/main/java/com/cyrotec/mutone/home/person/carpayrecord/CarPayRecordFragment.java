/*
 * Shows a paged list of parking payment records with pull-to-refresh and load-more, asks the
 * presenter for pages and renders results through CarPayRecordUpdateAdapter. Refresh and load-more
 * each set loadType and then call requestData. onSuccess reads loadType again to replace or append
 * rows and to advance pageIndex. A presenter must be bound through setPresenter before any
 * request, since requestData calls it without a check. onDetachView unbinds it and drops it.
 */
package com.cyrotec.mutone.home.person.carpayrecord;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.adapter.bean.TipBean;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.api.rx.ResultSubscriber;
import com.cyrotec.mutone.base.app.FTMutoneApplication;
import com.cyrotec.mutone.base.fragment.BaseRefreshFragment;
import com.cyrotec.mutone.home.person.carpayrecord.adapter.CarPayRecordUpdateAdapter;
import com.cyrotec.mutone.home.person.carpayrecord.mvp.CarPayRecordBean;
import com.cyrotec.mutone.home.person.carpayrecord.mvp.CarPayRecordContract;
import com.zenvivex.lfp_base_recycleview_library.anim.ScaleInRightAnimator;
import com.zenvivex.lfp_base_recycleview_library.itemdecora.RecycleViewDivider;
import com.zenvivex.lfp_base_recycleview_library.layoutmanager.WrapContentLinearLayoutManager;

public class CarPayRecordFragment extends BaseRefreshFragment<CarPayRecordBean.ItemsEntity> implements View.OnClickListener,
        CarPayRecordContract.View {
    private static final int DEFAULT_DELAY = 300;
    /**
     * Must match the key that newInstance writes and onCreate reads; it holds the same text as the
     * activity's PAY_TYPE but is a separate constant.
     */
    private static final String PAY_TYPE = "payType";

    public static final String TAG = CarPayRecordFragment.class.getSimpleName();

    private CarPayRecordUpdateAdapter adapter;

    /**
     * Index of the last page loaded; load-more asks for the page after it. Refresh resets it to
     * 0, and only a successful load-more advances it.
     */
    private int pageIndex = 0;
    private int pageSize = 10;
    /**
     * 0 means refresh and 1 means load-more; requestData and onSuccess both read it, so it must be
     * set before each request.
     */
    protected int loadType = 0;

    /**
     * Read once in initRecyclerView and sent with every request.
     */
    private String token;
    private String payType;

    CarPayRecordContract.Presenter mPresenter;

    @Override
    public void setPresenter(@NonNull Object presenter) {
        // A presenter of any other type fails here with ClassCastException.
        bindPresenter((CarPayRecordContract.Presenter)presenter);
    }

    public static CarPayRecordFragment newInstance(String payType) {
        CarPayRecordFragment carPayRecordFragment = new CarPayRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putString(PAY_TYPE,payType);
        carPayRecordFragment.setArguments(bundle);

        return carPayRecordFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, payType stays null.
        if(getArguments() != null){
            this.payType = getArguments().getString(PAY_TYPE);
        }
    }

    @Override
    public void onRefreshView() {
        loadType = 0;

        if(dataList != null && dataList.size() > 0)
        {
            dataList.clear();
        }

        // Together with loadType 0, this makes requestData ask for page 0.
        pageIndex = 0;

        requestData();
    }

    @Override
    public void onLoadView(int nextPageNum) {
        loadType = 1;
        requestData();

        // The footer is shown after the request is sent, and onSuccess hides it again.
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
    public void onDetachView() {
        if (mPresenter != null) {
            mPresenter.unBindPresent();
            mPresenter = null;
        }
    }

    @Override
    public void initRecyclerView() {
        super.initRecyclerView();

        // The token is read before the first request, which onLogicPresenter sends.
        token = FTMutoneApplication.getNewToken();

        // The adapter is built on dataList, and onSuccess also adds each page's items to it
        // through addAllToLast.
        adapter = new CarPayRecordUpdateAdapter(getActivity(),dataList,R.layout.item_car_pay_record);
        adapter.setClickListener(this);

        ultraPullRefreshView.getRecyclerView().setItemAnimator(new ScaleInRightAnimator(new OvershootInterpolator(1f)));

        ultraPullRefreshView.getRecyclerView().setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        ultraPullRefreshView.getRecyclerView().addItemDecoration(new RecycleViewDivider(getActivity(),LinearLayoutManager.HORIZONTAL));
        ultraPullRefreshView.getRecyclerView().setAdapter(adapter);
    }

    @Override
    public void onLogicPresenter() {
        // The first load uses the initial loadType 0 and pageIndex 0, so it asks for page 0.
        requestData();
    }

    @Override
    public void onClick(View v) {

    }

    private void requestData() {
        // The page is pageIndex plus one for load-more, else pageIndex. For example, with
        // pageIndex 2, load-more sends "3" while a refresh, having reset it, sends "0". The
        // current time in milliseconds goes as the third argument.
        mPresenter.loadCarPayRecord(String.valueOf(loadType == 1 ? pageIndex + 1 : pageIndex),String.valueOf(pageSize),String.valueOf( System.currentTimeMillis() ), token);
    }

    @Override
    public void onLoadStart() {

    }

    @Override
    public void onComplete() {
        // Finishing the refresh or load state is left to onEnd.
        onEnd();
    }

    @Override
    public void onSuccess(CarPayRecordBean recordBean) {

        adapter.setLoadFooter(View.GONE);

        if(loadType == 0)
        {//下拉刷新
            // On refresh both lists are emptied before the new page is added, the load-over state
            // is reset and the list scrolls back to the top.
            dataList.clear();
            adapter.clear();

            adapter.notifyDatas();
            adapter.setHasData(true);

            ultraPullRefreshView.loadOver(false);
            ultraPullRefreshView.getRecyclerView().smoothScrollToPosition(0);
        }
        else
        {//上拉加载
            // Takes effect only after a load-more succeeds. With pageIndex starting at 0 the first
            // load-more asks for page 1, and the next one asks for page 2.
            pageIndex += 1;
        }

        // The new items go to both dataList and the adapter.
        dataList.addAll(recordBean.getItems());
        adapter.addAllToLast(recordBean.getItems());

        // This tip shows only when no rows exist at all, after a refresh that returns nothing or a
        // first load-more that returns nothing. An empty load-more below existing rows leaves them
        // shown.
        if(dataList.size() == 0)
        {
            adapter.setHasData(false);
            ultraPullRefreshView.loadOver(true);
            setTipInfo(getString(R.string.err_str),"", TipBean.DataStatus.NO_DATA);
        }

    }

    public void bindPresenter(@NonNull CarPayRecordContract.Presenter presenter) {
        // The presenter is stored only after it passes checkNotNull.
        mPresenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void onLoadFail(ErrorBean errorBean) {
        // Only ERR_NO_NET changes the tip view, to the no-network state with a tap-to-retry prompt.
        // Every code is still passed to the delegate.
        switch (errorBean.getErrCode())
        {
            case ResultSubscriber.ERR_NO_NET:
                //网络有问题
                setTipInfo(getString(R.string.tip1_str),getString(R.string.click_refresh_str), TipBean.DataStatus.NO_NET);
                break;
        }

        //显示toast
        mDataErrDelegate.onError(errorBean.getErrCode(),errorBean.getErrMessage());
    }
}
