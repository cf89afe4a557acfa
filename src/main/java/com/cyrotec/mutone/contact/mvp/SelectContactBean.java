package com.cyrotec.mutone.contact.mvp;

/**
 * One level of the picker's organisation breadcrumb: a structure's name and id ("0" is the root,
 * "联系人").
 */
public class SelectContactBean {

    private String name;
    /**
     * A String, so compare ids with equals; both fields stay null until their setters run.
     */
    private String id;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
