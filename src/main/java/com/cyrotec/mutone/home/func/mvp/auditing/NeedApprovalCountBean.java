/*
 * Plain holder whose two integer fields Gson fills from the JSON keys "DataCount" and "HasData";
 * both are ints, so each key must carry a number.
 */
package com.cyrotec.mutone.home.func.mvp.auditing;

import com.google.gson.annotations.SerializedName;

public class NeedApprovalCountBean {

    @SerializedName("DataCount")
    private int dataCount;
    @SerializedName("HasData")
    private int hasData;

    public int getDataCount() {
        return dataCount;
    }

    public void setDataCount(int dataCount) {
        this.dataCount = dataCount;
    }

    public int getHasData() {
        return hasData;
    }

    public void setHasData(int hasData) {
        this.hasData = hasData;
    }
}
