/*
 * Pairs an int index with a day String. It is Serializable and declares no serialVersionUID, so
 * changing its fields changes the default one and stops older serialized copies from loading.
 */
package com.cyrotec.mutone.apptrip.mvp.bean;

import java.io.Serializable;

public class DataBean implements Serializable {
    private int index;
    private String dayTime;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getDayTime() {
        return dayTime;
    }

    public void setDayTime(String dayTime) {
        this.dayTime = dayTime;
    }

    public DataBean(){

    }
    public DataBean(String dayTime,int index){
        this.dayTime = dayTime;
        this.index  = index;
    }
}
