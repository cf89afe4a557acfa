/*
 * The host activity must implement DataDelegate, or onAttach throws. The presenter must arrive
 * through setPresenter before onLogicPresenter, which registers with EventBus and loads the
 * cities. showCities then selects a city, opens the city dialog or shows the no data tip.
 * Selecting a city marks it, passes its name to the activity and loads its rooms for date, and
 * showRooms replaces the list. onDetachView unregisters, unbinds the presenter and sets it to
 * null.
 */
package com.cyrotec.mutone.meetroom;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.adapter.bean.TipBean;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.api.rx.ResultSubscriber;
import com.cyrotec.mutone.base.delegate.DataDelegate;
import com.cyrotec.mutone.base.fragment.BaseRefreshFragment;
import com.cyrotec.mutone.meetingroomapplydetail.MeetingRoomApplyDeatilActivity;
import com.cyrotec.mutone.meetingroomapplydetail.mvp.CancleMeetBean;
import com.cyrotec.mutone.meetroom.adapter.AlertDlgCityListAdapter;
import com.cyrotec.mutone.meetroom.adapter.MeetRoomAdapter;
import com.cyrotec.mutone.meetroom.adapter.ShowTimeAdapter;
import com.cyrotec.mutone.meetroom.listener.OnRoomActionListener;
import com.cyrotec.mutone.meetroom.mvp.CityListBean;
import com.cyrotec.mutone.meetroom.mvp.MeetRoomContract;
import com.cyrotec.mutone.meetroom.mvp.RoomDetailResponseBean;
import com.zenvivex.lfp_base_recycleview_library.BaseEvent;
import com.zenvivex.lfp_base_recycleview_library.layoutmanager.WrapContentLinearLayoutManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The meeting rooms of the chosen city with their time spans of today. The first load picks the
 * first city; the title's right button (MeetRoomActivity) opens the city list. A time span, or a
 * room's look button, opens that room's bookings (MeetingRoomApplyDeatilActivity).
 */
public class MeetRoomFragment extends BaseRefreshFragment<RoomDetailResponseBean>
        implements MeetRoomContract.MeetRoomView, OnRoomActionListener {

    public static final String TAG = MeetRoomFragment.class.getSimpleName();

    private MeetRoomContract.Presenter presenter;
    private MeetRoomAdapter adapter;
    private DataDelegate dataDelegate;
    private List<CityListBean> cities;
    private CityListBean city;
    /**
     * Stays true until the activity calls setFirstLoad(false); while it is true, an arriving city
     * list selects its first city instead of opening the dialog.
     */
    private boolean firstLoad = true;
    /**
     * Fixed when the fragment is created, so a fragment kept open past midnight still shows and
     * opens the previous day.
     */
    private final String date = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());

    public static MeetRoomFragment newInstance() {
        MeetRoomFragment fragment = new MeetRoomFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    /** The times a booking may start or end: every half hour from 08:00 to 22:00. */
    public static List<String> getTimeOptions() {
        List<String> options = new ArrayList<>();
        // Counts minutes since midnight in 30-minute steps from 480 to 1320 inclusive, which gives
        // 29 options. For example, 510 becomes 08:30.
        for (int minutes = 8 * 60; minutes <= 22 * 60; minutes += 30) {
            options.add(String.format(Locale.CHINA, "%02d:%02d", minutes / 60, minutes % 60));
        }
        return options;
    }

    /** Lets the user pick one of the options; the picked one goes into target. */
    public static void pickTime(Activity activity, final List<String> options, final TextView target) {
        final Dialog dialog = new Dialog(activity);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        ShowTimeAdapter timeAdapter = new ShowTimeAdapter(activity, options, R.layout.leave_type_item);
        timeAdapter.setOnItemClickListener(new BaseEvent.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder, View view, Object model, int position) {
                // position indexes the options list given to the adapter, so that list must not
                // change while the dialog is open.
                target.setText(options.get(position));
                dialog.dismiss();
            }
        });
        list.setAdapter(timeAdapter);
        dialog.setContentView(list);
        dialog.show();
    }

    @Override
    public void setPresenter(@NonNull Object presenter) {
        this.presenter = Preconditions.checkNotNull((MeetRoomContract.Presenter) presenter);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (!(context instanceof DataDelegate)) {
            throw new RuntimeException(context.toString() + " must implement DataDelegate");
        }
        dataDelegate = (DataDelegate) context;
    }

    public void setFirstLoad(boolean firstLoad) {
        this.firstLoad = firstLoad;
    }

    /** The title's right button: the city list, once the cities are there. */
    public void onRightClick() {
        // With no cities yet, the button only loads them. When they arrive with firstLoad still
        // true, the first city is selected and no dialog opens.
        if (cities == null) {
            presenter.loadCities();
        } else {
            showCityDialog();
        }
    }

    @Override
    public void initRecyclerView() {
        super.initRecyclerView();
        // The base fragment's dataList is passed in; showRooms clears and refills both dataList
        // and the adapter.
        adapter = new MeetRoomAdapter(getActivity(), dataList, R.layout.meet_root_item_fragment_new);
        adapter.setOnRoomActionListener(this);
        ultraPullRefreshView.getRecyclerView().setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        ultraPullRefreshView.getRecyclerView().setAdapter(adapter);
    }

    @Override
    public void onLogicPresenter() {
        // Registered before the first load; onDetachView is the matching unregister.
        EventBus.getDefault().register(this);
        presenter.loadCities();
    }

    @Override
    public void onDetachView() {
        EventBus.getDefault().unregister(this);
        if (presenter != null) {
            presenter.unBindPresent();
            presenter = null;
        }
    }

    @Override
    public void showCities(List<CityListBean> cities) {
        this.cities = cities;
        // cities must not be null. An empty list shows the no data tip and is still stored, so a
        // later right click opens an empty dialog instead of reloading.
        if (cities.isEmpty()) {
            setTipInfo(getString(R.string.no_data_message), "", TipBean.DataStatus.NO_DATA);
        } else if (firstLoad) {
            selectCity(cities.get(0));
        } else {
            showCityDialog();
        }
    }

    private void showCityDialog() {
        final Dialog dialog = new Dialog(getActivity());
        RecyclerView list = new RecyclerView(getActivity());
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The dialog lists the cities objects themselves, whose show flags selectCity sets.
        AlertDlgCityListAdapter cityAdapter = new AlertDlgCityListAdapter(cities);
        cityAdapter.setOnCityClickListener(new AlertDlgCityListAdapter.OnCityClickListener() {
            @Override
            public void onCityClick(View view, CityListBean cityBean) {
                dialog.dismiss();
                selectCity(cityBean);
            }
        });
        list.setAdapter(cityAdapter);
        dialog.setContentView(list);
        dialog.show();
    }

    private void selectCity(CityListBean chosen) {
        for (CityListBean bean : cities) {
            // Compared by reference, so only an entry that is the same object as chosen gets show
            // set to true.
            bean.setShow(bean == chosen);
        }
        city = chosen;
        // The host activity receives the city name with the fixed value 1 as the first argument.
        dataDelegate.onData(1, chosen.getName());
        onRefreshView();
    }

    @Override
    public void showRooms(List<RoomDetailResponseBean> rooms) {
        // The previous rooms are dropped from both dataList and the adapter before the new ones go
        // in.
        dataList.clear();
        adapter.clear();
        dataList.addAll(rooms);
        adapter.setHasData(!rooms.isEmpty());
        adapter.addAllToLast(rooms);
        if (rooms.isEmpty()) {
            setTipInfo(getString(R.string.no_data_message), "", TipBean.DataStatus.NO_DATA);
        }
        adapter.notifyDatas();
    }

    @Override
    public void onTimeSpanClick(RoomDetailResponseBean bean, int position) {
        // position indexes this room's time span list; that span's start and end become the range
        // of the bookings screen.
        RoomDetailResponseBean.timeSpanEntity span = bean.getTimeSpanList().get(position);
        openBookings(bean, span.getStartTime(), span.getEndTime());
    }

    @Override
    public void onLookClick(RoomDetailResponseBean bean) {
        List<RoomDetailResponseBean.timeSpanEntity> spans = bean.getTimeSpanList();
        // A room without spans opens nothing. Otherwise the range runs from the first span's start
        // to the last span's end; for example, spans 08:00-09:00 and 21:30-22:00 give 08:00 to
        // 22:00.
        if (spans == null || spans.isEmpty()) {
            return;
        }
        openBookings(bean, spans.get(0).getStartTime(), spans.get(spans.size() - 1).getEndTime());
    }

    private void openBookings(RoomDetailResponseBean bean, String startTime, String endTime) {
        Intent intent = new Intent(getActivity(), MeetingRoomApplyDeatilActivity.class);
        // The extras carry the room id and name, this fragment's date and the chosen times under
        // these keys; the bookings screen has to read these exact keys.
        intent.putExtra("roomId", bean.getId());
        intent.putExtra("roomName", bean.getName());
        intent.putExtra("date", date);
        intent.putExtra("roomApplyStartTime", startTime);
        intent.putExtra("roomApplyEndTime", endTime);
        startActivity(intent);
    }

    /** A booking made or cancelled on the bookings screen: the rooms of that day load again. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CancleMeetBean event) {
        // Events for other days are ignored. The event's date must use the same yyyy-MM-dd form
        // for equals to match.
        if (date.equals(event.getDate())) {
            onRefreshView();
        }
    }

    @Override
    public void onRefreshView() {
        // With no city chosen there is nothing to load, so the refresh ends through onEnd without
        // a request.
        if (city != null) {
            presenter.loadRooms(city.getId(), date);
        } else {
            onEnd();
        }
    }

    @Override
    public void onLoadView(int itemCount) {
    }

    @Override
    public boolean enableLoadMore() {
        // All rooms of the day come in one load, so paging is off and onLoadView does nothing.
        return false;
    }

    @Override
    public void onTipContent(TipBean tipBean) {
        adapter.setEmptyView(addTipView());
        adapter.setTipContent(tipBean);
        adapter.notifyDatas();
    }

    @Override
    public void showLoading() {
        if (load_progress != null) {
            load_progress.show();
        }
    }

    @Override
    public void hideLoading() {
        // load_progress may be absent; the refresh is ended through onEnd in either case.
        if (load_progress != null) {
            load_progress.hide();
        }
        onEnd();
    }

    @Override
    public void onLoadFail(ErrorBean errorBean) {
        // Without a network, the tip offers a refresh. Any other error shows its message as a
        // toast and leaves the current list in place.
        if (errorBean.getErrCode() == ResultSubscriber.ERR_NO_NET) {
            setTipInfo(getString(R.string.tip1_str), getString(R.string.click_refresh_str), TipBean.DataStatus.NO_NET);
        } else {
            showToastTip(errorBean.getErrMessage());
        }
    }
}
