package com.cyrotec.mutone.base.adapter.bean;

/**
 * What a list shows in place of its rows: a title (why there is nothing), the text of the retry
 * button (empty: no button) and the kind of state.
 */
public class TipBean {

    /**
     * BaseTipAdapter reads only title and subTitle; status is not used there.
     */
    public enum DataStatus {
        NO_DATA, NO_NET, NO_CARD, NO_LOGIN
    }

    private String title;
    private String subTitle;
    private DataStatus status;

    public TipBean(String title, String subTitle, DataStatus status) {
        this.title = title;
        this.subTitle = subTitle;
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public DataStatus getStatus() {
        return status;
    }
}
