/*
 * Holds one record as parsed from JSON with Gson. The top-level object carries scalar fields plus
 * three lists, whose elements are AnnexBean, AuditorBean and Approvaluser, and each Approvaluser
 * nests one Department and one Company. None of the classes has logic: every method only reads or
 * writes its own field, so a value is whatever the last parse or setter left there. All six types
 * implement Serializable, so a parsed record can be written out and rebuilt as a whole object
 * graph.
 */
package com.cyrotec.mutone.afourdetails.mvp;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Adding, removing or
 * retyping a field therefore makes bytes serialized from the earlier shape fail to read back with
 * InvalidClassException.
 */
public class AFourDetailBean implements Serializable {
    private String AliStateDesc;
    @SerializedName("Id")
    private int id;
    @SerializedName("AliCode")
    private String alicode;
    @SerializedName("GradeCode")
    private String gradecode;
    @SerializedName("EbiId")
    private int ebiid;
    @SerializedName("EbiName")
    private String ebiname;
    @SerializedName("EdiId")
    private int ediid;
    @SerializedName("EdiName")
    private String ediname;
    @SerializedName("EdiPId")
    private int edipid;
    @SerializedName("EdiPName")
    private String edipname;
    @SerializedName("EeiName")
    private String eeiname;
    @SerializedName("EeiPost")
    private String eeipost;
    @SerializedName("TheTitle")
    private String thetitle;
    @SerializedName("TheDes")
    private String thedes;
    @SerializedName("Remark")
    private String remark;
    @SerializedName("AliState")
    private int alistate;
    /**
     * The key is written with a capital L, as ALiType. Because matching is exact, a response key
     * spelled AliType would leave alitype null.
     */
    @SerializedName("ALiType")
    private String alitype;
    @SerializedName("UpdateUserId")
    private int updateuserid;
    /**
     * UpdateTime, CreateDate, CreateTime and EndTime are kept as raw strings. Nothing here parses
     * or validates them, so callers that compare or format times must parse them first.
     */
    @SerializedName("UpdateTime")
    private String updatetime;
    @SerializedName("CreateDate")
    private String createdate;
    @SerializedName("CreateTime")
    private String createtime;
    @SerializedName("EndTime")
    private String endtime;
    @SerializedName("HuiQianLeader")
    private String huiqianleader;
    @SerializedName("HuiQianSuggesstion")
    private String huiqiansuggesstion;
    /**
     * a4type is exposed through getA4Type and setA4Type, whose capitalisation differs from the
     * field name. This does not affect Gson, which reads and writes fields by reflection rather
     * than through accessors.
     */
    @SerializedName("A4Type")
    private int a4type;
    /**
     * Also unannotated, so with default naming only the key ProposerHead fills it.
     */
    private String ProposerHead;
    /**
     * The three lists are bound straight from the arrays under AnnexList, AuditorList and
     * ApprovalUser. An empty JSON array gives an empty list, while a missing key gives null, so
     * callers must handle both cases before iterating.
     */
    @SerializedName("AnnexList")
    private List<AFourDetailBean.AnnexBean> annexBean;
    @SerializedName("AuditorList")
    private List<AFourDetailBean.AuditorBean> auditorBean;
    /**
     * ApprovalUser is an array despite its singular name. Each element becomes one Approvaluser
     * with its own nested Department and Company.
     */
    @SerializedName("ApprovalUser")
    private List<AFourDetailBean.Approvaluser> approvaluser;

    public int getA4Type() {
        return a4type;
    }

    public void setA4Type(int a4Type) {
        a4type = a4Type;
    }

    public String getProposerHead() {
        return ProposerHead;
    }

    public void setProposerHead(String proposerHead) {
        ProposerHead = proposerHead;
    }

    /**
     * Gson sets fields directly, so this and the other setters matter only to code that builds or
     * edits a bean by hand. Each one assigns without validation, which means 0 or negative ids are
     * accepted.
     */
    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public String getAliStateDesc() {
        return AliStateDesc;
    }

    public void setAliStateDesc(String aliStateDesc) {
        AliStateDesc = aliStateDesc;
    }

    public void setAlicode(String alicode) {
        this.alicode = alicode;
    }

    public String getAlicode() {
        return alicode;
    }

    public void setGradecode(String gradecode) {
        this.gradecode = gradecode;
    }

    public String getGradecode() {
        return gradecode;
    }

    public void setEbiid(int ebiid) {
        this.ebiid = ebiid;
    }

    public int getEbiid() {
        return ebiid;
    }

    public void setEbiname(String ebiname) {
        this.ebiname = ebiname;
    }

    public String getEbiname() {
        return ebiname;
    }

    public void setEdiid(int ediid) {
        this.ediid = ediid;
    }

    public int getEdiid() {
        return ediid;
    }

    public void setEdiname(String ediname) {
        this.ediname = ediname;
    }

    public String getEdiname() {
        return ediname;
    }

    public void setEdipid(int edipid) {
        this.edipid = edipid;
    }

    public int getEdipid() {
        return edipid;
    }

    public void setEdipname(String edipname) {
        this.edipname = edipname;
    }

    public String getEdipname() {
        return edipname;
    }

    public void setEeiname(String eeiname) {
        this.eeiname = eeiname;
    }

    public String getEeiname() {
        return eeiname;
    }

    public void setEeipost(String eeipost) {
        this.eeipost = eeipost;
    }

    public String getEeipost() {
        return eeipost;
    }

    public void setThetitle(String thetitle) {
        this.thetitle = thetitle;
    }

    public String getThetitle() {
        return thetitle;
    }

    public void setThedes(String thedes) {
        this.thedes = thedes;
    }

    public String getThedes() {
        return thedes;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }

    public void setAlistate(int alistate) {
        this.alistate = alistate;
    }

    public int getAlistate() {
        return alistate;
    }

    public void setAlitype(String alitype) {
        this.alitype = alitype;
    }

    public String getAlitype() {
        return alitype;
    }

    public void setUpdateuserid(int updateuserid) {
        this.updateuserid = updateuserid;
    }

    public int getUpdateuserid() {
        return updateuserid;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    public String getUpdatetime() {
        return updatetime;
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

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setHuiqianleader(String huiqianleader) {
        this.huiqianleader = huiqianleader;
    }

    public String getHuiqianleader() {
        return huiqianleader;
    }

    public void setHuiqiansuggesstion(String huiqiansuggesstion) {
        this.huiqiansuggesstion = huiqiansuggesstion;
    }

    public String getHuiqiansuggesstion() {
        return huiqiansuggesstion;
    }

    /**
     * The list setters store the caller's list reference itself, and the getters return that same
     * reference. Later changes to the list on either side are therefore visible through the bean.
     */
    public void setAnnexBean(List<AFourDetailBean.AnnexBean> annexBean) {
        this.annexBean = annexBean;
    }

    public List<AFourDetailBean.AnnexBean> getAnnexBean() {
        return annexBean;
    }

    public void setAuditorBean(List<AFourDetailBean.AuditorBean> auditorBean) {
        this.auditorBean = auditorBean;
    }

    public List<AFourDetailBean.AuditorBean> getAuditorBean() {
        return auditorBean;
    }

    public void setApprovaluser(List<AFourDetailBean.Approvaluser> approvaluser) {
        this.approvaluser = approvaluser;
    }

    public List<AFourDetailBean.Approvaluser> getApprovaluser() {
        return approvaluser;
    }


    /**
     * AnnexBean is the only static nested type here. It can be created on its own with new
     * AFourDetailBean.AnnexBean(), and serializing one does not write out an enclosing
     * AFourDetailBean.
     */
    public static class AnnexBean implements Serializable{
        /**
         * FileType and FileSize land in AnnexType and AnnexSize. The size arrives as a String, so
         * any arithmetic on it needs parsing first.
         */
        @SerializedName("FileType")
        private int AnnexType;
        @SerializedName("FileSize")
        private String AnnexSize;
        @SerializedName("Id")
        private int id;
        @SerializedName("AliCode")
        private String alicode;
        /**
         * OrigFileName fills annexname and FileUrl fills annexlink. So getAnnexname returns the
         * value under OrigFileName, and getAnnexlink returns the one under FileUrl.
         */
        @SerializedName("OrigFileName")
        private String annexname;
        @SerializedName("FileUrl")
        private String annexlink;
        @SerializedName("Remark")
        private String remark;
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
     * AuditorBean, like Approvaluser, Company and Department, is a non-static inner class. Each
     * instance keeps a hidden reference to an AFourDetailBean, so creating one from outside takes
     * the form outer.new AuditorBean(). Java serialization of one also writes out that enclosing
     * bean.
     */
    public class AuditorBean implements Serializable{
        @SerializedName("Id")
        private int id;
        @SerializedName("AliCode")
        private String alicode;
        @SerializedName("AuditCode")
        private String auditcode;
        @SerializedName("AuditName")
        private String auditname;
        @SerializedName("AuditState")
        private int auditstate;
        @SerializedName("AuditPost")
        private String auditpost;
        @SerializedName("AuditContent")
        private String auditcontent;
        @SerializedName("Remark")
        private String remark;
        @SerializedName("CreateUserId")
        private int createuserid;
        @SerializedName("CreateTime")
        private String createtime;
        @SerializedName("UpdateUserId")
        private int updateuserid;
        @SerializedName("UpdateUserName")
        private String updateusername;
        /**
         * The JSON key AuditTime is stored in a field named updatetime. So getUpdatetime returns
         * the value under AuditTime, not a value from any UpdateTime key.
         */
        @SerializedName("AuditTime")
        private String updatetime;
        @SerializedName("StepName")
        private String stepname;
        @SerializedName("StateName")
        private String statename;
        /**
         * AuditEbiId with AuditEbiName, and AuditEdiId with AuditEdiName, come in id-and-name
         * pairs that are parsed independently. Nothing here checks that a name belongs to its id.
         */
        @SerializedName("AuditEbiId")
        private int auditebiid;
        @SerializedName("AuditEbiName")
        private String auditebiname;
        @SerializedName("AuditEdiId")
        private int auditediid;
        @SerializedName("AuditEdiName")
        private String auditediname;
        /**
         * AuditHead is unannotated, so with default naming only the key AuditHead fills it.
         */
        private String AuditHead;
        /**
         * Declaration order does not matter to Gson, which matches fields by key, not by position
         * in the JSON object.
         */
        @SerializedName("AuditStep")
        private int auditstep;

        public String getAuditHead() {
            return AuditHead;
        }

        public void setAuditHead(String auditHead) {
            AuditHead = auditHead;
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

        public void setAuditstate(int auditstate) {
            this.auditstate = auditstate;
        }

        public int getAuditstate() {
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
    }

    /**
     * Approvaluser carries both the scalar CompanyId and DepartmentId and the nested Company and
     * Department objects. These are filled from separate keys, so companyid need not equal
     * company.getId().
     */
    public class Approvaluser implements Serializable{
        @SerializedName("CompanyId")
        private int companyid;
        @SerializedName("DepartmentId")
        private int departmentid;
        @SerializedName("Code")
        private String code;
        @SerializedName("Name")
        private String name;
        @SerializedName("Post")
        private String post;
        @SerializedName("PostLevel")
        private String postlevel;
        @SerializedName("PostName")
        private String postname;
        /**
         * Gson builds the nested Department and Company from the JSON objects under these keys. A
         * JSON null or a missing key leaves the reference null, so a chain such as
         * getDepartment().getName() needs a null check first.
         */
        @SerializedName("Department")
        private AFourDetailBean.Department department;
        @SerializedName("Company")
        private AFourDetailBean.Company company;
        @SerializedName("Id")
        private int id;

        public void setName(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getCode() {
            return code;
        }

        public void setPostlevel(String postlevel) {
            this.postlevel = postlevel;
        }

        public String getPostlevel() {
            return postlevel;
        }

        public void setPost(String post) {
            this.post = post;
        }

        public String getPost() {
            return post;
        }

        public void setPostname(String postname) {
            this.postname = postname;
        }

        public String getPostname() {
            return postname;
        }

        public void setCompanyid(int companyid) {
            this.companyid = companyid;
        }

        public int getCompanyid() {
            return companyid;
        }

        public void setCompany(AFourDetailBean.Company company) {
            this.company = company;
        }

        public AFourDetailBean.Company getCompany() {
            return company;
        }

        public void setDepartmentid(int departmentid) {
            this.departmentid = departmentid;
        }

        public int getDepartmentid() {
            return departmentid;
        }

        public void setDepartment(AFourDetailBean.Department department) {
            this.department = department;
        }

        public AFourDetailBean.Department getDepartment() {
            return department;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }

    }

    /**
     * ParentId and ParentPath both describe the company's parent, but they are parsed separately
     * and are not cross-checked here.
     */
    public class Company implements Serializable{
        @SerializedName("Id")
        private int id;
        @SerializedName("Code")
        private String code;
        @SerializedName("FullName")
        private String fullname;
        @SerializedName("ShortName")
        private String shortname;
        @SerializedName("ParentId")
        private int parentid;
        @SerializedName("ParentPath")
        private String parentpath;
        /**
         * SortNo and State are plain ints with no range checks, and absent keys leave both at 0.
         */
        @SerializedName("SortNo")
        private int sortno;
        @SerializedName("State")
        private int state;

        public void setCode(String code) {
            this.code = code;
        }

        public String getCode() {
            return code;
        }

        public void setFullname(String fullname) {
            this.fullname = fullname;
        }

        public String getFullname() {
            return fullname;
        }

        public void setShortname(String shortname) {
            this.shortname = shortname;
        }

        public String getShortname() {
            return shortname;
        }

        public void setParentid(int parentid) {
            this.parentid = parentid;
        }

        public int getParentid() {
            return parentid;
        }

        public void setParentpath(String parentpath) {
            this.parentpath = parentpath;
        }

        public String getParentpath() {
            return parentpath;
        }

        public void setSortno(int sortno) {
            this.sortno = sortno;
        }

        public int getSortno() {
            return sortno;
        }

        public void setState(int state) {
            this.state = state;
        }

        public int getState() {
            return state;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }
    }

    /**
     * Department keeps CompanyId and CompanyName as its own values. They are not derived from any
     * Company object, so they can differ from the enclosing Approvaluser's company fields.
     */
    public class Department implements Serializable{
        @SerializedName("Id")
        private int id;
        @SerializedName("Code")
        private String code;
        @SerializedName("Name")
        private String name;
        @SerializedName("Type")
        private int type;
        @SerializedName("ParentId")
        private int parentid;
        @SerializedName("ParentName")
        private String parentname;
        @SerializedName("ParentPath")
        private String parentpath;
        @SerializedName("CompanyId")
        private int companyid;
        @SerializedName("CompanyName")
        private String companyname;
        @SerializedName("SortNo")
        private int sortno;
        @SerializedName("CompanySort")
        private int companysort;
        /**
         * IsDeleted binds to a primitive boolean, so a missing key reads as false and cannot be
         * told apart from an explicit false.
         */
        @SerializedName("IsDeleted")
        private boolean isdeleted;
        @SerializedName("State")
        private int state;

        public void setCode(String code) {
            this.code = code;
        }

        public String getCode() {
            return code;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }

        public void setParentid(int parentid) {
            this.parentid = parentid;
        }

        public int getParentid() {
            return parentid;
        }

        public void setParentname(String parentname) {
            this.parentname = parentname;
        }

        public String getParentname() {
            return parentname;
        }

        public void setParentpath(String parentpath) {
            this.parentpath = parentpath;
        }

        public String getParentpath() {
            return parentpath;
        }

        public void setCompanyid(int companyid) {
            this.companyid = companyid;
        }

        public int getCompanyid() {
            return companyid;
        }

        public void setCompanyname(String companyname) {
            this.companyname = companyname;
        }

        public String getCompanyname() {
            return companyname;
        }

        public void setSortno(int sortno) {
            this.sortno = sortno;
        }

        public int getSortno() {
            return sortno;
        }

        public void setCompanysort(int companysort) {
            this.companysort = companysort;
        }

        public int getCompanysort() {
            return companysort;
        }

        public void setIsdeleted(boolean isdeleted) {
            this.isdeleted = isdeleted;
        }

        public boolean getIsdeleted() {
            return isdeleted;
        }

        public void setState(int state) {
            this.state = state;
        }

        public int getState() {
            return state;
        }

        /**
         * setId and getId close each nested type. As everywhere in this file, the setter assigns
         * whatever int it is given.
         */
        public void setId(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }
    }
}
