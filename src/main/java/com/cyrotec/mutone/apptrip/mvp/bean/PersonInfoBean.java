/*
 * Holds five String details about a person with plain getters and setters. Four of the names also
 * appear in AppTripCacheBean.
 */
package com.cyrotec.mutone.apptrip.mvp.bean;

public class PersonInfoBean {

    private String ebiName;
    private String ebiShortname;
    private String eeiIdcard;
    private String eeiPost;
    private String empMobilephone;

    public String getEbiName() {
        return ebiName;
    }

    public void setEbiName(String ebiName) {
        this.ebiName = ebiName;
    }

    public String getEbiShortname() {
        return ebiShortname;
    }

    public void setEbiShortname(String ebiShortname) {
        this.ebiShortname = ebiShortname;
    }

    public String getEeiIdcard() {
        return eeiIdcard;
    }

    public void setEeiIdcard(String eeiIdcard) {
        this.eeiIdcard = eeiIdcard;
    }

    public String getEeiPost() {
        return eeiPost;
    }

    public void setEeiPost(String eeiPost) {
        this.eeiPost = eeiPost;
    }

    public String getEmpMobilephone() {
        return empMobilephone;
    }

    public void setEmpMobilephone(String empMobilephone) {
        this.empMobilephone = empMobilephone;
    }
}
