/*
 * Holds an integer Id and a code string, set and read through plain accessors.
 */
package com.cyrotec.mutone.aFourRequest.mvp.bean;

public class A4InfoResponsesBean {

    /**
     * An unset Id reads as 0.
     */
    private int Id;
    private String AliCode;

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public String getAliCode() {
        return AliCode;
    }

    public void setAliCode(String AliCode) {
        this.AliCode = AliCode;
    }
}
