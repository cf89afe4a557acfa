/*
 * Holds the three fields of the 0x0102 terminal authentication message, set once in the
 * constructor; only the credential has a getter.
 */
package com.cyrotec.mutone.socket.dao;

import java.io.Serializable;

// 0x0102
// 终端鉴权：登录支付服务

public class Json_0x0102 implements Serializable {

    /**
     * Fixed so serialized instances stay readable as long as the class keeps this value.
     */
    private static final long serialVersionUID = 1L;
    private byte devicetype;    // 终端类型，App为0x02
    private String userid;      // 用户凭证（登录令牌）
    private String password;    // 密码，App不填

    public Json_0x0102(byte devicetype, String userid, String password) {
        this.devicetype = devicetype;
        this.userid = userid;
        this.password = password;
    }

    /**
     * 用户凭证
     */
    public String getuserid() {
        return userid;
    }
}
