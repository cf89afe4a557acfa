/*
 * Holds a detail record with many of the same fields as AdminPunchcardDetailBean, but with every
 * numeric field as a double, capitalised field names, an extra AnnexList, and a nested
 * AuditorListBean with its own larger field set. It is Parcelable: writeToParcel writes the scalar
 * fields in a fixed order and ends with writeTypedList of the nested entries. The Parcel
 * constructor, reached through CREATOR, reads them back in the same order and rebuilds the list
 * with createTypedArrayList. The nested class pairs its writer and constructor the same way.
 */
package com.cyrotec.mutone.adminapprovaldetail.mvp;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The only declared constructor takes a Parcel, so instances come from a parcel through CREATOR,
 * or from code in this package or a subclass.
 */
public class AdminPunchcardDetailBean2  implements Parcelable {

    private List<?> AnnexList;
    /**
     * Numeric values are doubles here, so a whole number such as an id of 42 is held and parcelled
     * as 42.0. A caller needing an int must cast, and (int) 42.0 gives 42.
     */
    private double AniId;
    private String AniCodenum;
    private String Createtime;
    private String EeiName;
    private double EeiId;
    private String EdiName;
    private String EbiName;
    private String AniNotes;
    private String AniDate;
    private String AniEndedate;
    private String StateDescribe;
    private double CanCancel;
    private String ApplyerImgPath;
    private String EeiIdcard;
    private String EmpMobilephone;
    private double AniType;
    private double AniCount;
    private double ClassType;
    private String ClassTypeName;
    private String GradeCode;
    /**
     * Parcelled with writeTypedList, which writes no per-element class names, so reading depends
     * on the CREATOR of this nested AuditorListBean and not the like-named class inside
     * AdminPunchcardDetailBean.
     */
    private List<AuditorListBean> AuditorList;

    /**
     * Reads in the order writeToParcel writes, with doubles through readDouble and Strings through
     * readString. Each slot must match in kind as well as position, because a double takes eight
     * bytes and a String is length-prefixed; reading AniId with readInt, for example, would
     * misalign every later field.
     */
    protected AdminPunchcardDetailBean2(Parcel in) {
        AniId = in.readDouble();
        AniCodenum = in.readString();
        Createtime = in.readString();
        EeiName = in.readString();
        EeiId = in.readDouble();
        EdiName = in.readString();
        EbiName = in.readString();
        AniNotes = in.readString();
        AniDate = in.readString();
        AniEndedate = in.readString();
        StateDescribe = in.readString();
        CanCancel = in.readDouble();
        ApplyerImgPath = in.readString();
        EeiIdcard = in.readString();
        EmpMobilephone = in.readString();
        AniType = in.readDouble();
        AniCount = in.readDouble();
        ClassType = in.readDouble();
        ClassTypeName = in.readString();
        GradeCode = in.readString();
        // createTypedArrayList reads the count written by writeTypedList and builds each element
        // with the given CREATOR, so the list obtained is a new object rather than the one that
        // was written.
        AuditorList = in.createTypedArrayList(AuditorListBean.CREATOR);
    }

    /**
     * Android uses this field to unparcel the class. createFromParcel delegates to the protected
     * constructor, and newArray returns an array of the requested size filled with nulls.
     */
    public static final Creator<AdminPunchcardDetailBean2> CREATOR = new Creator<AdminPunchcardDetailBean2>() {
        @Override
        public AdminPunchcardDetailBean2 createFromParcel(Parcel in) {
            return new AdminPunchcardDetailBean2(in);
        }

        @Override
        public AdminPunchcardDetailBean2[] newArray(int size) {
            return new AdminPunchcardDetailBean2[size];
        }
    };

    public double getAniId() {
        return AniId;
    }

    public void setAniId(double AniId) {
        this.AniId = AniId;
    }

    public String getAniCodenum() {
        return AniCodenum;
    }

    public void setAniCodenum(String AniCodenum) {
        this.AniCodenum = AniCodenum;
    }

    public String getCreatetime() {
        return Createtime;
    }

    public void setCreatetime(String Createtime) {
        this.Createtime = Createtime;
    }

    public String getEeiName() {
        return EeiName;
    }

    public void setEeiName(String EeiName) {
        this.EeiName = EeiName;
    }

    public double getEeiId() {
        return EeiId;
    }

    public void setEeiId(double EeiId) {
        this.EeiId = EeiId;
    }

    public String getEdiName() {
        return EdiName;
    }

    public void setEdiName(String EdiName) {
        this.EdiName = EdiName;
    }

    public String getAniNotes() {
        return AniNotes;
    }

    public void setAniNotes(String AniNotes) {
        this.AniNotes = AniNotes;
    }

    public String getAniDate() {
        return AniDate;
    }

    public void setAniDate(String AniDate) {
        this.AniDate = AniDate;
    }

    public String getAniEndedate() {
        return AniEndedate;
    }

    public void setAniEndedate(String AniEndedate) {
        this.AniEndedate = AniEndedate;
    }

    public String getStateDescribe() {
        return StateDescribe;
    }

    public void setStateDescribe(String StateDescribe) {
        this.StateDescribe = StateDescribe;
    }

    public double getCanCancel() {
        return CanCancel;
    }

    public void setCanCancel(double CanCancel) {
        this.CanCancel = CanCancel;
    }

    public String getApplyerImgPath() {
        return ApplyerImgPath;
    }

    public void setApplyerImgPath(String ApplyerImgPath) {
        this.ApplyerImgPath = ApplyerImgPath;
    }

    public String getEeiIdcard() {
        return EeiIdcard;
    }

    public void setEeiIdcard(String EeiIdcard) {
        this.EeiIdcard = EeiIdcard;
    }

    public String getEmpMobilephone() {
        return EmpMobilephone;
    }

    public void setEmpMobilephone(String EmpMobilephone) {
        this.EmpMobilephone = EmpMobilephone;
    }

    public double getAniType() {
        return AniType;
    }

    public void setAniType(double AniType) {
        this.AniType = AniType;
    }

    public double getAniCount() {
        return AniCount;
    }

    public void setAniCount(double AniCount) {
        this.AniCount = AniCount;
    }

    public double getClassType() {
        return ClassType;
    }

    public void setClassType(double ClassType) {
        this.ClassType = ClassType;
    }

    public String getClassTypeName() {
        return ClassTypeName;
    }

    public void setClassTypeName(String ClassTypeName) {
        this.ClassTypeName = ClassTypeName;
    }

    public String getGradeCode() {
        return GradeCode;
    }

    public void setGradeCode(String GradeCode) {
        this.GradeCode = GradeCode;
    }

    public List<AuditorListBean> getAuditorList() {
        return AuditorList;
    }

    /**
     * Keeps the caller's list itself, so edits made to it afterwards appear in getAuditorList and
     * in the next writeToParcel.
     */
    public void setAuditorList(List<AuditorListBean> AuditorList) {
        this.AuditorList = AuditorList;
    }

    public List<?> getAnnexList() {
        return AnnexList;
    }

    public void setAnnexList(List<?> AnnexList) {
        this.AnnexList = AnnexList;
    }

    public String getEbiName() {
        return EbiName;
    }

    public void setEbiName(String EbiName) {
        this.EbiName = EbiName;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(AniId);
        dest.writeString(AniCodenum);
        dest.writeString(Createtime);
        dest.writeString(EeiName);
        dest.writeDouble(EeiId);
        dest.writeString(EdiName);
        dest.writeString(EbiName);
        dest.writeString(AniNotes);
        dest.writeString(AniDate);
        dest.writeString(AniEndedate);
        dest.writeString(StateDescribe);
        dest.writeDouble(CanCancel);
        dest.writeString(ApplyerImgPath);
        dest.writeString(EeiIdcard);
        dest.writeString(EmpMobilephone);
        dest.writeDouble(AniType);
        dest.writeDouble(AniCount);
        dest.writeDouble(ClassType);
        dest.writeString(ClassTypeName);
        dest.writeString(GradeCode);
        dest.writeTypedList(AuditorList);
    }

    /**
     * Per-entry record for AuditorList with its own parcel layout of nineteen fields. It differs
     * from AdminPunchcardDetailBean.AuditorListBean in both field set and types, so parcels of the
     * two are not interchangeable.
     */
    public static class AuditorListBean implements Parcelable {

        private double Id;
        private double DataId;
        private double DataType;
        private double ApplyId;
        private double AuditingUserId;
        private String AuditingName;
        private double AuditingState;
        private String AuditingTime;
        private String AuditingStateDesc;
        private String AuditingContent;
        private String AuditingPost;
        private String AuditingEdiName;
        private String AuditingEbiName;
        private double AuditingLevel;
        /**
         * The only boolean in the entry; it travels through the parcel as a single byte.
         */
        private boolean IsJieShu;
        private double WhetherApprover;
        private String AuditorImgPath;
        private String AddAuditorDesc;
        private String AuditingPostLevel;

        public String getAddAuditorDesc() {
            return AddAuditorDesc;
        }

        public void setAddAuditorDesc(String AddAuditorDesc) {
            this.AddAuditorDesc = AddAuditorDesc;
        }

        /**
         * Reads the nineteen slots in writeToParcel's order: eight doubles, ten Strings and one
         * byte, interleaved exactly as they were written.
         */
        protected AuditorListBean(Parcel in) {
            Id = in.readDouble();
            DataId = in.readDouble();
            DataType = in.readDouble();
            ApplyId = in.readDouble();
            AuditingUserId = in.readDouble();
            AuditingName = in.readString();
            AuditingState = in.readDouble();
            AuditingTime = in.readString();
            AuditingStateDesc = in.readString();
            AuditingContent = in.readString();
            AuditingPost = in.readString();
            AuditingEdiName = in.readString();
            AuditingEbiName = in.readString();
            AuditingLevel = in.readDouble();
            // Any nonzero byte reads as true, so a written 1 comes back true and a written 0 comes
            // back false.
            IsJieShu = in.readByte() != 0;
            WhetherApprover = in.readDouble();
            AuditorImgPath = in.readString();
            AddAuditorDesc = in.readString();
            AuditingPostLevel = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeDouble(Id);
            dest.writeDouble(DataId);
            dest.writeDouble(DataType);
            dest.writeDouble(ApplyId);
            dest.writeDouble(AuditingUserId);
            dest.writeString(AuditingName);
            dest.writeDouble(AuditingState);
            dest.writeString(AuditingTime);
            dest.writeString(AuditingStateDesc);
            dest.writeString(AuditingContent);
            dest.writeString(AuditingPost);
            dest.writeString(AuditingEdiName);
            dest.writeString(AuditingEbiName);
            dest.writeDouble(AuditingLevel);
            // Encodes the boolean as 1 or 0 so that the constructor's nonzero test restores it.
            dest.writeByte((byte) (IsJieShu ? 1 : 0));
            dest.writeDouble(WhetherApprover);
            dest.writeString(AuditorImgPath);
            dest.writeString(AddAuditorDesc);
            dest.writeString(AuditingPostLevel);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Used by createTypedArrayList in the outer Parcel constructor to build each entry of
         * AuditorList.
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

        public double getId() {
            return Id;
        }

        public void setId(double Id) {
            this.Id = Id;
        }

        public double getDataId() {
            return DataId;
        }

        public void setDataId(double DataId) {
            this.DataId = DataId;
        }

        public double getDataType() {
            return DataType;
        }

        public void setDataType(double DataType) {
            this.DataType = DataType;
        }

        public double getApplyId() {
            return ApplyId;
        }

        public void setApplyId(double ApplyId) {
            this.ApplyId = ApplyId;
        }

        public double getAuditingUserId() {
            return AuditingUserId;
        }

        public void setAuditingUserId(double AuditingUserId) {
            this.AuditingUserId = AuditingUserId;
        }

        public String getAuditingName() {
            return AuditingName;
        }

        public void setAuditingName(String AuditingName) {
            this.AuditingName = AuditingName;
        }

        /**
         * State is a double here while the other bean's auditingState is an int. Comparing against
         * a whole number such as 1 still works directly, since 1.0 == 1, but a switch on it needs
         * a cast first.
         */
        public double getAuditingState() {
            return AuditingState;
        }

        public void setAuditingState(double AuditingState) {
            this.AuditingState = AuditingState;
        }

        public String getAuditingTime() {
            return AuditingTime;
        }

        public void setAuditingTime(String AuditingTime) {
            this.AuditingTime = AuditingTime;
        }

        public String getAuditingStateDesc() {
            return AuditingStateDesc;
        }

        public void setAuditingStateDesc(String AuditingStateDesc) {
            this.AuditingStateDesc = AuditingStateDesc;
        }

        public String getAuditingContent() {
            return AuditingContent;
        }

        public void setAuditingContent(String AuditingContent) {
            this.AuditingContent = AuditingContent;
        }

        public String getAuditingPost() {
            return AuditingPost;
        }

        public void setAuditingPost(String AuditingPost) {
            this.AuditingPost = AuditingPost;
        }

        public String getAuditingEdiName() {
            return AuditingEdiName;
        }

        public void setAuditingEdiName(String AuditingEdiName) {
            this.AuditingEdiName = AuditingEdiName;
        }

        public String getAuditingEbiName() {
            return AuditingEbiName;
        }

        public void setAuditingEbiName(String AuditingEbiName) {
            this.AuditingEbiName = AuditingEbiName;
        }

        public double getAuditingLevel() {
            return AuditingLevel;
        }

        public void setAuditingLevel(double AuditingLevel) {
            this.AuditingLevel = AuditingLevel;
        }

        public boolean isIsJieShu() {
            return IsJieShu;
        }

        public void setIsJieShu(boolean IsJieShu) {
            this.IsJieShu = IsJieShu;
        }

        public double getWhetherApprover() {
            return WhetherApprover;
        }

        public void setWhetherApprover(double WhetherApprover) {
            this.WhetherApprover = WhetherApprover;
        }

        public String getAuditorImgPath() {
            return AuditorImgPath;
        }

        public void setAuditorImgPath(String AuditorImgPath) {
            this.AuditorImgPath = AuditorImgPath;
        }

        public String getAuditingPostLevel() {
            return AuditingPostLevel;
        }

        /**
         * The value set here is parcelled last in this entry, after AddAuditorDesc, and read last
         * by the Parcel constructor.
         */
        public void setAuditingPostLevel(String AuditingPostLevel) {
            this.AuditingPostLevel = AuditingPostLevel;
        }

    }
}
