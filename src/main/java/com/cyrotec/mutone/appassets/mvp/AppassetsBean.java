/*
 * Holds nine string values for one record, each read and written through a plain getter and setter
 * pair with no validation, conversion or derived state, so every field stays null until its setter
 * runs.
 */
package com.cyrotec.mutone.appassets.mvp;

/**
 * Every field has exactly one getter and one setter that copy the reference straight through, so
 * anything that maps data onto this class by property name sees these names exactly as spelled.
 */
public class AppassetsBean {
    private String aciNccode;
    private String aciName;
    private String ebiName;
    private String aciPlace;
    private String aciNcsourcecode;
    /**
     * The field and its accessors keep the spelling aciTpye, so any code that maps onto this class
     * by property name has to use that exact spelling.
     */
    private String aciTpye;
    private String aciSpecifi;
    /**
     * Kept as a raw string: nothing here parses or checks its format, so callers convert it
     * themselves.
     */
    private String aciUsedate;
    private String pkPsndoc;

    public String getAciName() {
        return aciName;
    }

    public void setAciName(String aciName) {
        this.aciName = aciName;
    }

    public String getAciNccode() {
        return aciNccode;
    }

    public void setAciNccode(String aciNccode) {
        this.aciNccode = aciNccode;
    }

    public String getAciNcsourcecode() {
        return aciNcsourcecode;
    }

    public void setAciNcsourcecode(String aciNcsourcecode) {
        this.aciNcsourcecode = aciNcsourcecode;
    }

    public String getAciPlace() {
        return aciPlace;
    }

    public void setAciPlace(String aciPlace) {
        this.aciPlace = aciPlace;
    }

    public String getAciSpecifi() {
        return aciSpecifi;
    }

    public void setAciSpecifi(String aciSpecifi) {
        this.aciSpecifi = aciSpecifi;
    }

    public String getAciTpye() {
        return aciTpye;
    }

    public void setAciTpye(String aciTpye) {
        this.aciTpye = aciTpye;
    }

    public String getAciUsedate() {
        return aciUsedate;
    }

    public void setAciUsedate(String aciUsedate) {
        this.aciUsedate = aciUsedate;
    }

    public String getEbiName() {
        return ebiName;
    }

    public void setEbiName(String ebiName) {
        this.ebiName = ebiName;
    }

    public String getPkPsndoc() {
        return pkPsndoc;
    }

    public void setPkPsndoc(String pkPsndoc) {
        this.pkPsndoc = pkPsndoc;
    }
}
