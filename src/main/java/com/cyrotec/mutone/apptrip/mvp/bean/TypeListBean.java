/*
 * Holds one pick-list entry. Its accessor names differ from its field names: getDicName reads name
 * and getDicType reads id, so a field-based mapper such as Gson uses the field names.
 */
package com.cyrotec.mutone.apptrip.mvp.bean;

public class TypeListBean {

    private String dicEngname;
    private String name;
    private int id;
    /**
     * There is no setter, so this stays false unless set by reflection. The dialog adapter picks
     * its arrow icon from it.
     */
    private boolean show;

    public String getDicEngname() {
        return dicEngname;
    }

    public void setDicEngname(String dicEngname) {
        this.dicEngname = dicEngname;
    }

    public String getDicName() {
        return name;
    }

    public void setDicName(String name) {
        this.name = name;
    }

    public int getDicType() {
        return id;
    }

    public void setDicType(int dicType) {
        this.id = dicType;
    }

    /**
     * True for the entry that is chosen in the pick list.
     */
    public boolean isShow() {
        return show;
    }
}
