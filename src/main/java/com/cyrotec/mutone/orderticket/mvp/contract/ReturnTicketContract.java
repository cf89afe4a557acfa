package com.cyrotec.mutone.orderticket.mvp.contract;

import com.cyrotec.mutone.base.mvp.BasePresenter;
import com.cyrotec.mutone.base.mvp.BaseView;
import com.cyrotec.mutone.orderticket.mvp.OrderticketBean;
import com.cyrotec.mutone.orderticket.mvp.ParkListBean;
import com.cyrotec.mutone.orderticket.mvp.TypeListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * MVP contract of the ticket booking screen of a business trip (outward and return tickets): the
 * trip's tickets, vehicle types, parks, uploading the ticket photos and saving or submitting the
 * tickets.
 */
public interface ReturnTicketContract {

    interface View extends BaseView<Presenter> {
        void showLoading();

        void dismissLoading();

        /**
         * A second indicator pair. The presenter uses it for uploads and submits and uses
         * showLoading and dismissLoading for loads.
         */
        void showSubmitting();

        void dismissSubmitting();

        void showTicketList(List<OrderticketBean.AbbBean> list);

        void showVehicleTypes(ArrayList<TypeListBean> typeList);

        void showParks(ArrayList<ParkListBean> list);

        /**
         * params is the map given to uploadFiles. It is handed back with the server's result list,
         * so the view can continue with the same values.
         */
        void onUploadSuccess(List<String> result, Map<String, Object> params);

        void onSubmitSuccess(String message);
    }

    interface Presenter extends BasePresenter {
        void loadTickets(String token, String timestamp, String approvalId, String type);

        void loadVehicleTypes(String token, String timestamp, String dicCode);

        void loadParks(String token, String timestamp);

        /**
         * files goes out as multipart parts. params is not sent with it.
         */
        void uploadFiles(Map<String, RequestBody> files, Map<String, Object> params);

        /**
         * The whole map becomes the request body.
         */
        void submitTickets(HashMap<String, Object> params);
    }
}
