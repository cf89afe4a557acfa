/*
 * Carries one detail record as plain fields plus a list of nested AuditorListBean entries, and
 * lets it cross Android component boundaries as a Parcelable. writeToParcel emits every field in
 * one fixed order and the Parcel constructor, reached through CREATOR, reads them back in that
 * same order. The nested AuditorListBean pairs its own writer and constructor the same way, and
 * the outer list is written with writeList so each element carries its class name. Getters and
 * setters hold no logic, so the parcel layout is the only contract between the two sides.
 */
package com.cyrotec.mutone.adminapprovaldetail.mvp;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Each String field takes one writeString/readString slot and each int one writeInt/readInt slot,
 * with auditorList last. A new field must go in at the same position in both writeToParcel and the
 * Parcel constructor.
 */
public class AdminPunchcardDetailBean  implements Parcelable {

    private String aniCodenum;
    private int aniCount;
    private String aniDate;
    private String aniEndedate;
    private int aniId;
    private String aniNotes;
    private int aniType;
    private String applyerImgPath;
    private int canCancel;
    private int classType;
    private String classTypeName;
    private String createtime;
    private String ediName;
    private int eeiId;
    private String eeiIdcard;
    private String eeiName;
    private String ebiName;
    private String gradeCode;
    private String empMobilephone;
    private String stateDescribe;
    private String uliEaseid;
    private String uliEasepwd;
    /**
     * After unparcelling this is a fresh ArrayList filled by readList, never the list object that
     * was written.
     */
    private List<AuditorListBean> auditorList;

    public String getGradeCode() {
        return gradeCode;
    }

    public void setGradeCode(String gradeCode) {
        this.gradeCode = gradeCode;
    }

    public String getEbiName() {
        return ebiName;
    }

    public void setEbiName(String ebiName) {
        this.ebiName = ebiName;
    }

    /**
     * Leaves every String and the list null and every int 0, so a bean parcelled straight after
     * this constructor writes nulls and zeros.
     */
    public AdminPunchcardDetailBean() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. Parcel stores no field
     * names, so reading one slot out of turn shifts every later value into the wrong field;
     * swapping the first two reads, for example, would try to take aniCount from the bytes of
     * aniCodenum.
     */
    protected AdminPunchcardDetailBean(Parcel in) {
        aniCodenum = in.readString();
        aniCount = in.readInt();
        aniDate = in.readString();
        aniEndedate = in.readString();
        aniId = in.readInt();
        aniNotes = in.readString();
        aniType = in.readInt();
        applyerImgPath = in.readString();
        canCancel = in.readInt();
        classType = in.readInt();
        classTypeName = in.readString();
        createtime = in.readString();
        ediName = in.readString();
        eeiId = in.readInt();
        eeiIdcard = in.readString();
        eeiName = in.readString();
        ebiName = in.readString();
        gradeCode = in.readString();
        empMobilephone = in.readString();
        stateDescribe = in.readString();
        uliEaseid = in.readString();
        uliEasepwd = in.readString();
        // The list is created first because readList appends into a list it is given. The
        // AuditorListBean class loader lets readList resolve the class name that writeList stored
        // for each element.
        auditorList = new ArrayList<AuditorListBean>();
        in.readList(auditorList, AuditorListBean.class.getClassLoader());
    }

    public String getAniCodenum() {
        return aniCodenum;
    }

    public void setAniCodenum(String aniCodenum) {
        this.aniCodenum = aniCodenum;
    }

    public int getAniCount() {
        return aniCount;
    }

    public void setAniCount(int aniCount) {
        this.aniCount = aniCount;
    }

    public String getAniDate() {
        return aniDate;
    }

    public void setAniDate(String aniDate) {
        this.aniDate = aniDate;
    }

    public String getAniEndedate() {
        return aniEndedate;
    }

    public void setAniEndedate(String aniEndedate) {
        this.aniEndedate = aniEndedate;
    }

    public int getAniId() {
        return aniId;
    }

    public void setAniId(int aniId) {
        this.aniId = aniId;
    }

    public String getAniNotes() {
        return aniNotes;
    }

    public void setAniNotes(String aniNotes) {
        this.aniNotes = aniNotes;
    }

    public int getAniType() {
        return aniType;
    }

    public void setAniType(int aniType) {
        this.aniType = aniType;
    }

    public String getApplyerImgPath() {
        return applyerImgPath;
    }

    public void setApplyerImgPath(String applyerImgPath) {
        this.applyerImgPath = applyerImgPath;
    }

    public int getCanCancel() {
        return canCancel;
    }

    public void setCanCancel(int canCancel) {
        this.canCancel = canCancel;
    }

    public int getClassType() {
        return classType;
    }

    public void setClassType(int classType) {
        this.classType = classType;
    }

    public String getClassTypeName() {
        return classTypeName;
    }

    public void setClassTypeName(String classTypeName) {
        this.classTypeName = classTypeName;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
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

    public String getEmpMobilephone() {
        return empMobilephone;
    }

    public void setEmpMobilephone(String empMobilephone) {
        this.empMobilephone = empMobilephone;
    }

    public String getStateDescribe() {
        return stateDescribe;
    }

    public void setStateDescribe(String stateDescribe) {
        this.stateDescribe = stateDescribe;
    }

    public String getUliEaseid() {
        return uliEaseid;
    }

    public void setUliEaseid(String uliEaseid) {
        this.uliEaseid = uliEaseid;
    }

    public String getUliEasepwd() {
        return uliEasepwd;
    }

    public void setUliEasepwd(String uliEasepwd) {
        this.uliEasepwd = uliEasepwd;
    }

    public List<AuditorListBean> getAuditorList() {
        return auditorList;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through getAuditorList
     * and in the next writeToParcel.
     */
    public void setAuditorList(List<AuditorListBean> auditorList) {
        this.auditorList = auditorList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(aniCodenum);
        dest.writeInt(aniCount);
        dest.writeString(aniDate);
        dest.writeString(aniEndedate);
        dest.writeInt(aniId);
        dest.writeString(aniNotes);
        dest.writeInt(aniType);
        dest.writeString(applyerImgPath);
        dest.writeInt(canCancel);
        dest.writeInt(classType);
        dest.writeString(classTypeName);
        dest.writeString(createtime);
        dest.writeString(ediName);
        dest.writeInt(eeiId);
        dest.writeString(eeiIdcard);
        dest.writeString(eeiName);
        dest.writeString(ebiName);
        dest.writeString(gradeCode);
        dest.writeString(empMobilephone);
        dest.writeString(stateDescribe);
        dest.writeString(uliEaseid);
        dest.writeString(uliEasepwd);
        dest.writeList(auditorList);
    }

    /**
     * Android finds this public static field named CREATOR when unparcelling. createFromParcel
     * hands the Parcel to the protected constructor, and newArray only allocates an array of the
     * requested size whose slots are null.
     */
    public static final Creator<AdminPunchcardDetailBean> CREATOR = new Creator<AdminPunchcardDetailBean>() {
        @Override
        public AdminPunchcardDetailBean createFromParcel(Parcel in) {
            return new AdminPunchcardDetailBean(in);
        }

        @Override
        public AdminPunchcardDetailBean[] newArray(int size) {
            return new AdminPunchcardDetailBean[size];
        }
    };

    /**
     * Per-entry record stored in auditorList. It is Parcelable itself so that writeList can write
     * it and readList can rebuild it through its own CREATOR.
     */
    public static class AuditorListBean implements Parcelable {

        private String addAuditorDesc;
        private String auditingContent;
        private String auditingEbiname;
        private String auditingEdiname;
        private String auditingName;
        private String auditingPostLevel;

        public String getAuditingPostLevel() {
            return auditingPostLevel;
        }

        public void setAuditingPostLevel(String auditingPostLevel) {
            this.auditingPostLevel = auditingPostLevel;
        }

        public String getAuditingPost() {
            return auditingPost;
        }

        public void setAuditingPost(String auditingPost) {
            this.auditingPost = auditingPost;
        }

        /**
         * Declared after its accessors, but source position has no bearing on the parcel. The
         * layout is set only by the Parcel constructor and writeToParcel, where auditingPost
         * follows auditingPostLevel.
         */
        private String auditingPost;
        private int auditingState;
        private String auditingStateDesc;
        private String auditingTime;
        private int auditingUserid;
        private String auditorImgPath;
        private int whetherApprover;

        /**
         * Leaves all ten Strings null and the three ints 0; the other constructor needs a Parcel
         * and is protected.
         */
        public AuditorListBean() {
        }

        /**
         * Mirrors writeToParcel slot for slot: ten Strings and three ints, interleaved as written,
         * so a change to one method needs the same change in the other.
         */
        protected AuditorListBean(Parcel in) {
            addAuditorDesc = in.readString();
            auditingContent = in.readString();
            auditingEbiname = in.readString();
            auditingEdiname = in.readString();
            auditingName = in.readString();
            auditingPostLevel=in.readString();
            auditingPost =  in.readString();
            auditingState = in.readInt();
            auditingStateDesc = in.readString();
            auditingTime = in.readString();
            auditingUserid = in.readInt();
            auditorImgPath = in.readString();
            whetherApprover = in.readInt();
        }

        public String getAddAuditorDesc() {
            return addAuditorDesc;
        }

        public void setAddAuditorDesc(String addAuditorDesc) {
            this.addAuditorDesc = addAuditorDesc;
        }

        public String getAuditingContent() {
            return auditingContent;
        }

        public void setAuditingContent(String auditingContent) {
            this.auditingContent = auditingContent;
        }

        public String getAuditingEbiname() {
            return auditingEbiname;
        }

        public void setAuditingEbiname(String auditingEbiname) {
            this.auditingEbiname = auditingEbiname;
        }

        public String getAuditingEdiname() {
            return auditingEdiname;
        }

        public void setAuditingEdiname(String auditingEdiname) {
            this.auditingEdiname = auditingEdiname;
        }

        public String getAuditingName() {
            return auditingName;
        }

        public void setAuditingName(String auditingName) {
            this.auditingName = auditingName;
        }

        public int getAuditingState() {
            return auditingState;
        }

        public void setAuditingState(int auditingState) {
            this.auditingState = auditingState;
        }

        public String getAuditingStateDesc() {
            return auditingStateDesc;
        }

        public void setAuditingStateDesc(String auditingStateDesc) {
            this.auditingStateDesc = auditingStateDesc;
        }

        public String getAuditingTime() {
            return auditingTime;
        }

        public void setAuditingTime(String auditingTime) {
            this.auditingTime = auditingTime;
        }

        public int getAuditingUserid() {
            return auditingUserid;
        }

        public void setAuditingUserid(int auditingUserid) {
            this.auditingUserid = auditingUserid;
        }

        public String getAuditorImgPath() {
            return auditorImgPath;
        }

        public void setAuditorImgPath(String auditorImgPath) {
            this.auditorImgPath = auditorImgPath;
        }

        public int getWhetherApprover() {
            return whetherApprover;
        }

        public void setWhetherApprover(int whetherApprover) {
            this.whetherApprover = whetherApprover;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(addAuditorDesc);
            dest.writeString(auditingContent);
            dest.writeString(auditingEbiname);
            dest.writeString(auditingEdiname);
            dest.writeString(auditingName);
            dest.writeString(auditingPostLevel);
            dest.writeString(auditingPost);
            dest.writeInt(auditingState);
            dest.writeString(auditingStateDesc);
            dest.writeString(auditingTime);
            dest.writeInt(auditingUserid);
            dest.writeString(auditorImgPath);
            dest.writeInt(whetherApprover);
        }


        /**
         * Reached through readList in the outer constructor, which finds it from the element class
         * name that writeList recorded.
         */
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
    }
}
