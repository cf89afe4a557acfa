/*
 * Result envelope for an A4 request call: an int Result code, a Message text and a Success flag,
 * each read from the key of the same spelling.
 */
package com.cyrotec.mutone.aFourRequest.mvp.bean;

/**
 * description：A4申请请求返回数据结构类
 */

public class ResultDataBean {


    /**
     * Result : 0
     * Message : 操作成功
     * Success : true
     */

    private int Result;
    private String Message;
    private boolean Success;

    public int getResult() {
        return Result;
    }

    public void setResult(int result) {
        Result = result;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    /**
     * Success stays false when it is never set.
     */
    public boolean isSuccess() {
        return Success;
    }

    public void setSuccess(boolean success) {
        Success = success;
    }
}
