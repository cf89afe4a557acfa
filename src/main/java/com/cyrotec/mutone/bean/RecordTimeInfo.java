package com.cyrotec.mutone.bean;

/**
 * One punch record as the older server lists it ("userinfo" rows): when and where it was made.
 * result is set only when the server did not answer "success" (e.g. "nodata").
 */
public class RecordTimeInfo {

    /**
     * recordtime and place have no setters, so only reflection fills them. result can also be set
     * directly.
     */
    public String result;
    private String recordtime;
    private String place;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getRecordtime() {
        return recordtime;
    }

    public String getPlace() {
        return place;
    }
}
