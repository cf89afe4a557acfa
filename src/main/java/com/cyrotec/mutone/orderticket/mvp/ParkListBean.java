/*
 * Model read by Gson, whose @SerializedName maps the keys "id" and "name" onto two renamed fields.
 */
package com.cyrotec.mutone.orderticket.mvp;

import com.google.gson.annotations.SerializedName;

public class ParkListBean {

    /**
     * The "id" value lands in an int, so it reads 0 when the key is missing.
     */
    @SerializedName("id")
    private int epiCode;
    @SerializedName("name")
    private String epiName;

    public int getEpiCode() {
        return epiCode;
    }

    public void setEpiCode(int epiCode) {
        this.epiCode = epiCode;
    }

    public String getEpiName() {
        return epiName;
    }

    public void setEpiName(String epiName) {
        this.epiName = epiName;
    }
}
