/*
 * Holds a string Id and Name behind getters and setters; fields keep their capitalised names, so
 * any name-based mapping must use that exact spelling.
 */
package com.cyrotec.mutone.home.func.mvp.auditing;

public class TokenCheckBean {

    private String Id;
    private String Name;

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }
}
