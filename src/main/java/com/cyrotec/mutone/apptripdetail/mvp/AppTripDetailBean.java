/*
 * Holds the details of one trip application, read from JSON by Gson and passed between Android
 * components as a Parcelable. @SerializedName maps the server's keys onto the field names used in
 * code, for example reason onto abtContent and approvalRecords onto auditorList; fields without it
 * are matched by their own names. Approval records become nested AuditorListBean objects that are
 * parceled one by one inside writeList, while attachments stay plain path strings. In both the
 * outer and the nested classes, the Parcel constructor must read fields in exactly the order
 * writeToParcel writes them.
 */
package com.cyrotec.mutone.apptripdetail.mvp;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * 出差申请查询详情页面的bean
 */

public class AppTripDetailBean implements Parcelable {

    /**
     * Each element is one approval record, of the type that AuditorAdapter binds to its rows.
     */
    @SerializedName("approvalRecords")
    private List<AuditorListBean> auditorList;
    /**
     * Plain path strings, the same element type that PictureAdapter takes.
     */
    @SerializedName("attachments")
    private List<String> imgList;

    private String employeePhone;       //申请人联系人电话
    private int status;                 //目前的状态
    private String serialNo;
    @SerializedName("reason")
    private String abtContent;
    @SerializedName("days")
    private int abtDays;
    @SerializedName("routeSummary")
    private String abtDesList;
    @SerializedName("id")
    private int abtId;
    @SerializedName("bussinessTripTypeName")
    private String abtOuttype;
    @SerializedName("entourageIds")
    private List<Integer> abtPeopleIds;
    /**
     * No annotation here either, so this count is filled only from a key named abtPeoplecount and
     * is never derived from the size of abtPeopleIds.
     */
    private int abtPeoplecount;
    @SerializedName("entourageNames")
    private String abtPeoplenames;
    @SerializedName("endTime")
    private String abtReTime;
    @SerializedName("specialComment")
    private String abtSpeccontent;
    @SerializedName("startTime")
    private String abtStTime;
    @SerializedName("routeTypeName")
    private String abtTriptype;  //行程整到统一命名，此处注明abt
    private int abtTriptypeid;
    @SerializedName("headPhoto")
    private String applyerImgPath;
    private boolean canCancel;
    @SerializedName("submitTime")
    private String createtime;
    @SerializedName("employeeCompanyName")
    private String ebiName;
    @SerializedName("departmentName")
    private String ediName;
    @SerializedName("userId")
    private int eeiId;
    @SerializedName("employeeIdCard")
    private String eeiIdcard;
    @SerializedName("employeeName")
    private String eeiName;
    @SerializedName("statusName")
    private String stateDescribe;
    @SerializedName("vehicleTypeName")
    private String vehicleName;

    @SerializedName("employeeCode")
    private String gradeCode;       //职等
    /**
     * Defaults to false when the JSON has no such key, because Gson builds the object through the
     * no-arg constructor, which keeps this initializer.
     */
    private boolean isSelf = false;    //（本人只有在审批状态为未开始的情况下，才能添加流程）

    public String getGradeCode() {
        return gradeCode;
    }

    public void setGradeCode(String gradeCode) {
        this.gradeCode = gradeCode;
    }

    public AppTripDetailBean() {
    }

    /**
     * Reads values in the same order writeToParcel writes them; adding, removing or moving a field
     * in only one of the two shifts every later value into the wrong field.
     */
    protected AppTripDetailBean(Parcel in) {
        serialNo = in.readString();
        abtContent = in.readString();
        abtDays = in.readInt();
        abtDesList = in.readString();
        abtId = in.readInt();
        abtOuttype = in.readString();
        // readArrayList needs a class loader for the values that writeList stored with type tags;
        // the Integer loader is enough for boxed ids.
        abtPeopleIds = in.readArrayList(Integer.class.getClassLoader());
        abtPeoplecount = in.readInt();
        abtPeoplenames = in.readString();
        abtReTime = in.readString();
        abtSpeccontent = in.readString();
        abtStTime = in.readString();
        abtTriptype = in.readString();
        abtTriptypeid = in.readInt();
        applyerImgPath = in.readString();
        // canCancel travels as a single byte, 1 or 0, and any nonzero byte reads back as true.
        canCancel = in.readByte() != 0;
        createtime = in.readString();
        ebiName = in.readString();
        ediName = in.readString();
        eeiId = in.readInt();
        eeiIdcard = in.readString();
        eeiName = in.readString();
        stateDescribe = in.readString();
        vehicleName = in.readString();
        // Fresh lists are created and then filled, so after unparceling both lists are non-null.
        // readList rebuilds each AuditorListBean through its CREATOR, found with the given class
        // loader.
        auditorList = new ArrayList<>();
        in.readList(auditorList, AuditorListBean.class.getClassLoader());
        imgList = new ArrayList<>();
        in.readList(imgList, String.class.getClassLoader());
    }

    public String getEmployeePhone() {
        return employeePhone;
    }

    public void setEmployeePhone(String employeePhone) {
        this.employeePhone = employeePhone;
    }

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

    /**
     * Returns serialNo under a different name; the setter below writes the same field.
     */
    public String getAbtCodenum() {
        return serialNo;
    }

    public void setAbtCodenum(String abtCodenum) {
        this.serialNo = abtCodenum;
    }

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

    public String getApplyerImgPath() {
        return applyerImgPath;
    }

    public void setApplyerImgPath(String applyerImgPath) {
        this.applyerImgPath = applyerImgPath;
    }

    public boolean getCanCancel() {
        return canCancel;
    }

    public void setCanCancel(boolean canCancel) {
        this.canCancel = canCancel;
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

    public String getStateDescribe() {
        return stateDescribe;
    }

    public void setStateDescribe(String stateDescribe) {
        this.stateDescribe = stateDescribe;
    }

    public String getVehicleName() {
        return vehicleName;
    }

    public void setVehicleName(String vehicleName) {
        this.vehicleName = vehicleName;
    }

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
     * 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // writeString accepts null and readString returns null for it, so null strings survive the
        // round trip.
        parcel.writeString(serialNo);
        parcel.writeString(abtContent);
        parcel.writeInt(abtDays);
        parcel.writeString(abtDesList);
        parcel.writeInt(abtId);
        parcel.writeString(abtOuttype);
        // writeList stores each id with a type tag, which readArrayList uses to rebuild the
        // Integers.
        parcel.writeList(abtPeopleIds);
        parcel.writeInt(abtPeoplecount);
        parcel.writeString(abtPeoplenames);
        parcel.writeString(abtReTime);
        parcel.writeString(abtSpeccontent);
        parcel.writeString(abtStTime);
        parcel.writeString(abtTriptype);
        parcel.writeInt(abtTriptypeid);
        parcel.writeString(applyerImgPath);
        // Written as 1 or 0 to match the byte test in the Parcel constructor.
        parcel.writeByte((byte) (canCancel ? 1 : 0));
        parcel.writeString(createtime);
        parcel.writeString(ebiName);
        parcel.writeString(ediName);
        parcel.writeInt(eeiId);
        parcel.writeString(eeiIdcard);
        parcel.writeString(eeiName);
        parcel.writeString(stateDescribe);
        parcel.writeString(vehicleName);
        // Each AuditorListBean is written through its own writeToParcel inside writeList, so that
        // method decides what part of each record survives the trip.
        parcel.writeList(auditorList);
        parcel.writeList(imgList);
    }

    /**
     * Parcel looks this field up by the name CREATOR; createFromParcel and newArray only forward
     * to createBean and createBeanArray.
     */
    public static final Parcelable.Creator<AppTripDetailBean> CREATOR = new Parcelable.Creator<AppTripDetailBean>() {
        public AppTripDetailBean createBean(Parcel in) {
            return new AppTripDetailBean(in);
        }

        public AppTripDetailBean[] createBeanArray(int size) {
            // Returns an array of nulls of the requested size, which the Parcel then fills.
            return new AppTripDetailBean[ size ];
        }

        @Override
        public AppTripDetailBean createFromParcel(Parcel source) {
            return createBean(source);
        }

        @Override
        public AppTripDetailBean[] newArray(int size) {
            return createBeanArray(size);
        }
    };

    /**
     * 审批人
     */
    public static class AuditorListBean implements Parcelable{

        /**
         * Gson puts statusName, status and isApproval into addAuditorDesc, auditingState and
         * whetherApprover, which the adapter uses for the status text, the radio state and the
         * text color.
         */
        @SerializedName("statusName")
        private String addAuditorDesc;          //添加的是一个什么审批
        @SerializedName("comment")
        private String auditingContent;         //审批意见
        @SerializedName("approverName")
        private String auditingName;            //审批人的姓名
        private String auditingPost;            //审批人的岗位
        private String auditingPostLevel;       //审批人的职级
        @SerializedName("status")
        private int auditingState;              //之前的审批状态显示（审核拒绝的为-20，审核通过的为20，取消申请的为-30,上一级同意的为10,未开始的为0，等待审批的为30）
        private String auditingStateDesc;       //审批状态描述
        @SerializedName("approvalTime")
        private String auditingTime;            //审批时的时间
        @SerializedName("approverUserId")
        private int auditingUserid;             //审批人userid
        @SerializedName("headPhoto")
        private String auditorImgPath;          //审批人图片
        @SerializedName("isApproval")
        private boolean whetherApprover;        //是否为审批人

        /**
         * Defaults to false; together with auditingState 0 it decides whether the adapter shows
         * the add buttons for this row.
         */
        private boolean isSelf = false;    //（本人只有在审批状态为未开始的情况下，才能添加流程）

        public boolean isSelf() {
            return isSelf;
        }

        public void setSelf(boolean self) {
            isSelf = self;
        }

        public String getAuditingPostLevel() {
            return auditingPostLevel;
        }

        public void setAuditingPostLevel(String auditingPostLevel) {
            this.auditingPostLevel = auditingPostLevel;
        }

        public AuditorListBean() {
        }

        /**
         * Reads nine values in exactly the order the nested writeToParcel writes them.
         */
        protected AuditorListBean(Parcel in) {
            addAuditorDesc = in.readString();
            auditingContent = in.readString();
            auditingName = in.readString();
            auditingPost = in.readString();
            auditingState = in.readInt();
            auditingStateDesc = in.readString();
            auditingTime = in.readString();
            auditingUserid = in.readInt();
            auditorImgPath = in.readString();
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

        /**
         * The getter uses the get prefix for a boolean; Gson works on the field itself, so the
         * accessor name has no effect on parsing.
         */
        public boolean getWhetherApprover() {
            return whetherApprover;
        }

        public void setWhetherApprover(boolean whetherApprover) {
            this.whetherApprover = whetherApprover;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            // A record passed through a parcel carries only these nine values; any field not
            // written here comes back with its default value.
            parcel.writeString(addAuditorDesc);
            parcel.writeString(auditingContent);
            parcel.writeString(auditingName);
            parcel.writeString(auditingPost);
            parcel.writeInt(auditingState);
            parcel.writeString(auditingStateDesc);
            parcel.writeString(auditingTime);
            parcel.writeInt(auditingUserid);
            parcel.writeString(auditorImgPath);
        }

        /**
         * The outer constructor's readList depends on this creator to rebuild each record; it
         * forwards the same way as the outer CREATOR.
         */
        public static final Creator<AuditorListBean> CREATOR = new Creator<AuditorListBean>() {
            public AuditorListBean createBean(Parcel in) {
                return new AuditorListBean(in);
            }

            public AuditorListBean[] createBeanArray(int size) {
                return new AuditorListBean[ size ];
            }

            @Override
            public AuditorListBean createFromParcel(Parcel source) {
                return createBean(source);
            }

            @Override
            public AuditorListBean[] newArray(int size) {
                return createBeanArray(size);
            }
        };

    }

    /**
     * 附件图片
     */
    public static class ImgListBean implements Parcelable{
        /**
         * Parceled in this order, the int id first and then the path string.
         */
        private int id;         //图片的id
        private String imgPath; //图片的路径

        public ImgListBean() {
        }

        protected ImgListBean(Parcel in) {
            id = in.readInt();
            imgPath = in.readString();
        }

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
        public void writeToParcel(Parcel parcel, int i) {
            // Must stay int then string to match the Parcel constructor above.
            parcel.writeInt(id);
            parcel.writeString(imgPath);
        }

        /**
         * Forwards to createBean and createBeanArray, like the other two creators.
         */
        public static final Creator<ImgListBean> CREATOR = new Creator<ImgListBean>() {
            public ImgListBean createBean(Parcel in) {
                return new ImgListBean(in);
            }

            public ImgListBean[] createBeanArray(int size) {
                return new ImgListBean[ size ];
            }

            @Override
            public ImgListBean createFromParcel(Parcel source) {
                return createBean(source);
            }

            @Override
            public ImgListBean[] newArray(int size) {
                return createBeanArray(size);
            }
        };
    }

}
