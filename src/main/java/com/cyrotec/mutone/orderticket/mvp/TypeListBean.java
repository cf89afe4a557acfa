/*
 * Plain holder of two text fields and an int type code, with matching getters and setters and no
 * checks.
 */
package com.cyrotec.mutone.orderticket.mvp;

public class TypeListBean {

    private String dicEngname;
    private String dicName;
    /**
     * Primitive, so it reads 0 when never set, while the two strings read null.
     */
    private int dicType;

    public String getDicEngname() {
        return dicEngname;
    }

    public void setDicEngname(String dicEngname) {
        this.dicEngname = dicEngname;
    }

    public String getDicName() {
        return dicName;
    }

    public void setDicName(String dicName) {
        this.dicName = dicName;
    }

    public int getDicType() {
        return dicType;
    }

    public void setDicType(int dicType) {
        this.dicType = dicType;
    }
}
