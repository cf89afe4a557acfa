package com.cyrotec.mutone.specialcoupons.ticketdetails.mvp;

import com.cyrotec.mutone.base.v3base.BaseView;
import com.cyrotec.mutone.specialcoupons.activitesuccess.mvp.TicketShareBean;

import java.util.List;

/**
 * View of the special coupon detail and protocol screens. The presenter reports through the
 * on...Loaded callbacks; a view may take them under those names or as the show... ones, which the
 * on...Loaded callbacks pass on to unless the view overrides them.
 */
public interface TicketDetailsContractView extends BaseView {

    /**
     * Overriding an on...Loaded callback replaces its forwarding, so the matching show... method
     * then runs only if the override calls it.
     */
    default void onDetailsLoaded(TicketDetailsBean bean) {
        showTicketDetails(bean);
    }

    default void onVoucherListLoaded(List<VoucherShowBean> list) {
        showVouchers(list);
    }

    default void onProtocolLoaded(ProtocolResponseBean bean) {
        showProtocol(bean);
    }

    default void onRuleLoaded(RuleResponseBean bean) {
        showRules(bean);
    }

    default void onShareLoaded(TicketShareBean bean) {
        showShare(bean);
    }

    /**
     * The show... defaults do nothing, so a view that overrides neither name ignores that result.
     */
    default void showTicketDetails(TicketDetailsBean data) {
    }

    default void showVouchers(List<VoucherShowBean> list) {
    }

    default void showProtocol(ProtocolResponseBean responseBean) {
    }

    default void showRules(RuleResponseBean responseBean) {
    }

    default void showShare(TicketShareBean data) {
    }
}
