/*
 * Holds the details of one approval request as plain fields with getters and setters. It does no
 * validation and derives nothing from one field to another. Fields use PascalCase names while the
 * accessors use camelCase, and until set, strings are null, numbers 0 and the boolean false.
 */
package com.cyrotec.mutone.specialcoupons.approve.mvp;

public class TicketApproveDetailsBean {

    /**
     * Ids use three types. Id and CompanyId are int; DepartmentId, ApproveUserId and CreateUserId
     * are long; UpdateUserId and DeleteUserId are String. Code that compares ids across these
     * fields must convert them first.
     */
    private int Id;
    private String OrderCode;
    private String GradeCode;
    private String Name;
    private int CompanyId;
    private String CompanyName;
    private long DepartmentId;
    private String DepartmentName;
    private String ApplySubject;
    private String ApplyContent;
    private String AttachName;
    private String AttachPath;
    private long ApproveUserId;
    private String ApproveUserName;
    /**
     * Every time field here (ApproveTime, UpdateTime, CreateTime, DeleteTime) is a String. The
     * bean neither parses nor checks its format, so callers get exactly what was set.
     */
    private String ApproveTime;
    /**
     * The numeric status and ApproveStatusDisplay are set separately, and nothing here keeps the
     * code and its display text in step.
     */
    private int ApproveStatus;
    private String ApproveStatusDisplay;
    /**
     * Stored independently of AttachName and AttachPath; the bean never counts or checks
     * attachments itself.
     */
    private int AttachCount;
    private String CreateUserName;
    private String UpdateUserId;
    private String UpdateUserName;
    private String UpdateTime;
    private long CreateUserId;
    private String CreateTime;
    /**
     * Accessed through isDeleted and setDeleted. By the JavaBeans convention for booleans, the
     * property is named "deleted", not "isDeleted".
     */
    private boolean IsDeleted;
    private String DeleteUserId;
    private String DeleteTime;
    //申请人头像
    private String ApplyHeadUrl;
    //审批人头像
    private String ApproveUserHeadUrl;


    /**
     * Getters return the stored reference directly. Strings are immutable, so callers cannot
     * change the bean through a returned value.
     */
    public String getAttachName() {
        return AttachName;
    }

    public void setAttachName(String attachName) {
        AttachName = attachName;
    }

    public String getAttachPath() {
        return AttachPath;
    }

    public void setAttachPath(String attachPath) {
        AttachPath = attachPath;
    }

    public String getApplyHeadUrl() {
        return ApplyHeadUrl;
    }

    public void setApplyHeadUrl(String applyHeadUrl) {
        ApplyHeadUrl = applyHeadUrl;
    }

    public String getApproveUserHeadUrl() {
        return ApproveUserHeadUrl;
    }

    public void setApproveUserHeadUrl(String approveUserHeadUrl) {
        ApproveUserHeadUrl = approveUserHeadUrl;
    }

    public String getOrderCode() {
        return OrderCode;
    }

    public void setOrderCode(String orderCode) {
        OrderCode = orderCode;
    }

    public String getGradeCode() {
        return GradeCode;
    }

    public void setGradeCode(String gradeCode) {
        GradeCode = gradeCode;
    }


    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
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

    /**
     * DepartmentId is long while CompanyId is int. Passing a department id to an int parameter
     * needs an explicit cast, which would drop high bits above the int range.
     */
    public long getDepartmentId() {
        return DepartmentId;
    }

    public void setDepartmentId(long departmentId) {
        DepartmentId = departmentId;
    }

    public String getDepartmentName() {
        return DepartmentName;
    }

    public void setDepartmentName(String departmentName) {
        DepartmentName = departmentName;
    }

    public String getApplySubject() {
        return ApplySubject;
    }

    public void setApplySubject(String applySubject) {
        ApplySubject = applySubject;
    }

    public String getApplyContent() {
        return ApplyContent;
    }

    public void setApplyContent(String applyContent) {
        ApplyContent = applyContent;
    }

    public long getApproveUserId() {
        return ApproveUserId;
    }

    public void setApproveUserId(long approveUserId) {
        ApproveUserId = approveUserId;
    }

    public String getApproveUserName() {
        return ApproveUserName;
    }

    public void setApproveUserName(String approveUserName) {
        ApproveUserName = approveUserName;
    }

    public String getApproveTime() {
        return ApproveTime;
    }

    public void setApproveTime(String approveTime) {
        ApproveTime = approveTime;
    }

    /**
     * Returns 0 until set. The bean cannot tell that apart from a status that is really 0.
     */
    public int getApproveStatus() {
        return ApproveStatus;
    }

    public void setApproveStatus(int approveStatus) {
        ApproveStatus = approveStatus;
    }

    public String getApproveStatusDisplay() {
        return ApproveStatusDisplay;
    }

    public void setApproveStatusDisplay(String approveStatusDisplay) {
        ApproveStatusDisplay = approveStatusDisplay;
    }

    public int getAttachCount() {
        return AttachCount;
    }

    public void setAttachCount(int attachCount) {
        AttachCount = attachCount;
    }

    public String getCreateUserName() {
        return CreateUserName;
    }

    public void setCreateUserName(String createUserName) {
        CreateUserName = createUserName;
    }

    public String getUpdateUserId() {
        return UpdateUserId;
    }

    public void setUpdateUserId(String updateUserId) {
        UpdateUserId = updateUserId;
    }

    public String getUpdateUserName() {
        return UpdateUserName;
    }

    public void setUpdateUserName(String updateUserName) {
        UpdateUserName = updateUserName;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    public void setUpdateTime(String updateTime) {
        UpdateTime = updateTime;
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


    /**
     * Id is 0 until setId is called, and this bean cannot tell that apart from a real id of 0.
     */
    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }
}
