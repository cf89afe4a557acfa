package com.cyrotec.mutone.base.api.bean;

/**
 * A failed request as the views see it: the server's result code (or one of ResultSubscriber's
 * local codes, such as -101 for no network) and the message to show.
 */
public class ErrorBean {

    private int errCode;
    private String errMessage;

    /**
     * Leaves the code at 0 and the message null, so showSnackBarTip would show "错误码：0".
     */
    public ErrorBean() {
    }

    public ErrorBean(int errCode, String errMessage) {
        this.errCode = errCode;
        this.errMessage = errMessage;
    }

    public int getErrCode() {
        return errCode;
    }

    public void setErrCode(int errCode) {
        this.errCode = errCode;
    }

    public String getErrMessage() {
        return errMessage;
    }

    public void setErrMessage(String errMessage) {
        this.errMessage = errMessage;
    }
}
