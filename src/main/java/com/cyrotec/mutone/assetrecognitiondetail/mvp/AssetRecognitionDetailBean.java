/*
 * Plain mutable record of one asset's stored details: its identifying codes, name, model and
 * remark, who created, updated or deleted it and when, and its state and source. Each field has
 * only a getter and a setter, so the class enforces no rules between fields. String fields start
 * as null, numeric ones as 0 and the boolean as false.
 */
package com.cyrotec.mutone.assetrecognitiondetail.mvp;

/**
 * @Description: 资产详情
 */

public class AssetRecognitionDetailBean {
    private String OriginalAssetCode;
    private String AssetName;
    private String AssetModel;
    private String Remark;
    /**
     * Updater and deleter ids are Strings, while the creator and user ids below are ints, so code
     * that compares these ids must convert one side.
     */
    private String UpdateUserId;
    private String UpdateUserName;
    private String DeleteUserId;
    /**
     * Times are kept as Strings, so any parsing or formatting is left to the code that reads them.
     */
    private String DeleteTime;
    private String Source;
    private String GradeCode;
    private String UserName;
    private String CreateTime;

    /**
     * Ints that were never set read as 0, so a 0 here cannot be told apart from a missing value.
     */
    private int CreateUserId;
    private int State;
    private int UserId;
    private int Id;
    private boolean IsDeleted;

    public String getOriginalAssetCode() {
        return OriginalAssetCode;
    }

    public void setOriginalAssetCode(String originalAssetCode) {
        OriginalAssetCode = originalAssetCode;
    }

    public String getAssetName() {
        return AssetName;
    }

    public void setAssetName(String assetName) {
        AssetName = assetName;
    }

    public String getAssetModel() {
        return AssetModel;
    }

    public void setAssetModel(String assetModel) {
        AssetModel = assetModel;
    }

    public int getUserId() {
        return UserId;
    }

    public void setUserId(int userId) {
        UserId = userId;
    }

    public String getGradeCode() {
        return GradeCode;
    }

    public void setGradeCode(String gradeCode) {
        GradeCode = gradeCode;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public int getState() {
        return State;
    }

    public void setState(int state) {
        State = state;
    }

    public String getSource() {
        return Source;
    }

    public void setSource(String source) {
        Source = source;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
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

    public int getCreateUserId() {
        return CreateUserId;
    }

    public void setCreateUserId(int createUserId) {
        CreateUserId = createUserId;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    /**
     * The boolean field uses is/set naming, so its accessors are isDeleted and setDeleted rather
     * than getIsDeleted.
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
