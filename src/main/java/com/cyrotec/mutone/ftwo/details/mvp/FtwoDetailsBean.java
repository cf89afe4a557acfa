/*
 * Holds one parsed details record that Gson fills from JSON by reflection. Gson writes straight
 * into the private fields named by each @SerializedName key and does not call the setters. The
 * top-level object carries amounts, ids, names and account text, plus three nested lists:
 * AnnexBean entries from AnnexList, AuditorBean entries from AskForAuditorList, and AuditBean
 * entries from lwf_ProcessApproveHistory. A key missing from the JSON leaves its field at the Java
 * default, so numbers read 0, booleans false, and strings and lists null. The accessors only store
 * and return values; nothing here computes, checks or combines fields.
 */
package com.cyrotec.mutone.ftwo.details.mvp;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Built through its implicit no-argument constructor. Every field starts at its Java default and
 * keeps it unless the matching JSON key is present or a setter is called afterwards.
 */
public class FtwoDetailsBean {
    /**
     * AccounNo : string
     * AccountBank : string
     * AccountName : string
     * Airfare : 0
     * AliCode : string
     * AliState : 0
     * AnnexList : [{"AliCode":"string","AnnexLink":"string","AnnexName":"string","AnnexSize":"string","AnnexType":0,"Id":0,"Remark":"string","ThisType":0}]
     * AskForAuditorList : [{"AliCode":"string","AuditCode":"string","AuditContent":"string","AuditEbiId":0,
     * "AuditEbiName":"string","AuditEdiId":0,"AuditEdiName":"string","AuditName":"string",
     * "AuditPost":"string","AuditState":true,"AuditStep":0,"AuditorType":0,"CreateTime":"string",
     * "CreateUserId":0,"Id":0,"Remark":"string","StateName":"string","StepName":"string",
     * "UpdateTime":"string","UpdateUserId":0,"UpdateUserName":"string"}]
     * BorrowMoney : 0
     * CarBoatFare : 0
     * CateringFare : 0
     * CenterId : 0
     * CenterName : string
     * CompanyId : 0
     * CompanyName : string
     * CreateDate : string
     * CreateTime : string
     * Currency : string
     * DepartmentId : 0
     * DepartmentName : string
     * DocumentNum : 0
     * Entertainment : 0
     * ExchangeRate : 0
     * GradeCode : string
     * HotelExpense : 0
     * Id : 0
     * IntersectionPoint : string
     * LocalTransport : 0
     * Name : string
     * OffsetMoney : 0
     * OtherExpense : 0
     * PayAmount : 0
     * Post : string
     * Reason : string
     * Remark : string
     * ResultMoney : 0
     * ShouldReturn : 0
     * TotalMoney : 0
     * TravelAllowance : 0
     * TravelNum : 0
     */

    @SerializedName("AccounNo")
    private String accounno;
    /**
     * Gson matches the exact, case-sensitive key in the annotation, not the Java field name.
     * Renaming the field is harmless, but changing the annotation string changes which JSON key is
     * read.
     */
    @SerializedName("AccountBank")
    private String accountbank;
    @SerializedName("AccountName")
    private String accountname;
    /**
     * The amount fields declared as float keep a fractional value from the JSON, but only about
     * seven significant digits. For example, 12345678.9 is stored as 12345679.0, so very large
     * amounts lose their cents.
     */
    @SerializedName("Airfare")
    private float airfare;
    @SerializedName("AliCode")
    private String alicode;
    /**
     * Kept as a raw integer code with no meaning assigned in this class. An absent key reads as 0,
     * which callers cannot tell apart from an explicit 0.
     */
    @SerializedName("AliState")
    private int alistate;
    @SerializedName("BorrowMoney")
    private float borrowmoney;
    @SerializedName("CarBoatFare")
    private float carboatfare;
    @SerializedName("CateringFare")
    private float cateringfare;
    @SerializedName("CenterId")
    private int centerid;
    @SerializedName("CenterName")
    private String centername;
    @SerializedName("CompanyId")
    private int companyid;
    @SerializedName("CompanyName")
    private String companyname;
    @SerializedName("CreateDate")
    private String createdate;
    /**
     * CreateDate and CreateTime stay as raw text. No date parsing or format check happens here, so
     * callers get exactly the string the server sent, or null.
     */
    @SerializedName("CreateTime")
    private String createtime;
    @SerializedName("Currency")
    private String currency;
    @SerializedName("DepartmentId")
    private int departmentid;
    @SerializedName("DepartmentName")
    private String departmentname;
    @SerializedName("DocumentNum")
    private int documentnum;
    @SerializedName("Entertainment")
    private float entertainment;
    @SerializedName("ExchangeRate")
    private float exchangerate;
    @SerializedName("GradeCode")
    private String gradecode;
    @SerializedName("HotelExpense")
    private float hotelexpense;
    /**
     * Record id read from the "Id" key. Gson's int parsing rejects values above 2147483647, so a
     * larger id fails the whole parse rather than wrapping.
     */
    @SerializedName("Id")
    private int id;
    @SerializedName("IntersectionPoint")
    private String intersectionpoint;
    @SerializedName("LocalTransport")
    private float localtransport;
    @SerializedName("Name")
    private String name;
    @SerializedName("OffsetMoney")
    private float offsetmoney;
    @SerializedName("OtherExpense")
    private float otherexpense;
    @SerializedName("PayAmount")
    private float payamount;
    @SerializedName("Post")
    private String post;
    @SerializedName("Reason")
    private String reason;
    @SerializedName("Remark")
    private String remark;
    /**
     * Unlike the other money fields this one is an int, so the JSON value must be a whole number.
     * A value such as 3.5 makes Gson throw a JsonSyntaxException instead of rounding.
     */
    @SerializedName("ResultMoney")
    private int resultmoney;
    @SerializedName("ShouldReturn")
    private float shouldreturn;
    @SerializedName("TotalMoney")
    private float totalmoney;
    @SerializedName("TravelAllowance")
    private float travelallowance;
    @SerializedName("TravelNum")
    private int travelnum;
    /**
     * Null when the key is missing and an empty list when the JSON holds [], so callers that
     * iterate must handle both.
     */
    @SerializedName("AnnexList")
    private List<AnnexBean> annexlist;
    /**
     * Each element is an AuditorBean, filled with the same key-matching rules as this outer
     * object.
     */
    @SerializedName("AskForAuditorList")
    private List<AuditorBean> askforauditorlist;

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    /**
     * This field sits between the accessors, but declaration order does not affect Gson, which
     * still maps it from the key "lwf_ProcessApproveHistory".
     */
    @SerializedName("lwf_ProcessApproveHistory")
    private List<AuditBean> beansList;

    /**
     * Returns the stored list itself rather than a copy, so a caller that adds or removes entries
     * changes this bean's contents. It is null when the key was absent.
     */
    public List<AuditBean> getBeansList() {
        return beansList;
    }

    /**
     * Stores the caller's list reference directly; later changes to that list show through
     * getBeansList.
     */
    public void setBeansList(List<AuditBean> beansList) {
        this.beansList = beansList;
    }

    public static class AuditBean {
        /**
         * The approver and creator ids are long, so values beyond the int range, such as
         * 3000000000, parse here even though the same kind of id is an int elsewhere in this file.
         */
        private long ApproverId;
        private String ApproverName;
        private String CurrentActivity;
        private int CurrentActivityId;
        private long NextApproverId;
        private String NextApproverName;
        private String NextActivity;
        private int NextActivityId;
        /**
         * ProcInstId and the two activity ids are int. A JSON value outside the int range fails
         * the parse, and a missing key reads as 0.
         */
        private int ProcInstId;
        private String ApplicationNO;
        private String ApprovalOpinion;
        private long CreateUserId;
        private String CreateTime;
        /**
         * Read from the JSON key "IsDeleted". The value must be a JSON boolean; the accessor names
         * isDeleted and setDeleted play no part in the mapping.
         */
        private boolean IsDeleted;
        private String DeleteUserId;
        /**
         * DeleteUserId is held as text while CreateUserId is a number, so callers comparing the
         * two must convert one side.
         */
        private String DeleteTime;
        private int Id;

        /**
         * Returns ReceiveDate, a field declared below these accessors. Gson fills it from the key
         * "ReceiveDate" regardless of where it is declared.
         */
        public String getReceiveDate() {
            return ReceiveDate;
        }

        public void setReceiveDate(String receiveDate) {
            ReceiveDate = receiveDate;
        }

        /**
         * Raw date text with no parsing; null when the key is absent.
         */
        private String ReceiveDate;

        public long getApproverId() {
            return ApproverId;
        }

        public void setApproverId(long approverId) {
            ApproverId = approverId;
        }

        public String getApproverName() {
            return ApproverName;
        }

        public void setApproverName(String approverName) {
            ApproverName = approverName;
        }

        public String getCurrentActivity() {
            return CurrentActivity;
        }

        public void setCurrentActivity(String currentActivity) {
            CurrentActivity = currentActivity;
        }

        public int getCurrentActivityId() {
            return CurrentActivityId;
        }

        public void setCurrentActivityId(int currentActivityId) {
            CurrentActivityId = currentActivityId;
        }

        public long getNextApproverId() {
            return NextApproverId;
        }

        public void setNextApproverId(long nextApproverId) {
            NextApproverId = nextApproverId;
        }

        public String getNextApproverName() {
            return NextApproverName;
        }

        public void setNextApproverName(String nextApproverName) {
            NextApproverName = nextApproverName;
        }

        public String getNextActivity() {
            return NextActivity;
        }

        public void setNextActivity(String nextActivity) {
            NextActivity = nextActivity;
        }

        public int getNextActivityId() {
            return NextActivityId;
        }

        public void setNextActivityId(int nextActivityId) {
            NextActivityId = nextActivityId;
        }

        public int getProcInstId() {
            return ProcInstId;
        }

        public void setProcInstId(int procInstId) {
            ProcInstId = procInstId;
        }

        public String getApplicationNO() {
            return ApplicationNO;
        }

        public void setApplicationNO(String applicationNO) {
            ApplicationNO = applicationNO;
        }

        public String getApprovalOpinion() {
            return ApprovalOpinion;
        }

        public void setApprovalOpinion(String approvalOpinion) {
            ApprovalOpinion = approvalOpinion;
        }

        public long getCreateUserId() {
            return CreateUserId;
        }

        public void setCreateUserId(long createUserId) {
            CreateUserId = createUserId;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String createTime) {
            CreateTime = createTime;
        }

        /**
         * Reports the flag as received. No getter in this class filters out entries marked
         * deleted, so callers that want only live entries must check this themselves.
         */
        public boolean isDeleted() {
            return IsDeleted;
        }

        public void setDeleted(boolean deleted) {
            IsDeleted = deleted;
        }

        public String getDeleteUserId() {
            return DeleteUserId;
        }

        public void setDeleteUserId(String deleteUserId) {
            DeleteUserId = deleteUserId;
        }

        public String getDeleteTime() {
            return DeleteTime;
        }

        public void setDeleteTime(String deleteTime) {
            DeleteTime = deleteTime;
        }

        public int getId() {
            return Id;
        }

        public void setId(int id) {
            Id = id;
        }


    }

    /**
     * One attachment entry of AnnexList. Explicit annotations map the capitalised JSON keys onto
     * the lower-case field names, so the accessor names follow the fields and not the keys.
     */
    public static class AnnexBean {
        /**
         * Id : 0
         * AliCode : string
         * AnnexName : string
         * AnnexLink : string
         * Remark : string
         * ThisType : 0
         * AnnexType : 0
         * AnnexSize : string
         */
        @SerializedName("Id")
        private int id;
        @SerializedName("AliCode")
        private String alicode;
        @SerializedName("AnnexName")
        private String annexname;
        @SerializedName("AnnexLink")
        private String annexlink;
        @SerializedName("Remark")
        private String remark;
        /**
         * ThisType and AnnexType are plain integer codes with no meaning assigned in this class.
         * Both read as 0 when their keys are missing.
         */
        @SerializedName("ThisType")
        private int thistype;
        @SerializedName("AnnexType")
        private int annextype;
        /**
         * Size is kept as text, so any numeric use requires the caller to parse it.
         */
        @SerializedName("AnnexSize")
        private String annexsize;

        /**
         * These setters and getters only assign and return the field. Gson does not use them, so
         * adding checks here would affect only code that calls them directly.
         */
        public void setId(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }

        public void setAlicode(String alicode) {
            this.alicode = alicode;
        }

        public String getAlicode() {
            return alicode;
        }

        public void setAnnexname(String annexname) {
            this.annexname = annexname;
        }

        public String getAnnexname() {
            return annexname;
        }

        public void setAnnexlink(String annexlink) {
            this.annexlink = annexlink;
        }

        public String getAnnexlink() {
            return annexlink;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getRemark() {
            return remark;
        }

        public void setThistype(int thistype) {
            this.thistype = thistype;
        }

        public int getThistype() {
            return thistype;
        }

        public void setAnnextype(int annextype) {
            this.annextype = annextype;
        }

        public int getAnnextype() {
            return annextype;
        }

        public void setAnnexsize(String annexsize) {
            this.annexsize = annexsize;
        }

        public String getAnnexsize() {
            return annexsize;
        }
    }

    public static class AuditorBean {
        /**
         * Id : 0
         * AliCode : string
         * AuditCode : string
         * AuditName : string
         * AuditState : true
         * AuditEbiId : 0
         * AuditEbiName : string
         * AuditEdiId : 0
         * AuditEdiName : string
         * AuditPost : string
         * AuditStep : 0
         * AuditContent : string
         * Remark : string
         * CreateUserId : 0
         * CreateTime : string
         * UpdateUserId : 0
         * UpdateUserName : string
         * UpdateTime : string
         * StepName : string
         * StateName : string
         * AuditorType : 0
         */

        @SerializedName("Id")
        private int id;
        @SerializedName("AliCode")
        private String alicode;
        @SerializedName("AuditCode")
        private String auditcode;
        @SerializedName("AuditName")
        private String auditname;
        /**
         * Must arrive as a JSON boolean; a missing key leaves it false, which reads the same as an
         * explicit false.
         */
        @SerializedName("AuditState")
        private boolean auditstate;
        @SerializedName("AuditEbiId")
        private int auditebiid;
        @SerializedName("AuditEbiName")
        private String auditebiname;
        @SerializedName("AuditEdiId")
        private int auditediid;
        @SerializedName("AuditEdiName")
        private String auditediname;
        @SerializedName("AuditPost")
        private String auditpost;
        /**
         * Step number kept as received. The list is not sorted by it here, so entries stay in the
         * order the JSON gave them.
         */
        @SerializedName("AuditStep")
        private int auditstep;
        @SerializedName("AuditContent")
        private String auditcontent;
        @SerializedName("Remark")
        private String remark;
        /**
         * Creator and updater ids here are int, unlike the long ids in AuditBean, so a value above
         * 2147483647 fails the parse of the whole record.
         */
        @SerializedName("CreateUserId")
        private int createuserid;
        @SerializedName("CreateTime")
        private String createtime;
        @SerializedName("UpdateUserId")
        private int updateuserid;
        @SerializedName("UpdateUserName")
        private String updateusername;
        @SerializedName("UpdateTime")
        private String updatetime;
        @SerializedName("StepName")
        private String stepname;
        @SerializedName("StateName")
        private String statename;
        @SerializedName("AuditorType")
        private int auditortype;

        public void setId(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }

        public void setAlicode(String alicode) {
            this.alicode = alicode;
        }

        public String getAlicode() {
            return alicode;
        }

        public void setAuditcode(String auditcode) {
            this.auditcode = auditcode;
        }

        public String getAuditcode() {
            return auditcode;
        }

        public void setAuditname(String auditname) {
            this.auditname = auditname;
        }

        public String getAuditname() {
            return auditname;
        }

        public void setAuditstate(boolean auditstate) {
            this.auditstate = auditstate;
        }

        /**
         * Boolean getter named with "is", following the JavaBeans convention for boolean
         * properties.
         */
        public boolean isAuditstate() {
            return auditstate;
        }

        public void setAuditebiid(int auditebiid) {
            this.auditebiid = auditebiid;
        }

        public int getAuditebiid() {
            return auditebiid;
        }

        public void setAuditebiname(String auditebiname) {
            this.auditebiname = auditebiname;
        }

        public String getAuditebiname() {
            return auditebiname;
        }

        public void setAuditediid(int auditediid) {
            this.auditediid = auditediid;
        }

        public int getAuditediid() {
            return auditediid;
        }

        public void setAuditediname(String auditediname) {
            this.auditediname = auditediname;
        }

        public String getAuditediname() {
            return auditediname;
        }

        public void setAuditpost(String auditpost) {
            this.auditpost = auditpost;
        }

        public String getAuditpost() {
            return auditpost;
        }

        public void setAuditstep(int auditstep) {
            this.auditstep = auditstep;
        }

        public int getAuditstep() {
            return auditstep;
        }

        public void setAuditcontent(String auditcontent) {
            this.auditcontent = auditcontent;
        }

        public String getAuditcontent() {
            return auditcontent;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getRemark() {
            return remark;
        }

        public void setCreateuserid(int createuserid) {
            this.createuserid = createuserid;
        }

        public int getCreateuserid() {
            return createuserid;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setUpdateuserid(int updateuserid) {
            this.updateuserid = updateuserid;
        }

        public int getUpdateuserid() {
            return updateuserid;
        }

        public void setUpdateusername(String updateusername) {
            this.updateusername = updateusername;
        }

        public String getUpdateusername() {
            return updateusername;
        }

        public void setUpdatetime(String updatetime) {
            this.updatetime = updatetime;
        }

        public String getUpdatetime() {
            return updatetime;
        }

        public void setStepname(String stepname) {
            this.stepname = stepname;
        }

        public String getStepname() {
            return stepname;
        }

        public void setStatename(String statename) {
            this.statename = statename;
        }

        public String getStatename() {
            return statename;
        }

        public void setAuditortype(int auditortype) {
            this.auditortype = auditortype;
        }

        public int getAuditortype() {
            return auditortype;
        }
    }

    /**
     * The outer class's accessors follow. Each one only stores or returns its field, with no
     * checks, so values a caller sets are not checked against one another.
     */
    public void setAlicode(String alicode) {
        this.alicode = alicode;
    }

    public String getAlicode() {
        return alicode;
    }

    public void setCompanyname(String companyname) {
        this.companyname = companyname;
    }

    public String getCompanyname() {
        return companyname;
    }

    public void setCompanyid(int companyid) {
        this.companyid = companyid;
    }

    public int getCompanyid() {
        return companyid;
    }

    public void setDepartmentname(String departmentname) {
        this.departmentname = departmentname;
    }

    public String getDepartmentname() {
        return departmentname;
    }

    public void setDepartmentid(int departmentid) {
        this.departmentid = departmentid;
    }

    public int getDepartmentid() {
        return departmentid;
    }

    public void setCentername(String centername) {
        this.centername = centername;
    }

    public String getCentername() {
        return centername;
    }

    public void setCenterid(int centerid) {
        this.centerid = centerid;
    }

    public int getCenterid() {
        return centerid;
    }

    public void setGradecode(String gradecode) {
        this.gradecode = gradecode;
    }

    public String getGradecode() {
        return gradecode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setPost(String post) {
        this.post = post;
    }

    public String getPost() {
        return post;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getReason() {
        return reason;
    }

    public void setTravelnum(int travelnum) {
        this.travelnum = travelnum;
    }

    public int getTravelnum() {
        return travelnum;
    }

    public void setDocumentnum(int documentnum) {
        this.documentnum = documentnum;
    }

    public int getDocumentnum() {
        return documentnum;
    }

    /**
     * The setters for the float amounts take an int, which Java widens to float, so a fractional
     * amount cannot be set through them. JSON parsing still keeps fractions, because Gson writes
     * the field directly.
     */
    public void setAirfare(int airfare) {
        this.airfare = airfare;
    }

    public float getAirfare() {
        return airfare;
    }

    public void setCarboatfare(int carboatfare) {
        this.carboatfare = carboatfare;
    }

    public float getCarboatfare() {
        return carboatfare;
    }

    public void setLocaltransport(int localtransport) {
        this.localtransport = localtransport;
    }

    public float getLocaltransport() {
        return localtransport;
    }

    public void setHotelexpense(int hotelexpense) {
        this.hotelexpense = hotelexpense;
    }

    public float getHotelexpense() {
        return hotelexpense;
    }

    public void setTravelallowance(int travelallowance) {
        this.travelallowance = travelallowance;
    }

    public float getTravelallowance() {
        return travelallowance;
    }

    public void setCateringfare(int cateringfare) {
        this.cateringfare = cateringfare;
    }

    public float getCateringfare() {
        return cateringfare;
    }

    public void setEntertainment(int entertainment) {
        this.entertainment = entertainment;
    }

    public float getEntertainment() {
        return entertainment;
    }

    public void setOtherexpense(int otherexpense) {
        this.otherexpense = otherexpense;
    }

    public float getOtherexpense() {
        return otherexpense;
    }

    /**
     * Holds only what is set or parsed; nothing here adds up the separate expense fields. For
     * example, setTotalmoney(150) makes getTotalmoney() return 150.0 whatever the other amounts
     * are.
     */
    public void setTotalmoney(int totalmoney) {
        this.totalmoney = totalmoney;
    }

    public float getTotalmoney() {
        return totalmoney;
    }

    public void setIntersectionpoint(String intersectionpoint) {
        this.intersectionpoint = intersectionpoint;
    }

    public String getIntersectionpoint() {
        return intersectionpoint;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getCurrency() {
        return currency;
    }

    /**
     * Because the parameter is an int, a rate like 0.85 cannot be passed here. Only whole rates
     * can be set by code, while the JSON path keeps the decimal value.
     */
    public void setExchangerate(int exchangerate) {
        this.exchangerate = exchangerate;
    }

    public float getExchangerate() {
        return exchangerate;
    }

    /**
     * Both the setter and the getter use int, matching the field's type, so this amount
     * round-trips without widening.
     */
    public void setResultmoney(int resultmoney) {
        this.resultmoney = resultmoney;
    }

    public int getResultmoney() {
        return resultmoney;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }

    public void setAccountname(String accountname) {
        this.accountname = accountname;
    }

    public String getAccountname() {
        return accountname;
    }

    /**
     * The accessor names follow the JSON key "AccounNo" exactly as it is spelled in the annotation
     * above.
     */
    public void setAccounno(String accounno) {
        this.accounno = accounno;
    }

    public String getAccounno() {
        return accounno;
    }

    public void setAccountbank(String accountbank) {
        this.accountbank = accountbank;
    }

    public String getAccountbank() {
        return accountbank;
    }

    /**
     * This setter takes an int like the other amount setters, so BorrowMoney and OffsetMoney can
     * be set only to whole values in code.
     */
    public void setBorrowmoney(int borrowmoney) {
        this.borrowmoney = borrowmoney;
    }

    public float getBorrowmoney() {
        return borrowmoney;
    }

    public void setOffsetmoney(int offsetmoney) {
        this.offsetmoney = offsetmoney;
    }

    public float getOffsetmoney() {
        return offsetmoney;
    }

    public void setShouldreturn(int shouldreturn) {
        this.shouldreturn = shouldreturn;
    }

    public float getShouldreturn() {
        return shouldreturn;
    }

    public void setPayamount(int payamount) {
        this.payamount = payamount;
    }

    public float getPayamount() {
        return payamount;
    }

    /**
     * Stores the raw state code; no transitions or allowed values are enforced.
     */
    public void setAlistate(int alistate) {
        this.alistate = alistate;
    }

    public int getAlistate() {
        return alistate;
    }

    public void setCreatedate(String createdate) {
        this.createdate = createdate;
    }

    public String getCreatedate() {
        return createdate;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getCreatetime() {
        return createtime;
    }

    /**
     * Stores the given list reference without copying, so the caller and this bean share one list.
     */
    public void setAnnexlist(List<AnnexBean> annexlist) {
        this.annexlist = annexlist;
    }

    public List<AnnexBean> getAnnexlist() {
        return annexlist;
    }

    /**
     * Stores the reference as given, and passing null clears the entries.
     */
    public void setAskforauditorlist(List<AuditorBean> askforauditorlist) {
        this.askforauditorlist = askforauditorlist;
    }

    /**
     * Returns the live list, or null when AskForAuditorList was absent from the JSON.
     */
    public List<AuditorBean> getAskforauditorlist() {
        return askforauditorlist;
    }
}
