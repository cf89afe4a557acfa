package com.cyrotec.mutone.home.attendance.mvp;

import java.util.List;

/**
 * One day of the attendance calendar as the server sends it: its time ("yyyy-MM-dd HH:mm:ss"),
 * its status (0 normal, 1 missed punch, other values other abnormals) and its abnormal records.
 */
public class CalendarDataBean {

    private String attTime;
    /**
     * Stays 0, which means normal, unless set.
     */
    private int status;
    /**
     * Any non-empty list marks the day abnormal, even one whose only remark is "正常". Null or empty
     * counts as normal.
     */
    private List<AbnormalsBean> abnormals;

    public String getAttTime() {
        return attTime;
    }

    public void setAttTime(String attTime) {
        this.attTime = attTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<AbnormalsBean> getAbnormals() {
        return abnormals;
    }

    public void setAbnormals(List<AbnormalsBean> abnormals) {
        this.abnormals = abnormals;
    }

    public static class AbnormalsBean {

        /** what was abnormal, or "正常" */
        private String remark;

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
