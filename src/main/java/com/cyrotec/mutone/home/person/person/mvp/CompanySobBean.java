package com.cyrotec.mutone.home.person.person.mvp;

/**
 * One company (set of books) the user may work in: its code (sob, the company code typed at login) and id.
 */
public class CompanySobBean {

    /**
     * Both fields stay null until their setters are called.
     */
    private String id;
    private String sob;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSob() {
        return sob;
    }

    public void setSob(String sob) {
        this.sob = sob;
    }
}
