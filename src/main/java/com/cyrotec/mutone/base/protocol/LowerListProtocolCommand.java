/*
 * Lower-case list envelope whose inherited data field holds a list of T, with the server's total
 * beside it.
 */
package com.cyrotec.mutone.base.protocol;

import java.util.List;

/**
 * Lower-case list envelope: {"result":0,"message":"","success":true,"data":[...],"total":n}.
 */
public class LowerListProtocolCommand<T> extends LowerCaseProtocolCommand<List<T>> {

    private int total;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
