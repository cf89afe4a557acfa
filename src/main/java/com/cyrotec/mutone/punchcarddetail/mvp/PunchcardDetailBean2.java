/*
 * Holds one request's detail together with its approval records; Gson fills it from JSON, and it
 * is passed between Android components as a Parcelable. Gson uses the @SerializedName key where
 * one is given, such as "notClockInDate" for AniDate, and each field's own name otherwise, such as
 * "EeiId" or "serialNo". The Parcel constructor must read fields in exactly the order
 * writeToParcel writes them, and AuditorListBean keeps the same rule for its own fields. Several
 * fields are never parcelled, so they come back as false or null after a round trip. Many accessor
 * names differ from the field they return; getAniCodenum, for example, returns serialNo.
 */
package com.cyrotec.mutone.punchcarddetail.mvp;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 未打卡详情实体类
 */

public class PunchcardDetailBean2 implements Parcelable{

    /**
     * Boxed, so it is null when the JSON has no "isSelf" key. It is not parcelled, and unboxing a
     * null from getSelf throws NullPointerException.
     */
    private Boolean isSelf;
    private String serialNo;
    private String submitTime;
    private String employeeName;
    private int EeiId;
    private String departmentName;
    private String reason;
   @SerializedName("notClockInDate")
    private String AniDate;
    private String AniEndedate;
    private String statusName;
    @SerializedName("canCancel")
    private boolean CanCancel;
    private String headPhoto;
    @SerializedName("reasonType")
    private Object AniType;
    private int monthNotClockInCount;
    private int notClockInType;
    private String notClockInTypeName;
    /**
     * Not written to the parcel, so it is null after a round trip.
     */
    private Object EbiName;
    private String employeeCode;
    @SerializedName("approvalRecords")
    private List<AuditorListBean> AuditorList;
    @SerializedName("attachments")
    private List<String> AnnexList;

    /**
     * Reads in write order. Swapping any two reads shifts every later one; reading AniType before
     * AnnexList, for example, would misread both.
     */
    protected PunchcardDetailBean2(Parcel in) {
        serialNo = in.readString();
        submitTime = in.readString();
        employeeName = in.readString();
        EeiId = in.readInt();
        departmentName = in.readString();
        reason = in.readString();
        AniDate = in.readString();
        AniEndedate = in.readString();
        statusName = in.readString();
        headPhoto = in.readString();
        monthNotClockInCount = in.readInt();
        notClockInType = in.readInt();
        notClockInTypeName = in.readString();
        AnnexList=in.createStringArrayList();
        // Always restores a String, even when Gson had given a number or another type. A null
        // AniType was written as the text "null", so it comes back as "null", not as null.
        AniType=in.readString();
        // Uses the nested class's CREATOR to rebuild each record, matching writeTypedList in
        // writeToParcel.
        AuditorList=in.createTypedArrayList(AuditorListBean.CREATOR);
        // The boolean travels as one byte, 1 for true and 0 for false; any non-zero byte reads as
        // true.
        CanCancel=in.readByte()!=0;
        employeeCode=in.readString();
    }

    /**
     * Parcelable needs a public static CREATOR field; createFromParcel delegates to the protected
     * constructor.
     */
    public static final Creator<PunchcardDetailBean2> CREATOR = new Creator<PunchcardDetailBean2>() {
        @Override
        public PunchcardDetailBean2 createFromParcel(Parcel in) {
            return new PunchcardDetailBean2(in);
        }

        @Override
        public PunchcardDetailBean2[] newArray(int size) {
            return new PunchcardDetailBean2[size];
        }
    };

    public Boolean getSelf() {
        return isSelf;
    }

    public void setSelf(Boolean self) {
        isSelf = self;
    }

    public String getAniCodenum() {
        return serialNo;
    }

    public void setAniCodenum(String aniCodenum) {
        this.serialNo = aniCodenum;
    }

    public String getCreatetime() {
        return submitTime;
    }

    public void setCreatetime(String createtime) {
        this.submitTime = createtime;
    }

    public String getEeiName() {
        return employeeName;
    }

    public void setEeiName(String eeiName) {
        this.employeeName = eeiName;
    }

    public int getEeiId() {
        return EeiId;
    }

    public void setEeiId(int eeiId) {
        EeiId = eeiId;
    }

    public String getEdiName() {
        return departmentName;
    }

    public void setEdiName(String ediName) {
        this.departmentName = ediName;
    }

    public String getAniNotes() {
        return reason;
    }

    public void setAniNotes(String aniNotes) {
        this.reason = aniNotes;
    }

    public String getAniDate() {
        return AniDate;
    }

    public void setAniDate(String aniDate) {
        AniDate = aniDate;
    }

    public String getAniEndedate() {
        return AniEndedate;
    }

    public void setAniEndedate(String aniEndedate) {
        AniEndedate = aniEndedate;
    }

    public String getStateDescribe() {
        return statusName;
    }

    public void setStateDescribe(String stateDescribe) {
        this.statusName = stateDescribe;
    }

    /**
     * Backed by the JSON key "canCancel".
     */
    public boolean getCanCancel() {
        return CanCancel;
    }

    public void setCanCancel(boolean canCancel) {
        CanCancel = canCancel;
    }

    public String getApplyerImgPath() {
        return headPhoto;
    }

    public void setApplyerImgPath(String applyerImgPath) {
        this.headPhoto = applyerImgPath;
    }

    public Object getAniType() {
        return AniType;
    }

    public void setAniType(Object aniType) {
        AniType = aniType;
    }

    public int getAniCount() {
        return monthNotClockInCount;
    }

    public void setAniCount(int aniCount) {
        this.monthNotClockInCount = aniCount;
    }

    public int getClassType() {
        return notClockInType;
    }

    public void setClassType(int classType) {
        this.notClockInType= classType;
    }

    public String getClassTypeName() {
        return notClockInTypeName;
    }

    public void setClassTypeName(String classTypeName) {
        this.notClockInTypeName = classTypeName;
    }

    public Object getEbiName() {
        return EbiName;
    }

    public void setEbiName(Object ebiName) {
        EbiName = ebiName;
    }

    public String getGradeCode() {
        return employeeCode;
    }

    public void setGradeCode(String gradeCode) {
        this.employeeCode = gradeCode;
    }

    public List<AuditorListBean> getAuditorList() {
        return AuditorList;
    }

    public void setAuditorList(List<AuditorListBean> auditorList) {
        AuditorList = auditorList;
    }

    public List<String> getAnnexList() {
        return AnnexList;
    }

    public void setAnnexList(List<String> annexList) {
        AnnexList = annexList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in the order the Parcel constructor reads them; isSelf and EbiName are left
     * out.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(serialNo);
        dest.writeString(submitTime);
        dest.writeString(employeeName);
        dest.writeInt(EeiId);
        dest.writeString(departmentName);
        dest.writeString(reason);
        dest.writeString(AniDate);
        dest.writeString(AniEndedate);
        dest.writeString(statusName);
        dest.writeString(headPhoto);
        dest.writeInt(monthNotClockInCount);
        dest.writeInt(notClockInType);
        dest.writeString(notClockInTypeName);
        // A null list is written as a null marker, and createStringArrayList returns null for it.
        dest.writeStringList(AnnexList);
        dest.writeString(String.valueOf(AniType));
        dest.writeTypedList(AuditorList);
        dest.writeByte((byte) (CanCancel ? 1 : 0));
        dest.writeString(employeeCode);
    }

    /**
     * One approval record, filled by Gson with the same key rules as the outer class; isSelf,
     * isApproval, Id, DataId, AuditingLevel and WhetherApprover use their own names as keys. Its
     * parcel form carries ten fields. isSelf, isApproval, AuditingTime and AddAuditorDesc are not
     * written, so they come back false or null.
     */
    public static class AuditorListBean implements Parcelable{
        private boolean isSelf;
        private boolean isApproval;


        private int Id;
        private int DataId;
        private int approverUserId;
        @SerializedName("approverName")
        private String AuditingName;
        @SerializedName("status")
        private int AuditingState;
        @SerializedName("approvalTime")
        private Object AuditingTime;
        @SerializedName("statusName")
        private String AuditingStateDesc;
        @SerializedName("comment")
        private String AuditingContent;
        private int AuditingLevel;
        /**
         * The adapter treats only the value 1 differently when it picks text colours.
         */
        private int WhetherApprover;
        @SerializedName("headPhoto")
        private String AuditorImgPath;
        /**
         * An Object field, but AuditorAdapter casts it to String, so only a JSON string or null
         * suits it.
         */
        private Object AddAuditorDesc;
        /**
         * Must read the ten fields in the same order as writeToParcel below.
         */
        protected AuditorListBean(Parcel in) {
            Id = in.readInt();
            DataId = in.readInt();
            approverUserId = in.readInt();
            AuditingName = in.readString();
            AuditingState = in.readInt();
            AuditingStateDesc=in.readString();
            AuditingContent=in.readString();
            AuditingLevel=in.readInt();
            WhetherApprover=in.readInt();
            AuditorImgPath=in.readString();
        }

        public boolean isSelf() {
            return isSelf;
        }

        public void setSelf(boolean self) {
            isSelf = self;
        }

        public boolean isApproval() {
            return isApproval;
        }

        public void setApproval(boolean approval) {
            isApproval = approval;
        }

        public static final Creator<AuditorListBean> CREATOR = new Creator<AuditorListBean>() {
            @Override
            public AuditorListBean createFromParcel(Parcel in) {
                return new AuditorListBean(in);
            }

            @Override
            public AuditorListBean[] newArray(int size) {
                return new AuditorListBean[size];
            }
        };

        public int getId() {
            return Id;
        }

        public void setId(int id) {
            Id = id;
        }

        /**
         * Returns approverUserId, the "approverUserId" key in JSON.
         */
        public int getAuditingUserId() {
            return approverUserId;
        }

        public void setAuditingUserId(int auditingUserId) {
            this.approverUserId = auditingUserId;
        }

        public String getAuditingName() {
            return AuditingName;
        }

        public void setAuditingName(String auditingName) {
            AuditingName = auditingName;
        }

        public int getAuditingState() {
            return AuditingState;
        }

        public void setAuditingState(int auditingState) {
            AuditingState = auditingState;
        }

        public Object getAuditingTime() {
            return AuditingTime;
        }

        public void setAuditingTime(Object auditingTime) {
            AuditingTime = auditingTime;
        }

        public String getAuditingStateDesc() {
            return AuditingStateDesc;
        }

        public void setAuditingStateDesc(String auditingStateDesc) {
            AuditingStateDesc = auditingStateDesc;
        }

        public String getAuditingContent() {
            return AuditingContent;
        }

        public void setAuditingContent(String auditingContent) {
            AuditingContent = auditingContent;
        }

        public int getAuditingLevel() {
            return AuditingLevel;
        }

        public void setAuditingLevel(int auditingLevel) {
            AuditingLevel = auditingLevel;
        }

        public int getWhetherApprover() {
            return WhetherApprover;
        }

        public void setWhetherApprover(int whetherApprover) {
            WhetherApprover = whetherApprover;
        }

        public String getAuditorImgPath() {
            return AuditorImgPath;
        }

        public void setAuditorImgPath(String auditorImgPath) {
            AuditorImgPath = auditorImgPath;
        }

        public Object getAddAuditorDesc() {
            return AddAuditorDesc;
        }

        public void setAddAuditorDesc(Object addAuditorDesc) {
            AddAuditorDesc = addAuditorDesc;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The order must match the protected constructor above.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(Id);
            dest.writeInt(DataId);
            dest.writeInt(approverUserId);
            dest.writeString(AuditingName);
            dest.writeInt(AuditingState);
            dest.writeString(AuditingStateDesc);
            dest.writeString(AuditingContent);
            dest.writeInt(AuditingLevel);
            dest.writeInt(WhetherApprover);
            dest.writeString(AuditorImgPath);
        }
    }


}
