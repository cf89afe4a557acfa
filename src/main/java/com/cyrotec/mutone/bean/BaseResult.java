package com.cyrotec.mutone.bean;

/** One row of the older server's "userinfo" array that carries only a result code. */
public class BaseResult {

    private String result;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

}
