/*
 * Holds an integer PbaiId and a Message string as a mutable bean with plain getters and setters,
 * with no checks or logic.
 */
package com.cyrotec.mutone.benefitfood.benefitfoodsend.mvp;

public class SendHyMoneyBean {

    private int PbaiId;
    private String Message;

    public int getPbaiId() {
        return PbaiId;
    }

    public void setPbaiId(int PbaiId) {
        this.PbaiId = PbaiId;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }
}
