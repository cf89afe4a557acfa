/*
 * Holds one detail record as plain mutable data: scalar fields for the record, a list of attached
 * images and a list of auditor entries, each field reachable through a public getter and setter
 * pair. No constructor is declared, so instances start from Java defaults: 0 for int fields, and
 * null for String and list fields. They are then filled through setters. Nothing here validates,
 * converts or copies values. ImageAdapter reads ImgListBean.imgPath from the image list to load
 * pictures.
 */
package com.cyrotec.mutone.staffsend.staffdetail.mvp;

import java.util.List;

/**
 * No equals or hashCode is declared, so two beans holding the same values still compare unequal,
 * by identity.
 */
public class StaffDetailBean {

    /**
     * Stored as an int; left unset it reads 0, which cannot be told apart from an explicit 0.
     */
    private int canCancel;
    private int hadUploadPicture;
    /**
     * Text fields stay null until set, and getters hand that null straight back, so callers must
     * check before use.
     */
    private String stateDescribe;
    private String applyerImgPath;
    private int aaeId;
    private String aaeCodenum;
    /**
     * Times in this class are kept as raw strings, so no date parsing or time zone handling
     * happens here; ordering or comparison is left to the caller.
     */
    private String createtime;
    private int eeiId;
    private String eeiName;
    private String ediName;
    private String aaeSendcompany;
    private int aaeSendcompanyid;
    private String aaeRececompany;
    private int aaeRececompanyid;
    private String aaeCentername;
    private int aaeCenternameid;
    private String aaeNowcentername;
    private int aaeNowcenternameid;
    private String aaeDeptname;
    /**
     * Unlike the other id fields this one is a String, so its value is neither range checked nor
     * converted, and a numeric id must be passed as text.
     */
    private String aaeDeptid;
    private int aaePostid;
    private String aaePost;
    private String aaeNewdeptname;
    private int aaeNewdeptid;
    private int aaeNewpostid;
    private String aaeNewpost;
    private String aaeStarttime;
    private String aaeEndtime;
    private String aaeContent;
    /**
     * Held as a String rather than a number, so any arithmetic on it needs parsing first.
     */
    private String aaeDays;
    private String aaeSpeccontent;
    /**
     * Holds the list reference as given, without a copy; it is null until set, and ImageAdapter
     * shows one cell per element.
     */
    private List<ImgListBean> imgList;
    /**
     * Same reference handling as imgList, with the nested AuditorListBean as element type.
     */
    private List<AuditorListBean> auditorList;

    /**
     * Each getter returns the field as stored, and each setter overwrites it without checks, so a
     * setter can put null into any String or list field.
     */
    public int getAaeId() {
        return aaeId;
    }

    public void setAaeId(int aaeId) {
        this.aaeId = aaeId;
    }

    public String getAaeCodenum() {
        return aaeCodenum;
    }

    public void setAaeCodenum(String aaeCodenum) {
        this.aaeCodenum = aaeCodenum;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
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

    public String getEdiName() {
        return ediName;
    }

    public void setEdiName(String ediName) {
        this.ediName = ediName;
    }

    public String getAaeSendcompany() {
        return aaeSendcompany;
    }

    public void setAaeSendcompany(String aaeSendcompany) {
        this.aaeSendcompany = aaeSendcompany;
    }

    public int getAaeSendcompanyid() {
        return aaeSendcompanyid;
    }

    public void setAaeSendcompanyid(int aaeSendcompanyid) {
        this.aaeSendcompanyid = aaeSendcompanyid;
    }

    public String getAaeRececompany() {
        return aaeRececompany;
    }

    public void setAaeRececompany(String aaeRececompany) {
        this.aaeRececompany = aaeRececompany;
    }

    public int getAaeRececompanyid() {
        return aaeRececompanyid;
    }

    public void setAaeRececompanyid(int aaeRececompanyid) {
        this.aaeRececompanyid = aaeRececompanyid;
    }

    public String getAaeCentername() {
        return aaeCentername;
    }

    public void setAaeCentername(String aaeCentername) {
        this.aaeCentername = aaeCentername;
    }

    public int getAaeCenternameid() {
        return aaeCenternameid;
    }

    public void setAaeCenternameid(int aaeCenternameid) {
        this.aaeCenternameid = aaeCenternameid;
    }

    public String getAaeNowcentername() {
        return aaeNowcentername;
    }

    public void setAaeNowcentername(String aaeNowcentername) {
        this.aaeNowcentername = aaeNowcentername;
    }

    public int getAaeNowcenternameid() {
        return aaeNowcenternameid;
    }

    public void setAaeNowcenternameid(int aaeNowcenternameid) {
        this.aaeNowcenternameid = aaeNowcenternameid;
    }

    public String getAaeDeptname() {
        return aaeDeptname;
    }

    public void setAaeDeptname(String aaeDeptname) {
        this.aaeDeptname = aaeDeptname;
    }

    public String getAaeDeptid() {
        return aaeDeptid;
    }

    public void setAaeDeptid(String aaeDeptid) {
        this.aaeDeptid = aaeDeptid;
    }

    public int getAaePostid() {
        return aaePostid;
    }

    public void setAaePostid(int aaePostid) {
        this.aaePostid = aaePostid;
    }

    public String getAaePost() {
        return aaePost;
    }

    public void setAaePost(String aaePost) {
        this.aaePost = aaePost;
    }

    public String getAaeNewdeptname() {
        return aaeNewdeptname;
    }

    public void setAaeNewdeptname(String aaeNewdeptname) {
        this.aaeNewdeptname = aaeNewdeptname;
    }

    public int getAaeNewdeptid() {
        return aaeNewdeptid;
    }

    public void setAaeNewdeptid(int aaeNewdeptid) {
        this.aaeNewdeptid = aaeNewdeptid;
    }

    public int getAaeNewpostid() {
        return aaeNewpostid;
    }

    public void setAaeNewpostid(int aaeNewpostid) {
        this.aaeNewpostid = aaeNewpostid;
    }

    public String getAaeNewpost() {
        return aaeNewpost;
    }

    public void setAaeNewpost(String aaeNewpost) {
        this.aaeNewpost = aaeNewpost;
    }

    public String getAaeStarttime() {
        return aaeStarttime;
    }

    public void setAaeStarttime(String aaeStarttime) {
        this.aaeStarttime = aaeStarttime;
    }

    public String getAaeEndtime() {
        return aaeEndtime;
    }

    public void setAaeEndtime(String aaeEndtime) {
        this.aaeEndtime = aaeEndtime;
    }

    public String getAaeContent() {
        return aaeContent;
    }

    public void setAaeContent(String aaeContent) {
        this.aaeContent = aaeContent;
    }

    public String getAaeDays() {
        return aaeDays;
    }

    public void setAaeDays(String aaeDays) {
        this.aaeDays = aaeDays;
    }

    public String getAaeSpeccontent() {
        return aaeSpeccontent;
    }

    public void setAaeSpeccontent(String aaeSpeccontent) {
        this.aaeSpeccontent = aaeSpeccontent;
    }

    /**
     * Returns the raw int; this class gives no meaning to particular values.
     */
    public int getCanCancel() {
        return canCancel;
    }

    public void setCanCancel(int canCancel) {
        this.canCancel = canCancel;
    }

    public int getHadUploadPicture() {
        return hadUploadPicture;
    }

    public void setHadUploadPicture(int hadUploadPicture) {
        this.hadUploadPicture = hadUploadPicture;
    }

    public String getStateDescribe() {
        return stateDescribe;
    }

    public void setStateDescribe(String stateDescribe) {
        this.stateDescribe = stateDescribe;
    }

    /**
     * Returns the stored list itself, so adding or removing elements through it changes this
     * bean's images. It also changes anything else holding the same reference, such as an
     * ImageAdapter built from it.
     */
    public List<ImgListBean> getImgList() {
        return imgList;
    }

    /**
     * Replaces the reference only; a list returned earlier keeps its old contents and is no longer
     * tied to this bean.
     */
    public void setImgList(List<ImgListBean> imgList) {
        this.imgList = imgList;
    }

    public String getApplyerImgPath() {
        return applyerImgPath;
    }

    public void setApplyerImgPath(String applyerImgPath) {
        this.applyerImgPath = applyerImgPath;
    }

    public List<AuditorListBean> getAuditorList() {
        return auditorList;
    }

    public void setAuditorList(List<AuditorListBean> auditorList) {
        this.auditorList = auditorList;
    }

    /**
     * Static, so each element can be created without an outer StaffDetailBean instance; it pairs
     * an int id with the image path that ImageAdapter passes to Glide.
     */
    public static class ImgListBean {

        /**
         * Defaults to 0 when never set.
         */
        private int id;
        /**
         * Null until set; ImageAdapter hands it to Glide unchanged, and a load that fails shows
         * the adapter's error image.
         */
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

    /**
     * Static like ImgListBean; there is one instance per entry of auditorList, with every field
     * reachable through its own getter and setter.
     */
    public static class AuditorListBean {

        /**
         * Kept as an int; the class gives no meaning to particular values, and it reads 0 when
         * unset.
         */
        private int whetherApprover;
        private int auditingUserid;
        private String auditingName;
        private String auditingStateDesc;
        /**
         * A numeric state alongside the text in auditingStateDesc; nothing here keeps the two
         * consistent, so a caller that sets one must set the other itself.
         */
        private int auditingState;
        private String auditingContent;
        /**
         * A raw string, like the outer class's times.
         */
        private String auditingTime;
        private String auditingPost;
        private String auditingEdiname;
        private String auditingEbiname;
        /**
         * An image path stored as text without checks; it is null when unset.
         */
        private String auditorImgPath;
        private String addAuditorDesc;

        public int getWhetherApprover() {
            return whetherApprover;
        }

        public void setWhetherApprover(int whetherApprover) {
            this.whetherApprover = whetherApprover;
        }

        public int getAuditingUserid() {
            return auditingUserid;
        }

        public void setAuditingUserid(int auditingUserid) {
            this.auditingUserid = auditingUserid;
        }

        public String getAuditingName() {
            return auditingName;
        }

        public void setAuditingName(String auditingName) {
            this.auditingName = auditingName;
        }

        public String getAuditingStateDesc() {
            return auditingStateDesc;
        }

        public void setAuditingStateDesc(String auditingStateDesc) {
            this.auditingStateDesc = auditingStateDesc;
        }

        public int getAuditingState() {
            return auditingState;
        }

        public void setAuditingState(int auditingState) {
            this.auditingState = auditingState;
        }

        public String getAuditingContent() {
            return auditingContent;
        }

        public void setAuditingContent(String auditingContent) {
            this.auditingContent = auditingContent;
        }

        public String getAuditingTime() {
            return auditingTime;
        }

        public void setAuditingTime(String auditingTime) {
            this.auditingTime = auditingTime;
        }

        public String getAuditingPost() {
            return auditingPost;
        }

        public void setAuditingPost(String auditingPost) {
            this.auditingPost = auditingPost;
        }

        public String getAuditingEdiname() {
            return auditingEdiname;
        }

        public void setAuditingEdiname(String auditingEdiname) {
            this.auditingEdiname = auditingEdiname;
        }

        public String getAuditingEbiname() {
            return auditingEbiname;
        }

        public void setAuditingEbiname(String auditingEbiname) {
            this.auditingEbiname = auditingEbiname;
        }

        public String getAuditorImgPath() {
            return auditorImgPath;
        }

        public void setAuditorImgPath(String auditorImgPath) {
            this.auditorImgPath = auditorImgPath;
        }

        public String getAddAuditorDesc() {
            return addAuditorDesc;
        }

        /**
         * A plain accessor pair like the rest; the setter accepts null and an empty string alike.
         */
        public void setAddAuditorDesc(String addAuditorDesc) {
            this.addAuditorDesc = addAuditorDesc;
        }
    }
}
