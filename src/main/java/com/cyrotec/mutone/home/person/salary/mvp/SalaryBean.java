/*
 * Plain holder for an int check flag, read and written through getWd_isCheck and setWd_isCheck,
 * plus a string exposed through getWageEnforceCaching.
 */
package com.cyrotec.mutone.home.person.salary.mvp;

public class SalaryBean {

    private int checkType;
    private String wageEnforceCaching;

    public String getWageEnforceCaching() {
        return wageEnforceCaching;
    }

    public void setWageEnforceCaching(String wageEnforceCaching) {
        // the passed value is ignored
    }

    public int getWd_isCheck() {
        return checkType;
    }

    public void setWd_isCheck(int wd_isCheck) {
        this.checkType = wd_isCheck;
    }

}
