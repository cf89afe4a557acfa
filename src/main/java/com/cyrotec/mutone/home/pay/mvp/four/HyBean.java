/*
 * Limit check result: IsHasLimit is an int rather than a boolean, and Message holds text. Both are
 * plain getters and setters with no checks.
 */
package com.cyrotec.mutone.home.pay.mvp.four;

public class HyBean {
    private int IsHasLimit;
    private String Message;

    public int getIsHasLimit() {
        return IsHasLimit;
    }

    public void setIsHasLimit(int IsHasLimit) {
        this.IsHasLimit = IsHasLimit;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }
}
