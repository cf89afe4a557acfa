package com.cyrotec.mutone.base.protocol.v4;

import java.io.Serializable;

/**
 * Envelope of the v4 interfaces: {"code":0,"message":"","data":...}; code 0 is success.
 * ResultSubscriber hands data on when code is 0, otherwise code and message as the error.
 */
public class LowerCaseProtocolV4<T> implements Serializable {

    /**
     * A reply without "code" leaves it 0, so isSuccess() is true and data, possibly null, is
     * passed on.
     */
    private int code;
    private String message;
    /**
     * data may be null even when code is 0.
     */
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public boolean isSuccess() {
        return code == 0;
    }
}
