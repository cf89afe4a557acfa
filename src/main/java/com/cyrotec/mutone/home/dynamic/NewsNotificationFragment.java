/*
 * Shows the user's notifications as a paged pull-to-refresh list and acts on a tapped row
 * according to its numeric type. Most handled types first mark the notification read through the
 * presenter, then open a route through the host's TransitionDelegate or start an activity
 * directly; several types only show an upgrade prompt. onRefreshView and onLoadView set the
 * inherited type flag and the page number, and the presenter replies through showNotifications,
 * onLoadFail and hideLoading. The list reloads from page 1 on every onResume, not in
 * onLogicPresenter. The EventBus string events "read" and "finish" update the tapped row or close
 * the screen.
 */
package com.cyrotec.mutone.home.dynamic;

import android.content.Context;
import android.content.Intent;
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
import com.cyrotec.mutone.home.dynamic.adapter.NewsNotificationAdapter;
import com.cyrotec.mutone.home.dynamic.mvp.NewsNotificationBean;
import com.cyrotec.mutone.home.dynamic.mvp.news.DynamicNewsContract;
import com.cyrotec.mutone.home.dynamic.mvp.news.NewsBean;
import com.cyrotec.mutone.home.person.feedback.FeedBackListActivity;
import com.cyrotec.mutone.home.person.salary.SalaryActivity;
import com.cyrotec.mutone.home.person.userimage.UserImageUploadActivity;
import com.cyrotec.mutone.zone.MeetingList.mvp.NewMessageBean;
import com.zenvivex.lfp_base_recycleview_library.BaseEvent;
import com.zenvivex.lfp_base_recycleview_library.anim.ScaleInRightAnimator;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class NewsNotificationFragment extends BaseRefreshFragment<NewsNotificationBean>
        implements
            View.OnClickListener,
            DynamicNewsContract.DynamicNewsContractView {

    /**
     * Set through setPresenter and cleared in onDetachView and onDestroyView; onRefreshView sends
     * no request while it is null.
     */
    private DynamicNewsContract.NewsPresenter presenter;

    @Override
    public void setPresenter(@NonNull DynamicNewsContract.NewsPresenter presenter) {
        bindPresenter(presenter);
    }

    private NewsNotificationAdapter adapter;
    /**
     * One-based page number: a refresh resets it to 1 and each load-more adds one, with 20 rows
     * per page, so page 3 covers rows 41 to 60.
     */
    private int page = 1;
    private int pageSize = 20;
    //最近点击的通知位置
    private int clickedPosition = -1;

    /**
     * Host activity captured in onAttach and cleared in onDetachView; route-based navigation goes
     * through it.
     */
    TransitionDelegate transitionDelegate;

    public static NewsNotificationFragment newInstance(){
        Bundle bundle = new Bundle();
        NewsNotificationFragment fragment = new NewsNotificationFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails at attach time if the host cannot handle navigation, so the row handlers can call
        // the delegate without a type check.
        if (context instanceof TransitionDelegate) {
            transitionDelegate  = (TransitionDelegate) context;
        }else{
            throw new RuntimeException(context.toString()
                    + " must implement TransitionDelegate");
        }
    }

    /**
     * Registers for EventBus and builds the adapter but sends no request; the first load comes
     * from onResume.
     */
    @Override
    public void onLogicPresenter() {
        //注册eventbus
        EventBus.getDefault().register(this);

        // The adapter reports a notification id through this listener, and the fragment marks that
        // notification read; this is separate from the row tap handled below.
        adapter = new NewsNotificationAdapter(getActivity(),
                dataList,
                R.layout.news_notification_item,
                transitionDelegate,
                new NewsNotificationAdapter.NotificationClickListener() {
                    @Override
                    public void onNotificationIdClick(int messageId) {
                        presenter.markNotificationRead(messageId);
                    }
                });
        adapter.setOnItemClickListener(new BaseEvent.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh, View view, Object data, int pos) {
                // Remembered so that a later "read" event can mark this row.
                clickedPosition =pos;

                // Dispatches on the row's int type. Types 102, 202, 205, 206 and 402 only show an
                // upgrade prompt, 404 opens the salary screen, and any type not listed does
                // nothing.
                switch (dataList.get(pos).getType()){

                    case 102:
                        showToastTip("该版本未开放此功能，请升级到新版本查看");
                        break;

                    case 201:
                        // Marks the row read, then opens a fixed route with no extras.
                        presenter.markNotificationRead(dataList.get(pos).getId());
                        transitionDelegate.onTransition(0,"mutone://dl/meal_supplment",null);
                        break;
                    case 202:
                        showToastTip("该版本未开放此功能，请升级到新版本查看");
                        break;
                    case 203:
                        presenter.markNotificationRead(dataList.get(pos).getId());
                        // Passes "payPage" to EventBus.getDefault().post and then closes the host activity.
                        // The row is marked read first.
                        EventBus.getDefault().post("payPage");
                        getActivity().finish();
                        break;
                    case 205:
                        showToastTip("该版本未开放此功能，请升级到新版本查看");
                        break;
                    case 206:
                        showToastTip("该版本未开放此功能，请升级到新版本查看");
                        break;

                    // Types 301 to 303, 305 and 306 mark the row read and pass its relateId under
                    // the key "apprvoal_id" to their own detail route. Type 304 passes the same
                    // relateId under "abtCode" to the trip message detail instead.
                    case 301:
                        presenter.markNotificationRead(dataList.get(pos).getId());
                        Bundle bundle = new Bundle();
                        bundle.putString("apprvoal_id", dataList.get(pos).getRelateId());//打卡
                        transitionDelegate.onTransition(0,"mutone://dl/punch_card_detail", bundle);
                        break;
                    case 302:
                        presenter.markNotificationRead(dataList.get(pos).getId());
                        Bundle leaveBundle = new Bundle();
                        leaveBundle.putString("apprvoal_id", dataList.get(pos).getRelateId());
                        transitionDelegate.onTransition(0,"mutone://dl/appleave_detail", leaveBundle);
                        break;
                    case 303:
                        presenter.markNotificationRead(dataList.get(pos).getId());
                        Bundle tripBundle = new Bundle();
                        tripBundle.putString("apprvoal_id", dataList.get(pos).getRelateId());
                        transitionDelegate.onTransition(0,"mutone://dl/apptrip_detail", tripBundle);
                        break;
                    case 304:
                        presenter.markNotificationRead(dataList.get(pos).getId());
                        Bundle punchBundle = new Bundle();
                        punchBundle.putString("abtCode", dataList.get(pos).getRelateId());
                        transitionDelegate.onTransition(0,"mutone://dl/trip_msg_detail", punchBundle);
                        break;
                    case 305:
                        presenter.markNotificationRead(dataList.get(pos).getId());
                        Bundle limitAppBundle = new Bundle();
                        limitAppBundle.putString("apprvoal_id", dataList.get(pos).getRelateId());
                        transitionDelegate.onTransition(0,"mutone://dl/limit_apply_detail", limitAppBundle);
                        break;
                    case 306:
                        presenter.markNotificationRead(dataList.get(pos).getId());
                        Bundle aFourBundle = new Bundle();
                        aFourBundle.putString("apprvoal_id", dataList.get(pos).getRelateId());
                        transitionDelegate.onTransition(0,"mutone://dl/afour_detail", aFourBundle);
                        break;

                    case 401:
                        presenter.markNotificationRead(dataList.get(pos).getId());
                        Bundle mutoneTeamBundle = new Bundle();
                        // relateId must be a decimal integer string here, or Integer.parseInt
                        // throws NumberFormatException. The title loses its 【 and 】 brackets, so
                        // "【Team】 notice" becomes "Team notice".
                        mutoneTeamBundle.putInt("messageId", Integer.parseInt(dataList.get(pos).getRelateId()));
                        mutoneTeamBundle.putString("messageTitle",dataList.get(pos).getTitle().replace("【","").replace("】",""));
                        transitionDelegate.onTransition(0,"mutone://dl/mutone_team_detail", mutoneTeamBundle);

                        break;
                    case 402:
                        showToastTip("该版本未开放，请升级到新版本查看");
                        break;
                    case 403://反馈
                        presenter.markNotificationRead(dataList.get(pos).getId());
                        Intent feedbackIntent = new Intent(getActivity(),FeedBackListActivity.class);
                        // The "id" extra carries the notification id, not relateId.
                        feedbackIntent.putExtra("id",dataList.get(pos).getId());
                        startActivity(feedbackIntent);
                        break;
                    case 404://工资单消息
                        // Any exception while reading customData is caught and printed, and then
                        // no screen opens; a null custom data object is one such case. This branch
                        // does not call markNotificationRead, and the notification id goes to
                        // SalaryActivity as "messageId".
                        try{
                            int salaryId = dataList.get(pos).getCustomData().getId();
                            String salaryDates = dataList.get(pos).getCustomData().getSalaryDate();
                            String idCards = dataList.get(pos).getCustomData().getIdCard();
                            String wageTypes = dataList.get(pos).getCustomData().getWageType();
                            Intent salaryIntent = new Intent(getActivity(),SalaryActivity.class);
                            salaryIntent.putExtra("salaryDate",salaryDates);
                            salaryIntent.putExtra("wageType",wageTypes);
                            salaryIntent.putExtra("idCard",idCards);
                            salaryIntent.putExtra("id",salaryId);
                            salaryIntent.putExtra("messageId",dataList.get(pos).getId());
                            startActivity(salaryIntent);

                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        break;
                    case 405:
                        // Marks the row read, then opens UserImageUploadActivity with no extras.
                        presenter.markNotificationRead(dataList.get(pos).getId());
                        startActivity(new Intent(getActivity(), UserImageUploadActivity.class));
                        break;
                    default:{
                    }


                }


            }
        });
        // View clicks inside rows reach onClick, where the network retry button starts a fresh
        // refresh.
        adapter.setClickListener(this);
        ultraPullRefreshView.getRecyclerView().setAdapter(adapter);
        // 设置支持上拉加载更多
        ultraPullRefreshView.enableLoadMore(true);


    }
    /**
     * 全部已读
     */
    public void markAllRead() {
        // Sends the mark-all-read request only when the adapter holds at least one row; when no
        // rows are shown it does nothing.
        if (adapter.getDatas()!=null&&adapter.getDatas().size()>0)
        {
            presenter.markAllRead();
        }

    }
    @Override
    public void retry() {
        // Retrying reloads from page 1 through the same path as a pull-to-refresh.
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

    /**
     * Reloads page 1 each time the fragment resumes, so returning from a screen opened by a tap
     * reloads the list from the top.
     */
    @Override
    public void onResume() {
        super.onResume();
        onRefreshView();
    }
    @Override
    public void showMessages(List<NewMessageBean> newMessageBeens) {

    }

    /**
     * With type 0 from onRefreshView, both lists are emptied, load-more is re-enabled and the view
     * scrolls to the top before the new page is appended. With type 1 from onLoadView, the page is
     * appended after the rows already shown.
     */
    @Override
    public void showNotifications(List<NewsNotificationBean> notificationList) {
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
            if (notificationList == null || notificationList.size() == 0)
            {
                Snackbar.make(getRootView(),"暂无更多数据",Snackbar.LENGTH_SHORT).show();
                ultraPullRefreshView.loadOver(true);
            }
        }
        dataList.addAll(notificationList);
        adapter.addAllToLast(notificationList);

        // Checked after appending. For example, a refresh with 0 notifications leaves size 0,
        // which shows the no-data tip and stops load-more.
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
     * Page 1 with type 0 makes showNotifications replace the list; loadNotifications takes only
     * the page number and page size.
     */
    @Override
    public void onRefreshView() {
        type = 0;
        page = 1;
        String authorization = (String) mApplication.getSharedPreferencesUtils().get("authorization","0");
        if (presenter != null){
            presenter.loadNotifications(page,pageSize);
        }

    }

    /**
     * Setting type 1 and moving to the next page makes showNotifications append the result.
     */
    @Override
    public void onLoadView(int maxTag) {
        type = 1;
        page ++;
        presenter.loadNotifications(page,pageSize);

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

    /**
     * The network retry button reloads from page 1.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId())
        {
            case R.id.net_btn:
                onRefreshView();
                break;
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //反注册eventbus
        EventBus.getDefault().unregister(this);
        // The null check covers the case where onDetachView has already unbound and cleared the
        // presenter.
        if(presenter != null){
            presenter.unBindPresent();
            presenter = null;
        }
    }
    /**
     * "read" 事件：将最近点击的通知标记为已读；"finish" 事件：通知考勤页并关闭当前页面
     * */

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCountEvent(String s)
    {
        if(s.equals("read")){
            // The bounds check skips a position that a shorter refresh has left out of range, for
            // example clickedPosition 5 with only 3 rows. The adapter check covers an event that
            // arrives before onLogicPresenter has built the adapter.
            if (clickedPosition != -1 && dataList != null && dataList.size() > clickedPosition) {
                dataList.get(clickedPosition).setRead(true);
                if (adapter != null){
                    adapter.notifyDataSetChanged();
                }

            }
        }else if(s.equals("finish")){
            // "finish" passes "attendancePage" to EventBus.getDefault().post and then closes the host
            // activity.
            EventBus.getDefault().post("attendancePage");
            getActivity().finish();
        }
    }
}
