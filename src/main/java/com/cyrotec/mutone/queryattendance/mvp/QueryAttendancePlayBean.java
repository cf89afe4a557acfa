/*
 * Holds one page of punch records used by types 1 and 2: a total and the items, each with a punch
 * time, a place and a GPS position. The presenter unwraps it and gives the view only the items,
 * replacing a null list with an empty one.
 */
package com.cyrotec.mutone.queryattendance.mvp;

import java.util.List;

/**
 * A page of punch records: when, where (place of the Wi-Fi punch) and the GPS position.
 */
public class QueryAttendancePlayBean {

    private int total;
    private List<ItemsBean> items;

    public int getTotal() {
        return total;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public static class ItemsBean {

        private String dakaTime;
        private String place;
        private String gpsLocation;

        public String getDakaTime() {
            return dakaTime;
        }

        public void setDakaTime(String dakaTime) {
            this.dakaTime = dakaTime;
        }

        public String getPlace() {
            return place;
        }

        public String getGpsLocation() {
            return gpsLocation;
        }
    }
}
