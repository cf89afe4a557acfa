package com.cyrotec.mutone.meetroom.mvp;

/**
 * A city that has meeting rooms; show marks the one that is chosen.
 */
public class CityListBean {
    private int id;
    private String name;
    /**
     * Only show has a setter; id and name are set only when the bean is read in.
     */
    private boolean show;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }
}
