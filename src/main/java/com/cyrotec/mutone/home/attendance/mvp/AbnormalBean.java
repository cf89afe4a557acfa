package com.cyrotec.mutone.home.attendance.mvp;

/**
 * A row of the abnormal-days list: the day ("MM-dd") and what was abnormal.
 */
public class AbnormalBean {

    /**
     * Either "MM-dd", or the raw time when it is shorter than ten chars, which can be null.
     */
    private String date;
    private String remark;

    public AbnormalBean(String date, String remark) {
        this.date = date;
        this.remark = remark;
    }

    public String getDate() {
        return date;
    }

    public String getRemark() {
        return remark;
    }
}
