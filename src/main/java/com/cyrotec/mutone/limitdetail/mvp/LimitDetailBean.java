/*
 * Holds one request's detail as Gson parses it from JSON, together with its list of approver
 * records, and can be written to and rebuilt from an Android Parcel. Gson fills fields by their
 * own names except auditorList, which is read from "approvalRecords". The accessors expose the
 * fields under other names, for example getCaiCodenum reads serialNo and getEeiId reads userId.
 * AuditorListBean is the per-approver record that LimitDetailAdapter binds into rows. Each Parcel
 * constructor must read values in the exact order its writeToParcel writes them.
 */
package com.cyrotec.mutone.limitdetail.mvp;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 额度详情
 */

public class LimitDetailBean implements Parcelable{

    private int status;
    private String serialNo;
    private int userId;
    private String employeeName;
    private String departmentName;
    private String submitTime;
    private float credit;
    private String statusName;
    private String reason;
    private String headPhoto;
    private boolean isSelf;
    private boolean canCancel;

    /**
     * The JSON key is "approvalRecords", not the field name; each element is an AuditorListBean.
     */
    @SerializedName("approvalRecords")
    private List<AuditorListBean> auditorList;
    
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isSelf() {
        return isSelf;
    }

    public void setSelf(boolean self) {
        isSelf = self;
    }

    public String getCaiCodenum() {
        return serialNo;
    }

    public void setCaiCodenum(String serialNo) {
        this.serialNo = serialNo;
    }

    public String getCaiDate() {
        return submitTime;
    }

    public void setCaiDate(String submitTime) {
        this.submitTime = submitTime;
    }

    public String getEdiName() {
        return departmentName;
    }

    public void setEdiName(String departmentName) {
        this.departmentName = departmentName;
    }

    public int getEeiId() {
        return userId;
    }

    public void setEeiId(int userId) {
        this.userId = userId;
    }

    public String getEeiName() {
        return employeeName;
    }

    public void setEeiName(String employeeName) {
        this.employeeName = employeeName;
    }

    public float getCaiCredit() {
        return credit;
    }

    /**
     * The int argument widens to float, so an amount of 500 is stored as 500.0f.
     */
    public void setCaiCredit(int credit) {
        this.credit = credit;
    }

    public String getCaiiNotes() {
        return reason;
    }

    public void setCaiiNotes(String reason) {
        this.reason = reason;
    }

    public boolean getCanCancel() {
        return canCancel;
    }

    public void setCanCancel(boolean canCancel) {
        this.canCancel = canCancel;
    }

    public String getStateDescribe() {
        return statusName;
    }

    public void setStateDescribe(String statusName) {
        this.statusName = statusName;
    }

    public String getApplyerImgPath() {
        return headPhoto;
    }

    public void setApplyerImgPath(String headPhoto) {
        this.headPhoto = headPhoto;
    }

    public List<AuditorListBean> getAuditorList() {
        return auditorList;
    }

    public void setAuditorList(List<AuditorListBean> auditorList) {
        this.auditorList = auditorList;
    }

    /**
     * Returns 0 because only strings, numbers and the typed list are written, with no file
     * descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order is serialNo, submitTime, departmentName, userId, employeeName, credit, reason,
     * statusName, headPhoto, then the approver list. Adding a value here without a read at the
     * same point in the Parcel constructor shifts every later value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.serialNo);
        dest.writeString(this.submitTime);
        dest.writeString(this.departmentName);
        dest.writeInt(this.userId);
        dest.writeString(this.employeeName);
        dest.writeFloat(this.credit);
        dest.writeString(this.reason);
        dest.writeString(this.statusName);
        dest.writeString(this.headPhoto);
        dest.writeTypedList(this.auditorList);
    }

    /**
     * The no-arg constructor lets Gson create the instance before it sets the fields by
     * reflection.
     */
    public LimitDetailBean() {
    }

    /**
     * A Parcel carries no field names, so each value is identified only by its position in the
     * write order.
     */
    protected LimitDetailBean(Parcel in) {
        this.serialNo = in.readString();
        this.submitTime = in.readString();
        this.departmentName = in.readString();
        this.userId = in.readInt();
        this.employeeName = in.readString();
        this.credit = in.readFloat();
        this.reason = in.readString();
        this.statusName = in.readString();
        this.headPhoto = in.readString();
        // Pairs with writeTypedList: AuditorListBean.CREATOR rebuilds each element, and a list
        // written as null comes back as null.
        this.auditorList = in.createTypedArrayList(AuditorListBean.CREATOR);
    }

    /**
     * Android finds this static field by the name CREATOR to rebuild instances; newArray only
     * allocates an empty array of the given size.
     */
    public static final Creator<LimitDetailBean> CREATOR = new Creator<LimitDetailBean>() {
        @Override
        public LimitDetailBean createFromParcel(Parcel source) {
            return new LimitDetailBean(source);
        }

        @Override
        public LimitDetailBean[] newArray(int size) {
            return new LimitDetailBean[size];
        }
    };

    /**
     * One approver entry: user id, name, state code and label, time, comment, portrait, and two
     * flags. LimitDetailAdapter reads it only through the getters below.
     */
    public static class AuditorListBean implements Parcelable{

        private int approverUserId;
        private String approverName;
        private int status;
        private String statusName;
        private String approvalTime;
        private String comment;
        private String headPhoto;
        private boolean isSelf;
        private boolean isApproval;
        private String addAuditorDesc;

        /**
         * The adapter shows the add-approver links only when this is true and getAuditingState
         * returns 0.
         */
        public boolean isSelf() {
            return isSelf;
        }

        public void setSelf(boolean self) {
            isSelf = self;
        }

        /**
         * Returns isApproval; the adapter uses it to pick the color of the status text.
         */
        public boolean getWhetherApprover() {
            return isApproval;
        }

        public void setWhetherApprover(boolean whetherApprover) {
            isApproval = whetherApprover;
        }

        public int getAuditingUserid() {
            return approverUserId;
        }

        public void setAuditingUserid(int auditingUserid) {
            this.approverUserId = auditingUserid;
        }

        public String getAuditingName() {
            return approverName;
        }

        public void setAuditingName(String auditingName) {
            this.approverName = auditingName;
        }

        public String getAuditingStateDesc() {
            return statusName;
        }

        public void setAuditingStateDesc(String auditingStateDesc) {
            this.statusName = auditingStateDesc;
        }

        /**
         * The adapter shows 10 and 20 as a checked button, -20 and -30 as the refuse icon, and any
         * other value as unchecked.
         */
        public int getAuditingState() {
            return status;
        }

        public void setAuditingState(int auditingState) {
            this.status = auditingState;
        }

        public String getAuditingContent() {
            return comment;
        }

        public void setAuditingContent(String auditingContent) {
            this.comment = auditingContent;
        }

        public String getAuditingTime() {
            return approvalTime;
        }

        public void setAuditingTime(String auditingTime) {
            this.approvalTime = auditingTime;
        }

        public String getAuditorImgPath() {
            return headPhoto;
        }

        public void setAuditorImgPath(String auditorImgPath) {
            this.headPhoto = auditorImgPath;
        }

        public String getAddAuditorDesc() {
            return addAuditorDesc;
        }

        public void setAddAuditorDesc(String addAuditorDesc) {
            this.addAuditorDesc = addAuditorDesc;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * statusName is written before status, so the reader must take a string and then an int.
         * Changing the order on one side alone misreads every later value.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.approverUserId);
            dest.writeString(this.approverName);
            dest.writeString(this.statusName);
            dest.writeInt(this.status);
            dest.writeString(this.comment);
            dest.writeString(this.approvalTime);
            dest.writeString(this.headPhoto);
            dest.writeString(this.addAuditorDesc);
        }

        public AuditorListBean() {
        }

        /**
         * Reads back the same order writeToParcel uses; createTypedArrayList in the outer class
         * calls it for each element through CREATOR.
         */
        protected AuditorListBean(Parcel in) {
            this.approverUserId = in.readInt();
            this.approverName = in.readString();
            this.statusName = in.readString();
            this.status = in.readInt();
            this.comment = in.readString();
            this.approvalTime = in.readString();
            this.headPhoto = in.readString();
            this.addAuditorDesc = in.readString();
        }

        public static final Creator<AuditorListBean> CREATOR = new Creator<AuditorListBean>() {
            @Override
            public AuditorListBean createFromParcel(Parcel source) {
                return new AuditorListBean(source);
            }

            @Override
            public AuditorListBean[] newArray(int size) {
                return new AuditorListBean[size];
            }
        };
    }
}
