/*
 * The presenter answers loadCities with showCities and loadRooms with showRooms, wrapping each
 * request in showLoading and hideLoading. setPresenter, onLoadFail and unBindPresent are inherited
 * from BaseView and BasePresenter.
 */
package com.cyrotec.mutone.meetroom.mvp;

import com.cyrotec.mutone.base.mvp.BasePresenter;
import com.cyrotec.mutone.base.mvp.BaseView;

import java.util.List;

/**
 * MVP contract of the meeting room booking screen.
 */
public interface MeetRoomContract {

    interface MeetRoomView extends BaseView<Presenter> {
        void showLoading();

        void hideLoading();

        void showCities(List<CityListBean> cities);

        void showRooms(List<RoomDetailResponseBean> rooms);
    }

    interface Presenter extends BasePresenter {
        void loadCities();

        void loadRooms(int cityId, String date);
    }
}
