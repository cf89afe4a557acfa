/*
 * Holds two lists with plain getters and setters: QuotasBean entries, and MarketListBean rows of
 * the type that CardListAdapter binds.
 */
package com.cyrotec.mutone.homecard.marketCardList.mvp;

import com.cyrotec.mutone.homecard.homecardlist.mvp.QuotasBean;

import java.util.List;

public class CardListBean {

    private List<QuotasBean> quotas;
    private List<MarketListBean> data;

    public List<QuotasBean> getQuotas() {
        return quotas;
    }

    public void setQuotas(List<QuotasBean> quotas) {
        this.quotas = quotas;
    }

    public List<MarketListBean> getData() {
        return data;
    }

    public void setData(List<MarketListBean> data) {
        this.data = data;
    }
}
