/*
 * Holds the detail of one leave application as Gson fills it from JSON, and passes it between
 * Android components as a Parcelable. Several JSON keys map onto differently named fields through
 * @SerializedName, and the nested approval records come in as AuditorListBean objects. The outer
 * bean's writeToParcel and its Parcel constructor must handle the same fields in the same order.
 * Each approval record is flattened by AuditorListBean's own writeToParcel and rebuilt by its
 * CREATOR, so that class fixes the layout of each list element. Some fields are never written to
 * the parcel, so after a parcel round trip they hold Java defaults.
 */
package com.cyrotec.mutone.appleavedetail.mvp;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A mutable data holder: every getter returns the stored field and every setter replaces it with
 * no checks, so nulls, negative numbers and empty strings are kept exactly as given.
 */
public class AppLeaveDetailBean implements Parcelable{
    /**
     * isSelf is left out of writeToParcel and the Parcel constructor, as are canCancel,
     * employeeCode, ebiName, deductPerformance and monthDeductPerformance. An instance rebuilt
     * from a Parcel reports false, 0 or null for these whatever the sender held.
     */
    private boolean isSelf;
    private int aliId;

    private String leaveTypeName;

    /**
     * Gson reads the JSON key duration into this field, so renaming the Java field does not change
     * the JSON mapping while the annotation stays. It travels in the parcel as the fourth value, a
     * double.
     */
    @SerializedName("duration")
    private double aliDays;

    private int hadUploadPicture;

    /**
     * 审核员信息
     * */
    @SerializedName("approvalRecords")
    private List<AuditorListBean> auditorList;

    //如有，则是数组对象
    @SerializedName("attachments")
    private List<String> imgList;

    /**申请人**/
    private String empMobilephone;//申请人手机号码
    private int eeiId;//申请人ID
    private String eeiIdcard;//申请人身份证号
    private String uliEasepwd;//申请人对应的环信密码
    private String uliEaseid;//申请人对应的环信ID

    //月总时长
    @SerializedName("monthTotalDuration")
    private double leaveTotalTime;

    /**是否可以撤销申请*/
    private boolean canCancel;

    private double aliTotaldays;

    /**
     * 申请人头像
     * */
    @SerializedName("headPhoto")
    private String applyerImgPath;

    /**
     * 请假类型
     */
    private int leaveType;

    /**
     * Parcel is given no boolean here, so this flag is written as a single byte, 1 for true and 0
     * for false. On reading, any non-zero byte counts as true.
     */
    private boolean isSalary;

    /**
     * 状态说明
     * */
    private String statusName;

    private String unit;

    //单次扣除业绩
    private double deductPerformance;
    //月累计扣除业绩
    private double monthDeductPerformance;

    /**
     * getGradeCode and setGradeCode both work on employeeCode; no separate grade field exists.
     */
    public String getGradeCode() {
        return employeeCode;
    }

    public void setGradeCode(String employeeCode) {
        this.employeeCode = employeeCode;
    }

    public boolean isSelf() {
        return isSelf;
    }

    public void setSelf(boolean self) {
        isSelf = self;
    }

    /**
     * Declared below its accessors, which Java allows. Gson fills it from the key employeeCode,
     * but the parcel does not carry it.
     */
    private String employeeCode;

    private String ebiName;//所在部门岗位

    private String serialNo;

    private String endTime;

    private String startTime;

    private String submitTime;

    private String reason;

    private String employeeDepartmentName;

    private String employeeName;


    public String getEbiName() {
        return ebiName;
    }

    public void setEbiName(String ebiName) {
        this.ebiName = ebiName;
    }

    /**
     * Written out because declaring the protected Parcel constructor removes Java's implicit
     * no-arg one. Gson and callers build empty beans through it.
     */
    public AppLeaveDetailBean() {
    }

    public double getDeductPerformance() {
        return deductPerformance;
    }

    public void setDeductPerformance(double deductPerformance) {
        this.deductPerformance = deductPerformance;
    }

    public double getMonthDeductPerformance() {
        return monthDeductPerformance;
    }

    public void setMonthDeductPerformance(double monthDeductPerformance) {
        this.monthDeductPerformance = monthDeductPerformance;
    }

    /**
     * From here on, several accessor names differ from the fields they touch. For example,
     * getAliBalanceend reads endTime, getAliCodenum reads serialNo and setCreatetime writes
     * submitTime. Code that uses either the accessor or the field therefore reaches the same
     * value.
     */
    public String getAliBalanceend() {
        return endTime;
    }

    public void setAliBalanceend(String aliBalanceend) {
        this.endTime = aliBalanceend;
    }

    public String getAliBalancestart() {
        return startTime;
    }

    public void setAliBalancestart(String aliBalancestart) {
        this.startTime = aliBalancestart;
    }

    public String getAliCodenum() {
        return serialNo;
    }

    public void setAliCodenum(String aliCodenum) {
        this.serialNo = aliCodenum;
    }

    public double getAliDays() {
        return aliDays;
    }

    public void setAliDays(double aliDays) {
        this.aliDays = aliDays;
    }

    public int getAliId() {
        return aliId;
    }

    public void setAliId(int aliId) {
        this.aliId = aliId;
    }

    public String getAliLeavecontent() {
        return reason;
    }

    public void setAliLeavecontent(String aliLeavecontent) {
        this.reason = aliLeavecontent;
    }

    public String getAliLeavetype() {
        return leaveTypeName;
    }

    public void setAliLeavetype(String aliLeavetype) {
        this.leaveTypeName = aliLeavetype;
    }

    public double getAliTotaldays() {
        return aliTotaldays;
    }

    public void setAliTotaldays(double aliTotaldays) {
        this.aliTotaldays = aliTotaldays;
    }

    public String getApplyerImgPath() {
        return applyerImgPath;
    }

    public void setApplyerImgPath(String applyerImgPath) {
        this.applyerImgPath = applyerImgPath;
    }

    /**
     * The value comes from JSON only: canCancel is not parcelled, so a copy received through a
     * Parcel returns false.
     */
    public boolean getCanCancel() {
        return canCancel;
    }

    public void setCanCancel(boolean canCancel) {
        this.canCancel = canCancel;
    }

    public String getCreatetime() {
        return submitTime;
    }

    public void setCreatetime(String createtime) {
        this.submitTime = createtime;
    }

    public String getEdiName() {
        return employeeDepartmentName;
    }

    public void setEdiName(String ediName) {
        this.employeeDepartmentName = ediName;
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
        return employeeName;
    }

    public void setEeiName(String eeiName) {
        this.employeeName = eeiName;
    }

    public String getEmpMobilephone() {
        return empMobilephone;
    }

    public void setEmpMobilephone(String empMobilephone) {
        this.empMobilephone = empMobilephone;
    }

    public int getHadUploadPicture() {
        return hadUploadPicture;
    }

    public void setHadUploadPicture(int hadUploadPicture) {
        this.hadUploadPicture = hadUploadPicture;
    }

    public boolean isIsSalary() {
        return isSalary;
    }

    public void setIsSalary(boolean isSalary) {
        this.isSalary = isSalary;
    }

    public double getLeaveTotalTime() {
        return leaveTotalTime;
    }

    public void setLeaveTotalTime(double leaveTotalTime) {
        this.leaveTotalTime = leaveTotalTime;
    }

    public int getLeaveType() {
        return leaveType;
    }

    public void setLeaveType(int leaveType) {
        this.leaveType = leaveType;
    }

    public String getStateDescribe() {
        return statusName;
    }

    public void setStateDescribe(String stateDescribe) {
        this.statusName = stateDescribe;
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

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    /**
     * Returns the stored list reference itself, so changes made by the caller show up in this
     * bean. It is null when the JSON had no approvalRecords key and nothing was set.
     */
    public List<AuditorListBean> getAuditorList() {
        return auditorList;
    }

    public void setAuditorList(List<AuditorListBean> auditorList) {
        this.auditorList = auditorList;
    }

    public List<String> getImgList() {
        return imgList;
    }

    public void setImgList(List<String> imgList) {
        this.imgList = imgList;
    }

    /**
     * Reads values in exactly the sequence writeToParcel writes them. A Parcel carries no field
     * names, so adding, removing or moving a read without the matching write shifts every later
     * value. For example, swapping the first two reads would put startTime into endTime.
     */
    protected AppLeaveDetailBean(Parcel in) {
        endTime = in.readString();
        startTime = in.readString();
        serialNo = in.readString();
        aliDays = in.readDouble();
        aliId = in.readInt();
        reason = in.readString();
        leaveTypeName = in.readString();
        aliTotaldays = in.readDouble();
        applyerImgPath = in.readString();
        submitTime = in.readString();
        employeeDepartmentName = in.readString();
        eeiId = in.readInt();
        eeiIdcard = in.readString();
        employeeName = in.readString();
        empMobilephone = in.readString();
        hadUploadPicture = in.readInt();
        // Reverses the byte written for isSalary: 1 becomes true and 0 becomes false.
        isSalary = in.readByte() != 0;
        leaveTotalTime = in.readDouble();
        leaveType = in.readInt();
        statusName = in.readString();
        uliEaseid = in.readString();
        uliEasepwd = in.readString();
        unit = in.readString();
        // Each element is rebuilt with AuditorListBean.CREATOR, which must match the element type
        // that writeTypedList wrote. A list written as null comes back null, and an empty list
        // comes back empty.
        auditorList = in.createTypedArrayList(AuditorListBean.CREATOR);
        // readArrayList reverses writeList, which tags each element with its type. Strings need no
        // app class loader, so String's loader is enough here.
        imgList = in.readArrayList(String.class.getClassLoader());
    }

    /**
     * Android finds this static field by name when unparcelling. newArray only allocates an array
     * of the given size, filled with nulls, for callers that unparcel arrays of this type.
     */
    public static final Creator<AppLeaveDetailBean> CREATOR = new Creator<AppLeaveDetailBean>() {
        @Override
        public AppLeaveDetailBean createFromParcel(Parcel in) {
            return new AppLeaveDetailBean(in);
        }

        @Override
        public AppLeaveDetailBean[] newArray(int size) {
            return new AppLeaveDetailBean[size];
        }
    };

    /**
     * Returns 0 because nothing written here is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is not used. It writes 25 values in a fixed order: strings, doubles and
     * ints, one byte for isSalary, then the two lists last, which the Parcel constructor reads
     * back in the same order.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(endTime);
        parcel.writeString(startTime);
        parcel.writeString(serialNo);
        parcel.writeDouble(aliDays);
        parcel.writeInt(aliId);
        parcel.writeString(reason);
        parcel.writeString(leaveTypeName);
        parcel.writeDouble(aliTotaldays);
        parcel.writeString(applyerImgPath);
        parcel.writeString(submitTime);
        parcel.writeString(employeeDepartmentName);
        parcel.writeInt(eeiId);
        parcel.writeString(eeiIdcard);
        parcel.writeString(employeeName);
        parcel.writeString(empMobilephone);
        parcel.writeInt(hadUploadPicture);
        parcel.writeByte((byte) (isSalary ? 1 : 0));
        parcel.writeDouble(leaveTotalTime);
        parcel.writeInt(leaveType);
        parcel.writeString(statusName);
        parcel.writeString(uliEaseid);
        parcel.writeString(uliEasepwd);
        parcel.writeString(unit);
        // writeTypedList stores the list size followed by each element's own writeToParcel output,
        // with no class name. Because of that, the reader has to supply AuditorListBean.CREATOR.
        parcel.writeTypedList(auditorList);
        // writeList writes a type tag before each element, unlike writeTypedList. readArrayList
        // relies on those tags when it reads the list back.
        parcel.writeList(imgList);
    }

    /**
     * Holds one approval record, filled by Gson from each element of the approvalRecords array.
     * Its parcel layout is 12 values: nine strings and three ints in the order shared by its
     * Parcel constructor and writeToParcel. isSelf, auditingPostLevel and isApproval are not in
     * that layout, so they come back as false or null.
     */
    public static class AuditorListBean implements Parcelable {
        private boolean isSelf;

        //审核职务等级
        private String auditingPostLevel;

        private boolean isApproval;

        private String auditingEbiname;

        private String auditingPost;

        private String auditingEdiname;

        private String approvalTime;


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

        public String getAuditingPostLevel() {
            return auditingPostLevel;
        }

        public void setAuditingPostLevel(String auditingPostLevel) {
            this.auditingPostLevel = auditingPostLevel;
        }

        /**
         * 业务参数
         * */
        private int approverUserId;//审核员id
        /**
         * Read and written through getAuditingName and setAuditingName rather than accessors named
         * after the field.
         */
        private String approverName;//审核员名字
        private String addAuditorDesc;//增加审核员说明

        /**
         * 审核员状态
         * */
        @SerializedName("status")
        private int auditingState;

        /**
         * 状态说明
         * */
        @SerializedName("statusName")
        private String auditingStateDesc;

        /**
         * 审核意见
         * */
        @SerializedName("comment")
        private String auditingContent;
        private String headPhoto;//审核员头像

        /**
         * The empty constructor Gson and callers use; the protected Parcel constructor below would
         * otherwise be the only one.
         */
        public AuditorListBean() {
        }

        //是否审核员
        private int whetherApprover;

        /**
         * Mirrors writeToParcel at the end of this class field for field. The three ints are read
         * at the seventh, tenth and twelfth positions, and moving any read misaligns every value
         * after it.
         */
        protected AuditorListBean(Parcel in) {
            addAuditorDesc = in.readString();
            auditingContent = in.readString();
            auditingEbiname = in.readString();
            auditingEdiname = in.readString();
            approverName = in.readString();
            auditingPost = in.readString();
            auditingState = in.readInt();
            auditingStateDesc = in.readString();
            approvalTime = in.readString();
            approverUserId = in.readInt();
            headPhoto = in.readString();
            whetherApprover = in.readInt();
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

        /**
         * Accessor names in this class differ from their fields: getAuditingName reads
         * approverName, getAuditingTime reads approvalTime, and getAuditingUserid reads
         * approverUserId.
         */
        public String getAuditingName() {
            return approverName;
        }

        public void setAuditingName(String approverName) {
            this.approverName = approverName;
        }

        public String getAuditingPost() {
            return auditingPost;
        }

        public void setAuditingPost(String auditingPost) {
            this.auditingPost = auditingPost;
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
            return approvalTime;
        }

        public void setAuditingTime(String approvalTime) {
            this.approvalTime = approvalTime;
        }

        public int getAuditingUserid() {
            return approverUserId;
        }

        public void setAuditingUserid(int approverUserId) {
            this.approverUserId = approverUserId;
        }

        public String getAuditorImgPath() {
            return headPhoto;
        }

        public void setAuditorImgPath(String headPhoto) {
            this.headPhoto = headPhoto;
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

        /**
         * The flags argument is not used. The order here is the contract that both the Parcel
         * constructor and the outer bean's createTypedArrayList depend on.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(addAuditorDesc);
            dest.writeString(auditingContent);
            dest.writeString(auditingEbiname);
            dest.writeString(auditingEdiname);
            dest.writeString(approverName);
            dest.writeString(auditingPost);
            dest.writeInt(auditingState);
            dest.writeString(auditingStateDesc);
            dest.writeString(approvalTime);
            dest.writeInt(approverUserId);
            dest.writeString(headPhoto);
            dest.writeInt(whetherApprover);
        }
    }

    /**
     * A separate Parcelable pair of a numeric id and an image path string. Its parcel layout is
     * just an int followed by a string.
     */
    public static class ImgListBean implements Parcelable {
        /** id */
        private int id;

        /** 图片地址 */
        private String imgPath;

        public ImgListBean() {
        }

        /**
         * Reads id before imgPath, matching the order in writeToParcel. Reversing either side
         * would make the int read consume string data.
         */
        protected ImgListBean(Parcel in) {
            id = in.readInt();
            imgPath = in.readString();
        }

        /**
         * Used by Android to rebuild ImgListBean objects by name. newArray allocates a null-filled
         * array of the requested size.
         */
        public static final Creator<ImgListBean> CREATOR = new Creator<ImgListBean>() {
            @Override
            public ImgListBean createFromParcel(Parcel in) {
                return new ImgListBean(in);
            }

            @Override
            public ImgListBean[] newArray(int size) {
                return new ImgListBean[size];
            }
        };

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

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes the int before the string, which is the order the Parcel constructor reads
            // them back in.
            dest.writeInt(id);
            dest.writeString(imgPath);
        }
    }
}
