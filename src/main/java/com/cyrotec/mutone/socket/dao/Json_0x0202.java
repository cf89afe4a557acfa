/*
 * Adds one status byte, read and written through getstate and setstate, to the fields inherited
 * from Json_Consumption.
 */
package com.cyrotec.mutone.socket.dao;

// 0202
// 查询状态
// 当前机器状态：待机/报警/故障/当前充值状态

public class Json_0x0202 extends Json_Consumption {

    private static final long serialVersionUID = 1L;
    private byte newstate;			        // 状态

    /**
     * 状态
     */
    public byte getstate() {
        return newstate;
    }

    public void setstate(byte newstate) {
        this.newstate = newstate;
    }
}
