/*
 * Holds the values of one approval detail as private fields, each with a plain getter and setter
 * and no other logic. The fields are strings, ints and two lists. An int field that is never set
 * reads as 0, and a String or list field reads as null, so callers must handle both. The nested
 * ImgListBean pairs a numeric id with an image path.
 */
package com.cyrotec.mutone.adminapprovaldetail.mvp;

import java.util.List;

/**
 * 管理员详情实体bean
 *
 */

public class AdminApprovalDetailBean {

    private String abtContent;
    /**
     * Primitive int, so an unset value cannot be told apart from 0.
     */
    private int abtDays;
    private String abtDesList;
    private int abtId;
    private String abtOuttype;
    private int abtOuttypeid;
    /**
     * Separate from abtPeoplenames below; the two names differ only in the case of one letter, and
     * each has its own getter and setter.
     */
    private String abtPeopleNames;
    private int abtPeoplecount;
    /**
     * Stored independently of abtPeopleNames, so setting one leaves the other unchanged.
     */
    private String abtPeoplenames;
    private String abtReTime;
    private String abtSpeccontent;
    private String abtStTime;
    private String abtTriptype;
    private int abtTriptypeid;
    /**
     * Primitive int, so it reads 0 until set.
     */
    private int approveState;
    private String auditNames;
    private String createtime;
    private String ebiName;
    private String eciCard;
    private String ediName;
    private int eeiId;
    private String eeiName;
    private String eeiPost;
    /**
     * An int and not a boolean, so any value can be stored, not only 0 or 1.
     */
    private int hadUploadPicture;
    private String unit;
    private String vehicleName;
    private int vehicleType;
    private String approveContent;
    private String applyerImgPath;

    /**
     * Null until set; nothing here fills it with an empty list.
     */
    private List<ImgListBean> imgList;
    /**
     * A wildcard list, so its elements can only be read as Object and the setter accepts a list of
     * any element type.
     */
    private List<?> destList;

    public String getAbtContent() {
        return abtContent;
    }

    public void setAbtContent(String abtContent) {
        this.abtContent = abtContent;
    }

    public int getAbtDays() {
        return abtDays;
    }

    public void setAbtDays(int abtDays) {
        this.abtDays = abtDays;
    }

    public String getAbtDesList() {
        return abtDesList;
    }

    public void setAbtDesList(String abtDesList) {
        this.abtDesList = abtDesList;
    }

    public int getAbtId() {
        return abtId;
    }

    public void setAbtId(int abtId) {
        this.abtId = abtId;
    }

    public String getAbtOuttype() {
        return abtOuttype;
    }

    public void setAbtOuttype(String abtOuttype) {
        this.abtOuttype = abtOuttype;
    }

    public int getAbtOuttypeid() {
        return abtOuttypeid;
    }

    public void setAbtOuttypeid(int abtOuttypeid) {
        this.abtOuttypeid = abtOuttypeid;
    }

    public String getAbtPeopleNames() {
        return abtPeopleNames;
    }

    public void setAbtPeopleNames(String abtPeopleNames) {
        this.abtPeopleNames = abtPeopleNames;
    }

    public int getAbtPeoplecount() {
        return abtPeoplecount;
    }

    public void setAbtPeoplecount(int abtPeoplecount) {
        this.abtPeoplecount = abtPeoplecount;
    }

    public String getAbtPeoplenames() {
        return abtPeoplenames;
    }

    public void setAbtPeoplenames(String abtPeoplenames) {
        this.abtPeoplenames = abtPeoplenames;
    }

    public String getAbtReTime() {
        return abtReTime;
    }

    public void setAbtReTime(String abtReTime) {
        this.abtReTime = abtReTime;
    }

    public String getAbtSpeccontent() {
        return abtSpeccontent;
    }

    public void setAbtSpeccontent(String abtSpeccontent) {
        this.abtSpeccontent = abtSpeccontent;
    }

    public String getAbtStTime() {
        return abtStTime;
    }

    public void setAbtStTime(String abtStTime) {
        this.abtStTime = abtStTime;
    }

    public String getAbtTriptype() {
        return abtTriptype;
    }

    public void setAbtTriptype(String abtTriptype) {
        this.abtTriptype = abtTriptype;
    }

    public int getAbtTriptypeid() {
        return abtTriptypeid;
    }

    public void setAbtTriptypeid(int abtTriptypeid) {
        this.abtTriptypeid = abtTriptypeid;
    }

    public String getApplyerImgPath() {
        return applyerImgPath;
    }

    public void setApplyerImgPath(String applyerImgPath) {
        this.applyerImgPath = applyerImgPath;
    }

    public int getApproveState() {
        return approveState;
    }

    public void setApproveState(int approveState) {
        this.approveState = approveState;
    }

    public String getAuditNames() {
        return auditNames;
    }

    public void setAuditNames(String auditNames) {
        this.auditNames = auditNames;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getEbiName() {
        return ebiName;
    }

    public void setEbiName(String ebiName) {
        this.ebiName = ebiName;
    }

    public String getEciCard() {
        return eciCard;
    }

    public void setEciCard(String eciCard) {
        this.eciCard = eciCard;
    }

    public String getEdiName() {
        return ediName;
    }

    public void setEdiName(String ediName) {
        this.ediName = ediName;
    }

    public int getEeiId() {
        return eeiId;
    }

    public void setEeiId(int eeiId) {
        this.eeiId = eeiId;
    }

    public String getEeiName() {
        return eeiName;
    }

    public void setEeiName(String eeiName) {
        this.eeiName = eeiName;
    }

    public String getEeiPost() {
        return eeiPost;
    }

    public void setEeiPost(String eeiPost) {
        this.eeiPost = eeiPost;
    }

    public int getHadUploadPicture() {
        return hadUploadPicture;
    }

    public void setHadUploadPicture(int hadUploadPicture) {
        this.hadUploadPicture = hadUploadPicture;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getVehicleName() {
        return vehicleName;
    }

    public void setVehicleName(String vehicleName) {
        this.vehicleName = vehicleName;
    }

    public int getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(int vehicleType) {
        this.vehicleType = vehicleType;
    }

    public String getApproveContent() {
        return approveContent;
    }

    public void setApproveContent(String approveContent) {
        this.approveContent = approveContent;
    }

    /**
     * Returns the stored list itself, so changes made through it are seen by every holder of this
     * bean.
     */
    public List<?> getDestList() {
        return destList;
    }

    public void setDestList(List<?> destList) {
        this.destList = destList;
    }

    /**
     * Returns the stored list itself and may return null.
     */
    public List<ImgListBean> getImgList() {
        return imgList;
    }

    /**
     * Keeps the given list by reference without copying it.
     */
    public void setImgList(List<ImgListBean> imgList) {
        this.imgList = imgList;
    }

    /**
     * Static, so an instance can be built without an enclosing AdminApprovalDetailBean.
     */
    public static class ImgListBean {

        /**
         * Primitive int, so it is 0 when unset.
         */
        private int id;
        private String imgPath;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getImgPath() {
            return imgPath;
        }

        public void setImgPath(String imgPath) {
            this.imgPath = imgPath;
        }
    }
}
