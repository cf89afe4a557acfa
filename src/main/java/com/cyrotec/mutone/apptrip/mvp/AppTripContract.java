package com.cyrotec.mutone.apptrip.mvp;

import com.cyrotec.mutone.apptrip.mvp.bean.PersonInfoBean;
import com.cyrotec.mutone.apptrip.mvp.bean.TypeListBean;
import com.cyrotec.mutone.base.mvp.BasePresenter;
import com.cyrotec.mutone.base.mvp.BaseView;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * MVP contract of the trip request.
 */
public interface AppTripContract {

    interface AppTripIView extends BaseView<AppTripPresenter> {
        /**
         * AppTripPresenter always passes 0 for max.
         */
        void showLoading(int max);

        /**
         * Follows every request started through AppTripPresenter.request, on both success and
         * error. Loading person info does not trigger it.
         */
        void dismissLoading();

        void onPersonInfoLoaded(PersonInfoBean bean);

        /** One dictionary: "BS" trip types, "TT" route types, "VT" vehicles. */
        void onTypeListLoaded(List<TypeListBean> beans, String dicCode);

        /** The check found nothing to warn of: the request goes out. */
        void onSubmitConfirm(String msg);

        /** The check found something the user must confirm first. */
        void showConfirmDialog(String msg);

        /** The request was filed under approvalId. */
        void onSubmitSuccess(String approvalId);
    }

    interface AppTripPresenter extends BasePresenter {
        void loadPersonInfo(String token);

        /** The dictionaries named in types. */
        void loadTypes(List<String> types);

        /** Checks the period against the user's attendance before the request is sent. */
        void validateTrip(String token, String loginId, String startTime, String endTime);

        void submitTrip(Map<String, Object> params);

        /**
         * Each key in photos becomes a part name. The key "data" is taken by the JSON of params.
         */
        void submitWithPhotos(Map<String, Object> params, Map<String, RequestBody> photos);
    }
}
