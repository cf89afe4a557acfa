/*
 * Plain data holder for one A4 request record exchanged as JSON through Gson. The outer class
 * carries the request's scalar values plus three lists, and three static nested classes describe
 * the list elements; ApprovalUserBean further nests a company object and a department object.
 * Nothing here computes or validates: every method is a direct getter or setter over one field, so
 * data enters from the deserializer or from setters and leaves through getters unchanged. Where no
 * @SerializedName is given, Gson's default naming binds a field to the JSON key spelled exactly
 * like the field. No state is shared between instances, and calls need no particular order.
 */
package com.cyrotec.mutone.aFourRequest.mvp.bean;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class AFourRequestBean {

    private String AliCode;
    /**
     * EbiId, EdiId and EdiPId are ints, so a missing key and an explicit 0 read the same; EbiName,
     * EdiName and EdiPName are separate fields and nothing keeps them consistent with the ids.
     */
    private int EbiId;
    private String EbiName;
    private int EdiId;
    private String EdiName;
    private int EdiPId;
    private String EdiPName;
    private String EeiName;
    private String EeiPost;
    private String TheTitle;
    private String TheDes;
    private String Remark;
    private int UpdateUserId;
    /**
     * UpdateTime and EndTime are kept as raw Strings: no date parsing or format check happens in
     * this class, so the text is returned exactly as it was stored.
     */
    private String UpdateTime;
    private String EndTime;
    /**
     * Starts as an empty list, so a bean made with the implicit no-arg constructor, including one
     * Gson fills from JSON lacking this key, returns an empty list from getAnnexList instead of
     * null. The annotation repeats the field's own name and so does not change the key.
     */
    @SerializedName("AnnexList")
    private List<AnnexListBean> AnnexList = new ArrayList<>();
    /**
     * Unlike AnnexList this starts null, so getApprovalUser returns null until it is set or the
     * JSON supplies the key.
     */
    private List<ApprovalUserBean> ApprovalUser;
    /**
     * Also starts null; its annotation names the same key the field name would give.
     */
    @SerializedName("AskForAuditorList")
    private List<AskForAuditorListBean> AskForAuditorList;
    /**
     * Defaults to 0 when the key is absent, so a missing state cannot be told apart from a state
     * of 0.
     */
    private int AliState;
    /**
     * Spelled with a capital L, so the key it binds to is ALiType, not AliType; its accessors keep
     * the same spelling.
     */
    private String ALiType;
    private String GradeCode;

    public String getAliCode() {
        return AliCode;
    }

    public void setAliCode(String aliCode) {
        AliCode = aliCode;
    }

    /**
     * This GradeCode belongs to the request; each AskForAuditorListBean holds its own GradeCode,
     * and setting one never changes the other.
     */
    public String getGradeCode()
    {
        return GradeCode;
    }

    public void setGradeCode(String gradeCode)
    {
        GradeCode = gradeCode;
    }

    public int getEbiId() {
        return EbiId;
    }

    public void setEbiId(int ebiId) {
        EbiId = ebiId;
    }

    public String getEbiName() {
        return EbiName;
    }

    public void setEbiName(String ebiName) {
        EbiName = ebiName;
    }

    public int getEdiId() {
        return EdiId;
    }

    public void setEdiId(int ediId) {
        EdiId = ediId;
    }

    public String getEdiName() {
        return EdiName;
    }

    public void setEdiName(String ediName) {
        EdiName = ediName;
    }

    public int getEdiPId() {
        return EdiPId;
    }

    public void setEdiPId(int ediPId) {
        EdiPId = ediPId;
    }

    public String getEdiPName() {
        return EdiPName;
    }

    public void setEdiPName(String ediPName) {
        EdiPName = ediPName;
    }

    public String getEeiName() {
        return EeiName;
    }

    public void setEeiName(String eeiName) {
        EeiName = eeiName;
    }

    public String getEeiPost() {
        return EeiPost;
    }

    public void setEeiPost(String eeiPost) {
        EeiPost = eeiPost;
    }

    public String getTheTitle() {
        return TheTitle;
    }

    public void setTheTitle(String theTitle) {
        TheTitle = theTitle;
    }

    public String getTheDes() {
        return TheDes;
    }

    public void setTheDes(String theDes) {
        TheDes = theDes;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public int getAliState() {
        return AliState;
    }

    public void setAliState(int aliState) {
        AliState = aliState;
    }

    public String getALiType() {
        return ALiType;
    }

    public void setALiType(String aLiType) {
        ALiType = aLiType;
    }

    public int getUpdateUserId() {
        return UpdateUserId;
    }

    public void setUpdateUserId(int updateUserId) {
        UpdateUserId = updateUserId;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    public void setUpdateTime(String updateTime) {
        UpdateTime = updateTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    /**
     * Returns the live list, not a copy, so adding to or clearing the result changes this bean's
     * attachments directly.
     */
    public List<AnnexListBean> getAnnexList() {
        return AnnexList;
    }

    /**
     * Stores the given reference as is; passing null discards the empty default, after which
     * getAnnexList returns null.
     */
    public void setAnnexList(List<AnnexListBean> annexList) {
        AnnexList = annexList;
    }

    public List<ApprovalUserBean> getApprovalUser() {
        return ApprovalUser;
    }

    /**
     * Keeps the caller's list itself, so changes the caller makes to it afterwards are seen
     * through getApprovalUser.
     */
    public void setApprovalUser(List<ApprovalUserBean> approvalUser) {
        ApprovalUser = approvalUser;
    }

    public List<AskForAuditorListBean> getAskForAuditorList()
    {
        return AskForAuditorList;
    }

    public void setAskForAuditorList(List<AskForAuditorListBean> askForAuditorList)
    {
        AskForAuditorList = askForAuditorList;
    }

    /**
     * One attachment entry. Each annotated field takes its value from the server key named in its
     * annotation; for example, the key OrigFileName fills annexname and FileUrl fills annexlink,
     * so the Java field names are not the JSON keys.
     */
    public static class AnnexListBean {
        /**
         * Id : 4
         * FileUrl :
         * OrigFileName : 123.txt
         * FileSize : 123465
         */
        @SerializedName("Id")
        private int id;
        /**
         * Holds this attachment's own AliCode value, kept apart from the outer class's AliCode
         * field.
         */
        @SerializedName("AliCode")
        private String alicode;
        @SerializedName("OrigFileName")
        private String annexname;
        @SerializedName("FileUrl")
        private String annexlink;
        /**
         * Declared as a String although the sample above shows a bare number; Gson's String
         * adapter reads a JSON number such as 123465 as the text "123465".
         */
        @SerializedName("FileSize")
        private String AnnexSize;
        /**
         * FileType lands in an int, so a missing key leaves AnnexType at 0.
         */
        @SerializedName("FileType")
        private int AnnexType;
        @SerializedName("Remark")
        private String remark;

        /**
         * Carries no annotation, so it binds to a key spelled thistype; apart from JSON, only
         * setThistype changes it.
         */
        private int thistype;


        public int getAnnexType() {
            return AnnexType;
        }

        public void setAnnexType(int annexType) {
            AnnexType = annexType;
        }

        public String getAnnexSize() {
            return AnnexSize;
        }

        public void setAnnexSize(String annexSize) {
            AnnexSize = annexSize;
        }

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
    }

    /**
     * One approver entry with nested Company and Department objects. Its only declared constructor
     * takes a Parcel and is protected, so code outside its package and subclasses cannot call it,
     * and no no-arg constructor exists.
     */
    public static class ApprovalUserBean {

        private String Name;
        private String Code;
        private String PostLevel;
        private String Post;
        private String PostName;
        private int CompanyId;
        /**
         * Company and CompanyId are stored independently: setCompanyId does not change Company,
         * and setting Company does not update CompanyId. The same holds for Department and
         * DepartmentId.
         */
        private CompanyBean Company;
        private int DepartmentId;
        private DepartmentBean Department;
        private int Id;

        /**
         * Parcel reads are positional, so this order must match the order the values were written:
         * five strings (Name, Code, PostLevel, Post, PostName), then CompanyId, DepartmentId and
         * Id as ints. Company and Department are not read here, so an instance built this way
         * returns null from getCompany and getDepartment.
         */
        protected ApprovalUserBean(Parcel in) {
            Name = in.readString();
            Code = in.readString();
            PostLevel = in.readString();
            Post = in.readString();
            PostName = in.readString();
            CompanyId = in.readInt();
            DepartmentId = in.readInt();
            Id = in.readInt();
        }

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            Name = name;
        }

        public String getCode() {
            return Code;
        }

        public void setCode(String code) {
            Code = code;
        }

        public String getPostLevel() {
            return PostLevel;
        }

        public void setPostLevel(String postLevel) {
            PostLevel = postLevel;
        }

        public String getPost() {
            return Post;
        }

        public void setPost(String post) {
            Post = post;
        }

        public String getPostName() {
            return PostName;
        }

        public void setPostName(String postName) {
            PostName = postName;
        }

        public int getCompanyId() {
            return CompanyId;
        }

        public void setCompanyId(int companyId) {
            CompanyId = companyId;
        }

        public CompanyBean getCompany() {
            return Company;
        }

        public void setCompany(CompanyBean company) {
            Company = company;
        }

        public int getDepartmentId() {
            return DepartmentId;
        }

        public void setDepartmentId(int departmentId) {
            DepartmentId = departmentId;
        }

        public DepartmentBean getDepartment() {
            return Department;
        }

        public void setDepartment(DepartmentBean department) {
            Department = department;
        }

        public int getId() {
            return Id;
        }

        public void setId(int id) {
            Id = id;
        }

        /**
         * Company summary nested in an approver; ParentId and ParentPath are stored as given, and
         * nothing here follows or checks the parent chain.
         */
        public static class CompanyBean {

            private String Code;
            private String FullName;
            private String ShortName;
            private int ParentId;
            private String ParentPath;
            private int SortNo;
            private int State;
            private int Id;

            /**
             * Reads in fixed order: Code, FullName and ShortName as strings, ParentId as int,
             * ParentPath as string, then SortNo, State and Id as ints. A read of the wrong kind or
             * out of order shifts every later field.
             */
            protected CompanyBean(Parcel in) {
                Code = in.readString();
                FullName = in.readString();
                ShortName = in.readString();
                ParentId = in.readInt();
                ParentPath = in.readString();
                SortNo = in.readInt();
                State = in.readInt();
                Id = in.readInt();
            }

            public String getCode() {
                return Code;
            }

            public void setCode(String code) {
                Code = code;
            }

            public String getFullName() {
                return FullName;
            }

            public void setFullName(String fullName) {
                FullName = fullName;
            }

            public String getShortName() {
                return ShortName;
            }

            public void setShortName(String shortName) {
                ShortName = shortName;
            }

            public int getParentId() {
                return ParentId;
            }

            public void setParentId(int parentId) {
                ParentId = parentId;
            }

            public String getParentPath() {
                return ParentPath;
            }

            public void setParentPath(String parentPath) {
                ParentPath = parentPath;
            }

            public int getSortNo() {
                return SortNo;
            }

            public void setSortNo(int sortNo) {
                SortNo = sortNo;
            }

            public int getState() {
                return State;
            }

            public void setState(int state) {
                State = state;
            }

            public int getId() {
                return Id;
            }

            public void setId(int id) {
                Id = id;
            }
        }

        /**
         * Department summary nested in an approver. It declares no constructor, so unlike
         * ApprovalUserBean and CompanyBean it has the implicit public no-arg constructor and no
         * Parcel reader.
         */
        public static class DepartmentBean {

            private String Code;
            private String Name;
            private int Type;
            private int ParentId;
            /**
             * ParentName and CompanyName are text stored beside ParentId and CompanyId; nothing
             * keeps each name in step with its id.
             */
            private String ParentName;
            private String ParentPath;
            private int CompanyId;
            private String CompanyName;
            private int SortNo;
            private int CompanySort;
            /**
             * Binds to the key IsDeleted and is false when the key is absent; its getter is named
             * isIsDeleted.
             */
            private boolean IsDeleted;
            private int State;
            private int Id;

            public String getCode() {
                return Code;
            }

            public void setCode(String code) {
                Code = code;
            }

            public String getName() {
                return Name;
            }

            public void setName(String name) {
                Name = name;
            }

            public int getType() {
                return Type;
            }

            public void setType(int type) {
                Type = type;
            }

            public int getParentId() {
                return ParentId;
            }

            public void setParentId(int parentId) {
                ParentId = parentId;
            }

            public String getParentName() {
                return ParentName;
            }

            public void setParentName(String parentName) {
                ParentName = parentName;
            }

            public String getParentPath() {
                return ParentPath;
            }

            public void setParentPath(String parentPath) {
                ParentPath = parentPath;
            }

            public int getCompanyId() {
                return CompanyId;
            }

            public void setCompanyId(int companyId) {
                CompanyId = companyId;
            }

            public String getCompanyName() {
                return CompanyName;
            }

            public void setCompanyName(String companyName) {
                CompanyName = companyName;
            }

            public int getSortNo() {
                return SortNo;
            }

            public void setSortNo(int sortNo) {
                SortNo = sortNo;
            }

            public int getCompanySort() {
                return CompanySort;
            }

            public void setCompanySort(int companySort) {
                CompanySort = companySort;
            }

            public boolean isIsDeleted() {
                return IsDeleted;
            }

            public void setIsDeleted(boolean isDeleted) {
                IsDeleted = isDeleted;
            }

            public int getState() {
                return State;
            }

            public void setState(int state) {
                State = state;
            }

            public int getId() {
                return Id;
            }

            public void setId(int id) {
                Id = id;
            }
        }
    }


    /**
     * One entry of AskForAuditorList. Its fields also have no annotations, so each binds to the
     * key of the same spelling; the ids, AuditState, AuditStep and AuditorType are ints that
     * default to 0, while ApproveTime and CreateTime are unparsed Strings.
     */
    public static class AskForAuditorListBean
    {

        private String AliCode;
        private String AuditCode;
        private String AuditName;
        private int AuditState;
        private int AuditEbiId;
        private String AuditEbiName;
        private int AuditEdiId;
        private String AuditEdiName;
        private String AuditPost;
        /**
         * Stored as received; nothing in this class sorts or checks entries by step, so the list
         * keeps whatever order it was given.
         */
        private int AuditStep;
        private String AuditContent;
        private String Remark;
        private String ApproveTime;
        private int CreateUserId;
        /**
         * Separate from the outer class's GradeCode.
         */
        private String GradeCode;
        private String CreateUserName;
        private int CreateCompanyId;
        private String CreateCompanyName;
        private int CreateDepartId;
        private String CreateDepartName;
        private String CreateTime;
        private int AuditorType;
        private String AuditHead;

        public String getAuditHead()
        {
            return AuditHead;
        }

        public void setAuditHead(String auditHead)
        {
            AuditHead = auditHead;
        }

        public String getAliCode()
        {
            return AliCode;
        }

        public void setAliCode(String aliCode)
        {
            AliCode = aliCode;
        }

        public String getAuditCode()
        {
            return AuditCode;
        }

        public void setAuditCode(String auditCode)
        {
            AuditCode = auditCode;
        }

        public String getAuditName()
        {
            return AuditName;
        }

        public void setAuditName(String auditName)
        {
            AuditName = auditName;
        }

        /**
         * Returns the stored int as is; despite the is prefix the value is not a boolean, and the
         * JSON key comes from the field name AuditState, not from this method.
         */
        public int isAuditState()
        {
            return AuditState;
        }

        public void setAuditState(int auditState)
        {
            AuditState = auditState;
        }

        public int getAuditEbiId()
        {
            return AuditEbiId;
        }

        public void setAuditEbiId(int auditEbiId)
        {
            AuditEbiId = auditEbiId;
        }

        public String getAuditEbiName()
        {
            return AuditEbiName;
        }

        public void setAuditEbiName(String auditEbiName)
        {
            AuditEbiName = auditEbiName;
        }

        public int getAuditEdiId()
        {
            return AuditEdiId;
        }

        public void setAuditEdiId(int auditEdiId)
        {
            AuditEdiId = auditEdiId;
        }

        public String getAuditEdiName()
        {
            return AuditEdiName;
        }

        public void setAuditEdiName(String auditEdiName)
        {
            AuditEdiName = auditEdiName;
        }

        public String getAuditPost()
        {
            return AuditPost;
        }

        public void setAuditPost(String auditPost)
        {
            AuditPost = auditPost;
        }

        public int getAuditStep()
        {
            return AuditStep;
        }

        public void setAuditStep(int auditStep)
        {
            AuditStep = auditStep;
        }

        public String getAuditContent()
        {
            return AuditContent;
        }

        public void setAuditContent(String auditContent)
        {
            AuditContent = auditContent;
        }

        public String getRemark()
        {
            return Remark;
        }

        public void setRemark(String remark)
        {
            Remark = remark;
        }

        public String getApproveTime()
        {
            return ApproveTime;
        }

        public void setApproveTime(String approveTime)
        {
            ApproveTime = approveTime;
        }

        public int getCreateUserId()
        {
            return CreateUserId;
        }

        public void setCreateUserId(int createUserId)
        {
            CreateUserId = createUserId;
        }

        public String getGradeCode()
        {
            return GradeCode;
        }

        public void setGradeCode(String gradeCode)
        {
            GradeCode = gradeCode;
        }

        public String getCreateUserName()
        {
            return CreateUserName;
        }

        public void setCreateUserName(String createUserName)
        {
            CreateUserName = createUserName;
        }

        public int getCreateCompanyId()
        {
            return CreateCompanyId;
        }

        public void setCreateCompanyId(int createCompanyId)
        {
            CreateCompanyId = createCompanyId;
        }

        public String getCreateCompanyName()
        {
            return CreateCompanyName;
        }

        public void setCreateCompanyName(String createCompanyName)
        {
            CreateCompanyName = createCompanyName;
        }

        public int getCreateDepartId()
        {
            return CreateDepartId;
        }

        public void setCreateDepartId(int createDepartId)
        {
            CreateDepartId = createDepartId;
        }

        public String getCreateDepartName()
        {
            return CreateDepartName;
        }

        public void setCreateDepartName(String createDepartName)
        {
            CreateDepartName = createDepartName;
        }

        public String getCreateTime()
        {
            return CreateTime;
        }

        public void setCreateTime(String createTime)
        {
            CreateTime = createTime;
        }

        public int getAuditorType()
        {
            return AuditorType;
        }

        public void setAuditorType(int auditorType)
        {
            AuditorType = auditorType;
        }
    }
}
