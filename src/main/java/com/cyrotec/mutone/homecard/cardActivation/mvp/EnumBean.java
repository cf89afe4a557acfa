package com.cyrotec.mutone.homecard.cardActivation.mvp;

/**
 * One value of a server enumeration (an id and its name); selected marks the value a filter grid
 * has chosen.
 */
public class EnumBean {

    /**
     * Fields that are never set keep their defaults: 0, null and false.
     */
    private int id;
    private String name;
    private boolean selected;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
