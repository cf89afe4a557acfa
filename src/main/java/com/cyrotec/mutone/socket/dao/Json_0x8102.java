/*
 * Serializable bean pairing a one-byte result code with a token string; both are plain fields with
 * no checks, so any byte or a null token is kept as given.
 */
package com.cyrotec.mutone.socket.dao;

import java.io.Serializable;

// 0x8102
// 充值成功后回应

public class Json_0x8102 implements Serializable {

    private byte result;	// 0-客户端已获得，1-未找到此币做退币处理，2-处理错误
    private String token;	// App生成，作为唯一标识

    /**
     * 0-App已获得，1-未找到此币做退币处理，2-处理错误
     */
    public byte getresult() {
        return result;
    }

    public void setresult(byte result) {
        this.result = result;
    }

    /**
     * 唯一标识（防止相同的币多次倒入）
     */
    public String gettoken() {
        return token;
    }

    public void settoken(String token) {
        this.token = token;
    }
}
