/*
 * v4 envelope whose data field holds a list of T, with the server's total read beside code and
 * message.
 */
package com.cyrotec.mutone.base.protocol.v4;

import java.util.List;

/**
 * v4 list envelope: {"code":0,"message":"","data":[...],"total":n}.
 */
public class LowerCaseListProtocolV4<T> extends LowerCaseProtocolV4<List<T>> {

    private int total;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
