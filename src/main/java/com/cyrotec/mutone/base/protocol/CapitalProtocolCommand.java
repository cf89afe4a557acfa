package com.cyrotec.mutone.base.protocol;

import java.io.Serializable;

/**
 * Server envelope with capitalised keys: {"Result":0,"Message":"操作成功","Success":true,"Data":...}.
 * ResultSubscriber hands Data on when Success is true, otherwise Result and Message as the error.
 */
public class CapitalProtocolCommand<T> implements Serializable {

    /**
     * The field names are the reply's keys, capitals included; renaming a field breaks reading it.
     */
    private int Result;
    private String Message;
    /**
     * A reply without "Success" leaves it false, so it is delivered as an error with Result 0.
     */
    private boolean Success;
    /**
     * The envelope is Serializable, but it serializes only when Data's type is serializable too.
     */
    private T Data;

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

    public boolean isSuccess() {
        return Success;
    }

    public void setSuccess(boolean success) {
        Success = success;
    }

    public T getData() {
        return Data;
    }

    public void setData(T data) {
        Data = data;
    }
}
