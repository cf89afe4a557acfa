/*
 * Holds one city entry: its name, a selected flag and the list of parks under it, with Gson
 * filling the list from the JSON key parkInfo.
 */
package com.cyrotec.mutone.specialcoupons.activate.mvp;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 父元素
 */
public class ItemBean {
    private String cityName;
    private boolean isSelect;
    /**
     * The field name starts in upper case, so this annotation is what maps it to parkInfo; getName
     * and setName read and write cityName.
     */
    @SerializedName("parkInfo")
    private List<ParkBean> ParkList;

    public List<ParkBean> getParkList() {
        return ParkList;
    }

    public void setParkList(List<ParkBean> parkList) {
        this.ParkList = parkList;
    }

    public String getName() {
        return cityName;
    }

    public void setName(String name) {
        this.cityName = name;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        this.isSelect = select;
    }
}
