/*
 * Shows the bookings of one meeting room for a chosen day between the room's given start and end
 * times as a pull-to-refresh list, and passes cancel and booking actions to the presenter.
 * newInstance packs the arguments, initRecyclerView reads them and builds the adapter over
 * dataList, and onLogicPresenter then connects the adapter and the host activity's callback to the
 * presenter. Each load asks for the whole range from date plus start time to refreshDate plus end
 * time. The presenter answers through showRoomApplyList, which replaces or appends rows depending
 * on the type field set by onRefreshView (0) or onLoadView (1). A successful cancel or booking
 * posts a CancleMeetBean on EventBus and reloads.
 */
package com.cyrotec.mutone.meetingroomapplydetail;

import android.content.Context;
import android.os.Bundle;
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
import com.cyrotec.mutone.meetingroomapplydetail.adapter.MeetingRoomApplyDetailAdapter;
import com.cyrotec.mutone.meetingroomapplydetail.callback.ActivityCallback;
import com.cyrotec.mutone.meetingroomapplydetail.mvp.CancleMeetBean;
import com.cyrotec.mutone.meetingroomapplydetail.mvp.MeetingRoomApplyDetailContract;
import com.cyrotec.mutone.meetingroomapplydetail.mvp.RoomApplyDetailResponseBean;
import com.cyrotec.mutone.utils.system.LogUtils;
import com.zenvivex.lfp_base_recycleview_library.anim.ScaleInRightAnimator;
import com.zenvivex.lfp_base_recycleview_library.layoutmanager.WrapContentLinearLayoutManager;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description:会议室使用详情界面
 */
public class MeetingRoomApplyDetailFragment extends BaseRefreshFragment<RoomApplyDetailResponseBean>
                implements View.OnClickListener, MeetingRoomApplyDetailContract.View2{

    public static final int REFRESH_DELAY = 300;

    public static final String TAG = MeetingRoomApplyDetailFragment.class.getSimpleName();

    private static final int PAGE_SIZE = 20;
    private MeetingRoomApplyDetailContract.Presenter presenter;
    private MeetingRoomApplyDetailAdapter adapter;

    String token;

    private int roomId;
    private String userId;
    /**
     * date is the day of the range start and refreshDate the day of its end; initRecyclerView and
     * changeDate always give both the same value.
     */
    private String date;
    private String refreshDate;
    private String roomApplyStartTime;
    private String roomApplyEndTime;
    private int page=1;

    TransitionDelegate transitionDelegate;
    @Override
    public void setPresenter(@NonNull Object presenter) {
        attachPresenter((MeetingRoomApplyDetailContract.Presenter)presenter);
    }

    public static MeetingRoomApplyDetailFragment newInstance(int roomId, String date,String roomApplyStartTime,String roomApplyEndTime){
        // These keys must match the ones initRecyclerView reads back from getArguments().
        Bundle bundle = new Bundle();
        bundle.putInt("roomId",roomId);
        bundle.putString("date", date);
        bundle.putString("roomApplyStartTime", roomApplyStartTime);
        bundle.putString("roomApplyEndTime", roomApplyEndTime);
        MeetingRoomApplyDetailFragment fragment = new MeetingRoomApplyDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onDetachView() {
        // The null check makes a second detach do nothing; a new presenter must be attached
        // through setPresenter before the listeners wired in onLogicPresenter are used again.
        if(presenter!=null) {
            presenter.unBindPresent();
            presenter = null;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement TransitionDelegate, or attaching fails with a
        // RuntimeException.
        if (context instanceof TransitionDelegate) {
            transitionDelegate = (TransitionDelegate)context;

        } else {
            throw new RuntimeException(context.toString() + " must implement TransitionDelegate");
        }
    }

    @Override
    public void initRecyclerView() {
        super.initRecyclerView();
        // Both values fall back to "0" when the key is absent from shared preferences.
        token = (String) mApplication.getSharedPreferencesUtils().get("authorization", "0");
        userId = ((String) mApplication.getSharedPreferencesUtils().get("uliid", "0")); //用户ID
        // Requires arguments set by newInstance; roomId falls back to 0 when the key is missing.
        roomId = getArguments().getInt("roomId",0);
        date = getArguments().getString("date");
        refreshDate = getArguments().getString("date");
        roomApplyStartTime = getArguments().getString("roomApplyStartTime");
        roomApplyEndTime = getArguments().getString("roomApplyEndTime");
        adapter = new MeetingRoomApplyDetailAdapter(getActivity(),dataList,R.layout.item_room_apply_detail,userId,roomApplyStartTime,roomApplyEndTime);
        ultraPullRefreshView.getRecyclerView().setItemAnimator(new ScaleInRightAnimator(new OvershootInterpolator(1f)));
        ultraPullRefreshView.getRecyclerView().setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
    }

    @Override
    public void onLogicPresenter() {
        ultraPullRefreshView.getRecyclerView().setAdapter(adapter);
        ultraPullRefreshView.enableAutoRefresh(true);
        adapter.setClickListener(this);
        adapter.setCancelListener(new MeetingRoomApplyDetailAdapter.CancelListener() {
            @Override
            public void onCancel(int position) {
                // position comes from the adapter but indexes dataList, so both lists must hold
                // the same rows in the same order.
                presenter.cancelMeeting(dataList.get(position).getId());
            }
        });

        ((MeetingRoomApplyDeatilActivity)getActivity()).setActivityCallback(new ActivityCallback() {
            @Override
            public void onBookRoom(int roomId, String theme, String startDate, String startTime, String endTime) {
                LogUtils.info("AB_"+"   --"+roomId);
                presenter.bookMeeting(roomId,theme,startDate,startTime,endTime);
            }
        });
    }
    @Override
    public void onRefreshView() {
        // type 0 makes showRoomApplyList replace the list instead of appending.
        type = 0;
        page =1;
        // With date D, start time S and end time E, the request covers "D S" to "D E".
        presenter.loadRoomApplyList(roomId, date +" "+roomApplyStartTime, refreshDate+" "+roomApplyEndTime);

    }

    @Override
    public void onLoadView(int currentPage) {
        // Sends the same request as a refresh, but with type 1 the result is appended. page goes
        // from 1 to 2 only on the first load after a refresh. The footer stays visible until
        // showRoomApplyList hides it.
        type = 1;
        if(page ==1){
            page = 2;
        }
        presenter.loadRoomApplyList(roomId, date +" "+roomApplyStartTime, refreshDate+" "+roomApplyEndTime);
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
    public void showRoomApplyList(ArrayList<RoomApplyDetailResponseBean> response) {
        adapter.setLoadFooter(View.GONE);
        // A refresh (type 0) empties both lists, resets the no-data state, reopens loading and
        // scrolls to the top before the new rows are added.
        if(type == 0) {
            dataList.clear();
            adapter.clear();
            adapter.notifyDatas();
            adapter.setHasData(true);
            ultraPullRefreshView.loadOver(false);
            ultraPullRefreshView.getRecyclerView().smoothScrollToPosition(0);
        }else {
            page++;
        }
        // Rows go into both dataList and the adapter so the two lists keep the same size and
        // order. The request returns the whole range at once, so further loading is stopped.
        dataList.addAll(response);
        adapter.addAllToLast(response);
        ultraPullRefreshView.loadOver(true);
        // The no-data tip appears only when the list is still empty after the new rows are added.
        if (dataList.size() == 0) {
            adapter.setHasData(false);
            ultraPullRefreshView.loadOver(true);
            setTipInfo(getString(R.string.no_data_message), "", TipBean.DataStatus.NO_DATA);
        }
    }

    @Override
    public void onCancelSuccess(String message) {
        // The message argument is not shown; the event carries the current day, and the list is
        // then reloaded.
        showToastTip(R.string.meet_cancle_success);
        EventBus.getDefault().post(new CancleMeetBean("meet_cancle_success",date));
        onRefreshView();
    }

    @Override
    public void onBookSuccess() {
        showSnackbarTip("预定成功");
        // A booking posts the same tag as a cancel, so EventBus subscribers handle both in the
        // same way.
        EventBus.getDefault().post(new CancleMeetBean("meet_cancle_success",date));
        onRefreshView();

    }

    @Override
    public void hideLoading() {
        load_progress.hide();
        onEnd();
    }

    @Override
    public void showLoading() {
        // The spinner appears only over an empty list and only once, so a reload does not cover
        // rows already shown.
        if ((this.dataList == null || this.dataList.size() == 0) && !load_progress.isShown()) {
            load_progress.show();
        }
    }

    @Override
    public void showSubmitting() {
        show("数据提交中");
    }

    @Override
    public void dismissSubmitting() {
        dismiss();
    }

    public void attachPresenter(@NonNull MeetingRoomApplyDetailContract.Presenter presenter){
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void onLoadFail(ErrorBean error) {
        // Only the no-network code gets a tip with retry text; every error then goes on to
        // mDataErrDelegate.
        switch (error.getErrCode()) {
            case ResultSubscriber.ERR_NO_NET:
                setTipInfo(getString(R.string.tip1_str), getString(R.string.click_refresh_str), TipBean.DataStatus.NO_NET);
                break;

        }
        mDataErrDelegate.onError(error.getErrCode(),error.getErrMessage());
    }

    @Override
    public void onTipContent(TipBean tipBean) {
        // Installs the tip view as the adapter's empty view before filling it with the tip.
        adapter.setEmptyView(addTipView());
        adapter.setTipContent(tipBean);
        adapter.notifyDatas();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // net_btn is the retry button in the tip view. It reloads without changing type, so
            // the result is replaced or appended according to the last refresh or load.
            case R.id.net_btn:
                presenter.loadRoomApplyList(roomId, date +" "+roomApplyStartTime, refreshDate+" "+roomApplyEndTime);
                break;

        }
    }

    public void changeDate(String date){
        // Both days are set to the new one so the range stays within one day, and the list is then
        // refreshed.
        this.date = date;
        this.refreshDate = date;
        onRefreshView();
    }
}
