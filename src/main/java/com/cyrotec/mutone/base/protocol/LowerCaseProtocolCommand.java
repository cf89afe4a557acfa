package com.cyrotec.mutone.base.protocol;

import java.io.Serializable;

/**
 * Server envelope with lower-case keys: {"result":0,"message":"","success":true,"data":...}.
 * ResultSubscriber hands data on when success is true, otherwise result and message as the error.
 */
public class LowerCaseProtocolCommand<T> implements Serializable {

    /**
     * The field names are the reply's keys; renaming a field breaks reading it.
     */
    private int result;
    private String message;
    /**
     * A reply without "success" leaves it false, so it is delivered as an error with result 0.
     */
    private boolean success;
    /**
     * The envelope is Serializable, but it serializes only when data's type is serializable too.
     */
    private T data;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
