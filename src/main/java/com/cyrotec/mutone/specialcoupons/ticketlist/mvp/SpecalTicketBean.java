/*
 * Holds the data for one ticket row, of which TicketListAdapter reads the order state and the
 * image URL.
 */
package com.cyrotec.mutone.specialcoupons.ticketlist.mvp;

public class SpecalTicketBean {

    private String CommBill;
    private String OrderCode;
    private int Status;
    private String ShowName;
    private String ShowImgUrl;

    public String getCommBill() {
        return CommBill;
    }

    public void setCommBill(String CommBill) {
        this.CommBill = CommBill;
    }

    public String getOrderCode() {
        return OrderCode;
    }

    public void setOrderCode(String OrderCode) {
        this.OrderCode = OrderCode;
    }

    /**
     * The order state is stored in the Status field. The adapter treats 0 to 4 as distinct label
     * states and hides the label for any other value.
     */
    public int getOrderState() {
        return Status;
    }

    public void setOrderState(int Status) {
        this.Status = Status;
    }

    public String getShowName() {
        return ShowName;
    }

    public void setShowName(String ShowName) {
        this.ShowName = ShowName;
    }

    public String getShowImgUrl() {
        return ShowImgUrl;
    }

    public void setShowImgUrl(String ShowImgUrl) {
        this.ShowImgUrl = ShowImgUrl;
    }
}
