/*
 * Holds one dictionary entry with a display name, an English name and an integer type, exposed
 * through plain getters and setters; CityDialogAdapter shows only its dicName.
 */
package com.cyrotec.mutone.knowledge.trippath.mvp;

public class CityTypeBean {
    private String dicName;
    private String dicEngname;
    private int dicType;

    public String getDicName() {
        return dicName;
    }

    public void setDicName(String dicName) {
        this.dicName = dicName;
    }

    public String getDicEngname() {
        return dicEngname;
    }

    public void setDicEngname(String dicEngname) {
        this.dicEngname = dicEngname;
    }

    public int getDicType() {
        return dicType;
    }

    public void setDicType(int dicType) {
        this.dicType = dicType;
    }
}
