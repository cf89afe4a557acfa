/*
 * Holds a year card description, an activation agreement title and its content, and a list of
 * CardDetailBean items. It has only plain getters and setters with no checks, so any field may be
 * null when a caller reads it.
 */
package com.cyrotec.mutone.specialcoupons.ticketlist.mvp;

import com.cyrotec.mutone.homecard.homecarddetail.mvp.CardDetailBean;

import java.util.List;

public class TicketListBean {

    private String yearCardDescription;
    private String yearCardActiveAgreementTitle;
    private String yearCardActiveAgreementContent;
    /**
     * The items are CardDetailBean, not SpecalTicketBean. TicketListAdapter casts each item it
     * binds to SpecalTicketBean, so this list cannot be bound there as it is.
     */
    private List<CardDetailBean> list;

    public List<CardDetailBean> getList() {
        return list;
    }

    public void setList(List<CardDetailBean> list) {
        this.list = list;
    }

    public String getYearCardDescription() {
        return yearCardDescription;
    }

    public void setYearCardDescription(String yearCardDescription) {
        this.yearCardDescription = yearCardDescription;
    }

    public String getYearCardActiveAgreementTitle() {
        return yearCardActiveAgreementTitle;
    }

    public void setYearCardActiveAgreementTitle(String yearCardActiveAgreementTitle) {
        this.yearCardActiveAgreementTitle = yearCardActiveAgreementTitle;
    }

    public String getYearCardActiveAgreementContent() {
        return yearCardActiveAgreementContent;
    }

    public void setYearCardActiveAgreementContent(String yearCardActiveAgreementContent) {
        this.yearCardActiveAgreementContent = yearCardActiveAgreementContent;
    }
}
