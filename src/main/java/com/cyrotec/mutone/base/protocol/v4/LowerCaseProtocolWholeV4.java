package com.cyrotec.mutone.base.protocol.v4;

/**
 * v4 envelope with a business sub-result, handed to ResultSubscriber.onData whole:
 * {"code":0,"message":"","subCode":0,"subMessage":"","data":...}. subCode 0 means the operation
 * (a payment, for example) went through; other sub-codes carry subMessage for the user.
 */
public class LowerCaseProtocolWholeV4<T> extends LowerCaseProtocolV4<T> {

    /**
     * A missing subCode reads as 0, meaning went through. ResultSubscriber hands this type over
     * whole without checking code, so the caller checks isSuccess() before subCode.
     */
    private int subCode;
    private String subMessage;

    public int getSubCode() {
        return subCode;
    }

    public void setSubCode(int subCode) {
        this.subCode = subCode;
    }

    public String getSubMessage() {
        return subMessage;
    }

    public void setSubMessage(String subMessage) {
        this.subMessage = subMessage;
    }
}
