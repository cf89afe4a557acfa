package com.cyrotec.mutone.homecard.marketCardList.mvp;

import com.cyrotec.mutone.base.mvp.BasePresenter;
import com.cyrotec.mutone.base.mvp.BaseView;
import com.cyrotec.mutone.homecard.homecardlist.mvp.QuotasBean;

import java.util.List;

/**
 * MVP contract of the market card list: the cards of one type that the user has taken, with the
 * quota of that type.
 */
public interface CardListContract {

    interface CardListContractIView extends BaseView<CardListPresenterContract> {
        void showProgress();

        void hideProgress();

        /**
         * From CardListPresenter, both lists are never null, though either may be empty.
         */
        void showCardList(List<MarketListBean> list, List<QuotasBean> quotas);
    }

    interface CardListPresenterContract extends BasePresenter {
        /**
         * cardType is passed unchanged to the CardType query parameter.
         */
        void loadCards(int cardType, String loginId);
    }
}
