package com.cyrotec.mutone.specialcoupons.ticketlist.mvp;

import com.cyrotec.mutone.base.mvp.BasePresenter;
import com.cyrotec.mutone.base.mvp.BaseView;
import com.cyrotec.mutone.specialcoupons.activitesuccess.mvp.TicketShareBean;

import java.util.List;

/**
 * MVP contract of the special coupon list: the user's coupons with their share link, and buying a
 * coupon.
 */
public interface TicketListContract {

    interface TicketListContractIView extends BaseView<TicketListPresenterApi> {
        void showLoading();

        void hideLoading();

        void showTicketList(List<SpecalTicketBean> lstTickets);

        void setShareBean(TicketShareBean theShareBean);

        void onPurchaseSuccess();
    }

    interface TicketListPresenterApi extends BasePresenter {
        /**
         * Takes loginId before authorization, the reverse of TicketListApiService, so keep the
         * order straight when calling or implementing.
         */
        void loadTicketList(String loginId, String authorization);

        void purchase(String loginId, String authorization);
    }
}
