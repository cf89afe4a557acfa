/*
 * Holds one park inside a city entry's list: an integer code, a name and a selected flag, with
 * plain getters and setters.
 */
package com.cyrotec.mutone.specialcoupons.activate.mvp;

/**
 * 子元素
 */
public class ParkBean   {
    private int parkCode;
    private String parkName;
    private boolean isSelect;

    public String getParkName() {
        return parkName;
    }

    public void setParkName(String parkName) {
        this.parkName = parkName;
    }

    /**
     * getPrakCode and setPrakCode read and write parkCode, which Gson fills from the key parkCode
     * because that field has no annotation.
     */
    public int getPrakCode() {
        return parkCode;
    }

    public void setPrakCode(int prakCode) {
        parkCode = prakCode;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
