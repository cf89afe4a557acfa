package com.cyrotec.mutone.specialcoupons.activitesuccess.mvp;

import com.cyrotec.mutone.base.v3base.BaseView;

/**
 * View of the activation success screen: the share link of the relation card.
 */
public interface ShareInfoView extends BaseView {
    /**
     * Receives the bean as parsed, and any of its fields may be null.
     */
    void showShareInfo(TicketShareBean ticketShareBean);

    void updateShareInfo(TicketShareBean ticketShareBean);
}
