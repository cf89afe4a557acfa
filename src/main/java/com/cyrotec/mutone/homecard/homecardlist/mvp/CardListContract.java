package com.cyrotec.mutone.homecard.homecardlist.mvp;

import com.cyrotec.mutone.base.mvp.BasePresenter;
import com.cyrotec.mutone.base.mvp.BaseView;
import com.cyrotec.mutone.specialcoupons.activitesuccess.mvp.TicketShareBean;

import java.util.List;

/**
 * MVP contract of the card list (year card, relation cards): the cards with the relation card
 * quota, applying for a relation card, and the share link of an active relation card.
 */
public interface CardListContract {

    interface CardListContractView extends BaseView<CardListContractPresenter> {
        void showProgress();

        void hideProgress();

        /**
         * From CardListPresenter, quota is never null (an empty list means no quotas). cards is
         * passed on as the server sent it.
         */
        void showCards(List<CardListBean> cards, List<QuotasBean> quota);

        void onCardApplySuccess();

        void onTicketShare(TicketShareBean shareInfo);
    }

    interface CardListContractPresenter extends BasePresenter {
        void loadCards(String authorization, String loginId);

        /**
         * Applies for a relation card. Success ends in onCardApplySuccess, failure in onLoadFail.
         */
        void loadQuotas(String authorization, String loginId);

        /**
         * Fetches the share info of the card with this number. The result goes to onTicketShare.
         */
        void searchCards(String authorization, String cardNo);
    }
}
