package com.cyrotec.mutone.homecard.cardActivation.mvp;

import com.cyrotec.mutone.base.mvp.BasePresenter;
import com.cyrotec.mutone.base.mvp.BaseView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * MVP contract of the card activation screen: the card protocol, the user's own card data or the
 * relations a relation card may be given to, and activating an own or a relation card.
 */
public interface CardActivationContract {

    /**
     * Load failures reach the view through onLoadFail, which this interface inherits.
     */
    interface CardActivationView extends BaseView<CardActivationPresenter> {
        /**
         * Only the two activation requests show and dismiss this indicator.
         */
        void showLoading();

        void dismissLoading();

        void showTip(String message);

        void onProtocolLoaded(CardProtocolResponseBean responseBean);

        void onApplySuccess(CardActivationApplyBean bean);

        void showRelations(List<EnumBean> list);

        /**
         * Called after an own card is activated. navigateAfterSuccess follows a relation card
         * instead.
         */
        void finishAfterSuccess();

        void navigateAfterSuccess();
    }

    interface CardActivationPresenter extends BasePresenter {
        void requestProtocol(String cardNo);

        void loadOwnCardInfo();

        void loadRelations();

        void activateOwnCard(String token, String loginId);

        /**
         * params become query parameters and fileMap the multipart parts of a single request.
         */
        void activateRelationCard(HashMap<String, Object> params, Map<String, RequestBody> fileMap);
    }
}
