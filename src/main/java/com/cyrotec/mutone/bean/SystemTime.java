package com.cyrotec.mutone.bean;

/** The older server's time answer ("userinfo" row): systime, e.g. "20261214083000123" (yyyyMMddHHmmssSSS); result is set only when the server did not answer "success". */
public class SystemTime {

    private String result;
    /**
     * Kept as text. The 17 digits fit in a long, but nothing in this class converts them.
     */
    private String systime;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getSystime() {
        return systime;
    }

    public void setSystime(String systime) {
        this.systime = systime;
    }

}
