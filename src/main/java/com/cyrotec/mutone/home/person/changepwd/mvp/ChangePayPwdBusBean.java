/*
 * Holds a single mutable string, set at construction or through the setter, so content can be
 * carried between components as one object.
 */
package com.cyrotec.mutone.home.person.changepwd.mvp;

/**
 * 用于修改支付密码 传递数据的bus
 */

public class ChangePayPwdBusBean {

    String conent;
    public ChangePayPwdBusBean(String conent) {
        this.conent = conent;
    }

    public String getConent() {
        return conent;
    }

    public void setConent(String conent) {
        this.conent = conent;
    }
}
