package com.cyrotec.mutone.homecard.homecarddetail.mvp;

import com.cyrotec.mutone.base.mvp.BasePresenter;
import com.cyrotec.mutone.base.mvp.BaseView;
import com.cyrotec.mutone.homecard.cardActivation.mvp.RelationShipBean;

/**
 * MVP contract of the card detail screen: the card, its rule (own card) or relationship (relation
 * card), and deleting a relation card.
 */
public interface CardDetailContract {

    /**
     * Failures reach the view through onLoadFail, which this interface inherits.
     */
    interface CardDetailView extends BaseView<CardDetailPresenter> {
        void showLoading();

        /**
         * Follows only the detail load, on success or on error. The other requests have no
         * completion callback.
         */
        void onLoadComplete();

        void showCardDetail(CardDetailBean bean);

        void showCardRule(CardRuleResponseBean bean);

        void showRelationship(RelationShipBean bean);

        void onDeleteSuccess();
    }

    interface CardDetailPresenter extends BasePresenter {
        /**
         * loadCardDetail and deleteCard take the token from the caller. The other two loads use
         * the stored token.
         */
        void loadCardDetail(String token, String welfareCardCode);

        void loadPersonalCardInfo();

        void loadRelatedCardInfo();

        void deleteCard(String token, String welfareCardCode);
    }
}
