/*
 * A mutable holder for trip form values (times, trip, route and vehicle types, day count, reason,
 * destinations, travellers) together with one person's identity and contact details. Each field
 * with accessors has a plain getter and setter, with no checks and no conversion. Unset fields
 * read as null.
 */
package com.cyrotec.mutone.apptrip.mvp.bean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AppTripCacheBean {
    /**
     * The return and start times are kept as Strings, and no format is enforced here.
     */
    private String abtReTime;
    private String abtStTime;
    private String abtTriptypeid;
    private String abtOuttypeid;
    private String abtTriptype;
    private String abtOuttype;
    private String vehicleName;
    private String vehicleType;
    /**
     * The day count is a String, so any arithmetic needs parsing by the caller.
     */
    private String abtDays;
    private String reason;
    private String abtSpeccontent;
    private String abtPeoplenames;
    /**
     * Each destination is one String-to-String map. The getter returns this same ArrayList, so
     * edits made through it change this bean.
     */
    private ArrayList<Map<String,String>> destList;
    /**
     * The ids are Integers while the names are a single String, and nothing here keeps the two in
     * step.
     */
    private List<Integer> abtPeopleIds;

    /**
     * These person fields share their names with PersonInfoBean's fields.
     */
    private String eeiId;
    private String eeiName;
    private String eeiIdcard;
    private String empMobilephone;
    private String ebiName;
    private String eeiPost;
    private ArrayList<String> imgList;
    private String tripContent;

    public String getAbtTriptypeid() {
        return abtTriptypeid;
    }

    public void setAbtTriptypeid(String abtTriptypeid) {
        this.abtTriptypeid = abtTriptypeid;
    }

    public String getAbtOuttypeid() {
        return abtOuttypeid;
    }

    public void setAbtOuttypeid(String abtOuttypeid) {
        this.abtOuttypeid = abtOuttypeid;
    }

    public List<Integer> getAbtPeopleIds() {
        return abtPeopleIds;
    }

    public void setAbtPeopleIds(List<Integer> abtPeopleIds) {
        this.abtPeopleIds = abtPeopleIds;
    }
    public String getAbtPeoplenames() {
        return abtPeoplenames;
    }

    public void setAbtPeoplenames(String abtPeoplenames) {
        this.abtPeoplenames = abtPeoplenames;
    }

    public String getAbtTriptype() {
        return abtTriptype;
    }

    public void setAbtTriptype(String abtTriptype) {
        this.abtTriptype = abtTriptype;
    }

    public String getAbtOuttype() {
        return abtOuttype;
    }

    public void setAbtOuttype(String abtOuttype) {
        this.abtOuttype = abtOuttype;
    }

    public String getVehicleName() {
        return vehicleName;
    }

    public void setVehicleName(String vehicleName) {
        this.vehicleName = vehicleName;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    public String getAbtDays() {
        return abtDays;
    }

    public void setAbtDays(String abtDays) {
        this.abtDays = abtDays;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getAbtSpeccontent() {
        return abtSpeccontent;
    }

    public void setAbtSpeccontent(String abtSpeccontent) {
        this.abtSpeccontent = abtSpeccontent;
    }

    public ArrayList<Map<String,String>> getDestList() {
        return destList;
    }

    public void setDestList(ArrayList<Map<String,String>> destList) {
        this.destList = destList;
    }

    public String getEeiId() {
        return eeiId;
    }

    public void setEeiId(String eeiId) {
        this.eeiId = eeiId;
    }

    public String getEeiPost() {
        return eeiPost;
    }

    public void setEeiPost(String eeiPost) {
        this.eeiPost = eeiPost;
    }

    public String getEbiName() {
        return ebiName;
    }

    public void setEbiName(String ebiName) {
        this.ebiName = ebiName;
    }

    public String getEmpMobilephone() {
        return empMobilephone;
    }

    public void setEmpMobilephone(String empMobilephone) {
        this.empMobilephone = empMobilephone;
    }

    public String getEeiIdcard() {
        return eeiIdcard;
    }

    public void setEeiIdcard(String eeiIdcard) {
        this.eeiIdcard = eeiIdcard;
    }

    public String getEeiName() {
        return eeiName;
    }

    public void setEeiName(String eeiName) {
        this.eeiName = eeiName;
    }


    public String getAbtStTime() {
        return abtStTime;
    }

    public void setAbtStTime(String abtStTime) {
        this.abtStTime = abtStTime;
    }

    public String getAbtReTime() {
        return abtReTime;
    }

    public void setAbtReTime(String abtReTime) {
        this.abtReTime = abtReTime;
    }

    public String getTripContent() {
        return tripContent;
    }

    public void setTripContent(String tripContent) {
        this.tripContent = tripContent;
    }

}
