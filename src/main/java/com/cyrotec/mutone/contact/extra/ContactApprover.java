/*
 * Holds one approver as a user id and an order number, exposed through getEeiId/setEeiId and
 * getLevel/setLevel.
 */
package com.cyrotec.mutone.contact.extra;

public class ContactApprover {
    private int userId;

    private int order;

    public int getEeiId() {
        return userId;
    }

    public void setEeiId(int userId) {
        this.userId = userId;
    }

    public int getLevel() {
        return order;
    }

    public void setLevel(int order) {
        this.order = order;
    }
}
