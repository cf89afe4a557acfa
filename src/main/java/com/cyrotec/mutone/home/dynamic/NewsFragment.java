/*
 * Shows the user's messages as a paged pull-to-refresh list and opens detail screens for tapped
 * rows through the host activity's TransitionDelegate. Once onAttach has captured that delegate,
 * onLogicPresenter registers for EventBus, builds the adapter over dataList and starts the first
 * refresh. onRefreshView and onLoadView set the inherited type flag and the page number, then ask
 * the presenter for a page using the stored authorization value. The presenter answers through
 * showMessages, onLoadFail and hideLoading. A "read" string event from EventBus marks the most
 * recently tapped row as read.
 */
package com.cyrotec.mutone.home.dynamic;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.Snackbar;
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
import com.cyrotec.mutone.home.dynamic.adapter.NewNewsAdapter;
import com.cyrotec.mutone.home.dynamic.mvp.NewsNotificationBean;
import com.cyrotec.mutone.home.dynamic.mvp.news.DynamicNewsContract;
import com.cyrotec.mutone.home.dynamic.mvp.news.NewsBean;
import com.cyrotec.mutone.zone.MeetingList.mvp.NewMessageBean;
import com.zenvivex.lfp_base_recycleview_library.BaseEvent;
import com.zenvivex.lfp_base_recycleview_library.anim.ScaleInRightAnimator;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class NewsFragment extends BaseRefreshFragment<NewMessageBean> implements View.OnClickListener,DynamicNewsContract.DynamicNewsContractView,BaseEvent.OnItemClickListener{

    /**
     * Set through setPresenter and cleared in onDetachView and onDestroyView; onRefreshView sends
     * no request while it is null.
     */
    private DynamicNewsContract.NewsPresenter presenter;

    @Override
    public void setPresenter(@NonNull DynamicNewsContract.NewsPresenter presenter) {
        bindPresenter(presenter);
    }

    private NewNewsAdapter adapter;
    /**
     * One-based page number. A refresh resets it to 1 and each load-more adds one, so the first
     * load-more after a refresh asks for page 2, which is rows 21 to 40 at 20 per page.
     */
    private int page = 1;
    private int pageSize = 20;
    //最近点击的消息位置
    private int clickedPosition = -1;

    /**
     * Host activity captured in onAttach and cleared in onDetachView; every navigation in this
     * fragment goes through it.
     */
    TransitionDelegate transitionDelegate;

    public static NewsFragment newInstance(){
        Bundle bundle = new Bundle();
        NewsFragment fragment = new NewsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails at attach time if the host cannot handle navigation, so the click handlers can
        // call the delegate without a type check.
        if (context instanceof TransitionDelegate) {
            transitionDelegate  = (TransitionDelegate) context;
        }else{
            throw new RuntimeException(context.toString()
                    + " must implement TransitionDelegate");
        }
    }

    @Override
    public void onLogicPresenter() {
        //注册eventbus
        EventBus.getDefault().register(this);
        String authorization = (String) mApplication.getSharedPreferencesUtils().get("authorization","0");
        // The click handlers read rows from dataList by adapter position, so dataList and the
        // adapter must hold the same rows in the same order; showMessages appends each page to
        // both.
        adapter = new NewNewsAdapter(getActivity(),dataList,R.layout.news_item_layout,transitionDelegate);
        adapter.setOnItemClickListener(new BaseEvent.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh, View view, Object data, int pos) {
                // Remembered so that a later "read" event can mark this row; it keeps its value
                // until another row is tapped.
                clickedPosition =pos;
                // Type "4" opens the trip message detail with the row's abtCode, and type "3"
                // opens the team detail with its message id and title; other types do not
                // navigate.
                if (dataList.get(pos).getType().equals("4")){
                    Bundle bundle = new Bundle();
                    bundle.putString("abtCode",dataList.get(pos).getAbtCode());
                    transitionDelegate.onTransition(0,"mutone://dl/trip_msg_detail", bundle);
                }
                else if(dataList.get(pos).getType().equals("3")){
                    Bundle bundle = new Bundle();
                    bundle.putInt("messageId",dataList.get(pos).getMessageId());
                    bundle.putString("messageTitle",dataList.get(pos).getMessageTitle());
                    transitionDelegate.onTransition(0,"mutone://dl/mutone_team_detail", bundle);
                }
                switch (dataList.get(pos).getType()){
                    case "1":
                    case "2":
                    case "3":
                    case "4":
                    case "5":
                    case "6":
                    case "7":
                    case "8":
                    case "9":
                    case "10":
                    case "11":
                    case "12":
                    case "13":
                    default:
                        break;

                }
            }
        });
        // View clicks inside rows reach onClick, where the network retry button starts a fresh
        // refresh.
        adapter.setClickListener(this);
        ultraPullRefreshView.getRecyclerView().setAdapter(adapter);
        // 设置支持上拉加载更多
        ultraPullRefreshView.enableLoadMore(true);
        // 加载数据
        onRefreshView();


    }

    @Override
    public void onPrepare() {

    }

    @Override
    public void initRecyclerView() {
        super.initRecyclerView();
        ultraPullRefreshView.getRecyclerView().setItemAnimator(new ScaleInRightAnimator(new OvershootInterpolator(1f)));

        ultraPullRefreshView.getRecyclerView().setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    @Override
    public void retry() {

    }

    @Override
    public void onStopLoad() {

    }

    @Override
    public void hideLoading() {

        load_progress.hide();

        onEnd();

        dismiss();
    }

    @Override
    public void onNewsLoaded(List<NewsBean> newsBeen) {

    }

    @Override
    public void showNotifications(List<NewsNotificationBean> newsNotificationBeens) {

    }

    /**
     * With type 0 from onRefreshView, both lists are emptied, load-more is re-enabled and the view
     * scrolls to the top before the new page is appended, so the list is replaced. With type 1
     * from onLoadView, the page is appended after the rows already shown.
     */
    @Override
    public void showMessages(List<NewMessageBean> messageList) {
        adapter.setLoadFooter(View.GONE);

        if (type == 0){
            dataList.clear();
            adapter.clear();
            adapter.notifyDatas();
            adapter.setHasData(true);
            ultraPullRefreshView.loadOver(false);
            ultraPullRefreshView.getRecyclerView().smoothScrollToPosition(0);
        }else{
            // An empty load-more page shows a short Snackbar and
            // stops further load-more.
            if (messageList == null || messageList.size() == 0)
            {
                Snackbar.make(getRootView(),"暂无更多数据",Snackbar.LENGTH_SHORT).show();
                ultraPullRefreshView.loadOver(true);
            }
        }
        dataList.addAll(messageList);
        adapter.addAllToLast(messageList);

        // Checked after appending, so only an empty result on an empty list reaches it. For
        // example, a refresh returning 0 messages leaves size 0, which shows the no-data tip and
        // stops load-more.
        if (dataList.size() == 0){
            adapter.setHasData(false);
            ultraPullRefreshView.loadOver(true);
            setTipInfo(getString(R.string.err_str),"", TipBean.DataStatus.NO_DATA);

        }

    }

    public void bindPresenter(@NonNull DynamicNewsContract.NewsPresenter presenter){
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    /**
     * Only a no-network error puts up a tip that offers click-to-refresh; every error code, that
     * one included, is then passed to mDataErrDelegate.
     */
    @Override
    public void onLoadFail(ErrorBean errorBean) {
        switch (errorBean.getErrCode()){
            case ResultSubscriber.ERR_NO_NET:
                setTipInfo(getString(R.string.tip1_str),getString(R.string.click_refresh_str), TipBean.DataStatus.NO_NET);
                break;
            default:
                break;
        }
        mDataErrDelegate.onError(errorBean.getErrCode(),errorBean.getErrMessage());
    }

    /**
     * Page 1 with type 0 makes showMessages replace the list. The authorization value comes from
     * shared preferences and defaults to "0" when none is stored.
     */
    @Override
    public void onRefreshView() {
        type = 0;
        page = 1;
        String authorization = (String) mApplication.getSharedPreferencesUtils().get("authorization","0");
        if (presenter != null){
           presenter.loadMessages(authorization,page,pageSize);
        }

    }

    /**
     * Setting type 1 and moving to the next page makes showMessages append the result.
     */
    @Override
    public void onLoadView(int maxTag) {
        type = 1;
        page ++;
        String authorization = (String) mApplication.getSharedPreferencesUtils().get("authorization","0");
        presenter.loadMessages(authorization,page,pageSize);

    }

    /**
     * Unbinds the presenter and drops both the presenter and delegate references.
     */
    @Override
    public void onDetachView() {
        if (presenter != null){
            presenter.unBindPresent();

        }
        presenter = null;

        transitionDelegate = null;
    }

    /**
     * Installs the tip view as the adapter's empty view, fills it with the given content and
     * redraws.
     */
    @Override
    public void onTipContent(TipBean tipBean) {
        adapter.setEmptyView(addTipView());
        adapter.setTipContent(tipBean);
        adapter.notifyDatas();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId())
        {
            case R.id.net_btn:
                onRefreshView();
                break;
        }
    }

    /**
     * When the shared preference "dynamic_IsState" is "1", the stored "dynamic_StateTips" text is
     * shown instead of navigating. Otherwise the item is cast to NewsBean, and msgType 2, 3, 4 and
     * 10 each open their own screen with no extras; any other value does nothing.
     */
    @Override
    public void onItemClick(RecyclerView.ViewHolder viewHolder, View view, Object o, int i) {
        if (((String)mSharedPreferencesUtils.get("dynamic_IsState","")).equals("1")){
            showToastTip((String)mSharedPreferencesUtils.get("dynamic_StateTips",""));
        }else{
            switch (((NewsBean)o).getMsgType()){

                case 2:
                    transitionDelegate.onTransition(0,"mutone://dl/mutone_pay",null);
                    break;

                case 3:
                    transitionDelegate.onTransition(0,"mutone://dl/news_mutone_team",null);
                    break;

                case 4:
                    transitionDelegate.onTransition(0,"mutone://dl/news_trip_apply",null);
                    break;

                case 10:
                    transitionDelegate.onTransition(0,"mutone://dl/news_customer_service",null);
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * Unregisters from EventBus to pair with the registration in onLogicPresenter, so no further
     * "read" events reach this fragment.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //反注册eventbus
        EventBus.getDefault().unregister(this);
        presenter.unBindPresent();
        presenter = null;
    }
    /**
     * 收到 "read" 事件时，将最近点击的消息标记为已读
     * */

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCountEvent(String s)
    {

        if(s.equals("read")){
            // The bounds check skips a position that a later, shorter refresh has left out of
            // range: with clickedPosition 5 and only 3 rows, nothing changes.
            if (clickedPosition != -1 && dataList != null && dataList.size() > clickedPosition) {
                dataList.get(clickedPosition).setIsRead(true);
                adapter.notifyDataSetChanged();
            }
        }

    }
}
